/*
 * Shows a restaurant's assistant QR code with the restaurant's image and name and a list of bound
 * WeChat users, lets staff share the code area to WeChat as an image, and lets them unbind a user.
 * Data is requested in onResume, on pull-to-refresh and on reload, all through beginRefreshing;
 * the presenter answers in getRestHelp, which stores the entity, fills the views and lets setList
 * build the visible user list. Unbinding runs through a confirm popup, the presenter's bindGzh and
 * then a reload. On leaving, onBack compares the binding flag passed in with the loaded one and
 * posts an EventBus event when they differ.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestHelpUserAdapter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestHelpComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestHelpModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpUserEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestHelpPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.FileUtils;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class RestHelpActivity extends BaseActivity<RestHelpPresenter> implements RestHelpContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Is -1 when the Intent has no "resId"; it is passed to the presenter unchanged.
     */
    private Integer resId;
    /**
     * Binding state known to the opening screen; onBack compares it with the loaded state.
     */
    private boolean bind;
    @BindView(R.id.id_img_rest)
    QMUIRadiusImageView mImgRest;
    @BindView(R.id.id_rest_name)
    TextView mRestName;
    @BindView(R.id.id_img_code)
    ImageView mImgCode;
    @BindView(R.id.id_user_list)
    ListViewNesting mListView;
    @BindView(R.id.id_tv_share)
    TextView mButtonShare;
    @BindView(R.id.id_layout_share)
    LinearLayout mLayoutShare;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_bd_num)
    TextView tv_bd_num;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    private RestHelpUserAdapter restHelpUserAdapter;
    private DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    /**
     * The latest entity given to getRestHelp, stored even when that response failed; null until
     * the first response arrives.
     */
    private RestHelpEntity restHelpEntity;
    private ConfirmPopupWindow confirmPopupWindow;
    /**
     * Inflated but never attached to the window; it is used only as the anchor for the unbind
     * popup.
     */
    private View parentView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_help2);
    }

    @Override
    protected void initData() {
        setHeaterTitle("门店助手二维码");
        DaggerRestHelpComponent.builder().appComponent(appComponent)
                .restHelpModule(new RestHelpModule(this)).build().inject(this);
        resId = getIntent().getIntExtra("resId", -1);
        bind = getIntent().getBooleanExtra("bind", false);
        initView();
    }

    /**
     * The full-screen loading state appears only while no entity is held, so later refreshes keep
     * the current content on screen.
     */
    private void beginRefreshing() {
        mPresenter.getRestHelp(resId);
        if (restHelpEntity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void initView() {
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        // Inflated with a null parent, because it serves only as a popup anchor.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_help, null);
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // No further page is requested here; every user comes with the single entity.
        return true;
    }

    @OnClick({R.id.id_tv_left, R.id.id_tv_share, R.id.ll_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_left:
                onBack();
                break;
            case R.id.id_tv_share:
                WxBitmapShare(mContext);
                break;
            case R.id.ll_more:
                //展开操作
                if (iv_more.isSelected()) {
                    setList(false);
                } else {
                    setList(true);
                }
                break;
        }
    }

    /**
     * 解绑弹框
     */
    private void bindWx(final int rgId) {
        // A new popup is built for each request. Confirming shows the loading indicator and asks
        // the presenter to unbind rgId from this restaurant; the answer arrives in bindGzh.
        confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                showLoading("正在解除绑定");
                mPresenter.bindGzh(resId, rgId);
            }
        });
        confirmPopupWindow.setContent("微信解除绑定", "请确认是否解除绑定？");
        confirmPopupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_cs);
        confirmPopupWindow.showPopupWindow(parentView);

    }

    /**
     * 微信分享
     */
    private void WxBitmapShare(Context context) {
        shareImg(context, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 图片分享
     */
    private void shareImg(Context context, SHARE_MEDIA platformType) {
        // Renders the current share area into one bitmap, which serves as both the shared image
        // and its thumbnail.
        Bitmap bitmap = FileUtils.view2Bitmap(mLayoutShare);
        UMImage thumb = new UMImage(context, bitmap);
        UMImage image = new UMImage(context, bitmap);
        image.setThumb(thumb);
        new ShareAction((Activity) context)
                .withText("")
                .setPlatform(platformType)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Share errors are only logged; the start, result and cancel callbacks do
                        // nothing.
                        if (throwable != null)
                            Log.d("throw", "throw:" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK, which needs them to complete its share
        // callbacks.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getRestHelp(boolean result, RestHelpEntity restHelpEntity) {
        this.restHelpEntity = restHelpEntity;
        // The pull-to-refresh indicator is stopped for both outcomes.
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (result) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            if (this.restHelpEntity != null) {
                // Images are loaded through Glide only while the activity is still alive, since
                // this callback can arrive after it has been destroyed.
                if (!isDestroyed()) {
                    Glide.with(mContext).load(this.restHelpEntity.getQrCode()).into(mImgCode);
                    Glide.with(mContext).load(this.restHelpEntity.getResHeadImg()).into(mImgRest);
                }
                mRestName.setText(Utils.getRestName(this.restHelpEntity.getResSimpleName()));
                // Each successful load redraws the user list collapsed.
                setList(false);
            }
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * With more than 2 users the toggle row is shown. For example, with 5 users the collapsed list
     * holds the first 2 and the label includes the count 5, while the expanded list holds all 5.
     * With 2 or fewer, the toggle is hidden and every user is listed. getWxUsers must not return
     * null.
     */
    private void setList(boolean show) {
        if (restHelpEntity != null) {
            ArrayList<RestHelpUserEntity> users = restHelpEntity.getWxUsers();
            ArrayList<RestHelpUserEntity> showUsers = new ArrayList<>();
            if (users.size() > 2) {
                ll_more.setVisibility(View.VISIBLE);
                if (show) {
                    tv_bd_num.setText("收起");
                    iv_more.setSelected(true);
                    showUsers.addAll(users);
                } else {
                    tv_bd_num.setText("查看全部" + users.size() + "绑定");
                    iv_more.setSelected(false);
                    showUsers.addAll(users.subList(0, 2));
                }
            } else {
                ll_more.setVisibility(View.GONE);
                showUsers.addAll(users);
            }
            // The adapter is created on the first call and then reused, with its data replaced on
            // each later call.
            if (restHelpUserAdapter == null) {
                restHelpUserAdapter = new RestHelpUserAdapter(mContext, showUsers);
                mListView.setAdapter(restHelpUserAdapter);
            } else {
                restHelpUserAdapter.setDataList(showUsers);
                restHelpUserAdapter.notifyDataSetChanged();
            }
            // The listener is set again on every call; tapping a row's unbind opens the confirm
            // popup with that user's rgId.
            restHelpUserAdapter.setmUnbindListener(new RestHelpUserAdapter.UnbindListener() {
                @Override
                public void onItemClick(RestHelpUserEntity bean, int position) {
                    bindWx(bean.getRgId());
                }
            });
        }
    }

    @Override
    public void bindGzh(boolean result) {
        hideLoading();
        if (result) {
            beginRefreshing();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is requested on every resume, including the first start and returns from the share
        // screen.
        beginRefreshing();
    }

    @Override
    public void onBackPressed() {
        // onBack already calls finish; the super call still runs the default back handling.
        onBack();
        super.onBackPressed();
    }

    private void onBack() {
        // The "notify_detail" event with an empty payload is posted only when data has loaded and
        // the loaded bindGzh value, as converted by Utils.isYes, differs from the flag the screen
        // opened with.
        if (restHelpEntity != null && bind != Utils.isYes(restHelpEntity.getBindGzh())) {
            EventBus.getDefault().post("", "notify_detail");
        }
        finish();
    }
}
