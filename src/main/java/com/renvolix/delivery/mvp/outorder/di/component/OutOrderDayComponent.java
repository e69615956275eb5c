/*
 * Declares an activity-scoped component depending on AppComponent, with OutOrderDayModule
 * providing the bindings injected into DeliveryDayEditMoneyActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDayModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryDayEditMoneyActivity;

import dagger.Component;

/**
 * description 每日零钱编辑Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutOrderDayModule.class)
public interface OutOrderDayComponent {
    void inject(DeliveryDayEditMoneyActivity activity);
}
