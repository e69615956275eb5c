/*
 * Implements RestGroupComponent with Dagger: a Builder collects a RestGroupModule and an
 * AppComponent, and initialize turns them into cached providers for a Model built on the
 * AppComponent's Retrofit and for the module's View. Each inject call builds a fresh
 * RestGroupPresenter from those providers and stores it through BaseActivity_MembersInjector.
 * Presenters injected by one component instance share one Model and one View.
 */
package com.renvolix.delivery.mvp.my.group.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;
import com.renvolix.delivery.mvp.my.group.di.module.RestGroupModule;
import com.renvolix.delivery.mvp.my.group.di.module.RestGroupModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.group.di.module.RestGroupModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.group.presenter.RestGroupPresenter;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupEditActivity;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestGroupComponent implements RestGroupComponent {
  /**
   * Asks the AppComponent for Retrofit on every get; because the Model provider caches, that
   * happens only once per component.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<RestGroupContract.View> provideLoginViewProvider;

  private Provider<RestGroupContract.Model> provideLoginModelProvider;

  private DaggerRestGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call, but both providers return the same objects each time.
   */
  private RestGroupPresenter getRestGroupPresenter() {
    return new RestGroupPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * retrofitProvider must be set before the Model factory is created, since the factory keeps the
   * reference it is given; nothing is fetched here, as each provider acts only on its first get.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestGroupModule_ProvideLoginModelFactory.create(
                builder.restGroupModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(RestGroupModule_ProvideLoginViewFactory.create(builder.restGroupModule));
  }

  @Override
  public void inject(RestGroupListActivity mainActivity) {
    injectRestGroupListActivity(mainActivity);
  }

  @Override
  public void inject(RestGroupEditActivity mainActivity) {
    injectRestGroupEditActivity(mainActivity);
  }

  private RestGroupListActivity injectRestGroupListActivity(RestGroupListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestGroupPresenter());
    return instance;
  }

  private RestGroupEditActivity injectRestGroupEditActivity(RestGroupEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestGroupPresenter());
    return instance;
  }

  public static final class Builder {
    private RestGroupModule restGroupModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; missing either throws IllegalStateException, and the order of the
     * setter calls does not matter.
     */
    public RestGroupComponent build() {
      if (restGroupModule == null) {
        throw new IllegalStateException(RestGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestGroupComponent(this);
    }

    public Builder restGroupModule(RestGroupModule restGroupModule) {
      // A null argument throws NullPointerException here rather than at build.
      this.restGroupModule = Preconditions.checkNotNull(restGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
