/*
 * Declares the component type that DaggerOutStartComponent implements. It requires AppComponent
 * and OutStartModule, and its two inject overloads cover the activities that receive an
 * OutStartPresenter.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.OutStartModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutEditTbNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectOutOrderTypeActivity;

import dagger.Component;

/**
 * description 出餐开台确认界面Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = OutStartModule.class)
public interface OutStartComponent {
    /**
     * The implementation gives each call its own presenter, but both activities share the model
     * and view held by one component instance.
     */
    void inject(OutEditTbNumActivity activity);
    void inject(SelectOutOrderTypeActivity activity);
}
