/*
 * Declares the activity-scoped component built from InOrderDetailModule and an AppComponent,
 * injecting an InOrderDetailPresenter into InOrderTbDetailActivity only.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderDetailModule;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InOrderDetailModule.class)
public interface InOrderDetailComponent {
    void inject(InOrderTbDetailActivity activity);
}
