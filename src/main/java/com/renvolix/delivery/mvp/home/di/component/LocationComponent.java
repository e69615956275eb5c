/*
 * Declares the Dagger component, under ActivityScope, that depends on AppComponent and installs
 * LocationModule; its only member injects GpsService.
 */
package com.renvolix.delivery.mvp.home.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.home.di.module.LocationModule;
import com.renvolix.delivery.mvp.home.ui.GpsService;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocationModule.class)
public interface LocationComponent {
    void inject(GpsService gpsService);
}
