/*
 * Gives a RestaurantFilterActivity its ScreePresenter through Dagger's members-injection hook. The
 * presenter is fetched from the provider on each injectMembers call and passed to the
 * base-activity injector's injectMPresenter, not set here.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ScreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantFilterActivity_MembersInjector implements MembersInjector<RestaurantFilterActivity> {
    private final Provider<ScreePresenter> mPresenterProvider;

    public RestaurantFilterActivity_MembersInjector(Provider<ScreePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RestaurantFilterActivity> create(Provider<ScreePresenter> mPresenterProvider) {
        return new RestaurantFilterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RestaurantFilterActivity instance) {
        // Injecting two instances asks the provider twice.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
