/*
 * Declares an activity-scoped Dagger component that depends on AppComponent and uses
 * AgreementModule, and whose only injection target is WebViewActivity.
 */
package com.renvolix.delivery.mvp.my.setting.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.di.module.AgreementModule;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AgreementModule.class)
public interface AgreementComponent {

    void inject(WebViewActivity activity);

}
