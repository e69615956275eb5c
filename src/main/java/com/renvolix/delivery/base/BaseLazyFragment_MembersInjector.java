package com.renvolix.delivery.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets mPresenter on a BaseLazyFragment. The field must stay
 * non-private for this direct assignment to work.
 */
public final class BaseLazyFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseLazyFragment<P>> {
  /**
   * Kept as a Provider rather than a presenter, so injectMembers can ask for the value at each
   * injection.
   */
  private final Provider<P> mPresenterProvider;

  public BaseLazyFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLazyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyFragment<P> instance) {
    // A new presenter instance is pulled from the provider on each injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the presenter can be set without an injector instance; the value is assigned with no
   * null check, so null is stored as given.
   */
  public static <P extends IPresenter> void injectMPresenter(
      BaseLazyFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
