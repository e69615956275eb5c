/*
 * Declares the Dagger component for ReportConditionActivity, built from ReportConditionModule and
 * the dependencies AppComponent exposes, under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReportConditionModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportConditionActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = ReportConditionModule.class,
  dependencies = AppComponent.class
)
public interface ReportConditionComponent {
    /**
     * Populates the activity's injected members.
     */
    void inject(ReportConditionActivity activity);

}
