/*
 * Hosts a two-page ViewPager that shows the month picker on page 0 and the day picker on page 1.
 * Two tab labels switch pages without animation, and tapping the surrounding container closes the
 * screen. A page-change listener keeps the tab labels' selected state matching the visible page.
 * An optional "pages" intent extra chooses the starting page.
 */
package com.renvolix.delivery.mvp.my.statement.ui.datepicker;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;

public class TabTimeActivity extends BaseActivity {

    @BindView(R.id.vp_content)
    ViewPager mViewPager;
    @BindView(R.id.id_layout_container)
    RelativeLayout mLayoutContainer;
    @BindView(R.id.id_tv_month)
    TextView mTvMonth;
    @BindView(R.id.id_tv_day)
    TextView mTvDay;

    /**
     * Starting page from the intent; -1 means no request, and the pager stays on page 0.
     */
    private int switchPages = -1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_statement_date_picker_title);
    }


    @Override
    protected void initData() {
        // The extra has to be read before initPagers, which consults it at its end.
        switchPages = getIntent().getIntExtra("pages", -1);

        initPagers();
    }

    @OnClick({R.id.id_layout_container, R.id.id_tv_month, R.id.id_tv_day})
    void onClick(View view) {
        // Dispatches by view id, so each id in the @OnClick list needs a case here; an unlisted id
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.id_layout_container:
                finish();
                break;
            case R.id.id_tv_month:
                // Passing false jumps straight to the page. onPageSelected still fires and updates
                // the tab highlight.
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.id_tv_day:
                mViewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    private void initPagers() {
        // The pager opens on page 0 without calling onPageSelected, so the month tab is marked
        // selected by hand here.
        mTvMonth.setSelected(true);

        PagerAdapter pagerAdapter = new QMUIFragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new MonthFragment();
                    default:
                        return new DayFragment();
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        };

        mViewPager.setAdapter(pagerAdapter);
        // onPageSelected is the single place that swaps which tab label is selected, whether the
        // change came from a swipe or a tab click.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mTvMonth.setSelected(true);
                        mTvDay.setSelected(false);
                        break;
                    default:
                        mTvMonth.setSelected(false);
                        mTvDay.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // For example, "pages" = 1 scrolls to the day page, and onPageSelected(1) then selects the
        // day tab. The default -1 skips this, and the ViewPager clamps values above 1 to the last
        // page.
        if (switchPages >=0) {
            mViewPager.setCurrentItem(switchPages);
        }
    }
}
