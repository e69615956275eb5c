/*
 * Dagger component for the bill screens, depending on AppComponent and BillModule. Its two inject
 * methods give StatementListActivity and StatementSearchListActivity a presenter in the same way.
 */
package com.renvolix.delivery.mvp.my.statement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.statement.di.module.BillModule;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementListActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementSearchListActivity;

import dagger.Component;

/**
 * 帐户明细模块
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BillModule.class)
public interface BillComponent {
    void inject(StatementListActivity mBillActivity);
    void inject(StatementSearchListActivity mStatementSearchListActivity);
}
