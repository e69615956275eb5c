/*
 * Shows a filter screen for settlement orders and returns the chosen criteria to the caller as
 * result extras. initData first reads the caller's current filter from the launching intent. It
 * then builds two chip groups: a multi-select settlement-type group whose first chip stands for
 * all types, and a single-select order-state group tracked by list index. Date fields are filled
 * from two picker activities through onActivityResult, and onClick dispatches every tap. onConfirm
 * packs the inputs, dates and selections into the same extra keys that initDefault reads.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.base.EmptyPresenter;
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SettlementFilterActivity extends BaseActivity<EmptyPresenter> {

    /**
     * Request codes that onActivityResult uses to tell a custom date range from TimeSlotActivity
     * apart from a preset period from CommonTimeActivity.
     */
    private static final int REQUEST_CODE_SELECT_DATE = 1;
    private static final int REQUEST_CODE_SELECT_COMMON_DATE = 2;

    /**
     * View tag marking a chip section as expanded; any other tag, including null, counts as
     * collapsed.
     */
    private static final String SECTION_OPEN = "1";

    @BindView(R.id.id_tv_create_date)
    TextView mFastDate;
    @BindView(R.id.id_tv_start_date)
    TextView mStartDate;
    @BindView(R.id.id_tv_end_date)
    TextView mEndDate;

    @BindView(R.id.id_et_order_no)
    EditText mOrderInput;
    @BindView(R.id.id_et_restaurant_name)
    EditText mResNameInput;

    /**
     * Container for the settlement-type chips, made visible when initSettTypeFilter receives a
     * non-null list.
     */
    @BindView(R.id.id_layout_sett_type)
    RelativeLayout mSettTypeFilterContainer;
    @BindView(R.id.filter_layout_sett_type)
    QMUIFloatLayout mSettTypeFilterFloatLayout;
    @BindView(R.id.id_img_check_sett_type)
    ImageView mFolderSettTypeFilter;


    @BindView(R.id.id_layout_order_state)
    RelativeLayout mOrderStateFilterContainer;
    @BindView(R.id.filter_layout_order_state)
    QMUIFloatLayout mOrderStateFilterFloatLayout;
    @BindView(R.id.id_img_check_order_state)
    ImageView mFolderOrderStateFilter;


    private LayoutInflater mInflater;

    //结算方式筛选器
    private List<ConditionItemEntity> mSettTypeFilter;
    /**
     * Settlement type ids the caller passed in as a comma-separated string; they are read only
     * while the chips are inflated, to preselect them.
     */
    private List<String> mSettTypeIds;
    /**
     * Number of checked chips other than the "all" chip; when it equals the list size minus one,
     * the "all" chip is shown checked.
     */
    private int mSettTypeFilterSelectCount = 0;
    /**
     * Period type from the date pickers, or -1 for none; it is sent back as FastDate and handed to
     * the pickers as their current choice.
     */
    private int mFastDateType = -1 ;

    //订单状态
    private List<ConditionItemEntity> mOrderStateFilter;
    /**
     * Position in mOrderStateFilter of the chosen state, or -1 for none; this is a list index, not
     * an entity id.
     */
    private int mOrderStateIndex;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_settlement_filter_activity);
    }

    @Override
    protected void initData() {
        // The inflater must be set before the chip groups below are built, because every chip is
        // inflated with it.
        mInflater = getLayoutInflater();
        // Must run before both filter groups are built, since their chips read mSettTypeIds,
        // mSettTypeFilterSelectCount and mOrderStateIndex to set their initial checks. In the
        // settlement list, index 0 must be the -1 "all" item, because the chip click logic treats
        // child 0 as the "all" chip.
        initDefault();
        //结算方式
        initSettTypeFilter(Arrays.asList(
                new ConditionItemEntity(-1, getString(R.string.all_sett_type)),
                new ConditionItemEntity(0, getString(R.string.settlement_day)),
                new ConditionItemEntity(10, getString(R.string.settlement_week)),
                new ConditionItemEntity(20, getString(R.string.settlement_half_month)),
                new ConditionItemEntity(30, getString(R.string.settlement_month))));

        // Order states are single-choice; index 0 is the "all" entry with id -1, and that id is
        // still sent as OrderStateId when it is picked.
        initOrderStateFilter(Arrays.asList(
                new ConditionItemEntity(-1, getString(R.string.all)),
                new ConditionItemEntity(0, "待收款"),
                new ConditionItemEntity(20,"待交账"),
                new ConditionItemEntity(30,"已交账")
        ));

    }

    private void initDefault() {
        Intent intent = getIntent();
        //订单号
        String oderNo = intent.getStringExtra("OrderNumber");
        // An empty or absent extra leaves the field blank.
        if(!TextUtils.isEmpty(oderNo)){
            mOrderInput.append(oderNo);
        }
        //餐厅名称
        String resName = intent.getStringExtra("RestaurantName");
        if(!TextUtils.isEmpty(resName)){
            mResNameInput.append(resName);
        }
        //日期
        String startDate = intent.getStringExtra("StartDate");
        // Dates are restored only when a start date was passed; the end date is then taken as
        // given, even if it is absent.
        if(!TextUtils.isEmpty(startDate)){
            int fastDateType = intent.getIntExtra("FastDate",-1);
            mFastDate.setText(TimeStatusHelper.getTimeName(fastDateType));
            mStartDate.setText(startDate);
            mEndDate.setText(intent.getStringExtra("EndDate"));
        }
        //结算方式id
        String settTypeIds = intent.getStringExtra("SettTypeIds");
        // Example: "0,20" becomes ["0","20"] with a count of 2; an absent or empty extra gives an
        // empty list and a count of 0.
        mSettTypeIds = TextUtils.isEmpty(settTypeIds) ?
                Collections.<String>emptyList() : Arrays.asList(settTypeIds.split(","));
        mSettTypeFilterSelectCount = mSettTypeIds.size();

        // The default of -1 means no order state is preselected.
        mOrderStateIndex = intent.getIntExtra("OrderStateIndex",-1);

    }


    /**
     * Applies the picked period whenever the picker returns data, whatever the result code; a null
     * intent, as after backing out of the picker, leaves the fields untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        switch (requestCode){
            case REQUEST_CODE_SELECT_DATE:
                //返回了时间
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(data.getStringExtra("startDate"));
                mEndDate.setText(data.getStringExtra("endDate"));
                break;
            case REQUEST_CODE_SELECT_COMMON_DATE:
                // The preset picker returns only a period type; TimeStatusHelper computes the
                // start and end from it.
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(TimeStatusHelper.getStartTime(mFastDateType));
                mEndDate.setText(TimeStatusHelper.getEndTime(mFastDateType));
                break;
            default:break;
        }

    }

    /**
     * Handles taps on the backdrop container, the date fields, both fold icons and the reset and
     * confirm buttons.
     */
    @OnClick({R.id.id_container, R.id.id_tv_create_date, R.id.id_img_check_sett_type, R.id.id_img_check_order_state
            ,R.id.id_tv_start_date,R.id.id_tv_end_date,R.id.id_reset,R.id.id_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_create_date:
                showCommonDatePicker();
                break;
            case R.id.id_tv_start_date:
            case R.id.id_tv_end_date:
                showDatePicker();
                break;

            case R.id.id_img_check_sett_type:
                //结算方式折叠和展开
                if(SECTION_OPEN.equals(mFolderSettTypeFilter.getTag())){
                    mFolderSettTypeFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderSettTypeFilter.setTag(null);
                    mSettTypeFilterFloatLayout.setMaxLines(0);
                } else {
                    mFolderSettTypeFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderSettTypeFilter.setTag(SECTION_OPEN);
                    mSettTypeFilterFloatLayout.setMaxLines(mSettTypeFilter.size());
                }
                break;
            case R.id.id_img_check_order_state:
                if(SECTION_OPEN.equals(mFolderOrderStateFilter.getTag())){
                    mFolderOrderStateFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderOrderStateFilter.setTag(null);
                    mOrderStateFilterFloatLayout.setMaxLines(0);
                } else {
                    mFolderOrderStateFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderOrderStateFilter.setTag(SECTION_OPEN);
                    mOrderStateFilterFloatLayout.setMaxLines(mOrderStateFilter.size());
                }
                break;
            case R.id.id_container:
                // Tapping the backdrop closes the screen without setting a result.
                finish();
                break;

            case R.id.id_reset:
                //重置
                mOrderInput.setText("");
                mResNameInput.setText("");

                mFastDateType=-1;
                mFastDate.setText("");
                mStartDate.setText("");
                mEndDate.setText("");
                //reset 结算方式筛选器
                mSettTypeFilterSelectCount = 0;
                // Child i of the float layout is the chip for list item i, because chips are added
                // in list order.
                for (int i=0;i<mSettTypeFilter.size();i++){
                    mSettTypeFilter.get(i).setCheck(false);
                    mSettTypeFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }

                mOrderStateIndex = -1;
                for(int i=0;i<mOrderStateFilter.size();i++){
                    mOrderStateFilter.get(i).setCheck(false);
                    mOrderStateFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                break;
            case R.id.id_sure:
                onConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one chip per item in list order and shows the section; a null list leaves the section
     * as laid out and the list field unset.
     */
    public void initSettTypeFilter(List<ConditionItemEntity> settTypes) {
        if (settTypes == null) return;
        mSettTypeFilter = settTypes;
        mSettTypeFilterContainer.setVisibility(View.VISIBLE);
        for (ConditionItemEntity item : mSettTypeFilter) {
            inflateSettTypeFilterView(item);
        }
    }

    /**
     * Inflates one chip, sets its initial check from the incoming ids, and attaches the
     * multi-select rule that keeps the "all" chip in step with the others.
     */
    private void inflateSettTypeFilterView(final ConditionItemEntity entity) {
        View itemView = mInflater.inflate(R.layout.layout_report_filter_item1, mSettTypeFilterFloatLayout, false);
        final TextView typeText = (TextView) itemView.findViewById(R.id.id_tv_type);
        typeText.setText(entity.getName());

        // This is set on every chip, so the section starts expanded once any chip exists.
        mFolderSettTypeFilter.setTag(SECTION_OPEN);

        //设置默认选中状态
        if((mSettTypeFilterSelectCount+1 == mSettTypeFilter.size() && entity.getId()==-1)||
                mSettTypeIds.contains(entity.getId().toString())){
            entity.setCheck(true);
            typeText.setSelected(true);
        }

        itemView.setOnClickListener(view -> {
            boolean isCheck = !entity.isCheck();
            // Tapping "all" flips it and copies its new state to every chip, setting the count to
            // either all specific types or none.
            if(entity.getId()==-1){
                for(int i=0;i<mSettTypeFilter.size();i++){
                    mSettTypeFilter.get(i).setCheck(isCheck);
                    mSettTypeFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(isCheck);
                }
                mSettTypeFilterSelectCount = isCheck ? mSettTypeFilter.size()-1 : 0;
                return;
            }

            // A specific chip moves the count by one, and then "all" is checked only when every
            // specific type is on. Example with five items: checking a fourth type takes the count
            // from 3 to 4, so chip 0 turns on; unchecking any one drops the count to 3 and turns
            // chip 0 off.
            mSettTypeFilterSelectCount += isCheck ? 1 : -1;
            if(mSettTypeFilterSelectCount+1==mSettTypeFilter.size()){
                mSettTypeFilter.get(0).setCheck(true);
                mSettTypeFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            }else{
                mSettTypeFilter.get(0).setCheck(false);
                mSettTypeFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
            entity.setCheck(isCheck);
            typeText.setSelected(isCheck);

        });

        mSettTypeFilterFloatLayout.addView(itemView);
    }

    /**
     * Builds one chip per order state and passes its list index, which the single-choice logic
     * depends on.
     */
    public void initOrderStateFilter(List<ConditionItemEntity> orderState) {
        if (orderState == null) return;
        mOrderStateFilter = orderState;
        mOrderStateFilterContainer.setVisibility(View.VISIBLE);
        for (int i=0;i<mOrderStateFilter.size();i++) {
            inflateOrderStateFilterView(mOrderStateFilter.get(i),i);
        }
    }

    private void inflateOrderStateFilterView(final ConditionItemEntity entity, final int index) {
        View itemView = mInflater.inflate(R.layout.layout_report_filter_item1, mOrderStateFilterFloatLayout, false);
        final TextView typeText = (TextView) itemView.findViewById(R.id.id_tv_type);
        typeText.setText(entity.getName());

        mFolderOrderStateFilter.setTag(SECTION_OPEN);

        // Preselects the chip whose position matches the OrderStateIndex extra.
        if(mOrderStateIndex == index){
            entity.setCheck(true);
            typeText.setSelected(true);
        }

        itemView.setOnClickListener(view -> {

            //single choice: clear the previous selection, clicking it again deselects
            if(mOrderStateIndex != -1){
                // The old index is read before it is overwritten. Example: with state 2 chosen,
                // tapping 3 clears 2 and selects 3, while tapping 2 again clears it and leaves -1.
                mOrderStateFilter.get(mOrderStateIndex).setCheck(false);
                mOrderStateFilterFloatLayout.getChildAt(mOrderStateIndex).findViewById(R.id.id_tv_type).setSelected(false);
                if(mOrderStateIndex == index){
                    mOrderStateIndex=-1;
                    return;
                }
            }
            mOrderStateIndex = index;
            entity.setCheck(true);
            typeText.setSelected(true);

        });

        mOrderStateFilterFloatLayout.addView(itemView);
    }


    /**
     * Returns RESULT_OK with every criterion. Text fields are sent even when empty, dates go as
     * the views' CharSequence, and FastDate and OrderStateIndex are always present.
     */
    private void onConfirm() {
        Intent data = new Intent();
        data.putExtra("OrderNumber",mOrderInput.getText().toString());
        data.putExtra("RestaurantName",mResNameInput.getText().toString());
        data.putExtra("StartDate",mStartDate.getText());
        data.putExtra("EndDate",mEndDate.getText());
        //选中的筛选项
        data.putExtra("FastDate",mFastDateType);
        StringBuilder sb = new StringBuilder();
        // Joins the checked type ids, leaving out the "all" marker; for example, day and month
        // checked give "0,30". With none checked the SettTypeIds extra is left out, which
        // initDefault reads as no preselection.
        for(ConditionItemEntity item : mSettTypeFilter){
            if(item.isCheck() && item.getId()!=-1){
                if(sb.length()!=0) sb.append(",");
                sb.append(item.getId());
            }
        }
        if(sb.length()>0){
            data.putExtra("SettTypeIds",sb.toString());
        }

        data.putExtra("OrderStateIndex",mOrderStateIndex);
        // OrderStateId carries the entity id rather than the index; for example, index 2 sends 20.
        if(mOrderStateIndex != -1){
            data.putExtra("OrderStateId",mOrderStateFilter.get(mOrderStateIndex).getId().intValue());
        }


        setResult(Activity.RESULT_OK, data);
        finish();
    }



    /**
     * Opens the range picker seeded with the shown dates and period type; its result comes back
     * under REQUEST_CODE_SELECT_DATE.
     */
    private void showDatePicker() {
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", mStartDate.getText());
        intent.putExtra("endDate", mEndDate.getText());
        intent.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(intent, REQUEST_CODE_SELECT_DATE);
    }

    /**
     * Opens the preset picker seeded with only the current period type.
     */
    private void showCommonDatePicker() {
        Intent intent = new Intent(mContext, CommonTimeActivity.class);
        intent.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(intent, REQUEST_CODE_SELECT_COMMON_DATE);
    }




}
