/*
 * Dagger component that injects the statement detail and settlement order detail activities from
 * OrderDetailModule. The Retrofit instance the module needs comes from the bindings AppComponent
 * exposes.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementDetailActivity;
import com.renvolix.delivery.mvp.settlement.di.module.OrderDetailModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {

    void inject(StatementDetailActivity statementDetailActivity);

    void inject(SettlementOrderDetailActivity settlementOrderDetailActivity);
}
