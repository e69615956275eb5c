/*
 * Declares an activity-scoped component, based on AppComponent and OutOrderUnDayModule, that
 * injects the members of AddTablewareNumActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderUnDayModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;

import dagger.Component;

/**
 * description 每个订单添加用餐人数Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OutOrderUnDayModule.class)
public interface OutOrderUnDayComponent {
    void inject(AddTablewareNumActivity activity);
}
