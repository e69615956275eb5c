/*
 * Builds the object graph for the store-management screens. A Builder collects an AppComponent and
 * a StoreManagementModule, initialize wires the Retrofit, model and view providers, and each
 * inject call hands a newly built StoreManagementPresenter to the given activity's mPresenter
 * field. The model and view providers are wrapped in DoubleCheck, so within one component instance
 * every presenter shares the same model and view objects. Calls must go builder(), both setters,
 * build(), then inject.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerStoreManagementComponent implements StoreManagementComponent {
  private Provider<StoreManagementContract.Model> provideLoginModelProvider;

  private Provider<StoreManagementContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerStoreManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private StoreManagementPresenter getStoreManagementPresenter() {
    // Each call returns a new presenter, but its model and view come from the cached providers, so
    // injecting two activities with one component gives two presenters over the same model and
    // view.
    return new StoreManagementPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // Created first because the model factory on the next line takes it as a dependency.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(StoreManagementModule_ProvideLoginModelFactory.create(builder.storeManagementModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(StoreManagementModule_ProvideLoginViewFactory.create(builder.storeManagementModule));
  }

  @Override
  public void inject(StoreManagementActivity activity) {
    injectStoreManagementActivity(activity);
  }

  @Override
  public void inject(StoreHistoryListActivity activity) {
    injectStoreHistoryListActivity(activity);
  }

  @Override
  public void inject(StoreManagementDetailActivity activity) {
    injectStoreManagementDetailActivity(activity);
  }

  private StoreManagementActivity injectStoreManagementActivity(StoreManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getStoreManagementPresenter());
    return instance;
  }

  private StoreHistoryListActivity injectStoreHistoryListActivity(
      StoreHistoryListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getStoreManagementPresenter());
    return instance;
  }

  private StoreManagementDetailActivity injectStoreManagementDetailActivity(
      StoreManagementDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getStoreManagementPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StoreManagementModule storeManagementModule;

    private Builder() {
    }

    public StoreManagementComponent build() {
      // Both modules are required; build fails with IllegalStateException naming the first missing
      // one, checking the module before the AppComponent.
      if (storeManagementModule == null) {
        throw new IllegalStateException(StoreManagementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreManagementComponent(this);
    }

    public Builder storeManagementModule(StoreManagementModule storeManagementModule) {
      // A null argument is rejected here by checkNotNull, so the null checks in build only catch
      // setters that were never called.
      this.storeManagementModule = Preconditions.checkNotNull(storeManagementModule);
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
      // Asks the AppComponent on every get; a null Retrofit fails here with a message instead of
      // reaching the model factory.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
