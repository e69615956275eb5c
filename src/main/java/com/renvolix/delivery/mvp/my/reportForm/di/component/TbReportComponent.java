/*
 * Declares the Dagger component shared by the list and detail TB report activities, drawing on
 * TbReportModule and AppComponent under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbDetailReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportListActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = TbReportModule.class,
  dependencies = AppComponent.class
)
public interface TbReportComponent {
  void inject(TbReportListActivity activity);

  /**
   * Uses the same module bindings as the list activity's overload above.
   */
  void inject(TbDetailReportListActivity activity);
}
