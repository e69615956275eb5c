/*
 * Declares the Dagger component for RestOrdeDetailActivity, joining RestOrdeDetailModule with
 * AppComponent as a dependency under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestOrdeDetailModule;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrdeDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = RestOrdeDetailModule.class,
  dependencies = AppComponent.class
)
public interface RestOrdeDetailComponent {
    /**
     * Sets the activity's injected members from this graph.
     */
    void inject(RestOrdeDetailActivity activity);
}
