/*
 * Shows a paged list of outbound orders in a pull-to-refresh ListView and lets the user start,
 * cancel, continue or end each order through the presenter. A refresh and a load-more both send
 * mFilterParam to mPresenter.getList, and the answer comes back in showList, which reads the
 * shared operate flag to decide whether to append to mShowList or replace it, and whether to roll
 * the page back after a failure. A successful start, cancel or end posts "out_order_notify", which
 * notifyDataChange receives so the list refreshes. initView must run before any loading, because
 * it injects the presenter and builds mFilterParam from the "status" argument.
 */
package com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.http.entity.outorder.GetListParam;
import com.renvolix.delivery.mvp.outorder.adapter.OutOrderListAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderModule;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.outorder.ui.view.EndOutOrderPopupWindow;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.NoticePopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TotalOutOrderFragment extends BaseLazyFragment<OutOrderPresenter> implements OutOrderContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.fragment_container)
    View parentView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    ListView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private OutOrderListAdapter mAdapter;
    private List<OutOrderEntity> mShowList = new ArrayList<>();
    /**
     * Only ever set to 1 in this class, so the check in loadData always passes and each call
     * starts a refresh.
     */
    private int currPage = 1;
    private int pageSize = 5;
    /**
     * Holds the page number last requested, so showList can set mFilterParam back one page when a
     * load-more fails.
     */
    private int mPageIndex = 1;
    private View footerView;
    private int operate = 0;  //0->初始化 1->加载更多
    /**
     * Taken from the "status" argument and used as the filter state; only the fragment whose value
     * is -1 accepts "update_filter" events.
     */
    private int STATUS;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    /**
     * Remembers which title state was last posted, so the scroll listener posts only when the
     * state flips and not on every scroll event.
     */
    private boolean SHOW_NORMAL_TITLE = true;
    private NoticePopupWindow mGpsNoticePopupWindow;
    private QMUITipDialog loadingDialog;

    /**
     * Row whose continue button was tapped; startGPS and onActivityResult both read the order id
     * from it.
     */
    private int checkPosition;

    private ConfirmPopupWindow mConfirmPopupWindow;
    private GetListParam mFilterParam;

    @Override
    protected void initLoad() {
        setViewLayout();
    }

    @Override
    protected void loadData() {
        Log.d("live_test", "出库请求数据");
        if (currPage == 1)
            beginRefreshing();
    }

    @Override
    protected void initView() {
        // The null check limits injection and filter setup to the first call. getArguments() must
        // return a bundle here, or getInt throws a NullPointerException.
        if (mPresenter == null) {
            DaggerOutOrderComponent.builder().appComponent(appComponent)
                    .outOrderModule(new OutOrderModule(this))
                    .build()
                    .inject(this);
            Bundle bundle = getArguments();
            STATUS = bundle.getInt("status");
            mFilterParam = new GetListParam().state(STATUS);
        }
    }

    private void setViewLayout() {
        // Inflated with no parent; it is added to the list only when a load-more returns an empty
        // page.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_view_tip_230, null);
        mRefreshLayout.setDelegate(TotalOutOrderFragment.this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(this.getString(R.string.loading));

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        initScrollView();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        // Always returns true, so every load-more gesture sends a request.
        return true;
    }

    public void beginRefreshing() {
        // Putting operate back to 0 makes showList replace the list instead of appending to it.
        operate = 0;
        currPage = 1;

        mPageIndex = 1;
        mFilterParam.pageIndex(1);
        mPresenter.getList(mFilterParam);

        // The full loading overlay appears only on the first load or after an empty or failed
        // state, so a refresh over rows already shown does not hide them.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        // The end-of-data footer is removed first, so it comes back only if this page is empty
        // too.
        mRecyclerView.removeFooterView(footerView);
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        mFilterParam.nextPage();
        // Example: going from page 2 to 3 sets mPageIndex to 3; if that request fails, showList
        // calls pageIndex(--mPageIndex), which sets the filter back to 2.
        mPageIndex++;
        mPresenter.getList(mFilterParam);
    }

    private void showLoadingDialog() {
        // Built once and reused; the second check stops a dialog that is already open from being
        // shown again.
        if (loadingDialog == null)
            loadingDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("请稍后...")
                    .create();
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancelDelivery(boolean success) {
        // Closed whether or not the call worked, because the confirm handler opened the dialog
        // before sending the request.
        closeLoadingDialog();
        if (success) {
            // Every subscriber registered for this tag, this fragment included, refreshes its list
            // through notifyDataChange.
            EventBus.getDefault().post("", "out_order_notify");
            ToastUtils.toastMessage(mContext, this.getString(R.string.success_delete));
        }
    }

    @Override
    public void onStartDelivery(boolean success) {
        closeLoadingDialog();
        if (success)
            EventBus.getDefault().post("", "out_order_notify");
    }

    @Override
    public void onEndDelivery(boolean success) {
        closeLoadingDialog();
        if (success)
            EventBus.getDefault().post("", "out_order_notify");
    }

    @Override
    public void showList(boolean success, List<OutOrderEntity> showList) {
        // Stops the indicator that matches operate (the header on a refresh, the footer on a
        // load-more) before the result is checked.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);

        if (success) {
            if (operate == 1) {//加载更多
                // A null page on load-more adds nothing.
                if (showList != null) {
                    mShowList.addAll(showList);
                }

                // Only an empty, non-null page marks the end of the data; a null page adds neither
                // rows nor the footer.
                if (showList != null && showList.size() == 0) {//没有更多数据
                    mRecyclerView.addFooterView(footerView);
                }
            } else {//初始化或刷新
                // A null result on refresh becomes an empty list, so closeRefreshLayout can call
                // size() and show the empty state.
                mShowList = showList != null ? showList : new ArrayList<OutOrderEntity>();
            }

            setAdapter();
            closeRefreshLayout();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            if (operate == 1) {
                // After a failed load-more, the page goes back to the last one that loaded, so the
                // next attempt asks for the same page again.
                mFilterParam.pageIndex(--mPageIndex);
            }
        }
    }

    private void closeRefreshLayout() {
        // Hides the overlay when rows exist; otherwise it shows the out_empty tip in the empty
        // state.
        if (mShowList != null && mShowList.size() != 0) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {//无数据时处理
            mLoadingView.setEmptyTip(getString(R.string.out_empty));

            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        }
    }

    private void setAdapter() {
        // The adapter and its click handlers are made once. Later results go through setData,
        // because a refresh assigns a new list object to mShowList, which the adapter would not
        // otherwise see.
        if (mAdapter == null) {
            mAdapter = new OutOrderListAdapter(mContext, mShowList);
            mAdapter.setOnItemClickListener(new OutOrderListAdapter.OnItemClickListener() {
                @Override
                public void onStartClick(View view, int position) {
                    // Positions index mShowList directly, because the adapter is built on the same
                    // list.
                    mPresenter.onStartDelivery(mShowList.get(position).getId());
                }

                @Override
                public void onCancelClick(View view, int position) {
                    cancelDelivery(position);
                }

                @Override
                public void onContinueClick(View view, int position) {
                    checkPosition = position;
                    startGPS();
                }

                @Override
                public void onEndClick(View view, int position) {
                    long nowTime = System.currentTimeMillis();
                    // Drops taps that come within 1000 ms of the last accepted one. Example: taps
                    // at 5000 and 5600 ms give 600, which is not over 1000, so the second is
                    // ignored; lastClickTime starts at 0, so the first tap always passes.
                    if (nowTime - lastClickTime > 1000) {
                        lastClickTime = nowTime;
                        mPresenter.getEndOutInfo(position, "" + mShowList.get(position).getId());
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mShowList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getEndOutInfo(boolean success, int position, EndOrderEntity endOrderEntity) {
        // On failure the presenter has already shown the message and there is no entity to read.
        if (success) {
            // The number of undelivered items in the result is shown in the end-order popup.
            endDelivery(position, endOrderEntity.getUnDeliveryNum());
        }
    }

    private void cancelDelivery(final int position) {
        mConfirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                showLoadingDialog();
                mPresenter.onCancelDelivery(mShowList.get(position).getId());
            }
        });
        mConfirmPopupWindow.setContent(this.getString(R.string.cancel_out_order), this.getString(R.string.cancel_out_order_notice));
        mConfirmPopupWindow.setRightButton(this.getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
        mConfirmPopupWindow.showPopupWindow(parentView);
    }

    private void endDelivery(final int position, String unDeliveryNum) {
        // The row is read before the popup opens, so confirming uses the order whose details were
        // shown.
        OutOrderEntity info = mShowList.get(position);
        EndOutOrderPopupWindow endOutOrderPopupWindow = new EndOutOrderPopupWindow(mContext, new EndOutOrderPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                showLoadingDialog();
                mPresenter.onEndDelivery(info.getId());
            }
        });
        endOutOrderPopupWindow.setContent(info.getOrderSn(), info.getCreateTime(), info.getRouteNames(), unDeliveryNum);
        endOutOrderPopupWindow.setRightButton(this.getString(R.string.confirm_end), R.drawable.dialog_bg_right_main);
        endOutOrderPopupWindow.showPopupWindow(parentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here the fragment receives "out_order_notify" and "update_filter" events until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "out_order_notify")
    public void notifyDataChange(String tag) {
        beginRefreshing();
        // After starting its own refresh, it tells "out_point_update" subscribers that the data
        // changed.
        EventBus.getDefault().post("", "out_point_update");
    }

    private void startGPS() {
        //开启GPS
        Utils.startGPS(mContext);
        // Opens the rest-selection screen with the id of the row saved in checkPosition.
        Intent intent = new Intent(mContext, SelectRestActivity.class);
        intent.putExtra("id", mShowList.get(checkPosition).getId());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {//GPS返回
            Intent intent = new Intent(mContext, SelectRestActivity.class);
            // Uses the same row and screen as startGPS, so returning with request code 1003 leads
            // to the same place.
            intent.putExtra("id", mShowList.get(checkPosition).getId());
            startActivity(intent);
        }
    }

    @Override
    protected int createView() {
        return R.layout.layout_out_order_fg1;
    }

    @Override
    protected void inject() {
    }

    @Override
    protected void onBackPressed() {
        // Back first closes the GPS notice popup if it is showing, and only otherwise reaches the
        // base handling.
        if (mGpsNoticePopupWindow != null && mGpsNoticePopupWindow.isShowing()) {
            mGpsNoticePopupWindow.dismissPopupWindow();
        } else {
            super.onBackPressed();
        }
    }

    private long lastClickTime = 0;

    private void initScrollView() {
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Acts only while the first row is attached. Once its top goes above -70 px, "1"
                // is posted a single time; moving back posts "0" once. Example: tops of -80 and
                // then -120 post "1" only at -80.
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = mRecyclerView.getChildAt(0);
                    if (firstVisibleItemView != null) {
                        int position = firstVisibleItemView.getTop();
                        if (position < -70) {
                            if (SHOW_NORMAL_TITLE) {
                                SHOW_NORMAL_TITLE = false;
                                EventBus.getDefault().post("1", "del_list_position_small");
                            }
                        } else {
                            if (!SHOW_NORMAL_TITLE) {
                                SHOW_NORMAL_TITLE = true;
                                EventBus.getDefault().post("0", "del_list_position_small");
                            }
                        }
                    }
                }
            }
        });
    }

    @Subscriber(tag = "update_filter")
    public void onUpdateFilter(GetListParam param) {
        // Fragments with any other status ignore the filter.
        if (STATUS != -1)
            return;

        // A new param keeps this fragment's own state and then takes the other fields from the
        // incoming filter; beginRefreshing then resets it to page 1.
        mFilterParam = new GetListParam().state(STATUS);
        mFilterParam.copyOf(param);

        beginRefreshing();
    }
}
