/*
 * Lets the user search settlement orders by settlement number or store name and act on each result
 * row. Submitting the search view starts a refresh that asks the presenter for page 1 of the
 * query; pull-to-load asks for the next page. The presenter's getSettlementList callback replaces
 * mShowList or appends to it according to the operate flag. Row buttons lead to presenter calls
 * that return a settlement, fetch share info for a WeChat mini-program share, or check whether a
 * settlement can start before opening SelectDelOrderActivity. The fields currPage, operate,
 * searchContent, clickPosition, ckId and disId carry state from each request to its callback.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.settlement.adapter.SettlementListAdapter;
import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerSettlementListComponent;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementListModule;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementListPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索
 */
public class OrderSearchActivity extends BaseActivity<SettlementListPresenter> implements SettlementListContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.id_search_view)
    SearchView mSearchView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.id_tv_order_search_notice)
    TextView mTvSearchNotice;

    /**
     * Header and footer view for the refresh layout; beginLoadingMore resets its footer before
     * each next-page request.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private SettlementListAdapter mAdapter;
    /**
     * Rows the adapter displays. Positions passed to the adapter's row callbacks index into this
     * list at the moment they are used.
     */
    private List<SettlementListEntity> mShowList = new ArrayList<>();
    private View parentView; //ConfirmPopupWindow 展示需要

    /**
     * Last page loaded with results. Load-more asks for currPage + 1 and only advances when that
     * page is non-empty: after page 1, a reply of 10 rows makes it 2, while an empty reply leaves
     * it at 1.
     */
    private int currPage = 1;
    private int pageSize = 10;
    //操作标识 0刷新 1加载下一页
    private int operate = 0;
    /**
     * Sent unchanged as the status argument of every list request.
     */
    private int STATUS = -1;
    /**
     * ckId and disId are set from the tapped row before the share-info request and read again in
     * getShareInfo to build the mini-program path.
     */
    private int ckId;
    private int disId;
    private QMUITipDialog tipDialog;
    private int clickPosition; //结算单行按钮的点击位置

    private String searchContent; //搜索内容

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_order_search);
    }

    @Override
    protected void initData() {
        // Injection has to come first, because init and the later refresh paths call mPresenter.
        DaggerSettlementListComponent.builder().appComponent(appComponent).settlementListModule(new SettlementListModule(this)).build().inject(this);
        setViewLayout();
        // init installs the query hint, the text styling and the submit listener that starts
        // searches.
        init();
        //默认弹出键盘
        Utils.showKeyboard(mContext);
        // Focusing the search view sends typed text straight into the query.
        mSearchView.requestFocus();
    }

    /**
     * 设置界面布局
     */
    private void setViewLayout() {
        // This is the window's decor view. In this class it is only used as the
        // anchor for ConfirmPopupWindow.showPopupWindow.
        parentView = getWindow().getDecorView();
        //先创建一个默认的布局加载更多控件
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                // From the failure state, reload reruns the current query from page 1.
                beginRefreshing();
            }
        });

        mTvSearchNotice.setVisibility(View.GONE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        // Returning true lets the layout enter its loading-more state; the indicator is stopped
        // through RefreshUtil.stopRefreshing once the result arrives.
        return true;
    }

    private void init() {
        mSearchView.setQueryHint("结算单号/门店名称");
        changeSearchViewStyle();
        //设置监听
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                //根据输入内容搜索数据
                beginRefreshing();
                // Returning false leaves the SearchView's default submit handling in place after
                // the refresh has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    /**
     * 更改文字的样式
     */
    private void changeSearchViewStyle() {
        if (mSearchView == null) {
            return;
        }
        //1、修改文本
        //获取搜索文本框的ID
        int textViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        // The internal text field, icon and plate are framework views looked up by id name.
        // getIdentifier returns 0 for an unknown name; textView and magImage are then used without
        // a null check, while plateView is checked.
        TextView textView = mSearchView.findViewById(textViewId);
        //设置文字颜色
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        //设置文字大小
        textView.setTextSize(15);
        //设置文字提示颜色
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));
        //2、修改放大镜图标
        //获取搜索图标
        int magId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView magImage = mSearchView.findViewById(magId);
        //修改图标src
        magImage.setImageResource(R.mipmap.png_search);

        //3、修改输入框的背景颜色
        //获取搜索框底部背景的ID
        int plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plateView = mSearchView.findViewById(plateId);
        //设置输入框背景颜色
        if (plateView != null) {
            plateView.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    @OnClick({R.id.id_tv_cancel})
    public void onClick(View view) {
        // Only the cancel button is bound to this handler, so any other id falls through.
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                finish();
                break;
        }
    }

    public void beginRefreshing() {
        operate = 0;
        // A refresh always restarts paging: after three pages, currPage goes back to 1.
        currPage = 1;
        // The query is captured here, so later load-more pages reuse this text even if the field
        // is edited in the meantime.
        searchContent = mSearchView.getQuery().toString();
        // With an empty query nothing is sent: a prompt is shown, any rows on screen are cleared,
        // and the refresh indicator is stopped.
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtils.toastMessage(mContext, "请输入结算单号或门店名称");
            if (mAdapter != null) {
                mShowList.clear();
                mAdapter.notifyDataSetChanged();
            }
            RefreshUtil.stopRefreshing(mRefreshLayout, operate);
            return;
        }
        mPresenter.getSettlementList(currPage, pageSize, STATUS, searchContent);
        // The loading state stays until closeRefreshLayout hides it or a failed reply swaps it for
        // the failure state.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    public void beginLoadingMore() {
        // Load-more does not reread the search view and does not touch currPage; currPage only
        // moves when a non-empty page comes back.
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        //加载下一页数据
        mPresenter.getSettlementList(currPage + 1, pageSize, STATUS, searchContent);
    }

    @Override
    public void getSettlementList(List<SettlementListEntity> showList) {
        // Any non-null list counts as success, even an empty one; only null takes the failure
        // branch.
        if (null != showList) {
            if (operate == 1) {
                // An empty next page leaves currPage unchanged, so the next load-more asks for the
                // same page again.
                if (showList != null && showList.size() > 0) {
                    currPage++;
                    mShowList.addAll(showList);
                } else {
                    mDefineBAGRefreshWithLoadView.setFooterStartView();
                }
            } else {
                //说明是第一页数据
                mShowList = showList;
            }
            //为了防止重复加载多层adapter
            if (mAdapter == null) {
                // The adapter is built once, from the first non-null reply; after that the same
                // adapter gets each new list through setData.
                mShowList = showList;
                setRecyclerCommadapter();
            } else {
                mAdapter.setData(mShowList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            //列表为null 说明返回错误 点击重载
            RefreshUtil.stopRefreshing(mRefreshLayout, operate);
            // The failure state shows the loading view's reload option, which calls
            // beginRefreshing.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        // Reached on success; the failure branch stops the refresh or load-more indicator itself.
        closeRefreshLayout();
    }

    private void closeRefreshLayout() {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        // An empty list and a null list both show the empty layout; any rows hide it.
        if (mShowList == null) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (mShowList.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    private void setRecyclerCommadapter() {
        // Each row callback receives a position that is looked up in mShowList when the callback
        // runs, not when the adapter is built.
        mAdapter = new SettlementListAdapter(mContext, mShowList, 0);
        mAdapter.setOnItemClickListener(new SettlementListAdapter.OnItemClickListener() {
            @Override
            public void onStartSettlement(int position) {
                // The position is stored because onAgainSettlement only asks the presenter for
                // permission; getSettlementState reads this row once the answer arrives.
                clickPosition = position;
                onAgainSettlement();
            }

            @Override
            public void onPressMoneySettlement(int position) {
                onPressSettlement(position);
            }

            @Override
            public void onCollectionSettlement(int position) {

            }

            @Override
            public void onBackSettlement(final int position) {
                // Nothing is sent until the user confirms; the result comes back in
                // backSettlement.
                ConfirmPopupWindow cpw = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        // The row id is read at confirmation time, from the list as it stands
                        // then.
                        mPresenter.backSettlement(mShowList.get(position).getId());
                    }
                });
                cpw.setContent(getString(R.string.back_settlement_order_title), getString(R.string.back_settlement_order));
                cpw.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
                // The decor view stored in setViewLayout is the popup's anchor.
                cpw.showPopupWindow(parentView);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void cancelSettlement(boolean isSuccess) {
        // On success the current query is rerun from page 1, so changed rows are refreshed; on
        // failure nothing happens.
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.success_delete));
            beginRefreshing();
        }
    }

    @Override
    public void backSettlement(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.back_success));
            beginRefreshing();
        }
    }

    /**
     * 压款结算 获取分享信息并分享
     */
    private void onPressSettlement(int position) {
        //分享
        ckId = mShowList.get(position).getId();
        // The loading dialog stays up until getShareInfo dismisses it.
        disId = mShowList.get(position).getDisId();
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();
        // The share-info request is posted on the list view 700 ms after the dialog is shown; ckId
        // is read when the Runnable runs.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getShareInfo(ckId);
            }
        }, 700);
    }

    @Override
    public void getPressMoney(Integer booleanIntResult) {

    }

    @Override
    public void getShareInfo(boolean isSuccess, AppShareContentEntity entity) {
        // The dialog is dismissed before the result is checked, so it closes on failure as well.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            // Builds a WeChat mini-program share: thumbnail from the entity's logo, title and
            // description from the entity, and a path made of a string resource, ckId, "&disId="
            // and disId, so ckId 12 and disId 5 give a path ending "12&disId=5".
            UMImage imglogo = new UMImage(mContext, entity.getLogo());
            UMMin umMin = new UMMin(MyApplication.getInstance().getResources().getString(R.string.IP));
            umMin.setThumb(imglogo);
            umMin.setTitle(entity.getTitle());
            umMin.setDescription(entity.getDescription());
            umMin.setPath(MyApplication.getInstance().getResources().getString(R.string.SETTLEMENT_MINI_PATH) + ckId + "&disId=" + disId);//小程序的页面路径
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            // All four share callbacks are empty, so the share's outcome is not reported back.
            new ShareAction(this)
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
        }
        // ckId is reset after every reply, whether or not it succeeded.
        ckId = -1;
    }

    @Override
    public void postSettlementSummary(SettlementSumEntity entity) {

    }

    /**
     * 再次结算
     */
    private void onAgainSettlement() {
        //首先查询是否能发起结算
        mPresenter.getSettlementState();
    }

    @Override
    public void getSettlementState(boolean canStart) {
        // When the presenter allows it, the clicked row's resId and orderSn go to
        // SelectDelOrderActivity in a SettlementSubmitEntity extra under the key
        // "SettlementSubmitEntity"; when it does not, nothing happens.
        if (canStart) {
            Intent intent = new Intent();
            intent.setClass(mContext, SelectDelOrderActivity.class);
            SettlementSubmitEntity entity = new SettlementSubmitEntity();
            entity.setResId(mShowList.get(clickPosition).getResId());
            entity.setOrderSn(mShowList.get(clickPosition).getOrderSn());
            intent.putExtra("SettlementSubmitEntity", entity);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        // The keyboard opened in initData is closed whenever the activity pauses.
        super.onPause();
        //输入法
        Utils.closeKeyboard(mContext);
    }
}
