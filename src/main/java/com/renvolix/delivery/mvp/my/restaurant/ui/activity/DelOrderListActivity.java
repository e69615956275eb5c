/*
 * Lists a restaurant's delivery orders for a date range, page by page, and opens either the bill
 * print screen or the bill image preview for that range. initData injects the presenter, reads the
 * id and range, wires the adapter and the refresh layout, then starts the first load. Each
 * presenter reply arrives in postDelOrder, which appends the rows to mList and sets the loading
 * view's state. The print and preview buttons first ask the presenter for the print switches;
 * postPrintAuth then picks the screen from the remembered mAction. A range picked in
 * CommonTimeActivity restarts the list from page one.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.restaurant.GetDelOrderListParam;
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestBillDelOrderAdapter;
import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerDelOrderComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.DelOrderModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.DelOrderPresenter;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.print.DeliveryPrintPreviewActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店配送单列表：一个门店在一段日期内的配送单，可预览、打印该时段的对账单。
 * Opened with the restaurant id as the long extra "ResId" and, optionally, "StartDate" and
 * "EndDate"; without dates it shows the current month.
 */
public class DelOrderListActivity extends BaseActivity<DelOrderPresenter> implements DelOrderContract.View {

    /**
     * onActivityResult matches this code to tell the date picker's reply apart from other results.
     */
    private static final int REQUEST_CODE_SELECT_DATE = 10;
    /** 打印对账单 */
    private static final int ACTION_PRINT = 1;
    /** 对账单图片预览 */
    private static final int ACTION_PREVIEW = 2;

    @BindView(R.id.id_tv_date)
    TextView mDate;
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Restaurant id from the "ResId" extra, or 0 when the extra is absent. It is narrowed to int
     * for the auth check and the print entity.
     */
    private long mResId;
    /**
     * The range goes into the request, the header text and the print entity, so all three describe
     * the same dates.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Holds which bill button was tapped last. postPrintAuth reads it when the reply arrives, not
     * when the tap happened.
     */
    private int mAction;
    /**
     * Page count kept alongside mParam so that a failed page can be stepped back. beginRefreshing
     * resets it to 1.
     */
    private int mPageIndex = 1;

    /**
     * One request object is reused for every page. beginRefreshing rewrites its id, dates and
     * page.
     */
    private final GetDelOrderListParam mParam = new GetDelOrderListParam();
    /**
     * Holds the rows of every loaded page in order. The adapter is always handed this whole list.
     */
    private final List<DelOrderEntity> mList = new ArrayList<>();
    private RestBillDelOrderAdapter mAdapter;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_del_order_list);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.del_order_list));
        // Injection has to run before beginRefreshing, which calls mPresenter.
        DaggerDelOrderComponent.builder()
                .appComponent(appComponent)
                .delOrderModule(new DelOrderModule(this))
                .build()
                .inject(this);

        mResId = getIntent().getLongExtra("ResId", 0);
        mStartDate = getIntent().getStringExtra("StartDate");
        mEndDate = getIntent().getStringExtra("EndDate");
        // Both dates are replaced when either one is missing. A lone start or end date is
        // therefore dropped, and the current month is used instead.
        if (TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mEndDate)) {
            mStartDate = TimeStatusHelper.getStartTime(TimeStatusHelper.Month);
            mEndDate = TimeStatusHelper.getEndTime(TimeStatusHelper.Month);
        }

        mAdapter = new RestBillDelOrderAdapter();
        // Opens the order detail with the row's delivery-order id and out-order id.
        mAdapter.setOnDetailClickListener((position, entity) -> {
            Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
            intent.putExtra("deliveryOrderId", entity.getId());
            intent.putExtra("outOrderId", entity.getOutOrderId());
            startActivity(intent);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the request's page and the local count together. If this page fails,
                // postDelOrder moves the count back.
                mParam.nextPage();
                mPageIndex++;
                mPresenter.getDelOrderList(mParam);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beginRefreshing();
            }
        });
        // The reload action on the failure state reruns the first-page load.
        mLoadingView.setOnReloadListener(this::beginRefreshing);

        beginRefreshing();
        // Shows the loading state until the first reply replaces it.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    /**
     * Reloads from the first page with the current date range.
     */
    private void beginRefreshing() {
        // The header shows the range as "start 至 end".
        mDate.setText(String.format("%s 至 %s", mStartDate, mEndDate));
        mPageIndex = 1;
        mParam.resId(mResId).startDate(mStartDate).endDate(mEndDate).pageIndex(1);
        // The list is cleared before the request. A failed refresh then finds mList empty and
        // shows the failure state instead of the old rows.
        mList.clear();
        mPresenter.getDelOrderList(mParam);
    }

    @OnClick({R.id.id_tv_date, R.id.button_print, R.id.button_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_date:
                // The picked range comes back through onActivityResult under
                // REQUEST_CODE_SELECT_DATE.
                startActivityForResult(new Intent(mContext, CommonTimeActivity.class), REQUEST_CODE_SELECT_DATE);
                break;
            case R.id.button_print:
                checkPrintAuth(ACTION_PRINT);
                break;
            case R.id.button_preview:
                checkPrintAuth(ACTION_PREVIEW);
                break;
            default:
                break;
        }
    }

    /**
     * The bill shows only the amounts the company lets it show, so both bill screens wait for the
     * print switches first.
     */
    private void checkPrintAuth(int action) {
        // The action is stored before the request so the reply knows which screen to open. A
        // second tap before the reply changes which screen that reply opens.
        mAction = action;
        // postPrintAuth closes this loading dialog.
        showLoading();
        mPresenter.checkPrintAuth((int) mResId);
    }

    @Override
    public void postDelOrder(List<DelOrderEntity> delOrderEntities) {
        // Both spinners are stopped because the reply may answer either a pull refresh or a
        // load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A null list marks a failed request. Example: page 3 fails, so the count goes back to 2
        // and the request's page is set to 2; the request and the count again name the last page
        // that loaded. The failure state appears only when nothing is loaded at all; otherwise the
        // loaded rows stay.
        if (delOrderEntities == null) {
            if (mPageIndex > 1) {
                mPageIndex--;
                mParam.pageIndex(mPageIndex);
            }
            if (mList.isEmpty()) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            }
            return;
        }
        mList.addAll(delOrderEntities);
        // An empty page is taken as the end of the data, and the layout is told that no more pages
        // follow.
        if (delOrderEntities.isEmpty()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData(mList);
        // An empty list after a successful reply means the range has no orders. It shows the empty
        // tip, not the failure state.
        if (mList.isEmpty()) {
            mLoadingView.setEmptyTip(getString(R.string.del_order_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    public void postDelOrderPreview(DelOrderPrintEntity delOrderPrintEntity) {
        // The bill itself is loaded by the preview screens from the id and dates.
    }

    @Override
    public void postPrintAuth(PrintPreviewAuthEntity authEntity) {
        // Closes the dialog opened in checkPrintAuth.
        hideLoading();
        PrintHelpEntity printHelpEntity = new PrintHelpEntity();
        printHelpEntity.setResId((int) mResId);
        printHelpEntity.setStartDate(mStartDate);
        printHelpEntity.setEndDate(mEndDate);
        // When the reply is null, the three switches keep the defaults of PrintHelpEntity, and the
        // screen still opens.
        if (authEntity != null) {
            printHelpEntity.setShowDanjia(authEntity.showDanJia());
            printHelpEntity.setShowWeiJie(authEntity.showWeiJie());
            printHelpEntity.setShowYSJE(authEntity.showYSJE());
        }
        Intent intent = new Intent();
        // ACTION_PRINT opens the print preview with BILL as both from type and link type.
        // ACTION_PREVIEW, or any other value, opens the bill image list.
        if (mAction == ACTION_PRINT) {
            printHelpEntity.setFromType(PrintStatusHelper.BILL);
            printHelpEntity.setLinkType(PrintStatusHelper.BILL);
            intent.setClass(mContext, DeliveryPrintPreviewActivity.class);
        } else {
            intent.setClass(mContext, PreviewRestBillListActivity.class);
        }
        intent.putExtra("PrintHelpEntity", printHelpEntity);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result leaves the range and the list unchanged.
        if (requestCode == REQUEST_CODE_SELECT_DATE && resultCode == RESULT_OK && data != null) {
            // The value is -1 when the extra is missing, and it is passed to TimeStatusHelper as
            // it is.
            int type = data.getIntExtra("checkCustomTime", -1);
            mStartDate = TimeStatusHelper.getStartTime(type);
            mEndDate = TimeStatusHelper.getEndTime(type);
            // Re-enables load-more in case the previous range ran out of pages.
            mRefreshLayout.resetNoMoreData();
            beginRefreshing();
        }
    }
}
