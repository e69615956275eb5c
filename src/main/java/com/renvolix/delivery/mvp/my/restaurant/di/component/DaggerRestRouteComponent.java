/*
 * Gives RouteListActivity its presenter. The Builder collects a RestRouteModule and an
 * AppComponent, and build() refuses to continue if either is missing. The constructor then links
 * the providers, so the module's model factory reads Retrofit from the AppComponent only when
 * asked. Each inject call creates a new RestRoutePresenter from the model and view providers and
 * stores it through BaseActivity_MembersInjector. Both providers are wrapped in DoubleCheck, so
 * the model and view are made once per component and every presenter it creates shares them.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestRouteContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestRouteModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestRouteModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestRouteModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestRoutePresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RouteListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestRouteComponent implements RestRouteComponent {
  /**
   * Memoized model provider: the first get() runs the module's factory with the Retrofit provider,
   * and every later get() returns that same model.
   */
  private Provider<RestRouteContract.Model> provideLoginModelProvider;

  private Provider<RestRouteContract.View> provideLoginViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerRestRouteComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, but its arguments come from the memoized providers, so
   * repeated injections share one model and one view.
   */
  private RestRoutePresenter getRestRoutePresenter() {
    return new RestRoutePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // This is assigned first because the model factory below captures this provider; swapping the
    // steps would hand the factory a null.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestRouteModule_ProvideLoginModelFactory.create(
                builder.restRouteModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(RestRouteModule_ProvideLoginViewFactory.create(builder.restRouteModule));
  }

  @Override
  public void inject(RouteListActivity activity) {

    injectRouteListActivity(activity);
  }

  private RouteListActivity injectRouteListActivity(RouteListActivity instance) {

    // Overwrites the activity's presenter field; inject ignores the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestRoutePresenter());

    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RestRouteModule restRouteModule;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when neither was set the exception names the
     * module.
     */
    public RestRouteComponent build() {
      if (restRouteModule == null) {
        throw new IllegalStateException(RestRouteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestRouteComponent(this);
    }

    public Builder restRouteModule(RestRouteModule restRouteModule) {
      this.restRouteModule = Preconditions.checkNotNull(restRouteModule);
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
      // This runs only when the model is first requested, so a null Retrofit shows up there as a
      // NullPointerException, not at build().
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
