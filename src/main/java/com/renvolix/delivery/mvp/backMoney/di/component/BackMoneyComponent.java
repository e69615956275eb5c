/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, takes bindings from
 * BackMoneyModule, and injects BackMoneyActivity.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.BackMoneyModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BackMoneyModule.class, dependencies = AppComponent.class)
public interface BackMoneyComponent {
    void inject(BackMoneyActivity activity);
}
