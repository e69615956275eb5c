/*
 * Dagger component shared by two restaurant list activities; both draw on RestaurantModule and
 * AppComponent's exposed bindings under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestBindListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestListActivity;

import dagger.Component;

/**
 * 餐厅列表
 */
@ActivityScope
@Component(modules = RestaurantModule.class, dependencies = AppComponent.class)
public interface RestaurantComponent {
    /**
     * Fills the bound-restaurant list activity's Inject-annotated members.
     */
    void inject(RestBindListActivity activity);

    /**
     * Fills the restaurant list activity's members from the same bindings, so both screens share
     * one module contract.
     */
    void inject(RestListActivity activity);
}
