/*
 * Supplies SettlementOrderDetailActivity with its OrderDetailPresenter for Dagger. create wraps a
 * provider, and injectMembers asks it for a presenter and hands that presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.settlement.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementOrderDetailActivity_MembersInjector implements MembersInjector<SettlementOrderDetailActivity> {

    private final Provider<OrderDetailPresenter> mPresenterProvider;

    public SettlementOrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettlementOrderDetailActivity> create(Provider<OrderDetailPresenter> mPresenterProvider) {
        return new SettlementOrderDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettlementOrderDetailActivity instance) {
        // Each injection asks the provider again, so whether instances are shared depends on how
        // the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
