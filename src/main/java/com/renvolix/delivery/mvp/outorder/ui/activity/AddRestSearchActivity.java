/*
 * Screen for searching restaurants by name and picking one, either to send the choice back or to
 * start a new out order for it. A submitted query goes to the presenter, whose result arrives in
 * showData. showData sets the held list, drives the loading view and creates or refreshes the list
 * adapter. Clicking a row posts a RestInfoEvent on the default EventBus when the select extra is
 * true. Otherwise it checks the restaurant's state and opens AddTablewareNumActivity with an
 * OutOrderSubmitEntity built from the row and the intent extras. Both paths finish this screen.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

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
import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerRestaurantSearchComponent;
import com.renvolix.delivery.mvp.my.di.module.RestaurantSearchModule;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.presenter.RestaurantSearchPresenter;
import com.renvolix.delivery.mvp.my.restaurant.adapter.SearchRestAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.RestaurantStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.OldOrderInfoEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 * Function : 新增门店搜索页面
 */
public class AddRestSearchActivity extends BaseActivity<RestaurantSearchPresenter> implements RestaurantSearchContract.View {
    @BindView(R.id.id_recyclerView)
    ListView mListView;
    @BindView(R.id.id_search_view)
    SearchView mSearchView;
    @BindView(R.id.id_tv_cancel)
    TextView mCancel;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Replaced by the presenter's list in showData. The click listener reads this field at click
     * time, so a position indexes the list last handed to the adapter.
     */
    private List<RestaurantEntity> restaurantList = new ArrayList<>();

    /**
     * Stays -1 when the intent has no orderId extra, and only positive values are copied into the
     * submit entity.
     */
    private Integer orderId;

    private OldOrderInfoEntity oldOrderInfo;
    private boolean select;//是否是选择门店（选择具体配送的门店）
    /**
     * Caller-supplied coordinates, copied into the submit entity as lat and lon beside the
     * restaurant's own.
     */
    private String lat;
    private String lon;

    private SearchRestAdapter mAdapter;
    private boolean mIsSupplement;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_search);
    }

    @Override
    protected void initData() {
        // Injection must come first, since the submit listener set up in init calls mPresenter.
        DaggerRestaurantSearchComponent.builder()
                .appComponent(appComponent)
                .restaurantSearchModule(new RestaurantSearchModule(this)).build().inject(this);
        init();
        Utils.showKeyboard(mContext);
        mSearchView.requestFocus();
        // These extras are read after init, which works because they are first used on a row
        // click.
        this.select = getIntent().getBooleanExtra("select", false);
        this.lat = getIntent().getStringExtra("lat");
        this.lon = getIntent().getStringExtra("lon");
        mIsSupplement = getIntent().getBooleanExtra("IsSupplement", false);
    }

    private void init() {
        orderId = getIntent().getIntExtra("orderId", -1);
        oldOrderInfo = (OldOrderInfoEntity) getIntent().getSerializableExtra("oldOrderInfo");

        changeSearchViewStyle();
        // Only submit starts a search, and text changes do nothing. Returning false leaves the
        // SearchView's default submit handling in place.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                beginRefreshing();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Restyles the SearchView's inner text field, search icon and plate, which the widget does not
     * expose, by looking up their framework ids by name at runtime.
     */
    private void changeSearchViewStyle() {
        if (mSearchView == null) {
            return;
        }

        // 获取到TextView的ID
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // 获取到TextView的控件
        TextView textView = (TextView) mSearchView.findViewById(id);
// 设置文字颜色和大小
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        // The size is in scaled pixels, the unit setTextSize(float) uses.
        textView.setTextSize(15);
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));


        int magId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) mSearchView.findViewById(magId);
        magImage.setImageResource(R.mipmap.png_search);


        int closeId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plate = mSearchView.findViewById(closeId);
        if (plate != null) {
            plate.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard opened in initData whenever the screen leaves the foreground.
        Utils.closeKeyboard(mContext);
    }

    @OnClick({R.id.id_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Presenter callback. On success it keeps the new list and shows either the empty tip or the
     * rows. On failure it shows the failed state and leaves the old list and adapter untouched.
     */
    @Override
    public void showData(boolean loadSuccess, List<RestaurantEntity> restaurantList) {
        if (loadSuccess) {
            this.restaurantList = restaurantList;
            if (Utils.isEmpty(restaurantList)) {
                mLoadingView.setEmptyTip(getString(R.string.rest_empty_see1));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                initAdapter();
            }
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    public void beginRefreshing() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        String queryString = mSearchView.getQuery().toString();
        // An empty query clears the held list and sends no request to the presenter.
        if (TextUtils.isEmpty(queryString)) {
            restaurantList.clear();
            return;
        }
        // orderId goes along with the text, and it is -1 when none was passed.
        mPresenter.getAllRestaurantList(queryString, orderId);
    }

    private void initAdapter() {
        // The adapter and its click listener are built once, and later results only swap the data
        // and notify.
        if (mAdapter == null) {
            mAdapter = new SearchRestAdapter(mContext, restaurantList, new SearchRestAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    RestaurantEntity entity = restaurantList.get(position);
                    // In selection mode the chosen id and simple name go back through the EventBus
                    // and the screen closes without any state check.
                    if (select) {
                        EventBus.getDefault().post(new RestInfoEvent(Integer.parseInt(entity.getId() + ""), entity.getSimpleName()));
                        finish();
                        return;
                    }
                    // Objects.equals tolerates a null state, which then fails the check and shows
                    // the toast.
                    if (!Objects.equals(entity.getState(), RestaurantStatusHelper.REST_PASS)) {
                        ToastUtils.toastMessage(mContext, "门店" + RestaurantStatusHelper.getStatusName(mContext, entity.getState()) + "，无法进行配送");
                    } else {
                        Intent intent = new Intent(mContext, AddTablewareNumActivity.class);
                        OutOrderSubmitEntity item = new OutOrderSubmitEntity();
                        if (orderId != null && orderId > 0) {
                            item.setOutOrderId(orderId);
                        }
                        if (oldOrderInfo != null) {
                            item.setOldOrderInfo(oldOrderInfo);
                        }
                        item.setResId(entity.getId());
                        item.setReslat(entity.getLat());
                        item.setReslon(entity.getLon());
                        item.setLat(lat);
                        item.setLon(lon);
                        intent.putExtra("bean", item);

                        intent.putExtra("IsSupplement", mIsSupplement);
                        // True when either showTbOrderIcon or showNewTbOrderIcon holds for the
                        // row.
                        intent.putExtra("isOrderTb", entity.showTbOrderIcon() || entity.showNewTbOrderIcon());
                        startActivity(intent);
                        // Finishing here means going back from the next screen skips the search.
                        finish();
                    }
                }
            });
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(restaurantList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
