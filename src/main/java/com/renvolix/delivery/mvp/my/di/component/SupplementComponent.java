/*
 * Declares the activity-scoped Dagger component that injects SupplementOrderListActivity with
 * bindings from SupplementModule and AppComponent.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.SupplementModule;
import com.renvolix.delivery.mvp.my.ui.activity.SupplementOrderListActivity;

import dagger.Component;

/**
 * Description:<补单><br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SupplementModule.class)
public interface SupplementComponent {
    /**
     * DaggerSupplementComponent implements this by assigning a fresh presenter to the activity.
     */
    void inject(SupplementOrderListActivity activity);
}
