/*
 * Declares the activity-scoped Dagger component that depends on AppComponent and installs
 * HomeModule; its only member injects HomeActivity.
 */
package com.renvolix.delivery.mvp.home.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.home.di.module.HomeModule;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity homeActivity);
}
