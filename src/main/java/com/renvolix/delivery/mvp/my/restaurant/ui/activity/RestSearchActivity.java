/*
 * Lets the user search restaurants by text. The screen opens with the keyboard up and the search
 * field focused, and a submitted query goes to the injected presenter. The presenter's answer
 * arrives in showData, which fills a ListView through SearchRestAdapter. Tapping a result opens
 * the restaurant detail and closes the search, the cancel button closes it directly, and the
 * keyboard is closed whenever the screen pauses.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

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
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerRestaurantSearchComponent;
import com.renvolix.delivery.mvp.my.di.module.RestaurantSearchModule;
import com.renvolix.delivery.mvp.my.presenter.RestaurantSearchPresenter;
import com.renvolix.delivery.mvp.my.restaurant.adapter.SearchRestAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RestSearchActivity extends BaseActivity<RestaurantSearchPresenter> implements RestaurantSearchContract.View {

    @BindView(R.id.id_tv_cancel)
    TextView mCancel;//取消
    @BindView(R.id.id_recyclerView)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_search_view)
    SearchView mSearchView;

    /**
     * Replaced by each successful search; the item click reads from this field at tap time, so the
     * index refers to the latest results.
     */
    private List<RestaurantEntity> restaurantList = new ArrayList<>();
    private SearchRestAdapter mAdapter;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_search);
    }

    @Override
    protected void initData() {

        // Injection sets mPresenter before any query can be submitted.
        DaggerRestaurantSearchComponent.builder().appComponent(appComponent)
                .restaurantSearchModule(new RestaurantSearchModule(this))
                .build().inject(this);

        changeSearchViewStyle();
        initListener();
        //弹起键盘
        Utils.showKeyboard(mContext);
        mSearchView.requestFocus();
    }

    private void initListener() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView also carry out its default submit handling.
                beginRefreshing();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void beginRefreshing() {
        //显示等待
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        // An empty query clears the held results and sends no request.
        String searchInfo = mSearchView.getQuery().toString();
        if (TextUtils.isEmpty(searchInfo)) {
            restaurantList.clear();
        } else {
            mPresenter.getSearchRestaurantList(searchInfo);
        }

    }

    private void changeSearchViewStyle() {
        if (mSearchView == null) {
            return;
        }
        // SearchView does not expose its inner views, so their platform ids are looked up by name
        // and the views found under those ids.
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        //获取到TextView的控件
        TextView textView = mSearchView.findViewById(id);
        //设置tv的样式
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        // TextView.setTextSize(float) takes scaled pixels, so this is 15sp.
        textView.setTextSize(15);
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));


        int search_mag_icon_id = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        //设置搜索图标 与上同
        ImageView imageView = mSearchView.findViewById(search_mag_icon_id);
        imageView.setImageResource(R.mipmap.png_search);

        int plate = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = mSearchView.findViewById(plate);
        if (plateView != null) {
            plateView.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    @OnClick({R.id.id_tv_cancel})
    public void onClick(View index) {

        switch (index.getId()) {
            case R.id.id_tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * The first call creates the adapter on the current list and attaches it; later calls hand
     * over the new list and refresh it.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new SearchRestAdapter(mContext, restaurantList, new SearchRestAdapter.OnItemClickListener() {
                @Override
                public void onClick(int index) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, RestDetailNewActivity.class);
                    intent.putExtra(Constant.RestaurantId, restaurantList.get(index).getId());
                    startActivity(intent);
                    // Finishing after startActivity means that pressing back on the detail screen
                    // skips this search screen.
                    finish();
                }
            });
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(restaurantList);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 成功加载数据
     */
    @Override
    public void showData(boolean success, List<RestaurantEntity> list) {
        if (success) {//成功得到数据
            // Stored before the empty check so a later click or adapter refresh uses these
            // results.
            this.restaurantList = list;
            if (Utils.isEmpty(restaurantList)) {
                mLoadingView.setEmptyTip(getString(R.string.rest_empty_see1));
                // An empty result shows the empty tip instead of the list.
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                initAdapter();
            }

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard opened in initData whenever the screen leaves the foreground.
        Utils.closeKeyboard(mContext);
    }
}
