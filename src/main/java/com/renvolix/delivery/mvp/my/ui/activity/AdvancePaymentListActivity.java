/*
 * Shows advance-payment orders in a swipeable pager with one tab per string in the advance_payment
 * array. initData loads the titles first, because the adapter's getCount and getPageTitle and the
 * tab loop all read mTabTitles. initPagers then builds the adapter and links pager and tab bar
 * both ways, and setTabs adds a custom tab view for each title. Each page is an
 * AdvancePaymentListFragment that learns which status to show from its "status" argument.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.base.EmptyPresenter;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.ui.fragment.AdvancePaymentListFragment;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * 提前垫付：垫付订单列表页
 */
public class AdvancePaymentListActivity extends BaseActivity<EmptyPresenter> {
    QMUIFragmentPagerAdapter mAdapter;
    private String[] mTabTitles;

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_payment_list);
    }

    @Override
    protected void initData() {
        // Must run before initPagers and setTabs, since both read mTabTitles and the adapter sizes
        // itself from its length.
        mTabTitles = getResources().getStringArray(R.array.advance_payment);

        setImgHeaterTitle(getString(R.string.advancepayment_title));

        initPagers();
        setTabs(mTabLayout, getLayoutInflater());
    }

    private void initPagers() {

        mAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public QMUIFragment createFragment(int position) {
                QMUIFragment fragment = new AdvancePaymentListFragment();
                Bundle bundle = new Bundle();
                // Position 1 gets ADVANCE_RECEIVED, while position 0 and any other position fall
                // through to ADVANCE_UNRECEIVED. With a third title, page 2 would therefore show
                // unreceived orders again.
                switch (position) {
                    case 1:
                        bundle.putInt("status", Constant.ADVANCE_RECEIVED);
                        fragment.setArguments(bundle);
                        break;
                    case 0:
                    default:
                        bundle.putInt("status", Constant.ADVANCE_UNRECEIVED);
                        fragment.setArguments(bundle);
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return mTabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitles[position];
            }
        };
        mViewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive, so with two tabs neither fragment
        // is destroyed while the user switches between them.
        mViewPager.setOffscreenPageLimit(1);
        // Swiping the pager moves the tab indicator, and the tab listener below covers the other
        // direction by moving the pager when a tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without the scroll animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                // Only tabs with a custom view get resized. The selected tab's text is set to 15sp
                // here and unselected tabs drop back to 13sp.
                if (tab.getCustomView() != null) {
                    TextView txt = tab.getCustomView().findViewById(R.id.txt_tab);
                    txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView txt = tab.getCustomView().findViewById(R.id.txt_tab);
                    txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        for (String title : mTabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated with no parent, so the tab view is attached only through setCustomView and
            // not to any container here.
            View mView = inflater.inflate(R.layout.layout_title_tab, null);

            TextView txt = mView.findViewById(R.id.txt_tab);
            txt.setText(title);
            tab.setCustomView(mView);
            tabLayout.addTab(tab);
        }
    }
}
