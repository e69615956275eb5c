/*
 * Searches a store list passed in by the caller and shows the matches in a ListView. initData
 * reads the "list" extra, styles the platform SearchView, attaches the adapter to restList and
 * calls beginRefreshing once. beginRefreshing runs on submit and whenever the query becomes empty.
 * An empty query clears the results; otherwise initList rebuilds restList from stores whose short
 * name contains the query, and the adapter is then pointed at restList. Typing alone does not
 * filter; results change on submit.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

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
import com.renvolix.delivery.mvp.my.restaurant.adapter.SearchRestAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;

import java.util.ArrayList;
import java.util.List;

public class RestSearchActivity extends BaseActivity {
  private Integer orderId;
  /**
   * Full store list supplied in the "list" extra; null when the extra is missing.
   */
  private List<RestaurantEntity> list;
  /**
   * Results shown by the adapter. initList swaps in a new list object, so beginRefreshing
   * re-points the adapter with setData on every run.
   */
  private List<RestaurantEntity> restList = new ArrayList<>();
  private SearchRestAdapter mAdapter;

  @BindView(R.id.id_tv_cancel)
  TextView mCancel;

  @BindView(R.id.id_search_view)
  SearchView mSearchView;

  @BindView(R.id.id_empty_tv)
  TextView mEmptyTv;

  @BindView(R.id.id_recyclerView)
  ListView mListView;

  @Override
  protected void createView(Bundle savedInstanceState) {
    setContentView(R.layout.layout_map_search);
  }

  @Override
  protected void initData() {
    orderId = getIntent().getIntExtra("orderId",-1);
    list = (List<RestaurantEntity>) getIntent().getSerializableExtra("list");
    initAdapter();
    beginRefreshing();
  }

  private void initAdapter() {
    changeSearchViewStyle();
    mAdapter = new SearchRestAdapter(mContext, restList, null);
    mListView.setAdapter(mAdapter);
    mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String newText) {
        beginRefreshing();
        // Returning false lets the SearchView also perform its default submit action.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Clearing the query is the only edit that refreshes at once, and it empties the results;
        // other edits wait for submit.
        if (TextUtils.isEmpty(newText)) {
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
    // The platform SearchView's inner views are found through framework id names resolved at
    // runtime, because these ids are not public constants.
    int textViewId = mSearchView.getContext().getResources()
        .getIdentifier("android:id/search_src_text", null, null);
    TextView textView = (TextView) mSearchView.findViewById(textViewId);
    textView.setTextColor(getResources().getColor(R.color.text_black0));
    textView.setTextSize(15);
    textView.setHintTextColor(getResources().getColor(R.color.text_blackb));

    int magId = mSearchView.getContext().getResources()
        .getIdentifier("android:id/search_mag_icon", null, null);
    ImageView mImageView = (ImageView) mSearchView.findViewById(magId);
    mImageView.setImageResource(R.mipmap.png_search);

    int plateId = mSearchView.getContext().getResources()
        .getIdentifier("android:id/search_plate", null, null);
    View searchPlate = mSearchView.findViewById(plateId);
    // The plate background is set only when that view exists.
    if (searchPlate != null) {
      searchPlate.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
    }
  }

  @OnClick(R.id.id_tv_cancel)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.id_tv_cancel:
        finish();
        break;
      default:
        break;
    }
  }

  public void beginRefreshing() {
    mEmptyTv.setVisibility(View.GONE);
    // For example, an empty query clears the results, while "abc" keeps the stores whose short
    // name contains "abc".
    String name = mSearchView.getQuery().toString();
    if (TextUtils.isEmpty(name)) {
      restList.clear();
    } else {
      initList(name);
    }
    mAdapter.setData(restList);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * 按门店简称过滤门店列表
   */
  private void initList(String name) {
    if (list != null && list.size() > 0) {
      restList = new ArrayList<>();
      if (!TextUtils.isEmpty(name)) {
        for (RestaurantEntity info : list) {
          // The match is a case-sensitive substring test: "Cafe" matches "Blue Cafe" but not "blue
          // cafe". The contains check skips a store that is already in the results, judged by
          // equals.
          if (info.getSimpleName().contains(name)) {
            if (!restList.contains(info)) {
              restList.add(info);
            }
          }
        }
      } else {
        restList = list;
      }
      //如果没有数据返回数据为空的页面
      if (restList == null || restList.size() == 0) {
        mEmptyTv.setVisibility(View.VISIBLE);
        mEmptyTv.setText("没有查询到匹配的门店");
      } else {
        mEmptyTv.setVisibility(View.GONE);
      }
    }
  }
}
