/*
 * Runs a restaurant filter panel on top of an existing view. It fills the fields from a saved
 * RestScreeEntity; the user then edits text, picks dates and a category, and toggles chips in
 * collapsible option groups. On submit, every value is written back into that same entity, which
 * is handed to CheckListener. initView binds the widgets, wires all click handlers, copies the
 * saved values into the fields, and builds the fixed charge, frozen, help and state option lists.
 * Settlement, route and category options are not built here: their header clicks post EventBus
 * events, and public setters take the lists to build chips or a picker. startDate and endDate
 * mirror the shown date texts and enforce start-not-after-end.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.report.entity.FrozenFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestScreeEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

public class RestScreeView {
    /**
     * Options for the state chip group: three fixed entries with the id -1 entry first. No saved
     * value is applied to them.
     */
    private List<FrozenFilterEntity> stateList;
    /**
     * routeList and settlementList stay null until their panel is first opened with a list. While
     * they are null, getRestScreeEntity leaves the entity's saved route and settlement ids
     * unchanged.
     */
    private List<RouteFilterEntity> routeList;
    private List<SettTypeFilterEntity> settlementList;
    /**
     * chargesList, frozenList and helpList are fixed three-entry lists. getCheckId reads indexes 1
     * and 2, so they must keep this length and order.
     */
    private List<FrozenFilterEntity> chargesList;
    private List<FrozenFilterEntity> frozenList;
    private List<FrozenFilterEntity> helpList;
    /**
     * This is either the entity passed in or a new one created when null. getRestScreeEntity
     * overwrites it in place and returns the same object, so the caller's instance is changed too.
     */
    private RestScreeEntity restScreeEntity;
    private ItemViewHolder itemViewHolder;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Parsed copies of the two date texts. Each date picker compares its choice against the other
     * bound, and null means that side has no bound.
     */
    private Date startDate;//开始时间对象
    private Date endDate;//结束时间对象
    private View parentView;
    /**
     * -1 means no category was picked in this session. While it is -1 and a restored category name
     * is still shown, getRestScreeEntity keeps the category id already held by the entity.
     */
    private int categoryId = -1;
    /**
     * May be null, in which case submitting builds nothing and notifies no one.
     */
    private CheckListener checkListener;


    /**
     * parentView must contain every id that ItemViewHolder binds. context must be an Activity,
     * because the date-range alerts cast it to one. initView runs the whole setup here, which is
     * why restScreeEntity is assigned first.
     */
    public RestScreeView(Context context, View parentView, RestScreeEntity restScreeEntity,CheckListener checkListener) {
        this.parentView = parentView;
        this.mContext = context;
        this.checkListener = checkListener;
        this.restScreeEntity = restScreeEntity;
        mLayoutInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        itemViewHolder = new ItemViewHolder(parentView);
        initEvent();
        // init has to run before initData. init replaces a null entity with a new one, and
        // initData calls getters on restScreeEntity without a null check.
        init();
        initData();
    }

    /**
     * Copies the saved text values into the widgets. It also parses the saved dates into startDate
     * and endDate, so the first picker choice is already checked against the restored range. Chip
     * checks are restored elsewhere, in initData and the list setters.
     */
    private void init() {
        if (restScreeEntity != null){
            itemViewHolder.etRestName.setText(restScreeEntity.getSimpleName());
            itemViewHolder.etRestAddress.setText(restScreeEntity.getAddress());
            itemViewHolder.etRestPhone.setText(restScreeEntity.getPhone());
            itemViewHolder.tvCreateDate.setText(restScreeEntity.getCreateDateName());
            itemViewHolder.tvStartDate.setText(restScreeEntity.getStartDate());
            itemViewHolder.tvEndDate.setText(restScreeEntity.getEndDate());
            startDate = TimeUtil.getData(restScreeEntity.getStartDate());
            endDate = TimeUtil.getData(restScreeEntity.getEndDate());
            itemViewHolder.tvCheckCategory.setText(restScreeEntity.getCategoryName());
        }else {
            // A fresh entity lets initData and getRestScreeEntity call its getters and setters
            // without checking for null.
            restScreeEntity = new RestScreeEntity();
        }
    }
    /**
     * Public, and also called by the submit button. It builds the entity from the current widget
     * state and passes it on.
     */
    public void returnData(){
        if (checkListener != null){
            checkListener.OnSelect(getRestScreeEntity());
        }
    }
    private RestScreeEntity getRestScreeEntity(){
        // Text fields are written even when empty, so a cleared box yields an empty string rather
        // than keeping the saved value.
        restScreeEntity.setSimpleName(itemViewHolder.etRestName.getText().toString());
        restScreeEntity.setPhone(itemViewHolder.etRestPhone.getText().toString());
        restScreeEntity.setAddress(itemViewHolder.etRestAddress.getText().toString());
        restScreeEntity.setCreateDateName(itemViewHolder.tvCreateDate.getText().toString());
        restScreeEntity.setStartDate(itemViewHolder.tvStartDate.getText().toString());
        restScreeEntity.setEndDate(itemViewHolder.tvEndDate.getText().toString());
        // Three cases, for example: a saved category name is shown and nothing was picked, so
        // categoryId is -1 with non-empty text and the saved id is left alone. A category with id
        // 7 is picked, so formatId(7) is written. After a reset, the text is empty and categoryId
        // is -1, so formatId(-1) is written.
        if (categoryId != -1 || TextUtils.isEmpty(itemViewHolder.tvCheckCategory.getText())){
            restScreeEntity.setCategoryId(Utils.formatId(categoryId));
        }
        restScreeEntity.setCategoryName(itemViewHolder.tvCheckCategory.getText().toString());
        // When a list was never loaded, the entity keeps the value it arrived with. The cancel
        // button blanks that value itself for this case.
        if (routeList != null){
            restScreeEntity.setRouteId(getCheckRoute());
        }
        if (settlementList != null){
            restScreeEntity.setSettType(getCheckSettlement());
        }
        // These three run unconditionally, so the fixed lists built in initData must exist. Each
        // single-choice result from getCheckId goes through Utils.formatId.
        restScreeEntity.setInCostType(Utils.formatId(getCheckId(chargesList)));
        restScreeEntity.setFreezeState(Utils.formatId(getCheckId(frozenList)));
        restScreeEntity.setIsBindGzh(Utils.formatId(getCheckId(helpList)));
        return restScreeEntity;
    }

    // Id of the only checked option among the two choices, -1 if none or both are checked
    private int getCheckId(List<FrozenFilterEntity> list){
        // Index 0 (the id -1 entry) is never read. For example, with frozen's default only index 2
        // is checked, so the id 1 is returned. After tapping the select-all chip, indexes 1 and 2
        // are both checked and the result is -1.
        if (list.get(1).isCheck() && !list.get(2).isCheck()){
            return list.get(1).getId();
        }else if (!list.get(1).isCheck() && list.get(2).isCheck()){
            return list.get(2).getId();
        }else {
            return -1;
        }
    }



    /**
     * Joins the ids of checked routes in list order with commas; checked ids 3 and 5 give "3,5". A
     * checked entry with id -1 stops the loop. So if the select-all entry at index 0 is checked,
     * the result is an empty string, and entries after any checked -1 are never read.
     */
    private String getCheckRoute(){
        StringBuilder sb = new StringBuilder();
        if (!Utils.isEmpty(routeList)){
            for (RouteFilterEntity item : routeList){
                if (!item.isCheck())continue;
                if (Objects.equals(item.getId(), -1))break;
                // A comma is added only once the builder already holds an id, so there is no
                // leading separator.
                if (!TextUtils.isEmpty(sb))sb.append(",");
                sb.append(item.getId());
            }
        }
        return sb.toString();
    }
    /**
     * Same rules as getCheckRoute, applied to the settlement entries.
     */
    private String getCheckSettlement(){
        StringBuilder sb = new StringBuilder();
        if (!Utils.isEmpty(settlementList)){
            for (SettTypeFilterEntity item : settlementList){
                if (!item.isCheck())continue;
                if (Objects.equals(item.getId(), -1))break;
                if (!TextUtils.isEmpty(sb))sb.append(",");
                sb.append(item.getId());
            }
        }
        return sb.toString();
    }

    /**
     * Wires every click on the panel. The submit, cancel and date handlers act on the widgets
     * directly. Category, settlement and route headers only post events, and the remaining group
     * headers toggle locally built chip panels.
     */
    private void initEvent(){
        itemViewHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
            }
        });
        itemViewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the text, check state and categoryId but leaves startDate and
                // endDate untouched, so the old values still take part in later date checks.
                categoryId = -1;
                itemViewHolder.etRestName.setText("");
                itemViewHolder.etRestPhone.setText("");
                itemViewHolder.etRestAddress.setText("");
                itemViewHolder.tvCreateDate.setText("");
                itemViewHolder.tvStartDate.setText("");
                itemViewHolder.tvEndDate.setText("");
                itemViewHolder.tvCheckCategory.setText("");
                // The chips are reached by index without a child-count check. This holds because
                // settlementList is assigned only inside setSettlementTypeList while its chips are
                // built, one per entry.
                if (settlementList != null){
                    for (int i = 0 ; i < settlementList.size() ; i++){
                        itemViewHolder.floatCheckSettlement.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                        settlementList.get(i).setCheck(false);
                    }
                } else {
                    // With no list loaded, the entity still holds the saved value, and
                    // getRestScreeEntity would otherwise keep it. Blanking it here makes the reset
                    // show up in the result.
                    restScreeEntity.setSettType("");
                }
                if (routeList != null){
                    for (int i = 0 ; i < routeList.size() ; i++){
                        routeList.get(i).setCheck(false);
                        if (itemViewHolder.floatCheckRoute.getChildCount()>0){
                            itemViewHolder.floatCheckRoute.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                        }
                    }
                } else {
                    restScreeEntity.setRouteId("");
                }
                // The fixed lists always exist, but their chips exist only after the panel was
                // first opened, hence the child-count guard. The entity checks are cleared either
                // way, so frozen's default check is dropped too and getCheckId then yields -1.
                for (int i = 0 ; i < chargesList.size() ; i++){
                    chargesList.get(i).setCheck(false);
                    if (itemViewHolder.floatCheckCharges.getChildCount()>0){
                        itemViewHolder.floatCheckCharges.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                    }
                }
                for (int i = 0 ; i < frozenList.size() ; i++){
                    frozenList.get(i).setCheck(false);
                    if (itemViewHolder.floatCheckFrozen.getChildCount()>0){
                        itemViewHolder.floatCheckFrozen.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                    }
                }
                for (int i = 0 ; i < helpList.size() ; i++){
                    helpList.get(i).setCheck(false);
                    if (itemViewHolder.floatCheckHelp.getChildCount()>0){
                        itemViewHolder.floatCheckHelp.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                    }
                }
            }
        });


        itemViewHolder.tvCreateDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the preset range picker, which fills the create-date label and both date
                // fields together.
                showDateWheelView();
            }
        });

        itemViewHolder.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示日期选择控件
                TimePickerView timePickerDialog = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A start date equal to endDate is accepted; only a later one is refused.
                        // On refusal, both the text and the field stay unchanged. The cast
                        // requires mContext to be an Activity.
                        if ( endDate!= null && endDate.getTime() < date.getTime()) {
                            ToastUtils.alertMessage((Activity) mContext, "开始日期不能晚于结束日期");
                        } else {
                            // Assigns the field. The next line declares a local String with the
                            // same name, so from there on startDate refers to the text.
                            startDate = date;
                            String startDate = TimeUtil.getTime(date);
                            itemViewHolder.tvStartDate.setText(startDate);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .addOnCancelClickListener(new View.OnClickListener() {// 取消按钮回调
                            @Override
                            public void onClick(View v) {
                                // Cancelling clears both the text and the bound, so a later end
                                // date is no longer checked against any start.
                                startDate = null;
                                itemViewHolder.tvStartDate.setText("");

                            }
                        })
                        .setLineSpacingMultiplier(2.0f)
                        .build();
                timePickerDialog.show();
            }
        });

        itemViewHolder.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示日期选择控件
                TimePickerView timePickerDialog = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Mirrors the start check: an end date equal to startDate is accepted, and
                        // only an earlier one is refused.
                        if (startDate != null && startDate.getTime() > date.getTime()) {
                            ToastUtils.alertMessage((Activity) mContext, "结束日期不能晚于开始日期");
                        } else {
                            // Field assignment before the local String of the same name shadows
                            // it, as in the start picker.
                            endDate = date;
                            String endDate = TimeUtil.getTime(date);
                            itemViewHolder.tvEndDate.setText(endDate);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .addOnCancelClickListener(new View.OnClickListener() {// 取消按钮回调
                            @Override
                            public void onClick(View v) {
                                endDate = null;
                                itemViewHolder.tvEndDate.setText("");

                            }
                        })
                        .setLineSpacingMultiplier(2.0f)
                        .build();
                timePickerDialog.show();
            }
        });

        itemViewHolder.layoutCheckCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an empty string under this tag. The category list is not fetched here; a
                // picker appears only when setCategory is called with a list.
                EventBus.getDefault().post("","getCategoryList");
            }
        });

        itemViewHolder.layoutCheckState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRestState();
            }
        });

        itemViewHolder.layoutCheckSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with routes, the panel opens or closes only when a list comes back through
                // setSettlementTypeList.
                EventBus.getDefault().post("","getSettTypeList");
            }
        });

        itemViewHolder.layoutCheckRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("","getRouteList");
            }
        });

        itemViewHolder.layoutCheckCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCharges();
            }
        });

        itemViewHolder.layoutCheckFrozen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFrozen();
            }
        });

        itemViewHolder.layoutCheckHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRestHelp();
            }
        });
    }

    /**
     * Shows a single-column picker of seven preset ranges. Picking one writes its label and fills
     * both date texts from TimeUtil.
     */
    private void showDateWheelView(){
        List<String> list = new ArrayList<>();
        list.add("今日");
        list.add("昨日");
        list.add("本周");
        list.add("本月");
        list.add("上月");
        list.add("本季");
        list.add("今年");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same seven-item list, so it is always 0 to 6 and one switch
                // case applies.
                itemViewHolder.tvCreateDate.setText(list.get(options1));
                String startDate = "";
                String endDate = "";
                switch (options1){
                    case 0:
                        startDate = TimeUtil.getToday();
                        endDate = TimeUtil.getToday();
                        break;
                    case 1:
                        startDate = TimeUtil.getYestoday();
                        endDate = TimeUtil.getYestoday();
                        break;
                    case 2:
                        startDate = TimeUtil.getWeekStart();
                        endDate = TimeUtil.getWeekEnd();
                        break;
                    case 3:
                        startDate = TimeUtil.getCurrentMonthFirstDate();
                        endDate = TimeUtil.getCurrentMonthEndDate();
                        break;
                    case 4:
                        startDate = TimeUtil.getLastMonthFirstDate();
                        endDate = TimeUtil.getLastMonthEndDate();
                        break;
                    case 5:
                        // Presets 5 and 6 use the current month's end as their end date, not the
                        // end of the season or the year.
                        startDate = TimeUtil.getSeasonMonthFirstDate();
                        endDate = TimeUtil.getCurrentMonthEndDate();
                        break;
                    case 6:
                        startDate = TimeUtil.getYearStart();
                        endDate = TimeUtil.getCurrentMonthEndDate();
                        break;
                }
                itemViewHolder.tvStartDate.setText(startDate);
                itemViewHolder.tvEndDate.setText(endDate);
                // The chosen texts are parsed back into the fields, so the start and end pickers
                // compare against the preset range. The qualifier is needed because local Strings
                // shadow these fields inside this method.
                RestScreeView.this.startDate = TimeUtil.getData(startDate);
                RestScreeView.this.endDate = TimeUtil.getData(endDate);
            }
        }).build();
        // Only the first column gets data, giving a single wheel.
        pvOptions.setNPicker(list,null,null);
        pvOptions.show();
    }

    /**
     * Public. The name list is built in the same order as list, so the picked index addresses both
     * lists. A pick sets categoryId, which getRestScreeEntity uses when building the entity.
     */
    public void setCategory(final List<RestCategoryEntity> list){
        List<String> listName = new ArrayList<>();
        for (RestCategoryEntity item : list){
            listName.add(item.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                RestCategoryEntity restCategoryEntity = list.get(options1);
                categoryId = restCategoryEntity.getRcId();
                itemViewHolder.tvCheckCategory.setText(restCategoryEntity.getName());
            }
        }).build();
        pvOptions.setNPicker(listName,null,null);
        pvOptions.show();
    }

    /**
     * Builds the four fixed option lists. For charges, frozen and help, any entry whose id equals
     * the saved entity value is pre-checked. Nothing is checked for charges or help when no value
     * is saved, so they yield -1.
     */
    private void  initData(){
        stateList = new ArrayList<>();
        stateList.add(new FrozenFilterEntity(-1,"全部"));
        stateList.add(new FrozenFilterEntity(0,"待审核"));
        stateList.add(new FrozenFilterEntity(1,"通过"));

        chargesList = new ArrayList<>();
        chargesList.add(new FrozenFilterEntity(-1,"全部"));
        chargesList.add(new FrozenFilterEntity(0,"按箱"));
        chargesList.add(new FrozenFilterEntity(1,"按套"));

        if (restScreeEntity.getInCostType() != null){
            for (FrozenFilterEntity entity : chargesList){
                if (Objects.equals(entity.getId(), restScreeEntity.getInCostType())){
                    entity.setCheck(true);
                }
            }
        }

        frozenList = new ArrayList<>();
        frozenList.add(new FrozenFilterEntity(-1,"全部"));
        frozenList.add(new FrozenFilterEntity(0,"冻结"));
        frozenList.add(new FrozenFilterEntity(1,"正常"));
        if (restScreeEntity.getFreezeState()!= null){
            for (FrozenFilterEntity entity : frozenList){
                if (Objects.equals(entity.getId(), restScreeEntity.getFreezeState())){
                    entity.setCheck(true);
                }
            }
        }else frozenList.get(2).setCheck(true);

        helpList = new ArrayList<>();
        helpList.add(new FrozenFilterEntity(-1,"全部"));
        helpList.add(new FrozenFilterEntity(0,"未绑定"));
        helpList.add(new FrozenFilterEntity(1,"已绑定"));
        if (restScreeEntity.getIsBindGzh() != null){
            for (FrozenFilterEntity entity : helpList){
                if (Objects.equals(entity.getId(), restScreeEntity.getIsBindGzh())){
                    entity.setCheck(true);
                }
            }
        }
    }

    /**
     * Toggles the state panel and swaps the arrow icon. Chips are built only on the first open,
     * while the panel is empty, so later opens reuse the same chips and their check states. These
     * chips start unselected.
     */
    private void getRestState(){
        if (itemViewHolder.floatCheckState.getVisibility() == View.VISIBLE){
            itemViewHolder.floatCheckState.setVisibility(View.GONE);
            itemViewHolder.imgCheckState.setImageResource(R.mipmap.zhankai1);
        }else {
            if (itemViewHolder.floatCheckState.getChildCount() == 0){
                for (final FrozenFilterEntity item : stateList){
                    // The view is inflated without a parent, so addView below supplies explicit
                    // layout params.
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2,null);
                    final TextView textView = view.findViewById(R.id.id_tv_type);
                    textView.setText(item.getName());

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the id -1 chip sets every entry and chip to the opposite of
                            // its own current state. From all unchecked, one tap checks all three;
                            // a second tap clears all three. Chip i matches list entry i because
                            // chips are added in list order.
                            if (Objects.equals(item.getId(), -1)){
                                boolean isAll = item.isCheck();
                                for (int i = 0; i < stateList.size(); i++) {
                                    stateList.get(i).setCheck(!isAll);
                                    TextView tvType = itemViewHolder.floatCheckState.getChildAt(i)
                                            .findViewById(R.id.id_tv_type);
                                    tvType.setSelected(!isAll);
                                }
                            } else {
                                item.setCheck(!item.isCheck());
                                textView.setSelected(item.isCheck());
                                // Unticking any entry also unticks index 0. Ticking every single
                                // entry does not tick index 0 back on.
                                if (!item.isCheck() && stateList.get(0).isCheck()) {
                                    stateList.get(0).setCheck(false);
                                    TextView tv = itemViewHolder.floatCheckState.getChildAt(0).findViewById(R.id.id_tv_type);
                                    tv.setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckState.addView(view,layoutParams);
                }
            }
            itemViewHolder.floatCheckState.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckState.setImageResource(R.mipmap.shouqi1);
        }

    }

    /**
     * Stores the list and toggles the panel in the same call, so each reply to "getSettTypeList"
     * alternately opens and closes it. settlementList is the first list its chips are built from;
     * later lists are not kept.
     */
    public void setSettlementTypeList(List<SettTypeFilterEntity> list){
        if (itemViewHolder.floatCheckSettlement.getVisibility() == View.VISIBLE){
            itemViewHolder.floatCheckSettlement.setVisibility(View.GONE);
            itemViewHolder.imgCheckSettlement.setImageResource(R.mipmap.zhankai1);
        }else {
            if (itemViewHolder.floatCheckSettlement.getChildCount() == 0){
                // Assigned only while chips are built, which keeps the list and the chips the same
                // size.
                settlementList = list;
                List<String> stringList = null;
                // The saved settlement type is a comma-separated id string. Ids are compared as
                // text against String.valueOf(id), so "2,4" pre-checks the entries with ids 2 and
                // 4.
                if (! TextUtils.isEmpty(restScreeEntity.getSettType())){
                    stringList = Arrays.asList(restScreeEntity.getSettType().split(","));
                }
                for (final SettTypeFilterEntity item : list){
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2,null);
                    final TextView textView = view.findViewById(R.id.id_tv_type);
                    textView.setText(item.getName());
                    // Saved ids set both the chip's selected look and the entity's check flag, so
                    // getCheckSettlement keeps them unless they are tapped off.
                    if (!Utils.isEmpty(stringList) && stringList.contains(String.valueOf(item.getId()))){
                        textView.setSelected(true);
                        item.setCheck(true);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same toggle rules as the state group, with settlementList.get(0)
                            // treated as the select-all entry.
                            if (Objects.equals(item.getId(), -1)){
                                boolean isAll = item.isCheck();
                                for (int i = 0; i < settlementList.size(); i++) {
                                    TextView tvType = itemViewHolder.floatCheckSettlement.getChildAt(i)
                                            .findViewById(R.id.id_tv_type);
                                    tvType.setSelected(!isAll);
                                    settlementList.get(i).setCheck(!isAll);
                                }
                            } else {
                                item.setCheck(!item.isCheck());
                                textView.setSelected(item.isCheck());
                                if (!item.isCheck() && settlementList.get(0).isCheck()) {
                                    settlementList.get(0).setCheck(false);
                                    TextView tv = itemViewHolder.floatCheckSettlement.getChildAt(0).findViewById(R.id.id_tv_type);
                                    tv.setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckSettlement.addView(view,layoutParams);
                }
            }
            itemViewHolder.floatCheckSettlement.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckSettlement.setImageResource(R.mipmap.shouqi1);
        }
    }

    /**
     * Same open, build-once and toggle structure as setSettlementTypeList, so each call
     * alternately opens and closes the panel. Chips use a different item layout and fill their
     * parent, and each shows the route name.
     */
    public void setRouteList(List<RouteFilterEntity> list){
        if (itemViewHolder.floatCheckRoute.getVisibility() == View.VISIBLE){
            itemViewHolder.floatCheckRoute.setVisibility(View.GONE);
            itemViewHolder.imgCheckRoute.setImageResource(R.mipmap.zhankai1);
        }else {
            if (itemViewHolder.floatCheckRoute.getChildCount() == 0){
                // Kept only from the call that builds the chips; lists passed on later calls are
                // not stored.
                routeList = list;
                List<String> stringList = null;
                if (! TextUtils.isEmpty(restScreeEntity.getRouteId())){
                    // Saved route ids are split and matched as text, in the same way as settlement
                    // types.
                    stringList = Arrays.asList(restScreeEntity.getRouteId().split(","));
                }
                for (final RouteFilterEntity item : list){
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item1,null);
                    final TextView textView = view.findViewById(R.id.id_tv_type);
                    textView.setText(item.getRouteName());
                    // As with settlement, a restored route looks selected and is checked.
                    if (!Utils.isEmpty(stringList) && stringList.contains(String.valueOf(item.getId()))){
                        textView.setSelected(true);
                        item.setCheck(true);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id -1 chip sets every route to the opposite of its own state;
                            // unticking any other route also unticks routeList.get(0).
                            if (Objects.equals(item.getId(), -1)){
                                boolean isAll = item.isCheck();
                                for (int i = 0; i < routeList.size(); i++) {
                                    TextView tvType = itemViewHolder.floatCheckRoute.getChildAt(i)
                                            .findViewById(R.id.id_tv_type);
                                    tvType.setSelected(!isAll);
                                    routeList.get(i).setCheck(!isAll);
                                }
                            } else {
                                item.setCheck(!item.isCheck());
                                textView.setSelected(item.isCheck());
                                if (!item.isCheck() && routeList.get(0).isCheck()) {
                                    routeList.get(0).setCheck(false);
                                    TextView tv = itemViewHolder.floatCheckRoute.getChildAt(0).findViewById(R.id.id_tv_type);
                                    tv.setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    itemViewHolder.floatCheckRoute.addView(view,layoutParams);
                }
            }
            itemViewHolder.floatCheckRoute.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckRoute.setImageResource(R.mipmap.shouqi1);
        }
    }

    /**
     * Same build-once toggle as the state panel, but for charge options.
     */
    private void getCharges(){
        if (itemViewHolder.floatCheckCharges.getVisibility() == View.VISIBLE){
            itemViewHolder.floatCheckCharges.setVisibility(View.GONE);
            itemViewHolder.imgCheckCharges.setImageResource(R.mipmap.zhankai1);
        }else {
            if (itemViewHolder.floatCheckCharges.getChildCount() == 0){
                for (final FrozenFilterEntity chargesEntity : chargesList){
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2,null);
                    final TextView textView = view.findViewById(R.id.id_tv_type);
                    textView.setText(chargesEntity.getName());
                    // Unlike the state chips, the selected look starts from the entity's check
                    // flag, so restored values show when the panel first opens.
                    textView.setSelected(chargesEntity.isCheck());

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Objects.equals(chargesEntity.getId(), -1)){
                                boolean isAll = chargesEntity.isCheck();
                                for (int i = 0; i < chargesList.size(); i++) {
                                    TextView tvType = itemViewHolder.floatCheckCharges.getChildAt(i)
                                            .findViewById(R.id.id_tv_type);
                                    tvType.setSelected(!isAll);
                                    chargesList.get(i).setCheck(!isAll);
                                }
                            } else {
                                chargesEntity.setCheck(!chargesEntity.isCheck());
                                textView.setSelected(chargesEntity.isCheck());
                                if (!chargesEntity.isCheck() && chargesList.get(0).isCheck()) {
                                    chargesList.get(0).setCheck(false);
                                    TextView tv = itemViewHolder.floatCheckCharges.getChildAt(0).findViewById(R.id.id_tv_type);
                                    tv.setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckCharges.addView(view,layoutParams);
                }
            }
            itemViewHolder.floatCheckCharges.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckCharges.setImageResource(R.mipmap.shouqi1);
        }
    }

    private void getFrozen(){
        if (itemViewHolder.floatCheckFrozen.getVisibility() == View.VISIBLE){
            itemViewHolder.floatCheckFrozen.setVisibility(View.GONE);
            itemViewHolder.imgCheckFrozen.setImageResource(R.mipmap.zhankai1);
        }else {
            if (itemViewHolder.floatCheckFrozen.getChildCount() == 0){
                for (final FrozenFilterEntity frozenEntity : frozenList){
                    View view =  mLayoutInflater.inflate(R.layout.layout_report_filter_item2,null);
                    final TextView textView = view.findViewById(R.id.id_tv_type);
                    textView.setText(frozenEntity.getName());
                    // Starts from the check flags set in initData, so the default id 1 entry
                    // appears selected on first open.
                    textView.setSelected(frozenEntity.isCheck());

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Objects.equals(frozenEntity.getId(), -1)){
                                boolean isAll = frozenEntity.isCheck();
                                for (int i = 0; i < frozenList.size(); i++) {
                                    TextView tvType = itemViewHolder.floatCheckFrozen.getChildAt(i)
                                            .findViewById(R.id.id_tv_type);
                                    tvType.setSelected(!isAll);
                                    frozenList.get(i).setCheck(!isAll);
                                }
                            } else {
                                frozenEntity.setCheck(!frozenEntity.isCheck());
                                textView.setSelected(frozenEntity.isCheck());
                                if (!frozenEntity.isCheck() && frozenList.get(0).isCheck()) {
                                    frozenList.get(0).setCheck(false);
                                    TextView tv = itemViewHolder.floatCheckFrozen.getChildAt(0).findViewById(R.id.id_tv_type);
                                    tv.setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckFrozen.addView(view,layoutParams);
                }
            }
            itemViewHolder.floatCheckFrozen.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckFrozen.setImageResource(R.mipmap.shouqi1);
            // The scroll is posted so that it runs after the newly visible chips are laid out.
            // Calling it directly would scroll using the height from before the panel was shown.
            itemViewHolder.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    itemViewHolder.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Same as getFrozen, but for the help options, including the scroll to the bottom after
     * opening.
     */
    private void getRestHelp(){
        if (itemViewHolder.floatCheckHelp.getVisibility() == View.VISIBLE){
            itemViewHolder.floatCheckHelp.setVisibility(View.GONE);
            itemViewHolder.imgCheckHelp.setImageResource(R.mipmap.zhankai1);
        }else {
            if (itemViewHolder.floatCheckHelp.getChildCount() == 0){
                for (final FrozenFilterEntity helpEntity : helpList){
                    View view =  mLayoutInflater.inflate(R.layout.layout_report_filter_item2,null);
                    final TextView textView = view.findViewById(R.id.id_tv_type);
                    textView.setText(helpEntity.getName());
                    // The selected look comes from the check flags, which initData sets only when
                    // a saved value is present.
                    textView.setSelected(helpEntity.isCheck());

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Objects.equals(helpEntity.getId(), -1)){
                                boolean isAll = helpEntity.isCheck();
                                for (int i = 0; i < helpList.size(); i++) {
                                    TextView tvType = itemViewHolder.floatCheckHelp.getChildAt(i)
                                            .findViewById(R.id.id_tv_type);
                                    tvType.setSelected(!isAll);
                                    helpList.get(i).setCheck(!isAll);
                                }
                            } else {
                                helpEntity.setCheck(!helpEntity.isCheck());
                                textView.setSelected(helpEntity.isCheck());
                                if (!helpEntity.isCheck() && helpList.get(0).isCheck()) {
                                    helpList.get(0).setCheck(false);
                                    TextView tv = itemViewHolder.floatCheckHelp.getChildAt(0).findViewById(R.id.id_tv_type);
                                    tv.setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckHelp.addView(view,layoutParams);
                }
            }
            itemViewHolder.floatCheckHelp.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckHelp.setImageResource(R.mipmap.shouqi1);
            itemViewHolder.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    itemViewHolder.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Receives the same entity instance on every submit, updated in place by getRestScreeEntity.
     */
    public interface CheckListener{
        void OnSelect(RestScreeEntity restScreeEntity);
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign
     * them directly.
     */
    public class ItemViewHolder {
        @BindView(R.id.id_scroll_view)
        ScrollView scrollView;
        @BindView(R.id.id_et_restaurant_name)
        EditText etRestName;
        @BindView(R.id.id_et_restaurant_phone)
        EditText etRestPhone;
        @BindView(R.id.id_et_restaurant_address)
        EditText etRestAddress;
        @BindView(R.id.id_layout_create_date)
        LinearLayout layoutCreateDate;
        @BindView(R.id.id_tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.id_layout_date_interval)
        RelativeLayout layoutDateInterval;
        @BindView(R.id.id_tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.id_tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.id_layout_check_category)
        LinearLayout layoutCheckCategory;
        @BindView(R.id.id_tv_check_category)
        TextView tvCheckCategory;
        @BindView(R.id.id_layout_check_state)
        RelativeLayout layoutCheckState;
        @BindView(R.id.id_img_check_state)
        ImageView imgCheckState;
        @BindView(R.id.id_float_layout_state)
        QMUIFloatLayout floatCheckState;
        @BindView(R.id.id_layout_check_settlement)
        RelativeLayout layoutCheckSettlement;
        @BindView(R.id.id_img_check_settlement)
        ImageView imgCheckSettlement;
        @BindView(R.id.id_float_layout_settlement)
        QMUIFloatLayout floatCheckSettlement;
        @BindView(R.id.id_layout_check_route)
        RelativeLayout layoutCheckRoute;
        @BindView(R.id.id_img_check_route)
        ImageView imgCheckRoute;
        @BindView(R.id.id_float_layout_route)
        QMUIFloatLayout floatCheckRoute;
        @BindView(R.id.id_layout_check_charges)
        RelativeLayout layoutCheckCharges;
        @BindView(R.id.id_img_check_charges)
        ImageView imgCheckCharges;
        @BindView(R.id.id_float_layout_charges)
        QMUIFloatLayout floatCheckCharges;
        @BindView(R.id.id_layout_check_frozen)
        RelativeLayout layoutCheckFrozen;
        @BindView(R.id.id_img_check_frozen)
        ImageView imgCheckFrozen;
        @BindView(R.id.id_float_layout_frozen)
        QMUIFloatLayout floatCheckFrozen;
        @BindView(R.id.id_layout_check_help)
        RelativeLayout layoutCheckHelp;
        @BindView(R.id.id_img_check_help)
        ImageView imgCheckHelp;
        @BindView(R.id.id_float_layout_help)
        QMUIFloatLayout floatCheckHelp;
        @BindView(R.id.btnSubmit)
        Button btnSubmit;
        @BindView(R.id.btnCancel)
        Button btnCancel;

        public ItemViewHolder(View view){
            // ButterKnife finds the generated binding class for this type and runs its
            // constructor, which throws if any bound id is missing from view.
            ButterKnife.bind(this,view);
        }
    }
}
