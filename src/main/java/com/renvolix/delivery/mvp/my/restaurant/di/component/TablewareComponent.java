/*
 * Dagger component for the tableware list screen, combining TablewareModule with AppComponent's
 * exposed bindings under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.TablewareModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.TablewareListActivity;

import dagger.Component;

/**
 * 餐具列表
 */
@ActivityScope
@Component(modules = TablewareModule.class, dependencies = AppComponent.class)
public interface TablewareComponent {
    /**
     * Fills TablewareListActivity's Inject-annotated members from this component.
     */
    void inject(TablewareListActivity activity);
}
