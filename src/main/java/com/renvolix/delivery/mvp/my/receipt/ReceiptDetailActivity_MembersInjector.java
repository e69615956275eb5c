/*
 * Dagger members injector for ReceiptDetailActivity. injectMembers asks the stored provider for a
 * ReceiptPresenter on each call and sets it as the activity's mPresenter through BaseActivity's
 * injector.
 */
package com.renvolix.delivery.mvp.my.receipt;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.receipt.presenter.ReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailActivity_MembersInjector implements MembersInjector<ReceiptDetailActivity> {
  private final Provider<ReceiptPresenter> mPresenterProvider;

  public ReceiptDetailActivity_MembersInjector(Provider<ReceiptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiptDetailActivity> create(
      Provider<ReceiptPresenter> mPresenterProvider) {
    return new ReceiptDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
