/*
 * Dagger MembersInjector for BaseService. Each injectMembers call pulls one presenter from the
 * provider, and injectMPresenter stores it directly in the service's mPresenter field. Writing the
 * field directly requires this class to share the service's package.
 */
package com.renvolix.delivery.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseService_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseService<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseService_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseService<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseService_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseService<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseService<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
