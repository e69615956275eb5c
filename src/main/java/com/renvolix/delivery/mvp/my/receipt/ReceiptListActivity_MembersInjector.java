/*
 * Gives ReceiptListActivity its presenter through Dagger: injectMembers takes a ReceiptPresenter
 * from the provider and passes it to the base-activity injector, which sets the mPresenter field.
 * The static create and the constructor build the same injector.
 */
package com.renvolix.delivery.mvp.my.receipt;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.receipt.presenter.ReceiptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptListActivity_MembersInjector
    implements MembersInjector<ReceiptListActivity> {
  private final Provider<ReceiptPresenter> mPresenterProvider;

  public ReceiptListActivity_MembersInjector(Provider<ReceiptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiptListActivity> create(
      Provider<ReceiptPresenter> mPresenterProvider) {
    return new ReceiptListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptListActivity instance) {
    // The presenter is fetched from the provider on every injectMembers call, so the provider's
    // scope decides whether activities share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
