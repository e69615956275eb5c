/*
 * Declares an activity-scoped Dagger component that injects ReckoningActivity, combining
 * AppComponent bindings with those of ReckoningModule.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ReckoningModule.class)
public interface ReckoningComponent {
    void inject(ReckoningActivity activity);
}
