/*
 * Dagger component tied to the activity scope that takes its bindings from BillModule and from
 * what AppComponent exposes, and fills the presenter of each of the three bill activities.
 */
package com.renvolix.delivery.mvp.my.bill.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillDetailActivity;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillListActivity;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillSearchListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BillModule.class)
public interface BillComponent {

    void inject(BillListActivity activity);

    void inject(BillDetailActivity activity);

    void inject(BillSearchListActivity activity);
}
