/*
 * Declares the activity-scoped component for ReckoningDelOrderActivity.
 * DaggerReckoningDelOrderComponent implements it, and its builder requires an AppComponent and a
 * ReckoningDelOrderModule.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningDelOrderModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningDelOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules =ReckoningDelOrderModule.class )
public interface ReckoningDelOrderComponent {

    void inject(ReckoningDelOrderActivity activity);
}
