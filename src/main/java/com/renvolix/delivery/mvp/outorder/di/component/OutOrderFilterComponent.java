/*
 * Declares an activity-scoped component that draws on AppComponent and OutOrderFilterModule to
 * inject an OutOrderFilterActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderFilterModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderFilterActivity;

import dagger.Component;

/**
 * description 出餐订单筛选Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutOrderFilterModule.class)
public interface OutOrderFilterComponent {
    void inject(OutOrderFilterActivity activity);
}
