/*
 * Wires RouteListActivity. Builder collects a RouteListModule and an AppComponent, build rejects
 * either one missing, and initialize turns them into providers. Retrofit comes from AppComponent
 * and feeds the module's model factory; the model and view providers are wrapped in DoubleCheck,
 * so each value is created at most once per component. inject builds a RouteListPresenter from
 * those two values and hands it to the activity through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.route.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;
import com.renvolix.delivery.mvp.my.route.di.module.RouteListModule;
import com.renvolix.delivery.mvp.my.route.di.module.RouteListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.route.di.module.RouteListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.route.presenter.RouteListPresenter;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRouteListComponent implements RouteListComponent {
  /**
   * Asks AppComponent for Retrofit on each get without caching; only the DoubleCheck-wrapped model
   * keeps the result that used it.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<RouteListContract.Model> provideLoginModelProvider;

  private Provider<RouteListContract.View> provideLoginViewProvider;

  private DaggerRouteListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RouteListPresenter getRouteListPresenter() {
    // Makes a new presenter on each call, but the model and view are the single instances held by
    // the DoubleCheck providers, so two injections give two presenters that share them.
    return new RouteListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    // The model factory receives the Retrofit provider rather than a Retrofit instance, so
    // Retrofit is requested only when the model is first needed.
    this.provideLoginModelProvider = DoubleCheck.provider(RouteListModule_ProvideLoginModelFactory.create(builder.routeListModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(RouteListModule_ProvideLoginViewFactory.create(builder.routeListModule));
  }

  @Override
  public void inject(RouteListActivity activity) {
    injectRouteListActivity(activity);
  }

  private RouteListActivity injectRouteListActivity(RouteListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRouteListPresenter());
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
    private RouteListModule routeListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RouteListComponent build() {
      // The setters already reject null, so these checks catch a setter that was never called.
      if (routeListModule == null) {
        throw new IllegalStateException(RouteListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteListComponent(this);
    }

    public Builder routeListModule(RouteListModule routeListModule) {
      this.routeListModule = Preconditions.checkNotNull(routeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
