/*
 * Hosts a three-page tabbed list. Each page is a BackMoneyListFragment whose "status" argument is
 * -1, 0 or 20 depending on its position. initData runs Dagger injection of the
 * InOrderCheckPresenter, builds the pager and adds the tabs only while pagerAdapter is null. It
 * sets the title and the search icon on every call. Swiping updates the tab through
 * TabLayoutOnPageChangeListener, and choosing a tab moves the pager, so the two stay in step both
 * ways.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.backMoney.ui.fragment.subfragment.BackMoneyListFragment;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;
import com.renvolix.delivery.mvp.recovery.di.component.DaggerInOrderCheckComponent;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCheckModule;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCheckPresenter;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class BackMoneyListActivity extends BaseActivity<InOrderCheckPresenter> implements InOrderCheckContract.View {

    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    QMUIFragmentPagerAdapter pagerAdapter;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rukuan);
    }

    @Override
    protected void initData() {
        // pagerAdapter also serves as an init-done flag. A second initData call skips injection
        // and does not add a second set of tabs.
        if (pagerAdapter == null) {
            //创建注入
            DaggerInOrderCheckComponent.builder()
                    .appComponent(appComponent)
                    .inOrderCheckModule(new InOrderCheckModule(this))
                    .build()
                    .inject(this);

            initPagers();
            // The tab count comes from the length of the in_order_status array, while getCount
            // returns 3. getPageTitle indexes that same array by position, so the array needs at
            // least three entries.
            setTabs(mTabLayout, getLayoutInflater());

        }

        //设置标题和右图标
        setImgHeaterTitle(getString(R.string.back_money_title));
        setRightImageResource(R.mipmap.png_search);
    }

    private void initPagers() {

        pagerAdapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {

                BackMoneyListFragment fragment = new BackMoneyListFragment();
                Bundle bundle = new Bundle();
                // Positions 0 and 1 give status -1 and 0. Every other position gets 20, and with
                // getCount at 3 that is only position 2.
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
                String title = getResources().getStringArray(R.array.in_order_status)[position];
                return title;
            }

            @Override
            public int getCount() {
                return 3;
            }
        };

        mViewPager.setAdapter(pagerAdapter);
        // This listener moves the tab indicator when the user swipes; the tab listener below
        // handles the reverse direction.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the slide animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                // Tabs built by setTabs always have a custom view. The selected tab's text becomes
                // 15sp, and onTabUnselected sets it back to 13sp.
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

    /**
     * Inflates layout_title_tab for each name in in_order_status, puts the name in txt_tab and
     * appends the tab. The tab listener is registered in initPagers before this runs, and
     * TabLayout selects the first tab added, so the first tab's text becomes 15sp at once.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        String[] tabName = getResources().getStringArray(R.array.in_order_status);
        for (int i = 0; i < tabName.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.layout_title_tab, null);
            tab.setCustomView(view);
            TextView txt = view.findViewById(R.id.txt_tab);
            txt.setText(tabName[i]);
            TextView img = view.findViewById(R.id.img_tab);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Opens the search screen without finishing this one, so back returns to the tabbed list.
     */
    @OnClick({R.id.id_tv_right1})
    void onClick(View v) {
        switch (v.getId()) {

            case R.id.id_tv_right1:
                Intent intent = new Intent();
                intent.setClass(mContext, OrderSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getInrepoState() {

    }

    @Override
    public void getBackRecoveryState() {

    }

    @Override
    public void onError() {

    }


}
