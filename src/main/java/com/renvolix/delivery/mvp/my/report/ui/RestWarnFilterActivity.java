/*
 * Shows a filter screen where the user picks at most one route and one warn type, then hands the
 * choice back to the calling screen through setResult. initData injects the presenter, reads the
 * incoming routeId and warnType extras, builds the three warn-type chips from fixed data and asks
 * the presenter for filter data; getReportFilter then builds the route chips and rebuilds the
 * warn-type chips. Each chip's state is held twice, in the entity's check flag and in its
 * TextView's selected state, and the helpers that clear all chips pair list item i with
 * float-layout child i. Confirm returns both values, cancel returns RESULT_OK with no extras, and
 * a tap on the background just closes the screen.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;
import com.renvolix.delivery.mvp.my.report.di.component.DaggerReportFilterComponent;
import com.renvolix.delivery.mvp.my.report.di.module.ReportFilterModule;
import com.renvolix.delivery.mvp.my.report.entity.ReportFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.presenter.ReportFilterPresenter;
import com.renvolix.delivery.mvp.my.report.status.ReportStatusHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RestWarnFilterActivity extends BaseActivity<ReportFilterPresenter> implements ReportFilterContract.View {

    @BindView(R.id.id_layout_route)
    RelativeLayout mLayoutRoute;
    @BindView(R.id.id_layout_warn_type)
    RelativeLayout mLayoutWarnType;
    @BindView(R.id.id_scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.qmuidemo_floatlayout_route)
    QMUIFloatLayout mFloatLayoutRoute;
    @BindView(R.id.qmuidemo_floatlayout_warn_type)
    QMUIFloatLayout mFloatLayoutWarnType;

    @BindView(R.id.id_img_check_route)
    ImageView mImgRoute;
    @BindView(R.id.id_img_check_warn_type)
    ImageView mImgWarnType;

    /**
     * Filter data from the presenter; null until getReportFilter delivers a non-null result.
     */
    private ReportFilterEntity reportFilterEntity;
    private LayoutInflater mLayoutInflater;

    /**
     * Current selection; null means no single item is chosen. Both start as the incoming extras,
     * or -2 when an extra is absent.
     */
    private Integer routeId;
    private Integer warnType;
    /**
     * Warn-type entries in the same order as the chips in mFloatLayoutWarnType, which
     * checkWarnType relies on.
     */
    private List<SettTypeFilterEntity> warnTypeList;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_rest_warn_filter);
    }

    @Override
    protected void initData() {
        DaggerReportFilterComponent.builder()
                .appComponent(appComponent)
                .reportFilterModule(new ReportFilterModule(this))
                .build()
                .inject(this);
        mLayoutInflater = getLayoutInflater();
        // Must run before the chips are built, because each chip's initial selection is read from
        // warnType and routeId.
        formatCheckId();
        // Warn-type chips are built here from fixed data, and built again when getReportFilter
        // delivers data, which replaces the first set in the same layout.
        addItemToFloatLayout2();
        // A true tag marks the warn-type section as expanded for the toggle in onClick.
        mFloatLayoutWarnType.setTag(true);
        // The result arrives in getReportFilter.
        mPresenter.getReportFilter(ReportStatusHelper.REST_WARN_REPORT);

    }

    private void formatCheckId() {
        // getIntExtra returns a plain int, so both fields start non-null; -2 matches none of the
        // warn-type ids 0 to 2.
        warnType = getIntent().getIntExtra("warnType", -2);
        routeId = getIntent().getIntExtra("routeId", -2);
    }

    private void addItemToFloatLayout() {
        // Route chips are built only for a non-empty route list. An "All" entry with id -1 is
        // inserted at index 0 of the entity's own list, so list index i matches float-layout child
        // i, as checkAll requires.
        if(reportFilterEntity.getRoutes()!=null && reportFilterEntity.getRoutes().size()>0){
            mLayoutRoute.setVisibility(View.VISIBLE);
            reportFilterEntity.getRoutes().add(0,new RouteFilterEntity(-1,getString(R.string.all_route)));
            for (RouteFilterEntity item : reportFilterEntity.getRoutes()) {
                View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item1,null);
                TextView textView = view.findViewById(R.id.id_tv_type);
                textView.setText(item.getRouteName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "All" chip sets every chip to the opposite of its own state and
                        // leaves routeId null either way; e.g. with All unchecked, one click
                        // selects every chip.
                        if(Objects.equals(item.getId(),-1)){
                            checkAll(!item.isCheck());
                            routeId = null;
                        }else {
                            // A single route clears all chips and then toggles itself: with route
                            // 3 chosen, clicking route 5 gives routeId 5, and clicking route 5
                            // again gives null.
                            boolean check = item.isCheck();
                            checkAll(false);
                            item.setCheck(!check);
                            textView.setSelected(!check);
                            if(item.isCheck()){
                                routeId = item.getId();
                            }else{
                                routeId = null;
                            }
                        }
                    }
                });

                // Pre-selects the chip whose id matches the incoming routeId; Objects.equals
                // compares the boxed values by value.
                if(routeId!=null && Objects.equals(routeId,item.getId())){
                    item.setCheck(true);
                    textView.setSelected(true);
                }else{
                    item.setCheck(false);
                }
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                mFloatLayoutRoute.addView(view,layoutParams);
            }
        }
    }

    public void checkAll(boolean check) {
        // Walks the route list by index and takes child i of the float layout as that item's chip.
        for (int i = 0; i < reportFilterEntity.getRoutes().size(); i++) {
            RouteFilterEntity item = reportFilterEntity.getRoutes().get(i);
            item.setCheck(check);
            View childAt = mFloatLayoutRoute.getChildAt(i);
            TextView tvType = childAt.findViewById(R.id.id_tv_type);
            tvType.setSelected(check);
        }
    }
    private void addItemToFloatLayout2() {
        warnTypeList = new ArrayList<>();
        // Fixed entries: id 0 is "All", ids 1 and 2 are the two warn levels.
        SettTypeFilterEntity item1 = new SettTypeFilterEntity(0, getString(R.string.all));
        warnTypeList.add(item1);
        SettTypeFilterEntity item3 = new SettTypeFilterEntity(1, "偏高");
        warnTypeList.add(item3);
        SettTypeFilterEntity item4 = new SettTypeFilterEntity(2, "偏低");
        warnTypeList.add(item4);
        mLayoutWarnType.setVisibility(View.VISIBLE);
        for (SettTypeFilterEntity item : warnTypeList) {
            View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item1,null);
            TextView textView = view.findViewById(R.id.id_tv_type);
            textView.setText(item.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rules as the route chips, but the selected chip's text is also made
                    // bold.
                    if(Objects.equals(item.getId(),0)){
                        checkWarnType(!item.isCheck());
                        warnType = null;
                    }else {
                        boolean check = item.isCheck();
                        checkWarnType(false);
                        item.setCheck(!check);
                        textView.setSelected(!check);
                        if(item.isCheck()){
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            warnType = item.getId();
                        }else{
                            textView.setTypeface(Typeface.DEFAULT);
                            warnType = null;
                        }
                    }
                }
            });
            // With the default warnType of -2, no chip starts selected; an incoming 0 selects only
            // the "All" chip.
            if(warnType!=null && (Objects.equals(warnType,item.getId()))){
                item.setCheck(true);
                textView.setSelected(true);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                item.setCheck(false);
                textView.setSelected(false);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mFloatLayoutWarnType.addView(view,layoutParams);
        }
    }
    /**
     * Sets every warn-type chip's check flag, selection and boldness together, pairing
     * warnTypeList item i with child i.
     */
    public void checkWarnType(boolean check) {
        for (int i = 0; i < warnTypeList.size(); i++) {
            SettTypeFilterEntity item = warnTypeList.get(i);
            item.setCheck(check);
            View childAt = mFloatLayoutWarnType.getChildAt(i);
            TextView tvType = childAt.findViewById(R.id.id_tv_type);
            tvType.setSelected(check);
            if(check){
                tvType.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                tvType.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @OnClick({R.id.id_sure,R.id.id_cancel,R.id.id_img_check_warn_type,R.id.id_img_check_route,R.id.id_container})
    void onClick(View view){
        switch (view.getId()){
            case R.id.id_img_check_route://点击路线收起或打开
                // A true tag means expanded. Collapsing sets max lines to 0, which hides the
                // chips; expanding allows as many lines as there are routes. Before
                // getReportFilter sets the tag it is unset, which counts as collapsed.
                if(Objects.equals(mLayoutRoute.getTag(),true)){
                    mFloatLayoutRoute.setMaxLines(0);
                    mLayoutRoute.setTag(false);
                    mImgRoute.setImageResource(R.mipmap.zhankai1);
                }else{
                    mFloatLayoutRoute.setMaxLines(reportFilterEntity.getRoutes().size());
                    mLayoutRoute.setTag(true);
                    mImgRoute.setImageResource(R.mipmap.shouqi1);
                }
                break;
            case R.id.id_img_check_warn_type://点击状态收起或打开
                if(Objects.equals(mLayoutWarnType.getTag(),true)){
                    mFloatLayoutWarnType.setMaxLines(0);
                    mLayoutWarnType.setTag(false);
                    mImgWarnType.setImageResource(R.mipmap.zhankai1);
                }else{
                    mFloatLayoutWarnType.setMaxLines(warnTypeList.size());
                    mLayoutWarnType.setTag(true);
                    //向底部滑动
                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            //ScrollView中的滚动子控件View.FOCUS_DOWN:向下 View.FOCUS_UP:向上
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    mImgWarnType.setImageResource(R.mipmap.shouqi1);
                }
                break;

            // Closing without setResult leaves the caller with the default cancelled result.
            case R.id.id_container://点击背景取消
                finish();
                break;
            // Cancel still reports RESULT_OK, but with no extras.
            case R.id.id_cancel:
                backData(false);
                break;
            case R.id.id_sure:
                backData(true);
                break;
        }
    }

    private void backData(boolean b) {
        Intent intent = new Intent();
        if(b){
            // An Integer argument picks the Serializable overload of putExtra rather than
            // unboxing, so a null selection is stored as a null extra instead of throwing.
            intent.putExtra("routeId",routeId);
            intent.putExtra("warnType",warnType);
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void getReportFilter(ReportFilterEntity reportFilterEntity1) {
        // A null result is ignored, and the warn-type chips built in initData stay as they are.
        if (reportFilterEntity1 != null) {
            reportFilterEntity = reportFilterEntity1;
            addItemToFloatLayout();
            // The old chips are removed before the rebuild, so the child indices again match the
            // new warnTypeList used by checkWarnType.
            mFloatLayoutWarnType.removeAllViews();
            addItemToFloatLayout2();
            // The route section is marked expanded, while the warn-type chips are hidden by
            // setting max lines to 0.
            mLayoutRoute.setTag(true);
            mFloatLayoutWarnType.setMaxLines(0);
        }
    }
}
