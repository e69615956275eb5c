/*
 * Shows mall orders in four pages, each a MallOrderListFragment given its own "status" argument,
 * with a TabLayout kept in step with a QMUIViewPager. initData builds the pager and its listeners
 * first and then adds the tabs. Each tab's custom view holds a title, and the second and third
 * tabs also hold a badge image and a count. Fragments post counts through EventBus under two tags,
 * and the two subscribers show a badge for a positive count and hide it otherwise.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.mall.ui.fragment.MallOrderListFragment;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MallOrderListActivity extends BaseActivity {
    QMUIFragmentPagerAdapter pagerAdapter;

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    /**
     * Badge views of tab 1 (imgTab, imgTabCount) and tab 2 (imgTab1, imgTabCount1). They stay null
     * until setTabs runs, which is why the subscribers check them.
     */
    TextView imgTab, imgTab1, imgTabCount, imgTabCount1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_mall_list);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.mall_order));
        initPagers();
        // Tabs are added after the tab listener is attached, so selecting the first added tab runs
        // onTabSelected and gives it the larger text size.
        setTabs(mTabLayout, getLayoutInflater());
    }

    private void initPagers() {

        pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public QMUIFragment createFragment(int position) {
                QMUIFragment fragment = new MallOrderListFragment();
                Bundle data = new Bundle();
                // Position 0 gets status -1, 1 gets 10, 2 gets 20, and any other position (here
                // only 3) gets 30. The fragment sends this value with each of its list requests.
                switch (position) {
                    case 0:
                        data.putInt("status", -1);
                        fragment.setArguments(data);
                        break;
                    case 1:
                        data.putInt("status", 10);
                        fragment.setArguments(data);
                        break;
                    case 2:
                        data.putInt("status", 20);
                        fragment.setArguments(data);
                        break;
                    default:
                        data.putInt("status", 30);
                        fragment.setArguments(data);
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // getPageTitle indexes mall_order_status_new by position, and setTabs adds one tab
                // per entry, so that array needs at least four entries.
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.mall_order_status_new)[position];
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // Besides the current page, one page on each side stays alive.
        mViewPager.setOffscreenPageLimit(1);

        // A swipe updates the selected tab, and the tab listener below handles the other
        // direction.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches the page without the scroll animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                // The selected tab's title grows to 15sp, and onTabUnselected returns it to 13sp.
                if (tab.getCustomView() != null) {
                    TextView _mDisplayTv = tab.getCustomView().findViewById(R.id.txt_tab);
                    _mDisplayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView _mDisplayTv = tab.getCustomView().findViewById(R.id.txt_tab);
                    _mDisplayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setTabs(TabLayout tabs, LayoutInflater inflater) {
        String[] StringArray = getResources().getStringArray(R.array.mall_order_status_new);

        for (int i = 0; i < StringArray.length; i++) {
            TabLayout.Tab tab = tabs.newTab();
            View view = inflater.inflate(R.layout.layout_title_tab_number, null);
            tab.setCustomView(view);
            TextView _mDisplayTv = view.findViewById(R.id.txt_tab);
            _mDisplayTv.setText(StringArray[i]);
            // Only tabs 1 and 2 keep references to their badge views, because only those tabs
            // receive counts.
            if (i == 1) {
                imgTab = view.findViewById(R.id.img_tab);
                imgTabCount = view.findViewById(R.id.tv_tab);
            }
            if (i == 2) {
                imgTab1 = view.findViewById(R.id.img_tab);
                imgTabCount1 = view.findViewById(R.id.tv_tab);
            }
            tabs.addTab(tab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lets the subscriber methods below receive counts posted by the fragments.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "mall_order_get_change")
    public void notifyGetDataChange(int data) {
        if (imgTab == null || imgTabCount == null) {
            if (imgTab != null) {
                imgTab.setVisibility(View.GONE);
            }
            if (imgTabCount != null) {
                imgTabCount.setVisibility(View.GONE);
            }
            return;
        }
        if (data <= 0) {
            imgTab.setVisibility(View.GONE);
            imgTabCount.setVisibility(View.GONE);
            return;
        }
        imgTabCount.setText("" + data);
        imgTab.setVisibility(View.VISIBLE);
        imgTabCount.setVisibility(View.VISIBLE);
    }

    @Subscriber(tag = "mall_order_send_change")
    public void notifySendDataChange(int data) {
        if (imgTab1 == null || imgTabCount1 == null) {
            if (imgTab1 != null) {
                imgTab1.setVisibility(View.GONE);
            }
            if (imgTabCount1 != null) {
                imgTabCount1.setVisibility(View.GONE);
            }
            return;
        }
        if (data <= 0) {
            imgTab1.setVisibility(View.GONE);
            imgTabCount1.setVisibility(View.GONE);
            return;
        }
        imgTabCount1.setText("" + data);
        imgTab1.setVisibility(View.VISIBLE);
        imgTabCount1.setVisibility(View.VISIBLE);
    }
}
