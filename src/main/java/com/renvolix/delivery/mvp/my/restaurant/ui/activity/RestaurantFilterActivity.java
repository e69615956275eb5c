/*
 * Drives a restaurant filter screen. It reads the current criteria from the launching intent, lets
 * the user edit text fields, dates, a category and six groups of selectable chips, and returns the
 * choices as result extras. initData injects the presenter and runs initDefault, which loads the
 * incoming ids and counts. It then asks the presenter for four lists, which come back through the
 * ScreeContract.View callbacks and are turned into chips; the cost-type, frozen and bind-helper
 * groups are built locally from fixed options. Each chip group keeps a list of entities whose
 * indexes match the child views of its float layout. Confirm and reset both pack the state into an
 * Intent, set RESULT_OK and finish.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerScreeComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ScreeModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.FilterOptionEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ScreePresenter;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * View half of ScreeContract, backed by a ScreePresenter that is injected in initData; the
 * presenter answers through the get*List callbacks below.
 */
public class RestaurantFilterActivity extends BaseActivity<ScreePresenter> implements ScreeContract.View {
    public static final String EXTRA_REST_NAME = "RestaurantName";
    public static final String EXTRA_REST_PHONE = "RestaurantPhone";
    public static final String EXTRA_REST_ADDRESS = "RestaurantAddress";
    public static final String EXTRA_FAST_DATE = "FastDate";
    public static final String EXTRA_START_DATE = "StartDate";
    public static final String EXTRA_END_DATE = "EndDate";
    public static final String EXTRA_CATEGORY_ID = "CategoryId";
    public static final String EXTRA_CATEGORY_NAME = "CategoryName";
    public static final String EXTRA_SETT_TYPE_IDS = "SettTypeIds";
    public static final String EXTRA_ROUTE_IDS = "RouteIds";
    public static final String TYPEIDS = "typeIds";
    public static final String EXTRA_COST_TYPE_ID = "CostTypeId";
    public static final String EXTRA_FROZEN_ID = "FrozenId";
    public static final String EXTRA_BIND_HELPER_ID = "BindHelperId";
    /**
     * Sentinel for "no id supplied", used as the getIntExtra default for the category, cost-type,
     * frozen and bind-helper extras. It is kept apart from -1, which is the id of every "all"
     * chip. For example, onConfirm writes the category extras only when mCategoryId differs from
     * this value.
     */
    public static final int INVALID_ID = -1000;

    private static final int REQUEST_CODE_SELECT_DATE = 1;
    private static final int REQUEST_CODE_SELECT_COMMON_DATE = 2;
    /**
     * Tag value marking a chip section as expanded on its arrow ImageView; any other tag,
     * including null, is treated as folded by onClick.
     */
    private static final String SECTION_OPEN = "1";
    @BindView(R.id.id_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.content_box)
    View mContentBox;
    @BindView(R.id.id_et_restaurant_name)
    EditText mNameInput;
    @BindView(R.id.id_et_restaurant_phone)
    EditText mPhoneInput;
    @BindView(R.id.id_et_restaurant_address)
    EditText mAddressInput;
    @BindView(R.id.id_tv_create_date)
    TextView mFastDate;
    @BindView(R.id.id_tv_start_date)
    TextView mStartDate;
    @BindView(R.id.id_tv_end_date)
    TextView mEndDate;
    @BindView(R.id.id_tv_category)
    TextView mCategory;
    @BindView(R.id.id_layout_sett_type)
    RelativeLayout mSettTypeFilterContainer;
    @BindView(R.id.filter_layout_sett_type)
    QMUIFloatLayout mSettTypeFilterFloatLayout;
    @BindView(R.id.id_img_check_sett_type)
    ImageView mFolderSettTypeFilter;
    @BindView(R.id.empty_view_sett_type)
    TextView mSettTypeEmptyView;
    @BindView(R.id.id_layout_route)
    RelativeLayout mRouteFilterContainer;
    @BindView(R.id.filter_layout_route)
    QMUIFloatLayout mRouteFilterFloatLayout;
    @BindView(R.id.id_img_check_route)
    ImageView mFolderRouteFilter;
    @BindView(R.id.empty_view_route)
    TextView mRouteEmptyView;
    @BindView(R.id.filter_layout_hp)
    QMUIFloatLayout phFloatLayout;
    @BindView(R.id.id_img_check_hp)
    ImageView ivHP;
    @BindView(R.id.id_layout_cost_type)
    RelativeLayout mCostTypeFilterContainer;
    @BindView(R.id.filter_layout_cost_type)
    QMUIFloatLayout mCostTypeFilterFloatLayout;
    @BindView(R.id.id_img_check_cost_type)
    ImageView mFolderCostTypeFilter;
    @BindView(R.id.id_layout_frozen)
    RelativeLayout mFrozenFilterContainer;
    @BindView(R.id.filter_layout_frozen)
    QMUIFloatLayout mFrozenFilterFloatLayout;
    @BindView(R.id.id_img_check_frozen)
    ImageView mFolderFrozenFilter;
    @BindView(R.id.id_layout_bind_helper)
    RelativeLayout mBindHelperFilterContainer;
    @BindView(R.id.filter_layout_bind_helper)
    QMUIFloatLayout mBindHelperFilterFloatLayout;
    @BindView(R.id.id_img_check_bind_helper)
    ImageView mFolderBindHelperFilter;

    /**
     * Entity lists per chip section. Each list index matches the child index in its float layout,
     * because the chips are inflated and appended in list order. The "all" handlers and reset
     * depend on this when they call getChildAt(i). The server-backed lists start as empty lists so
     * the reset and confirm loops can run before any callback arrives.
     */
    private List<FilterOptionEntity> mCostTypeFilter;
    private List<FilterOptionEntity> mFrozenFilter;
    private List<FilterOptionEntity> mBindHelperFilter;
    private List<RestCategoryEntity> mCategoryFilter = Collections.emptyList();
    private List<SettTypeFilterEntity> mSettTypeFilter = Collections.emptyList();
    private List<RouteFilterEntity> mRouteFilter = Collections.emptyList();
    private List<TbTypeFilterEntity> mHPFilter = Collections.emptyList();

    /**
     * Number of checked chips per section, not counting "all". The "all" chip is kept checked
     * exactly when count + 1 equals the list size.
     */
    private int mSettTypeFilterSelectCount = 0;
    private int mRouteFilterSelectCount = 0;
    private int mCostTypeFilterSelectCount = 0;
    private int mFrozenFilterSelectCount = 0;
    private int mBindHelperFilterSelectCount = 0;
    private int mHPFilterSelectCount = 0;
    /**
     * Sent as the "reset" extra so the caller can tell a reset apart from a normal confirm; both
     * finish with RESULT_OK.
     */
    private boolean reset;

    /**
     * Set when the server returned an empty list; the fold toggle then shows or hides the empty
     * text view instead of changing max lines.
     */
    private boolean mShowSettTypeEmptyView;
    private boolean mShowRouteEmptyView;

    private LayoutInflater mInflater;

    /**
     * Quick-date type passed to and returned from the date pickers and resolved to a label through
     * TimeStatusHelper; -1 means none chosen.
     */
    private int mFastDateType = -1;

    private int mCategoryId;
    /**
     * Ids parsed from the comma-separated extras. They are read only when chips are inflated, to
     * decide which chips start checked.
     */
    private List<String> mSettTypeIds;
    private List<String> mRouteIds;
    private List<String> typeIds;

    /**
     * Incoming single ids for the locally built groups; -1 pre-checks every option, INVALID_ID
     * pre-checks none.
     */
    private int mCostTypeId;
    private int mFrozenId;
    /** 绑定筛选 */
    private int mBindHelperId;


    @Override
    protected void createView(Bundle bundle) {
        setContentView(R.layout.activity_restaurant_filter);
    }

    @Override
    protected void initData() {
        // Injection must come first: mPresenter is null until this builder chain runs.
        DaggerScreeComponent.builder().appComponent(appComponent).screeModule(new ScreeModule(this)).build().inject(this);

        mInflater = getLayoutInflater();

        // initDefault sets the id lists, the select counts and the single ids. The chip inflation
        // paths read these values, so it runs before the list requests and before the three local
        // groups are built.
        initDefault();

        // Each request is answered through the matching get*List callback, which inflates that
        // section's chips.
        mPresenter.getRouteList();
        mPresenter.getSettTypeList();
        mPresenter.getCategoryList();
        mPresenter.getTbTypeList();

        // The id -1 entry sits at index 0 because every click handler treats index 0 as the "all"
        // chip. The other ids (0 and 10 here) are what onConfirm returns.
        List<FilterOptionEntity> costTypeData = Arrays.asList(new FilterOptionEntity(-1, getString(R.string.all)), new FilterOptionEntity(0, "按箱"), new FilterOptionEntity(10, "按套"));
        initCostTypeFilter(costTypeData);

        List<FilterOptionEntity> frozenData = Arrays.asList(new FilterOptionEntity(-1, getString(R.string.all)), new FilterOptionEntity(0, "冻结"), new FilterOptionEntity(1, "正常"));
        initFrozenFilter(frozenData);

        List<FilterOptionEntity> bindHelperData = Arrays.asList(new FilterOptionEntity(-1, getString(R.string.all)), new FilterOptionEntity(0, "未绑定"), new FilterOptionEntity(1, "已绑定"));
        initBindHelperFilter(bindHelperData);
    }

    /**
     * Presenter callback for settlement types. A null list leaves the field and the layout
     * untouched.
     */
    @Override
    public void getSettTypeList(List<SettTypeFilterEntity> settTypeFilterList) {
        if (settTypeFilterList == null) {
            return;
        }
        mSettTypeFilter = settTypeFilterList;
        if (mSettTypeFilter.size() == 0) {
            mShowSettTypeEmptyView = true;
        } else {
            mShowSettTypeEmptyView = false;
            // Inserting at index 0 needs a list that supports add. For example, 3 server types
            // become 4 entries, with "all" first.
            mSettTypeFilter.add(0, new SettTypeFilterEntity(-1, getString(R.string.all)));
        }
        // The container is shown even for an empty list, so that unfolding can reveal the empty
        // text view.
        mSettTypeFilterContainer.setVisibility(View.VISIBLE);
        for (SettTypeFilterEntity entity : mSettTypeFilter) {
            inflateSettTypeFilterView(entity);
        }
    }

    @Override
    public void getTbTypeList(List<TbTypeFilterEntity> hprdList) {
        if (hprdList == null) {
            return;
        }
        mHPFilter = hprdList;
        if (mHPFilter.size() != 0) {
            mHPFilter.add(0, new TbTypeFilterEntity(-1, getString(R.string.all)));
        }
        for (TbTypeFilterEntity entity : mHPFilter) {
            inflateHPFilterView(entity);
        }
    }

    /**
     * 线路
     *
     * @param routeFilterList
     */
    @Override
    public void getRouteList(List<RouteFilterEntity> routeFilterList) {
        if (routeFilterList == null) {
            return;
        }

        mRouteFilter = routeFilterList;
        if (mRouteFilter.size() == 0) {
            mShowRouteEmptyView = true;
        } else {
            mShowRouteEmptyView = false;
            mRouteFilter.add(0, new RouteFilterEntity(-1, getString(R.string.all_route)));
        }
        mRouteFilterContainer.setVisibility(View.VISIBLE);
        for (RouteFilterEntity entity : mRouteFilter) {
            inflateRouteFilterView(entity);
        }
    }

    @Override
    public void getCategoryList(List<RestCategoryEntity> list) {
        // Stored as given, possibly null; showCategoryPicker checks for null and empty before use.
        mCategoryFilter = list;
    }

    @OnClick({
            R.id.id_container, R.id.id_reset, R.id.id_sure,
            R.id.id_img_check_sett_type, R.id.id_img_check_route,
            R.id.id_tv_start_date, R.id.id_tv_end_date, R.id.id_tv_category, R.id.id_tv_create_date,
            R.id.id_img_check_hp, R.id.id_img_check_cost_type, R.id.id_img_check_frozen, R.id.id_img_check_bind_helper
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_container:
                finish();
                break;

            case R.id.id_img_check_sett_type:
                // Folding sets max lines to 0, which hides every chip. Unfolding sets max lines to
                // the list size, an upper bound of one line per chip, so all chips fit. The tag
                // records the state for the next click.
                if (SECTION_OPEN.equals(mFolderSettTypeFilter.getTag())) {
                    mFolderSettTypeFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderSettTypeFilter.setTag(null);
                    if (mShowSettTypeEmptyView) {
                        mSettTypeEmptyView.setVisibility(View.GONE);
                    } else {
                        mSettTypeFilterFloatLayout.setMaxLines(0);
                    }
                } else {
                    mFolderSettTypeFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderSettTypeFilter.setTag(SECTION_OPEN);
                    if (mShowSettTypeEmptyView) {
                        mSettTypeEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mSettTypeFilterFloatLayout.setMaxLines(mSettTypeFilter.size());
                    }
                }
                break;
            case R.id.id_img_check_route:
                if (SECTION_OPEN.equals(mFolderRouteFilter.getTag())) {
                    mFolderRouteFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderRouteFilter.setTag(null);
                    if (mShowRouteEmptyView) {
                        mRouteEmptyView.setVisibility(View.GONE);
                    } else {
                        mRouteFilterFloatLayout.setMaxLines(0);
                    }
                } else {
                    mFolderRouteFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderRouteFilter.setTag(SECTION_OPEN);
                    if (mShowRouteEmptyView) {
                        mRouteEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mRouteFilterFloatLayout.setMaxLines(mRouteFilter.size());
                    }
                }
                break;
            case R.id.id_img_check_hp:
                if (SECTION_OPEN.equals(ivHP.getTag())) {
                    ivHP.setImageResource(R.mipmap.zhankai1);
                    ivHP.setTag(null);
                    phFloatLayout.setMaxLines(0);
                } else {
                    ivHP.setImageResource(R.mipmap.shouqi1);
                    ivHP.setTag(SECTION_OPEN);
                    phFloatLayout.setMaxLines(mHPFilter.size());
                }
                break;

            // 0 and 1 are passed to TimeSlotActivity as its "type" extra to mark whether the start
            // or the end date was tapped.
            case R.id.id_tv_start_date:
                showDatePicker(0);
                break;

            case R.id.id_tv_end_date:
                showDatePicker(1);
                break;

            case R.id.id_tv_category:
                showCategoryPicker();
                break;


            case R.id.id_tv_create_date:
                showCommonDatePicker();
                break;

            case R.id.id_img_check_frozen:
                if (SECTION_OPEN.equals(mFolderFrozenFilter.getTag())) {
                    mFolderFrozenFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderFrozenFilter.setTag(null);
                    mFrozenFilterFloatLayout.setMaxLines(0);
                } else {
                    mFolderFrozenFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderFrozenFilter.setTag(SECTION_OPEN);
                    mFrozenFilterFloatLayout.setMaxLines(mFrozenFilter.size());
                }
                // Posted so the scroll runs after the new max lines have been laid out; scrolling
                // at once would use the old, shorter content height.
                mScrollView.post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                break;

            case R.id.id_img_check_bind_helper:
                if (SECTION_OPEN.equals(mFolderBindHelperFilter.getTag())) {
                    mFolderBindHelperFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderBindHelperFilter.setTag(null);
                    mBindHelperFilterFloatLayout.setMaxLines(0);
                } else {
                    mFolderBindHelperFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderBindHelperFilter.setTag(SECTION_OPEN);
                    mBindHelperFilterFloatLayout.setMaxLines(mBindHelperFilter.size());
                }
                mScrollView.post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                break;

            case R.id.id_img_check_cost_type:
                if (SECTION_OPEN.equals(mFolderCostTypeFilter.getTag())) {
                    mFolderCostTypeFilter.setImageResource(R.mipmap.zhankai1);
                    mFolderCostTypeFilter.setTag(null);
                    mCostTypeFilterFloatLayout.setMaxLines(0);
                } else {
                    mFolderCostTypeFilter.setImageResource(R.mipmap.shouqi1);
                    mFolderCostTypeFilter.setTag(SECTION_OPEN);
                    mCostTypeFilterFloatLayout.setMaxLines(mCostTypeFilter.size());
                }
                break;

            // Clears the text fields, dates and category, then unchecks every chip in all six
            // groups, "all" included. onConfirm therefore sends no id extras: with nothing
            // checked, the cost-type, frozen and bind-helper loops find no match and the id
            // strings stay empty. The getChildAt(i) calls rely on each layout holding one child
            // per list entry.
            case R.id.id_reset:
                mNameInput.setText("");
                mPhoneInput.setText("");
                mAddressInput.setText("");
                mFastDateType = -1;
                mFastDate.setText("");
                mStartDate.setText("");
                mEndDate.setText("");
                mCategoryId = INVALID_ID;
                mCategory.setText("");
                mSettTypeFilterSelectCount = 0;
                for (int i = 0; i < mSettTypeFilter.size(); i++) {
                    mSettTypeFilter.get(i).setCheck(false);
                    mSettTypeFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                mRouteFilterSelectCount = 0;
                for (int i = 0; i < mRouteFilter.size(); i++) {
                    mRouteFilter.get(i).setCheck(false);
                    mRouteFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                mHPFilterSelectCount = 0;
                for (int i = 0; i < mHPFilter.size(); i++) {
                    mHPFilter.get(i).setCheck(false);
                    phFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                for (int i = 0; i < mCostTypeFilter.size(); i++) {
                    mCostTypeFilter.get(i).setCheck(false);
                    mCostTypeFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                for (int i = 0; i < mFrozenFilter.size(); i++) {
                    mFrozenFilter.get(i).setCheck(false);
                    mFrozenFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                for (int i = 0; i < mBindHelperFilter.size(); i++) {
                    mBindHelperFilter.get(i).setCheck(false);
                    mBindHelperFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(false);
                }
                // Reset does not wait for a second tap: it returns the cleared state at once
                // through onConfirm, which finishes the screen.
                reset = true;
                onConfirm();
                break;

            case R.id.id_sure:
                reset = false;
                onConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the presence of data is checked, so a picker that returns without an Intent leaves
        // the dates unchanged.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_SELECT_DATE:
                // TimeSlotActivity returns explicit start and end strings along with the
                // quick-date type.
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(data.getStringExtra("startDate"));
                mEndDate.setText(data.getStringExtra("endDate"));
                break;

            case REQUEST_CODE_SELECT_COMMON_DATE:
                // CommonTimeActivity returns only the type; the start and end dates are derived
                // from it by TimeStatusHelper.
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(TimeStatusHelper.getStartTime(mFastDateType));
                mEndDate.setText(TimeStatusHelper.getEndTime(mFastDateType));
                break;

            default:
                break;
        }
    }

    private void initDefault() {
        Intent data = getIntent();

        String name = data.getStringExtra(EXTRA_REST_NAME);
        if (!TextUtils.isEmpty(name)) {
            // Appending into the empty field leaves the cursor after the restored text.
            mNameInput.append(name);
        }

        String phone = data.getStringExtra(EXTRA_REST_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            mPhoneInput.append(phone);
        }

        String address = data.getStringExtra(EXTRA_REST_ADDRESS);
        if (!TextUtils.isEmpty(address)) {
            mAddressInput.append(address);
        }

        // Closes the keyboard whenever a text field loses focus. The pickers request focus on
        // mContentBox first, which triggers this.
        View.OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
            if (!hasFocus) {
                Utils.closeKeyboard(RestaurantFilterActivity.this);
            }
        };
        mNameInput.setOnFocusChangeListener(onFocusChangeListener);
        mPhoneInput.setOnFocusChangeListener(onFocusChangeListener);
        mAddressInput.setOnFocusChangeListener(onFocusChangeListener);

        // Dates are restored only when a start date was passed. The label comes from
        // EXTRA_FAST_DATE through TimeStatusHelper.
        String startDate = data.getStringExtra(EXTRA_START_DATE);
        if (!TextUtils.isEmpty(startDate)) {
            mFastDate.setText(TimeStatusHelper.getTimeName(data.getIntExtra(EXTRA_FAST_DATE, -1)));
            mStartDate.setText(startDate);
            mEndDate.setText(data.getStringExtra(EXTRA_END_DATE));
        }
        mCategoryId = data.getIntExtra(EXTRA_CATEGORY_ID, INVALID_ID);
        if (mCategoryId != INVALID_ID) {
            mCategory.setText(data.getStringExtra(EXTRA_CATEGORY_NAME));
        }

        String settTypeString = data.getStringExtra(EXTRA_SETT_TYPE_IDS);
        // An empty or missing extra gives an empty list, so contains never sees null. For example,
        // "3,7" gives ["3","7"] and a count of 2. Entries are matched as exact strings against
        // each chip's id.
        mSettTypeIds = TextUtils.isEmpty(settTypeString) ? Collections.emptyList() : Arrays.asList(settTypeString.split(","));
        mSettTypeFilterSelectCount = mSettTypeIds.size();
        // Every chip section starts folded with 0 max lines; onClick expands it later.
        mSettTypeFilterFloatLayout.setMaxLines(0);

        String routeString = data.getStringExtra(EXTRA_ROUTE_IDS);
        mRouteIds = TextUtils.isEmpty(routeString) ? Collections.emptyList() : Arrays.asList(routeString.split(","));
        mRouteFilterSelectCount = mRouteIds.size();
        mRouteFilterFloatLayout.setMaxLines(0);

        String phString = data.getStringExtra(TYPEIDS);
        typeIds = TextUtils.isEmpty(phString) ? Collections.emptyList() : Arrays.asList(phString.split(","));
        mHPFilterSelectCount = typeIds.size();
        phFloatLayout.setMaxLines(0);

        // Only stored here; inflateCostTypeFilterView compares it with each option id to pre-check
        // chips.
        mCostTypeId = data.getIntExtra(EXTRA_COST_TYPE_ID, INVALID_ID);
        mCostTypeFilterFloatLayout.setMaxLines(0);

        mFrozenId = data.getIntExtra(EXTRA_FROZEN_ID, INVALID_ID);
        mFrozenFilterFloatLayout.setMaxLines(0);

        mBindHelperId = data.getIntExtra(EXTRA_BIND_HELPER_ID, INVALID_ID);
        mBindHelperFilterFloatLayout.setMaxLines(0);
    }

    /**
     * Builds one chip for the list entity, pre-checks it and wires its toggle. The view is
     * inflated unattached and appended, so its child index equals the entity's list index.
     */
    private void inflateHPFilterView(TbTypeFilterEntity entity) {
        View view = mInflater.inflate(R.layout.layout_report_filter_item1, phFloatLayout, false);
        TextView textView = view.findViewById(R.id.id_tv_type);
        textView.setText(entity.getTypeName());

        // 未选其它选项，默认选中全部
        boolean initCheck = (mHPFilterSelectCount + 1 == mHPFilter.size()) && (entity.getId() == -1);
        if (initCheck || typeIds.contains(entity.getId().toString())) {
            entity.setCheck(true);
            textView.setSelected(true);
        }

        // Tapping "all" sets every entry and view to the new state and the count to size - 1 or 0.
        // Tapping an item adjusts the count by one and re-syncs "all" at index 0. For example,
        // with 4 entries and 2 checked, checking a third gives count 3 and checks "all";
        // unchecking any one then unchecks it again.
        view.setOnClickListener(v -> {
            boolean newState = !entity.isCheck();
            // 点击全部，更新全部
            if (entity.getId() == -1) {
                for (int i = 0; i < mHPFilter.size(); i++) {
                    mHPFilter.get(i).setCheck(newState);
                    phFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(newState);
                }
                mHPFilterSelectCount = newState ? mHPFilter.size() - 1 : 0;
                return;
            }
            // 更新当前项
            entity.setCheck(newState);
            textView.setSelected(newState);
            // 更新全部
            mHPFilterSelectCount = newState ? mHPFilterSelectCount + 1 : mHPFilterSelectCount - 1;
            if (mHPFilterSelectCount + 1 == mHPFilter.size()) {
                mHPFilter.get(0).setCheck(true);
                phFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            } else {
                mHPFilter.get(0).setCheck(false);
                phFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
        });

        phFloatLayout.addView(view);
    }

    /**
     * Stores the fixed option list, shows the section and inflates one chip per option in order.
     */
    private void initCostTypeFilter(List<FilterOptionEntity> list) {
        if (list == null) {
            return;
        }
        mCostTypeFilter = list;
        mCostTypeFilterContainer.setVisibility(View.VISIBLE);
        for (FilterOptionEntity entity : mCostTypeFilter) {
            inflateCostTypeFilterView(entity);
        }
    }

    private void initFrozenFilter(List<FilterOptionEntity> list) {
        if (list == null) {
            return;
        }
        mFrozenFilter = list;
        mFrozenFilterContainer.setVisibility(View.VISIBLE);
        for (FilterOptionEntity entity : mFrozenFilter) {
            inflateFrozenFilterView(entity);
        }
    }

    private void initBindHelperFilter(List<FilterOptionEntity> list) {
        if (list == null) {
            return;
        }
        mBindHelperFilter = list;
        mBindHelperFilterContainer.setVisibility(View.VISIBLE);
        for (FilterOptionEntity entity : mBindHelperFilter) {
            inflateBindHelperFilterView(entity);
        }
    }

    /**
     * Route chips follow the same pre-check and toggle rules as inflateHPFilterView, using
     * mRouteIds and mRouteFilterSelectCount.
     */
    private void inflateRouteFilterView(RouteFilterEntity entity) {
        View view = mInflater.inflate(R.layout.layout_report_filter_item1, mRouteFilterFloatLayout, false);
        TextView textView = view.findViewById(R.id.id_tv_type);
        textView.setText(entity.getRouteName());

        // 未选其它选项，默认选中全部
        boolean initCheck = (mRouteFilterSelectCount + 1 == mRouteFilter.size()) && (entity.getId() == -1);
        if (initCheck || mRouteIds.contains(entity.getId().toString())) {
            entity.setCheck(true);
            textView.setSelected(true);
        }

        view.setOnClickListener(v -> {
            boolean newState = !entity.isCheck();
            // 点击全部，更新全部
            if (entity.getId() == -1) {
                for (int i = 0; i < mRouteFilter.size(); i++) {
                    mRouteFilter.get(i).setCheck(newState);
                    mRouteFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(newState);
                }
                mRouteFilterSelectCount = newState ? mRouteFilter.size() - 1 : 0;
                return;
            }
            // 更新当前项
            entity.setCheck(newState);
            textView.setSelected(newState);
            // 更新全部
            mRouteFilterSelectCount = newState ? mRouteFilterSelectCount + 1 : mRouteFilterSelectCount - 1;
            if (mRouteFilterSelectCount + 1 == mRouteFilter.size()) {
                mRouteFilter.get(0).setCheck(true);
                mRouteFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            } else {
                mRouteFilter.get(0).setCheck(false);
                mRouteFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
        });

        mRouteFilterFloatLayout.addView(view);
    }

    /**
     * Settlement-type chips follow the same rules, using mSettTypeIds and
     * mSettTypeFilterSelectCount.
     */
    private void inflateSettTypeFilterView(SettTypeFilterEntity entity) {
        View view = mInflater.inflate(R.layout.layout_report_filter_item1, mSettTypeFilterFloatLayout, false);
        TextView textView = view.findViewById(R.id.id_tv_type);
        textView.setText(entity.getName());

        // 未选其它选项，默认选中全部
        boolean initCheck = (mSettTypeFilterSelectCount + 1 == mSettTypeFilter.size()) && (entity.getId() == -1);
        if (initCheck || mSettTypeIds.contains(entity.getId().toString())) {
            entity.setCheck(true);
            textView.setSelected(true);
        }

        view.setOnClickListener(v -> {
            boolean newState = !entity.isCheck();
            // 点击全部，更新全部
            if (entity.getId() == -1) {
                for (int i = 0; i < mSettTypeFilter.size(); i++) {
                    mSettTypeFilter.get(i).setCheck(newState);
                    mSettTypeFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(newState);
                }
                mSettTypeFilterSelectCount = newState ? mSettTypeFilter.size() - 1 : 0;
                return;
            }
            // 更新当前项
            entity.setCheck(newState);
            textView.setSelected(newState);
            // 更新全部
            mSettTypeFilterSelectCount = newState ? mSettTypeFilterSelectCount + 1 : mSettTypeFilterSelectCount - 1;
            if (mSettTypeFilterSelectCount + 1 == mSettTypeFilter.size()) {
                mSettTypeFilter.get(0).setCheck(true);
                mSettTypeFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            } else {
                mSettTypeFilter.get(0).setCheck(false);
                mSettTypeFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
        });

        mSettTypeFilterFloatLayout.addView(view);
    }

    private void inflateCostTypeFilterView(FilterOptionEntity entity) {
        View view = mInflater.inflate(R.layout.layout_report_filter_item1, mCostTypeFilterFloatLayout, false);
        TextView textView = view.findViewById(R.id.id_tv_type);
        textView.setText(entity.getName());

        // An incoming -1 checks every chip and counts each non-"all" one; with 3 options the count
        // ends at 2, and 2 + 1 == 3 keeps "all" consistent. An id of 10 checks only that chip for
        // a count of 1. INVALID_ID matches nothing.
        if (mCostTypeId == -1 || mCostTypeId == entity.getId()) {
            entity.setCheck(true);
            textView.setSelected(true);
            if (entity.getId() != -1) {
                mCostTypeFilterSelectCount++;
            }
        }

        view.setOnClickListener(v -> {
            boolean newState = !entity.isCheck();
            // 点击全部，更新全部
            if (entity.getId() == -1) {
                for (int i = 0; i < mCostTypeFilter.size(); i++) {
                    mCostTypeFilter.get(i).setCheck(newState);
                    mCostTypeFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(newState);
                }
                // The select count is preset from the options checked by the incoming id.
                mCostTypeFilterSelectCount = newState ? mCostTypeFilter.size() - 1 : 0;
                return;
            }
            // 更新当前项
            entity.setCheck(newState);
            textView.setSelected(newState);
            // 更新全部
            mCostTypeFilterSelectCount = newState ? mCostTypeFilterSelectCount + 1 : mCostTypeFilterSelectCount - 1;
            if (mCostTypeFilterSelectCount + 1 == mCostTypeFilter.size()) {
                mCostTypeFilter.get(0).setCheck(true);
                mCostTypeFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            } else {
                mCostTypeFilter.get(0).setCheck(false);
                mCostTypeFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
        });

        mCostTypeFilterFloatLayout.addView(view);
    }

    /**
     * Frozen-state chips use the same pre-check and toggle scheme as cost type, keyed by
     * mFrozenId.
     */
    private void inflateFrozenFilterView(FilterOptionEntity entity) {
        View view = mInflater.inflate(R.layout.layout_report_filter_item1, mFrozenFilterFloatLayout, false);
        TextView textView = view.findViewById(R.id.id_tv_type);
        textView.setText(entity.getName());

        if (mFrozenId == -1 || mFrozenId == entity.getId()) {
            entity.setCheck(true);
            textView.setSelected(true);
            if (entity.getId() != -1) {
                mFrozenFilterSelectCount++;
            }
        }

        view.setOnClickListener(v -> {
            boolean newState = !entity.isCheck();
            // 点击全部，更新全部
            if (entity.getId() == -1) {
                for (int i = 0; i < mFrozenFilter.size(); i++) {
                    mFrozenFilter.get(i).setCheck(newState);
                    mFrozenFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(newState);
                }
                mFrozenFilterSelectCount = newState ? mFrozenFilter.size() - 1 : 0;
                return;
            }
            // 更新当前项
            entity.setCheck(newState);
            textView.setSelected(newState);
            // 更新全部
            mFrozenFilterSelectCount = newState ? mFrozenFilterSelectCount + 1 : mFrozenFilterSelectCount - 1;
            if (mFrozenFilterSelectCount + 1 == mFrozenFilter.size()) {
                mFrozenFilter.get(0).setCheck(true);
                mFrozenFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            } else {
                mFrozenFilter.get(0).setCheck(false);
                mFrozenFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
        });

        mFrozenFilterFloatLayout.addView(view);
    }

    /**
     * Bind-helper chips use the same scheme, keyed by mBindHelperId.
     */
    private void inflateBindHelperFilterView(FilterOptionEntity entity) {
        View view = mInflater.inflate(R.layout.layout_report_filter_item1, mBindHelperFilterFloatLayout, false);
        TextView textView = view.findViewById(R.id.id_tv_type);
        textView.setText(entity.getName());

        if (mBindHelperId == -1 || mBindHelperId == entity.getId()) {
            entity.setCheck(true);
            textView.setSelected(true);
            if (entity.getId() != -1) {
                mBindHelperFilterSelectCount++;
            }
        }

        view.setOnClickListener(v -> {
            boolean newState = !entity.isCheck();
            // 点击全部，更新全部
            if (entity.getId() == -1) {
                for (int i = 0; i < mBindHelperFilter.size(); i++) {
                    mBindHelperFilter.get(i).setCheck(newState);
                    mBindHelperFilterFloatLayout.getChildAt(i).findViewById(R.id.id_tv_type).setSelected(newState);
                }
                mBindHelperFilterSelectCount = newState ? mBindHelperFilter.size() - 1 : 0;
                return;
            }
            // 更新当前项
            entity.setCheck(newState);
            textView.setSelected(newState);
            // 更新全部
            mBindHelperFilterSelectCount = newState ? mBindHelperFilterSelectCount + 1 : mBindHelperFilterSelectCount - 1;
            if (mBindHelperFilterSelectCount + 1 == mBindHelperFilter.size()) {
                mBindHelperFilter.get(0).setCheck(true);
                mBindHelperFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(true);
            } else {
                mBindHelperFilter.get(0).setCheck(false);
                mBindHelperFilterFloatLayout.getChildAt(0).findViewById(R.id.id_tv_type).setSelected(false);
            }
        });

        mBindHelperFilterFloatLayout.addView(view);
    }

    /**
     * Packs every criterion into the result Intent. Name, phone, address, dates, fast-date type
     * and reset are always written; category and id extras are written only when something is
     * chosen.
     */
    private void onConfirm() {
        Intent data = new Intent();
        data.putExtra(EXTRA_REST_NAME, mNameInput.getText().toString());
        data.putExtra(EXTRA_REST_PHONE, mPhoneInput.getText().toString());
        data.putExtra(EXTRA_REST_ADDRESS, mAddressInput.getText().toString());

        // Dates go in as the CharSequence returned by getText, not as converted Strings.
        data.putExtra(EXTRA_START_DATE, mStartDate.getText());
        data.putExtra(EXTRA_END_DATE, mEndDate.getText());
        data.putExtra(EXTRA_FAST_DATE, mFastDateType);
        data.putExtra("reset", reset);
        if (mCategoryId != INVALID_ID) {
            data.putExtra(EXTRA_CATEGORY_ID, mCategoryId);
            data.putExtra(EXTRA_CATEGORY_NAME, mCategory.getText());
        }
        // One builder is reused for the three multi-select groups. Checked ids are joined with
        // commas, skipping "all" (-1); for example, ids 3 and 7 give "3,7". It is emptied after
        // each non-empty use; when nothing is checked it is already empty, so the next group
        // starts clean.
        StringBuilder builder = new StringBuilder();
        for (SettTypeFilterEntity entity : mSettTypeFilter) {
            if (entity.isCheck() && entity.getId() != -1) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(entity.getId());
            }
        }
        if (builder.length() > 0) {
            data.putExtra(EXTRA_SETT_TYPE_IDS, builder.toString());
            builder.setLength(0);
        }
        for (RouteFilterEntity entity : mRouteFilter) {
            if (entity.isCheck() && entity.getId() != -1) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(entity.getId());
            }
        }

        if (builder.length() > 0) {
            data.putExtra(EXTRA_ROUTE_IDS, builder.toString());
            builder.setLength(0);
        }
        for (TbTypeFilterEntity entity : mHPFilter) {
            if (entity.isCheck() && entity.getId() != -1) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(entity.getId());
            }
        }
        if (builder.length() > 0) {
            data.putExtra(TYPEIDS, builder.toString());
        }

        // The first checked option in list order is written. With every chip checked that is "all"
        // at index 0, giving -1. With only the id-10 chip checked it is 10. With none checked the
        // extra is omitted.
        for (FilterOptionEntity entity : mCostTypeFilter) {
            if (entity.isCheck()) {
                data.putExtra(EXTRA_COST_TYPE_ID, entity.getId());
                break;
            }
        }

        for (FilterOptionEntity entity : mFrozenFilter) {
            if (entity.isCheck()) {
                data.putExtra(EXTRA_FROZEN_ID, entity.getId());
                break;
            }
        }

        for (FilterOptionEntity entity : mBindHelperFilter) {
            if (entity.isCheck()) {
                data.putExtra(EXTRA_BIND_HELPER_ID, entity.getId());
                break;
            }
        }

        // Both confirm and reset end here with RESULT_OK; the "reset" extra is what tells them
        // apart.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Moves focus off the text fields, which closes the keyboard through their focus listener. It
     * then opens TimeSlotActivity with the current dates, the quick-date type and which field was
     * tapped.
     */
    private void showDatePicker(int selectedType) {
        mContentBox.requestFocus();
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", mStartDate.getText());
        intent.putExtra("endDate", mEndDate.getText());
        intent.putExtra("checkCustomTime", mFastDateType);
        intent.putExtra("type", selectedType);
        startActivityForResult(intent, REQUEST_CODE_SELECT_DATE);
    }

    /**
     * Opens CommonTimeActivity with only the current quick-date type; onActivityResult derives the
     * dates from the returned type.
     */
    private void showCommonDatePicker() {
        mContentBox.requestFocus();
        Intent intent = new Intent(mContext, CommonTimeActivity.class);
        intent.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(intent, REQUEST_CODE_SELECT_COMMON_DATE);
    }

    /**
     * Does nothing until a non-empty category list has arrived. The picker starts on the entry
     * whose rcId matches mCategoryId, or on index 0 when none matches, as with INVALID_ID. If
     * several entries match, the last one wins.
     */
    private void showCategoryPicker() {
        if (mCategoryFilter == null || mCategoryFilter.size() == 0) {
            return;
        }

        List<String> categoryName = new ArrayList<>();
        int selectedIndex = 0;

        for (int i = 0; i < mCategoryFilter.size(); i++) {
            RestCategoryEntity entity = mCategoryFilter.get(i);
            if (entity.getRcId() == mCategoryId) {
                selectedIndex = i;
            }
            categoryName.add(entity.getName());
        }

        // options1 indexes mCategoryFilter directly, because categoryName was filled in the same
        // order.
        OptionsPickerView categoryPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // 数据更改在此处完成
            RestCategoryEntity entity = mCategoryFilter.get(options1);
            mCategoryId = entity.getRcId();
            mCategory.setText(entity.getName());
        })
                .build();
        categoryPickerView.setPicker(categoryName);
        // 默认选中某一个
        categoryPickerView.setSelectOptions(selectedIndex);
        categoryPickerView.show();
    }

    /**
     * The list passed to this callback is ignored.
     */
    @Override
    public void getQsList(List<ConfirmFilterEntity> list) {

    }
}
