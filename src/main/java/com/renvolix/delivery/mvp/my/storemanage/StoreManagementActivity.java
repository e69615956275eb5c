/*
 * Drives a stocktake form that works in one of two layouts: a single total block when resDcMoshi
 * is 1, or a per-row list otherwise. initView builds the adapter and asks the presenter for DC
 * info. getDcInfo sets the mode and then either loads a saved record by dcpdId or defaults the
 * date to today. A store choice arrives as a RestInfoEvent and fills yclSum or the row list
 * through getDcList. pd() copies the form into the shared upPdEntity and sends it as an add or an
 * update. resDcMoshi is set only in getDcInfo, so the later callbacks depend on that call having
 * finished first.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.ReprotSelectTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.adapter.StoreManageAdapter;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.PdTypeEntity;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;
import com.renvolix.delivery.mvp.my.entity.UpPdEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 店存盘点
 */
public class StoreManagementActivity extends BaseActivity<StoreManagementPresenter> implements StoreManagementContract.View {
    @BindView(R.id.tv_pdrq)
    TextView tvPdrq;
    @BindView(R.id.ll_pdrq)
    LinearLayout llPdrq;
    @BindView(R.id.tv_pdmd)
    TextView tvPdmd;
    @BindView(R.id.ll_pdmd)
    LinearLayout llPdmd;
    @BindView(R.id.tv_jbr)
    TextView tvJbr;
    @BindView(R.id.tv_scsy_qzdy)
    TextView tvScsyQzdy;
    @BindView(R.id.sc_qzdy)
    SwitchCompat scQzdy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ycl)
    TextView tvYcl;
    @BindView(R.id.tv_pdl)
    TextView tvPdl;
    @BindView(R.id.tv_ykl)
    TextView tvYkl;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_dc)
    LinearLayout llDc;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_dc_ycl)
    TextView tvDcYcl;
    @BindView(R.id.et_dc_pdl)
    EditText etDcPdl;
    @BindView(R.id.tv_dc_ykl)
    TextView tvDcYkl;

    private int restId;
    /**
     * Null until a date is picked. It is passed to the picker as its starting value and replaced
     * by the picker's result.
     */
    private String selectDate;
    /**
     * Matched in onActivityResult so that only the date picker's result updates the date.
     */
    private final int TIME_REQUEST_CODE = 1001;
    private String jbrName;
    private StoreManageAdapter mAdapter;
    /**
     * Row list shown by the adapter and summed by setSum. getPdDetail and getDcList replace it
     * outright, so each new list must be handed to mAdapter.setData again.
     */
    private List<PdTypeEntity> mList = new ArrayList<>();
    /**
     * Request body built up across several callbacks (date, resId, dcpdId) and completed in pd().
     * initView swaps in a fresh one, which drops those values until they are set again.
     */
    private UpPdEntity upPdEntity = new UpPdEntity();
    /**
     * The intent default of 0 means a new count, and any positive value switches the screen to
     * edit mode.
     */
    private int dcpdId; //修改盘点id
    /**
     * Only the value 1 is tested: it shows llDc and hides the list, and every other value keeps
     * the list.
     */
    private int resDcMoshi; //门店盘点模式
    private int todayPdNum; //今日盘点次数

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_management);
    }

    @Override
    protected void initData() {
        // Injection must come before initView, because initView calls mPresenter.getDcInfo() and
        // mPresenter is filled here.
        DaggerStoreManagementComponent.builder().appComponent(appComponent).storeManagementModule(new StoreManagementModule(this)).build().inject(this);

        setImgHeaterTitle("店存盘点");
        // Read before initView so that getDcInfo can choose between edit and new mode.
        dcpdId = getIntent().getIntExtra("dcpdId", 0);
        initView();
    }


    @OnClick({R.id.id_tv_right1, R.id.ll_pdrq, R.id.ll_pdmd, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right1:
                startActivity(new Intent(this, StoreHistoryListActivity.class));
                break;
            case R.id.ll_pdrq:
                initDatePicker();
                break;
            case R.id.ll_pdmd:
                // Started without asking for a result; this screen takes a store only when
                // onRefresh receives a RestInfoEvent.
                Intent intent = new Intent(this, SelectRestActivity.class);
                intent.putExtra("select", true);
                startActivity(intent);
                break;
            case R.id.tv_sure:
                pd();
                break;
        }
    }

    //盘点
    private void pd() {
        // Checks the displayed store name, not upPdEntity's resId, so clearing tvPdmd is enough to
        // block a submit.
        if (TextUtils.isEmpty(tvPdmd.getText().toString())) {
            ToastUtils.toastMessage("请选择盘点门店");
            return;
        }

        // The matching hideLoading happens in the addPd and updatePd callbacks.
        showLoading();
        if (mList != null && mList.size() > 0)
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.isEmpty(mList.get(i).getPdl()))
                mList.get(i).setPdl(mList.get(i).getYcl()+"");
        }
        upPdEntity.setRemark(etRemark.getText().toString().trim());
        upPdEntity.setTypes(mList);
        upPdEntity.setDySwitch(scQzdy.isChecked() ? 1 : 0);
        if (resDcMoshi == 1) {
            // An empty ycl total is sent as null, while the pdl and ykl totals are sent as typed,
            // even when empty.
            upPdEntity.setYclSum(TextUtils.isEmpty(tvDcYcl.getText().toString().trim()) ? null : tvDcYcl.getText().toString().trim());
            upPdEntity.setPdlSum(etDcPdl.getText().toString().trim());
            upPdEntity.setYklSum(tvDcYkl.getText().toString().trim());
        }
        // A positive dcpdId updates the saved record, and otherwise a new one is created.
        if (dcpdId > 0){
            mPresenter.updatePd(upPdEntity);
        } else {
            mPresenter.addPd(upPdEntity);
        }
    }

    /**
     * Runs on the main thread, and only while registered between onResume and onDestroy.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RestInfoEvent event) {
        if (event != null)
            mPresenter.getDcList(event);
    }

    /**
     * Baseline that the etDcPdl watchers subtract from the typed value to fill tvDcYkl. It is set
     * by getPdDetail and getDcList.
     */
    private int yclSum;

    /**
     * Also used to reset the form after a successful add. It clears the rows, replaces the adapter
     * and request body, and restarts the load chain with getDcInfo.
     */
    private void initView() {
        mList.clear();
        upPdEntity = new UpPdEntity();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreManageAdapter(this);
        mAdapter.setData(mList);
        recyclerView.setAdapter(mAdapter);
        // Every edit in a row recomputes the totals.
        mAdapter.setmOnEditListener(new StoreManageAdapter.OnEditListener() {
            @Override
            public void onEdit() {
                setSum();
            }
        });

        mPresenter.getDcInfo();
    }

    @Override
    public void getPdDetail(boolean isSuccess, PdDetailEntity entity) {
        if (isSuccess && entity != null) {
            tvPdrq.setText(entity.getPdDate());
            upPdEntity.setPdDate(entity.getPdDate());
            tvPdmd.setText(entity.getResName());
            upPdEntity.setResId(entity.getResId());
            tvJbr.setText(entity.getJbrName());
            upPdEntity.setTypes(entity.getTypes());
            etRemark.setText(entity.getRemark());

            mList = entity.getTypes();
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();

            setSum();
            if (resDcMoshi == 1) {
                llDc.setVisibility(View.VISIBLE);
                llTotal.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);

                // yclSum is set before the watcher is added so that the first edit subtracts the
                // saved total. For example, yclSum 40 and input 35 give -5, and an emptied field
                // gives 0.
                yclSum = entity.getYclSum();
                tvDcYcl.setText("" + entity.getYclSum());
                etDcPdl.setText("" + entity.getPdlSum());
                tvDcYkl.setText("" + entity.getYklSum());
                etDcPdl.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String string = s.toString();
                        int number = 0;

                        if (string.length() > 0) {
                            number = Integer.valueOf(string) - yclSum;
                        }

                        tvDcYkl.setText("" + number);
                    }
                });
            } else {
                llDc.setVisibility(View.GONE);
                llTotal.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDcInfo(boolean isSuccess, DcInfoEntity entity) {
        // The edit and new setup further down runs even when this request fails, and resDcMoshi
        // then stays 0, which means list mode.
        if (isSuccess && entity != null) {
            resDcMoshi = entity.getResDcMoshi();
            jbrName = entity.getJbrName();
            tvJbr.setText(jbrName);
            scQzdy.setChecked(entity.isDySwitch());

            if (resDcMoshi == 1) {
                llDc.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Unlike the watcher in getPdDetail, an empty field here gives -yclSum, e.g.
                // yclSum 40 gives -40.
                etDcPdl.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String string = s.toString();
                        int number = -yclSum;

                        if (string.length() > 0) {
                            number = Integer.valueOf(string) - yclSum;
                        }

                        tvDcYkl.setText("" + number);
                    }
                });
            } else {
                llDc.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Edit mode relabels the button, attaches the id to the request and fetches the record.
        // New mode sets today's date on both the label and the request and shows the header's
        // right icon.
        if (dcpdId > 0) {
            tvSure.setText("确认修改");
            upPdEntity.setDcpdId(dcpdId);
            mPresenter.getPdDetail(dcpdId);
        } else {
            //获取当前时间
            setRightImageResource(R.mipmap.time_select);
            tvPdrq.setText(TimeUtil.getToday());
            upPdEntity.setPdDate(TimeUtil.getToday());
        }
    }

    @Override
    public void getDcList(boolean isSuccess, RestInfoEvent event, StoreManageListEntity entity) {
        if (isSuccess && entity != null) {
            todayPdNum = entity.getTodayPdNum();
            if (todayPdNum > 0) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("")
                        .setMessage("该门店今日已盘点，是否再次盘点？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                restId = event.getRestId();
                                tvPdmd.setText(event.getRestName());
                                upPdEntity.setResId(event.getRestId());
                                // Clears rows carried over from the previous store; pd() sets them
                                // from mList again before sending.
                                upPdEntity.setTypes(null);

                                if (resDcMoshi == 1) {
                                    yclSum = entity.getYclSum();
                                    tvDcYcl.setText("" + entity.getYclSum());
                                    // Resets the field to its own text so the watcher runs again
                                    // against the new yclSum. For example, "35" with a new yclSum
                                    // of 50 shows -15.
                                    etDcPdl.setText(etDcPdl.getText().toString());
                                } else {
                                    mList = entity.getList();
                                    mAdapter.setData(mList);
                                    mAdapter.notifyDataSetChanged();
                                    setSum();
                                }
                            }
                        })
                        .create(R.style.QMUI_Dialog)
                        .show();
            } else {
                restId = event.getRestId();
                tvPdmd.setText(event.getRestName());
                upPdEntity.setResId(event.getRestId());
                upPdEntity.setTypes(null);

                if (resDcMoshi == 1) {
                    yclSum = entity.getYclSum();
                    tvDcYcl.setText("" + entity.getYclSum());
                    etDcPdl.setText(etDcPdl.getText().toString());
                } else {
                    mList = entity.getList();
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    setSum();
                }
            }
        }
    }

    //计算合计
    private void setSum() {
        int ycl = 0;
        int pdl = 0;
        int ykl = 0;

        for (int i = 0; i < mList.size(); i++) {
            PdTypeEntity entity = mList.get(i);
            ycl = ycl + entity.getYcl();

            if (!TextUtils.isEmpty(entity.getPdl()))
                pdl = pdl + Integer.valueOf(entity.getPdl()).intValue();

            ykl = ykl + entity.getYkl();
        }

        tvYcl.setText("" + ycl);
        tvPdl.setText("" + pdl);
        tvYkl.setText("" + ykl);
    }

    @Override
    public void getPdHistoryList(boolean isSuccess, StoreManageHistoryListEntity entity) {

    }

    @Override
    public void addPd(boolean isSuccess, PdIdEntity entity) {
        hideLoading();
        if (isSuccess) {
            if (scQzdy.isChecked()) {
                PrintHelpEntity printHelpEntity = new PrintHelpEntity();
                printHelpEntity.setFromType(PrintStatusHelper.DCPD);
                printHelpEntity.setDcpdId(entity.getDcpdId());
                printHelpEntity.setAddDc(true);
                Intent intent = new Intent(mContext, DeliverySignatureActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);

                finish();
            } else {
                ToastUtils.alertMessage(this, "提交成功");
                tvDcYcl.setText("0");
                // Clearing etDcPdl fires its watcher, which writes -yclSum or 0, so tvDcYkl is set
                // after it to end at 0.
                etDcPdl.setText(null);
                tvDcYkl.setText("0");

                tvYcl.setText("0");
                tvPdl.setText("0");
                tvYkl.setText("0");

                // Re-runs getDcInfo, which restores the mode, the handler name and today's date.
                initView();

                // Cleared after initView so the next submit needs a new store choice.
                tvPdmd.setText(null);
            }
        }
    }

    @Override
    public void updatePd(boolean isSuccess, PdIdEntity entity) {
        hideLoading();
        if (isSuccess) {
            if (scQzdy.isChecked()) {
                PrintHelpEntity printHelpEntity = new PrintHelpEntity();
                printHelpEntity.setFromType(PrintStatusHelper.DCPD);
                printHelpEntity.setDcpdId(entity.getDcpdId());
                Intent intent = new Intent(mContext, DeliverySignatureActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
            }
            finish();
        }
    }

    //选择日期
    private void initDatePicker() {
        Intent it = new Intent(mContext, ReprotSelectTimeActivity.class);
        it.putExtra("selectDate", selectDate);
        // The picker's result comes back in onActivityResult under TIME_REQUEST_CODE.
        it.putExtra("isYear", 2);
        startActivityForResult(it, TIME_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is applied, so cancelling the picker keeps the current date.
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            // 更新时间
            selectDate = data.getStringExtra("selectDate");
            tvPdrq.setText(selectDate);
            upPdEntity.setPdDate(selectDate);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onDestroy, and store events reach onRefresh only while
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
