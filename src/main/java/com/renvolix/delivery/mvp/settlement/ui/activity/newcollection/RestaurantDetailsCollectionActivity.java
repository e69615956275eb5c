/*
 * Shows one restaurant's collection records on three swipeable tabs and lets a filter dialog
 * replace the criteria of the active tab. Each tab is a list fragment with its own date range.
 * init reads the restaurant and filter values from the launching intent, seeds one filter object
 * per tab, then builds the pager and custom tabs. The tab listener keeps `position` current, and
 * showFilterDialog uses it to choose which filter to show and which to replace. Every applied or
 * reset filter is posted on the EventBus tag "REFRESH", and the screen closes when a
 * "collection_confirm_update" event arrives.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerHomeCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.RestDetailsCollectionListFragment;
import com.renvolix.delivery.popupwindow.filter.AllFilterDialogFragment;
import com.renvolix.delivery.popupwindow.filter.AllFilterHelper;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RestaurantDetailsCollectionActivity extends BaseActivity<HomeCollectionMoneyPresenter> implements HomeCollectionMoneyContract.View {

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * Restaurant id from the intent, passed unchanged to every page.
     */
    private int resId;

    private String resName;

    QMUIFragmentPagerAdapter pagerAdapter;

    /**
     * Mirror the filter most recently applied on any tab: set from the intent, overwritten on
     * apply, nulled on reset; page 0 and all pages' type fields read them when a fragment is
     * created.
     */
    private String startDate,endDate,orderType,source,confirmType;
    /**
     * -1 is the value used when no quick date range is chosen; it is restored on reset.
     */
    private int fastDate=-1;

    /**
     * One filter per tab, indexed by `position`: mFilter1 for tab 0, mFilter2 for tab 1, mFilter3
     * for tab 2.
     */
    private AllFilterParamEntity mFilter1 = new AllFilterParamEntity(),mFilter2= new AllFilterParamEntity(),mFilter3= new AllFilterParamEntity();

    /**
     * Built once and reused until a reset clears it, so reopening keeps the dialog's state.
     */
    private AllFilterDialogFragment allFilterDialogFragment;

    /**
     * tab position
     */
    private int position;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_collection);
    }

    @Override
    protected void initData() {
        DaggerHomeCollectionMoneyComponent.builder().appComponent(appComponent)
                .homeCollectionMoneyModule(new HomeCollectionMoneyModule(this))
                .build()
                .inject(this);
        init();
    }

    private void init() {
        // Bundle getters return 0 or null for missing keys, so fastDate becomes 0 rather than -1
        // if the intent omits it.
        Bundle b = getIntent().getExtras();
        resId = b.getInt("resId");
        fastDate=b.getInt("fastDate");
        resName = b.getString("resName");
        source=b.getString("source");
        confirmType=b.getString("confirmType");
        startDate=b.getString("startDate");
        endDate=b.getString("endDate");
        setImgHeaterTitle(resName);

        // Tab 0 uses the intent's range, while tabs 1 and 2 get computed month ranges tagged with
        // fastDate 3 and 4. These match what createFragment puts into each page's arguments.
        mFilter1.setStartDate(startDate);
        mFilter1.setEndDate(endDate);
        mFilter1.setSkd_skfs(confirmType);
        mFilter1.setSkd_ddly(source);
        mFilter1.setFastDate(fastDate);
        mFilter2.setStartDate(TimeUtil.getCurrentMonthFirstDate());
        mFilter2.setEndDate(TimeUtil.getToday());
        mFilter2.setSkd_skfs(confirmType);
        mFilter2.setSkd_ddly(source);
        mFilter2.setFastDate(3);
        mFilter3.setStartDate(TimeUtil.getLastMonthFirstDate());
        mFilter3.setEndDate(TimeUtil.getLastMonthEndDate());
        mFilter3.setSkd_skfs(confirmType);
        mFilter3.setSkd_ddly(source);
        mFilter3.setFastDate(4);
        
        setRightImageResource(R.mipmap.shaixuan);
        // The pager and both listeners must exist before setTabs runs. Adding the first tab to an
        // empty TabLayout selects it, which fires onTabSelected for tab 0 and enlarges its text.
        initPagers();
        setTabs(mTabLayout, getLayoutInflater());

        mViewPager.setCurrentItem(0, false);
    }


    private void initPagers() {
        pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public QMUIFragment createFragment(int position) {
                // Every page is the same fragment type; the "status" argument carries the page
                // index. confirmType and source are read from the fields at creation time, so a
                // page built after a filter change gets the new values.
                QMUIFragment fragment = new RestDetailsCollectionListFragment();
                Bundle b = new Bundle();
                b.putInt("status", position);
                b.putInt("resId", resId);
                b.putString("confirmType",confirmType);
                b.putString("source",source);
                switch (position) {
                    case 0:
                        b.putString("startDate",startDate);
                        b.putString("endDate",endDate);
                        b.putInt("FastDate",-1);
                        break;
                    case 1:
                        b.putString("startDate",TimeUtil.getCurrentMonthFirstDate());
                        b.putString("endDate",TimeUtil.getToday());
                        b.putInt("FastDate",3);
                        break;
                    case 2:
                        b.putString("startDate",TimeUtil.getLastMonthFirstDate());
                        b.putString("endDate",TimeUtil.getLastMonthEndDate());
                        b.putInt("FastDate",4);
                        break;
                    default:
                        break;
                }
                fragment.setArguments(b);
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixed at three pages, so the collection_status array must hold at least three
                // titles for getPageTitle.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.collection_status)[position];
            }
        };

        mViewPager.setAdapter(pagerAdapter);
        // Swipes select the matching tab, and tab taps set the pager page, so the two stay in step
        // either way.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Recorded so showFilterDialog knows which tab's filter to show and replace.
                position = tab.getPosition();
                mViewPager.setCurrentItem(tab.getPosition(), false);
                if(tab.getCustomView() != null){
                    TextView tabTxt = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
                    // The selected tab's label is drawn at 15sp and unselected ones at 13sp; this
                    // relies on every tab having the custom view from setTabs.
                    tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab.getCustomView() != null) {
                    TextView tabTxt = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
                    tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With three pages, a limit of 3 keeps every page alive instead of destroying off-screen
        // ones.
        mViewPager.setOffscreenPageLimit(3);
    }


    /**
     * Builds one tab per title from the same array as the pager titles, each using
     * layout_title_tab, whose txt_tab view the tab listener resizes.
     */
    private void setTabs(TabLayout tablayout, LayoutInflater inflater) {
        String[] titles = getResources().getStringArray(R.array.collection_status);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View view = inflater.inflate(R.layout.layout_title_tab, null);
            tab.setCustomView(view);
            TextView tabTxt = (TextView) view.findViewById(R.id.txt_tab);
            tabTxt.setText(titles[i]);
            TextView textView = (TextView) view.findViewById(R.id.img_tab);
            tablayout.addTab(tab);
        }
    }


    /**
     * The only click routed here is id_tv_right1, which opens the filter dialog.
     */
    @OnClick({R.id.id_tv_right1})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.id_tv_right1){
            showFilterDialog();
        }
    }

    /**
     * The first call creates the dialog with the active tab's filter in its arguments. Later calls
     * reuse it and push the active tab's filter through setViews instead. Example: open on tab 0,
     * close, swipe to tab 2, open again; the same dialog is shown with mFilter3.
     */
    private void showFilterDialog() {
        if(allFilterDialogFragment == null){
            allFilterDialogFragment = new AllFilterDialogFragment();
            Bundle b = new Bundle();
            b.putInt("flag", AllFilterHelper.SKXQ);
            switch (position){
                case 0:
                    b.putSerializable("filter",mFilter1);
                    break;
                case 1:
                    b.putSerializable("filter",mFilter2);
                    break;
                case 2:
                    b.putSerializable("filter",mFilter3);
                    break;
                default:
                    break;
            }
            allFilterDialogFragment.setArguments(b);
            allFilterDialogFragment.setOnFilterClickListener(new AllFilterDialogFragment.OnFilterClickListener() {
                @Override
                public void onFilterClick(boolean filtered, AllFilterParamEntity filter) {
                    // Apply path: the chosen filter replaces the active tab's filter, its values
                    // are copied into the shared fields, and it is posted under "REFRESH".
                    if(filtered){
                        // Tags the filter with the tab index it belongs to before it is stored and
                        // posted.
                        filter.setType(position);
                        startDate=filter.getStartDate();
                        endDate=filter.getEndDate();
                        orderType=filter.getSkd_ddlx();
                        confirmType=filter.getSkd_skfs();
                        source=filter.getSkd_ddly();
                        fastDate=filter.getFastDate();
                        switch (position) {
                            case 0:
                                mFilter1 = filter;
                                break;
                            case 1:
                                mFilter2 = filter;
                                break;
                            case 2:
                                mFilter3 = filter;
                                break;
                        }
                        EventBus.getDefault().post(filter,"REFRESH");
                    }else {
                        // Reset path: dropping the dialog makes the next open build a fresh one
                        // from new arguments. The active tab's filter is replaced by a blank one
                        // tagged with the tab index and posted. Example: reset on tab 1 posts a
                        // new entity with type 1, and mFilter2 becomes that entity.
                        allFilterDialogFragment=null;
                        switch (position) {
                            case 0:
                                mFilter1 = new AllFilterParamEntity();
                                mFilter1.setType(position);
                                EventBus.getDefault().post(mFilter1, "REFRESH");
                                break;
                            case 1:
                                mFilter2 = new AllFilterParamEntity();
                                mFilter2.setType(position);
                                EventBus.getDefault().post(mFilter2, "REFRESH");
                                break;
                            case 2:
                                mFilter3 = new AllFilterParamEntity();
                                mFilter3.setType(position);
                                EventBus.getDefault().post(mFilter3, "REFRESH");
                                break;
                        }
                        // Shared fields go back to their unset state so pages created later get no
                        // dates or criteria.
                        startDate=null;
                        endDate=null;
                        orderType=null;
                        confirmType=null;
                        source=null;
                        fastDate=-1;
                    }
                }
            });
        }else {
            switch (position){
                case 0:
                    allFilterDialogFragment.setViews(mFilter1);
                    break;
                case 1:
                    allFilterDialogFragment.setViews(mFilter2);
                    break;
                case 2:
                    allFilterDialogFragment.setViews(mFilter3);
                    break;
                default:
                    break;
            }
        }
        allFilterDialogFragment.show(getSupportFragmentManager(), "filter");
    }


    /**
     * Any String posted with this tag closes the screen; the payload is ignored.
     */
    @Subscriber(tag = "collection_confirm_update")
    public void notifycollection(String l){
        finish();
    }

    /**
     * The contract's presenter callbacks below are left empty, so results delivered here change
     * nothing on this screen.
     */
    @Override
    public void getNocollectionResnumResult(CollectionSumNumEntity collectionSum) {

    }

    @Override
    public void getCollectionListResult(CollectionListEntity entity) {

    }

    @Override
    public void getCollectionParams(List<List<CollectionParamsListEntity>> list) {

    }

    @Override
    public void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity entity) {

    }

    @Override
    public void getWatingReslistResult(ResDetailsCollectionListEntity entity) {

    }

    @Override
    public void getOrderResorderlist(ResDetailsCollectionListEntity entity) {

    }

    @Override
    public void onClickDunningResult(String error) {

    }

    @Override
    public void getAlreadyAccountDetailsListResult(CollectionListEntity entity) {

    }
}
