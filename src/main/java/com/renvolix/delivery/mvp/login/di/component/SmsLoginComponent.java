package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.di.module.SmsLoginModule;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;

import dagger.Component;

/**
 * Activity-scoped component of the SmsLogin screens; shared bindings come from AppComponent, screen
 * bindings from SmsLoginModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SmsLoginModule.class)
public interface SmsLoginComponent {
    /**
     * Members injection follows the declared type, so a subclass passed here gets only
     * LoginSmsActivity's fields.
     */
    void inject(LoginSmsActivity activity);
}
