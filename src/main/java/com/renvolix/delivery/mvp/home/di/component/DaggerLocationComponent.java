/*
 * Wires GpsService's dependencies with Dagger. The Builder takes a LocationModule and an
 * AppComponent. initialize turns the module's model and view factories into caching providers, and
 * inject stores a fresh LocationPresenter on the service. Retrofit reaches the model factory
 * through an adapter that queries AppComponent. All presenters made by one component share one
 * model and one view instance.
 */
package com.renvolix.delivery.mvp.home.di.component;

import com.renvolix.delivery.base.BaseService_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.home.contract.LocationContract;
import com.renvolix.delivery.mvp.home.di.module.LocationModule;
import com.renvolix.delivery.mvp.home.di.module.LocationModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.home.di.module.LocationModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.home.presenter.LocationPresenter;
import com.renvolix.delivery.mvp.home.ui.GpsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLocationComponent implements LocationComponent {
  private Provider<LocationContract.Model> provideLoginModelProvider;

  private Provider<LocationContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerLocationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new LocationPresenter, while the cached providers return the same model and
   * view every time.
   */
  private LocationPresenter getLocationPresenter() {
    return new LocationPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the model factory below needs this provider as an argument.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    // Wrapped in DoubleCheck, the model is created lazily on the first get, and that single
    // instance is reused afterwards.
    this.provideLoginModelProvider = DoubleCheck.provider(LocationModule_ProvideLoginModelFactory.create(builder.locationModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(LocationModule_ProvideLoginViewFactory.create(builder.locationModule));

  }

  @Override
  public void inject(GpsService gpsService) {

    injectGpsService(gpsService);
  }

  private GpsService injectGpsService(GpsService instance) {
    // Sets the presenter on the service through the base service's members injector; the returned
    // instance is not used by inject.
    BaseService_MembersInjector.injectMPresenter(instance, getLocationPresenter());
    return instance;
  }

  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a builder missing either locationModule or appComponent with IllegalStateException,
     * before any provider is created.
     */
    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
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
