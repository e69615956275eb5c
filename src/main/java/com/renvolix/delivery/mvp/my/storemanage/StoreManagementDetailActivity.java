/*
 * Shows one record chosen by the dcpdId intent extra. initData injects the presenter through
 * Dagger and initView binds the signature and type lists to their adapters. Each onResume asks the
 * presenter for the detail, and getPdDetail fills the header texts, chooses between the totals
 * block and the type list, and refreshes the signatures. The edit and sign buttons pass the same
 * dcpdId on, and returning from those screens resumes this one and reloads it.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.adapter.StoreManageAdapter;
import com.renvolix.delivery.mvp.my.adapter.StoreManageSignAdapter;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.PdTypeEntity;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class StoreManagementDetailActivity extends BaseActivity<StoreManagementPresenter> implements StoreManagementContract.View {


    @BindView(R.id.tv_pdrq)
    TextView tvPdrq;
    @BindView(R.id.tv_pdmd)
    TextView tvPdmd;
    @BindView(R.id.tv_jbr)
    TextView tvJbr;
    @BindView(R.id.recycler_view_sign)
    RecyclerView recyclerViewSign;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ll_dc)
    LinearLayout llDc;
    @BindView(R.id.tv_dc_ycl)
    TextView tvDcYcl;
    @BindView(R.id.tv_dc_pdl)
    TextView tvDcPdl;
    @BindView(R.id.tv_dc_ykl)
    TextView tvDcYkl;
    private StoreManageAdapter mAdapter;
    private StoreManageSignAdapter mSignAdapter;
    /**
     * Read once in initView and set to 0 when the extra is missing; that value is still sent to
     * getPdDetail and passed on by both buttons.
     */
    private int dcpdId;
    /**
     * Starts empty so the adapter has a list before the first response arrives. getPdDetail
     * replaces this reference instead of filling it, so the adapter has to be given the new list
     * each time.
     */
    private List<PdTypeEntity> mTypeList = new ArrayList<>();
    /**
     * Same pattern for the signature images: each successful load replaces the list and hands it
     * to mSignAdapter again.
     */
    private List<PdDetailEntity.SignImgsBean> mSignList = new ArrayList<>();


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_management_detail);
    }

    @Override
    protected void initData() {
        //注入
        DaggerStoreManagementComponent
                .builder()
                .appComponent(appComponent)
                .storeManagementModule(new StoreManagementModule(this))
                .build()
                .inject(this);
        setImgHeaterTitle("店存盘点详情");
        // Injection above sets mPresenter, which onResume uses; initView also reads the dcpdId
        // that onResume sends.
        initView();
    }

    @OnClick({R.id.tv_edit, R.id.tv_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Passes the record id on under the same "dcpdId" key that this screen reads.
                Intent intent = new Intent(mContext, StoreManagementActivity.class);
                intent.putExtra("dcpdId",dcpdId);
                startActivity(intent);
                break;
            case R.id.tv_sign:
                // The signature screen gets a PrintHelpEntity marking the DCPD flow and carrying
                // the record id.
                PrintHelpEntity helpEntity = new PrintHelpEntity();
                helpEntity.setFromType(PrintStatusHelper.DCPD);
                helpEntity.setDcpdId(dcpdId);
                Intent signActivity = new Intent(mContext, DeliverySignatureActivity.class);
                signActivity.putExtra("PrintHelpEntity", helpEntity);
                startActivity(signActivity);
                break;
        }
    }

    private void initView() {
        dcpdId = getIntent().getIntExtra("dcpdId", 0);
        recyclerViewSign.setLayoutManager(new LinearLayoutManager(this));
        mSignAdapter =new StoreManageSignAdapter(this);
        mSignAdapter.setData(mSignList);
        recyclerViewSign.setAdapter(mSignAdapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreManageAdapter(this);
        mAdapter.setDetail(true);
        mAdapter.setData(mTypeList);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * These callbacks have empty bodies, so this screen takes no action on their results.
     */
    @Override
    public void getDcInfo(boolean success, DcInfoEntity result) {

    }


    @Override
    public void getDcList(boolean success, RestInfoEvent storeInfoEvent, StoreManageListEntity result) {

    }

    @Override
    public void addPd(boolean success, PdIdEntity result) {

    }

    @Override
    public void updatePd(boolean success, PdIdEntity result) {

    }

    @Override
    public void getPdHistoryList(boolean success, StoreManageHistoryListEntity result) {

    }

    @Override
    public void getPdDetail(boolean success, PdDetailEntity result) {
        // On failure or null data nothing changes, so the screen keeps what the previous load
        // showed.
        if (success && result!=null){
            tvPdrq.setText(result.getPdDate());
            tvPdmd.setText(result.getResName());
            tvJbr.setText(result.getJbrName());
            // Mode 1 hides the type list and shows the three sums in llDc. Any other value, such
            // as 0 or 2, shows the list filled from getTypes().
            if (result.getResDcMoshi()==1){
                recyclerView.setVisibility(View.GONE);
                llDc.setVisibility(View.VISIBLE);
                tvDcYcl.setText(""+result.getYclSum());
                tvDcPdl.setText(""+result.getPdlSum());
                tvDcYkl.setText(""+result.getYklSum());
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                llDc.setVisibility(View.GONE);
                // The adapter must get the new reference, because reassigning mTypeList alone
                // would not reach it.
                mTypeList=result.getTypes();
                mAdapter.setData(mTypeList);
                mAdapter.notifyDataSetChanged();
            }

            mSignList=result.getSignImgs();
            tvRemark.setText(result.getRemark());
            // An empty or null remark hides both the divider and the text with INVISIBLE, which
            // keeps their space in the layout, unlike GONE.
            if (!TextUtils.isEmpty(result.getRemark())) {
                line1.setVisibility(View.VISIBLE);
                tvRemark.setVisibility(View.VISIBLE);
            } else {
                line1.setVisibility(View.INVISIBLE);
                tvRemark.setVisibility(View.INVISIBLE);
            }
            mSignAdapter.setData(mSignList);
            mSignAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the record on every resume, so it loads again when the user comes back from the
        // screens opened by onClick.
        mPresenter.getPdDetail(dcpdId);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives RestInfoEvent posts on the main thread while registered; the empty body means they
     * have no effect here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RestInfoEvent event) {

    }
}
