/*
 * Builds the settlement tab's four-page pager with matching custom tabs, and routes the filter
 * icon to the filter screen of the current page. initView creates the pager and tabs only while
 * pagerAdapter is null. A filter result for the settlement page is stored in mFilter and posted on
 * EventBus as "update_settlement_filter". A result for a collection page is stored per page and
 * pushed through setRefresh to the TotalSettlementFragment children, with that page's status. The
 * stored Bundles are handed back when the same filter screen opens again.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.http.entity.collection.GetCollectionListParam;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementFilterActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionFilterActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.SettTabFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.TotalSettlementFragment;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.simple.eventbus.EventBus;

/**
 * The settlement tab of the home screen: the collection lists by state (awaiting collection,
 * awaiting hand-in, handed in; one TotalSettlementFragment each, "status" 0, 20 and 30) and the
 * settlement of restaurants' delivery orders (SettTabFragment). The filter icon opens the filter
 * of the current page: restaurant and dates for a collection list, SettlementFilterActivity for
 * the settlement page.
 */
public class SettlementFragment extends BaseLazyFragment {
    /**
     * The request code tells onActivityResult which filter screen answered.
     */
    private static final int REQUEST_CODE_FILTER = 1;
    private static final int REQUEST_CODE_COLLECTION_FILTER = 2;

    /**
     * The "status" of each collection page, by pager position; the last page is SettTabFragment.
     */
    private static final int[] STATUS = {0, 20, 30};

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    QMUIViewPager mViewPager;

    /**
     * Extras returned by SettlementFilterActivity, handed back when it opens again; null means no
     * filter is active.
     */
    private Bundle mFilter;
    /**
     * The collection filter of each collection page, handed back to CollectionFilterActivity.
     */
    private Bundle[] mCollectionFilter = new Bundle[STATUS.length];

    /**
     * Also serves as the flag that the pager and tabs are already built.
     */
    QMUIFragmentPagerAdapter pagerAdapter;

    @Override
    protected int createView() {
        return R.layout.fragment_settlement;
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void initLoad() {

    }

    @Override
    protected void initView() {
        // Keeps a repeated initView from building a second adapter or adding the tabs again.
        if (pagerAdapter == null) {
            initPagers();
            setTabs(mTabLayout, getLayoutInflater());
        }
    }

    @Override
    protected void loadData() {

    }

    private void initPagers() {
        pagerAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                // Example: position 1 gets a TotalSettlementFragment with status 20; position 3,
                // past the end of STATUS, gets SettTabFragment.
                if (position >= STATUS.length) {
                    return new SettTabFragment();
                }
                QMUIFragment fragment = new TotalSettlementFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", STATUS[position]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Reads the same array as setTabs, so page and tab titles match; an array shorter
                // than getCount makes this throw ArrayIndexOutOfBoundsException.
                return getResources().getStringArray(R.array.settlement_status)[position];
            }

            @Override
            public int getCount() {
                // One page per entry of R.array.settlement_status.
                return STATUS.length + 1;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of three keeps every page alive once created, so switching tabs
        // does not recreate a list and lose its state.
        mViewPager.setOffscreenPageLimit(STATUS.length);
        // Swiping selects the matching tab, and the tab listener below moves the pager, keeping
        // both in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false switches pages without the scroll animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                if (tab.getCustomView() != null) {
                    // The custom view comes from setTabs; the selected tab's title grows to 15sp,
                    // and unselected ones return to 13sp.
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
        String[] titles = getResources().getStringArray(R.array.settlement_status);
        for (String title : titles) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent; the tab then takes the view as its custom view.
            View view = inflater.inflate(R.layout.layout_title_tab, null);
            tab.setCustomView(view);
            TextView txt = view.findViewById(R.id.txt_tab);
            txt.setText(title);
            // Tabs are added in array order, so tab i pairs with page i.
            tabLayout.addTab(tab);
        }
    }

    @OnClick({R.id.id_img_search})
    void onClick(View v) {
        if (v.getId() == R.id.id_img_search) {
            // The collection pages filter by restaurant and date; the settlement page by its own
            // filter screen.
            int position = mViewPager.getCurrentItem();
            // Example: on page 3 the settlement filter opens with mFilter and request code 1; on
            // page 0 the collection filter opens with mCollectionFilter[0] and code 2.
            Intent intent = new Intent(getActivity(), position < STATUS.length
                    ? CollectionFilterActivity.class : SettlementFilterActivity.class);
            Bundle filter = position < STATUS.length ? mCollectionFilter[position] : mFilter;
            if (filter != null) {
                intent.putExtras(filter);
            }
            startActivityForResult(intent, position < STATUS.length ? REQUEST_CODE_COLLECTION_FILTER : REQUEST_CODE_FILTER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen, or one returning no data, leaves the stored filters
        // unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_FILTER) {
            // All returned extras are kept so the next opening gets the same values back.
            mFilter = data.getExtras();
            // The settlement page's lists take the filter through their event.
            EventBus.getDefault().post(new GetListParam()
                    .orderSn(data.getStringExtra("OrderNumber"))
                    .resName(data.getStringExtra("RestaurantName"))
                    .settType(data.getStringExtra("SettTypeIds"))
                    .startTime(toString(data.getCharSequenceExtra("StartDate")))
                    .endTime(toString(data.getCharSequenceExtra("EndDate"))), "update_settlement_filter");
        } else if (requestCode == REQUEST_CODE_COLLECTION_FILTER) {
            // Applied to the collection list of the page the filter was opened on; a reset
            // ("rest") comes back as an empty filter.
            int position = mViewPager.getCurrentItem();
            mCollectionFilter[position] = data.getBooleanExtra("rest", false) ? null : data.getExtras();
            // Empty strings become null through toString; a missing FastDate becomes -1.
            GetCollectionListParam param = new GetCollectionListParam()
                    .resName(toString(data.getStringExtra("RestaurantName")))
                    .startDate(toString(data.getStringExtra("StartDate")))
                    .endDate(toString(data.getStringExtra("EndDate")))
                    .fastDate(data.getIntExtra("FastDate", -1));
            // The param carries the status of the page the filter was applied on.
            param.setStatus(STATUS[position]);
            // Every TotalSettlementFragment child receives the same param, not only the current
            // page's.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof TotalSettlementFragment) {
                    ((TotalSettlementFragment) fragment).setRefresh(param);
                }
            }
        }
    }

    private static String toString(CharSequence text) {
        // Null and empty text both become null; for example "" gives null and "abc" gives "abc".
        return TextUtils.isEmpty(text) ? null : text.toString();
    }
}
