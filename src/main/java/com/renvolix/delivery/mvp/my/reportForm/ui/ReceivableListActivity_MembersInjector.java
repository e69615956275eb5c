/*
 * Dagger members injector for ReceivableListActivity: it holds a report-presenter provider and, in
 * injectMembers, passes the instance it yields to the base activity's presenter injector.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivableListActivity_MembersInjector implements MembersInjector<ReceivableListActivity> {
    private final Provider<ReceivableReportPresenter> mPresenterProvider;

    public ReceivableListActivity_MembersInjector(Provider<ReceivableReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReceivableListActivity> create(Provider<ReceivableReportPresenter> mPresenterProvider) {
        return new ReceivableListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReceivableListActivity instance) {
        // get() is called on each injection, so every activity receives whatever the provider
        // yields at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
