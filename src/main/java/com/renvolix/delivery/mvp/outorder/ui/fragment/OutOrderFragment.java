/*
 * Shows four out-order lists in a pager with custom tabs and a header that switches between a full
 * and a compact form. The first initView injects the presenter and builds the pager and tabs.
 * loadData and the "out_point_update" event ask the presenter to check, and its answer comes back
 * through checkPoint, which shows or hides the third tab's marker. EventBus events set the message
 * badge and the header form. The search buttons open OutOrderFilterActivity; its result is kept in
 * mFilter and posted as a GetListParam under "update_filter", and choosing any tab after the first
 * clears the filter and posts an empty GetListParam under the same tag.
 */
package com.renvolix.delivery.mvp.outorder.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.entity.outorder.GetListParam;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResMessageActivity;
import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerRedPointComponent;
import com.renvolix.delivery.mvp.outorder.di.module.RedPointModule;
import com.renvolix.delivery.mvp.outorder.presenter.RedPointPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderFilterActivity;
import com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment.TotalOutOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 出库
 *
 */
public class OutOrderFragment extends BaseLazyFragment<RedPointPresenter> implements RedPointContract.View {

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.id_layout_order)
    RelativeLayout mLayoutTop;
    @BindView(R.id.id_layout_order_small)
    RelativeLayout mLayoutTopSmall;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;

    /**
     * Request code for the filter screen; onActivityResult handles only results that carry it.
     */
    private static final int REQUEST_CODE_FILTER = 1;
    /**
     * Also acts as the first-setup flag in initView: it stays null until initPagers runs.
     */
    QMUIFragmentPagerAdapter pagerAdapter;
    /**
     * Extras last returned by the filter screen. They are sent back so the screen reopens with its
     * earlier values, and they are cleared when tab 1, 2 or 3 is selected.
     */
    private Bundle mFilter;
    /**
     * The img_tab view of the tab at index 2, captured in setTabs. It stays null until setTabs
     * runs, which is why checkPoint tests it.
     */
    private TextView deliveryImgTab;

    /**
     * Left empty because the Dagger injection happens in initView, behind the pagerAdapter guard.
     */
    @Override
    protected void inject() {

    }

    @Override
    protected int createView() {
        return R.layout.layout_chuku;
    }

    @Override
    protected void initView() {
        // Injection and pager and tab setup run only while pagerAdapter is null, so a repeated
        // initView on the same instance neither injects again nor adds duplicate tabs.
        if (pagerAdapter == null) {
            // RedPointModule gets this fragment as the contract view, and inject fills mPresenter.
            // loadData and notifyDataChange dereference mPresenter, so this must run first.
            DaggerRedPointComponent
                    .builder()
                    .appComponent(appComponent)
                    .redPointModule(new RedPointModule(this))
                    .build().inject(this);
            // The tab listener is registered in initPagers before setTabs adds tabs. The first
            // tab, which is selected automatically when it is added, therefore reaches
            // onTabSelected and gets the 15sp size.
            initPagers();
            setTabs(mTabLayout, getLayoutInflater());
        }
    }

    @Override
    protected void loadData() {
        // The presenter's answer arrives later through checkPoint(boolean).
        mPresenter.checkPoint(0);
    }

    @Override
    protected void initLoad() {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RedIconEntity entity) {
        // A null entity or a count of zero or less hides the badge. A count of 3 shows "3".
        if (entity != null && entity.getResMessageCount() > 0) {
            llMsg.setVisibility(View.VISIBLE);
            // The concatenation turns the int into text; passing the int directly would make
            // setText treat it as a resource id.
            tvMsgNum.setText("" + entity.getResMessageCount());
        } else {
            llMsg.setVisibility(View.GONE);
        }
    }

    private void initPagers() {
        pagerAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                // Every page is a new TotalOutOrderFragment that differs only in its "status"
                // argument: position 0 gives -1, 1 gives 0, 2 gives 20, and any other position
                // (only 3 given four pages) gives 40.
                QMUIFragment fragment = new TotalOutOrderFragment();
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putInt("status", -1);
                        fragment.setArguments(bundle);
                        break;
                    case 1:
                        bundle.putInt("status", 0);
                        fragment.setArguments(bundle);
                        break;
                    case 2:
                        bundle.putInt("status", 20);
                        fragment.setArguments(bundle);
                        break;
                    default:
                        bundle.putInt("status", 40);
                        fragment.setArguments(bundle);
                        break;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setTabs takes its tab count from the length of this same array, while getCount
                // fixes four pages. The array therefore needs four entries for tabs and pages to
                // line up.
                return getResources().getStringArray(R.array.out_order_status_new)[position];
            }

            @Override
            public int getCount() {
                return 4;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(1);
        // Swiping the pager moves the tab selection, and onTabSelected moves the pager, which
        // keeps the two in step in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 keeps the filter. This lets onActivityResult select tab 0 without wiping
                // the filter it has just stored.
                if (tab.getPosition() != 0) {
                    mFilter = null;
                    EventBus.getDefault().post(new GetListParam(), "update_filter");
                }
                // false switches the page without the smooth-scroll animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView txtTab = (TextView) tabView.findViewById(R.id.txt_tab);
                    // The selected tab's title uses 15sp and unselected titles use 13sp.
                    txtTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView txtTab = (TextView) tabView.findViewById(R.id.txt_tab);
                    txtTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflates one custom tab per title in out_order_status_new, sets the title text and keeps the
     * marker view of the tab at index 2 for checkPoint.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        String[] tabTiles = getResources().getStringArray(R.array.out_order_status_new);
        for (int i = 0; i < tabTiles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = inflater.inflate(R.layout.layout_title_tab, null);
            tab.setCustomView(tabView);
            TextView txtTab = (TextView) tabView.findViewById(R.id.txt_tab);
            txtTab.setText(tabTiles[i]);
            TextView imgTab = (TextView) tabView.findViewById(R.id.img_tab);
            if (i == 2) {
                this.deliveryImgTab = imgTab;
            }
            tabLayout.addTab(tab);
        }
    }
    /**
     * 检查有新订单
     */
    @Override
    public void checkPoint(boolean deliveryCount) {
        // The null check covers calls that arrive before setTabs has captured the view.
        if (deliveryImgTab != null) {
            if (deliveryCount) {
                deliveryImgTab.setVisibility(View.VISIBLE);
            } else {
                deliveryImgTab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment stays subscribed from each resume until onDestroy, so events also arrive
        // while it is paused.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 刷新小红点数据
     */
    @Subscriber(tag = "out_point_update")
    public void notifyDataChange(String event) {
        // The payload is ignored; any string posted under this tag triggers a new check.
        mPresenter.checkPoint(0);
    }
    /**
     * 刷新数据 动态调整title图标
     */
    @Subscriber(tag = "del_list_position_small")
    public void notifyScrollDataChange(String event) {
        // Only "1" selects the compact header; any other value, including null or empty, restores
        // the full header.
        if (!TextUtils.isEmpty(event) && event.equals("1")) {
            mLayoutTop.setVisibility(View.GONE);
            mLayoutTopSmall.setVisibility(View.VISIBLE);
        } else {
            mLayoutTop.setVisibility(View.VISIBLE);
            mLayoutTopSmall.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.ll_msg,R.id.id_img_fabu, R.id.id_img_search,R.id.id_img_fabu_small, R.id.id_img_search_small})
    void onClick(View v) {
        // The cast requires the host to be a HomeActivity whenever one is attached; when none is
        // attached, the publish buttons do nothing.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        switch (v.getId()) {
            case R.id.id_img_fabu:
            case R.id.id_img_fabu_small:
                if (homeActivity != null) {
                    homeActivity.startFabu();
                }
                break;
            case R.id.id_img_search:
            case R.id.id_img_search_small:
                Intent intent = new Intent(getActivity(), OutOrderFilterActivity.class);
                // Reopens the filter screen with the values it last returned.
                if (mFilter != null) {
                    intent.putExtras(mFilter);
                }
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
            case R.id.ll_msg:
                startActivity(new Intent(mContext, ResMessageActivity.class));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data, results for any request code are ignored.
        if(data == null){
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            // The extras are stored before selectTab, and selecting tab 0 leaves mFilter
            // untouched.
            mFilter = data.getExtras();
            mTabLayout.selectTab(mTabLayout.getTabAt(0));

            // Builds the list query from four extras: "OrderNumber", "StartDate", "EndDate" and
            // "RouteIds". It is posted after tab 0 is shown.
            GetListParam param = new GetListParam()
            .orderSn(data.getStringExtra("OrderNumber"))
            .startTime(data.getStringExtra("StartDate"))
            .endTime(data.getStringExtra("EndDate"))
            .routeId(data.getStringExtra("RouteIds"));
            EventBus.getDefault().post(param, "update_filter");
        }
    }
}
