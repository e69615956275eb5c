/*
 * Dagger MembersInjector for BaseRefreshFragment. injectMembers takes one presenter from the
 * provider on each call and writes it straight into the fragment's protected mPresenter field
 * through injectMPresenter. That direct field access is why this class sits in the same package.
 */
package com.renvolix.delivery.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseRefreshFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseRefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseRefreshFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseRefreshFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseRefreshFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
