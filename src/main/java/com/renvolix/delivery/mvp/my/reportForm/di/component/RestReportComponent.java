/*
 * Declares one ActivityScope Dagger component, built from RestReportModule and AppComponent, that
 * injects three activities.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.report.ui.RestStoreReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportListActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = RestReportModule.class,
  dependencies = AppComponent.class
)
public interface RestReportComponent {
    void inject(RestReportListActivity activity);
    void inject(RestReportDetailActivity activity);
    /**
     * RestStoreReportListActivity comes from a different package but is injected from the same
     * module graph.
     */
    void inject(RestStoreReportListActivity activity);
}
