/*
 * Wires the three SMS code screens (code entry, forgotten password, reset password) to a
 * LoginPresenter. The Builder collects a LoginModule and an AppComponent and refuses to build
 * without either. initialize then passes a Retrofit provider into the module's model factory and
 * caches the model and the view. Each inject call builds a new presenter over that cached model
 * and view and stores it in the activity's presenter field.
 */
package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.login.contract.LoginContract;
import com.renvolix.delivery.mvp.login.di.module.LoginModule;
import com.renvolix.delivery.mvp.login.di.module.LoginModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.login.di.module.LoginModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.login.presenter.LoginPresenter;
import com.renvolix.delivery.mvp.login.ui.activity.LoginInputSmsActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginForgetPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginResetPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds LoginPresenter from LoginModule and the Retrofit exposed by AppComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // DoubleCheck memoizes this, so every presenter from this component shares one model.
  private Provider<LoginContract.Model> provideLoginModelProvider;

  // Also memoized, so all three screens injected by one component get the same view object from
  // the module.
  private Provider<LoginContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call; only the model and view inside it are shared.
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  // The Retrofit provider must exist before the model factory is created, because it is passed in;
  // swapping these steps would hand the factory null.
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
  }

  @Override
  public void inject(LoginInputSmsActivity loginInputSmsActivity) {
    injectLoginInputSmsActivity(loginInputSmsActivity);
  }

  @Override
  public void inject(LoginForgetPwdActivity loginForgetPwdActivity) {
    injectLoginForgetPwdActivity(loginForgetPwdActivity);
  }

  @Override
  public void inject(LoginResetPwdActivity loginResetPwdActivity) {
    injectLoginResetPwdActivity(loginResetPwdActivity);
  }

  private LoginInputSmsActivity injectLoginInputSmsActivity(LoginInputSmsActivity instance) {
    // Overwrites the activity's presenter, so calling inject twice leaves the second presenter in
    // place.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private LoginForgetPwdActivity injectLoginForgetPwdActivity(LoginForgetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private LoginResetPwdActivity injectLoginResetPwdActivity(LoginResetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; a missing one fails here with IllegalStateException instead of
     * later inside a provider.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // checkNotNull rejects null at once, so build only has to catch setters that were never
      // called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent's retrofit() to a Provider the model factory can take; it keeps no
  // instance and asks AppComponent on each get.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent fails here with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
