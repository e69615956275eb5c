/*
 * Declares the activity-scoped component for the order-detail screen, fed by MallOrderDetailModule
 * and by AppComponent for Retrofit. Its one method injects a MallOrderDetailActivity.
 */
package com.renvolix.delivery.mvp.my.mall.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderDetailModule;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MallOrderDetailModule.class, dependencies = AppComponent.class)
public interface MallOrderDetailComponent {

    void inject(MallOrderDetailActivity activity);
}
