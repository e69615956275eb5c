/*
 * Declares an activity-scoped component that injects SelectRestActivity, using OutOrderRestModule
 * plus the bindings AppComponent makes available.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderRestModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;

import dagger.Component;

/**
 * description 出餐订单餐饮店切换Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutOrderRestModule.class)
public interface OutOrderRestComponent {
    void inject(SelectRestActivity activity);
}
