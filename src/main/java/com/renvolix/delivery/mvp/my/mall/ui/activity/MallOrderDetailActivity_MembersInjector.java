/*
 * Supplies a MallOrderDetailActivity with its presenter: injectMembers takes a value from the
 * provider and hands it to BaseActivity_MembersInjector, which sets mPresenter. create only wraps
 * the constructor, and the provider decides whether each call yields a new or shared presenter.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.mall.presenter.MallOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallOrderDetailActivity_MembersInjector
    implements MembersInjector<MallOrderDetailActivity> {
  private final Provider<MallOrderDetailPresenter> mPresenterProvider;

  public MallOrderDetailActivity_MembersInjector(
      Provider<MallOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallOrderDetailActivity> create(
      Provider<MallOrderDetailPresenter> mPresenterProvider) {
    return new MallOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
