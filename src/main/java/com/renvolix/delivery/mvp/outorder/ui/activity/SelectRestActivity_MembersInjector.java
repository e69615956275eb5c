/*
 * Supplies SelectRestActivity with its OutOrderRestPresenter. Each injectMembers call takes one
 * presenter from the provider and stores it through the BaseActivity injection helper, and create
 * is a static shortcut for the constructor.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderRestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRestActivity_MembersInjector implements MembersInjector<SelectRestActivity> {
  private final Provider<OutOrderRestPresenter> mPresenterProvider;

  public SelectRestActivity_MembersInjector(Provider<OutOrderRestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRestActivity> create(
      Provider<OutOrderRestPresenter> mPresenterProvider) {
    return new SelectRestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRestActivity instance) {
    // The provider decides whether each call gets a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
