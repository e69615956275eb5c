/*
 * Implements RestListComponent with Dagger: the Builder requires a RestListModule and an
 * AppComponent, and initialize turns them into cached providers for a RestListModel built on the
 * AppComponent's Retrofit and for the module's View. Injecting a RestGroupActivity sets its
 * presenter to a new RestListPresenter built from those providers.
 */
package com.renvolix.delivery.mvp.my.group.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.group.contract.RestListContract;
import com.renvolix.delivery.mvp.my.group.di.module.RestListModule;
import com.renvolix.delivery.mvp.my.group.di.module.RestListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.group.di.module.RestListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.group.presenter.RestListPresenter;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestListComponent implements RestListComponent {
  /**
   * Reads retrofit() from the AppComponent on each get; since the Model provider caches, that
   * happens once, at the first injection.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<RestListContract.View> provideLoginViewProvider;

  private Provider<RestListContract.Model> provideLoginModelProvider;

  private DaggerRestListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter, yet the Model and View it receives are the same instances on
   * every call for this component.
   */
  private RestListPresenter getRestListPresenter() {
    return new RestListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * The Retrofit provider is created first because the Model factory captures it; no Retrofit or
   * Model is made until the first get.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestListModule_ProvideLoginModelFactory.create(
                builder.restListModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(RestListModule_ProvideLoginViewFactory.create(builder.restListModule));
  }

  @Override
  public void inject(RestGroupActivity restGroupActivity) {
    injectRestGroupActivity(restGroupActivity);
  }

  private RestGroupActivity injectRestGroupActivity(RestGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestListPresenter());
    return instance;
  }

  public static final class Builder {
    private RestListModule restListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either part was never set.
     */
    public RestListComponent build() {
      if (restListModule == null) {
        throw new IllegalStateException(RestListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestListComponent(this);
    }

    public Builder restListModule(RestListModule restListModule) {
      // Rejects null at once with NullPointerException.
      this.restListModule = Preconditions.checkNotNull(restListModule);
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
      // A null Retrofit throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
