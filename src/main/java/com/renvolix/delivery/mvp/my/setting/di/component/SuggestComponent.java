/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * SuggestModule, and whose single injection target is SuggestActivity.
 */
package com.renvolix.delivery.mvp.my.setting.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.di.module.SuggestModule;
import com.renvolix.delivery.mvp.my.setting.ui.activity.SuggestActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SuggestModule.class)
public interface SuggestComponent {
    void inject(SuggestActivity activity);
}
