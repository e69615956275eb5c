/*
 * Declares an activity-scoped Dagger component that draws on AppComponent and ComplainModule to
 * inject into ComplainActivity.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.ComplainModule;
import com.renvolix.delivery.mvp.my.ui.activity.ComplainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ComplainModule.class)
public interface ComplainComponent {
    void inject(ComplainActivity complainActivity);

}
