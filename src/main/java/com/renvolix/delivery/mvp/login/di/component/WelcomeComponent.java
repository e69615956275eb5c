package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.di.module.WelcomeModule;
import com.renvolix.delivery.mvp.login.ui.activity.WelcomeActivity;

import dagger.Component;

/**
 * Activity-scoped component of the Welcome screens; shared bindings come from AppComponent, screen
 * bindings from WelcomeModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WelcomeModule.class)
public interface WelcomeComponent {
    /**
     * The builder must be given both WelcomeModule and AppComponent before build, or build throws.
     */
    void inject(WelcomeActivity activity);
}
