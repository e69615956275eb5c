/*
 * Supplies an OutRouteListActivity with its presenter. injectMembers takes a value from the
 * provider on every call and stores it on the instance through
 * BaseActivity_MembersInjector.injectMPresenter. It runs when initData calls the component's
 * inject method.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.outorder.presenter.OutRouteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutRouteListActivity_MembersInjector implements MembersInjector<OutRouteListActivity> {
	private final Provider<OutRouteListPresenter> mPresenterProvider;

	public OutRouteListActivity_MembersInjector(Provider<OutRouteListPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<OutRouteListActivity> create(Provider<OutRouteListPresenter> mPresenterProvider) {
		return new OutRouteListActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(OutRouteListActivity instance) {
		// Each call to get may return a new or a shared presenter, depending on how the provider
		// is scoped.
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
