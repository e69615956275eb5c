/*
 * Declares an activity-scoped component whose inject method fills an OutOrderDetailActivity using
 * OutOrderDetailModule together with what AppComponent exposes.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDetailModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;

import dagger.Component;

/**
 * description 出餐订单详情Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutOrderDetailModule.class)
public interface OutOrderDetailComponent {
    void inject(OutOrderDetailActivity activity);
}
