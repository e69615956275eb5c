/*
 * Declares the Dagger component that injects the SMS-code screens. Its ActivityScope matches the
 * scope on LoginModule's bindings, so one built component gives each injected screen the same
 * model and view.
 */
package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.di.module.LoginModule;
import com.renvolix.delivery.mvp.login.ui.activity.LoginInputSmsActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginForgetPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginResetPwdActivity;

import dagger.Component;

/**
 * Activity-scoped component of the Login screens; shared bindings come from AppComponent, screen
 * bindings from LoginModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Each overload serves one activity type; a screen not listed here cannot be injected by this
     * component.
     */
    void inject(LoginInputSmsActivity activity);

    void inject(LoginForgetPwdActivity activity);

    void inject(LoginResetPwdActivity activity);
}
