/*
 * Supplies SuggestActivity's presenter after construction. injectMembers pulls a SuggestPresenter
 * from the stored provider and passes it to BaseActivity's injector, because the mPresenter field
 * is declared there.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.setting.presenter.SuggestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SuggestActivity_MembersInjector implements MembersInjector<SuggestActivity> {
    private final Provider<SuggestPresenter> mPresenterProvider;

    public SuggestActivity_MembersInjector(Provider<SuggestPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory wrapping the provider; it does not resolve a presenter until injectMembers
     * runs.
     */
    public static MembersInjector<SuggestActivity> create(Provider<SuggestPresenter> mPresenterProvider) {
        return new SuggestActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SuggestActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
