/*
 * Dagger members injector for the bill preview activity. It holds the presenter provider, and on
 * each injection it takes a presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewRestBillListActivity_MembersInjector implements MembersInjector<PreviewRestBillListActivity> {
  private final Provider<PrintPreviewPresenter> mPresenterProvider;

  public PreviewRestBillListActivity_MembersInjector(Provider<PrintPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewRestBillListActivity> create(
      Provider<PrintPreviewPresenter> mPresenterProvider) {
    return new PreviewRestBillListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewRestBillListActivity instance) {
    // get() is called once per injection, and the provider's scope decides whether that returns a
    // shared or a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
