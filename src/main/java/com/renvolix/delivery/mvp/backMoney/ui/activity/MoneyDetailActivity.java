/*
 * Shows one order's money detail: the id from the launching intent goes to the presenter, whose
 * answer comes back through getInOrderDetail and drives how the list is built. The first
 * successful answer adds a stack of header views and a footer to the ListView; every answer then
 * refills the header texts, the per-restaurant rows and the row count. beginRefreshing is the one
 * entry point for loading, used at start, on pull-to-refresh and on reload after a failure.
 * backMoneyEntity holds the latest answer and is read by the list builders and the click
 * listeners.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.backMoney.adapter.MoneyDetailAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerMoneyDetailComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyDetailModule;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyDetailShowEntity;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyRestDetailEntity;
import com.renvolix.delivery.mvp.backMoney.entity.MoneyDetailEntity;
import com.renvolix.delivery.mvp.backMoney.presenter.MoneyDetailPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MoneyDetailActivity extends BaseActivity<MoneyDetailPresenter> implements MoneyDetailContract.View
        , BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_layout_money_title)
    LinearLayout mLayoutMoneyTitle;

    /**
     * Header views are inflated once in initView and reused on every refresh; headerMoney is the
     * last header before the rows.
     */
    private View header;
    private View header1;
    private View header2;
    private View header3;
    private View headerMoney;
    private View footer;
    /**
     * Order id from the intent extra "id", or -1 when the extra is absent; it is passed to the
     * presenter unchanged.
     */
    private Integer inOrderId;

    private MoneyDetailAdapter mAdapter;
    private List<BackMoneyDetailShowEntity> mDetailShowList = new ArrayList<>();
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    /**
     * Null until the first successful answer; getInOrderDetail uses this to tell a first load from
     * a reload.
     */
    private MoneyDetailEntity backMoneyEntity;

    private TextView mTvSkListNum;
    /**
     * Number of headers above headerMoney, 3 or 4, which onScroll compares with the first visible
     * position; it stays 0 until the first successful load.
     */
    private int headerCount;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_in_tb_detail);
    }

    /**
     * Injection sets mPresenter, which beginRefreshing calls, and initView builds the headers and
     * holders that the answer handler fills, so both run before the request.
     */
    @Override
    protected void initData() {
        DaggerMoneyDetailComponent.builder().appComponent(appComponent)
                .moneyDetailModule(new MoneyDetailModule(this))
                .build().inject(this);

        // 获取intent跳转参数
        inOrderId = getIntent().getIntExtra("id", -1);

        initView();

        setViewLayout();

        beginRefreshing();
    }

    /**
     * The full-screen loading state shows only while the list has no headers, that is, before the
     * first successful load, so a pull-to-refresh keeps the current content visible.
     */
    private void beginRefreshing(){
        mPresenter.getInOrderDetail(inOrderId);
        if(mListView.getHeaderViewsCount() <= 0){
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void setViewLayout(){
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returning false tells BGARefreshLayout there is nothing more to load, so only
     * pull-to-refresh is active.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Creates the header and footer views and binds their holders; nothing is attached to the list
     * here, because which headers are added depends on the first answer.
     */
    private void initView(){
        setHeaterTitle(getString(R.string.in_order_shou));
        header = View.inflate(mContext, R.layout.layout_in_order_money_detail_base_top, null);
        header1 = View.inflate(mContext, R.layout.layout_in_money_base_item, null);
        header2 = View.inflate(mContext, R.layout.layout_in_back_money_title, null);
        headerMoney = View.inflate(mContext, R.layout.layout_in_back_money_title1, null);
        header3 = View.inflate(mContext, R.layout.layout_in_money_base_top_check, null);
        footer = View.inflate(mContext, R.layout.layout_footer_view_tip_230, null);

        mTvSkListNum = (TextView) header2.findViewById(R.id.id_sk_list_num);

        headerViewHolder = new HeaderViewHolder(header);
        headerViewHolder1 = new HeaderViewHolder1(header1);
        headerViewHolder3 = new HeaderViewHolder3(header3);

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            // Shows the pinned money title once headerMoney or a later item is first visible. With
            // a checker, the positions are header 0, header1 1, header3 2, header2 3 and
            // headerMoney 4, and headerCount is 4. Without a checker, the same happens at 3.
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                if(firstVisibleItem >= headerCount){
                    mLayoutMoneyTitle.setVisibility(View.VISIBLE);
                }else{
                    mLayoutMoneyTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The refresh indicator stops in both cases; on failure the loading view switches to its
     * failed state and the old entity and rows stay.
     */
    @Override
    public void getInOrderDetail(boolean resFlag, MoneyDetailEntity backMoneyEntity) {
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if(resFlag){
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            // 刷新后通知其他页面
            if(this.backMoneyEntity != null) {
                // The check runs before the entity is replaced, so the back_money_notify event
                // goes out on reloads only, not on the first load.
                EventBus.getDefault().post("", "back_money_notify");
            }

            this.backMoneyEntity = backMoneyEntity;
            initListView();
        }else{
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Later calls see a non-zero header count and skip this block. That means the first answer
     * alone decides whether header3 is present and which headerCount is used.
     */
    private void initListView(){
        if(mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
            mListView.addHeaderView(header1);
            // Header3 goes between header1 and header2 only when a checker name exists, which
            // moves headerMoney one place down.
            if(!TextUtils.isEmpty(backMoneyEntity.getCheckUserName())) {
                mListView.addHeaderView(header3);
                headerCount = 4;
            }else{
                headerCount = 3;
            }
            mListView.addHeaderView(header2);
            mListView.addHeaderView(headerMoney);
            mListView.addFooterView(footer);
        }

        initTopView();
        loadData();
        // A new adapter is set on every load, over the shared list that loadData just rebuilt.
        mAdapter = new MoneyDetailAdapter(mContext, mDetailShowList);
        mListView.setAdapter(mAdapter);

        mAdapter.setClickListener(new MoneyDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });

        // For example, three restaurants give "(3)", and a missing restaurant list gives "(0)".
        mTvSkListNum.setText("(" + mDetailShowList.size() + ")");
    }

    /**
     * Copies image, name and the three amounts into one display entity per restaurant. The list is
     * cleared first, so repeated loads never duplicate rows, and a null or empty restaurant list
     * leaves it empty.
     */
    private void loadData(){
        mDetailShowList.clear();
        if(backMoneyEntity.getRestaurants() != null && backMoneyEntity.getRestaurants().size() > 0){
            for(BackMoneyRestDetailEntity restDetailEntity : backMoneyEntity.getRestaurants()){
                BackMoneyDetailShowEntity showEntity = new BackMoneyDetailShowEntity();
                showEntity.setResHeadImg(restDetailEntity.getResHeadImg());
                showEntity.setResName(restDetailEntity.getResName());
                showEntity.setYsAllPrice(restDetailEntity.getYsAllPrice());
                showEntity.setSsAllPrice(restDetailEntity.getSsAllPrice());
                showEntity.setDiscountPrice(restDetailEntity.getDiscountPrice());
                mDetailShowList.add(showEntity);
            }
        }
    }

    HeaderViewHolder headerViewHolder;
    /**
     * ButterKnife.bind fills the annotated fields from the given header view.
     */
    class HeaderViewHolder {
        @BindView(R.id.id_layout_title)
        RelativeLayout mLayoutTitle;
        @BindView(R.id.id_order_status_img)
        TextView mStatusImg;
        @BindView(R.id.id_order_status0)
        TextView mStatus0;
        @BindView(R.id.id_order_status1)
        TextView mStatus1;
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_money)
        TextView mOrderMoney;

        @BindView(R.id.id_layout_reject_cause)
        LinearLayout mLayoutRejectCause;
        @BindView(R.id.id_tv_reject_cause)
        TextView mTvRejectCause;

        public HeaderViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    HeaderViewHolder1 headerViewHolder1;
    class HeaderViewHolder1 {
        @BindView(R.id.id_tv_ys_money)
        TextView mTvYsMoney;
        @BindView(R.id.id_tv_ss_money)
        TextView mTvSsMoney;
        @BindView(R.id.id_tv_discount_money)
        TextView mTvDiscountMoney;

        public HeaderViewHolder1(View view){
            ButterKnife.bind(this, view);
        }
    }

    HeaderViewHolder3 headerViewHolder3;
    class HeaderViewHolder3 {
        @BindView(R.id.id_check_person_layout)
        LinearLayout mLayoutCheckPerson;
        @BindView(R.id.id_tv_name_position)
        TextView mTvCheckPersonName;
        @BindView(R.id.id_img_check_person_phone)
        ImageView mImgCheckPersonPhone;
        @BindView(R.id.id_check_person_photo)
        ImageViewPlus mCheckPersonPhoto;

        public HeaderViewHolder3(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The order money shown at the top is getSsAllPrice, the same value as mTvSsMoney in header1.
     */
    private void initTopView(){
        headerViewHolder.mOrderNo.setText(backMoneyEntity.getOrderSn());
        headerViewHolder.mOrderTime.setText(backMoneyEntity.getCreateTime());
        headerViewHolder.mOrderMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getSsAllPrice()));
        // The listener reads backMoneyEntity when tapped, so it copies the latest loaded number.
        headerViewHolder.mOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.copyString(mContext, backMoneyEntity.getOrderSn());
            }
        });

        headerViewHolder1.mTvYsMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getYsAllPrice()));
        headerViewHolder1.mTvSsMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getSsAllPrice()));
        headerViewHolder1.mTvDiscountMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getDiscountPrice()));

        // 复核人信息
        if(!TextUtils.isEmpty(backMoneyEntity.getCheckUserName())){
            // The photo falls back to psy40_40 if loading fails, and the text joins getCheckName
            // of the name, the point string and the position.
            headerViewHolder3.mLayoutCheckPerson.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(backMoneyEntity.getCheckUserHeadImg()).apply(
                    new RequestOptions()
                            .error(R.mipmap.psy40_40))
                    .into(headerViewHolder3.mCheckPersonPhoto);
            headerViewHolder3.mTvCheckPersonName.setText(Utils.getCheckName(backMoneyEntity.getCheckUserName())
                    + mContext.getString(R.string.point) + backMoneyEntity.getCheckUserPosition());
        }else{
            headerViewHolder3.mLayoutCheckPerson.setVisibility(View.GONE);
        }

        // This is set whether or not the checker row is visible. On tap, an empty or null phone
        // gives a toast and any other value goes to Utils.callPhone.
        headerViewHolder3.mImgCheckPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = backMoneyEntity.getCheckUserPhone();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.toastMessage(mContext, mContext.getString(R.string.check_person_no_phone));
                }else{
                    Utils.callPhone(mContext, phone);
                }
            }
        });

        initBackground();
    }

    /**
     * Sets the title colour, the two status texts and the icon from getState. States 21 and 5
     * share one branch, and state 10 uses their colour and icon with its own texts. Any other
     * state leaves these views as they were.
     */
    private void initBackground(){
        switch (backMoneyEntity.getState()){
            case 0:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.in_order_notice_shou_to_be_check));
                headerViewHolder.mStatus1.setText(getString(R.string.in_order_notice_shou_to_be_check1));
                headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
                headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.renzhengzhong);
                break;
            case 20:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_main));
                headerViewHolder.mStatus0.setText(getString(R.string.in_order_notice_shou_complete));
                headerViewHolder.mStatus1.setText(getString(R.string.in_order_notice_shou_complete1));
                headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
                headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.yiwancheng);
                break;
            case 21:
            case 5:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                headerViewHolder.mStatus0.setText(getString(R.string.in_order_notice_shou_cancel));
                headerViewHolder.mStatus1.setText(getString(R.string.in_order_notice_shou_cancel1));
                headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
                headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.jinggao);
                break;
            case 10:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                headerViewHolder.mStatus0.setText(getString(R.string.in_order_notice_shou_reject));
                headerViewHolder.mStatus1.setText(getString(R.string.in_order_notice_shou_reject1));
                headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
                headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.jinggao);

                // 拒绝原因
                if(!TextUtils.isEmpty(backMoneyEntity.getFailCause())){
                    // Shown only in state 10, and only when the cause text is non-empty.
                    headerViewHolder.mLayoutRejectCause.setVisibility(View.VISIBLE);
                    headerViewHolder.mTvRejectCause.setText(backMoneyEntity.getFailCause());
                }
                break;
        }
    }
}
