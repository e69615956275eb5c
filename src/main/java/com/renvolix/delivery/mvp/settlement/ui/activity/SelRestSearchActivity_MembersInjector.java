/*
 * Supplies SelRestSearchActivity with its presenter. injectMembers takes an instance from the
 * provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelRestSearchActivity_MembersInjector implements MembersInjector<SelRestSearchActivity> {
  private final Provider<SettlementReleasePresenter> mPresenterProvider;

  public SelRestSearchActivity_MembersInjector(Provider<SettlementReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelRestSearchActivity> create(
      Provider<SettlementReleasePresenter> mPresenterProvider) {
    return new SelRestSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelRestSearchActivity instance) {
    // Each injection asks the provider again, so whether the instance is shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
