/*
 * Declares an activity-scoped component built on AppComponent with DeliveryUpLoadPZModule
 * installed. Its inject method supplies the dependencies of a DeliveryUpLoadPZActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryUpLoadPZModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryUpLoadPZActivity;

import dagger.Component;

/**
 * description：上传配送凭证
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeliveryUpLoadPZModule.class)
public interface DeliveryUpLoadPZComponent {
    void inject(DeliveryUpLoadPZActivity activity);
}
