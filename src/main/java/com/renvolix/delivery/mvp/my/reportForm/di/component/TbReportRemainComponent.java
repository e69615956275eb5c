/*
 * Declares the ActivityScope Dagger component for TbReportRemainActivity, which combines
 * TbReportRemainModule with AppComponent; DaggerTbReportRemainComponent implements it.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = TbReportRemainModule.class,
  dependencies = AppComponent.class
)
public interface TbReportRemainComponent {
    /**
     * Gives the activity its presenter.
     */
    void inject(TbReportRemainActivity activity);

}
