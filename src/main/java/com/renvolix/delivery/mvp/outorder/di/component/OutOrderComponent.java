/*
 * Declares one activity-scoped component, backed by AppComponent and OutOrderModule, that serves
 * two targets: TotalOutOrderFragment and OrderSearchActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment.TotalOutOrderFragment;

import dagger.Component;

/**
 * description 出餐订单界面Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutOrderModule.class)
public interface OutOrderComponent {
    /**
     * Because both targets share this component type, an instance reused for both injections would
     * also share its activity-scoped objects.
     */
    void inject(TotalOutOrderFragment fragment);
    void inject(OrderSearchActivity activity);
}
