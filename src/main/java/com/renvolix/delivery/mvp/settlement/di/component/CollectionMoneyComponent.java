/*
 * Declares the activity-scoped injector for CollectionMoneyActivity, built from
 * CollectionMoneyModule on top of AppComponent, whose bindings such as Retrofit it can draw on.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.CollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.CollectionMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CollectionMoneyModule.class,dependencies = AppComponent.class)
public interface CollectionMoneyComponent {


    void inject(CollectionMoneyActivity activity);
}
