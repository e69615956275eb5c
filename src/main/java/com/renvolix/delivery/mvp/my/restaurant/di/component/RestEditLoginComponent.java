/*
 * Dagger component that injects the screen for editing registration information, combining
 * RestEditLoginModule with the bindings AppComponent exposes.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestEditLoginModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestEditLoginActivity;

import dagger.Component;

/**
 * 编辑 登记信息
 */
@ActivityScope
@Component(modules = RestEditLoginModule.class, dependencies = AppComponent.class)
public interface RestEditLoginComponent {
    /**
     * Fills the activity's Inject-annotated members; the module's scoped bindings are reused for
     * this component instance.
     */
    void inject(RestEditLoginActivity activity);
}
