/*
 * Declares an activity-scoped component depending on AppComponent and installing
 * OutRouteListModule to inject OutRouteListActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutRouteListModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutRouteListActivity;

import dagger.Component;

/**
 * description 出餐订单路线List界面Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OutRouteListModule.class)
public interface OutRouteListComponent {
    void inject(OutRouteListActivity activity);
}
