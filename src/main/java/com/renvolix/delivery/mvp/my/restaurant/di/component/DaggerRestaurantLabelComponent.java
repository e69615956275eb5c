/*
 * Connects RestaurantLabelActivity to a RestaurantLabelPresenter. The Builder gathers a
 * RestaurantLabelModule and an AppComponent, and build() throws if either is absent. initialize
 * wraps the module's Modal factory, which also receives a lazy Retrofit provider, and its View
 * factory in DoubleCheck. Each inject builds a new presenter from those cached Modal and View
 * objects and hands it to BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantLabelModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantLabelModule_ProvideModalFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantLabelModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantLabelPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestaurantLabelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestaurantLabelComponent implements RestaurantLabelComponent {
  /**
   * Single-instance Modal provider: the module's factory runs on the first get() only, and later
   * calls return the same Modal.
   */
  private Provider<RestaurantLabelContract.Modal> provideModalProvider;

  private Provider<RestaurantLabelContract.View> provideViewProvider;

  /**
   * Lazily asks AppComponent for Retrofit; it is passed into the Modal factory and nowhere else.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerRestaurantLabelComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Modal is passed first and the View second, matching the presenter's constructor order.
   */
  private RestaurantLabelPresenter getRestaurantLabelPresenter() {
    return new RestaurantLabelPresenter(provideModalProvider.get(), provideViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Created before the Modal provider because that factory is handed this reference.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideModalProvider =
        DoubleCheck.provider(
            RestaurantLabelModule_ProvideModalFactory.create(
                builder.restaurantLabelModule, retrofitProvider));

    // Unlike the Modal factory, the View factory needs no Retrofit, only the module.
    this.provideViewProvider =
        DoubleCheck.provider(RestaurantLabelModule_ProvideViewFactory.create(builder.restaurantLabelModule));
  }

  @Override
  public void inject(RestaurantLabelActivity activity) {

    injectRestaurantLabelActivity(activity);
  }

  private RestaurantLabelActivity injectRestaurantLabelActivity(RestaurantLabelActivity instance) {

    // Injecting twice replaces the presenter with a new instance built over the same Modal and
    // View.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestaurantLabelPresenter());

    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RestaurantLabelModule restaurantLabelModule;

    private Builder() {}

    /**
     * Both fields are null-checked, module first; the builder passes itself to the constructor,
     * which reads them in initialize.
     */
    public RestaurantLabelComponent build() {
      if (restaurantLabelModule == null) {
        throw new IllegalStateException(RestaurantLabelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestaurantLabelComponent(this);
    }

    public Builder restaurantLabelModule(RestaurantLabelModule restaurantLabelModule) {
      // Rejects null immediately with a NullPointerException rather than deferring the failure to
      // build().
      this.restaurantLabelModule = Preconditions.checkNotNull(restaurantLabelModule);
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
      // Reached only when the Modal is first built; a null Retrofit fails here with the fixed
      // message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
