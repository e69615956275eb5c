/*
 * The Builder takes the required AppModule, the constructor wires the providers once, and
 * retrofit() and okHttpClient() then read them. The Retrofit provider is built on the client
 * provider, so Retrofit gets the same single client that okHttpClient() hands out.
 */
package com.renvolix.delivery.di.component;

import android.app.Application;

import com.renvolix.delivery.di.moudle.AppModule;
import com.renvolix.delivery.di.moudle.AppModule_ProvideOkHttpClientFactory;
import com.renvolix.delivery.di.moudle.AppModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component of the whole app: one OkHttpClient and one Retrofit, both singletons, made by
 * AppModule.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck keeps the first result, so every later get() returns the same instance; the
    // client provider must exist before the Retrofit provider, which takes it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider));
  }

  /**
   * The body is empty, so this call leaves the application unchanged.
   */
  @Override
  public void inject(Application application) {
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called; appModule itself throws
      // NullPointerException on null.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
