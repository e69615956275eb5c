/*
 * Sets the presenter field on a dialog fragment, either from the stored provider through
 * injectMembers or directly through the static method, which DaggerAllFilterComponent calls with a
 * presenter it builds itself.
 */
package com.renvolix.delivery.popupwindow.filter;

import com.renvolix.delivery.base.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseDialogFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseDialogFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<P> instance) {
    // Pulls a value from the provider on every call, so whether instances share a presenter
    // depends on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseDialogFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
