/*
 * Dagger component for the help screen, using RestHelpModule and bindings exposed by AppComponent
 * under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestHelpModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;

import dagger.Component;

/**
 * 帮助界面
 */
@ActivityScope
@Component(modules = RestHelpModule.class, dependencies = AppComponent.class)
public interface RestHelpComponent {
    /**
     * Fills the help activity's Inject-annotated members from those bindings.
     */
    void inject(RestHelpActivity activity);
}
