/*
 * Declares an activity-scoped injector for SettlementEditMoneyActivity, combining bindings from
 * EditMoneyModule with those that the AppComponent dependency exposes.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.EditMoneyModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementEditMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = EditMoneyModule.class,dependencies = AppComponent.class)
public interface EditMoneyComponent {
    void inject(SettlementEditMoneyActivity activity);
}
