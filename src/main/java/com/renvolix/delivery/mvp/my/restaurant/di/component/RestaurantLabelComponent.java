/*
 * Dagger component for the restaurant label screen, built from RestaurantLabelModule plus
 * AppComponent's exposed bindings under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantLabelModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestaurantLabelActivity;

import dagger.Component;

/**
 * 餐厅标签
 */
@ActivityScope
@Component(modules = RestaurantLabelModule.class, dependencies = AppComponent.class)
public interface RestaurantLabelComponent {
    /**
     * Fills RestaurantLabelActivity's Inject-annotated members from those bindings.
     */
    void inject(RestaurantLabelActivity activity);
}
