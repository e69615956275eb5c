/*
 * Declares the activity-scoped Dagger component for the report filter and warning filter
 * activities, with bindings from ReportFilterModule and AppComponent; DaggerReportFilterComponent
 * implements it.
 */
package com.renvolix.delivery.mvp.my.report.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.di.module.ReportFilterModule;
import com.renvolix.delivery.mvp.my.report.ui.ReportFilterActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnFilterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReportFilterModule.class)
public interface ReportFilterComponent {
    void inject(ReportFilterActivity reportFilterActivity);

    /**
     * Served by the same presenter binding as the report filter activity.
     */
    void inject(RestWarnFilterActivity restWarnFilterActivity);

}
