/*
 * Injects a RestaurantDetailPresenter into two editing screens, UpdateRestaurantActivity and
 * UpdateAddressActivity. The Builder must receive both a RestaurantDetailModule and an
 * AppComponent before build() succeeds. initialize then creates a Retrofit adapter over the
 * AppComponent and wraps the module's model and view factories in DoubleCheck. Every injection
 * creates its own presenter, but all presenters from one component instance share the single
 * cached model and view.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantDetailModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantDetailPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateAddressActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.UpdateRestaurantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestaurantDetailComponent implements RestaurantDetailComponent {
  /**
   * Caches the model produced from the module and Retrofit; only the first get() reaches the
   * factory.
   */
  private Provider<RestaurantDetailContract.Model> provideLoginModelProvider;

  /**
   * Caches the view from the module; presenters for both screens receive this same view object.
   */
  private Provider<RestaurantDetailContract.View> provideLoginViewProvider;

  /**
   * Built from the builder's AppComponent and consumed only by the model factory in initialize.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerRestaurantDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both get() calls happen here, so the first presenter request is the point where the model, and
   * through it Retrofit, are first created.
   */
  private RestaurantDetailPresenter getRestaurantDetailPresenter() {
    return new RestaurantDetailPresenter(
        provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Must precede the model provider setup, since that factory takes this object as its Retrofit
    // source.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestaurantDetailModule_ProvideLoginModelFactory.create(
                builder.restaurantDetailModule, retrofitProvider));

    // The view factory takes only the module, without Retrofit, so creating the view never touches
    // AppComponent.
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            RestaurantDetailModule_ProvideLoginViewFactory.create(builder.restaurantDetailModule));
  }

  @Override
  public void inject(UpdateRestaurantActivity activity) {

    injectUpdateRestaurantActivity(activity);
  }

  @Override
  public void inject(UpdateAddressActivity activity) {

    injectUpdateAddressActivity(activity);
  }

  private UpdateRestaurantActivity injectUpdateRestaurantActivity(UpdateRestaurantActivity instance) {

    // Sets the presenter field declared on the base activity; each call creates a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantDetailPresenter());

    return instance;
  }

  private UpdateAddressActivity injectUpdateAddressActivity(UpdateAddressActivity instance) {

    // Mirrors the restaurant screen: a separate presenter instance, but the same cached model and
    // view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantDetailPresenter());

    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RestaurantDetailModule restaurantDetailModule;

    private Builder() {}

    /**
     * Checks the module first and AppComponent second; whichever is missing first determines the
     * IllegalStateException text.
     */
    public RestaurantDetailComponent build() {
      if (restaurantDetailModule == null) {
        throw new IllegalStateException(RestaurantDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantDetailComponent(this);
    }

    public Builder restaurantDetailModule(RestaurantDetailModule restaurantDetailModule) {
      // A null argument throws here, so the null checks in build() only catch setters that were
      // skipped.
      this.restaurantDetailModule = Preconditions.checkNotNull(restaurantDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Guards the one point where AppComponent is asked for Retrofit; a null result throws
      // NullPointerException with the fixed message when the model is first built.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
