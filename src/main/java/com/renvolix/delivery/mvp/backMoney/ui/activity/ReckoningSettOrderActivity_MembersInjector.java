/*
 * Dagger MembersInjector for ReckoningSettOrderActivity. It holds a presenter provider and, on
 * each injectMembers call, takes a presenter from it and hands that presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningSettOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReckoningSettOrderActivity_MembersInjector implements MembersInjector<ReckoningSettOrderActivity> {
    private final Provider<ReckoningSettOrderPresenter> mPresenterProvider;

    public ReckoningSettOrderActivity_MembersInjector(Provider<ReckoningSettOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that only wraps the constructor.
     */
    public static MembersInjector<ReckoningSettOrderActivity> create(Provider<ReckoningSettOrderPresenter> mPresenterProvider) {
        return new ReckoningSettOrderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReckoningSettOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
