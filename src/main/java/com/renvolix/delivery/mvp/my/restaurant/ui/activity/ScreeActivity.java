/*
 * Shows a filter panel inside a frame container and returns the chosen filter to the caller as the
 * "screeEntity" extra. initData injects the presenter, reads the starting filter from the intent
 * and builds the panel through RestScreeView. The panel's selection callback, a tap outside the
 * panel and the back key all end in finishPage. Lists are fetched when EventBus posts arrive on
 * tags such as "getRouteList": each subscriber asks the presenter, and the reply comes back
 * through the list overload of the same name, which hands it to the RestScreeView. The activity is
 * registered on EventBus from onResume until onDestroy.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerScreeComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ScreeModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestScreeEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ScreePresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.view.RestScreeView;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ScreeActivity extends BaseActivity<ScreePresenter> implements ScreeContract.View {
    @BindView(R.id.out_container)
    FrameLayout mLayoutScree;
    /**
     * Played once on the panel as it is added.
     */
    private Animation startAnimation;

    private RestScreeView screeView;
    private View mRestScreeView;

    /**
     * Current filter. It starts as the intent's extra, which may be absent, and is replaced by
     * whatever the panel reports; finishPage returns it.
     */
    private RestScreeEntity screeEntity;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_scree_base_view);
    }

    @Override
    protected void initData() {
        DaggerScreeComponent.builder().appComponent(appComponent).screeModule(new ScreeModule(this)).build().inject(this);
        // Without this extra screeEntity stays null, and finishPage then finishes without setting
        // a result.
        screeEntity = (RestScreeEntity) getIntent().getSerializableExtra("screeEntity");
        addScreeView();
    }

    private void addScreeView() {
        // Inflated with a null parent, so the layout root's own params are dropped; the params
        // built below set size and position instead.
        mRestScreeView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_scree_restaurant, null);

        // 动画
        startAnimation = AnimationUtils.loadAnimation(mContext,
                R.anim.dialog_slide_in_right);
        mRestScreeView.startAnimation(startAnimation);


        // Full width, content height, pinned to the bottom of the container. The left margin of
        // 200 is in raw pixels, not dp, and leaves a strip of the outer container visible and
        // tappable.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 200;
        mLayoutScree.addView(mRestScreeView, params);

        // Consume clicks on the panel so they don't reach the outer container and close the page
        mRestScreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // RestScreeView gets the inflated panel and the current filter. When it reports a
        // selection, the new entity is stored before finishPage so that it is the one returned.
        screeView = new RestScreeView(mContext, mRestScreeView, screeEntity, new RestScreeView.CheckListener() {
            @Override
            public void OnSelect(RestScreeEntity entity) {
                ScreeActivity.this.screeEntity = entity;
                finishPage();
            }
        });
    }

    @OnClick(R.id.out_container)
    void onClick(View v) {
        // Only the outer container's id is handled. Clicks on the panel are consumed by its own
        // listener and never get here.
        if (v.getId() == R.id.out_container) {
            finishPage();
        }
    }

    @Override
    public void getRouteList(List<RouteFilterEntity> routeList) {
        // When Utils.isEmpty reports the list empty, the panel keeps its current routes.
        if(!Utils.isEmpty(routeList)){
            List<RouteFilterEntity> mList = new ArrayList<>();
            // Prepends an entry with id -1 ahead of the real routes, so routes [A, B] reach the
            // panel as [(-1), A, B].
            mList.add(new RouteFilterEntity(-1, "全部"));
            mList.addAll(routeList);
            screeView.setRouteList(mList);
        }
    }

    @Override
    public void getTbTypeList(List<TbTypeFilterEntity> tbTypeList) {

    }

    @Override
    public void getSettTypeList(List<SettTypeFilterEntity> settTypeList) {
        if(!Utils.isEmpty(settTypeList)){
            List<SettTypeFilterEntity> mList = new ArrayList<>();
            // Adds the same -1 head entry as the route list.
            mList.add(new SettTypeFilterEntity(-1, "全部"));
            mList.addAll(settTypeList);
            screeView.setSettlementTypeList(mList);
        }
    }

    @Override
    public void getQsList(List<ConfirmFilterEntity> qsList) {

    }

    @Override
    public void getCategoryList(List<RestCategoryEntity> categoryEntityList) {
        // Categories go to the panel as received, with no -1 head entry.
        if(!Utils.isEmpty(categoryEntityList)){
            screeView.setCategory(categoryEntityList);
        }
    }


    /**
     * A post on this tag makes the presenter load the list, and the reply lands in the list
     * overload of the same name. The String payload is not used.
     */
    @Subscriber(tag = "getTbTypeList")
    public void getTbTypeList(String tag) {
        mPresenter.getTbTypeList();
    }

    @Subscriber(tag = "getSettTypeList")
    public void getSettTypeList(String tag) {
        mPresenter.getSettTypeList();
    }

    @Subscriber(tag = "getQsList")
    public void getQsList(String tag) {
        mPresenter.getQsList();
    }

    @Subscriber(tag = "getCategoryList")
    public void getCategoryList(String tag) {
        mPresenter.getCategoryList();
    }

    @Subscriber(tag = "getRouteList")
    public void getRouteList(String tag) {
        mPresenter.getRouteList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered only in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishPage, so the current filter is returned just as it is for a tap
        // outside.
        finishPage();
    }

    /**
     * Sets RESULT_OK with the filter only when one exists. With a null filter the page finishes
     * without setting a result.
     */
    private void finishPage() {
        Intent intent = new Intent();
        if(screeEntity != null) {
            intent.putExtra("screeEntity", screeEntity);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

}
