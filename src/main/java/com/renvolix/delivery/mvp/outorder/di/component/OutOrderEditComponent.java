/*
 * Declares an activity-scoped component joining AppComponent and OutOrderEditModule to inject the
 * members of UpdateTablewareNumActivity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderEditModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.UpdateTablewareNumActivity;

import dagger.Component;

/**
 * description 每个编辑用餐人数Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutOrderEditModule.class)
public interface OutOrderEditComponent {
    void inject(UpdateTablewareNumActivity activity);
}
