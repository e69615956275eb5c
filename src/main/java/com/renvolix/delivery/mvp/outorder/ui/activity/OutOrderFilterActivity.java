/*
 * Shows a filter screen for outbound orders where the user sets an order number, a start and end
 * date with an optional quick-date type, and a set of routes, then returns them to the caller in a
 * RESULT_OK intent. initData injects the presenter, seeds the fields from the launch extras and
 * asks the presenter for routes. The routes come back through postRouteFilter and each becomes a
 * selectable chip in a float layout, with an "all routes" chip first. The two picker screens fill
 * the dates in onActivityResult, and onConfirm packs the current state. mRouteFilter and the float
 * layout's children are kept in the same order, so an index into one addresses the other.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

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
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderFilterComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderFilterModule;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderFilterPresenter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OutOrderFilterActivity extends BaseActivity<OutOrderFilterPresenter> implements OutOrderFilterContract.View {

    /**
     * Tag value put on the fold arrow while the route section is expanded; a null tag means
     * collapsed.
     */
    private static final String SECTION_OPEN = "1";

    @BindView(R.id.id_tv_end_date)
    TextView mEndDate;
    @BindView(R.id.id_tv_start_date)
    TextView mStartDate;
    @BindView(R.id.id_et_order_no)
    EditText mOrderInput;
    @BindView(R.id.filter_layout_route)
    QMUIFloatLayout mRouteFilterFloatLayout;
    @BindView(R.id.empty_view_route)
    TextView mRouteEmptyView;
    @BindView(R.id.id_img_check_route)
    ImageView mFolderRouteFilter;
    @BindView(R.id.id_layout_route)
    RelativeLayout mRouteFilterContainer;
    /**
     * Route entries in display order, with the "all" entry at index 0 once routes are loaded; it
     * starts empty so the reset and confirm loops do nothing before the presenter answers.
     */
    private List<RouteFilterEntity> mRouteFilter = Collections.emptyList();

    private LayoutInflater mInflater;

    /**
     * Request code for the custom range picker, whose result carries explicit start and end dates.
     */
    private static final int REQUEST_CODE_SELECT_DATE = 0x001;
    /**
     * Request code for the quick-date picker, whose result carries only the type; the dates are
     * derived from it.
     */
    private static final int REQUEST_CODE_SELECT_COMMON_DATE = 0x002;
    @BindView(R.id.id_tv_create_date)
    TextView mFastDate;
    /**
     * True when the presenter returned no routes; the fold arrow then toggles the empty hint
     * instead of the chip lines.
     */
    private boolean mShowRouteEmptyView;
    /**
     * Number of real routes checked, not counting the "all" entry; it equals mRouteFilter.size() -
     * 1 exactly when every route is checked.
     */
    private int mRouteFilterSelectCount = 0;
    /**
     * Quick-date type handed to TimeStatusHelper for its label and dates; -1 means none chosen,
     * the same value reset restores.
     */
    private int mFastDateType = -1;
    /**
     * Route ids preselected by the caller, kept as strings so they can be matched against each
     * entity's id through toString.
     */
    private List<String> mRouteIds;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_outorder_filter_activity);
    }

    @Override
    protected void initData() {
        DaggerOutOrderFilterComponent.builder()
                .appComponent(appComponent)
                .outOrderFilterModule(new OutOrderFilterModule(this))
                .build()
                .inject(this);
        mInflater = getLayoutInflater();
        // Must run before getRouteFilter, so that mRouteIds and the select count are set by the
        // time the chips are inflated and checked against them.
        initDefault();
        mPresenter.getRouteFilter();
    }

    private void initDefault() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("OrderNumber");
        if (!TextUtils.isEmpty(orderId)) {
            mOrderInput.append(orderId);
        }
        String startDate = intent.getStringExtra("StartDate");
        if (!TextUtils.isEmpty(startDate)) {
            // FastDate is only applied when a start date was passed, so a quick-date type without
            // dates is ignored.
            mFastDateType = intent.getIntExtra("FastDate", -1);
            mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
            mStartDate.setText(startDate);
            mEndDate.setText(intent.getStringExtra("EndDate"));
        }
        String routeIds = intent.getStringExtra("RouteIds");
        if (TextUtils.isEmpty(routeIds)) {
            mRouteIds = Collections.emptyList();
        } else {
            // The caller sends a comma-joined string, e.g. "3,7" becomes ["3", "7"], which gives a
            // select count of 2.
            mRouteIds = Arrays.asList(routeIds.split(","));
        }
        // The count comes from the requested ids before any route loads, so inflateRouteFilterView
        // can decide whether the "all" chip starts checked.
        mRouteFilterSelectCount = mRouteIds.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the dates and the type as they were.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_DATE) {
            mFastDateType = data.getIntExtra("checkCustomTime", -1);
            mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
            mStartDate.setText(data.getStringExtra("startDate"));
            mEndDate.setText(data.getStringExtra("endDate"));
        } else if (requestCode == REQUEST_CODE_SELECT_COMMON_DATE) {
            mFastDateType = data.getIntExtra("checkCustomTime", -1);
            mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
            mStartDate.setText(TimeStatusHelper.getStartTime(mFastDateType));
            mEndDate.setText(TimeStatusHelper.getEndTime(mFastDateType));
        }

    }

    @OnClick({R.id.id_container, R.id.id_tv_start_date, R.id.id_tv_end_date, R.id.id_img_check_route, R.id.id_reset, R.id.id_sure, R.id.id_tv_create_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_container:
                // Tapping the outer container dismisses the filter without setting a result.
                finish();
                break;
            case R.id.id_tv_start_date:
                // 0 tells the picker that the start field was tapped; the end field passes 1.
                showDatePicker(0);
                break;
            case R.id.id_tv_create_date:
                showCommonDatePicker();
                break;
            case R.id.id_tv_end_date:
                showDatePicker(1);
                break;
            case R.id.id_img_check_route:
                // The tag picks the direction: open collapses, anything else expands.
                if (SECTION_OPEN.equals(mFolderRouteFilter.getTag())) {
                    mFolderRouteFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderRouteFilter.setTag(null);
                    if (mShowRouteEmptyView) {
                        mRouteEmptyView.setVisibility(View.GONE);
                    } else {
                        // Zero max lines hides every chip but keeps the chips and their check
                        // state.
                        mRouteFilterFloatLayout.setMaxLines(0);
                    }
                } else {
                    mFolderRouteFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderRouteFilter.setTag(SECTION_OPEN);
                    if (mShowRouteEmptyView) {
                        mRouteEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        // One line per entry is an upper bound, so every chip fits however the
                        // chips wrap.
                        mRouteFilterFloatLayout.setMaxLines(mRouteFilter.size());
                    }
                }
                break;
            case R.id.id_reset:
                // Reset clears only the on-screen state; nothing is returned until confirm.
                mOrderInput.setText("");
                mFastDateType = -1;
                mFastDate.setText("");
                mStartDate.setText("");
                mEndDate.setText("");
                mRouteFilterSelectCount = 0;
                // Clears both the entity flag and the chip's selected look, and relies on the
                // child index matching the list index.
                for (int index = 0; index < mRouteFilter.size(); index++) {
                    mRouteFilter.get(index).setCheck(false);
                    mRouteFilterFloatLayout.getChildAt(index).findViewById(R.id.id_tv_type).setSelected(false);
                }
                break;
            case R.id.id_sure:
                onConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    public void postRouteFilter(List<RouteFilterEntity> routeFilter) {
        // A null list leaves the route section as it is.
        if (routeFilter == null) {
            return;
        }
        mRouteFilter = routeFilter;
        if (mRouteFilter.size() == 0) {
            // With no routes the empty hint is shown and no "all" entry is added.
            mShowRouteEmptyView = true;
            mRouteEmptyView.setVisibility(View.VISIBLE);
        } else {
            mShowRouteEmptyView = false;
            // The "all" entry has id -1, which inflateRouteFilterView and onConfirm treat
            // specially; adding it modifies the list passed in and moves every real route to index
            // + 1.
            mRouteFilter.add(0, new RouteFilterEntity(-1, getString(R.string.all_route)));
        }
        mRouteFilterContainer.setVisibility(View.VISIBLE);
        // The section starts expanded, so the first tap on the fold arrow collapses it.
        mFolderRouteFilter.setTag(SECTION_OPEN);
        // Chips are added in list order, which keeps each child index equal to its list index.
        for (RouteFilterEntity entity : mRouteFilter) {
            inflateRouteFilterView(entity);
        }
    }

    /**
     * Inflates one chip for an entity, sets its first check state from the preselection and
     * attaches the toggle handler.
     */
    private void inflateRouteFilterView(RouteFilterEntity routeFilter) {
        View container = mInflater.inflate(R.layout.layout_report_filter_item1, mRouteFilterFloatLayout, false);
        TextView textView = container.findViewById(R.id.id_tv_type);
        textView.setText(routeFilter.getRouteName());
        // Computed for every chip but only matters for the "all" entry. Example: 3 routes plus
        // "all" make size 4; with 3 requested ids the count is 3, and 3 + 1 == 4, so "all" starts
        // checked.
        boolean allCheck = mRouteFilterSelectCount + 1 == mRouteFilter.size();
        // && binds tighter than ||, so a chip is checked if it is the "all" entry while allCheck
        // holds, or if it is any real route whose id is among the requested ids.
        if (allCheck && routeFilter.getId() == -1 || mRouteIds.contains(routeFilter.getId().toString())) {
            routeFilter.setCheck(true);
            textView.setSelected(true);
        }
        container.setOnClickListener(v -> {
            boolean check = !routeFilter.isCheck();
            int id = routeFilter.getId();
            // Toggling "all" gives every entry, itself included, the new state and sets the count
            // to all real routes or to none.
            if (id == -1) {
                for (int index = 0; index < mRouteFilter.size(); index++) {
                    mRouteFilter.get(index).setCheck(check);
                    mRouteFilterFloatLayout.getChildAt(index).findViewById(R.id.id_tv_type).setSelected(check);
                }
                mRouteFilterSelectCount = check ? mRouteFilter.size() - 1 : 0;
            } else {
                // A real route moves the count by one, and then "all" is checked exactly when
                // every real route is. Example: 4 entries with 2 checked; checking a third gives 3
                // + 1 == 4, so "all" turns on.
                mRouteFilterSelectCount += check ? 1 : -1;
                if (mRouteFilterSelectCount + 1 == mRouteFilter.size()) {
                    mRouteFilter.get(0).setCheck(true);
                    mRouteFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
                } else {
                    mRouteFilter.get(0).setCheck(false);
                    mRouteFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
                }
                routeFilter.setCheck(check);
                textView.setSelected(check);
            }
        });
        mRouteFilterFloatLayout.addView(container);
    }

    private void onConfirm() {
        Intent intent = new Intent();
        intent.putExtra("OrderNumber", mOrderInput.getText().toString());
        intent.putExtra("StartDate", mStartDate.getText());
        intent.putExtra("EndDate", mEndDate.getText());
        intent.putExtra("FastDate", mFastDateType);
        // Joins the checked real route ids with commas and skips "all"; e.g. ids 3 and 7 checked
        // give "3,7".
        StringBuilder builder = new StringBuilder();
        for (RouteFilterEntity entity : mRouteFilter) {
            if (entity.isCheck() && entity.getId() != -1) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(entity.getId());
            }
        }
        // When no real route is checked, RouteIds is left out rather than sent as an empty string.
        if (builder.length() > 0) {
            intent.putExtra("RouteIds", builder.toString());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 展示筛选界面的时间框
     */
    private void showDatePicker(int type) {
        // Sends the current dates and type so the picker opens on them; type is 0 or 1 depending
        // on which date field was tapped.
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", mStartDate.getText());
        intent.putExtra("endDate", mEndDate.getText());
        intent.putExtra("checkCustomTime", mFastDateType);
        intent.putExtra("type", type);
        startActivityForResult(intent, REQUEST_CODE_SELECT_DATE);
    }

    /**
     * 展示筛选界面的时间框
     */
    private void showCommonDatePicker() {
        // Sends only the current type; the result's type is what onActivityResult turns into both
        // dates.
        Intent intent = new Intent(mContext, CommonTimeActivity.class);
        intent.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(intent, REQUEST_CODE_SELECT_COMMON_DATE);
    }

}
