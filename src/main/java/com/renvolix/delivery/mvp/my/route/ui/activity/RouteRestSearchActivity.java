/*
 * Filters a list of stores handed in by the caller by name and returns the chosen store's resId.
 * The list comes in the "list" intent extra; each time the query is submitted or cleared,
 * beginRefreshing either empties the results or has initList collect the entries whose simple name
 * contains the query. Tapping a result sets RESULT_OK with that resId and finishes; the cancel
 * view finishes without setting a result.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.route.adapter.RouteSearchRestAdapter;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;

import java.util.ArrayList;
import java.util.List;

public class RouteRestSearchActivity extends BaseActivity {
    @BindView(R.id.id_tv_cancel)
    TextView mCancel;
    @BindView(R.id.id_recyclerView)
    ListView mListView;
    @BindView(R.id.id_search_view)
    SearchView mSearchView;
    @BindView(R.id.id_empty_tv)
    TextView mEmptyTv;
    /**
     * The matches on screen; replaced on each search and read by the item click listener.
     */
    private List<RouteRestInfo> restList = new ArrayList<>();
    private RouteSearchRestAdapter mAdapter;
    private Integer orderId;
    /**
     * The caller's full list; searching never changes it.
     */
    private List<RouteRestInfo> list;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_map_search);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("orderId", -1);
        list = (List<RouteRestInfo>) getIntent().getSerializableExtra("list");
        initAdapter();
        beginRefreshing();
    }


    private void initAdapter() {
        changeSearchViewStyle();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                beginRefreshing();
                // Returning false keeps SearchView's own handling after the filter runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // While typing, only clearing the text refreshes; other edits wait for a submit.
                if (TextUtils.isEmpty(s)) {
                    beginRefreshing();
                }
                return false;
            }
        });

    }

    private void changeSearchViewStyle() {
        if (mSearchView == null) {
            return;
        }
        // The framework's SearchView child ids are looked up by name because they are not public
        // constants.
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(id);
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        textView.setTextSize(15f);
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));
        //搜索图标
        int magId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView imageView = (ImageView) mSearchView.findViewById(magId);
        imageView.setImageResource(R.mipmap.png_search);
        int plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = mSearchView.findViewById(plateId);
        if (plateView != null) {
            plateView.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    @OnClick({R.id.id_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                finish();
                break;
        }
    }

    public void beginRefreshing() {
        mEmptyTv.setVisibility(View.GONE);
        // An empty query clears the results and leaves the empty tip hidden.
        String keyWord = mSearchView.getQuery().toString();              //输入的搜索字段
        if (TextUtils.isEmpty(keyWord)) {
            restList.clear();
            if (mAdapter != null) {
                mAdapter.setData(restList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            initList(keyWord);
        }
    }

    private void initList(String keyWord) {
        // With no list from the caller nothing is built, so neither results nor the empty tip
        // appear.
        if (list != null && list.size() > 0) {
            restList = new ArrayList<>();
            if (TextUtils.isEmpty(keyWord)) {
                restList = list;
            } else {
                for (RouteRestInfo routeRestInfo : list) {
                    // Case-sensitive substring match on the simple name: a query of "ab" matches
                    // "xaby" but not "AB".
                    if (routeRestInfo.getSimpleName().contains(keyWord)) {
                        // contains relies on RouteRestInfo.equals, so entries equal under it
                        // appear once.
                        if (!restList.contains(routeRestInfo)) {
                            restList.add(routeRestInfo);
                        }
                    }
                }
            }
            // The adapter is created on the first search over a non-empty list; later searches
            // swap its data.
            if (mAdapter == null) {
                mAdapter = new RouteSearchRestAdapter(mContext, restList,
                        new RouteSearchRestAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                Intent intent = new Intent();
                                // Reads restList at click time, which is the list last given to
                                // the adapter.
                                intent.putExtra("resId", restList.get(position).getResId());
                                setResult(RESULT_OK, intent);
                                RouteRestSearchActivity.this.finish();
                            }
                        });
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(restList);
                mAdapter.notifyDataSetChanged();
            }
            // Shows the empty tip when nothing matched.
            if (restList == null || restList.size() == 0) {
                mEmptyTv.setVisibility(View.VISIBLE);
                mEmptyTv.setText("没有查询到匹配的门店");
            } else {
                mEmptyTv.setVisibility(View.GONE);
            }
        }
    }

}
