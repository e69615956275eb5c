/*
 * Declares an activity-scoped Dagger component that draws on AppComponent and AdvancePaymentModule
 * to inject into AdvancePaymentListFragment and AdvancePaymentOrderListActivity.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.AdvancePaymentModule;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentOrderListActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.AdvancePaymentListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AdvancePaymentModule.class, dependencies = AppComponent.class)
public interface AdvancePaymentComponent {
    void inject(AdvancePaymentListFragment fragment);

    void inject(AdvancePaymentOrderListActivity activity);

}
