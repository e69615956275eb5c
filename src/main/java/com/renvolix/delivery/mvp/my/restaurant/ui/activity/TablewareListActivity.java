/*
 * Lets the user edit a restaurant's list of goods types (a price, stock count and cost type per
 * row) and then either save it to the server or hand it back to the caller. The list comes from
 * the "restBean" extra. If that list is empty, the presenter's default cost setting seeds a single
 * main row. TablewareAdapter shows the rows and calls back here for deletes, type changes and
 * per-row cost-type changes. Those callbacks and the bottom sheets edit the shared
 * tablewareTypeList in place and then refresh the adapter. On an existing restaurant, a cost-type
 * change opens a dialog that records its history scope in updateHistoryOrder or updateHistorycost
 * before the presenter call, with dates coming from ReprotSelectTimeActivity.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.common.widget.MyCJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.dateView.ReprotSelectTimeActivity;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.TablewareAdapter;
import com.renvolix.delivery.mvp.my.restaurant.contract.TablewareContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerTablewareComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.TablewareModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantDetailAuth;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TbTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.UpdateTbTypesEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.TablewarePresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.TipPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view, receiving each server result through a TablewareContract.View
 * callback, and as the adapter's row listener.
 */
public class TablewareListActivity extends BaseActivity<TablewarePresenter> implements TablewareContract.View, TablewareAdapter.OnItemClickListener {
    @BindView(R.id.listView)
    ListView listView;
    private TablewareAdapter mAdapter;
    /**
     * The adapter holds this same list object, so rows are edited here and shown after
     * notifyDataSetChanged; new rows go in at index 0.
     */
    private ArrayList<TablewareTypeEntity> tablewareTypeList = new ArrayList<>();
    private RestaurantEntity restEntity;
    private ConfirmPopupWindow confirmPopupWindow;
    private View parentView;
    /**
     * Row index saved by onChangeType and read by handleChangeType once the async type list has
     * arrived and the user has picked a type.
     */
    private int changePosition;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.button_save)
    TextView mButtonSave;
    @BindView(R.id.id_switch)
    SwitchCompat mSyncSwitch;
    @BindView(R.id.sync_box)
    View mSyncBox;
    @BindView(R.id.id_complete)
    TextView mTvComplete;
    /**
     * From the "isUpdate" extra; it turns on the permission checks and the history-scope dialogs
     * that follow a cost-type change.
     */
    private boolean isUpdate;
    /**
     * Set only when isUpdate is true and the restaurant carries an auth; a null value counts as
     * having no add permission.
     */
    private RestaurantDetailAuth typeAuth;
    private int resDcMoshi;
    private boolean mChangeTogether = true;

    private Integer initialCostType;
    private MyCJHModal mympdel;

    /**
     * Scope chosen in showTips: 0 and 1 are sent as they are, and 2 is sent as 1 together with
     * selectDate. showTips resets it to 0 each time the dialog binds.
     */
    private int updateHistoryOrder = 1;
    /**
     * Snapshot of the rows as they were received, built before any edits and sent as oldTypes by
     * saveData.
     */
    private List<TablewareTypeEntity> oldTypeList = new ArrayList<>();
    /**
     * Same scope codes as updateHistoryOrder, but for the per-row dialog in showCostTips.
     */
    private int updateHistorycost = 1;
    /**
     * Date labels inside the two cost dialogs, assigned when each dialog binds so onActivityResult
     * can show the picked date.
     */
    private TextView tv_time;
    private TextView tv_time2;
    /**
     * These request codes tell onActivityResult whether a returned date belongs to the
     * restaurant-wide dialog (1001) or the per-row dialog (1002).
     */
    private final int TIME_REQUEST_CODE = 1001;
    private final int TIME_REQUEST_CODE2 = 1002;

    private String selectDate;//选择更改时间
    private String selectDate2;//选择更改时间

    @BindView(R.id.tv_content)
    TextView tvCostType;
    /**
     * Unit label used in the dialog text and the adapter's unit; it is filled only when prices are
     * not hidden, or from getCtSetting.
     */
    private String unitName;
    private int changeAllType;
    /**
     * Taken from the day or the non-day hidden-price flag, depending on the restaurant's
     * settlement type.
     */
    private boolean hiddenPrice;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_rest_tb_type_list);
    }

    @Override
    protected void initData() {
        setImgHeaterTitle("货品类型");
        setSingleImgVisible();
        // Injection has to run before anything touches mPresenter, for example the getCtSetting
        // call further down.
        DaggerTablewareComponent.builder().appComponent(appComponent)
                .tablewareModule(new TablewareModule(this))
                .build()
                .inject(this);
        restEntity = (RestaurantEntity) getIntent().getSerializableExtra("restBean");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        resDcMoshi = getIntent().getIntExtra("resDcMoshi", 0);
        if (restEntity != null && restEntity.getTypeAuth() != null && isUpdate) {
            typeAuth = restEntity.getTypeAuth();
        }
        // Rows load only when the settlement type is present; otherwise the list stays empty and
        // the default setting is requested instead.
        if (restEntity != null && restEntity.getSettType() != null) {
            tablewareTypeList.clear();
            tablewareTypeList.addAll(restEntity.getTypes());

            // Wraps each received row through setOldEntity before any edit, so the oldTypes sent
            // on save reflect the incoming state.
            for (TablewareTypeEntity entity : tablewareTypeList) {
                TablewareTypeEntity entity2 = new TablewareTypeEntity();
                entity2.setOldEntity(entity);
                oldTypeList.add(entity2);
            }
            // A missing cost type falls back to 0, the same value that the first bottom-sheet
            // option sets.
            initialCostType = restEntity.getInCostType() != null ? restEntity.getInCostType() : 0;
            tvCostType.setText(TbStatusHelper.getStatusName(mContext, initialCostType));

            // Example: with SETTLEMENT_DAY the day flag decides visibility, and any other
            // settlement type uses the non-day flag.
            hiddenPrice = restEntity.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? HiddenOrderPriceUtil.getHiddenDayPrice() : HiddenOrderPriceUtil.getHiddenUnDayPrice();
            if (!hiddenPrice) {
                unitName = TbStatusHelper.getUnitText(mContext, restEntity.getInCostType());
            }
        }

        if (tablewareTypeList == null) {
            tablewareTypeList = new ArrayList<>();
        }

        // An empty list waits for getCtSetting, which builds the adapter on both success and
        // failure, so both branches end in initAdapter.
        if (tablewareTypeList.size() == (0)) {
            mPresenter.getCtSetting();
        } else {
            initAdapter();
        }
        // A separately inflated copy of the layout with no parent, used only as the anchor view
        // for the alert and confirm popups.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_rest_tb_type_list, null);
    }

    @Override
    public void getCtSetting(boolean success, CtSettingEntity entity) {
        if (success && entity != null) {
            initialCostType = entity.getAddResinCostTypeDefault();
            restEntity.setInCostType(initialCostType);
            tvCostType.setText(TbStatusHelper.getStatusName(mContext, initialCostType));
            unitName = TbStatusHelper.getUnitText(mContext, entity.getAddResinCostTypeDefault());
            TablewareTypeEntity entity2 = new TablewareTypeEntity();
            entity2.setMainFlag(1);
            entity2.setInCostType(initialCostType);
            tablewareTypeList.add(entity2);
            initAdapter();
        } else {
            initAdapter();
        }
    }


    @OnClick({R.id.id_tv_left, R.id.id_tv_right1, R.id.button_save, R.id.id_complete, R.id.ll_cost_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_left:
                backLast();
                break;
            case R.id.id_tv_right1:
                // In update mode, adding a row needs the add-type permission; a missing auth
                // blocks it like a denied one.
                if (isUpdate && (typeAuth == null || !typeAuth.haveAddType())) {
                    ToastUtils.alertMessage(this, getResources().getString(R.string.restype_no_auth));
                    return;
                }
                addTbType();
                break;
            case R.id.button_save:
                // Looks for any row with an empty price while prices are shown. The first clause
                // pairs SETTLEMENT_DAY with the day flag, and the second pairs any nonzero
                // settlement type with the non-day flag. Example: a day-settled restaurant whose
                // day price is not hidden, with one blank price, sets isEdit, and the user must
                // confirm before saveData runs.
                HiddenPriceEntity hiddenPriceConfig = HiddenOrderPriceUtil.getHiddenPriceConfig();
                boolean isEdit = false;
                for (int i = 0; i < tablewareTypeList.size(); i++) {
                    if (TextUtils.isEmpty(tablewareTypeList.get(i).getTbPrice())
                            && ((restEntity.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY && !hiddenPriceConfig.isHiddenDayPrice())
                            || (restEntity.getSettType() != 0 && !hiddenPriceConfig.isHiddenUnDayPrice()))) {
                        isEdit = true;
                        break;
                    }
                }
                if (isEdit) {
                    TipPopupWindow window = new TipPopupWindow(mContext, R.layout.layout_my_rest_tb_type_list);
                    window.setSureClick(new TipPopupWindow.OnSureClick() {
                        @Override
                        public void sureClick() {
                            saveData();
                        }
                    });
                    window.setTips("提示", "未填写货品价格会产生未知价格的订单，请确认");
                    window.showPopupWindowCenter();
                } else {
                    saveData();
                }
                break;
            // Returns the rows and the cost type without a server call; initAdapter shows this
            // button only for a restaurant with no id or in state 2.
            case R.id.id_complete:
                Intent intent = new Intent();
                intent.putExtra("list", tablewareTypeList);
                intent.putExtra("costType", restEntity.getInCostType());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_cost_type:
                selectTbPriceType();
                break;
        }
    }


    private void showTips() {
        // Dialog for a restaurant-wide cost-type change. Its three rows act like radio buttons,
        // and the second row is selected again on every bind. Confirming the third row requires a
        // date picked through tv_time; otherwise a toast asks for a time and the dialog stays
        // open.
        mympdel = MyCJHModal.newBuilder(mContext)
                .setContentView(R.layout.dialog_change_cost_type)
                .onBindView(v -> {
                    LinearLayout ll_atsf = v.findViewById(R.id.ll_atsf);
                    ImageView iv_atsf = v.findViewById(R.id.iv_atsf);
                    LinearLayout ll_yh_atsf = v.findViewById(R.id.ll_yh_atsf);
                    ImageView iv_yh_atsf = v.findViewById(R.id.iv_yh_atsf);
                    LinearLayout ll_sj_atsf = v.findViewById(R.id.ll_sj_atsf);
                    ImageView iv_sj_atsf = v.findViewById(R.id.iv_sj_atsf);
                    tv_time = v.findViewById(R.id.tv_time);

                    TextView tv_atsf = v.findViewById(R.id.tv_atsf);
                    TextView tv_yh_atsf = v.findViewById(R.id.tv_yh_atsf);
                    TextView tv_sj_atsf = v.findViewById(R.id.tv_sj_atsf);

                    tv_atsf.setText("历史订单都改为【按" + unitName + "收费】");
                    tv_yh_atsf.setText("以后订单都改为【按" + unitName + "收费】");
                    tv_sj_atsf.setText("以后订单都改为【按" + unitName + "收费】");

                    iv_yh_atsf.setSelected(true);
                    iv_sj_atsf.setSelected(false);
                    iv_atsf.setSelected(false);
                    updateHistoryOrder = 0;
                    ll_atsf.setOnClickListener(v1 -> {
                        iv_yh_atsf.setSelected(false);
                        iv_sj_atsf.setSelected(false);
                        iv_atsf.setSelected(true);
                        updateHistoryOrder = 1;
                    });
                    ll_yh_atsf.setOnClickListener(v2 -> {
                        iv_yh_atsf.setSelected(true);
                        iv_sj_atsf.setSelected(false);
                        iv_atsf.setSelected(false);
                        updateHistoryOrder = 0;
                    });
                    ll_sj_atsf.setOnClickListener(v3 -> {
                        iv_yh_atsf.setSelected(false);
                        iv_sj_atsf.setSelected(true);
                        iv_atsf.setSelected(false);
                        updateHistoryOrder = 2;
                    });
                    tv_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDatePicker();
                        }
                    });
                })
                .setConfirmText("确认修改")
                .onConfirm(() -> {
                    // Option 2 cannot be sent without a start date, so confirmation is refused
                    // until selectDate is filled.
                    if (updateHistoryOrder == 2 && TextUtils.isEmpty(selectDate)) {
                        ToastUtils.toastMessage("请选择时间");
                    } else {
                        changeType();
                        mympdel.dismiss();
                    }
                })
                .build();
        mympdel.show(tvCostType);
    }

    private void changeType() {
        // Sends only the id and the new cost type. Example: the third row with a picked date sends
        // updateHistoryOrder 1 plus updateStartDate equal to selectDate, while the first two rows
        // send 1 or 0 with no date.
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restEntity.getId());
        entity.setInCostType(restEntity.getInCostType());
        if (updateHistoryOrder == 1 || updateHistoryOrder == 0) {
            entity.setUpdateHistoryOrder(updateHistoryOrder);
        } else if (updateHistoryOrder == 2) {
            entity.setUpdateHistoryOrder(1);
            entity.setUpdateStartDate(selectDate);
        }
        mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
    }

    final void initDatePicker() {
        // Passes the current selectDate so the picker can start from it; the picked date comes
        // back under TIME_REQUEST_CODE.
        Intent mIntent = new Intent(mContext, ReprotSelectTimeActivity.class);
        mIntent.putExtra("selectDate", selectDate);
        mIntent.putExtra("isYear", 2);
        startActivityForResult(mIntent, TIME_REQUEST_CODE);
    }

    final void initDatePicker2() {
        Intent mIntent = new Intent(mContext, ReprotSelectTimeActivity.class);
        mIntent.putExtra("selectDate", selectDate2);
        mIntent.putExtra("isYear", 2);
        startActivityForResult(mIntent, TIME_REQUEST_CODE2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {

            selectDate = data.getStringExtra("selectDate");
            tv_time.setText(selectDate);
        } else if (requestCode == TIME_REQUEST_CODE2 && resultCode == RESULT_OK) {
            selectDate2 = data.getStringExtra("selectDate");
            tv_time2.setText(selectDate2);
        }
    }

    /**
     * 选择货物单位(箱or套 装)
     */
    private void selectTbPriceType() {
        // Sheet position 0 sets cost type 0 and any other position sets 10. The value goes to the
        // restaurant and to every row. The unit label is refreshed only when prices are visible,
        // and in update mode showTips then asks how far back the change applies.
        new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .addItem(getString(R.string.tb_unit_box))
                .addItem(getString(R.string.tb_unit_suit))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            restEntity.setInCostType(0);
                        } else {
                            restEntity.setInCostType(10);
                        }
                        tvCostType.setText(TbStatusHelper.getStatusName(mContext, restEntity.getInCostType()));
                        for (int i = 0; i < tablewareTypeList.size(); i++) {
                            tablewareTypeList.get(i).setInCostType(restEntity.getInCostType());
                        }
                        mAdapter.notifyDataSetChanged();

                        if (!hiddenPrice) {
                            unitName = TbStatusHelper.getUnitText(mContext, restEntity.getInCostType());
                            mAdapter.setUnit(false, unitName);
                            mAdapter.notifyDataSetChanged();
                        }

                        if (isUpdate) {
                            showTips();
                        }
                    }
                }).build().show();
    }

    /**
     * A restaurant with no id or in state 2 leaves with RESULT_CANCELED and no data. Otherwise
     * unsaved rows prompt for a choice: "save" finishes only when postUpdateTbTypes reports
     * success, and "don't save" cancels.
     */
    private void backLast() {
        if (restEntity.getId() == null || restEntity.getState() == 2) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        if (mAdapter.hasUnsaved()) {
            CJHModal.showAlert(parentView, "提示", "您有货品类型信息尚未保存，是否立即保存?", "不保存", "立即保存", new CJHModal.Callback() {
                @Override
                public void onCancel(boolean insist) {
                    setResult(RESULT_CANCELED);
                    finish();
                }

                @Override
                public void onConfirm() {
                    saveData();
                }
            });
        } else {
            doFinish(tablewareTypeList);
        }
    }

    /**
     * The cast selects the Serializable overload of putExtra; both callers pass the ArrayList
     * field.
     */
    private void doFinish(List<TablewareTypeEntity> tablewareTypeList) {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) tablewareTypeList);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onDeleteClick(int position) {
        final TablewareTypeEntity entity = tablewareTypeList.get(position);
        if (Utils.isLessEqualsZero(entity.getTbTypeId())) {
            tablewareTypeList.remove(position);
            mAdapter.notifyDataSetChanged();
            mAdapter.removeItem();
            return;
        }

        confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                tablewareTypeList.remove(position);
                mAdapter.notifyDataSetChanged();
                mAdapter.removeItem();
            }
        });
        confirmPopupWindow.setContent(getString(R.string.tb_type_delete), getString(R.string.tb_type_notice) + entity.getTbTypeName());
        confirmPopupWindow.setRightButton(getString(R.string.wallet_delete_sure), R.drawable.dialog_bg_right_cs);
        confirmPopupWindow.showPopupWindow(parentView);
    }

    @Override
    public void updateRestaurant(boolean success) {
        hideLoading();
        if (success) {
            CJHToast.makeToast(this, "保存成功", 1).show();
        }
    }

    @Override
    public void addTablewareType(Integer id) {

    }

    @Override
    public void updateTablewareType(boolean success) {

    }

    @Override
    public void deleteTablewareType(boolean success) {

    }

    @Override
    public void onChangeType(int position) {
        this.changePosition = position;
        mPresenter.getTbTypeList();
    }

    @Override
    public void onChangeCostTyoe(int position) {
        selectTbPriceType(position);
    }

    /**
     * Copies each row's stock count into oldHaveTbNum as the baseline sent on save. It shows
     * either the Complete button or the Save button with the sync box, depending on mode. The
     * adapter is created only on the first call, and later calls just refresh it.
     */
    private void initAdapter() {
        for (int i = 0; i < tablewareTypeList.size(); i++) {
            tablewareTypeList.get(i).setOldHaveTbNum(tablewareTypeList.get(i).getHaveTbNum());
        }
        mTvComplete.setVisibility(View.GONE);
        mButtonSave.setVisibility(View.GONE);
        mSyncBox.setVisibility(View.GONE);
        if (restEntity.getId() == null || restEntity.getState() == 2) {//非修改数据，显示完成按钮
            mTvComplete.setVisibility(View.VISIBLE);
        } else {
            mButtonSave.setVisibility(View.VISIBLE);
            mSyncBox.setVisibility(View.VISIBLE);
        }
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        if (mAdapter == null) {
            mAdapter = new TablewareAdapter(mContext, tablewareTypeList);
            mAdapter.setUpdate(isUpdate);
            mAdapter.setResDcMoshi(resDcMoshi);
            mAdapter.setTypeAuth(typeAuth);
            mAdapter.setSettType(restEntity.getSettType());
            mAdapter.setOnItemClickListener(this);
            listView.setAdapter(mAdapter);
            mAdapter.setUnit(false, unitName);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTbType(boolean success, List<TbTypeEntity> tbTypeList) {
        if (!success) {
            CJHToast.makeToast(mContext, "获取花色列表失败。", 1).show();
            return;
        }
        List<TbTypeEntity> copy = new ArrayList<>();
        copy.addAll(tbTypeList);

        if (tablewareTypeList != null && tablewareTypeList.size() > 0) {
            for (int i = 0; i < tablewareTypeList.size(); i++) {
                for (int i1 = 0; i1 < tbTypeList.size(); i1++) {
                    if (tbTypeList.get(i1).getId().equals(tablewareTypeList.get(i).getTbTypeId())) {
                        copy.remove(tbTypeList.get(i1));
                    }
                }
            }
        }

        if (copy.size() == 0) {
            CJHToast.makeToast(mContext, "暂无可分配货品", 0).show();
            return;
        }
        showTbTypeSheet(copy);
    }

    /**
     * The new row goes first, is marked new, and takes the restaurant's current cost type.
     */
    private void addTbType() {
        TablewareTypeEntity entity = new TablewareTypeEntity();
        entity.setInCostType(restEntity.getInCostType());
        entity.setNew(true);
        tablewareTypeList.add(0, entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        backLast();
    }

    /**
     * Names are added in typeList order, so the picker's options1 index maps straight back to
     * typeList.
     */
    private void showTbTypeSheet(final List<TbTypeEntity> typeList) {
        List<String> typeNameList = new ArrayList<>();
        for (TbTypeEntity typeEntity : typeList) {
            typeNameList.add(typeEntity.getTypeName());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> handleChangeType(typeList.get(options1))).setSubmitText(getResources().getString(R.string.confirm)).setSubmitColor(getResources().getColor(R.color.cjh_color_primary)).setCancelText(getResources().getString(R.string.cancel)).setCancelColor(getResources().getColor(R.color.cjh_text_normal)).build();
        pvOptions.setNPicker(typeNameList, null, null);
        pvOptions.show();
    }

    private void handleChangeType(TbTypeEntity entity) {
        // Copies the picked type's fields onto the row saved by onChangeType. The price and stock
        // are cleared for a new row, outside update mode, or when the matching permission exists.
        // Example: in update mode, an existing row whose auth allows price updates but not store
        // updates loses its price and keeps its count.
        TablewareTypeEntity tablewareTypeEntity = tablewareTypeList.get(changePosition);
        tablewareTypeEntity.setTbTypeId(entity.getId());
        tablewareTypeEntity.setTbTypeName(entity.getTypeName());
        tablewareTypeEntity.setMeasurementUnit(entity.getMeasurementUnit());
        tablewareTypeEntity.setPackagingSku(entity.getPackagingSku());
        tablewareTypeEntity.setCodeName(entity.getCodeName());
        tablewareTypeEntity.setPackagingUnit(entity.getPackagingUnit());

        if (tablewareTypeEntity.isNew() || !isUpdate || (isUpdate && typeAuth != null && typeAuth.haveUpdatePrice())) {
            tablewareTypeEntity.setTbPrice(null);
        }

        if (tablewareTypeEntity.isNew() || !isUpdate || (isUpdate && typeAuth != null && typeAuth.haveUpdateStore())) {
            tablewareTypeEntity.setHaveTbNum(null);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh request row for each list row from selected fields only. The sync switch is
     * sent as 1 or 0, and the oldTypes snapshot is sent beside the rows. The loading view shown
     * here is hidden in postUpdateTbTypes.
     */
    private void saveData() {
        showLoading();
        UpdateTbTypesEntity entity = new UpdateTbTypesEntity();
        entity.setId(restEntity.getId());
        entity.setSyncPanDian(mSyncSwitch.isChecked() ? 1 : 0);
        List<TablewareTypeEntity> requestList = new ArrayList<>();
        HiddenPriceEntity hiddenPriceConfig = HiddenOrderPriceUtil.getHiddenPriceConfig();
        for (TablewareTypeEntity typeEntity : tablewareTypeList) {
            TablewareTypeEntity tempEntity = new TablewareTypeEntity();
            tempEntity.setTbTypeId(typeEntity.getTbTypeId());
            tempEntity.setTbTypeName(typeEntity.getTbTypeName());
            // Prices are left out whenever the hidden flag for this settlement type is set.
            if (restEntity.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY) {
                if (hiddenPriceConfig.isHiddenDayPrice() || tempEntity.isTempFlag()) {
                    tempEntity.setTbPrice(null);
                } else {
                    tempEntity.setTbPrice(typeEntity.getTbPrice());
                }
            } else {
                if (hiddenPriceConfig.isHiddenUnDayPrice() || tempEntity.isTempFlag()) {
                    tempEntity.setTbPrice(null);
                } else {
                    tempEntity.setTbPrice(typeEntity.getTbPrice());
                }
            }
            tempEntity.setHaveTbNum(typeEntity.getHaveTbNum());
            tempEntity.setOldHaveTbNum(typeEntity.getOldHaveTbNum());
            // The boolean main flag becomes 1 or 0 in the request.
            tempEntity.setMainFlag(typeEntity.isMainFlag() ? 1 : 0);
            tempEntity.setPackagingUnit(typeEntity.getPackagingUnit());
            tempEntity.setStoreWarnMaxValue(typeEntity.getStoreWarnMaxValue());
            tempEntity.setStoreWarnMinValue(typeEntity.getStoreWarnMinValue());
            tempEntity.setInCostType(typeEntity.getInCostType());
            requestList.add(tempEntity);
        }
        entity.setTypes(requestList);
        entity.setOldTypes(oldTypeList);
        mPresenter.updateTbTypes(Utils.entityToRequestBody(entity));
    }

    @Override
    public void postUpdateTbTypes(boolean success) {
        hideLoading();
        if (success) {
            CJHToast.makeToast(this, "保存成功", 1).show();
            doFinish(tablewareTypeList);
        }
    }

    /**
     * 选择货物单位(箱or套 装)
     */
    private void selectTbPriceType(int position) {
        // Per-row version of the cost-type sheet: position 0 sets 0 and any other sets 10, on that
        // row only. In update mode showCostTips follows to choose the history scope.
        new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .addItem(getString(R.string.tb_unit_box))
                .addItem(getString(R.string.tb_unit_suit))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position1, String tag) {
                        dialog.dismiss();
                        if (position1 == 0) {
                            tablewareTypeList.get(position).setInCostType(0);
                        } else {
                            tablewareTypeList.get(position).setInCostType(10);
                        }
                        mAdapter.notifyDataSetChanged();

                        if (isUpdate) {
                            showCostTips(position);
                        }
                    }
                }).build().show();
    }

    private void showCostTips(int postion) {
        // Same three-row dialog as showTips, but it uses updateHistorycost, selectDate2 and
        // tv_time2. Its labels come from the row's own getInCostTypeString, and confirming sends
        // that row's type id and cost type to changeItmeType.
        mympdel = MyCJHModal.newBuilder(mContext)
                .setContentView(R.layout.dialog_change_cost_type)
                .onBindView(v -> {
                    LinearLayout ll_atsf = v.findViewById(R.id.ll_atsf);
                    ImageView iv_atsf = v.findViewById(R.id.iv_atsf);
                    LinearLayout ll_yh_atsf = v.findViewById(R.id.ll_yh_atsf);
                    ImageView iv_yh_atsf = v.findViewById(R.id.iv_yh_atsf);
                    LinearLayout ll_sj_atsf = v.findViewById(R.id.ll_sj_atsf);
                    ImageView iv_sj_atsf = v.findViewById(R.id.iv_sj_atsf);
                    tv_time2 = v.findViewById(R.id.tv_time);

                    TextView tv_atsf = v.findViewById(R.id.tv_atsf);
                    TextView tv_yh_atsf = v.findViewById(R.id.tv_yh_atsf);
                    TextView tv_sj_atsf = v.findViewById(R.id.tv_sj_atsf);

                    tv_atsf.setText("历史订单都改为【按" + tablewareTypeList.get(postion).getInCostTypeString() + "收费】");
                    tv_yh_atsf.setText("以后订单都改为【按" + tablewareTypeList.get(postion).getInCostTypeString() + "收费】");
                    tv_sj_atsf.setText("以后订单都改为【按" + tablewareTypeList.get(postion).getInCostTypeString() + "收费】");

                    iv_yh_atsf.setSelected(true);
                    iv_sj_atsf.setSelected(false);
                    iv_atsf.setSelected(false);
                    updateHistorycost = 0;
                    ll_atsf.setOnClickListener(v1 -> {
                        iv_yh_atsf.setSelected(false);
                        iv_sj_atsf.setSelected(false);
                        iv_atsf.setSelected(true);
                        updateHistorycost = 1;
                    });
                    ll_yh_atsf.setOnClickListener(v2 -> {
                        iv_yh_atsf.setSelected(true);
                        iv_sj_atsf.setSelected(false);
                        iv_atsf.setSelected(false);
                        updateHistorycost = 0;
                    });
                    ll_sj_atsf.setOnClickListener(v3 -> {
                        iv_yh_atsf.setSelected(false);
                        iv_sj_atsf.setSelected(true);
                        iv_atsf.setSelected(false);
                        updateHistorycost = 2;
                    });
                    tv_time2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDatePicker2();
                        }
                    });
                })
                .setConfirmText("确认修改")
                .onConfirm(() -> {
                    if (updateHistorycost == 2 && TextUtils.isEmpty(selectDate2)) {
                        ToastUtils.toastMessage("请选择时间");
                    } else {
                        changeItmeType(tablewareTypeList.get(postion).getTbTypeId(), tablewareTypeList.get(postion).getInCostType());
                        mympdel.dismiss();
                    }
                })
                .build();
        mympdel.show(tvCostType);
    }

    private void changeItmeType(int tbTypeId, int inCostType) {
        // Example: scope 2 with selectDate2 set sends updateHistoryOrder 1 and that start date for
        // the row's type id, and scopes 0 and 1 are sent as they are.
        showLoading();
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restEntity.getId());
        entity.setTbTypeId(tbTypeId);
        entity.setInCostType(inCostType);
        if (updateHistorycost == 1 || updateHistorycost == 0) {
            entity.setUpdateHistoryOrder(updateHistorycost);
        } else if (updateHistorycost == 2) {
            entity.setUpdateHistoryOrder(1);
            entity.setUpdateStartDate(selectDate2);
        }
        mPresenter.updateCostType(Utils.entityToRequestBody(entity));
    }


    @Override
    public void updateCostType(boolean success) {
        hideLoading();
    }
}
