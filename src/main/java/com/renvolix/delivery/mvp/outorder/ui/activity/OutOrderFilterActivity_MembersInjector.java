/*
 * Supplies an OutOrderFilterActivity with its presenter. injectMembers takes a value from the
 * provider on every call and stores it on the instance through
 * BaseActivity_MembersInjector.injectMPresenter. It runs when initData calls the component's
 * inject method.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutOrderFilterActivity_MembersInjector implements MembersInjector<OutOrderFilterActivity> {
	private final Provider<OutOrderFilterPresenter> mPresenterProvider;

	public OutOrderFilterActivity_MembersInjector(Provider<OutOrderFilterPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<OutOrderFilterActivity> create(Provider<OutOrderFilterPresenter> mPresenterProvider) {
		return new OutOrderFilterActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(OutOrderFilterActivity instance) {
		// get is called once per injection, so each activity instance receives whatever the
		// provider yields at that moment.
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
