/*
 * Dagger component for the out-order bill detail screen. It needs AppComponent for shared objects
 * and OutOrderBillDetailModule for the screen's Model and View, and it injects one activity.
 */
package com.renvolix.delivery.mvp.my.statement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.statement.di.module.OutOrderBillDetailModule;
import com.renvolix.delivery.mvp.my.statement.ui.activity.OutOrderBillDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OutOrderBillDetailModule.class)
public interface OutOrderBillDetailComponent {
    void inject(OutOrderBillDetailActivity activity);
}
