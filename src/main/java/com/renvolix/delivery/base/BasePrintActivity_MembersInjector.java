/*
 * Dagger MembersInjector that fills the protected mPresenter field of a BasePrintActivity. Each
 * injectMembers call takes one presenter from the provider and passes it to injectMPresenter,
 * which writes the field directly; that direct access is why this class sits in the same package.
 */
package com.renvolix.delivery.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BasePrintActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BasePrintActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BasePrintActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BasePrintActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BasePrintActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
