/*
 * Wires RestEditLoginActivity to a RestEditLoginPresenter. The Builder gathers a
 * RestEditLoginModule and an AppComponent, and initialize turns the module's factories into
 * providers that build the model and view once per component. inject creates a new presenter from
 * them and stores it in the activity. Retrofit comes from AppComponent through RetrofitProvider
 * and is used only by the model factory.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestEditLoginModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestEditLoginModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestEditLoginModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestEditLoginPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestEditLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestEditLoginComponent implements RestEditLoginComponent {
  /**
   * Assigned in initialize after the model provider. Neither provider is replaced later.
   */
  private Provider<RestEditLoginContract.View> provideViewProvider;

  private Provider<RestEditLoginContract.Model> provideModelProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerRestEditLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on each call; repeated injections share the model and view beneath it.
   */
  private RestEditLoginPresenter getRestEditLoginPresenter() {
    return new RestEditLoginPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * Builds the Retrofit adapter first because the model factory takes it as input. Without that
   * order, the factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            RestEditLoginModule_ProvideModelFactory.create(
                builder.restEditLoginModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            RestEditLoginModule_ProvideViewFactory.create(builder.restEditLoginModule));
  }

  @Override
  public void inject(RestEditLoginActivity restEditLoginActivity) {
    injectRestEditLoginActivity(restEditLoginActivity);
  }

  /**
   * Injection happens only through the BaseActivity members injector. No members specific to
   * RestEditLoginActivity are set here.
   */
  private RestEditLoginActivity injectRestEditLoginActivity(RestEditLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestEditLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private RestEditLoginModule restEditLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    public RestEditLoginComponent build() {
      // A missing module is reported before a missing AppComponent. For example, with both unset,
      // the message names RestEditLoginModule.
      if (restEditLoginModule == null) {
        throw new IllegalStateException(
            RestEditLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestEditLoginComponent(this);
    }

    public Builder restEditLoginModule(RestEditLoginModule restEditLoginModule) {
      // checkNotNull throws at once for null, so build never sees a null that was passed in
      // explicitly.
      this.restEditLoginModule = Preconditions.checkNotNull(restEditLoginModule);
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
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
