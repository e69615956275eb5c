/*
 * Fills the activity's presenter field: each injectMembers call takes a presenter from the held
 * provider and passes it to the base activity's injector, and create is a static shortcut for the
 * constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestReportDetailActivity_MembersInjector implements MembersInjector<RestReportDetailActivity> {

    private final Provider<RestReportPresenter> mPresenterProvider;

    public RestReportDetailActivity_MembersInjector(Provider<RestReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RestReportDetailActivity> create(Provider<RestReportPresenter> mPresenterProvider) {
        return new RestReportDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RestReportDetailActivity instance) {
        // get() runs on every injection, so whether activities share a presenter depends on the
        // provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
