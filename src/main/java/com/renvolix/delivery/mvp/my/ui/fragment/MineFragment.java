/*
 * Builds the profile tab: a header with the courier's name, membership state and avatar, a
 * four-column grid of shortcut icons, and a row of fixed buttons, each opening another screen.
 * loadData asks the presenter for the courier info, the module permissions and the dot flags,
 * which come back through getDeliveryInfo, moduleAuth and postRedIcon. Those callbacks update the
 * header and the shared mineIconsList. Grid taps are dispatched by the tapped icon's label, so the
 * labels added in initView, the switch cases and the names matched in postRedIcon must stay
 * identical. moduleAuth and postRedIcon need initView to have created the list and adapter first.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.mvp.bd.BdListActivity;
import com.renvolix.delivery.mvp.my.contract.MyContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerMyComponent;
import com.renvolix.delivery.mvp.my.di.module.MyModule;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderListActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResMessageActivity;
import com.renvolix.delivery.mvp.my.presenter.MyPresenter;
import com.renvolix.delivery.mvp.my.receipt.ReceiptListActivity;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnReportActivity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.MineIconAdapter;
import com.renvolix.delivery.mvp.my.reportForm.entity.CommonAuth;
import com.renvolix.delivery.mvp.my.reportForm.entity.MineIcon;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrderListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestBindListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestListActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteListActivity;
import com.renvolix.delivery.mvp.my.setting.entity.DeliveryEntity;
import com.renvolix.delivery.mvp.my.setting.ui.activity.SuggestActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementListActivity;
import com.renvolix.delivery.mvp.my.storemanage.StoreManagementActivity;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentListActivity;
import com.renvolix.delivery.mvp.my.ui.activity.ComplainActivity;
import com.renvolix.delivery.mvp.my.ui.activity.DeliveryMapActivity;
import com.renvolix.delivery.mvp.my.ui.activity.DistributionWarnActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MyDisActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;
import com.renvolix.delivery.mvp.my.ui.activity.NoTitleWebViewActivity;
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

/**
 * Acts as the View side of MyContract, so the presenter pushes its results into this fragment
 * through the overridden callbacks.
 */
public class MineFragment extends BaseLazyFragment<MyPresenter> implements MyContract.View {
    //头像改变之前的URL
    private String oldHeadImg;

    /**
     * Root layout, also used as the handler that startShare posts its delayed share request on.
     */
    @BindView(R.id.id_layout)
    View mRootView;
    //配送员头像
    @BindView(R.id.id_user_photo)
    QMUIRadiusImageView mDeliveryPhoto;
    //配送员名字
    @BindView(R.id.user_name)
    TextView mDeliveryName;
    //配送员vip状态
    @BindView(R.id.user_vip_state)
    TextView mVipState;

    /**
     * Shown or hidden by postRedIcon according to hasAdvTuckCount; it is not part of the grid.
     */
    @BindView(R.id.red_dot_complain)
    View mRedDotComplain;

    //recyclerView
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //图标集合
    private ArrayList<MineIcon> mineIconsList;
    /**
     * Renders mineIconsList; moduleAuth and postRedIcon change that list in place and then refresh
     * this adapter.
     */
    private MineIconAdapter mineIconAdapter;

    /**
     * Loading dialog created by startShare; getShareInfo dismisses it if it is still showing.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int createView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void inject() {
        // The presenter is injected only when it is still null, so the component is not rebuilt
        // for a fragment that already has one.
        if (null == mPresenter)
            DaggerMyComponent
                    .builder()
                    .appComponent(appComponent)
                    .myModule(new MyModule(this))
                    .build()
                    .inject(this);
    }

    @Override
    protected void initLoad() {

    }

    @Override
    protected void initView() {

        // Base list of 13 icons; moduleAuth treats size 13 as "without store orders" and 14 as
        // "with", so adding or removing an entry here also means changing those checks.
        mineIconsList = new ArrayList<>();

        mineIconsList.add(new MineIcon(R.mipmap.mine_reckoning, "收款单"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_dfjl, "垫付记录"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_psd, "配送单"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_message, "门店消息"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_del_line, "配送轨迹"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_have_warn, "店存预警"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_have_dcpd, "店存盘点"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_psyj, "配送预警"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_fyzc, "费用支出"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_qtfy, "其他收入"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_scdd, "商城订单"));
        mineIconsList.add(new MineIcon(R.mipmap.icon_mine_hdfl, "活动福利"));
        mineIconsList.add(new MineIcon(R.mipmap.mine_bd, "报单"));

        // Four columns: the 13 base icons take three full rows plus one, and 14 take three rows
        // plus two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setHasFixedSize(true);

        mineIconAdapter = new MineIconAdapter(getActivity());
        mineIconAdapter.setData(mineIconsList);
        recyclerView.setAdapter(mineIconAdapter);

        // The click position is looked up in mineIconsList, so the adapter must be given the list
        // again after every insert or removal, as moduleAuth does, or taps would open the wrong
        // screen.
        mineIconAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Dispatch is by label text, not by position; a label with no matching case does
                // nothing.
                switch (mineIconsList.get(position).getName()) {
                    case "收款单":
                        Intent intentReckoning = new Intent(mContext, ReceiptListActivity.class);
                        startActivity(intentReckoning);
                        break;
                    case "垫付记录":
                        Intent intentPay = new Intent(mContext, AdvancePaymentListActivity.class);
                        startActivity(intentPay);
                        break;
                    case "配送单":
                        Intent intentPsd = new Intent(mContext, SupplementOrderListActivity.class);
                        startActivity(intentPsd);
                        break;
                    // This case is only reachable after moduleAuth has inserted the store-orders
                    // icon.
                    case "门店订单":
                        Intent intentRest = new Intent(mContext, RestOrderListActivity.class);
                        startActivity(intentRest);
                        break;
                    case "门店消息":
                        Intent intentResMessage = new Intent(mContext, ResMessageActivity.class);
                        startActivity(intentResMessage);
                        break;
                    case "配送轨迹":
                        Intent intentDel = new Intent(mContext, DeliveryMapActivity.class);
                        startActivity(intentDel);
                        break;
                    case "店存预警":
                        Intent intentRepots = new Intent(mContext, RestWarnReportActivity.class);
                        startActivity(intentRepots);
                        break;
                    case "店存盘点":
                        Intent intentDcpd = new Intent(mContext, StoreManagementActivity.class);
                        startActivity(intentDcpd);
                        break;
                    case "配送预警":
                        Intent intentYj = new Intent(mContext, DistributionWarnActivity.class);
                        startActivity(intentYj);
                        break;
                    case "费用支出":
                        // The token is read from SpUtil on each tap and becomes an empty string
                        // when none is stored; the page address reaches the web screen through the
                        // "url" extra.
                        String urlFy = "https://portal.example/delivery/feesSpend?token=" + SpUtil.getString(Constant.USER_TOKEN, "") + "&platform=android&from=ps";
                        Intent intentFy = new Intent(mContext, NoTitleWebViewActivity.class);
                        intentFy.putExtra("url", urlFy);
                        startActivity(intentFy);
                        break;

                    case "其他收入":
                        String urlQt = "https://portal.example/delivery/otherFeesSpend?token=" + SpUtil.getString(Constant.USER_TOKEN, "") + "&platform=android&from=ps";
                        Intent intentQt = new Intent(mContext, NoTitleWebViewActivity.class);
                        intentQt.putExtra("url", urlQt);
                        startActivity(intentQt);
                        break;
                    case "商城订单":
                        Intent intentShop = new Intent(mContext, MallOrderListActivity.class);
                        startActivity(intentShop);
                        break;
                    case "活动福利":
                        // Unlike the two fee pages above, this address carries only the token and
                        // no platform or source parameters.
                        String url = "https://files.example/activity/prod/index.html?token=" + SpUtil.getString(Constant.USER_TOKEN, "");
                        Intent intentH5 = new Intent(mContext, NoTitleWebViewActivity.class);
                        intentH5.putExtra("url", url);
                        startActivity(intentH5);
                        break;
                    case "报单":
                        Intent intentBd = new Intent(mContext, BdListActivity.class);
                        startActivity(intentBd);
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Three separate requests are sent; each result comes back through its own callback rather
        // than a return value.
        beginRefreshing();
        mPresenter.moduleAuth();
        mPresenter.getRedIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dot flags are refreshed on resume only when the fragment reports itself visible, so
        // counts update when the user comes back to this tab.
        boolean focus = isVisibleToUser();
        if (focus) {
            mPresenter.getRedIcon();
        }
    }


    /**
     * The IDs listed here are the ones wired to this method in MineFragment_ViewBinding; every
     * case opens its screen without extras.
     */
    @OnClick({R.id.restaurant, R.id.route, R.id.invite_rest, R.id.feedback, R.id.complain,
            R.id.setting, R.id.change_company, R.id.id_layout_bill, R.id.id_layout_report})
    public void onClick(View v) {
        switch (v.getId()) {
            //我的店家
            case R.id.restaurant:
                startActivity(new Intent(mContext, RestListActivity.class));
                break;
            //我的跑线
            case R.id.route:
                startActivity(new Intent(mContext, RouteListActivity.class));
                break;
            //设置
            case R.id.setting:
                startActivity(new Intent(mContext, MySettingActivity.class));
                break;
            //意见反馈
            case R.id.feedback:
                startActivity(new Intent(mContext, SuggestActivity.class));
                break;
            //投诉中心
            case R.id.complain:
                startActivity(new Intent(mContext, ComplainActivity.class));
                break;
            //邀请店家
            case R.id.invite_rest:
                startActivity(new Intent(mContext, RestBindListActivity.class));
                break;
            //切换配送商
            case R.id.change_company:
                startActivity(new Intent(mContext, MyDisActivity.class));
                break;
            //对账数据
            case R.id.id_layout_bill:
                startActivity(new Intent(mContext, StatementListActivity.class));
                break;
            //数据聚合
            case R.id.id_layout_report:
                startActivity(new Intent(mContext, DataReportActivity.class));
                break;

        }
    }

    @Override
    public void getDeliveryInfo(DeliveryEntity deliveryEntity) {
        mDeliveryName.setText(deliveryEntity.getUserName());
        // The expire state decides both the activated look and whether the gold or the gray icon
        // is drawn left of the text.
        boolean isActived = Utils.isYes(deliveryEntity.getExpireState());
        mVipState.setText(deliveryEntity.getExpireDayStr());
        mVipState.setActivated(isActived);
        mVipState.setCompoundDrawablesWithIntrinsicBounds(isActived ? R.mipmap.vip_gold : R.mipmap.vip_gray, 0, 0, 0);
        //判断图片是否改变
        if (!TextUtils.isEmpty(oldHeadImg) && deliveryEntity.getHeadImg().equals(oldHeadImg)) {
            return;
        }
        // If loading fails, the psy70_70 image is shown instead.
        Glide.with(mContext).load(deliveryEntity.getHeadImg()).apply(new RequestOptions().error(R.mipmap.psy70_70)).into(mDeliveryPhoto);
        oldHeadImg = deliveryEntity.getHeadImg();
    }

    @Override
    public void moduleAuth(CommonAuth commonAuth) {
        //按权限在第4个位置插入或移除"门店订单"
        if (commonAuth != null) {
            // Example: with permission and 13 icons, the store-orders icon goes in at index 3,
            // right after the delivery-orders icon, giving 14. Without permission and 14 icons,
            // index 3 is removed again. The size checks make repeated calls with the same
            // permission change nothing, and a null result leaves the list as it is.
            if (commonAuth.showTbOrder()) {
                if (mineIconsList.size() == 13) {
                    mineIconsList.add(3, new MineIcon(R.mipmap.mine_rest_order, "门店订单"));
                    mineIconAdapter.setData(mineIconsList);
                    mineIconAdapter.notifyDataSetChanged();
                }
            } else {
                if (mineIconsList.size() == 14) {
                    mineIconsList.remove(3);
                    mineIconAdapter.setData(mineIconsList);
                    mineIconAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void postRedIcon(RedIconEntity redIconEntity) {

        // A null result leaves every dot in its previous state.
        if (redIconEntity == null) return;

        mRedDotComplain.setVisibility(redIconEntity.hasAdvTuckCount() ? View.VISIBLE : View.GONE);

        // Icons are matched by label, and only four labels are checked; every other icon keeps its
        // current dot flag.
        for (MineIcon icon : mineIconsList) {
            if (icon.getName().equals("店存预警")) {
                icon.setShowDot(redIconEntity.hasResStoreWarn());
            }

            if (icon.getName().equals("门店消息")) {
                icon.setShowDot(redIconEntity.hasResMessage());
            }

            if (icon.getName().equals("商城订单")) {
                icon.setShowDot(redIconEntity.hasMallDqhCount());
            }

            if (icon.getName().equals("门店订单")) {
                icon.setShowDot(redIconEntity.mdddDpsNum());
            }

        }
        // One full refresh after all flags are set, so the grid redraws once per result.
        mineIconAdapter.notifyDataSetChanged();

    }

    @Override
    public void getShareInfo(boolean success, AppShareContentEntity entity) {
        // The dialog is dismissed whether or not fetching the share info succeeded.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        if (success) {
            UMImage image = new UMImage(mContext, entity.getLogo());
            // Builds a mini-program card from string resources plus the returned logo, title and
            // description, and shares it to WEIXIN; all four callbacks are empty, so the outcome
            // of the share is not acted on.
            UMMin min = new UMMin(MyApplication.getInstance().getResources().getString(R.string.IP));
            //缩略图
            min.setThumb(image);
            // 标题
            min.setTitle(entity.getTitle());
            // 描述
            min.setDescription(entity.getDescription());
            //小程序页面路径
            min.setPath(MyApplication.getInstance().getResources().getString(R.string.CT_MINI_PATH));
            // 原始id
            min.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
            new ShareAction(getActivity()).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {

                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                }
            }).share();
        }
    }

    /**
     * 请求配送员信息
     */
    public void beginRefreshing() {
        // The courier info arrives later through getDeliveryInfo.
        mPresenter.getDeliveryInfo();
    }

    private void startShare() {
        // Shows a loading dialog, which getShareInfo later dismisses.
        tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();
        // The share-info request is posted on the root view to run 700 ms after the dialog
        // appears.
        mRootView.postDelayed(() -> ((MyPresenter)mPresenter).getShareInfo(), 700);
    }

}
