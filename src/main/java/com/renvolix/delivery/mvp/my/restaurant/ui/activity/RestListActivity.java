/*
 * Shows the restaurants as groups keyed by initials in a RecyclerView with an initials side bar,
 * in one of two modes chosen by the toRestBind extra: picking a restaurant to bind, or managing
 * the list with a filter screen and a count in the title. The list request goes through the
 * injected presenter from beginRefreshing, which runs on every onResume, on pull-to-refresh and
 * after a filter result. The presenter answers in showData, which rebuilds mList and feeds the
 * adapter and side bar. mParam holds the current query and mFilter the extras last returned by the
 * filter screen, so each refresh reuses the latest filter. Adding a restaurant first goes through
 * the presenter's checkAddRestAuth, whose answer chooses between a notice popup and opening the
 * add screen directly.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.http.entity.restaurant.GetListParam;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.mvp.my.restaurant.adapter.NewRestaurantAdapter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestaurantComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindNumEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BindRestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListInfo;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.NoticePopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RestListActivity extends BaseActivity<RestaurantPresenter> implements RestaurantContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Request code for the filter screen; onActivityResult only reads results that carry this code
     * together with RESULT_OK.
     */
    private static final int SCREE_CODE = 10001;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    @BindView(R.id.id_tv_right)
    ImageView mFilterButton;


    /**
     * Query sent on each refresh; onActivityResult replaces it as a whole, so fields from an older
     * filter do not carry over.
     */
    private GetListParam mParam = new GetListParam();
    /**
     * Groups handed to the adapter and searched by the side bar; showData rebuilds it with the
     * up-restaurant group first and the initial groups after it, and the index found by the side
     * bar goes straight to the layout manager as a scroll position.
     */
    private List<RestaurantListEntity> mList = new ArrayList<>();
    /**
     * True when opened to pick a restaurant to bind; it changes the title, where a tap leads and
     * whether the title shows a count.
     */
    private boolean toRestBind;
    /**
     * Initials of each group in mList order, handed to the side bar.
     */
    private List<String> sort = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private NewRestaurantAdapter newRestaurantAdapter;
    private View parentView;//Parent view used as the anchor for the popup


    /**
     * Last successful response; initSideBar reads its up-restaurant count from it.
     */
    private RestaurantListInfo mRestInfo;

    /**
     * Kept so onBackPressed can dismiss the popup before leaving the screen.
     */
    private NoticePopupWindow mSelectedPopupWindow;

    /**
     * Extras passed to the filter screen so it reopens with the previous choices; null in bind
     * mode until a filter result arrives.
     */
    private Bundle mFilter;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_restaurant_list);
    }

    @Override
    protected void initData() {

        // Defaults to false, so an intent without the extra opens the manage mode.
        toRestBind = getIntent().getBooleanExtra("toRestBind", false);

        if (toRestBind) {
            setImgHeaterTitle(getString(R.string.select_rest));
        } else {
            setImgHeaterTitle(getString(R.string.my_restaurant_list));
            // Manage mode starts with FrozenId 1 in both the filter extras and the query, so the
            // first list and the filter screen agree on the same freeze state.
            mFilter = new Bundle();
            mFilter.putInt("FrozenId", 1);
            mParam.freezeState(1);
        }

        //父布局
        parentView = getWindow().getDecorView();

        // Sets mPresenter; beginRefreshing in onResume and startAddRest both call it.
        DaggerRestaurantComponent.builder().appComponent(appComponent)
                .restaurantModule(new RestaurantModule(this))
                .build().inject(this);

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume keeps the list current after returning from the detail, add or
        // filter screens.
        beginRefreshing();

    }

    private void initView() {

        mFilterButton.setImageResource(R.mipmap.shaixuan);

        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        // The reload button on the failure view repeats the request with the current mParam.
        mLoadingView.setOnReloadListener(() -> beginRefreshing());

        linearLayoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(linearLayoutManager);
        newRestaurantAdapter = new NewRestaurantAdapter(this);
        listView.setAdapter(newRestaurantAdapter);

        newRestaurantAdapter.setOnItemClickListener(new NewRestaurantAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RestaurantEntity index) {
                Intent intent = new Intent();
                // In bind mode a tap opens RestHelpActivity with the id and a bind flag; in manage
                // mode it opens the detail screen with only the id.
                if (toRestBind) {
                    intent.setClass(mContext, RestHelpActivity.class);
                    intent.putExtra("resId", index.getId());
                    //获取列表里的状态信息,控制跳转目标页
                    intent.putExtra("bind", Utils.isYes(index.getBindGzh()));
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, RestDetailNewActivity.class);
                    intent.putExtra(Constant.RestaurantId, index.getId());
                    startActivity(intent);
                }
            }
        });

        // Scrolls so the first group whose initials equal the chosen letter, ignoring case, sits
        // at the top; if no group matches, the list does not move. For example, with groups "",
        // "A", "C", choosing "c" scrolls to position 2.
        sideBar.setOnStrSelectCallBack((index, selectStr) -> {
            for (int i = 0; i < mList.size(); i++) {
                if (selectStr.equalsIgnoreCase(mList.get(i).getInitials())) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
    }


    /**
     * Smooth-scrolls until the item lands at the top, using LinearTopSmoothScroller.
     */
    private void scrollItemToTop(int itemIndex) {
        LinearSmoothScroller scroller = new LinearTopSmoothScroller(this);
        //指定滑动项为当前定位
        scroller.setTargetPosition(itemIndex);
        //将项移入视野
        linearLayoutManager.startSmoothScroll(scroller);
    }


    /**
     * 请求餐厅列表
     */
    private void beginRefreshing() {
        // The result comes back asynchronously through showData.
        mPresenter.getRestaurantList(mParam);
        //如果是什么都不显示了，还是要有界面交互
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    @OnClick({R.id.id_tv_right, R.id.id_tv_right1})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.id_tv_right:  //筛选
                // Filtering is refused with a toast while the list is empty.
                if (Utils.isEmpty(mList)) {
                    ToastUtils.toastMessage(mContext, getString(R.string.notice1));
                } else {
                    Intent intent = new Intent(mContext, RestaurantFilterActivity.class);
                    // Passing mFilter back lets the filter screen show the current choices.
                    if (mFilter != null) {
                        intent.putExtras(mFilter);
                    }
                    startActivityForResult(intent, SCREE_CODE);
                }
                break;
            case R.id.id_tv_right1: //添加餐厅
                startAddRest();
                break;
        }
    }

    private void startAddRest() {
        // The loading indicator stays up until the checkAddRestAuth callback hides it.
        showLoading();
        mPresenter.checkAddRestAuth();
    }

    /**
     * 数据填充
     */
    @Override
    public void showData(boolean success, RestaurantListInfo info) {

        // Stops the pull-to-refresh header on success and failure alike.
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (success) {//成功获得数据
            setImgAllVisible();
            mRestInfo = info;

            // An answer with neither initial groups nor up-restaurants shows the empty view with
            // an add button.
            if (mRestInfo.getInitialRes().size() == 0 && mRestInfo.getUpRes().size() == 0) {
                initEmptyView();
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                //清空当前的List，按要求重新整理

                mList.clear();
                // initUpRes must run before the initial groups are added so the up-restaurant
                // group stays at index 0.
                initUpRes();

                mList.addAll(mRestInfo.getInitialRes());

                // Runs after mList is complete because it derives both the side bar letters and
                // the title count from it.
                initSideBar();

                newRestaurantAdapter.setData(mList);
                newRestaurantAdapter.notifyDataSetChanged();
            }
        } else {
            // mList and the adapter keep their previous data; only the loading view changes.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }


    }


    /**
     * Collects each group's initials for the side bar and sums the items of every group for the
     * title in manage mode. The up-restaurant group is in mList, so its size is taken back out:
     * with 2 up-restaurants and groups A of 3 and B of 4, size is 2+3+4=9, minus 2 gives 7, and
     * the title reads the list title followed by 7. The up group's empty initials string is also
     * added to sort.
     */
    private void initSideBar() {

        sort.clear();
        int size = 0;
        for (int i = 0; i < mList.size(); i++) {
            sort.add(mList.get(i).getInitials());
            size = size + mList.get(i).getList().size();
        }


        //若为管理走过来的界面，且顶部显示需要动态变化
        if (!toRestBind) {
            //如果有上级餐厅，不计入数量
            if (mRestInfo.getUpRes() != null) {
                size = size - mRestInfo.getUpRes().size();
            }
            setImgHeaterTitle(getString(R.string.my_restaurant_list) + " " + size);

        }


        sideBar.setVisibility(View.VISIBLE);
        sideBar.setDataResource(sort);
    }


    /**
     * Wraps the up-restaurants in one group with empty initials and tells the adapter whether such
     * a group exists.
     */
    private void initUpRes() {
        if (mRestInfo.getUpRes() != null && mRestInfo.getUpRes().size() > 0) {
            RestaurantListEntity entity = new RestaurantListEntity();
            entity.setInitials("");
            entity.setList(mRestInfo.getUpRes());
            mList.add(entity);

            newRestaurantAdapter.setHasBind(true);
        } else {
            newRestaurantAdapter.setHasBind(false);
        }
    }

    /**
     * 空值界面
     */
    private void initEmptyView() {
        //若为管理走过来的界面，且顶部显示需要动态变化
        if (!toRestBind) {
            // Resets the title without a count.
            setImgHeaterTitle(getString(R.string.my_restaurant_list));
        }
        mLoadingView.setEmptyTip(getString(R.string.rest_empty_see));
        // The empty view's button starts the same permission check as the add button.
        mLoadingView.setButtonTip(getString(R.string.my_restaurant_add),
                () -> startAddRest());
        //显示空值界面
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);

        // Hidden because there are no letters to jump to.
        sideBar.setVisibility(View.GONE);
    }


    @Override
    public void getBindRestList(boolean success, BindRestaurantListEntity bindRestInfo) {
        //本界面无需实现
    }

    @Override
    public void getBindRestNum(boolean success, BindNumEntity bindNum) {
        // 本界面无需实现
    }


    /**
     * 权限处理
     */
    @Override
    public void checkAddRestAuth(boolean flag) {
        // Ends the loading started in startAddRest.
        hideLoading();
        // A true flag shows the notice popup first, whose confirm opens the add screen with
        // needCheck set; false opens the add screen directly without that extra.
        if (flag) {
            showSelectedTimePopup();
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, RestAddNewActivity.class);
            startActivity(intent);
        }
    }


    private void showSelectedTimePopup() {

        View selectTimePopViewVisitPlan = LayoutInflater.from(mContext).inflate(R.layout.layout_add_rest_notice_dialog,
                null);

        // The confirm callback closes the popup before opening the add screen.
        mSelectedPopupWindow = new NoticePopupWindow(mContext, selectTimePopViewVisitPlan, () -> {
            mSelectedPopupWindow.dismissPopupWindow();
            Intent intent = new Intent();
            intent.setClass(mContext, RestAddNewActivity.class);
            intent.putExtra("needCheck", true);
            startActivity(intent);
        });

        // Centered over the decor view stored in initData.
        mSelectedPopupWindow.showPopupWindowCenter(parentView);

    }


    @Override
    public void onBackPressed() {
        // An open notice popup takes the first back press; only the next one leaves the screen.
        if (mSelectedPopupWindow != null && mSelectedPopupWindow.isShowing()) {
            mSelectedPopupWindow.dismissPopupWindow();
            return;
        }
        super.onBackPressed();
    }


    /**
     * Smooth scroller that aligns the target item's top edge with the top of the list, rather than
     * scrolling only until the item becomes visible.
     */
    private class LinearTopSmoothScroller extends LinearSmoothScroller {
        public LinearTopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    /**
     * Gets the return value of the filter screen
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancel with no intent, changes nothing.
        if (data == null) {
            return;
        }

        if (requestCode == SCREE_CODE && resultCode == Activity.RESULT_OK) {

            // Stored whole so the next visit to the filter screen gets back the same extras.
            mFilter = data.getExtras();

            // A new GetListParam replaces mParam, so any field the filter screen leaves out is
            // unset in the next request.
            GetListParam param = new GetListParam()
                    .simpleName(data.getStringExtra("RestaurantName"))//名称
                    .phone(data.getStringExtra("RestaurantPhone"))//联系方式
                    .address(data.getStringExtra("RestaurantAddress"))//地址
                    .startDate(data.getStringExtra("StartDate"))//开始日期
                    .endDate(data.getStringExtra("EndDate"))//结束日期
                    .routeId(data.getStringExtra("RouteIds"))//线路ID
                    .typeIds(data.getStringExtra("typeIds"))
                    .settType(data.getStringExtra("SettTypeIds"));

            //餐厅分类
            int CategoryId = data.getIntExtra("CategoryId", -1);
            // These int extras default to -1, and only values of 0 or more are applied, so 0 is a
            // real choice and -1 means nothing was picked.
            if (CategoryId >= 0) {
                param.categoryId(CategoryId);
            }

            //加盟方式
            int CostTypeId = data.getIntExtra("CostTypeId", -1);
            if (CostTypeId >= 0) {
                param.inCostType(CostTypeId);
            }

            //是否绑定服务号,不需要传入即表示全部
            int BindHelper = data.getIntExtra("BindHelperId", -1);
            if (BindHelper >= 0) {
                param.isBindGzh(BindHelper);
            }


            //重置时恢复默认冻结状态
            if (data.getBooleanExtra("reset", false)) {
                // Reset also writes FrozenId 1 back into mFilter, so the filter screen reopens
                // showing it.
                mFilter.putInt("FrozenId", 1);
                param.freezeState(1);
            } else {//正常点击
                //冻结状态
                int frozen = data.getIntExtra("FrozenId", -100);
                // -100 marks a missing extra; any other value, including -1, is sent as the freeze
                // state.
                if (frozen != -100) {
                    param.freezeState(frozen);
                }
            }

            mParam = param;

            // Requests at once with the new query; the next onResume uses the same mParam.
            beginRefreshing();

        }

    }

}
