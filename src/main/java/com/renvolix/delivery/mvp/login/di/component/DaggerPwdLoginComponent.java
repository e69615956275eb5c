/*
 * Wires the password login screen and the account choice screen to a PwdLoginPresenter. The
 * Builder needs a PwdLoginModule and an AppComponent. initialize feeds a Retrofit provider into
 * the module's model factory and caches the model and the view with DoubleCheck. Each inject gives
 * the activity its own presenter, built over that shared model and view.
 */
package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;
import com.renvolix.delivery.mvp.login.di.module.PwdLoginModule;
import com.renvolix.delivery.mvp.login.di.module.PwdLoginModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.login.di.module.PwdLoginModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.login.presenter.PwdLoginPresenter;
import com.renvolix.delivery.mvp.login.ui.activity.LoginPwdActivity;
import com.renvolix.delivery.mvp.login.ui.activity.LoginUserListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds PwdLoginPresenter from PwdLoginModule and the Retrofit exposed by AppComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPwdLoginComponent implements PwdLoginComponent {
  // Created on the first get and then reused, thread-safely, for the life of this component.
  private Provider<PwdLoginContract.Model> provideLoginModelProvider;

  private Provider<PwdLoginContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerPwdLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per injection, so two screens injected from one component get different presenters
  // but the same model and view.
  private PwdLoginPresenter getPwdLoginPresenter() {
    return new PwdLoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  // Order matters: retrofitProvider is passed to the model factory, so it has to be assigned
  // first.
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(PwdLoginModule_ProvideLoginModelFactory.create(builder.pwdLoginModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(PwdLoginModule_ProvideLoginViewFactory.create(builder.pwdLoginModule));
  }

  @Override
  public void inject(LoginPwdActivity loginPwdActivity) {
    injectLoginPwdActivity(loginPwdActivity);
  }

  @Override
  public void inject(LoginUserListActivity loginUserListActivity) {
    injectLoginUserListActivity(loginUserListActivity);
  }

  private LoginPwdActivity injectLoginPwdActivity(LoginPwdActivity instance) {
    // Sets the activity's presenter field through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPwdLoginPresenter());
    return instance;
  }

  private LoginUserListActivity injectLoginUserListActivity(LoginUserListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPwdLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private PwdLoginModule pwdLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when either setter was never called.
     */
    public PwdLoginComponent build() {
      if (pwdLoginModule == null) {
        throw new IllegalStateException(PwdLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPwdLoginComponent(this);
    }

    public Builder pwdLoginModule(PwdLoginModule pwdLoginModule) {
      // A null module throws at once through checkNotNull.
      this.pwdLoginModule = Preconditions.checkNotNull(pwdLoginModule);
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
      // Each get asks AppComponent again; a null answer throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
