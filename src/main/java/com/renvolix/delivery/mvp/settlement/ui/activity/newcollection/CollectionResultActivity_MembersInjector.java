/*
 * Puts a presenter into a CollectionResultActivity. create wraps a provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. This is what makes mPresenter usable once
 * inject(this) in initData has returned.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionResultActivity_MembersInjector implements MembersInjector<CollectionResultActivity> {
  private final Provider<ConfirmCollectionPresenter> mPresenterProvider;

  public CollectionResultActivity_MembersInjector(
      Provider<ConfirmCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionResultActivity> create(
      Provider<ConfirmCollectionPresenter> mPresenterProvider) {
    return new CollectionResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
