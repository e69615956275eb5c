/*
 * Shows one report order in detail. The id comes from the launching intent, and every refresh of
 * the pull-to-refresh layout asks the presenter for that id. getBdDetail then fills the header,
 * the per-restaurant list, the recomputed totals and a set of sections that depends on the state.
 * The cancel button asks for confirmation and calls cancelBd; when it succeeds, cancelBd posts
 * RefreshBdEntity and closes the screen. The confirm button passes the cached entity to
 * EditBDDetailActivity. While registered on EventBus, the activity reloads itself on any
 * RefreshBdEntity, and the remaining contract callbacks have empty bodies.
 */
package com.renvolix.delivery.mvp.bd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.bd.adapter.BDDetailAdapter;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestListEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.RefreshBdEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BDDetailActivity extends BaseActivity<BDPresenter> implements BDContract.View {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bddh)
    TextView tvBddh;
    @BindView(R.id.tv_qrr)
    TextView tvQrr;
    @BindView(R.id.tv_bdsj)
    TextView tvBdsj;
    @BindView(R.id.tv_qrsj)
    TextView tvQrsj;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.tv_shsj)
    TextView tvShsj;
    @BindView(R.id.tv_shrq)
    TextView tvShrq;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.tv_pslx)
    TextView tvPslx;
    @BindView(R.id.tv_title_sh)
    TextView tvTitleSh;
    @BindView(R.id.tv_bdsl)
    TextView tvBdsl;
    @BindView(R.id.tv_cphm)
    TextView tvCphm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.total)
    LinearLayout total;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_hpsl)
    TextView tvHpsl;
    @BindView(R.id.tv_zbdsl)
    TextView tvZbdsl;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_qrr)
    LinearLayout llQrr;
    @BindView(R.id.ll_shr)
    LinearLayout llShr;
    @BindView(R.id.ll_yy)
    LinearLayout llYy;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_qrr)
    QMUIRadiusImageView ivQrr;
    @BindView(R.id.iv_qrr_phone)
    ImageView ivQrrPhone;
    @BindView(R.id.iv_shr)
    QMUIRadiusImageView ivShr;
    @BindView(R.id.iv_shr_phone)
    ImageView ivShrPhone;

    /**
     * Adapter over the per-restaurant rows; each successful detail load gives it new data.
     */
    private BDDetailAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before the first reply. Each successful load points
     * it at the entity's own restaurant list instead of filling it in place.
     */
    private List<BdRestListEntity> mList=new ArrayList<>();
    /**
     * Order id from the "id" extra, 0 when the extra is absent. The same id is used for every
     * refresh and for cancelBd.
     */
    private int id;
    /**
     * Starts as an empty entity so the phone and confirm buttons have an object before the first
     * load. Only a successful reply that is not null replaces it.
     */
    private BdDetailEntity mEntity=new BdDetailEntity();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bd_detail);
    }

    @Override
    protected void initData() {
        DaggerBDComponent.builder().appComponent(appComponent)
                .bDModule(new BDModule(this)).build().inject(this);
        id = getIntent().getIntExtra("id", 0);
        initView();
    }

    private void initView() {
        setImgHeaterTitle("报单详情");
        mAdapter = new BDDetailAdapter(this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The detail arrives in one call, so there is no next page and only pull-to-refresh stays
        // on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Every refresh reloads the same id, whether the user pulled, autoRefresh started it,
            // or a RefreshBdEntity event caused it.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBdDetail(id);
            }
        });
        // Starts the first load by running the refresh itself, which fires the listener above.
        smartRefreshLayout.autoRefresh();
    }


    @Override
    public void addBd(boolean b) {

    }

    @Override
    public void getBdList(boolean refresh, BdListEntity mOrderEntity) {

    }

    @Override
    public void getBdDetail(boolean success, BdDetailEntity mEntity) {
        // This runs before the success check so the spinner stops even when the load fails.
        smartRefreshLayout.finishRefresh();
        // A failed reply, or one that is null, changes nothing else, so the previous entity and
        // views stay as they were.
        if (success&&mEntity!=null){
            this.mEntity=mEntity;
            mList=mEntity.getResList();
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
            tvName.setText(mEntity.getDelName());
            Glide.with(mContext).load(mEntity.getDelHeadImg())
                    .apply(new RequestOptions()
                            .error(R.mipmap.order_header))
                    .into(ivImg);
            tvBddh.setText(mEntity.getOrderSn());
            tvBdsj.setText(mEntity.getCreateTime());
            tvShrq.setText(mEntity.getDeliveryDate());
            tvPslx.setText(mEntity.getRouteName());
            // Header quantity shows the server totals as num(numTs); for example, 12 and 3 become
            // "12(3)".
            tvBdsl.setText(mEntity.getNumSum()+"("+mEntity.getNumTsSum()+")");
            tvCphm.setText(mEntity.getCarNo());

            // Recomputes the totals from the rows. num and numTs are summed over every type of
            // every restaurant, and mTypes keeps the types that are distinct by
            // TablewareTypeEntity.equals. Example: two restaurants that each list A (num 2, numTs
            // 1) and B (num 3, numTs 0) give "10(2)", and if the two A entries are equal the type
            // count is 2.
            int num=0;
            int numTs=0;
            List<TablewareTypeEntity> mTypes=new ArrayList<>();
            for (BdRestListEntity bdRest:mList){
                List<TablewareTypeEntity> list=bdRest.getTypeList();;
                for (TablewareTypeEntity type:list){
                    num=num+type.getNum();
                    numTs=numTs+type.getNumTs();
                    if (!mTypes.contains(type)){
                        mTypes.add(type);
                    }
                }
            }
            // The type count is the number of distinct types, not the number of rows across
            // restaurants.
            int hpType=mTypes.size();
            tvHpsl.setText(String.valueOf(hpType));
            tvZbdsl.setText(num+"("+numTs+")");
            tvQrr.setText(mEntity.getConfirmUserName());
            tvQrsj.setText(mEntity.getConfirmTime());
            tvShr.setText(mEntity.getAuditUserName());
            tvShsj.setText(mEntity.getAuditTime());
            tvYy.setText(mEntity.getAuditContent());
            Glide.with(mContext).load(mEntity.getConfirmUserHead())
                    .apply(new RequestOptions()
                            .error(R.mipmap.order_header))
                    .into(ivQrr);
            Glide.with(mContext).load(mEntity.getAuditUserHead())
                    .apply(new RequestOptions()
                            .error(R.mipmap.order_header))
                    .into(ivShr);

            // Every optional section is hidden first, so a reload that lands in another state does
            // not keep sections from the last one. Each case then shows only what its state needs.
            // A state outside these six keeps the previous icon and label and shows no sections.
            llBottom.setVisibility(View.GONE);
            llQrr.setVisibility(View.GONE);
            llShr.setVisibility(View.GONE);
            llYy.setVisibility(View.GONE);
            //0取消 100待确认200待审核300待出库400已驳回500已出库
            switch (mEntity.getState()){
                // Grey styling and no extra sections.
                case 0:
                    ivState.setImageResource(R.mipmap.bd_yqx);
                    tvState.setText("已取消");
                    tvState.setTextColor(getResources().getColor(R.color.cjh_999));
                    llState.setBackgroundColor(getResources().getColor(R.color.cjh_eee));
                    break;
                // This state and 400 are the only ones that show the cancel/confirm bar.
                case 100:
                    ivState.setImageResource(R.mipmap.bd_dsh);
                    llBottom.setVisibility(View.VISIBLE);
                    tvState.setText("待确认");
                    tvState.setTextColor(getResources().getColor(R.color.white));
                    llState.setBackgroundColor(getResources().getColor(R.color.color_cs));
                    break;
                // Shows only the confirmer row.
                case 200:
                    tvState.setText("待审核");
                    ivState.setImageResource(R.mipmap.bd_dsh);
                    tvState.setTextColor(getResources().getColor(R.color.white));
                    llState.setBackgroundColor(getResources().getColor(R.color.color_cs));
                    llQrr.setVisibility(View.VISIBLE);
                    break;
                // Shows the confirmer and auditor rows, with the auditor row titled as the
                // reviewer.
                case 300:
                    tvState.setText("待出库");
                    ivState.setImageResource(R.mipmap.bd_dsh);
                    tvState.setTextColor(getResources().getColor(R.color.white));
                    llState.setBackgroundColor(getResources().getColor(R.color.color_cs));
                    llQrr.setVisibility(View.VISIBLE);
                    llShr.setVisibility(View.VISIBLE);
                    tvTitleSh.setText("审核人");
                    break;
                // Shows the action bar, the auditor row titled as the rejecter, and the reason
                // row; the confirmer row stays hidden.
                case 400:
                    ivState.setImageResource(R.mipmap.bd_dsh);
                    llBottom.setVisibility(View.VISIBLE);
                    tvState.setText("已驳回");
                    tvState.setTextColor(getResources().getColor(R.color.white));
                    llState.setBackgroundColor(getResources().getColor(R.color.color_cs));
                    llShr.setVisibility(View.VISIBLE);
                    llYy.setVisibility(View.VISIBLE);
                    tvTitleSh.setText("驳回人");
                    break;
                // Shows the same rows as 300, but with the main background colour and its own
                // icon.
                case 500:
                    ivState.setImageResource(R.mipmap.bd_yck);
                    tvState.setText("已出库");
                    tvState.setTextColor(getResources().getColor(R.color.white));
                    llState.setBackgroundColor(getResources().getColor(R.color.color_main));
                    llQrr.setVisibility(View.VISIBLE);
                    llShr.setVisibility(View.VISIBLE);
                    tvTitleSh.setText("审核人");
                    break;
            }

        }
    }

    @Override
    public void getRestType(boolean refresh, List<TablewareTypeEntity> newTabEntities, RestaurantEntity res) {

    }

    @Override
    public void getNewTab(boolean success, List<TablewareTypeEntity> body) {

    }

    @Override
    public void chooseRestBd(boolean refresh, BdRestEntity entity) {

    }

    @Override
    public void chooseCustomRestBd(boolean refresh, BdRestCustomListEntity body) {

    }

    @Override
    public void chooseBdRoute(boolean refresh, GetBdEntity body) {

    }

    @Override
    public void getRouteList(List<OutRouteInfo> body) {

    }

    /**
     * Result of the cancel started from the popup. The loading that the popup showed is hidden
     * whatever the result. On success, RefreshBdEntity goes to every registered subscriber before
     * the screen closes; on failure, the screen stays open.
     */
    @Override
    public void cancelBd(boolean b) {
        hideLoading();
        if (b){
            EventBus.getDefault().post(new RefreshBdEntity());
            finish();
        }
    }

    @Override
    public void updateBd(boolean b) {

    }

    /**
     * The phone buttons dial numbers from the last loaded entity, so before the first successful
     * load they read the empty starting entity.
     */
    @OnClick({R.id.iv_phone,R.id.iv_qrr_phone,R.id.iv_shr_phone,R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                Utils.callPhone(this,mEntity.getDelPhone());
                break;
            case R.id.iv_qrr_phone:
                Utils.callPhone(this,mEntity.getConfirmPhone());
                break;
            case R.id.iv_shr_phone:
                Utils.callPhone(this,mEntity.getAuditPhone());
                break;
            // The cancel request is confirmed in a popup anchored to the cancel button. Only its
            // sure action shows loading and calls cancelBd, and the cancelBd callback hides that
            // loading again.
            case R.id.tv_cancel:
                ConfirmPopupWindow popupWindow=new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        showLoading();
                        mPresenter.cancelBd(id);
                    }
                });
                popupWindow.setContent("提示","是否确认取消？");
                popupWindow.setRightButton(getString(R.string.cancel_sure),R.drawable.dialog_bg_right_cs);
                popupWindow.showPopupWindow(tvCancel);
                break;
            // Passes the whole cached entity as an extra, which requires BdDetailEntity to be
            // Serializable or Parcelable for putExtra.
            case R.id.tv_confirm:
                Intent intent = new Intent(this, EditBDDetailActivity.class);
                intent.putExtra("entity", mEntity);
                startActivity(intent);
                break;
        }
    }
    /**
     * Reloads through the same refresh path as a pull, and runs on the main thread because it
     * touches views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RefreshBdEntity refreshBdEntity) {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The subscription starts at onResume and ends only at onDestroy. Events posted while this
     * screen is paused, for example while EditBDDetailActivity is open on top, still reach it.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
