/*
 * Dagger component that injects the restaurant check list and restaurant search activities from
 * one SettlementReleaseModule type and AppComponent. Objects in ActivityScope live only as long as
 * the component instance that made them.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementReleaseModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.CheckRestListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelRestSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettlementReleaseModule.class)
public interface SettlementReleaseComponent {

    void inject(CheckRestListActivity checkRestListActivity);

    void inject(SelRestSearchActivity selRestSearchActivity);
}
