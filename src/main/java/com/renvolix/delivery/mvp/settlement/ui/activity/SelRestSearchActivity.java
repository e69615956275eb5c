/*
 * Lets the user search a restaurant list and pick one to start a settlement. On start it injects
 * the presenter, restyles the search box and asks the presenter for the full list, which comes
 * back through showSettlementResList. That callback flattens the grouped response into
 * restaurantList, sorts it, and copies it into dataList, which the list adapter shows. Submitting
 * a query refills dataList with the matching entries of restaurantList. Tapping a row sends the
 * chosen restaurant id to SelectDelOrderActivity inside a SettlementSubmitEntity extra and closes
 * this screen.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.mvp.settlement.adapter.SelSearchRestAdapter;
import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerSettlementReleaseComponent;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementReleaseModule;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementReleasePresenter;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelRestSearchActivity extends BaseActivity<SettlementReleasePresenter> implements SettlementReleaseContract.View {
    @BindView(R.id.id_recyclerView)
    ListView mListView;
    @BindView(R.id.id_search_view)
    SearchView mSearchView;
    @BindView(R.id.id_tv_cancel)
    TextView mCancel;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    private SelSearchRestAdapter mAdapter;
    /**
     * Full set of restaurants from the last successful load. initSortRestData replaces this list
     * rather than appending to it.
     */
    private List<OutRestEntity> restaurantList = new ArrayList<>();
    /**
     * Rows the adapter displays. The same list instance is handed to the adapter, so clearing and
     * refilling it changes what is shown once the adapter is notified.
     */
    private List<OutRestEntity> dataList = new ArrayList<>();
    /**
     * Last response from the presenter, kept so initSortRestData can read its groups.
     */
    private CheckRestListEntity checkRestListEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_search);
    }

    @Override
    protected void initData() {
        // Injection has to run before mPresenter is used below. The module receives this activity
        // as the contract view, so results arrive in showSettlementResList.
        DaggerSettlementReleaseComponent.builder()
                .appComponent(appComponent)
                .settlementReleaseModule(new SettlementReleaseModule(this))
                .build()
                .inject(this);
        changeSearchViewStyle();
        initListener();
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        // Both filters are empty strings. Narrowing by name happens locally in beginRefreshing,
        // not in this request.
        mPresenter.getSettlementResList("", "");
    }

    private void initListener() {

        // Only submitting a query filters the list. Typing alone changes nothing, and returning
        // false keeps SearchView's default handling.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                beginRefreshing();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

    }

    private void beginRefreshing() {
        // Matching uses String.contains on getSimpleName, so it is case-sensitive. An empty query
        // keeps every restaurant, for example 12 of 12, while "Noodle" keeps only names containing
        // that exact text.
        String s = mSearchView.getQuery().toString();
        // Cleared first so rows from an earlier query do not remain.
        dataList.clear();
        for (OutRestEntity restEntity : restaurantList) {
            if (restEntity.getSimpleName().contains(s))
                dataList.add(restEntity);
        }
        initAdapter();
    }

    /*
     *{修改SearchView搜索框样式}
     */
    private void changeSearchViewStyle() {
        if (null == mSearchView) {
            return;
        }
        // Looks up the platform ids of SearchView's inner text field, icon and plate by name,
        // because they are not public R fields. The text and icon views are used without a null
        // check; only the plate view is checked.
        int textViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(textViewId);
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        // TextView.setTextSize(float) takes scaled pixels, so this is 15sp.
        textView.setTextSize(15);
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));

        int search_mag_icon = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView imageView = (ImageView) mSearchView.findViewById(search_mag_icon);
        imageView.setImageResource(R.mipmap.png_search);

        int search_plate = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlateView = (View) mSearchView.findViewById(search_plate);
        if (searchPlateView != null) {
            searchPlateView.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    /**
     * Cancel closes the screen without choosing a restaurant.
     */
    @OnClick({R.id.id_tv_cancel})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.id_tv_cancel) {
            finish();
        }
    }

    @Override
    public void showSettlementResList(boolean isSuccess, CheckRestListEntity entity) {
        // Stored even when the call failed.
        this.checkRestListEntity = entity;
        if (isSuccess) {
            // Rebuilds restaurantList from the response before it is checked for emptiness.
            initSortRestData();
            if (Utils.isEmpty(restaurantList)) {
                mLoadingView.setEmptyTip(getString(R.string.rest_empty));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                // Order follows OutRestEntity's own compareTo.
                Collections.sort(restaurantList);
                // Fills dataList so the first display shows every restaurant, before any query.
                dataList.addAll(restaurantList);
                initAdapter();
            }

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * The adapter is created only once; later calls just hand over dataList and notify.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new SelSearchRestAdapter(mContext, dataList, new SelSearchRestAdapter.OnItemClickListener() {

                @Override
                public void onClick(int position) {
                    // The click reads dataList at the moment of the tap, so the position indexes
                    // the filtered rows currently shown.
                    Intent intent = new Intent(mContext, SelectDelOrderActivity.class);
                    SettlementSubmitEntity submitEntity = new SettlementSubmitEntity();
                    // Only the restaurant id is set here. SelectDelOrderActivity reads it back
                    // with getResId.
                    submitEntity.setResId(dataList.get(position).getId());
                    intent.putExtra("SettlementSubmitEntity", submitEntity);
                    startActivity(intent);
                    // Finishing means going back from the next screen skips this search.
                    finish();
                }
            });
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flattens the groups in order. For example, groups holding 3, 0 and 2 restaurants give a list
     * of 5. Groups with an empty restaurant list are skipped.
     */
    private void initSortRestData() {
        restaurantList = new ArrayList<>();
        if (checkRestListEntity != null && checkRestListEntity.getInitialsRestaurants() != null && checkRestListEntity.getInitialsRestaurants().size() > 0)
            for (int i = 0; i < checkRestListEntity.getInitialsRestaurants().size(); i++) {
                if (checkRestListEntity.getInitialsRestaurants() != null && checkRestListEntity.getInitialsRestaurants().get(i).getRestaurants().size() > 0) {
                    restaurantList.addAll(checkRestListEntity.getInitialsRestaurants().get(i).getRestaurants());
                }
            }
    }

}
