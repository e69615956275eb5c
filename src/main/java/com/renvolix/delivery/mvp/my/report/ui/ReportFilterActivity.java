/*
 * Shows a report filter screen and returns the chosen filter ids to the screen that started it.
 * Comma-separated ids arrive as intent extras and are split into lists before the presenter is
 * asked for the filter options of the given report status. When the options arrive through
 * getReportFilter, the settlement-type section is built as a set of selectable items, with a
 * synthetic "all" entry at index 0. Each entity's isCheck flag holds the selection, and its view
 * is the child at the same index in the float layout. Confirming joins the checked ids back into
 * comma strings and returns them with RESULT_OK.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.renvolix.delivery.mvp.my.report.entity.DeliveryFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReportFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.presenter.ReportFilterPresenter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ReportFilterActivity extends BaseActivity<ReportFilterPresenter> implements ReportFilterContract.View {

    /**
     * Used only to scroll to the bottom after the settlement-type section is expanded.
     */
    @BindView(R.id.id_scroll_view)
    ScrollView mScrollView;
    /**
     * Each section's RelativeLayout is made visible once it has items, and its tag holds a Boolean
     * expanded flag that onClick reads and flips.
     */
    @BindView(R.id.id_layout_delivery)
    RelativeLayout mLayoutDelivery; //送货人
    @BindView(R.id.id_img_check_delivery_person)
    ImageView mImgDelivery;
    @BindView(R.id.qmuidemo_floatlayout_delivery_person)
    QMUIFloatLayout mFloatLayoutDelivery;

    @BindView(R.id.id_layout_route)
    RelativeLayout mLayoutRoute; //线路
    @BindView(R.id.id_img_check_route)
    ImageView mImgRoute;
    @BindView(R.id.qmuidemo_floatlayout_route)
    QMUIFloatLayout mFloatLayoutRoute;

    @BindView(R.id.id_layout_type)
    RelativeLayout mLayoutSettType; //结算类型
    @BindView(R.id.id_img_check_settlement_type)
    ImageView mImgSettType;
    @BindView(R.id.qmuidemo_floatlayout_settlement_type)
    QMUIFloatLayout mFloatLayoutSettType;

    @BindView(R.id.id_layout_tb_type)
    RelativeLayout mLayoutTbType; //套餐
    @BindView(R.id.id_img_check_tb_type)
    ImageView mImgTbType;
    @BindView(R.id.qmuidemo_floatlayout_tb_type)
    QMUIFloatLayout mFloatLayoutTbType;

    /**
     * Taken from the activity in initData and used to inflate one view per filter item.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Stays null until the presenter delivers it. Its lists gain a header entry at index 0, and
     * the items' isCheck flags are the selection that the get*Ids methods read.
     */
    private ReportFilterEntity reportFilterEntity;
    /**
     * Each list is null when its extra was null or empty. Otherwise it holds the raw split tokens,
     * which are compared as strings against String.valueOf(id).
     */
    private List<String> routeIdsStrResult;
    private List<String> deliveryIdsStrResult;
    private List<String> settTypeIdsStrResult;
    private List<String> tbTypeIdsStrResult;
    /**
     * Read from the intent, defaulting to 0, and passed to the presenter to pick which filter
     * options to load.
     */
    private int reportStatus;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_filter);
    }

    @Override
    protected void initData() {
        // Injection has to run before mPresenter is used below, since the members injector is what
        // assigns it.
        DaggerReportFilterComponent.builder()
                .appComponent(appComponent)
                .reportFilterModule(new ReportFilterModule(this))
                .build()
                .inject(this);
        mLayoutInflater = this.getLayoutInflater();

        // Must run before the request, so the preselection lists are ready when items are built in
        // the getReportFilter callback.
        formatCheckId();

        // The result comes back through getReportFilter rather than as a return value.
        mPresenter.getReportFilter(reportStatus);
    }

    /**
     * 格式化从表单页传递过来的逗号分割的字符串
     */
    private void formatCheckId() {
        String routeIdsStr = getIntent().getStringExtra("routeIdsStr"); // 表单页选择的线路id(字符串,逗号分割)
        String deliveryIdsStr = getIntent().getStringExtra("deliveryIdsStr"); // 表单页选择的送货人id(字符串,逗号分割)
        String settTypeIdsStr = getIntent().getStringExtra("settTypeIdsStr"); // 表单页选择的结算类型id(字符串,逗号分割)
        String tbTypeIdsStr = getIntent().getStringExtra("tbTypeIdsStr"); // 表单页选择的套餐id(字符串,逗号分割)
        reportStatus = getIntent().getIntExtra("reportStatus", 0); // 报表状态

        // TextUtils.isEmpty covers both null and "". For example "3,7" becomes ["3","7"]. Tokens
        // are not trimmed, so "3, 7" yields " 7", which matches no id. Trailing empty tokens are
        // dropped by split.
        if(!TextUtils.isEmpty(routeIdsStr)){
            String[] strSplit = routeIdsStr.split(",");
            routeIdsStrResult = Arrays.asList(strSplit);
        }
        if(!TextUtils.isEmpty(deliveryIdsStr)){
            String[] strSplit = deliveryIdsStr.split(",");
            deliveryIdsStrResult = Arrays.asList(strSplit);
        }
        if(!TextUtils.isEmpty(settTypeIdsStr)){
            String[] strSplit = settTypeIdsStr.split(",");
            settTypeIdsStrResult = Arrays.asList(strSplit);
        }
        if(!TextUtils.isEmpty(tbTypeIdsStr)){
            String[] strSplit = tbTypeIdsStr.split(",");
            tbTypeIdsStrResult = Arrays.asList(strSplit);
        }
    }

    /**
     * 添加项目到浮动布局中(线路)
     */
    private void addRouteItems() {
        // A null or empty route list leaves the section's visibility unchanged and adds no views.
        if (reportFilterEntity.getRoutes() != null && reportFilterEntity.getRoutes().size() > 0) {
            mLayoutRoute.setVisibility(View.VISIBLE);
            // Puts a synthetic "all" entry with id -1 at index 0. The click handlers and
            // getRouteIds rely on index 0 being this entry, and checkAllRoutes relies on list index i
            // matching child view i. Calling this method twice would add a second header.
            reportFilterEntity.getRoutes().add(0, new RouteFilterEntity(-1, getString(R.string.all_route)));
            for (RouteFilterEntity item : reportFilterEntity.getRoutes()) {
                // Inflated with a null parent, so the item's root layout params are dropped, and
                // lp below supplies them instead.
                View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item1, null);
                final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                textView.setText(item.getRouteName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header sets every entry, itself included, to the opposite of its own
                        // current state.
                        if(item.getId() == -1){
                            checkAllRoutes(!item.isCheck());
                        } else {
                            item.setCheck(!item.isCheck());
                            textView.setSelected(item.isCheck());
                            // Unchecking any single route also clears the "all" header in both the
                            // model and child view 0, so "all" never stays lit beside an unchecked
                            // route.
                            if(!item.isCheck() && reportFilterEntity.getRoutes().get(0).isCheck()){
                                reportFilterEntity.getRoutes().get(0).setCheck(false);
                                mFloatLayoutRoute.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
                            }
                        }
                    }
                });

                // An entry is preselected only if its id string is in the incoming list and that
                // list does not contain "-1". With ["3","7"], routes 3 and 7 start checked; with
                // ["-1","3"], nothing does. The header's own id -1 can never match.
                if(routeIdsStrResult != null && !routeIdsStrResult.contains("-1") && routeIdsStrResult.contains(String.valueOf(item.getId()))){
                    item.setCheck(true);
                    textView.setSelected(true);
                } else {
                    // Entries that are not preselected are forced unchecked, so any isCheck value
                    // carried in from the presenter's data is discarded.
                    item.setCheck(false);
                }
                // A full-width item takes a whole row in the float layout, whereas the delivery
                // and settlement sections use WRAP_CONTENT and can fit several per row.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFloatLayoutRoute.addView(view, lp);
            }
        }
    }

    /**
     * 全选或全不选 (线路)
     */
    public void checkAllRoutes(boolean isCheck) {
        // Walks list index i and child view i together, which only holds because the views were
        // added in list order with the header first.
        for (int i = 0; i < reportFilterEntity.getRoutes().size(); i++) {
            reportFilterEntity.getRoutes().get(i).setCheck(isCheck);
            ((TextView) mFloatLayoutRoute.getChildAt(i).findViewById(R.id.id_tv_type)).setSelected(isCheck);
        }
    }


    /**
     * 添加项目到浮动布局中(送货人)
     */
    private void addDeliveryItems() {
        // Same pattern as the routes: a header with id -1 is inserted at index 0, each entry is
        // inflated and preselected from deliveryIdsStrResult, and header clicks call
        // checkAllDeliveries.
        if (reportFilterEntity.getDeliverys() != null && reportFilterEntity.getDeliverys().size() > 0) {
            mLayoutDelivery.setVisibility(View.VISIBLE);
            reportFilterEntity.getDeliverys().add(0, new DeliveryFilterEntity(-1, getString(R.string.all_delivery)));
            for (DeliveryFilterEntity item : reportFilterEntity.getDeliverys()) {
                View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2, null);
                final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                textView.setText(item.getUserName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getId() == -1){
                            checkAllDeliveries(!item.isCheck());
                        } else {
                            item.setCheck(!item.isCheck());
                            textView.setSelected(item.isCheck());
                            if(!item.isCheck() && reportFilterEntity.getDeliverys().get(0).isCheck()){
                                reportFilterEntity.getDeliverys().get(0).setCheck(false);
                                mFloatLayoutDelivery.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
                            }
                        }
                    }
                });
                // Preselection follows the same rules as routes: the id must be listed and the
                // list must not contain "-1".
                if(deliveryIdsStrResult != null && !deliveryIdsStrResult.contains("-1") && deliveryIdsStrResult.contains(String.valueOf(item.getId()))){
                    item.setCheck(true);
                    textView.setSelected(true);
                } else {
                    item.setCheck(false);
                }
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFloatLayoutDelivery.addView(view, lp);
            }
        }
    }

    /**
     * 全选或全不选 (送货人)
     */
    public void checkAllDeliveries(boolean isCheck) {
        // Relies on list index i matching child view i of mFloatLayoutDelivery, header included.
        for (int i = 0; i < reportFilterEntity.getDeliverys().size(); i++) {
            reportFilterEntity.getDeliverys().get(i).setCheck(isCheck);
            ((TextView) mFloatLayoutDelivery.getChildAt(i).findViewById(R.id.id_tv_type)).setSelected(isCheck);
        }
    }


    /**
     * 添加项目到浮动布局中(结算类型)
     */
    private void addSettTypeItems() {
        // Same pattern as the routes, but here a checked entry is also shown bold and an unchecked
        // one in the default typeface.
        if (reportFilterEntity.getSettTypes() != null && reportFilterEntity.getSettTypes().size() > 0) {
            mLayoutSettType.setVisibility(View.VISIBLE);
            reportFilterEntity.getSettTypes().add(0, new SettTypeFilterEntity(-1, getString(R.string.all_sett_type)));
            for (SettTypeFilterEntity item : reportFilterEntity.getSettTypes()) {
                View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item2, null);
                final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                textView.setText(item.getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getId() == -1){
                            checkAllSettTypes(!item.isCheck());
                        } else {
                            item.setCheck(!item.isCheck());
                            textView.setSelected(item.isCheck());
                            if(!item.isCheck() && reportFilterEntity.getSettTypes().get(0).isCheck()){
                                reportFilterEntity.getSettTypes().get(0).setCheck(false);
                                // Clearing the header also resets its typeface, since
                                // checkAllSettTypes made it bold when it was checked.
                                TextView t = (TextView) mFloatLayoutSettType.getChildAt(0).findViewById(R.id.id_tv_type);
                                t.setSelected(false);
                                t.setTypeface(Typeface.DEFAULT);
                            }
                            // Bold follows the checked state for individual entries too, so the
                            // style matches what checkAllSettTypes and the initial pass set.
                            if(item.isCheck()) {
                                textView.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                textView.setTypeface(Typeface.DEFAULT);
                            }
                        }
                    }
                });

                // A preselected entry gets the bold typeface here, matching what a click would
                // set.
                if(settTypeIdsStrResult != null && !settTypeIdsStrResult.contains("-1") && settTypeIdsStrResult.contains(String.valueOf(item.getId()))){
                    item.setCheck(true);
                    textView.setSelected(true);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    item.setCheck(false);
                }
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFloatLayoutSettType.addView(view, lp);
            }
        }
    }

    /**
     * 全选或全不选 (结算类型)
     */
    public void checkAllSettTypes(boolean isCheck) {
        // Sets both the selected state and the typeface on every child, keeping bold tied to
        // isCheck, and relies on child i matching list index i.
        for (int i = 0; i < reportFilterEntity.getSettTypes().size(); i++) {
            reportFilterEntity.getSettTypes().get(i).setCheck(isCheck);
            TextView v = (TextView) mFloatLayoutSettType.getChildAt(i).findViewById(R.id.id_tv_type);
            v.setSelected(isCheck);
            if(isCheck) {
                v.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                v.setTypeface(Typeface.DEFAULT);
            }
        }
    }


    /**
     * 添加项目到浮动布局中(套餐)
     */
    private void addTbTypeItems() {
        // Same pattern as the routes: a full-width row per item, a header with id -1 at index 0,
        // and preselection from tbTypeIdsStrResult.
        if (reportFilterEntity.getTbTypes() != null && reportFilterEntity.getTbTypes().size() > 0) {
            mLayoutTbType.setVisibility(View.VISIBLE);
            reportFilterEntity.getTbTypes().add(0, new TbTypeFilterEntity(-1, getString(R.string.all_tb_type)));
            for (TbTypeFilterEntity item : reportFilterEntity.getTbTypes()) {
                View view = mLayoutInflater.inflate(R.layout.layout_report_filter_item1, null);
                final TextView textView = (TextView) view.findViewById(R.id.id_tv_type);
                textView.setText(item.getTypeName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getId() == -1){
                            checkAllTbTypes(!item.isCheck());
                        } else {
                            item.setCheck(!item.isCheck());
                            textView.setSelected(item.isCheck());
                            if(!item.isCheck() && reportFilterEntity.getTbTypes().get(0).isCheck()){
                                reportFilterEntity.getTbTypes().get(0).setCheck(false);
                                mFloatLayoutTbType.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
                            }
                        }
                    }
                });

                if(tbTypeIdsStrResult != null && !tbTypeIdsStrResult.contains("-1") && tbTypeIdsStrResult.contains(String.valueOf(item.getId()))){
                    item.setCheck(true);
                    textView.setSelected(true);
                } else {
                    item.setCheck(false);
                }

                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFloatLayoutTbType.addView(view, lp);
            }
        }
    }

    /**
     * 全选或全不选 (套餐)
     */
    public void checkAllTbTypes(boolean isCheck) {
        // Relies on list index i matching child view i of mFloatLayoutTbType, header included.
        for (int i = 0; i < reportFilterEntity.getTbTypes().size(); i++) {
            reportFilterEntity.getTbTypes().get(i).setCheck(isCheck);
            ((TextView) mFloatLayoutTbType.getChildAt(i).findViewById(R.id.id_tv_type)).setSelected(isCheck);
        }
    }


    /**
     * The four arrow images expand or collapse their sections, cancel and confirm return through
     * backData, and the container closes the screen.
     */
    @OnClick({R.id.id_img_check_route, R.id.id_img_check_delivery_person, R.id.id_img_check_settlement_type,
            R.id.id_img_check_tb_type, R.id.id_cancel, R.id.id_sure, R.id.id_container})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_img_check_delivery_person:
                // A null tag fails Objects.equals(…, true), so a section never tagged counts as
                // collapsed and its first tap expands it.
                if (Objects.equals(mLayoutDelivery.getTag(), true)) {
                    mLayoutDelivery.setTag(false);
                    // Zero max lines hides every row while the section header stays in place.
                    mFloatLayoutDelivery.setMaxLines(0);
                    mImgDelivery.setImageResource(R.mipmap.zhankai1);
                } else {
                    mLayoutDelivery.setTag(true);
                    // The list size, header included, is enough lines, because each row holds at
                    // least one item.
                    mFloatLayoutDelivery.setMaxLines(reportFilterEntity.getDeliverys().size());
                    mImgDelivery.setImageResource(R.mipmap.shouqi1);
                }
                break;
            case R.id.id_img_check_route:
                if (Objects.equals(mLayoutRoute.getTag(), true)) {
                    mLayoutRoute.setTag(false);
                    mFloatLayoutRoute.setMaxLines(0);
                    mImgRoute.setImageResource(R.mipmap.zhankai1);
                } else {
                    mLayoutRoute.setTag(true);
                    mFloatLayoutRoute.setMaxLines(reportFilterEntity.getRoutes().size());
                    mImgRoute.setImageResource(R.mipmap.shouqi1);
                }
                break;
            case R.id.id_img_check_settlement_type:
                if (Objects.equals(mLayoutSettType.getTag(), true)) {
                    mLayoutSettType.setTag(false);
                    mFloatLayoutSettType.setMaxLines(0);
                    mImgSettType.setImageResource(R.mipmap.zhankai1);
                } else {
                    mLayoutSettType.setTag(true);
                    mFloatLayoutSettType.setMaxLines(reportFilterEntity.getSettTypes().size());
                    // Posted so the scroll runs after the newly allowed rows have been laid out,
                    // bringing the expanded section into view.
                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                    mImgSettType.setImageResource(R.mipmap.shouqi1);
                }
                break;
            case R.id.id_img_check_tb_type:
                if (Objects.equals(mLayoutTbType.getTag(), true)) {
                    mLayoutTbType.setTag(false);
                    mFloatLayoutTbType.setMaxLines(0);
                    mImgTbType.setImageResource(R.mipmap.zhankai1);
                } else {
                    mLayoutTbType.setTag(true);
                    mFloatLayoutTbType.setMaxLines(reportFilterEntity.getTbTypes().size());
                    mImgTbType.setImageResource(R.mipmap.shouqi1);
                }
                break;
            // Cancel still reports RESULT_OK, but with an intent that carries none of the id
            // extras.
            case R.id.id_cancel:
                backData(false);
                break;
            case R.id.id_sure:
                backData(true);
                break;
            // Finishing without setResult leaves Android's default result, RESULT_CANCELED with no
            // data.
            case R.id.id_container:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 返回数据
     */
    private void backData(boolean isSure){
        // When isSure is true, each extra reuses the key it was read under in formatCheckId, so
        // the caller can pass the strings straight back on the next launch.
        Intent intent = new Intent();
        if(isSure){
            intent.putExtra("routeIdsStr", getRouteIds());
            intent.putExtra("deliveryIdsStr", getDeliveryIds());
            intent.putExtra("settTypeIdsStr", getSettTypeIds());
            intent.putExtra("tbTypeIdsStr", getTbTypeIds());
        }
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * 获取线路id字符串,逗号分割
     */
    private String getRouteIds(){
        // Returns the checked route ids joined by commas. For example, routes 3 and 7 checked
        // gives "3,7".
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        // An empty string comes back when the entity or list is missing or empty, or when the
        // "all" header is checked. An empty string read back in formatCheckId leaves the list
        // null, so nothing is preselected on the next open.
        if(reportFilterEntity != null && reportFilterEntity.getRoutes() != null && reportFilterEntity.getRoutes().size() > 0
                && !reportFilterEntity.getRoutes().get(0).isCheck()){  //全选时返回空
            for (RouteFilterEntity item: reportFilterEntity.getRoutes()){
                if(item.isCheck()){
                    // Entries with a null id are skipped. The header is never appended here,
                    // because the loop only runs while the header is unchecked.
                    if(item.getId() == null){
                        continue;
                    }
                    // A separator is added only after the first id, so the result has no leading
                    // comma.
                    if(!TextUtils.isEmpty(sb.toString())){
                        sb.append(",");
                    }
                    sb.append(item.getId());
                    // The names are gathered only for the debug log below and are not returned.
                    sb2.append(item.getRouteName() + " ");
                }
            }
        }
        Log.d("filter_report", "getRouteIds = " + sb2.toString());
        return sb.toString();
    }


    /**
     * 获取送货人userId字符串,逗号分割
     */
    private String getDeliveryIds(){
        // Same rules as getRouteIds: it returns "" when "all" is checked or no list is present,
        // and otherwise the checked non-null ids, such as "12,15".
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        if(reportFilterEntity != null && reportFilterEntity.getDeliverys() != null && reportFilterEntity.getDeliverys().size() > 0
                && !reportFilterEntity.getDeliverys().get(0).isCheck()){  //全选时返回空
            for (DeliveryFilterEntity item: reportFilterEntity.getDeliverys()){
                if(item.isCheck()){
                    if(item.getId() == null){
                        continue;
                    }
                    if(!TextUtils.isEmpty(sb.toString())){
                        sb.append(",");
                    }
                    sb.append(item.getId());
                    sb2.append(item.getUserName() + " ");
                }
            }
        }
        Log.d("filter_report", "getDeliveryIds = " + sb2.toString());
        return sb.toString();
    }


    /**
     * 获取结算类型id
     */
    private String getSettTypeIds(){
        // Same rules as getRouteIds, applied to the settlement-type list.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        if(reportFilterEntity != null && reportFilterEntity.getSettTypes() != null && reportFilterEntity.getSettTypes().size() > 0
                && !reportFilterEntity.getSettTypes().get(0).isCheck()){  //全选时返回空
            for (SettTypeFilterEntity item: reportFilterEntity.getSettTypes()){
                if(item.isCheck()){
                    if(item.getId() == null){
                        continue;
                    }
                    if(!TextUtils.isEmpty(sb.toString())){
                        sb.append(",");
                    }
                    sb.append(item.getId());
                    sb2.append(item.getName() + " ");
                }
            }
        }
        Log.d("filter_report", "getSettTypeIds = " + sb2.toString());
        return sb.toString();
    }

    /**
     * 获取套餐id
     */
    private String getTbTypeIds(){
        // Same rules as getRouteIds, applied to the package-type list.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        if(reportFilterEntity != null && reportFilterEntity.getTbTypes() != null && reportFilterEntity.getTbTypes().size() > 0
                && !reportFilterEntity.getTbTypes().get(0).isCheck()){  //全选时返回空
            for (TbTypeFilterEntity item: reportFilterEntity.getTbTypes()){
                if(item.isCheck()){
                    if(item.getId() == null){
                        continue;
                    }
                    if(!TextUtils.isEmpty(sb.toString())){
                        sb.append(",");
                    }
                    sb.append(item.getId());
                    sb2.append(item.getTypeName() + " ");
                }
            }
        }
        Log.d("filter_report", "getTbTypeIds = " + sb2.toString());
        return sb.toString();
    }


    @Override
    public void getReportFilter(ReportFilterEntity reportFilterEntity) {
        // A null result is ignored, leaving reportFilterEntity null and no sections built.
        if(reportFilterEntity != null){
            this.reportFilterEntity = reportFilterEntity;
            // Of the four sections, only the settlement types are built from this callback.
            addSettTypeItems();

            // Marks the settlement section as expanded, so the first tap on its arrow collapses it
            // rather than expanding it.
            mLayoutSettType.setTag(true);
        }
    }
}
