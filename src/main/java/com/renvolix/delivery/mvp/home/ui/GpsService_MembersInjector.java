/*
 * Dagger MembersInjector for GpsService: it holds a LocationPresenter provider, and on
 * injectMembers it takes one presenter from it and stores it in the service's mPresenter through
 * BaseService_MembersInjector.
 */
package com.renvolix.delivery.mvp.home.ui;

import com.renvolix.delivery.base.BaseService_MembersInjector;
import com.renvolix.delivery.mvp.home.presenter.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GpsService_MembersInjector implements MembersInjector<GpsService> {
  private final Provider<LocationPresenter> mPresenterProvider;

  public GpsService_MembersInjector(Provider<LocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GpsService> create(
      Provider<LocationPresenter> mPresenterProvider) {
    return new GpsService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GpsService instance) {
    // mPresenter is set only here; until this runs it is null, which submitLocation guards
    // against.
    BaseService_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
