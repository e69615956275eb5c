/*
 * Declares an activity-scoped Dagger component whose single graph, built from AppComponent plus
 * MoneyListModule, can inject both OrderSearchActivity and BackMoneyListFragment.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyListModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.backMoney.ui.fragment.subfragment.BackMoneyListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MoneyListModule.class)
public interface MoneyListComponent {
    void inject(OrderSearchActivity activity);

    /**
     * A separate overload lets the fragment be injected by the same component type as the
     * activity.
     */
    void inject(BackMoneyListFragment fragment);
}
