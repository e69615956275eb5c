/*
 * Declares one Dagger component, scoped with ActivityScope, whose graph of ReceivableReportModule
 * plus AppComponent serves three activities.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = ReceivableReportModule.class,
  dependencies = AppComponent.class
)
public interface ReceivableReportComponent {
    /**
     * Each overload injects a different activity type from the same module, so they share its
     * bindings within one component instance.
     */
    void inject(ReceivableListActivity activity);
    void inject(ReceivableDetailActivity activity);
    void inject(RestOrderListActivity activity);
}
