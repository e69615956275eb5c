/*
 * Wires RouteSelectRestActivity. Builder requires a RouteSelectRestModule and an AppComponent, and
 * initialize derives a Retrofit provider from AppComponent and passes it to the module's model
 * factory. The model and view providers are wrapped in DoubleCheck, so each value is created at
 * most once for this component. inject creates a RouteSelectRestPresenter from those cached values
 * and assigns it to the activity through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.route.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;
import com.renvolix.delivery.mvp.my.route.di.module.RouteSelectRestModule;
import com.renvolix.delivery.mvp.my.route.di.module.RouteSelectRestModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.route.di.module.RouteSelectRestModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.route.presenter.RouteSelectRestPresenter;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteSelectRestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRouteSelectRestComponent implements RouteSelectRestComponent {
  /**
   * Delegates to AppComponent on each get; only the DoubleCheck-wrapped model caches what was
   * built from it.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<RouteSelectRestContract.Model> provideLoginModelProvider;

  private Provider<RouteSelectRestContract.View> provideLoginViewProvider;

  private DaggerRouteSelectRestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RouteSelectRestPresenter getRouteSelectRestPresenter() {
    // Builds a new presenter per call, reusing the same model and view instances held by the
    // scoped providers.
    return new RouteSelectRestPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    // The module factory receives the Retrofit provider, deferring the lookup until the model is
    // first needed.
    this.provideLoginModelProvider = DoubleCheck.provider(RouteSelectRestModule_ProvideLoginModelFactory.create(builder.routeSelectRestModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(RouteSelectRestModule_ProvideLoginViewFactory.create(builder.routeSelectRestModule));
  }

  @Override
  public void inject(RouteSelectRestActivity activity) {
    injectRouteSelectRestActivity(activity);
  }

  private RouteSelectRestActivity injectRouteSelectRestActivity(RouteSelectRestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRouteSelectRestPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Fails at once with a NullPointerException carrying this message if AppComponent supplies
      // no Retrofit.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RouteSelectRestModule routeSelectRestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RouteSelectRestComponent build() {
      // Each check guards against a setter that was never called, because the setters themselves
      // reject null.
      if (routeSelectRestModule == null) {
        throw new IllegalStateException(RouteSelectRestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteSelectRestComponent(this);
    }

    public Builder routeSelectRestModule(RouteSelectRestModule routeSelectRestModule) {
      this.routeSelectRestModule = Preconditions.checkNotNull(routeSelectRestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
