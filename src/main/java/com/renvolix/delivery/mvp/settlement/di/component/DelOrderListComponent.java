/*
 * Declares an activity-scoped injector for SelectDelOrderActivity, which draws bindings from
 * DelOrderListModule and from the AppComponent it depends on.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.DelOrderListModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelectDelOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DelOrderListModule.class,dependencies = AppComponent.class)
public interface DelOrderListComponent {
    void inject(SelectDelOrderActivity activity);
}
