/*
 * Dagger component used only by OrderSearchActivity, which it injects from SettlementListModule
 * and from AppComponent's exposed bindings. The activity must build it with both before calling
 * inject.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementListModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.OrderSearchActivity;

import dagger.Component;

/**
 * ================================================
 * 订单搜索 component
 * <p>
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettlementListModule.class)
public interface SettlementListComponent {

    void inject(OrderSearchActivity orderSearchActivity);
}
