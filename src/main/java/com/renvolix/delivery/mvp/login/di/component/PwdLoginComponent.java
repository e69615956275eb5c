package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.di.module.PwdLoginModule;
import com.renvolix.delivery.mvp.login.ui.activity.LoginPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginUserListActivity;

import dagger.Component;

/**
 * Activity-scoped component of the PwdLogin screens; shared bindings come from AppComponent, screen
 * bindings from PwdLoginModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PwdLoginModule.class)
public interface PwdLoginComponent {
    /**
     * Both screens share PwdLoginModule's bindings; scoped bindings are cached per component
     * instance, so build one per screen.
     */
    void inject(LoginPwdActivity activity);

    void inject(LoginUserListActivity activity);
}
