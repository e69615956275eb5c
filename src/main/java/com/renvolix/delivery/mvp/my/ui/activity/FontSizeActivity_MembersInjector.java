/*
 * Gives FontSizeActivity its presenter. It takes one VersionPresenter from the held provider on
 * each injectMembers call and sets it through the base activity's presenter setter.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.setting.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontSizeActivity_MembersInjector implements MembersInjector<FontSizeActivity> {
  private final Provider<VersionPresenter> mPresenterProvider;

  public FontSizeActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FontSizeActivity> create(
      Provider<VersionPresenter> mPresenterProvider) {
    return new FontSizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FontSizeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
