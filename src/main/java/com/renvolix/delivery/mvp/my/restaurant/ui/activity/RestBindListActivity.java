/*
 * Shows restaurants grouped by initial letter, filtered by two independent option groups, with a
 * count per option and a side index bar for jumping to a letter. Every load goes through
 * beginRefreshing, which asks the presenter for the list (using the current isBindGzh and
 * isHavePhone values) and for the counts. The presenter answers through getBindRestList and
 * getBindRestNum. A successful list reply is flattened by initSortRestData into restaurantList and
 * the sort letters, then shown through one reused adapter. Tapping a row opens
 * RestEditLoginActivity, and an OK result from it triggers a reload.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.mvp.my.restaurant.adapter.BindRestAdapter;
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
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RestBindListActivity extends BaseActivity<RestaurantPresenter> implements
        RestaurantContract.View, BGARefreshLayout.BGARefreshLayoutDelegate,
        BindRestAdapter.OnItemClickListener{

    @BindView(R.id.id_title)
    TextView id_title;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.tv_bd_qb)
    TextView tvBdQb;//绑定---全部

    @BindView(R.id.ll_wbd)
    LinearLayout llWbd;//未绑定
    @BindView(R.id.tv_wbd)
    TextView tvWbd;//未绑定
    @BindView(R.id.tv_wbd_num)
    TextView tvWbdNum;//未绑定数量

    @BindView(R.id.ll_bd)
    LinearLayout llBd;//绑定
    @BindView(R.id.tv_bd)
    TextView tvBd;//绑定
    @BindView(R.id.tv_bd_num)
    TextView tvBdNum;//绑定数量

    @BindView(R.id.tv_sq_qb)
    TextView tvSqQb;//手机号---全部

    @BindView(R.id.ll_ysj)
    LinearLayout llYsj;//已收集
    @BindView(R.id.tv_ysj)
    TextView tvYsj;//已收集
    @BindView(R.id.tv_ysj_num)
    TextView tvYsjNum;//已收集数量

    @BindView(R.id.ll_wsj)
    LinearLayout llWsj;//未收集
    @BindView(R.id.tv_wsj)
    TextView tvWsj;//未收集
    @BindView(R.id.tv_wsj_num)
    TextView  tvWsjNum;//未收集数量

    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private BindRestAdapter adapter;
    /**
     * Holds the flat rows shown by the adapter. The same list instance is handed to the adapter
     * and searched by the side bar callback, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<RestaurantEntity> restaurantList = new ArrayList<>();//首字母数据源
    /**
     * Letters given to the side bar, one per group in reply order, rebuilt on each successful
     * load.
     */
    private List<String> sort = new ArrayList<>();
    /**
     * Last successful list reply. initSortRestData reads it, so it must be set before that runs.
     */
    private BindRestaurantListEntity mRestInfo;

    /**
     * isBindGzh and isHavePhone are sent with every list request: null means no filter on that
     * axis, otherwise "0" or "1" as set by resetTop. Both start null, matching the two "all"
     * options selected in initView.
     */
    private String isBindGzh;    //是否绑定公众号0未绑定1绑定
    private String isHavePhone; //是否收集手机号

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_restaurant_list);
    }

    @Override
    protected void initData() {
        // The component must inject mPresenter before initView, because initView ends by calling
        // beginRefreshing, which uses the presenter.
        DaggerRestaurantComponent.builder()
                .appComponent(appComponent)
                .restaurantModule(new RestaurantModule(this))
                .build()
                .inject(this);
        initView();
    }

    private void initView() {
        id_title.setText("绑定列表");
        mRefreshLayout.setDelegate(this);

        // Both "all" options start selected to match the null filter fields, so the first load is
        // unfiltered.
        tvBdQb.setSelected(true);
        tvSqQb.setSelected(true);

        //初始化下拉刷新UI
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        //点击重新加载
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        beginRefreshing();
    }

    /**
     * Reached from the first load, pull-to-refresh, retry, filter changes and a successful edit.
     * It always requests both the list and the counts.
     */
    private void beginRefreshing() {
        // Resets the list's scroll offset before new data arrives.
        listView.scrollTo(0, 0);
        mPresenter.getBindRestList(isBindGzh, isHavePhone);
        mPresenter.getBindRestNum();
        // The full-screen loading state appears only on the first load or when recovering from an
        // empty or failed state. Otherwise the current rows stay visible while the refresh header
        // runs.
        if (adapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    @Override
    public void showData(boolean isFirst, RestaurantListInfo restaurantListInfo) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returns true without requesting another page; this screen never asks the presenter for more
     * rows.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    /**
     * Maps each clickable option to a resetTop code: 1 to 3 for the binding group, 4 to 6 for the
     * phone group.
     */
    @OnClick({R.id.tv_bd_qb, R.id.ll_wbd, R.id.ll_bd, R.id.tv_sq_qb, R.id.ll_wsj, R.id.ll_ysj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bd_qb://全部
                resetTop(1);
                break;
            case R.id.ll_wbd://未绑定
                resetTop(2);
                break;
            case R.id.ll_bd://绑定
                resetTop(3);
                break;
            case R.id.tv_sq_qb://全部
                resetTop(4);
                break;
            case R.id.ll_ysj://已收集
                resetTop(5);
                break;
            case R.id.ll_wsj://未收集
                resetTop(6);
                break;
        }
    }

    /**
     * Each case selects its own views and clears only the other two options of the same group, so
     * the two groups combine: choosing codes 2 and 5 sends isBindGzh "0" with isHavePhone "1". The
     * change is skipped if the option is already selected, but the reload at the end runs either
     * way, so tapping the current option still refreshes.
     */
    private void resetTop(int type) {
        switch (type) {
            case 1://绑定列表---全部
                if (!tvBdQb.isSelected()){
                    tvBdQb.setSelected(true);
                    llWbd.setSelected(false);
                    tvWbd.setSelected(false);
                    tvWbdNum.setSelected(false);
                    llBd.setSelected(false);
                    tvBd.setSelected(false);
                    tvBdNum.setSelected(false);
                    isBindGzh=null;
                }
                break;
            case 2://绑定列表---未绑定
                if (!llWbd.isSelected()){
                    tvBdQb.setSelected(false);
                    llWbd.setSelected(true);
                    tvWbd.setSelected(true);
                    tvWbdNum.setSelected(true);
                    llBd.setSelected(false);
                    tvBd.setSelected(false);
                    tvBdNum.setSelected(false);
                    isBindGzh="0";
                }
                break;
            case 3://绑定列表---绑定
                if (!llBd.isSelected()){
                    tvBdQb.setSelected(false);
                    llWbd.setSelected(false);
                    tvWbd.setSelected(false);
                    tvWbdNum.setSelected(false);
                    llBd.setSelected(true);
                    tvBd.setSelected(true);
                    tvBdNum.setSelected(true);
                    isBindGzh="1";
                }
                break;
            case 4://手机号收集---全部
                if (!tvSqQb.isSelected()){
                    tvSqQb.setSelected(true);
                    llYsj.setSelected(false);
                    tvYsj.setSelected(false);
                    tvYsjNum.setSelected(false);
                    llWsj.setSelected(false);
                    tvWsj.setSelected(false);
                    tvWsjNum.setSelected(false);
                    isHavePhone=null;
                }
                break;
            case 5://手机号收集---已收集
                if (!llYsj.isSelected()){
                    tvSqQb.setSelected(false);
                    llYsj.setSelected(true);
                    tvYsj.setSelected(true);
                    tvYsjNum.setSelected(true);
                    llWsj.setSelected(false);
                    tvWsj.setSelected(false);
                    tvWsjNum.setSelected(false);
                    isHavePhone="1";
                }
                break;
            case 6://手机号收集---未收集
                if (!llWsj.isSelected()){
                    tvSqQb.setSelected(false);
                    llYsj.setSelected(false);
                    tvYsj.setSelected(false);
                    tvYsjNum.setSelected(false);
                    llWsj.setSelected(true);
                    tvWsj.setSelected(true);
                    tvWsjNum.setSelected(true);
                    isHavePhone="0";
                }
                break;
            default:
                break;
        }

        beginRefreshing();
    }

    @Override
    public void onItemClick(View view, RestaurantEntity info) {
        // Passes the row's id as a long extra named "ResId" together with its phone, and waits for
        // a result under REQUEST_CODE_EDIT_LOGIN.
        Intent intent = new Intent(mContext, RestEditLoginActivity.class);
        intent.putExtra("ResId", (long) info.getId().intValue());
        intent.putExtra("Phone", info.getPhone());
        startActivityForResult(intent, REQUEST_CODE_EDIT_LOGIN);
    }

    /**
     * An instance field is initialised at construction, so it already holds 1 when onItemClick
     * uses it, even though it appears later in the class.
     */
    private final int REQUEST_CODE_EDIT_LOGIN = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen reloads; a cancel leaves the list as it is.
        if (resultCode == RESULT_OK) {//修改登陆账号成功
            if (requestCode == REQUEST_CODE_EDIT_LOGIN) {
                //重新加载数据即可
                beginRefreshing();
            }
        }
    }


    @Override
    public void getBindRestNum(boolean isOK, BindNumEntity data) {
        if (isOK){
            if (data!=null){
                tvWbdNum.setText(data.getUnBindNum()+"");
                tvBdNum.setText(data.getBindNum()+"");
                tvYsjNum.setText(data.getHavePhoneNum()+"");
                tvWsjNum.setText(data.getUnHavePhoneNum()+"");
            }
            return;
        }
    }

    @Override
    public void getBindRestList(boolean isOK, BindRestaurantListEntity data) {
        // The refresh header is stopped first, so it closes on success, empty and failure alike.
        RefreshUtil.stopRefreshing(mRefreshLayout,0);
        if (isOK){
            mRestInfo=data;
            // An empty or missing list shows the empty tip and hides the side bar. restaurantList
            // is not cleared here, so the previous rows stay in the adapter behind the loading
            // view.
            if (mRestInfo.getList()==null||mRestInfo.getList().size()<=0){
                initEmptyView();
                return;
            }else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                // Cleared before refilling because initInitialRes appends, and the adapter holds
                // this same list.
                restaurantList.clear();
                initInitialRes();
                initAdapter();
                sideBar.setVisibility(View.VISIBLE);
                return;
            }
        }else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void initInitialRes() {
        List<RestaurantEntity> sortList = initSortRestData();
        restaurantList.addAll(sortList);
    }

    /**
     * The first call builds the adapter and the side bar callback. Later calls only hand over the
     * refilled list and notify, so the callback is registered once.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new BindRestAdapter(this, restaurantList);
            adapter.setOnItemClickListener(this);
            listView.setAdapter(adapter);
            sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
                @Override
                public void onSelectStr(int index, String selectStr) {
                    // Scans linearly for the first row whose letter matches, ignoring case. For
                    // example, with rows lettered A, A, B, a tap on "b" selects position 2. A
                    // letter with no rows leaves the scroll unchanged.
                    for (int i = 0; i < restaurantList.size(); i++) {
                        if (selectStr.equalsIgnoreCase(restaurantList.get(i)
                                .getFirstLetter())) {
                            listView.setSelection(i);
                            return;
                        }
                    }
                }
            });
            return;
        } else {
            adapter.setDataList(restaurantList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkAddRestAuth(boolean haveAuth) {

    }

    private void initEmptyView() {
        mLoadingView.setEmptyTip(getString(R.string.rest_empty_see));
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        sideBar.setVisibility(View.GONE);
    }

    /**
     * Flattens the grouped reply: group A with [x, y] and group B with [z] give rows x, y, z
     * carrying letters A, A, B, and sort letters [A, B].
     */
    private List<RestaurantEntity> initSortRestData() {
        List<RestaurantEntity> sortRestList = new ArrayList<>();
        if (null != mRestInfo) {
            sort.clear();
            if (mRestInfo.getList() != null && mRestInfo.getList().size() > 0) {
                for (int i = 0; i < mRestInfo.getList().size(); i++) {
                    // A group with a null list is skipped here and adds no rows further down.
                    for (int j = 0; mRestInfo.getList().get(i).getList() != null && j < mRestInfo.getList().get(i).getList().size(); j++) {
                        mRestInfo.getList().get(i).getList().get(j)
                                .setFirstLetter(mRestInfo.getList().get(i).getInitials());
                    }

                    // The letter is added even for a group with no rows, so the side bar can show
                    // a letter for which the callback finds no row.
                    sort.add(mRestInfo.getList().get(i).getInitials());
                    if (mRestInfo.getList().get(i).getList() != null && mRestInfo.getList().get(i).getList().size() > 0) {
                        sortRestList.addAll(mRestInfo.getList().get(i).getList());
                    }
                }
            }
            // Reached only when mRestInfo is set. The side bar then receives this reply's letters,
            // replacing earlier ones.
            sideBar.setDataResource(sort);
        }
        return sortRestList;
    }
}
