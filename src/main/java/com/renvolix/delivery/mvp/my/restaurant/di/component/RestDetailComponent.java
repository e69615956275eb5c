/*
 * Dagger component that injects both restaurant detail activities, drawing bindings from
 * RestDetailModule and from the AppComponent dependency within ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestDetailModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;

import dagger.Component;

/**
 * 餐厅详情
 */
@ActivityScope
@Component(modules = RestDetailModule.class, dependencies = AppComponent.class)
public interface RestDetailComponent {
    /**
     * Fills the activity's Inject-annotated members from this component's bindings.
     */
    void inject(RestDetailActivity activity);

    /**
     * Uses the same module, so this activity gets the same view and model types.
     */
    void inject(RestDetailNewActivity activity);
}
