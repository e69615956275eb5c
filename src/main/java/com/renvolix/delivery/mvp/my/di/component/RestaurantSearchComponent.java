/*
 * Declares one activity-scoped component that serves two search activities. Both are injected from
 * RestaurantSearchModule and AppComponent.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.RestaurantSearchModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddRestSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RestaurantSearchModule.class)
public interface RestaurantSearchComponent {
    /**
     * Both overloads lead to the same presenter construction in DaggerRestaurantSearchComponent.
     */
    void inject(RestSearchActivity activity);

    void inject(AddRestSearchActivity activity);
}
