/*
 * Declares an activity-scoped Dagger component that draws on AppComponent and
 * DistributionWarnModule to fill DistributionWarnActivity's injected members.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.DistributionWarnModule;
import com.renvolix.delivery.mvp.my.ui.activity.DistributionWarnActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DistributionWarnModule.class)
public interface DistributionWarComponent {
    /**
     * Fills the activity's fields in place and returns nothing.
     */
    void inject(DistributionWarnActivity activity);
}
