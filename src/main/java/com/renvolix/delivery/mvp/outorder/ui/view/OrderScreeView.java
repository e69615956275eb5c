/*
 * Drives an order filter panel: it fills the bound widgets from a filter entity, lets the user
 * edit an order number, a preset or custom date range, an order state and a set of routes, then on
 * submit copies the widget values back into that same entity and hands it to a CheckListener,
 * while cancel hands over null. startDate and endDate mirror the two date text views so each date
 * picker can check the range against the other end. State and route choices live in the check
 * flags of stateList and routeList, whose chips are built the first time each panel expands and
 * are matched to list entries by index. Routes arrive only through setRouteList; a tap on the
 * route row just posts an event on the default EventBus.
 */
package com.renvolix.delivery.mvp.outorder.ui.view;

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
import com.renvolix.delivery.mvp.outorder.entity.OrderScreeEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

public class OrderScreeView {
    private Context mContext;
    private View parentView;
    /**
     * Widgets bound from parentView; created first in initView, before any method touches a
     * widget.
     */
    private ItemViewHolder itemViewHolder;
    private LayoutInflater mLayoutInflater;
    /**
     * Three fixed entries built in initData; index 0 has id -1, which the chip handlers treat as a
     * select-all entry, and the check flags here are the only source of the state filter.
     */
    private List<FrozenFilterEntity> stateList;
    /**
     * Null until setRouteList is called; chip i in the route panel is the view for entry i, and
     * entry 0 is the one cleared when a single route is unchecked.
     */
    private List<RouteFilterEntity> routeList;
    /**
     * Shared with the caller, never null after init, and rewritten in place by
     * getOrderScreeEntity.
     */
    private OrderScreeEntity orderScreeEntity;
    private CheckListener checkListener;
    /**
     * Parsed forms of the chosen start and end dates, or null when that end is unset; they serve
     * only to keep the start from falling after the end.
     */
    private Date startDate;
    private Date endDate;

    /**
     * context is used for inflation, the pickers and alerts, and alerts cast it to Activity, so it
     * must be one; itemView must contain every id ItemViewHolder binds.
     */
    public OrderScreeView(Context context, View itemView, OrderScreeEntity orderScreeEntity, CheckListener checkListener) {
        this.parentView = itemView;
        this.mContext = context;
        this.checkListener = checkListener;
        this.orderScreeEntity = orderScreeEntity;
        mLayoutInflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * The holder must exist before anything else; the listeners registered in initEvent read
     * stateList and the entity only when tapped, so they see what init and initData set
     * afterwards.
     */
    private void initView() {
        itemViewHolder = new ItemViewHolder(parentView);
        initEvent();
        init();
        initData();
    }

    /**
     * Copies a supplied filter into the widgets; a null filter is replaced by an empty entity so
     * later writes need no null check. Route choices are restored later, in setRouteList, from the
     * entity's routeId.
     */
    private void init() {
        if (orderScreeEntity != null) {
            itemViewHolder.etOrderNo.setText(orderScreeEntity.getOrderNo());
            itemViewHolder.tvCreateDate.setText(orderScreeEntity.getCreateDateName());
            itemViewHolder.tvStartDate.setText(orderScreeEntity.getStartDate());
            itemViewHolder.tvEndDate.setText(orderScreeEntity.getEndDate());
            // Parsing the stored strings back to Dates lets the pickers validate new picks against
            // a restored range.
            startDate = TimeUtil.getData(orderScreeEntity.getStartDate());
            endDate = TimeUtil.getData(orderScreeEntity.getEndDate());
        } else {
            orderScreeEntity = new OrderScreeEntity();
        }
    }

    /**
     * Submit path: gathers the current widget values into the entity and passes it on; with no
     * listener the tap does nothing.
     */
    public void returnData() {
        if (checkListener != null) {
            checkListener.OnSelect(getOrderScreeEntity());
        }
    }

    /**
     * This writes into the same entity instance that was passed to the constructor, so the
     * caller's object is changed in place. State is taken from the checked state entries.
     */
    private OrderScreeEntity getOrderScreeEntity() {
        // The number and dates come from the widget text, so a date cleared through a picker's
        // cancel is written as an empty string.
        orderScreeEntity.setOrderNo(itemViewHolder.etOrderNo.getText().toString());
        orderScreeEntity.setCreateDateName(itemViewHolder.tvCreateDate.getText().toString());
        orderScreeEntity.setStartDate(itemViewHolder.tvStartDate.getText().toString());
        orderScreeEntity.setEndDate(itemViewHolder.tvEndDate.getText().toString());
        orderScreeEntity.setRouteId(getCheckRoute());
        orderScreeEntity.setState(getCheckId(stateList));
        return orderScreeEntity;
    }

    /**
     * Folds the two concrete state entries into one code: if exactly one of entries 1 and 2 is
     * checked, that entry's id is returned; if both or neither are, the result is -1, the same id
     * as the select-all entry. With stateList's ids -1, 0, 1, checking only entry 1 gives 0.
     * entities must hold at least three items, and entry 0 is never read.
     */
    private int getCheckId(List<FrozenFilterEntity> entities) {
        int state;
        if (entities.get(1).isCheck() && entities.get(2).isCheck()) {
            state = -1;
        } else if (!entities.get(1).isCheck() && !entities.get(2).isCheck()) {
            state = -1;
        } else if (entities.get(1).isCheck()) {
            state = entities.get(1).getId();
        } else {
            state = entities.get(2).getId();
        }
        return state;
    }

    /**
     * Joins the ids of checked routes in list order with commas, e.g. checked 3 and 7 with 5
     * unchecked gives "3,7"; a null or empty list, or nothing checked, gives an empty string.
     */
    private String getCheckRoute() {
        StringBuilder sb = new StringBuilder();
        if (!Utils.isEmpty(routeList)) {
            for (RouteFilterEntity routeFilterEntity : routeList) {
                if (!routeFilterEntity.isCheck()) continue;
                // A checked entry with id -1 ends the scan, so nothing after it is added; when
                // that entry sits at index 0 the result is empty, the same as when no route is
                // checked.
                if (Objects.equals(routeFilterEntity.getId(), -1)) {
                    break;
                }
                // The comma goes only before the second and later ids.
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(routeFilterEntity.getId());
            }
        }
        return sb.toString();
    }

    private void initEvent() {
        itemViewHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnData();
            }
        });
        // Cancel reports null instead of the entity, so the listener can tell it apart from a
        // submit.
        itemViewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.OnSelect(null);
                }
            }
        });
        itemViewHolder.tvCreateDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateWheelView();
            }
        });
        itemViewHolder.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh year-month-day picker is built on every tap. A date later than the
                // current end is rejected with an alert and leaves startDate and the text as they
                // were; a date equal to the end is accepted.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (endDate != null) {
                            if (endDate.getTime() < date.getTime()) {
                                ToastUtils.alertMessage((Activity) mContext, "开始日期不能晚于结束日期");
                                return;
                            }
                        }
                        startDate = date;
                        itemViewHolder.tvStartDate.setText(TimeUtil.getTime(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .addOnCancelClickListener(new View.OnClickListener() {
                            // Cancelling the picker clears the start date outright, which also
                            // removes the lower bound checked by the end picker.
                            @Override
                            public void onClick(View v) {
                                startDate = null;
                                itemViewHolder.tvStartDate.setText("");
                            }
                        }).setLineSpacingMultiplier(2f).build();
                pvTime.show();
            }
        });
        itemViewHolder.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the start picker: a date earlier than startDate triggers an alert and
                // changes nothing.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (startDate != null) {
                            if (startDate.getTime() > date.getTime()) {
                                ToastUtils.alertMessage((Activity) mContext, "结束日期不能晚于开始日期");
                                return;
                            }
                        }
                        endDate = date;
                        itemViewHolder.tvEndDate.setText(TimeUtil.getTime(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .addOnCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel likewise clears the end date and its text, lifting the
                                // upper bound on the start picker.
                                endDate = null;
                                itemViewHolder.tvEndDate.setText("");
                            }
                        }).setLineSpacingMultiplier(2f).build();
                pvTime.show();

            }
        });
        itemViewHolder.layoutCheckState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOrderState();
            }
        });
        itemViewHolder.layoutCheckRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts an empty string under the tag getRouteList; the route panel itself
                // toggles only inside setRouteList.
                EventBus.getDefault().post("", "getRouteList");
            }
        });
    }

    /**
     * Offers seven preset ranges. The picked index selects the TimeUtil calls, writes the label
     * and both date strings, and reparses the strings into startDate and endDate so later manual
     * picks are checked against the preset.
     */
    private void showDateWheelView() {
        final List<String> list = new ArrayList<>();
        list.add("今日");
        list.add("昨日");
        list.add("本周");
        list.add("本月");
        list.add("上月");
        list.add("本季");
        list.add("今年");
        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                itemViewHolder.tvCreateDate.setText(list.get(options1));
                String startStr = "";
                String endStr = "";
                // Indices follow the list order above. For presets 5 and 6 the end is the last day
                // of the current month, not the last day of the period.
                switch (options1) {
                    case 0:
                        startStr = TimeUtil.getToday();
                        endStr = TimeUtil.getToday();
                        break;
                    case 1:
                        startStr = TimeUtil.getYestoday();
                        endStr = TimeUtil.getYestoday();
                        break;
                    case 2:
                        startStr = TimeUtil.getWeekStart();
                        endStr = TimeUtil.getWeekEnd();
                        break;
                    case 3:
                        startStr = TimeUtil.getCurrentMonthFirstDate();
                        endStr = TimeUtil.getCurrentMonthEndDate();
                        break;
                    case 4:
                        startStr = TimeUtil.getLastMonthFirstDate();
                        endStr = TimeUtil.getLastMonthEndDate();
                        break;
                    case 5:
                        //本季
                        startStr = TimeUtil.getSeasonMonthFirstDate();
                        endStr = TimeUtil.getCurrentMonthEndDate();
                        break;
                    case 6:
                        startStr = TimeUtil.getYearStart();
                        endStr = TimeUtil.getCurrentMonthEndDate();
                        break;
                }
                itemViewHolder.tvStartDate.setText(startStr);
                itemViewHolder.tvEndDate.setText(endStr);
                startDate = TimeUtil.getData(startStr);
                endDate = TimeUtil.getData(endStr);
            }
        }).build();
        // Only the first column is filled, so options1 is the only index the callback uses.
        pvOptions.setNPicker(list, null, null);
        pvOptions.show();

    }

    /**
     * Order matters: getCheckId reads indices 1 and 2 and returns their ids 0 and 1, and the chip
     * handlers treat index 0 as the select-all entry.
     */
    private void initData() {
        stateList = new ArrayList<>();
        stateList.add(new FrozenFilterEntity(-1, "全部"));
        stateList.add(new FrozenFilterEntity(0, "待审核"));
        stateList.add(new FrozenFilterEntity(1, "通过"));
    }

    /**
     * Toggles the state panel the same way getOrderState does, building chips on first expansion,
     * but new chips are not marked from the entries' check flags.
     */
    private void getRestState() {
        if (itemViewHolder.floatCheckState.getVisibility() == View.VISIBLE) {
            itemViewHolder.floatCheckState.setVisibility(View.GONE);
            itemViewHolder.imgCheckState.setImageResource(R.mipmap.zhankai1);
        } else {
            if (itemViewHolder.floatCheckState.getChildCount() == 0) {
                for (FrozenFilterEntity item : stateList) {
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2, null);
                    final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                    textView.setText(item.getName());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Objects.equals(item.getId(), -1)) {
                                for (int i = 0; i < stateList.size(); i++) {
                                    stateList.get(i).setCheck(!item.isCheck());
                                    TextView t = (TextView) itemViewHolder.floatCheckState.getChildAt(i).findViewById(R.id.id_tv_type);
                                    t.setSelected(!item.isCheck());
                                }
                            } else {
                                item.setCheck(!item.isCheck());
                                textView.setSelected(item.isCheck());
                                if (!item.isCheck() && stateList.get(0).isCheck()) {
                                    stateList.get(0).setCheck(false);
                                    //取消选中全部
                                    ((TextView) itemViewHolder.floatCheckState.getChildAt(0).findViewById(R.id.id_tv_type)).setSelected(false);
                                }
                            }
                        }
                    });
                    // Chips are added in list order, which the handlers rely on when they fetch
                    // child i or child 0.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckState.addView(view, layoutParams);
                }
            }
            itemViewHolder.floatCheckState.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckState.setImageResource(R.mipmap.shouqi1);
        }
    }

    /**
     * Stores the list, then toggles the route panel: a visible panel is hidden, otherwise chips
     * are built if the panel is still empty and the panel is shown. The list is replaced even on a
     * call that only hides the panel.
     */
    public void setRouteList(List<RouteFilterEntity> list) {
        routeList = list;
        if (itemViewHolder.floatCheckRoute.getVisibility() == View.VISIBLE) {
            itemViewHolder.floatCheckRoute.setVisibility(View.GONE);
            itemViewHolder.imgCheckRoute.setImageResource(R.mipmap.zhankai1);
        } else {
            List<String> checkList = null;

            if (itemViewHolder.floatCheckRoute.getChildCount() == 0) {
                // Entries whose id, as a string, appears in the entity's comma-separated routeId
                // start checked and selected, e.g. "3,7" pre-checks ids 3 and 7; an empty routeId
                // pre-checks nothing.
                if (!TextUtils.isEmpty(orderScreeEntity.getRouteId())) {
                    checkList = Arrays.asList(orderScreeEntity.getRouteId().split(","));
                }
                for (RouteFilterEntity item : routeList) {
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item1, null);
                    final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                    textView.setText(item.getRouteName());
                    if (!Utils.isEmpty(checkList) && checkList.contains(String.valueOf(item.getId()))) {
                        item.setCheck(true);
                        textView.setSelected(true);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Select-all tap: reads its own flag once into b, then sets every
                            // entry and chip to !b; reading it once keeps the loop from seeing the
                            // flag it has just changed at index 0.
                            if (Objects.equals(item.getId(), -1)) {
                                boolean b = item.isCheck();
                                for (int i = 0; i < routeList.size(); i++) {
                                    TextView t = (TextView) itemViewHolder.floatCheckRoute.getChildAt(i).findViewById(R.id.id_tv_type);
                                    t.setSelected(!b);
                                    routeList.get(i).setCheck(!b);
                                }
                            } else {
                                // Single toggle; unchecking a route while entry 0 is checked also
                                // clears entry 0 and its chip.
                                item.setCheck(!item.isCheck());
                                textView.setSelected(item.isCheck());
                                if (!item.isCheck() && routeList.get(0).isCheck()) {
                                    routeList.get(0).setCheck(false);
                                    //取消选中全部
                                    ((TextView) itemViewHolder.floatCheckRoute.getChildAt(0).findViewById(R.id.id_tv_type)).setSelected(false);
                                }
                            }
                        }
                    });
                    // Each route chip is added with MATCH_PARENT for both width and height.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    itemViewHolder.floatCheckRoute.addView(view, layoutParams);
                }
            }
            itemViewHolder.floatCheckRoute.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckRoute.setImageResource(R.mipmap.shouqi1);
        }
    }

    /**
     * Toggles the state panel and swaps the arrow icon. On the first expansion it builds one chip
     * per state entry, selected to match that entry's flag; later expansions reuse the same chips.
     */
    private void getOrderState() {
        if (itemViewHolder.floatCheckState.getVisibility() == View.VISIBLE) {
            itemViewHolder.floatCheckState.setVisibility(View.GONE);
            itemViewHolder.imgCheckState.setImageResource(R.mipmap.zhankai1);
        } else {
            if (itemViewHolder.floatCheckState.getChildCount() == 0) {
                for (FrozenFilterEntity item : stateList) {
                    View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2, null);
                    final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                    textView.setText(item.getName());
                    textView.setSelected(item.isCheck());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Objects.equals(item.getId(), -1)) {
                                // Flag read once before the loop, so every entry and chip,
                                // including this one at index 0, ends up at the opposite of the
                                // select-all entry's previous state.
                                boolean b = item.isCheck();
                                for (int i = 0; i < stateList.size(); i++) {
                                    TextView t = (TextView) itemViewHolder.floatCheckState.getChildAt(i).findViewById(R.id.id_tv_type);
                                    t.setSelected(!b);
                                    stateList.get(i).setCheck(!b);
                                }
                            } else {
                                // Single toggle; unchecking a state while select-all is on also
                                // clears select-all and its chip.
                                item.setCheck(!item.isCheck());
                                textView.setSelected(item.isCheck());
                                if (!item.isCheck() && stateList.get(0).isCheck()) {
                                    stateList.get(0).setCheck(false);
                                    //取消选中全部
                                    ((TextView) itemViewHolder.floatCheckState.getChildAt(0).findViewById(R.id.id_tv_type)).setSelected(false);
                                }
                            }
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemViewHolder.floatCheckState.addView(view, layoutParams);
                }
            }
            itemViewHolder.floatCheckState.setVisibility(View.VISIBLE);
            itemViewHolder.imgCheckState.setImageResource(R.mipmap.shouqi1);
        }
    }

    /**
     * Receives the filled entity on submit and null on cancel.
     */
    public interface CheckListener {
        void OnSelect(OrderScreeEntity orderScreeEntity);
    }

    /**
     * Inner holder whose annotated fields are filled by the binding class when it is constructed.
     * The Unbinder that bind returns is not kept, so the bindings last for the holder's whole
     * life.
     */
    public class ItemViewHolder {

        @BindView(R.id.id_scroll_view)
        ScrollView scrollView;

        @BindView(R.id.id_et_order_no)
        EditText etOrderNo;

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

        @BindView(R.id.id_layout_check_delivery)
        RelativeLayout layoutCheckDelivery;

        @BindView(R.id.id_img_check_delivery)
        ImageView imgCheckDelivery;

        @BindView(R.id.id_float_layout_delivery)
        QMUIFloatLayout floatCheckDelivery;

        @BindView(R.id.id_layout_check_order_state)
        RelativeLayout layoutCheckState;

        @BindView(R.id.id_img_check_order_state)
        ImageView imgCheckState;

        @BindView(R.id.id_float_layout_order_state)
        QMUIFloatLayout floatCheckState;

        @BindView(R.id.id_layout_check_route)
        RelativeLayout layoutCheckRoute;

        @BindView(R.id.id_img_check_route)
        ImageView imgCheckRoute;

        @BindView(R.id.id_float_layout_route)
        QMUIFloatLayout floatCheckRoute;

        @BindView(R.id.btnSubmit)
        Button btnSubmit;

        @BindView(R.id.btnCancel)
        Button btnCancel;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
