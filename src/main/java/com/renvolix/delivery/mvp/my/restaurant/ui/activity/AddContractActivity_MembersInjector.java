/*
 * Supplies AddContractActivity with its presenter: each injectMembers call asks the provider for a
 * ContractAddPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter for that
 * instance.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ContractAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContractActivity_MembersInjector implements MembersInjector<AddContractActivity> {
  private final Provider<ContractAddPresenter> mPresenterProvider;

  public AddContractActivity_MembersInjector(Provider<ContractAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<AddContractActivity> create(
      Provider<ContractAddPresenter> mPresenterProvider) {
    return new AddContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddContractActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
