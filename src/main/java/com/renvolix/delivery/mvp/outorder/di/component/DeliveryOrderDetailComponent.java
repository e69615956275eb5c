/*
 * Declares an activity-scoped component that depends on AppComponent and installs
 * DeliveryOrderDetailModule. Passing a DeliveryOrderDetailActivity to inject fills its injectable
 * members from that module.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryOrderDetailModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;

import dagger.Component;

/**
 * description：配送订单详情Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeliveryOrderDetailModule.class)
public interface DeliveryOrderDetailComponent {
    void inject(DeliveryOrderDetailActivity activity);
}
