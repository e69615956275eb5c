/*
 * Gives DistributionWarnActivity its presenter. A provider is kept, and each injectMembers call
 * takes one presenter from it and sets it through the base activity's presenter setter.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.presenter.DistributionWarnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionWarnActivity_MembersInjector implements MembersInjector<DistributionWarnActivity> {
  private final Provider<DistributionWarnPresenter> mPresenterProvider;

  public DistributionWarnActivity_MembersInjector(
      Provider<DistributionWarnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DistributionWarnActivity> create(
      Provider<DistributionWarnPresenter> mPresenterProvider) {
    return new DistributionWarnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DistributionWarnActivity instance) {
    // get is called once per injection. Whether that returns a new presenter depends on the
    // provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
