/*
 * Injects a BillPresenter into a StatementListActivity by taking one from the provider and handing
 * it to BaseActivity's injector, which sets the activity's mPresenter. The activity must pass
 * through injectMembers before anything in it calls the presenter.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.statement.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatementListActivity_MembersInjector implements MembersInjector<StatementListActivity> {
	private final Provider<BillPresenter> mPresenterProvider;

	public StatementListActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider){
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<StatementListActivity> create(Provider<BillPresenter> mPresenterProvider){
		return new StatementListActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(StatementListActivity instance) {
		// The provider is asked for a presenter on every call, so injecting twice may hand the
		// activity a different instance.
		BaseActivity_MembersInjector.injectMPresenter(instance,mPresenterProvider.get());
	}
}
