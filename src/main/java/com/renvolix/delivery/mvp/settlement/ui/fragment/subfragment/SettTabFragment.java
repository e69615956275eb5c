/*
 * Hosts two SettRestFragment pages in a pager under two tab frames. Tapping a frame switches pages
 * without animation, and swiping marks the matching frame as activated, so the tabs and the page
 * stay in step in both directions. Page 0 gets isDay true and page 1 gets false, which decides the
 * settlement types each list requests.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class SettTabFragment extends BaseLazyFragment {

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tab_day)
    FrameLayout mTabDay;
    @BindView(R.id.tab_unday)
    FrameLayout mTabUnday;

    QMUIFragmentPagerAdapter pagerAdapter;

    @Override
    protected int createView() {
        return R.layout.fragment_sett_tab;
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Guarding on the pager's adapter stops the pager and listener from being set up twice when
        // initView runs again for the same view.
        if (mViewPager.getAdapter() == null) {
            initPagers();
        }
    }

    @Override
    protected void initLoad() {

    }

    @OnClick({R.id.tab_day, R.id.tab_unday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_day:
                // Passing false jumps without a scroll animation; onPageSelected still fires and
                // updates the tabs.
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.tab_unday:
                mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    private void initPagers() {
        pagerAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Fixed at two pages, matching the two tab frames and the two cases in
                // createFragment.
                return 2;
            }

            @Override
            public QMUIFragment createFragment(int position) {
                QMUIFragment fragment = new SettRestFragment();
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putBoolean("isDay", true);
                        break;
                    case 1:
                        bundle.putBoolean("isDay", false);
                        break;
                }
                fragment.setArguments(bundle);
                return fragment;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps the page that is not showing attached.
        mViewPager.setOffscreenPageLimit(1);

        // 页面切换时同步选中标签
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on a change, so the first tab's activated state has to be set
        // directly here.
        selectTab(0);
    }

    private void selectTab(int index) {
        // Any index other than 0 activates the second tab.
        if (index == 0) {
            mTabDay.setActivated(true);
            mTabUnday.setActivated(false);
        } else {
            mTabDay.setActivated(false);
            mTabUnday.setActivated(true);
        }
    }

}
