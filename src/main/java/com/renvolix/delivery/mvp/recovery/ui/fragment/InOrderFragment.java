/*
 * Hosts a three-page pager of TotalInOrderFragment lists under a custom tab strip, with a top bar
 * that has a message badge, a publish button and a search button, in a full and a compact form.
 * Tab selection drives the pager and the pager's swipes drive the tabs. Choosing any tab but the
 * first drops the saved filter and posts an empty GetListParam tagged "update_inorder_filter". An
 * OK result from the search screen stores its extras, returns to the first tab and posts a
 * GetListParam built from them under the same tag. EventBus is registered in onResume and
 * unregistered in onDestroy, and events update the badge and switch between the two top bars.
 */
package com.renvolix.delivery.mvp.recovery.ui.fragment;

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
import com.renvolix.delivery.http.entity.inorder.GetListParam;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResMessageActivity;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;
import com.renvolix.delivery.mvp.recovery.di.component.DaggerInOrderCheckComponent;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCheckModule;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCheckPresenter;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderFilterActivity;
import com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment.TotalInOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class InOrderFragment extends BaseLazyFragment<InOrderCheckPresenter> implements InOrderCheckContract.View {
    /**
     * Matched in onActivityResult, so only results from the search screen started in onClick are
     * treated as filters.
     */
    private static final int REQUEST_CODE_FILTER = 1;
    @BindView(R.id.id_layout_order)
    RelativeLayout mLayoutTop;
    @BindView(R.id.id_layout_order_small)
    RelativeLayout mLayoutTopSmall;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    QMUIViewPager mViewPager;

    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;

    /**
     * Extras from the last OK filter result; they are handed back to the search screen on the next
     * search and set to null when a tab other than the first is chosen.
     */
    private Bundle mFilter;//保存Filter的数据
    private boolean isVisible;

    public boolean getVisible() {
        return this.isVisible;
    }

    @Override
    protected int createView() {
        return R.layout.layout_ruku;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RedIconEntity entity) {
        // A null entity or a count of zero or less hides the badge; a count of 5 shows the text
        // "5".
        if (entity != null && entity.getResMessageCount() > 0) {
            llMsg.setVisibility(View.VISIBLE);
            tvMsgNum.setText(entity.getResMessageCount() + "");
        } else {
            llMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        isVisible = false;
        // While pagerAdapter is kept, a later call skips injection, pager setup and tab building,
        // so tabs are not added a second time.
        if (pagerAdapter == null) {
            DaggerInOrderCheckComponent.builder().appComponent(appComponent)
                    .inOrderCheckModule(new InOrderCheckModule(this))
                    .build().inject(this);

            // initPagers runs first so the tab-selected listener is in place before setTabs adds
            // the tabs.
            initPagers();
            setTabs(mTabLayout, getLayoutInflater());
        }
    }

    private void initPagers() {
        pagerAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                QMUIFragment fragment = new TotalInOrderFragment();
                Bundle bundle = new Bundle();
                // Each page gets a new list fragment whose "status" argument depends on its
                // position: 0 gives -1, 1 gives 0, and any other position gives 20.
                switch (position) {
                    case 0:
                        bundle.putInt("status", -1);
                        fragment.setArguments(bundle);
                        break;
                    case 1:
                        bundle.putInt("status", 0);
                        fragment.setArguments(bundle);
                        break;
                    default:
                        bundle.putInt("status", 20);
                        fragment.setArguments(bundle);
                        break;
                }

                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The in_order_status array needs at least getCount() entries or this lookup
                // throws for the last pages.
                return getResources().getStringArray(R.array.in_order_status)[position];
            }

            @Override
            public int getCount() {
                // Fixed at three pages, while setTabs adds one tab per entry of in_order_status,
                // so tabs and pages line up only if that array has three entries.
                return 3;
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        // Swiping the pager updates the selected tab; the tab listener below moves the pager,
        // which keeps the two in step in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Filter results only apply to the first tab, so leaving it clears mFilter and
                // broadcasts an empty parameter set to subscribers.
                if (position != 0) {
                    mFilter = null;
                    EventBus.getDefault().post(new GetListParam(), "update_inorder_filter");
                }
                // The second argument turns off the smooth scroll animation.
                mViewPager.setCurrentItem(position, false);
                //标题字体大小设置
                if (tab.getCustomView() != null) {
                    TextView txt_title = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
                    // The selected tab's title is drawn at 15sp and an unselected one at 13sp.
                    txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //标题字体大小设置
                if (tab.getCustomView() != null) {
                    TextView txt_title = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
                    txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    QMUIFragmentPagerAdapter pagerAdapter;

    private void setTabs(TabLayout mTabs, LayoutInflater inflater) {
        String[] allTitles = getResources().getStringArray(R.array.in_order_status);
        for (int i = 0; i < allTitles.length; i++) {
            TabLayout.Tab tab = mTabs.newTab();
            // Each tab gets its own inflated custom view, and the selection listener finds the
            // title through it, so a tab without a custom view keeps its default size.
            View tabView = inflater.inflate(R.layout.layout_title_tab, null);
            tab.setCustomView(tabView);
            TextView txt_title = (TextView) tabView.findViewById(R.id.txt_tab);
            txt_title.setText(allTitles[i]);

            TextView imageView = (TextView) tabView.findViewById(R.id.img_tab);
            mTabs.addTab(tab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration happens on every resume and is only removed in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "back_tb_list_position_small")
    public void notifyDataChange(String status) {

        // Only the exact string "1" shows the compact bar; null, empty or any other value shows
        // the full bar.
        if (!TextUtils.isEmpty(status) && status.equals("1")) {
            mLayoutTop.setVisibility(View.GONE);
            mLayoutTopSmall.setVisibility(View.VISIBLE);

        } else {
            mLayoutTop.setVisibility(View.VISIBLE);
            mLayoutTopSmall.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.id_img_search, R.id.id_img_fabu, R.id.ll_msg,
            R.id.id_img_search_small, R.id.id_img_fabu_small})
    void onClick(View v) {
        // The host activity is cast to HomeActivity, so this fragment must sit inside one; the
        // publish action is skipped if the fragment is detached and the activity is null.
        HomeActivity activity = (HomeActivity) getActivity();
        switch (v.getId()) {
            case R.id.ll_msg:
                startActivity(new Intent(mContext, ResMessageActivity.class));
                break;
            case R.id.id_img_fabu:
            case R.id.id_img_fabu_small:
                if (activity != null) {
                    activity.startFabu();
                }
                break;
            case R.id.id_img_search:
            case R.id.id_img_search_small:
                Intent intent = new Intent(getActivity(), InOrderFilterActivity.class);
                // Passing the previous filter back lets the search screen get the last OrderNumber
                // and dates as its extras.
                if(mFilter != null) {
                    intent.putExtras(mFilter);
                }
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, such as the search screen closing without setting one, leaves the
        // current filter untouched.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == REQUEST_CODE_FILTER) {
                    mFilter = data.getExtras();
                    // The first tab is selected before posting; selecting position 0 does not
                    // clear mFilter, so the new filter survives the tab change.
                    mTabLayout.selectTab(mTabLayout.getTabAt(0));
                    // Builds the list query from the OrderNumber, StartDate and EndDate extras and
                    // sends it under the same tag the tab listener uses.
                    GetListParam param = new GetListParam()
                            .orderSn(data.getStringExtra("OrderNumber"))
                            .startTime(data.getStringExtra("StartDate"))
                            .endTime(data.getStringExtra("EndDate"));
                    EventBus.getDefault().post(param, "update_inorder_filter");
                }
                break;
        }
    }

    @Override
    public void getInrepoState() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void getBackRecoveryState() {

    }

    @Override
    protected void inject() {

    }

    @Override
    protected void initLoad() {

    }

    @Override
    protected void loadData() {

    }
}
