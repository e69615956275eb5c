/*
 * Shows every delivery route with its deliverymen and lets the user tick several; frozen routes
 * can be unticked but not ticked. The presenter's getRestRoute callback supplies the list, and
 * rows built from it are pre-ticked from the "routeIds" extra. On confirm, a positive "resId"
 * extra sends the ticked ids to the server, and the page closes when updateRestRoute reports
 * success. Otherwise the ids and a summary name go back to the caller as the activity result. Tick
 * state lives in each RouteFilterEntity, and both id collectors read it from routeList.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.route.DeliverymanEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestRouteContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestRouteComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestRouteModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.UpdateRouteEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestRoutePresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * @Description 选择配送路线
 */

public class RouteListActivity extends BaseActivity<RestRoutePresenter> implements RestRouteContract.View {

    @BindView(R.id.route_list)
    LinearLayout mFloatLayoutRoute;

    @BindView(R.id.id_container)
    View mRootView;

    @BindView(R.id.id_layout_route)
    RelativeLayout mLayoutRoute;

    private LayoutInflater mLayoutInflater;

    /**
     * Last list from the presenter; its entities hold the tick state that row clicks change and
     * the id collectors read.
     */
    private List<RouteFilterEntity> routeList;

    private CJHModal mLoadingModal;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private List<Integer> routeIdsResult;

    /**
     * Holds the incoming "routeIds" extra until rows are built; getRouteIds then replaces it with
     * the ticked ids to return.
     */
    private ArrayList<String> routeIdsStrResult;

    /**
     * Restaurant id from the intent, -1 when absent; only a value above 0 makes confirm save to
     * the server.
     */
    private int resId;

    private String routeName = "";

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_route);
    }

    @Override
    protected void initData() {
        // Injection happens here, before beginRefreshing first uses the presenter.
        DaggerRestRouteComponent.builder()
                .appComponent(appComponent)
                .restRouteModule(new RestRouteModule(this))
                .build()
                .inject(this);

        mLayoutInflater = getLayoutInflater();

        // The loading view's reload action repeats the route request.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        // Preselection is read before the request so the rows built in getRestRoute can tick the
        // right routes.
        formatCheckId();

        beginRefreshing();

    }

    private void beginRefreshing() {
        mPresenter.getRestRoute();
    }

    private void formatCheckId() {
        routeIdsStrResult = getIntent().getStringArrayListExtra("routeIds");
        resId = getIntent().getIntExtra("resId", -1);
    }

    /**
     * 添加路线列表
     */
    private void addItemToFloatLayout() {
        if (routeList == null || routeList.size() <= 0) {
            return;
        }
        mLayoutRoute.setVisibility(View.VISIBLE);
        for (RouteFilterEntity entity : routeList) {
            final View view = mLayoutInflater.inflate(R.layout.li_rest_route, mFloatLayoutRoute, false);
            final TextView deliveryName = view.findViewById(R.id.route_name);
            String str = entity.isFrozen() ? String.format(Locale.CHINA, "%s(冻结)", entity.getRouteName()) : entity.getRouteName();
            deliveryName.setText(str);
            // Ids are compared as strings, and a "-1" anywhere in the list ticks nothing. Example:
            // ["3","5"] ticks routes 3 and 5, while ["3","-1"] ticks none.
            if (routeIdsStrResult != null && !routeIdsStrResult.contains("-1") && routeIdsStrResult.contains(String.valueOf(entity.getId()))) {
                entity.setCheck(true);
                view.<ImageView>findViewById(R.id.radio_button).setImageResource(R.mipmap.duoxuan);
            } else {
                entity.setCheck(false);
                view.<ImageView>findViewById(R.id.radio_button).setImageResource(R.mipmap.duoxuankuang);
            }

            FlexboxLayout layout = view.findViewById(R.id.deliveryman_box);
            // Drops every child except the first before a view is added per deliveryman.
            layout.removeViews(1, layout.getChildCount() - 1);
            List<DeliverymanEntity> dels = entity.getDels();
            // With no deliverymen, the notice view is shown instead of names.
            if (dels == null || dels.size() == 0) {
                view.findViewById(R.id.notice_no_del).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.notice_no_del).setVisibility(View.GONE);

                for (DeliverymanEntity item : dels) {
                    View child = getLayoutInflater().inflate(R.layout.i_flex_deliveryman_in_route, layout, false);
                    TextView tx = child.findViewById(R.id.name);
                    tx.setText(item.getUserName());
                    layout.addView(child);
                }
            }

            // Toggles the tick. Only ticking a frozen route is blocked, so a pre-ticked frozen
            // route can still be unticked.
            view.setOnClickListener(v -> {
                boolean value = !entity.isCheck();
                if (value && entity.isFrozen()) {
                    CJHToast.makeToast(view.getContext(), "该路线已冻结，无法关联。", Toast.LENGTH_LONG).show();
                    return;
                }
                view.<ImageView>findViewById(R.id.radio_button).setImageResource(value ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);
                entity.setCheck(value);
            });
            mFloatLayoutRoute.addView(view);
        }
    }

    @OnClick({R.id.id_cancel, R.id.id_container,
            R.id.id_sure})
    void onClick(View view) {
        switch (view.getId()) {
            // Cancel closes without setting a result.
            case R.id.id_cancel:
                backData(false);
                break;
            case R.id.id_sure:
                // With a restaurant id the change is saved on the server; without one the picked
                // ids are returned to the caller.
                if (resId > 0) {
                    getRouteIntegerIds();

                    UpdateRouteEntity entity = new UpdateRouteEntity();
                    entity.setResId(resId);
                    entity.setRouteIds(routeIdsResult);

                    showLoading();
                    mPresenter.updateRestRoute(Utils.entityToRequestBody(entity));
                } else {
                    backData(true);
                }
                break;
            // Tapping the container also closes without a result.
            case R.id.id_container:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The modal is built once, is not cancelable and has an empty content view; it is shown
        // only if not already showing.
        if (mLoadingModal == null) {
            mLoadingModal = CJHModal.newBuilder(this)
                    .cancelable(false)
                    .setContentView(new View(this))
                    .build();
        }
        if (!mLoadingModal.isShowing()) {
            mLoadingModal.show(mRootView);
        }
    }

    @Override
    protected void hideLoading() {
        if (mLoadingModal != null && mLoadingModal.isShowing()) {
            mLoadingModal.dismiss();
        }
    }

    /**
     * 返回数据到前一个页面
     */
    private void backData(boolean save) {
        // Only a save sets RESULT_OK with routeIds and routeName; otherwise the caller gets the
        // default result.
        if (save) {
            Intent intent = new Intent();
            getRouteIds();
            intent.putExtra("routeIds", routeIdsStrResult);
            intent.putExtra("routeName", routeName);
            // 设置返回结果并且关闭Activity
            setResult(RESULT_OK, intent);
        }
        this.finish();
    }

    /**
     * 获取选中的路线id
     */
    private void getRouteIds() {
        int count = 0;
        // Each call starts a new list; unticked entries and entries with a null id are skipped.
        routeIdsStrResult = new ArrayList<>();
        if (routeList != null && routeList.size() > 0) {
            for (RouteFilterEntity entity : routeList) {
                if (!entity.isCheck() || entity.getId() == null) {
                    continue;
                }
                count++;
                // routeName takes the first ticked route's name. Example: ticked A (id 4) and B
                // (id 7) give ["4","7"] and "2条   A  等".
                if (routeIdsStrResult.size() == 0) {
                    routeName = entity.getRouteName();
                }
                routeIdsStrResult.add(String.valueOf(entity.getId()));
            }
        }
        // If routeName is empty here, as when nothing is ticked on a first call, the returned name
        // is empty instead of a count summary.
        if (!TextUtils.isEmpty(routeName)) {
            routeName = count + "条   " + routeName + "  等";
        } else {
            routeName = "";
        }
    }

    /**
     * 获取选中的路线id
     */
    private void getRouteIntegerIds() {
        int count = 0;
        // Same selection as getRouteIds, but collected as Integer ids for the update request body.
        routeIdsResult = new ArrayList<>();
        if (routeList != null && routeList.size() > 0) {
            for (RouteFilterEntity entity : routeList) {
                if (!entity.isCheck() || entity.getId() == null) {
                    continue;
                }
                count++;
                if (routeIdsResult.size() == 0) {
                    routeName = entity.getRouteName();
                }
                routeIdsResult.add(entity.getId());
            }
        }
        // Unlike getRouteIds, this always builds the summary, even when no route is ticked.
        routeName = count + "条   " + routeName + "  等";
    }

    @Override
    public void getRestRoute(boolean hasRoute, List<RouteFilterEntity> routeList) {
        // A null list is treated as a load failure, while an empty one shows a separate empty tip.
        if (routeList == null) {
            this.mLoadingView.setEmptyTip("路线加载失败");
            this.mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            return;
        }
        this.routeList = routeList;
        if (routeList.size() == 0)
            this.mLoadingView.setEmptyTip("暂无可分配的路线");
        // The loading view is hidden only when at least one route exists.
        this.mLoadingView.postLoadState(routeList.size() == 0 ?
                UniversalLoadingView.State.LOADING_EMPTY : UniversalLoadingView.State.GONE);
        addItemToFloatLayout();
    }

    @Override
    public void updateRestRoute(boolean data) {
        hideLoading();
        // On success, an empty-string event tagged "notify_detail" is posted on the EventBus, then
        // a toast is shown and the page closes. On false the modal hides and the page stays open.
        if (data) {
            EventBus.getDefault().post("", "notify_detail");
            ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            finish();
        }
    }
}
