/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * VersionModule. One component type serves three screens, AboutActivity, MySettingActivity and
 * FontSizeActivity, each through its own inject overload.
 */
package com.renvolix.delivery.mvp.my.setting.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule;
import com.renvolix.delivery.mvp.my.setting.ui.activity.AboutActivity;
import com.renvolix.delivery.mvp.my.ui.activity.FontSizeActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VersionModule.class)
public interface VersionComponent {

    void inject(AboutActivity activity);

    void inject(MySettingActivity activity);

    void inject(FontSizeActivity fontsizeActivity);
}
