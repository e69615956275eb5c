/*
 * Declares the injector for AddContractActivity, combining ContractAddModule bindings with what
 * AppComponent exposes, all under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ContractAddModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.AddContractActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractAddModule.class,dependencies = AppComponent.class)
public interface ContractAddComponent {

    /**
     * Sets the given activity's injectable members from this component's bindings.
     */
    void inject(AddContractActivity addContractActivity);

}
