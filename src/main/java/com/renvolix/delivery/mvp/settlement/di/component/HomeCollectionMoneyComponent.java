/*
 * Dagger component that fills the injected fields of four activities and two fragments on the
 * collection screens. The bindings come from HomeCollectionMoneyModule plus whatever AppComponent
 * exposes. A caller must build it with an AppComponent and a module holding its view, then call
 * the inject overload matching its own type.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.AlreadyCollectionListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsWaitingAccountListActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.RestDetailsCollectionListFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.TotalSettlementFragment;

import dagger.Component;

/**
 * The scope matches the module's providers, so the view and model are made once per component
 * instance and reused for every inject call on it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeCollectionMoneyModule.class)
public interface HomeCollectionMoneyComponent {

    void inject(AlreadyCollectionListActivity alreadyCollectionListActivity);

    void inject(RestaurantDetailsCollectionListActivity restaurantDetailsCollectionListActivity);

    void inject(TotalSettlementFragment totalSettlementFragment);

    void inject(RestaurantDetailsWaitingAccountListActivity restaurantDetailsWaitingAccountListActivity);

    void inject(RestaurantDetailsCollectionActivity restaurantDetailsCollectionActivity);

    void inject(RestDetailsCollectionListFragment restDetailsCollectionListFragment);
}
