/*
 * Supplies the presenter to a TotalInOrderFragment: injectMembers asks the stored Provider for an
 * InOrderPresenter on each call and passes it to BaseLazyFragment_MembersInjector, which sets the
 * fragment's mPresenter field. create is a static factory that does the same as the constructor.
 */
package com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalInOrderFragment_MembersInjector implements MembersInjector<TotalInOrderFragment> {
    private final Provider<InOrderPresenter> mPresenterProvider;

    public TotalInOrderFragment_MembersInjector(Provider<InOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TotalInOrderFragment> create(Provider<InOrderPresenter> mPresenterProvider) {
        return new TotalInOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TotalInOrderFragment instance) {
        BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
