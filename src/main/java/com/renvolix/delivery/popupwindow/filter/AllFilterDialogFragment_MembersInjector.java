/*
 * Fills an AllFilterDialogFragment's presenter from a Dagger provider by delegating to the base
 * fragment's injector, so the field it sets is the one BaseDialogFragment declares.
 */
package com.renvolix.delivery.popupwindow.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFilterDialogFragment_MembersInjector implements MembersInjector<AllFilterDialogFragment> {
  private final Provider<AllFilterConditionPresenter> mPresenterProvider;

  public AllFilterDialogFragment_MembersInjector(Provider<AllFilterConditionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllFilterDialogFragment> create(
      Provider<AllFilterConditionPresenter> mPresenterProvider) {
    return new AllFilterDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllFilterDialogFragment instance) {
    // Calls the provider each time a fragment is injected.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
