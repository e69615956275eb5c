/*
 * Supplies one presenter type to two screens, RestListActivity and RestBindListActivity. The
 * Builder takes a RestaurantModule and an AppComponent, build() stops if either is unset, and
 * initialize feeds a lazy Retrofit source into the module's model factory. The model and view
 * providers are wrapped in DoubleCheck. As a result, every RestaurantPresenter this component
 * creates, for either screen, receives the same model and view objects.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestBindListActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestaurantComponent implements RestaurantComponent {
  private Provider<RestaurantContract.Model> provideLoginModelProvider;

  private Provider<RestaurantContract.View> provideLoginViewProvider;

  /**
   * Kept as a field, but read only during initialize, where it is passed into the model factory.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerRestaurantComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new presenter; the first get() on the view provider is what runs the
   * module's view factory.
   */
  private RestaurantPresenter getRestaurantPresenter() {
    return new RestaurantPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // This must come before the model provider is built, since that factory receives this object.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    // DoubleCheck caches the first model, so later presenters, including those for the other
    // screen, reuse it instead of calling the factory again.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestaurantModule_ProvideLoginModelFactory.create(
                builder.restaurantModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(RestaurantModule_ProvideLoginViewFactory.create(builder.restaurantModule));
  }

  @Override
  public void inject(RestListActivity activity) {

    injectRestListActivity(activity);
  }

  @Override
  public void inject(RestBindListActivity activity) {

    injectRestBindListActivity(activity);
  }

  private RestListActivity injectRestListActivity(RestListActivity instance) {

    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantPresenter());

    return instance;
  }

  private RestBindListActivity injectRestBindListActivity(RestBindListActivity instance) {

    // Same path as the list screen; the two screens get separate presenter instances over one
    // shared model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantPresenter());

    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RestaurantModule restaurantModule;

    private Builder() {}

    /**
     * The order of the checks decides the message: a missing RestaurantModule is reported even
     * when AppComponent is also absent.
     */
    public RestaurantComponent build() {
      if (restaurantModule == null) {
        throw new IllegalStateException(RestaurantModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantComponent(this);
    }

    public Builder restaurantModule(RestaurantModule restaurantModule) {
      // checkNotNull throws at once on null, so build() only sees a null field when this setter
      // was never called.
      this.restaurantModule = Preconditions.checkNotNull(restaurantModule);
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
      // Fails with the fixed message at the first model request if AppComponent.retrofit() returns
      // null.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
