package com.renvolix.delivery.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that sets mPresenter on a BaseActivity. The field must stay
 * non-private for this direct assignment to work.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseActivity<P>> {
  /**
   * Whether get returns a fresh presenter or a shared one depends on the provider's scope.
   */
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // A new presenter instance is pulled from the provider on each injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseActivity<P> instance, P mPresenter) {
    // A direct field write, so mPresenter must stay visible from this package. No other member of
    // BaseActivity is injected here.
    instance.mPresenter = mPresenter;
  }
}
