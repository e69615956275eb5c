/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses
 * StoreManagementModule, and injects three store-management activities.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreManagementModule.class)
public interface StoreManagementComponent {

    void inject(StoreManagementActivity activity);

    void inject(StoreManagementDetailActivity activity);

    void inject(StoreHistoryListActivity activity);
}
