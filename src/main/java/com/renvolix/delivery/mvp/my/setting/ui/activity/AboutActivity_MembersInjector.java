/*
 * Fills AboutActivity's presenter field after construction. injectMembers takes a VersionPresenter
 * from the stored provider and hands it to the base class's injector, because mPresenter is
 * declared on BaseVersionCheckActivity.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import com.renvolix.delivery.base.BaseVersionCheckActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.setting.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<VersionPresenter> mPresenterProvider;

    public AboutActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<VersionPresenter> mPresenterProvider) {
        return new AboutActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // A new provider lookup happens on every injectMembers call, so injecting twice may
        // replace the presenter.
        BaseVersionCheckActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
