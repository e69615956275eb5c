/*
 * Declares the activity-scoped component that pairs InOrderModule with an AppComponent dependency,
 * injecting InOrderPresenter into TotalInOrderFragment and OrderSearchActivity; the AppComponent
 * must supply Retrofit.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderModule;
import com.renvolix.delivery.mvp.recovery.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment.TotalInOrderFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InOrderModule.class)
public interface InOrderComponent {
    void inject(TotalInOrderFragment fragment);
    void inject(OrderSearchActivity activity);
}
