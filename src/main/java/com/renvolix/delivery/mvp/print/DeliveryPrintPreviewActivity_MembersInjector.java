/*
 * Supplies DeliveryPrintPreviewActivity's presenter during Dagger injection by taking an instance
 * from the provider and handing it to the base activity's injector. create and the constructor
 * just capture the provider.
 */
package com.renvolix.delivery.mvp.print;

import com.renvolix.delivery.base.BasePrintActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryPrintPreviewActivity_MembersInjector
    implements MembersInjector<DeliveryPrintPreviewActivity> {
  private final Provider<PrintPreviewPresenter> mPresenterProvider;

  public DeliveryPrintPreviewActivity_MembersInjector(
      Provider<PrintPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryPrintPreviewActivity> create(
      Provider<PrintPreviewPresenter> mPresenterProvider) {
    return new DeliveryPrintPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryPrintPreviewActivity instance) {
    // Each injection calls get once, so whether the activity shares a presenter depends on the
    // provider's scope.
    BasePrintActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
