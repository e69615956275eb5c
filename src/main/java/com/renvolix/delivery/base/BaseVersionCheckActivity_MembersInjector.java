/*
 * Dagger MembersInjector for BaseVersionCheckActivity. Each injectMembers call takes one presenter
 * from mPresenterProvider and hands it to injectMPresenter, which assigns it directly to the
 * activity's protected mPresenter field. That direct assignment only works because this class
 * shares the activity's package.
 */
package com.renvolix.delivery.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVersionCheckActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseVersionCheckActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseVersionCheckActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseVersionCheckActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseVersionCheckActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseVersionCheckActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseVersionCheckActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
