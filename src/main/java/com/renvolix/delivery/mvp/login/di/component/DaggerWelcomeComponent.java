/*
 * Wires the start screen: a caller sets WelcomeModule and AppComponent on the Builder, build()
 * checks both, and initialize() turns them into providers. The model and view providers are
 * wrapped in DoubleCheck, so each component instance keeps one model and one view. Retrofit is
 * read from AppComponent only when the model provider first asks for it. inject() builds a fresh
 * WelcomePresenter from that model and view and hands it to the activity through
 * BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.login.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.login.contract.WelcomeContract;
import com.renvolix.delivery.mvp.login.di.module.WelcomeModule;
import com.renvolix.delivery.mvp.login.di.module.WelcomeModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.login.di.module.WelcomeModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.login.presenter.WelcomePresenter;
import com.renvolix.delivery.mvp.login.ui.activity.WelcomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds WelcomePresenter from WelcomeModule and the Retrofit exposed by AppComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWelcomeComponent implements WelcomeComponent {
  private Provider<WelcomeContract.Model> provideLoginModelProvider;

  private Provider<WelcomeContract.View> provideLoginViewProvider;

  // Not wrapped in DoubleCheck, but it is only read by the memoized model provider, so at most one
  // Retrofit lookup happens per component.
  private RetrofitProvider retrofitProvider;

  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not memoized: every call builds a new presenter, though the model and view inside it are the
  // component's single instances.
  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // Must come first, because the model factory on the next line captures this provider.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    // On the first get() the model is created; later calls return that same object.
    this.provideLoginModelProvider = DoubleCheck.provider(WelcomeModule_ProvideLoginModelFactory.create(builder.welcomeModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(WelcomeModule_ProvideLoginViewFactory.create(builder.welcomeModule));
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  // Returns the instance so the call can be chained, although inject() ignores the result.
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
    return instance;
  }

  public static final class Builder {
    private WelcomeModule welcomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both requirements are checked here rather than in the setters, so calling build() before
     * either setter fails with an IllegalStateException naming the missing class.
     */
    public WelcomeComponent build() {
      if (welcomeModule == null) {
        throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build() only ever sees a module that was never set,
     * never a null one.
     */
    public Builder welcomeModule(WelcomeModule welcomeModule) {
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent's retrofit() into a Provider, so the model factory can take it like any
  // other dependency.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // The result is not cached here, and a null result throws instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
