/*
 * Wires HomeActivity's dependencies with Dagger. The Builder collects a HomeModule and an
 * AppComponent. initialize wraps the module's model and view factories in caching providers, and
 * inject hands the activity a new HomePresenter. Retrofit comes from AppComponent through a small
 * adapter provider that is given to the model factory. Because the providers cache, every
 * presenter from one component shares the same model and view.
 */
package com.renvolix.delivery.mvp.home.di.component;

import com.renvolix.delivery.base.BaseVersionCheckActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.home.contract.HomeContract;
import com.renvolix.delivery.mvp.home.di.module.HomeModule;
import com.renvolix.delivery.mvp.home.di.module.HomeModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.home.di.module.HomeModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.home.presenter.HomePresenter;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.Model> provideLoginModelProvider;

  private Provider<HomeContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerHomeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call, but its model and view come from the cached providers.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Retrofit adapter must exist before the model factory is created, because that factory
    // takes it as an argument.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    // DoubleCheck calls the factory once, on the first get, and returns that same instance on
    // later calls, with thread-safe lazy creation.
    this.provideLoginModelProvider = DoubleCheck.provider(HomeModule_ProvideLoginModelFactory.create(builder.homeModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(HomeModule_ProvideLoginViewFactory.create(builder.homeModule));

  }

  @Override
  public void inject(HomeActivity homeActivity) {

    injectHomeActivity(homeActivity);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // Sets the presenter on the activity through the base activity's members injector; inject
    // ignores the returned instance.
    BaseVersionCheckActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both homeModule and appComponent must be set, so a missing one fails here at build time
     * rather than at injection.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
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
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
