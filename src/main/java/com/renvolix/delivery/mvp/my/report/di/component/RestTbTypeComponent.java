/*
 * Declares the activity-scoped Dagger component that injects WarnTablewareListActivity, with
 * bindings from RestTbTypeModule and AppComponent; DaggerRestTbTypeComponent implements it.
 */
package com.renvolix.delivery.mvp.my.report.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.di.module.RestTbTypeModule;
import com.renvolix.delivery.mvp.my.report.ui.WarnTablewareListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RestTbTypeModule.class)
public interface RestTbTypeComponent {
    void inject(WarnTablewareListActivity warnTablewareListActivity);

}
