/*
 * Lets the user pick a restaurant for a 报单, hands it back through EventBus and then closes. The
 * list is requested with the route ids from the intent, the display mode and an optional search
 * name, all gathered in postBdIdEntity by beginRefreshing. Mode 1 shows restaurants grouped by
 * initial with a side bar index, filled from chooseRestBd; mode 2 shows a flat list, filled from
 * chooseCustomRestBd. Both replies end in showLoadState, which picks the overlay state from the
 * rows the list now holds.
 */
package com.renvolix.delivery.mvp.bd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.PostBdIdEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.NewChildrenRestaurantAdapter;
import com.renvolix.delivery.mvp.my.restaurant.adapter.NewRestaurantAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListInfo;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.popupwindow.BdResDisplayModePop;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择餐厅选择列表
 */

public class BdRestListActivity extends BaseActivity<BDPresenter> implements BDContract.View {

    /**
     * Groups of restaurants with their initials, shown in mode 1. The list is refilled in place,
     * so the adapter and the side bar keep working on the same list object.
     */
    private List<RestaurantListEntity> mList = new ArrayList<>();
    /**
     * Flat restaurant list for mode 2; item clicks look up their restaurant in it by position.
     */
    private List<RestaurantEntity> customList = new ArrayList<>();
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    private LinearLayoutManager linearLayoutManager;
    private NewRestaurantAdapter newRestaurantAdapter;
    private NewChildrenRestaurantAdapter customRestaurantAdapter;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.custom_recyclerView)
    RecyclerView customRecyclerView;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.id_tv_right1)
    ImageView mFilterButton;
    @BindView(R.id.id_tv_right)
    ImageView changeButton;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private RestaurantListInfo mRestInfo;
    private static final int SCREE_CODE = 10001;
    /**
     * 1 shows the grouped list with the side bar, 2 shows the flat list, and any other value
     * leaves the views as they are.
     */
    private int showType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Replaced in initView by the intent's "routeIds" extra and sent with every request.
     */
    private ArrayList<String> routeIds = new ArrayList<>();//路线id
    /**
     * One request object serves the whole screen, so a search name stays in effect for later
     * refreshes until cancel clears it.
     */
    private PostBdIdEntity postBdIdEntity = new PostBdIdEntity();
    /**
     * Created on first use and reused afterwards.
     */
    private BdResDisplayModePop chooseResDisplayModePop;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bd_restlist);

    }


    @Override
    protected void initData() {
        setImgHeaterTitle(getString(R.string.select_rest));

        LayoutInflater.from(mContext).inflate(R.layout.layout_restaurant_list, null);
        DaggerBDComponent.builder()
                .appComponent(appComponent)
                .bDModule(new BDModule(this))
                .build().inject(this);
        initView();
    }

    private void initView() {
        // The starting mode comes from SpUtil per user phone, defaulting to 1, and decides which
        // list is visible and whether the side bar shows.
        showType = SpUtil.getInt("BD_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1);
        if (showType == 2) {
            sideBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            customRecyclerView.setVisibility(View.VISIBLE);
        } else if (showType == 1) {
            sideBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            customRecyclerView.setVisibility(View.GONE);
        }

        routeIds = getIntent().getStringArrayListExtra("routeIds");
        mFilterButton.setImageResource(R.mipmap.png_search);
        changeButton.setImageResource(R.mipmap.icon_letter_mode);
        mFilterButton.setVisibility(View.VISIBLE);
        changeButton.setVisibility(View.VISIBLE);

        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        newRestaurantAdapter = new NewRestaurantAdapter(this);
        recyclerView.setAdapter(newRestaurantAdapter);
        // Picking a row posts the chosen RestaurantEntity to EventBus subscribers and closes the
        // screen. The flat list below does the same with customList.get(position).
        newRestaurantAdapter.setOnItemClickListener(new NewRestaurantAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RestaurantEntity reservationPeopleEntity) {
                EventBus.getDefault().post(reservationPeopleEntity);
                finish();
            }
        });
        customRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        customRestaurantAdapter = new NewChildrenRestaurantAdapter(this);
        customRecyclerView.setAdapter(customRestaurantAdapter);
        customRestaurantAdapter.setOnItemClickListener(new NewChildrenRestaurantAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                EventBus.getDefault().post(customList.get(position));
                finish();
            }
        });
        // Scrolls the first group whose initials match the letter, ignoring case, to the top. With
        // groups A, B and C, choosing "b" brings index 1 to the top, and a letter with no group
        // leaves the list where it is.
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < mList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mList.get(i).getInitials())) {
                        //获取索引的相应的位置
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action sends a request; returning false leaves the
                // event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    postBdIdEntity.setSimpleName(etSearch.getText().toString().trim());
                    beginRefreshing();
                }

                return false;
            }
        });

        // The first request goes out as soon as the views are set up.
        beginRefreshing();
    }

    private void beginRefreshing() {
        // Route ids and mode are copied in on each call, so a mode change made in the popup is
        // sent with the next request.
        postBdIdEntity.setRouteIds(routeIds);
        postBdIdEntity.setShowType(showType);

        mPresenter.chooseRestBd(postBdIdEntity);
        // The overlay switches to loading only from the empty or failure state, so a reload over
        // existing rows keeps them visible.
        if (mLoadingView.isEmptyOrFailState())
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    @OnClick({R.id.id_tv_right, R.id.id_tv_right1, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right1:
                // Swaps the title bar for the search bar and gives the field focus and the
                // keyboard; the search itself runs only on the keyboard action.
                title.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                showKeyboard(etSearch);
                break;
            // Cancel reverses this, also clears the search name, and then reloads the unfiltered
            // list.
            case R.id.tv_cancel:
                hideKeyboard(etSearch);
                etSearch.setFocusableInTouchMode(false);
                etSearch.setFocusable(false);
                title.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                etSearch.setText(null);
                postBdIdEntity.setSimpleName(null);
                beginRefreshing();
                break;
            case R.id.id_tv_right:
                showPop();
                break;
        }
    }

    private void showPop() {
        if (chooseResDisplayModePop == null) {
            chooseResDisplayModePop = new BdResDisplayModePop(this, 0, new BdResDisplayModePop.onCheckClick() {
                @Override
                public void onDisPlayMode(int bdTypeMode) {
                    // The new mode switches the visible list at once and triggers a reload; here
                    // it is only stored in showType.
                    showType = bdTypeMode;
                    if (showType == 2) {
                        sideBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        customRecyclerView.setVisibility(View.VISIBLE);
                    } else if (showType == 1) {
                        sideBar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        customRecyclerView.setVisibility(View.GONE);
                    }
                    beginRefreshing();
                }
            });
            chooseResDisplayModePop.showPopupWindowCenter(changeButton);
        } else {
            chooseResDisplayModePop.showPopupWindowCenter(changeButton);
        }
    }


    /**
     * Of the BDContract.View callbacks, only chooseRestBd and chooseCustomRestBd do work on this
     * screen.
     */
    @Override
    public void getNewTab(boolean isOk, List<TablewareTypeEntity> dataObject) {

    }

    @Override
    public void getRestType(boolean success, List<TablewareTypeEntity> type, RestaurantEntity entity) {

    }

    @Override
    public void getRouteList(List<OutRouteInfo> data) {

    }

    @Override
    public void chooseBdRoute(boolean success, GetBdEntity getBdEntity) {

    }

    @Override
    public void getBdList(boolean success, BdListEntity orderItemInfoList) {

    }

    @Override
    public void addBd(boolean success) {

    }

    @Override
    public void cancelBd(boolean success) {

    }

    @Override
    public void updateBd(boolean success) {

    }

    @Override
    public void getBdDetail(boolean success, BdDetailEntity bdDetailEntity) {

    }

    @Override
    public void chooseRestBd(boolean success, BdRestEntity bdRestEntity) {
        // The overlay is hidden while a list is shown, so on failure the previous list stays on
        // screen; with no list the empty state, or on failure the failure state, is shown instead.
        if (success && bdRestEntity != null) {
            mList.clear();
            // A null response list adds nothing.
            if (bdRestEntity.getList() != null) {
                mList.addAll(bdRestEntity.getList());
            }
            // The index is rebuilt after mList is refilled so its letters match the new groups;
            // this also makes the side bar visible.
            initSideBar();
            newRestaurantAdapter.setData(mList);
            newRestaurantAdapter.notifyDataSetChanged();
        }
        showLoadState(success, mList);
    }

    @Override
    public void chooseCustomRestBd(boolean success, BdRestCustomListEntity bdRestCustomListEntity) {
        // On failure or a null reply, customList is left unchanged, so showLoadState sees the
        // previous rows.
        if (success && bdRestCustomListEntity != null) {
            customList.clear();
            if (bdRestCustomListEntity.getList() != null) {
                customList.addAll(bdRestCustomListEntity.getList());
            }
            customRestaurantAdapter.setData(customList);
            customRestaurantAdapter.notifyDataSetChanged();
        }
        showLoadState(success, customList);
    }

    /**
     * Hides the overlay while rows are shown; with none, shows the empty state after a success and
     * the failure state after a failure.
     */
    private void showLoadState(boolean success, List<?> shown) {
        if (!shown.isEmpty()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else if (success) {
            initEmptyView();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Side bar letters, one per group in mList order, with repeats kept if two groups share
     * initials.
     */
    private List<String> sort = new ArrayList<>();

    private void initSideBar() {
        sort.clear();
        for (int i = 0; i < mList.size(); i++) {
            sort.add(mList.get(i).getInitials());
            mList.get(i).getList().size();
        }
        sideBar.setVisibility(View.VISIBLE);
        sideBar.setDataResource(sort);
    }

    private void initEmptyView() {
        // Empty state after a successful but empty reply; the side bar is hidden because there are
        // no letters to jump to.
        mLoadingView.setEmptyTip(getString(R.string.rest_empty_see));
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        sideBar.setVisibility(View.GONE);
    }


}
