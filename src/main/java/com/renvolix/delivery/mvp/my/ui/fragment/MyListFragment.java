/*
 * Shows the courier's profile page: a header with name, membership expiry text, status icon and
 * avatar, above a vertical list of menu rows that each open another screen. On load it asks the
 * presenter for courier details and badge state and builds the menu locally. The presenter answers
 * through getDeliveryInfo, postRedIcon and getShareInfo. The menu list and two stored indices into
 * it are shared by initData and postRedIcon, so postRedIcon expects initData to have run first. A
 * separate share flow shows a loading dialog, fetches share content after a delay and sends a mini
 * program card to WeChat.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyListActivity;
import com.renvolix.delivery.mvp.my.adapter.ListShowAdapter;
import com.renvolix.delivery.mvp.my.contract.MyContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerMyComponent;
import com.renvolix.delivery.mvp.my.di.module.MyModule;
import com.renvolix.delivery.mvp.my.entity.ListShowEntity;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderListActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.MessageActivity;
import com.renvolix.delivery.mvp.my.presenter.MyPresenter;
import com.renvolix.delivery.mvp.my.receipt.ReceiptListActivity;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnReportActivity;
import com.renvolix.delivery.mvp.my.reportForm.entity.CommonAuth;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestListActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteListActivity;
import com.renvolix.delivery.mvp.my.setting.entity.DeliveryEntity;
import com.renvolix.delivery.mvp.my.setting.ui.activity.SuggestActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementListActivity;
import com.renvolix.delivery.mvp.my.ui.activity.DeliveryMapActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;
import com.renvolix.delivery.mvp.my.ui.activity.SupplementOrderListActivity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人 list 页
 */
public class MyListFragment extends BaseLazyFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.id_tv_delivery_name)
    TextView mTvDeliveryName;
    @BindView(R.id.id_tv_status)
    TextView mTvDeliveryStatus;
    @BindView(R.id.id_img_status)
    ImageView mImgDeliveryStatus;
    @BindView(R.id.id_delivery_photo)
    QMUIRadiusImageView mDeliveryPhoto;
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Menu rows in display order, rebuilt by initData; badge updates change its entries in place
     * rather than replacing them.
     */
    private List<ListShowEntity> showList;
    private ListShowAdapter myListAdapter;
    private DeliveryEntity mDeliveryEntity;
    /**
     * URL of the avatar last passed to Glide, kept so an unchanged image is not loaded again.
     */
    private String oldHeadImg;
    /**
     * Indices into showList of the message row and the warning report row, set by initData and
     * read by postRedIcon to place badges.
     */
    private int REST_MESSAGE, REST_WARN_POSITION;

    @Override
    protected void inject() {
        // Builds the Dagger component only when no presenter is set yet, so repeated calls keep
        // the existing presenter.
        if(mPresenter == null){
            DaggerMyComponent.builder().appComponent(appComponent)
                    .myModule(new MyModule(this))
                    .build().inject(this);
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
    }

    @Override
    protected int createView() {
        return R.layout.layout_my_list;
    }

    @Override
    protected void initLoad() {

    }

    @Override
    protected void loadData() {
        // The courier request goes out first, then the menu is built synchronously, then the badge
        // request is sent; since the list exists before any badge answer can arrive, postRedIcon
        // finds its rows in place.
        beginRefreshing();
        initData();

        mPresenter.getRedIcon();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes badges each time the page resumes, but only while it is shown to the user, so
        // a hidden page sends no request.
        if(isVisibleToUser()){
            mPresenter.getRedIcon();
        }
    }

    /**
     * Only asks the presenter for courier details; the header changes later, when getDeliveryInfo
     * is called back.
     */
    public void beginRefreshing(){
        mPresenter.getDeliveryInfo();
    }

    private void initData(){
        // A new list replaces the old one on each call; the order of the additions below fixes the
        // two badge indices.
        showList = new ArrayList<>();

        //1.商城订单
        ListShowEntity entity = new ListShowEntity(R.mipmap.shangchengdingdan, getString(R.string.mall_order), true, false,()->{
            startActivity(new Intent(mContext, MallOrderListActivity.class));
        });
        showList.add(entity);
        //2.结款单
        ListShowEntity entity1 = new ListShowEntity(R.mipmap.shoukuan_18, getString(R.string.settlement_money_order), true, false,()->{
            startActivity(new Intent(mContext, ReceiptListActivity.class));
        });
        showList.add(entity1);
        //3.补单申请
        ListShowEntity entity2 = new ListShowEntity(R.mipmap.budan_20, getString(R.string.supplement_order), true, false,()->{
            startActivity(new Intent(mContext, SupplementOrderListActivity.class));
        });
        showList.add(entity2);
        //4.入款单
        ListShowEntity entity3 = new ListShowEntity(R.mipmap.rukuandan_40, getString(R.string.in_money),false,true,()->{
            startActivity(new Intent(mContext, BackMoneyListActivity.class));
        });
        showList.add(entity3);
        //5.我的消息
        ListShowEntity entity4 = new ListShowEntity(R.mipmap.my_message,getString(R.string.my_message), true, false,()->{
            startActivity(new Intent(mContext, MessageActivity.class));
        });
        // Read before the add, so it equals the new row's index: four rows are already in the
        // list, giving 4.
        REST_MESSAGE = showList.size();
        showList.add(entity4);
        //6.我的轨迹
        ListShowEntity entity5 = new ListShowEntity(R.mipmap.guiji_20, getString(R.string.delivery_map), true, false,()->{
            startActivity(new Intent(mContext, DeliveryMapActivity.class));
        });
        showList.add(entity5);
        //7.我的餐厅
        ListShowEntity entity6 = new ListShowEntity(R.mipmap.canting, getString(R.string.my_restaurant), true, false,()->{
            startActivity(new Intent(mContext, RestListActivity.class));
        });
        showList.add(entity6);
        //8.预警报告
        ListShowEntity entity7 = new ListShowEntity(R.mipmap.diancunyujing_18, getString(R.string.warn_report), true, false,()->{
            Intent intent = new Intent();
            intent.setClass(mContext, RestWarnReportActivity.class);
            startActivity(intent);
        });
        showList.add(entity7);
        // Read after the add, so minus one gives the new row's index: eight rows are in the list,
        // giving 7.
        REST_WARN_POSITION = showList.size() - 1;
        //9.我的路线
        ListShowEntity entity8 = new ListShowEntity(R.mipmap.luxian, getString(R.string.my_delivery_way), false, true,()->{
            startActivity(new Intent(mContext, RouteListActivity.class));
        });
        showList.add(entity8);
        //10.邀请门店绑定门店助手
        ListShowEntity entity9 = new ListShowEntity(R.mipmap.yaoqing_18, "邀请门店绑定门店助手", true, false,()->{
            Intent intent = new Intent();
            intent.setClass(mContext, RestListActivity.class);
            intent.putExtra("toRestBind", true);
            startActivity(intent);
        });
        showList.add(entity9);
        //11.意见反馈
        ListShowEntity entity10 = new ListShowEntity(R.mipmap.yijianfankui, getString(R.string.my_suggestion), true, false,()->{
            startActivity(new Intent(mContext, SuggestActivity.class));
        });
        showList.add(entity10);
        //12.我的设置
        ListShowEntity entity11 = new ListShowEntity(R.mipmap.shezhi, getString(R.string.my_setting), false, true,()->{
            startActivity(new Intent(mContext, MySettingActivity.class));
        });
        showList.add(entity11);

        // The adapter is created and attached once; later calls hand it the new list and redraw
        // every row.
        if(myListAdapter == null){
            myListAdapter = new ListShowAdapter(mContext, showList);
            mRecyclerView.setAdapter(myListAdapter);
        } else {
            myListAdapter.setData(showList);
            myListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.id_layout_bill, R.id.id_layout_wallet})
    void onClick(View view){
        // Two header areas outside the list: the bill area opens the statement list and the wallet
        // area opens the data report screen.
        switch (view.getId()){
            case R.id.id_layout_bill:
                //我的账单
                startActivity(new Intent(mContext, StatementListActivity.class));
                break;
            case R.id.id_layout_wallet:
                //我的钱包
                startActivity(new Intent(mContext, DataReportActivity.class));
                break;
        }
    }

    /*
     * 获取配送员信息回调
     * */
    @Override
    public void getDeliveryInfo(DeliveryEntity mDeliveryEntity) {
        this.mDeliveryEntity = mDeliveryEntity;
        mTvDeliveryName.setText(mDeliveryEntity.getUserName());
        mTvDeliveryStatus.setText(this.mDeliveryEntity.getExpireDayStr());
        // The status icon follows the expiry state: the membership image when Utils.isYes accepts
        // it, the expired image otherwise.
        mImgDeliveryStatus.setImageResource(Utils.isYes(mDeliveryEntity.getExpireState()) ? R.mipmap.huiyuan_24 : R.mipmap.huiyuandaoqi_24);
        // Reloads the avatar only when none was loaded before or the URL differs from the last
        // one, so refreshes that return the same URL skip the Glide request; a failed load shows
        // the fallback image.
        if(TextUtils.isEmpty(oldHeadImg) || !mDeliveryEntity.getHeadImg().equals(oldHeadImg)){
            Glide.with(mContext)
                    .load(this.mDeliveryEntity.getHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.psy70_70))
                    .into(mDeliveryPhoto);
            // Stored so the next callback can compare against it.
            oldHeadImg = this.mDeliveryEntity.getHeadImg();
        }
    }

    @Override
    public void moduleAuth(CommonAuth commonAuth) {

    }

    @Override
    public void postRedIcon(RedIconEntity redIconEntity) {
        // A null answer leaves the current badges as they are.
        if(redIconEntity == null){
            return;
        }
        // Each badge becomes the circle drawable when the server flags pending items, or -1 when
        // it does not; both lines rely on the positions recorded by initData.
        showList.get(REST_WARN_POSITION).setTipIcon(redIconEntity.hasResStoreWarn() ? R.drawable.circle_shape : -1);
        showList.get(REST_MESSAGE).setTipIcon(!redIconEntity.hasResMessage() ? -1 : R.drawable.circle_shape);
        // Redraws every row, since either of the two positions may have changed.
        myListAdapter.notifyDataSetChanged();
    }

    /**
     * 分享微信小程序
     */
    private QMUITipDialog tipDialog;
    /**
     * Shows a loading dialog, then after 700 ms asks the presenter for share content; the answer
     * arrives in getShareInfo, which closes the dialog.
     */
    private void startShare(){
        //分享前请求服务器,获取分享内容
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();
        // Posted through the list view, so the request starts on the main thread once the delay
        // has passed.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getShareInfo();
            }
        }, 700);
    }

    @Override
    public void getShareInfo(boolean isSuccess, AppShareContentEntity entity) {
        // The dialog is closed whether or not the request succeeded; the null check covers an
        // answer that arrives when startShare never ran.
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        // On failure nothing is shared and no message is shown.
        if(isSuccess){
            //通过服务器返回的数据,拉取消息分享的接口
            UMImage image = new UMImage(mContext, entity.getLogo());
            // The card is built from a string resource, with the server's logo as its thumbnail
            // and the server's title and description.
            UMMin min = new UMMin(MyApplication.getInstance().getResources().getString(R.string.IP));
            min.setThumb(image);   //缩略图
            min.setTitle(entity.getTitle());         //标题
            min.setDescription(entity.getDescription());//描述
            min.setPath(MyApplication.getInstance().getResources().getString(R.string.CT_MINI_PATH));
            min.setUserName("MINI_PROGRAM_USER_NAME");
            // Sends the card to WeChat; all four listener callbacks are empty, so start, success,
            // error and cancel are all ignored.
            new ShareAction(getActivity()).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN)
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
    }
}
