/*
 * Shows the delivery routes handed over by the previous screen, lets the user tick any of them,
 * and sends the ticked route ids to the presenter. The next button's selected state tracks whether
 * at least one route is ticked, and a tap on it is refused with a toast until then. A successful
 * chooseBdRoute reply opens EditBDNumActivity with the returned entity and closes this screen.
 * Dagger injection in initData must run before any click reaches mPresenter. Most other
 * BDContract.View callbacks have empty bodies here.
 */
package com.renvolix.delivery.mvp.bd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.PostBdIdEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.adapter.OutRouteListAdapter;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class BDRouteListActivity extends BaseActivity<BDPresenter> implements BDContract.View {

    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_tv_next)
    TextView mNext;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private OutRouteListAdapter adapter;
    /**
     * Starts as an empty list, so the loops below and the adapter have a list to work on when the
     * intent carries no routes.
     */
    private List<OutRouteInfo> restGroupList = new ArrayList<>();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_route_list);
    }

    @Override
    protected void initData() {
        // Fills mPresenter through BDRouteListActivity_MembersInjector; onClick relies on it being
        // set.
        DaggerBDComponent.builder().appComponent(appComponent)
                .bDModule(new BDModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.select_route));

        // The previous screen passes a GetBdEntity under "entity"; if it or its route list is null
        // the list stays empty and the next button can never become selected.
        GetBdEntity bdRestEntity = (GetBdEntity) getIntent().getSerializableExtra("entity");
        if (bdRestEntity != null && bdRestEntity.getRoutes() != null) {
            restGroupList = bdRestEntity.getRoutes();
        }
        setViewLayout();
    }

    private void setViewLayout() {
        mNext.setText("选择配送路线");
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new OutRouteListAdapter(mContext, restGroupList);
        adapter.setOnItemClickListener(new OutRouteListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickable(boolean isClick) {
                // Recomputes the button state from the whole list instead of using isClick, so
                // unticking the last ticked route turns the button off again.
                boolean isSeleced = false;
                for (OutRouteInfo isBoolean : restGroupList) {
                    if (isBoolean.isChecked()) {
                        isSeleced = true;
                        break;
                    } else {
                        isSeleced = false;
                    }
                }
                mNext.setSelected(isSeleced);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.id_tv_last, R.id.id_tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_last:
                finish();
                break;
            case R.id.id_tv_next:
                // The button's selected state is the "something is chosen" flag maintained by the
                // item listener above.
                if (mNext.isSelected()) {
                    showLoading();
                    // Collects the ticked routes' ids as strings in list order; for example,
                    // ticking routes with ids 3 and 7 gives ["3", "7"].
                    List<String> list = new ArrayList<>();
                    for (OutRouteInfo info : restGroupList) {
                        if (info.isChecked()) {
                            list.add(info.getId() + "");
                        }
                    }
                    PostBdIdEntity entity = new PostBdIdEntity();
                    entity.setRouteIds(list);
                    // The reply comes back through chooseBdRoute, which hides the loading view
                    // shown above.
                    mPresenter.chooseBdRoute(entity);
                } else {
                    ToastUtils.toastMessage(mContext, getString(R.string.please_select_route));
                }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void chooseRestBd(boolean isSuccess, BdRestEntity entity) {

    }

    @Override
    public void getRouteList(List<OutRouteInfo> list) {
        // Maps the result onto the loading view: null shows the failed state, an empty list shows
        // the route_empty tip, and any other list hides the overlay.
        restGroupList = list;
        if (list == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        } else if (list.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.route_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    public void chooseBdRoute(boolean isSuccess, GetBdEntity entity) {
        // Loading is hidden on every reply; on failure or a null entity the user stays on this
        // screen and can tap next again.
        hideLoading();
        if (isSuccess && entity != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, EditBDNumActivity.class);
            intent.putExtra("entity", entity);
            // The returned entity moves on to the next screen, and finish removes this one, so
            // back does not return to the route choice.
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getRestType(boolean isSuccess, List<TablewareTypeEntity> list, RestaurantEntity entity) {

    }

    @Override
    public void updateBd(boolean isSuccess) {

    }

    @Override
    public void getBdDetail(boolean isSuccess, BdDetailEntity entity) {

    }

    @Override
    public void addBd(boolean isSuccess) {

    }

    @Override
    public void cancelBd(boolean isSuccess) {

    }

    @Override
    public void getBdList(boolean isSuccess, BdListEntity bdListEntity) {

    }

    @Override
    public void chooseCustomRestBd(boolean isSuccess, BdRestCustomListEntity entity) {

    }

    @Override
    public void getNewTab(boolean isSuccess, List<TablewareTypeEntity> list) {

    }
}
