/*
 * Wires the SMS login screen to an SmsLoginPresenter. Once a Builder holds both an SmsLoginModule
 * and an AppComponent, initialize passes a Retrofit provider to the module's model factory and
 * caches the model and the view with DoubleCheck. inject then puts a presenter over them into the
 * activity.
 */
package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.base.BaseVersionCheckActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;
import com.renvolix.delivery.mvp.login.di.module.SmsLoginModule;
import com.renvolix.delivery.mvp.login.di.module.SmsLoginModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.login.di.module.SmsLoginModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.login.presenter.SmsLoginPresenter;
import com.renvolix.delivery.mvp.login.ui.activity.LoginSmsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds SmsLoginPresenter from SmsLoginModule and the Retrofit exposed by AppComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSmsLoginComponent implements SmsLoginComponent {
  // DoubleCheck makes the model a single instance per component.
  private Provider<SmsLoginContract.Model> provideLoginModelProvider;

  private Provider<SmsLoginContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerSmsLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SmsLoginPresenter getSmsLoginPresenter() {
    return new SmsLoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  // retrofitProvider is set before the model factory that takes it.
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(SmsLoginModule_ProvideLoginModelFactory.create(builder.smsLoginModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(SmsLoginModule_ProvideLoginViewFactory.create(builder.smsLoginModule));
  }

  @Override
  public void inject(LoginSmsActivity loginSmsActivity) {
    injectLoginSmsActivity(loginSmsActivity);
  }

  private LoginSmsActivity injectLoginSmsActivity(LoginSmsActivity instance) {
    // Uses BaseVersionCheckActivity's injector rather than BaseActivity's, so the presenter goes
    // into the version check base's presenter field.
    BaseVersionCheckActivity_MembersInjector.injectMPresenter(instance, getSmsLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private SmsLoginModule smsLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build stops with IllegalStateException if either part is missing.
     */
    public SmsLoginComponent build() {
      if (smsLoginModule == null) {
        throw new IllegalStateException(SmsLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmsLoginComponent(this);
    }

    public Builder smsLoginModule(SmsLoginModule smsLoginModule) {
      this.smsLoginModule = Preconditions.checkNotNull(smsLoginModule);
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
      // A null Retrofit from AppComponent throws NullPointerException here.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
