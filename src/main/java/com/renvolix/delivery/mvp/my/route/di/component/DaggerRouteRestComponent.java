/*
 * Wires both RouteRestActivity and RouteRestEditActivity from one RouteRestModule plus an
 * AppComponent. build rejects a missing module or AppComponent, and initialize creates a Retrofit
 * provider backed by AppComponent, which feeds the module's model factory. The model and view
 * providers are DoubleCheck-wrapped, so each value is created at most once per component instance.
 * Each inject call builds a fresh RouteRestPresenter from those values and stores it in the
 * activity through BaseActivity_MembersInjector, so the two activities get separate presenters.
 */
package com.renvolix.delivery.mvp.my.route.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;
import com.renvolix.delivery.mvp.my.route.di.module.RouteRestModule;
import com.renvolix.delivery.mvp.my.route.di.module.RouteRestModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.route.di.module.RouteRestModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.route.presenter.RouteRestPresenter;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRouteRestComponent implements RouteRestComponent {
  /**
   * Asks AppComponent for Retrofit on each get without caching; the DoubleCheck-wrapped model
   * keeps the one instance built from it.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<RouteRestContract.Model> provideLoginModelProvider;

  private Provider<RouteRestContract.View> provideLoginViewProvider;

  private DaggerRouteRestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RouteRestPresenter getRouteRestPresenter() {
    // Called separately for each injection, so both activities get their own presenter while
    // sharing one Model and one View instance whenever they are injected by the same component.
    return new RouteRestPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    // Retrofit is passed as a provider, so AppComponent is consulted only when the model is first
    // requested.
    this.provideLoginModelProvider = DoubleCheck.provider(RouteRestModule_ProvideLoginModelFactory.create(builder.routeRestModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(RouteRestModule_ProvideLoginViewFactory.create(builder.routeRestModule));
  }

  @Override
  public void inject(RouteRestActivity activity) {
    injectRouteRestActivity(activity);
  }

  @Override
  public void inject(RouteRestEditActivity activity) {
    injectRouteRestEditActivity(activity);
  }

  private RouteRestActivity injectRouteRestActivity(RouteRestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRouteRestPresenter());
    return instance;
  }

  private RouteRestEditActivity injectRouteRestEditActivity(RouteRestEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRouteRestPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Fails at once with a NullPointerException carrying this message if AppComponent returns no
      // Retrofit.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RouteRestModule routeRestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RouteRestComponent build() {
      // The setters reject null arguments, so these checks fire only when a setter was never
      // called; the message names the missing type's canonical class name.
      if (routeRestModule == null) {
        throw new IllegalStateException(RouteRestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteRestComponent(this);
    }

    public Builder routeRestModule(RouteRestModule routeRestModule) {
      this.routeRestModule = Preconditions.checkNotNull(routeRestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
