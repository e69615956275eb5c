/*
 * Gives PrintfBlueListActivity its presenter. create wraps the given provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector,
 * which sets the inherited mPresenter field. Injection has to finish before the activity first
 * uses mPresenter in initData.
 */
package com.renvolix.delivery.mvp.print;

import com.renvolix.delivery.base.BasePrintActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintfBlueListActivity_MembersInjector
    implements MembersInjector<PrintfBlueListActivity> {
  private final Provider<PrintPreviewPresenter> mPresenterProvider;

  public PrintfBlueListActivity_MembersInjector(
      Provider<PrintPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrintfBlueListActivity> create(
      Provider<PrintPreviewPresenter> mPresenterProvider) {
    return new PrintfBlueListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrintfBlueListActivity instance) {
    BasePrintActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
