/*
 * Implements AccountInfoComponent by wiring AccountInfoModule's providers to the Retrofit instance
 * exposed by AppComponent. The Builder collects both inputs, build checks them, and initialize
 * creates the provider chain once. Each inject call then places a freshly built
 * AccountInfoPresenter into the activity's mPresenter field. Within one component instance, the
 * Model and View behind those presenters are shared.
 */
package com.renvolix.delivery.mvp.my.setting.account.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.setting.account.contract.AccountInfoContract;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.setting.account.di.module.AccountInfoModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.setting.account.presenter.AccountInfoPresenter;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountCheckSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputNewPhoneActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputPhoneActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountInputSmsActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountResetPwdActivity;
import com.renvolix.delivery.mvp.my.setting.account.ui.activity.AccountUpdatePhoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAccountInfoComponent implements AccountInfoComponent {
  /**
   * Wrapped in DoubleCheck, so the module's View is resolved once and reused for every presenter
   * this component makes.
   */
  private Provider<AccountInfoContract.View> provideLoginViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  /**
   * Also wrapped in DoubleCheck; the first get builds one AccountInfoModel, and later presenters
   * reuse it.
   */
  private Provider<AccountInfoContract.Model> provideLoginModelProvider;

  private DaggerAccountInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so two activities injected by the same component get
   * separate presenters that share a single Model and View.
   */
  private AccountInfoPresenter getAccountInfoPresenter() {
    return new AccountInfoPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * The Retrofit provider is created first because the model factory keeps a reference to it;
   * Retrofit itself is not fetched until the model is first requested.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            AccountInfoModule_ProvideLoginModelFactory.create(
                builder.accountInfoModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            AccountInfoModule_ProvideLoginViewFactory.create(builder.accountInfoModule));
  }

  @Override
  public void inject(AccountUpdatePhoneActivity accountUpdatePhoneActivity) {
    injectAccountUpdatePhoneActivity(accountUpdatePhoneActivity);
  }

  @Override
  public void inject(AccountCheckSmsActivity accountCheckSmsActivity) {
    injectAccountCheckSmsActivity(accountCheckSmsActivity);
  }

  @Override
  public void inject(AccountInputPhoneActivity accountInputPhoneActivity) {
    injectAccountInputPhoneActivity(accountInputPhoneActivity);
  }

  @Override
  public void inject(AccountInputNewPhoneActivity accountInputNewPhoneActivity) {
    injectAccountInputNewPhoneActivity(accountInputNewPhoneActivity);
  }

  @Override
  public void inject(AccountInputSmsActivity accountInputSmsActivity) {
    injectAccountInputSmsActivity(accountInputSmsActivity);
  }

  @Override
  public void inject(AccountResetPwdActivity accountResetPwdActivity) {
    injectAccountResetPwdActivity(accountResetPwdActivity);
  }

  /**
   * Each inject helper sets only mPresenter, through BaseActivity_MembersInjector, and hands back
   * the same instance.
   */
  private AccountUpdatePhoneActivity injectAccountUpdatePhoneActivity(
      AccountUpdatePhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  private AccountCheckSmsActivity injectAccountCheckSmsActivity(
      AccountCheckSmsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  private AccountInputPhoneActivity injectAccountInputPhoneActivity(
      AccountInputPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  private AccountInputNewPhoneActivity injectAccountInputNewPhoneActivity(
      AccountInputNewPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  private AccountInputSmsActivity injectAccountInputSmsActivity(
      AccountInputSmsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  private AccountResetPwdActivity injectAccountResetPwdActivity(AccountResetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountInfoPresenter());
    return instance;
  }

  /**
   * Both setters must be called before build; there are no defaults.
   */
  public static final class Builder {
    private AccountInfoModule accountInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing input fails at build time with IllegalStateException, not later at injection.
     */
    public AccountInfoComponent build() {
      if (accountInfoModule == null) {
        throw new IllegalStateException(AccountInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountInfoComponent(this);
    }

    /**
     * Passing null throws at once through checkNotNull, so build never sees a field that was set
     * to null.
     */
    public Builder accountInfoModule(AccountInfoModule accountInfoModule) {
      this.accountInfoModule = Preconditions.checkNotNull(accountInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.retrofit() to a Provider, and asks AppComponent again on every get.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent fails here with the given message, rather than inside
      // AccountInfoModel.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
