/*
 * Injects a RestaurantSearchPresenter into two activities from different packages,
 * RestSearchActivity and AddRestSearchActivity. A Builder takes a RestaurantSearchModule and an
 * AppComponent, and build refuses to continue unless both are present. initialize feeds
 * AppComponent's Retrofit to the module's model factory and memoizes the model and view with
 * DoubleCheck. Both inject paths call the same presenter factory method. This means the two
 * activities can share one component's model and view, but each receives its own presenter
 * instance.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;
import com.renvolix.delivery.mvp.my.di.module.RestaurantSearchModule;
import com.renvolix.delivery.mvp.my.di.module.RestaurantSearchModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.di.module.RestaurantSearchModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.presenter.RestaurantSearchPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddRestSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRestaurantSearchComponent implements RestaurantSearchComponent {
  // One model per component: DoubleCheck calls the module factory only on the first get.
  private Provider<RestaurantSearchContract.Model> provideLoginModelProvider;

  // Also memoized, so if one component injects both activities, their presenters receive the same
  // view object.
  private Provider<RestaurantSearchContract.View> provideLoginViewProvider;

  // Gives the model factory lazy access to AppComponent's Retrofit.
  private RetrofitProvider retrofitProvider;

  private DaggerRestaurantSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter per call. With one component injecting both activities, the result is
  // two presenters over one shared model and one shared view.
  private RestaurantSearchPresenter getRestaurantSearchPresenter() {
    return new RestaurantSearchPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // Created before the model provider because the model factory is given this provider.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(RestaurantSearchModule_ProvideLoginModelFactory.create(builder.restaurantSearchModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(RestaurantSearchModule_ProvideLoginViewFactory.create(builder.restaurantSearchModule));
  }

  @Override
  public void inject(RestSearchActivity restSearchActivity) {
    injectRestSearchActivity(restSearchActivity);
  }

  // Second entry point; it follows the same path as the RestSearchActivity overload, only with a
  // different target type.
  @Override
  public void inject(AddRestSearchActivity addRestSearchActivity) {
    injectAddRestSearchActivity(addRestSearchActivity);
  }

  private RestSearchActivity injectRestSearchActivity(RestSearchActivity instance) {
    // Sets the base activity's presenter field via the shared injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantSearchPresenter());
    return instance;
  }

  private AddRestSearchActivity injectAddRestSearchActivity(AddRestSearchActivity instance) {
    // Identical to the RestSearchActivity path; both activities inherit the same presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private RestaurantSearchModule restaurantSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * IllegalStateException if either input was never set; the module is checked before
     * AppComponent.
     */
    public RestaurantSearchComponent build() {
      if (restaurantSearchModule == null) {
        throw new IllegalStateException(RestaurantSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantSearchComponent(this);
    }

    public Builder restaurantSearchModule(RestaurantSearchModule restaurantSearchModule) {
      // checkNotNull throws NullPointerException immediately on null.
      this.restaurantSearchModule = Preconditions.checkNotNull(restaurantSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException with this message if AppComponent yields a null Retrofit.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
