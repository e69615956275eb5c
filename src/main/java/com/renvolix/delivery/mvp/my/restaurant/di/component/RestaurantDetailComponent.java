/*
 * Dagger component serving two editing activities, for restaurant details and for address, with
 * RestaurantDetailModule and AppComponent's exposed bindings under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantDetailModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateAddressActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateRestaurantActivity;

import dagger.Component;

/**
 * 餐厅详情
 */
@ActivityScope
@Component(modules = RestaurantDetailModule.class, dependencies = AppComponent.class)
public interface RestaurantDetailComponent {
    /**
     * Fills the restaurant update activity's Inject-annotated members.
     */
    void inject(UpdateRestaurantActivity activity);

    /**
     * The address update activity receives the same view and model bindings as the restaurant
     * update activity.
     */
    void inject(UpdateAddressActivity activity);
}
