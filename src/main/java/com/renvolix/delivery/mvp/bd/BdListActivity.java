/*
 * Shows a screen of four tabbed BdListFragment pages, each created with a status code. Two header
 * buttons open a display-mode pop and a filter dialog. Neither sends its result to the pages
 * directly: the pop posts a RefreshBdEntity and the filter dialog posts the current
 * AllFilterParamEntity on the default EventBus. In return, a BdListEntity received from the bus
 * updates the count badges on tabs 1 to 3. Tabs and page titles both come from the bd_title array,
 * so its order sets which status each tab shows.
 */
package com.renvolix.delivery.mvp.bd;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.RefreshBdEntity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.popupwindow.BdResDisplayModePop;
import com.renvolix.delivery.popupwindow.filter.AllFilterDialogFragment;
import com.renvolix.delivery.popupwindow.filter.AllFilterHelper;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BdListActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    QMUIViewPager mViewPager;

    //选择展示模式
    private BdResDisplayModePop chooseResDisplayModePop;

    QMUIFragmentPagerAdapter pagerAdapter;

    @BindView(R.id.id_tv_right)
    ImageView id_tv_right;
    @BindView(R.id.id_tv_right1)
    ImageView id_tv_right1;


    /**
     * setTitleNum loops over this array, so it must be assigned before any BdListEntity event is
     * handled, and its length must match the tabs added by setTabs.
     */
    private String[] tabTitles;

    private AllFilterDialogFragment allFilterDialogFragment;

    /**
     * The current filter. It starts with TimeUtil.getLastMonthFirstDate() to TimeUtil.getToday()
     * and goes back to that range when the dialog reports isSure as false.
     */
    private AllFilterParamEntity allFilter = new AllFilterParamEntity();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bd_list);
    }

    @Override
    protected void initData() {
        setImgHeaterTitle("报单列表");
        setImgAllVisible();
        id_tv_right1.setImageResource(R.mipmap.shaixuan);
        id_tv_right.setImageResource(R.mipmap.icon_letter_mode);
        allFilter.setStartDate(TimeUtil.getLastMonthFirstDate());
        allFilter.setEndDate(TimeUtil.getToday());
        initPagers();
        tabTitles = getResources().getStringArray(R.array.bd_title);
        setTabs(mTabLayout, getLayoutInflater());
    }

    @OnClick({R.id.id_tv_right, R.id.id_tv_right1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_right:
                showPop();
                break;
            case R.id.id_tv_right1:
                showFilterDialog();
                break;
            default:
                break;
        }
    }

    private void showPop() {
        // The pop is built once with mode value 1 and then reused on later taps.
        if (chooseResDisplayModePop == null) {
            chooseResDisplayModePop = new BdResDisplayModePop(this, 1, new BdResDisplayModePop.onCheckClick() {
                @Override
                public void onDisPlayMode(int type) {
                    // The chosen type is not passed on; any pick posts a new RefreshBdEntity for
                    // bus subscribers.
                    EventBus.getDefault().post(new RefreshBdEntity());
                }
            });
            chooseResDisplayModePop.showPopupWindowCenter(mViewPager);
        } else {
            chooseResDisplayModePop.showPopupWindowCenter(mViewPager);
        }
    }

    private void showFilterDialog() {
        // After a confirm the dialog is kept and reused, along with the arguments it was created
        // with. Otherwise the field is cleared, so the next tap builds a new dialog around the
        // reset filter.
        if (allFilterDialogFragment == null) {
            allFilterDialogFragment = new AllFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", AllFilterHelper.BD);
            bundle.putSerializable("filter", allFilter);
            allFilterDialogFragment.setArguments(bundle);
            allFilterDialogFragment.setOnFilterClickListener(new AllFilterDialogFragment.OnFilterClickListener() {
                @Override
                public void onFilterClick(boolean isSure, AllFilterParamEntity entity) {
                    if (isSure) {
                        allFilter = entity;
                    } else {
                        allFilter = new AllFilterParamEntity();
                        allFilter.setStartDate(TimeUtil.getLastMonthFirstDate());
                        allFilter.setEndDate(TimeUtil.getToday());
                        allFilterDialogFragment = null;
                    }
                    // Both branches post the resulting filter, either the confirmed one or the
                    // default range.
                    EventBus.getDefault().post(allFilter);
                }
            });
        }
        allFilterDialogFragment.show(getSupportFragmentManager(), "filter");
    }


    private void initPagers() {
        pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public QMUIFragment createFragment(int position) {
                // Sets each page's status by position: 0 gets 0, 1 gets 100, 2 gets 200, and any
                // later position gets 300. With getCount at 4, only position 3 gets 300.
                QMUIFragment qmuiFragment = new BdListFragment();
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putInt("status", 0);
                        qmuiFragment.setArguments(bundle);
                        break;
                    case 1:
                        bundle.putInt("status", 100);
                        qmuiFragment.setArguments(bundle);
                        break;
                    case 2:
                        bundle.putInt("status", 200);
                        qmuiFragment.setArguments(bundle);
                        break;
                        default:
                            bundle.putInt("status", 300);
                            qmuiFragment.setArguments(bundle);
                            break;
                }
                return qmuiFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are indexed by position, so bd_title needs at least getCount() entries.
                return getResources().getStringArray(R.array.bd_title)[position];
            }

            @Override
            public int getCount() {
                return 4;
            }
        };

        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        // Swiping the pager moves the tab indicator, and the tab listener below moves the pager
        // when a tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches pages without animation, then enlarges the selected tab's title and
                // badge to 15sp; onTabUnselected sets them back to 13sp.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                if (tab.getCustomView() != null) {
                    TextView tabView = ((TextView) tab.getCustomView().findViewById(R.id.txt_tab));
                    TextView tv_num = ((TextView) tab.getCustomView().findViewById(R.id.tv_num));
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabView = ((TextView) tab.getCustomView().findViewById(R.id.txt_tab));
                    TextView tv_num = ((TextView) tab.getCustomView().findViewById(R.id.tv_num));
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        String[] tabTitles = getResources().getStringArray(R.array.bd_title);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab is a custom tab_title_num view with a title and a count badge; the badge is
            // hidden on the first tab and shown on the other three.
            View view = inflater.inflate(R.layout.tab_title_num, null);
            TextView tabView = (TextView) view.findViewById(R.id.txt_tab);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            LinearLayout ll_num = (LinearLayout) view.findViewById(R.id.ll_num);
            tabView.setText(tabTitles[i]);
            if (i == 0) {
                ll_num.setVisibility(View.GONE);
            }else if(i == 1){
                ll_num.setVisibility(View.VISIBLE);
            }else if(i == 2){
                ll_num.setVisibility(View.VISIBLE);
            }else if(i == 3){
                ll_num.setVisibility(View.VISIBLE);
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(view));
        }
    }

    /**
     * Writes the three counts into the badges of tabs 1, 2 and 3, in that order. Tab 0 has no
     * badge, and a null or empty count leaves that badge's previous text.
     */
    public void setTitleNum(String dqrNum,String dshNum,String dckNum){
        for (int i = 0; i < tabTitles.length; i++) {
            // getTabAt(i) relies on setTabs having added one tab per title.
            View view = mTabLayout.getTabAt(i).getCustomView();
            if (i == 0) {

            }else if(i == 1){
                if(!TextUtils.isEmpty(dqrNum)){
                    TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                    tv_num.setText(dqrNum);
                }
            }else if(i == 2){
                if(!TextUtils.isEmpty(dshNum)){
                    TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                    tv_num.setText(dshNum);
                }
            }else if(i == 3){
                if(!TextUtils.isEmpty(dckNum)){
                    TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                    tv_num.setText(dckNum);
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes tab views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(BdListEntity bdListEntity) {
        if(bdListEntity != null){
            setTitleNum(bdListEntity.getDqrNum(),bdListEntity.getDshNum(),bdListEntity.getDckNum());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus events reach onRefresh between this registration and the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
