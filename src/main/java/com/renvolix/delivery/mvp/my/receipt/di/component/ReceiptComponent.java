/*
 * Declares the activity-scoped injector for the two receipt activities. It combines
 * ReceiptModule's bindings with the Retrofit exposed by AppComponent.
 */
package com.renvolix.delivery.mvp.my.receipt.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptListActivity;
import com.renvolix.delivery.mvp.my.receipt.di.module.ReceiptModule;

import dagger.Component;

@ActivityScope
@Component(
  modules = ReceiptModule.class,
  dependencies = AppComponent.class
)
public interface ReceiptComponent {

    void inject(ReceiptListActivity receiptActivity);

    void inject(ReceiptDetailActivity receiptDetailActivity);
}
