/*
 * Declares the ActivityScope Dagger component for TbReportRemainDetailActivity, built from
 * TbReportRemainDetailModule and AppComponent; DaggerTbReportRemainDetailComponent implements it.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainDetailModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = TbReportRemainDetailModule.class,
  dependencies = AppComponent.class
)
public interface TbReportRemainDetailComponent {
    /**
     * Sets the activity's presenter from the module's model and view.
     */
    void inject(TbReportRemainDetailActivity activity);
}
