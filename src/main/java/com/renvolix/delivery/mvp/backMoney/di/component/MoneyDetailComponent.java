/*
 * Declares an activity-scoped Dagger component that injects MoneyDetailActivity, with shared
 * bindings from AppComponent and the rest from MoneyDetailModule.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyDetailModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.MoneyDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MoneyDetailModule.class)
public interface MoneyDetailComponent {
    void inject(MoneyDetailActivity activity);
}
