/*
 * Declares the Dagger component for DeliveryDataReportActivity, combining DeliveryDataReportModule
 * with bindings exposed by AppComponent under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.DeliveryDataReportModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.DeliveryDataReportActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = DeliveryDataReportModule.class,
  dependencies = AppComponent.class
)
public interface DeliveryDataReportComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    void inject(DeliveryDataReportActivity activity);
}
