/*
 * Declares the activity-scoped component for ReckoningSettOrderActivity.
 * DaggerReckoningSettOrderComponent implements it from an AppComponent and a
 * ReckoningSettOrderModule.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningSettOrderModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningSettOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ReckoningSettOrderModule.class)
public interface ReckoningSettOrderComponent {

    void inject(ReckoningSettOrderActivity activity);
}
