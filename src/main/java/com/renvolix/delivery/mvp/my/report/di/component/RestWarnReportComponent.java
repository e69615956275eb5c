/*
 * Declares the activity-scoped Dagger component for the warning report and data report activities,
 * using RestWarnReportModule and AppComponent; DaggerRestWarnReportComponent implements it.
 */
package com.renvolix.delivery.mvp.my.report.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.di.module.RestWarnReportModule;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnReportActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RestWarnReportModule.class)
public interface RestWarnReportComponent {
    void inject(RestWarnReportActivity restWarnReportActivity);

    /**
     * Shares the presenter type used for RestWarnReportActivity.
     */
    void inject(DataReportActivity dataReportActivity);

}
