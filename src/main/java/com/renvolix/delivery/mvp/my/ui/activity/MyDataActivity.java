/*
 * Shows a screen of daily counts and money amounts for the signed-in user, with a photo and name.
 * On its first initData it injects the presenter, sets up pull-to-refresh and sends seven
 * presenter requests. Each request has a View callback below that fills one group of TextViews, or
 * shows the number_loading string when its entity is null. Pulling down sends the same seven
 * requests again. Tapping any of the eleven tiles opens a centered TipPopupWindow with a title and
 * explanation taken from string resources.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.contract.MyDataContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerMyDataComponent;
import com.renvolix.delivery.mvp.my.di.module.MyDataModule;
import com.renvolix.delivery.mvp.my.entity.MyDataEntity;
import com.renvolix.delivery.mvp.my.presenter.MyDataPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.TipPopupWindow;

public class MyDataActivity extends BaseActivity<MyDataPresenter>
        implements MyDataContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Set by getCrktjStatis together with mTbHs and mTbRk, and by showData; counts pass through
     * Utils.getStringForNumber.
     */
    @BindView(R.id.id_tv_number_ck)
    TextView mTbCk;
    @BindView(R.id.id_tv_number_hs)
    TextView mTbHs;
    @BindView(R.id.id_tv_number_rk)
    TextView mTbRk;
    /**
     * Set by getPstjStatis together with mTbNoPs, mTbBack and mTbBackSuit.
     */
    @BindView(R.id.id_tv_number_sd)
    TextView mTbSd;
    @BindView(R.id.id_tv_number_no_ps)
    TextView mTbNoPs;
    @BindView(R.id.id_tv_number_back)
    TextView mTbBack;

    @BindView(R.id.id_tv_number_back_suit)
    TextView mTbBackSuit;

    /**
     * Set only by getCtStatis and showData.
     */
    @BindView(R.id.id_tv_today_send_rest)
    TextView mSendRest;

    /**
     * Set only by getJsdStatis and showData, from getWaitSettNum.
     */
    @BindView(R.id.id_tv_today_settlement)
    TextView mSettlementNumber;

    /**
     * An amount rather than a count, so it is filled through Utils.formatDoubleToString by
     * getWbStatis.
     */
    @BindView(R.id.id_tv_money_wb)
    TextView mAllWb;

    /**
     * mMoney1 to mMoney3 are filled together by getXjStatis. mMoney2 is bound to
     * id_tv_today_money_all and mMoney3 to id_tv_today_money_tk, so the numbering does not follow
     * the tile order.
     */
    @BindView(R.id.id_tv_today_money_get)
    TextView mMoney1;

    @BindView(R.id.id_tv_today_money_all)
    TextView mMoney2;

    @BindView(R.id.id_tv_today_money_tk)
    TextView mMoney3;

    /**
     * Loaded by Glide in getUserInfoStatis and showData, with psy40_40 shown when the load fails.
     */
    @BindView(R.id.id_check_person_photo)
    ImageViewPlus mImgCheckPersonPhoto;

    @BindView(R.id.id_tv_name)
    TextView mTvCheckPersonName;
    /**
     * Its delegate is this activity, so a pull-down calls onBGARefreshLayoutBeginRefreshing.
     */
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Built in initView and installed as the refresh layout's header holder.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        // The layout must contain every id that MyDataActivity_ViewBinding looks up, because its
        // required-view lookups throw when an id is absent.
        setContentView(R.layout.layout_shouye);
    }

    @Override
    protected void initData() {
        // Injection and view setup run only while no presenter is set, so a repeated initData does
        // not rebuild the component, re-register the delegate or resend the requests.
        if (mPresenter == null) {
            // The module receives this activity as the contract's View. The component's inject
            // call sets mPresenter through MyDataActivity_MembersInjector.
            DaggerMyDataComponent.builder().appComponent(appComponent).myDataModule(new MyDataModule(this)).build().inject(this);
            // Must come after injection, because initView ends in beginRefreshing, which calls
            // mPresenter.
            initView();
        }
    }

    private void initView() {
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mRefreshLayout.setDelegate(this);
        // The first load is started directly rather than through the refresh gesture.
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Nothing is requested here, so pulling up never loads extra data on this screen.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @OnClick({R.id.id_money_wb, R.id.id_today_money_get, R.id.id_today_money_tk, R.id.id_today_money_all, R.id.id_number_ck, R.id.id_number_hs,
            R.id.id_number_rk, R.id.id_number_sd, R.id.id_number_no_ps, R.id.id_number_back, R.id.id_number_back_suit})
    public void onClick(View view) {
        // Only the eleven ids listed in @OnClick reach this method, and each maps to one title and
        // one tip string. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.id_number_ck:
                showTipPopup(getString(R.string.today_tb_out), getString(R.string.tip_home_17));
                break;
            case R.id.id_number_hs:
                showTipPopup(getString(R.string.today_tb_hs), getString(R.string.tip_home_18));
                break;
            case R.id.id_number_rk:
                showTipPopup(getString(R.string.today_tb_in), getString(R.string.tip_home_4));
                break;
            case R.id.id_number_sd:
                showTipPopup(getString(R.string.today_tb_send), getString(R.string.tip_home_16));
                break;
            case R.id.id_number_no_ps:
                showTipPopup(getString(R.string.today_tb_remain), getString(R.string.tip_home_3));
                break;
            case R.id.id_number_back:
                showTipPopup(getString(R.string.today_tb_back), getString(R.string.tip_home_1));
                break;
            case R.id.id_number_back_suit:
                showTipPopup(getString(R.string.today_tb_back_suit), getString(R.string.tip_home_12));
                break;
            case R.id.id_today_money_get:
                showTipPopup(getString(R.string.today_money_submit), getString(R.string.tip_home_13));
                break;
            case R.id.id_today_money_tk:
                showTipPopup(getString(R.string.today_money_tk), getString(R.string.tip_home_19));
                break;
            case R.id.id_today_money_all:
                showTipPopup(getString(R.string.today_money_today_all), getString(R.string.tip_home_14));
                break;
            case R.id.id_money_wb:
                showTipPopup(getString(R.string.today_xwb_today_all), getString(R.string.tip_home_15));
                break;

        }
    }
    /**
     * The seven requests are sent one after another with no arguments. Each has a same-named View
     * callback below that fills its own group of fields, so the screen updates group by group.
     */
    private void beginRefreshing() {
        mPresenter.getUserInfoStatis();
        mPresenter.getCrktjStatis();
        mPresenter.getPstjStatis();
        mPresenter.getCtStatis();
        mPresenter.getJsdStatis();
        mPresenter.getXjStatis();
        mPresenter.getWbStatis();
    }

    /**
     * Fills every field from one entity at once, using the same formatting as the separate
     * callbacks. Counts go through getStringForNumber and amounts through formatDoubleToString.
     * Unlike getUserInfoStatis, it does not stop the refresh indicator.
     */
    @Override
    public void showData(MyDataEntity myDataEntity) {
        Glide.with(mContext).load(myDataEntity.getHeadImg()).apply(new RequestOptions().error(R.mipmap.psy40_40)).into(mImgCheckPersonPhoto);
        mTvCheckPersonName.setText(myDataEntity.getUserName());
        mTbCk.setText(Utils.getStringForNumber(myDataEntity.getJrck()));
        mTbHs.setText(Utils.getStringForNumber(myDataEntity.getJyhs()));
        mTbRk.setText(Utils.getStringForNumber(myDataEntity.getJryrk()));
        mTbSd.setText(Utils.getStringForNumber(myDataEntity.getJrysd()));
        mTbNoPs.setText(Utils.getStringForNumber(myDataEntity.getJwps()));
        mTbBack.setText(Utils.getStringForNumber(myDataEntity.getJtxs()));
        mTbBackSuit.setText(Utils.getStringForNumber(myDataEntity.getJtts()));
        mSendRest.setText(Utils.getStringForNumber(myDataEntity.getJysct()));
        mSettlementNumber.setText(Utils.getStringForNumber(myDataEntity.getWaitSettNum()));
        mAllWb.setText(Utils.formatDoubleToString(myDataEntity.getJsxwb()));
        mMoney1.setText(Utils.formatDoubleToString(myDataEntity.getJdjxj()));
        mMoney2.setText(Utils.formatDoubleToString(myDataEntity.getJjsyck()));
        mMoney3.setText(Utils.formatDoubleToString(myDataEntity.getJytkje()));

    }


    /**
     * 显示tip弹窗
     */
    private void showTipPopup(String title, String tip) {
        // 截掉标题中第一个全角括号及其后的内容
        if (!TextUtils.isEmpty(title)) {
            // Only the full-width "（" is matched, not ASCII "(". For example, "ABC（x）" gives index
            // 3 and is cut to "ABC", while a title without "（" is left as it is.
            int index = title.indexOf("（");
            if (index >= 0) title = title.substring(0, index);
        }
        // A new popup is created on every tap, using the layout_my_rest_tb_type_list layout.
        TipPopupWindow tipPopupWindow = new TipPopupWindow(mContext, R.layout.layout_my_rest_tb_type_list);
        tipPopupWindow.setTips(title, tip);
        tipPopupWindow.showPopupWindowCenter();
    }

    @Override
    public void getUserInfoStatis(MyDataEntity entity) {
        // This is the only callback that stops the refresh indicator. The spinner therefore ends
        // when the user-info answer arrives, whether or not the other six groups have answered.
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (entity != null) {
            Glide.with(mContext).load(entity.getHeadImg()).apply(new RequestOptions().error(R.mipmap.psy40_40)).into(mImgCheckPersonPhoto);
            mTvCheckPersonName.setText(entity.getUserName());
        } else {
            // On a null entity only the name shows the loading text; the photo keeps whatever it
            // last displayed.
            mTvCheckPersonName.setText(getString(R.string.number_loading));
        }
    }

    @Override
    public void getCrktjStatis(MyDataEntity entity) {
        // A null entity puts the loading text in all three count fields of this group.
        if (entity != null) {
            mTbCk.setText(Utils.getStringForNumber(entity.getJrck()));
            mTbHs.setText(Utils.getStringForNumber(entity.getJyhs()));
            mTbRk.setText(Utils.getStringForNumber(entity.getJryrk()));
        } else {
            mTbCk.setText(getString(R.string.number_loading));
            mTbHs.setText(getString(R.string.number_loading));
            mTbRk.setText(getString(R.string.number_loading));
        }
    }

    @Override
    public void getPstjStatis(MyDataEntity entity) {
        // Fills four counts, or puts the loading text in all four when the entity is null.
        if (entity != null) {
            mTbSd.setText(Utils.getStringForNumber(entity.getJrysd()));
            mTbNoPs.setText(Utils.getStringForNumber(entity.getJwps()));
            mTbBack.setText(Utils.getStringForNumber(entity.getJtxs()));
            mTbBackSuit.setText(Utils.getStringForNumber(entity.getJtts()));
        } else {
            mTbSd.setText(getString(R.string.number_loading));
            mTbNoPs.setText(getString(R.string.number_loading));
            mTbBack.setText(getString(R.string.number_loading));
            mTbBackSuit.setText(getString(R.string.number_loading));
        }
    }

    @Override
    public void getCtStatis(MyDataEntity entity) {
        // A single field: getJysct as a count, or the loading text on null.
        if (entity != null) {
            mSendRest.setText(Utils.getStringForNumber(entity.getJysct()));
        } else {
            mSendRest.setText(getString(R.string.number_loading));
        }
    }

    @Override
    public void getJsdStatis(MyDataEntity entity) {
        // Shows getWaitSettNum as a count, or the loading text on null.
        if (entity != null) {
            mSettlementNumber.setText(Utils.getStringForNumber(entity.getWaitSettNum()));
        } else {
            mSettlementNumber.setText(getString(R.string.number_loading));
        }
    }

    @Override
    public void getXjStatis(MyDataEntity entity) {
        // All three amounts are formatted as doubles. On null, every one of them shows the loading
        // text instead.
        if (entity != null) {
            mMoney1.setText(Utils.formatDoubleToString(entity.getJdjxj()));
            mMoney2.setText(Utils.formatDoubleToString(entity.getJjsyck()));
            mMoney3.setText(Utils.formatDoubleToString(entity.getJytkje()));
        } else {
            mMoney1.setText(getString(R.string.number_loading));
            mMoney2.setText(getString(R.string.number_loading));
            mMoney3.setText(getString(R.string.number_loading));
        }
    }

    @Override
    public void getWbStatis(MyDataEntity entity) {
        // One amount field, formatted like the getXjStatis amounts.
        if (entity != null) {
            mAllWb.setText(Utils.formatDoubleToString(entity.getJsxwb()));
        } else {
            mAllWb.setText(getString(R.string.number_loading));
        }
    }

}
