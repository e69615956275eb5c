/*
 * Loads a summary of amounts to collect, shows the totals in a list header with one row per
 * restaurant, and lets the user submit a collection order. initData injects the presenter,
 * prepares the header and footer views and starts the fetch. backMoneyOrder receives the result,
 * stores the BackMoneyEntity and fills the header and list. Submitting passes through a confirm
 * popup and a loading dialog to the presenter. On success, submitBackMoneyOrder posts an EventBus
 * notice, opens BackMoneyCompleteActivity and closes this screen. Pull-to-refresh and the loading
 * view's reload both restart the same fetch.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.backMoney.adapter.MoneyDetailAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerBackMoneyComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.BackMoneyModule;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyDetailShowEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyRestDetailEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;
import com.renvolix.delivery.mvp.backMoney.presenter.BackMoneyPresenter;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @desc 回款订单生成页
 */
public class BackMoneyActivity extends BaseActivity<BackMoneyPresenter> implements BackMoneyContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_all_money)
    TextView mTvMoney;
    /**
     * Floating copy of the amount title row, shown only once the list has scrolled past its first
     * two headers.
     */
    @BindView(R.id.id_layout_money_title)
    LinearLayout mLayoutMoneyTitle;

    /**
     * The three headers sit at list positions 0, 1 and 2 in this order: amount totals, the row
     * with the restaurant count, then the amount title.
     */
    private View header;
    private View header1;
    private View header2;
    /**
     * A separately inflated copy of the screen layout, used only as the anchor passed to the
     * confirm popup.
     */
    private View parentView;
    private TextView mTvSkListNum;
    /**
     * The adapter holds this same list instance, so loadData refills it in place rather than
     * replacing it.
     */
    private List<BackMoneyDetailShowEntity> mDetailShowList = new ArrayList<>();
    private MoneyDetailAdapter mAdapter;
    HeaderViewHolder headerViewHolder;
    private View footerView;
    private BackMoneyEntity backMoneyEntity;
    /**
     * Kept in a field so submitBackMoneyOrder can dismiss the dialog that the confirm click
     * opened.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_in_order_create_money_list);
    }

    @Override
    protected void initData() {
        // Injection sets mPresenter, so it has to run before beginRefreshing; initView must also
        // run first because a successful result writes into headerViewHolder.
        DaggerBackMoneyComponent.builder()
                .appComponent(appComponent)
                .backMoneyModule(new BackMoneyModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.start_back_money_order));
        initView();
        beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    private void beginRefreshing() {
        mPresenter.backMoneyOrder();
        // The loading state is shown only while the list is empty, so refreshing over existing
        // rows keeps them visible instead of covering them with a spinner.
        if (mDetailShowList.isEmpty()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void initView() {
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_in_order_create_money_list, null);
        header = View.inflate(mContext, R.layout.layout_in_money_base_item, null);
        header1 = View.inflate(mContext, R.layout.layout_in_back_money_title, null);
        header2 = View.inflate(mContext, R.layout.layout_in_back_money_title1, null);
        footerView = View.inflate(mContext, R.layout.layout_footer_view350, null);

        mTvSkListNum = (TextView) header1.findViewById(R.id.id_sk_list_num);

        headerViewHolder = new HeaderViewHolder(header);
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 列表头部滚出后显示悬浮的金额标题栏
                if (firstVisibleItem >= 2) {
                    // The index counts headers, so a value of 2 means the totals and count headers
                    // have scrolled off; at index 1 the bar stays hidden.
                    mLayoutMoneyTitle.setVisibility(View.VISIBLE);
                } else {
                    mLayoutMoneyTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means there is never more to load; the whole summary arrives in one
        // response.
        return false;
    }

    @OnClick({R.id.id_tv_start_money_in})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_start_money_in:
                ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        tipDialog = new QMUITipDialog.Builder(mContext)
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("正在提交")
                                .create();
                        tipDialog.show();
                        // The submit call starts 700 ms after the dialog is shown, and the result
                        // callback dismisses it.
                        mListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.submitBackMoneyOrder();
                            }
                        }, 700);
                    }
                });
                popupWindow.setContent(getString(R.string.start_shoukuan), getString(R.string.start_shoukuan_notice));
                popupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
                // Cancelling the popup does nothing further, and only onSureClick leads to a
                // submit.
                popupWindow.showPopupWindow(parentView);
                break;
        }
    }

    @Override
    public void backMoneyOrder(boolean success, BackMoneyEntity backMoneyEntity) {
        if (success) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            this.backMoneyEntity = backMoneyEntity;
            initListView();
        } else {
            // This failed state offers reload, which calls beginRefreshing through the listener
            // set in initView.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    public void submitBackMoneyOrder(boolean success, BackMoneyResultEntity bean) {
        // The dialog is closed whatever the outcome. On failure the screen stays open and the list
        // is not changed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (success) {
            // Posted with an empty payload under the tag back_money_notify, so that subscribers of
            // that tag can react to a finished submission.
            EventBus.getDefault().post("", "back_money_notify");
            Intent i_startBackMoney = new Intent();
            i_startBackMoney.setClass(mContext, BackMoneyCompleteActivity.class);
            i_startBackMoney.putExtra("bean", bean);
            startActivity(i_startBackMoney);
            finish();
        }
    }

    private void initListView() {
        // The header count is zero only on the first successful load, so repeated refreshes do not
        // add the headers and footer a second time.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
            mListView.addHeaderView(header1);
            mListView.addHeaderView(header2);
            mListView.addFooterView(footerView);
        }
        loadHeader();
        // loadData rebuilds mDetailShowList from the latest response on every successful refresh.
        loadData();
        // On the first load the adapter is created and set. Later loads pass the same refilled
        // list and call notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new MoneyDetailAdapter(mContext, mDetailShowList);
            mListView.setAdapter(mAdapter);
            mAdapter.setClickListener(new MoneyDetailAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {

                }
            });
        } else {
            mAdapter.setData(mDetailShowList);
            mAdapter.notifyDataSetChanged();
        }
        // Shows the row count in brackets, for example (3) when the response lists three
        // restaurants and (0) when it lists none.
        mTvSkListNum.setText("(" + mDetailShowList.size() + ")");
    }

    private void loadHeader() {
        headerViewHolder.mTvYsMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getYsAllPrice()));
        headerViewHolder.mTvSsMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getSsAllPrice()));
        headerViewHolder.mTvDiscountMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getDiscountPrice()));
        // The refund amount is always shown as 0.00 and is not read from the response.
        headerViewHolder.mTvTkMoney.setText("0.00");
        // The bottom total repeats the received total shown in the header.
        mTvMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getSsAllPrice()));
    }

    private void loadData() {
        mDetailShowList.clear();
        // A null or empty restaurant list leaves the detail list empty.
        if (backMoneyEntity.getRestaurants() != null && backMoneyEntity.getRestaurants().size() > 0) {
            List<BackMoneyRestDetailEntity> restaurants = backMoneyEntity.getRestaurants();
            BackMoneyDetailShowEntity detail;
            // Builds one display row per restaurant, copying the image, name and three amounts.
            for (BackMoneyRestDetailEntity bean : restaurants) {
                detail = new BackMoneyDetailShowEntity();
                detail.setResHeadImg(bean.getResHeadImg());
                detail.setResName(bean.getResName());
                detail.setYsAllPrice(bean.getYsAllPrice());
                detail.setSsAllPrice(bean.getSsAllPrice());
                detail.setDiscountPrice(bean.getDiscountPrice());
                mDetailShowList.add(detail);
            }
        }
    }

    /**
     * Holds the amount views of the totals header. It is built once in initView and refilled by
     * loadHeader on each successful load.
     */
    class HeaderViewHolder {
        @BindView(R.id.id_tv_ys_money)
        TextView mTvYsMoney;
        @BindView(R.id.id_tv_ss_money)
        TextView mTvSsMoney;
        @BindView(R.id.id_tv_discount_money)
        TextView mTvDiscountMoney;
        @BindView(R.id.id_tv_tk_money)
        TextView mTvTkMoney;

        public HeaderViewHolder(View view) {
            // ButterKnife fills the four fields from the given header view, so they are set as
            // soon as the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

}
