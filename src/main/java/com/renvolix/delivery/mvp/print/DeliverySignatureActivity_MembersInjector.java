/*
 * Supplies a DeliverySignatureActivity with its SignaturePresenter. Each injectMembers call takes
 * one presenter from the provider and passes it, with the instance, to
 * BasePrintActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.print;

import com.renvolix.delivery.base.BasePrintActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.SignaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverySignatureActivity_MembersInjector implements MembersInjector<DeliverySignatureActivity> {
  private final Provider<SignaturePresenter> mPresenterProvider;

  public DeliverySignatureActivity_MembersInjector(Provider<SignaturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliverySignatureActivity> create(
      Provider<SignaturePresenter> mPresenterProvider) {
    return new DeliverySignatureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverySignatureActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends on the provider.
    BasePrintActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
