/*
 * Declares the Dagger graph for six account-settings activities, joining AccountInfoModule with
 * the application-wide AppComponent so that each activity can receive an AccountInfoPresenter.
 */
package com.renvolix.delivery.mvp.my.setting.account.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountCheckSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputNewPhoneActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputPhoneActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountResetPwdActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountUpdatePhoneActivity;

import dagger.Component;

/**
 * ActivityScope bindings live as long as one component instance, and the AppComponent dependency
 * means an AppComponent instance must be handed in when the component is built.
 */
@ActivityScope
@Component(modules = AccountInfoModule.class, dependencies = AppComponent.class)
public interface AccountInfoComponent {

    /**
     * Each overload fills the given activity's injectable members.
     */
    void inject(AccountInputPhoneActivity accountInputPhoneActivity);

    void inject(AccountInputNewPhoneActivity accountInputNewPhoneActivity);

    void inject(AccountResetPwdActivity accountResetPwdActivity);

    void inject(AccountCheckSmsActivity accountCheckSmsActivity);

    void inject(AccountInputSmsActivity accountInputSmsActivity);

    void inject(AccountUpdatePhoneActivity accountUpdatePhoneActivity);
}
