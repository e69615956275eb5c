/*
 * Gives a DeliveryDataReportActivity its presenter. The provider passed to the constructor or to
 * create is kept, and each injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.DeliveryDataReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryDataReportActivity_MembersInjector implements MembersInjector<DeliveryDataReportActivity> {
  private final Provider<DeliveryDataReportPresenter> mPresenterProvider;

  public DeliveryDataReportActivity_MembersInjector(
      Provider<DeliveryDataReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryDataReportActivity> create(
      Provider<DeliveryDataReportPresenter> mPresenterProvider) {
    return new DeliveryDataReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryDataReportActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
