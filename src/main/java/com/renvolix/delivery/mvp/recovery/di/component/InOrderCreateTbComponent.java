/*
 * Declares the activity-scoped component built from InOrderCreateTbModule and an AppComponent; its
 * only target, InOrderCreateTbActivity, receives an InOrderCreateTbPresenter.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCreateTbModule;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderCreateTbActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InOrderCreateTbModule.class)
public interface InOrderCreateTbComponent {
    void inject(InOrderCreateTbActivity activity);
}
