/*
 * Serves both RestAddActivity and RestAddNewActivity from one set of bindings: a RestAddModule and
 * an AppComponent, supplied through the Builder, feed cached model and view providers. Each inject
 * call builds a new RestAddPresenter around those cached objects and places it in the activity. If
 * one component instance injects both activities, both presenters receive the very same view and
 * model objects.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestAddModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestAddModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestAddModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestAddPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddNewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestAddComponent implements RestAddComponent {
  private Provider<RestAddContract.View> provideLoginViewProvider;

  private Provider<RestAddContract.Model> provideLoginModelProvider;

  /**
   * Only the model factory uses this adapter. It turns AppComponent's retrofit() accessor into a
   * Provider that can be passed to that factory.
   */
  private RetrofitProvider retrofitProvider;

  private DaggerRestAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model is the first argument and the view the second. Both come from DoubleCheck providers,
   * so the first call creates them and later calls reuse them.
   */
  private RestAddPresenter getRestAddPresenter() {
    return new RestAddPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * The order matters: retrofitProvider is assigned before the model factory that takes it is
   * built. Swapping the two lines would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestAddModule_ProvideLoginModelFactory.create(
                builder.restAddModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(RestAddModule_ProvideLoginViewFactory.create(builder.restAddModule));
  }

  @Override
  public void inject(RestAddActivity restAddActivity) {
    injectRestAddActivity(restAddActivity);
  }

  @Override
  public void inject(RestAddNewActivity restAddNewActivity) {
    injectRestAddNewActivity(restAddNewActivity);
  }

  /**
   * Same steps as injectRestAddActivity. Each activity still gets its own presenter instance.
   */
  private RestAddNewActivity injectRestAddNewActivity(RestAddNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestAddPresenter());
    return instance;
  }

  private RestAddActivity injectRestAddActivity(RestAddActivity instance) {
    // The presenter is built here, at injection time, not when the component is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestAddPresenter());
    return instance;
  }

  public static final class Builder {
    private RestAddModule restAddModule;

    private AppComponent appComponent;

    private Builder() {}

    public RestAddComponent build() {
      // Both requirements are checked only at build time. The setters on their own allow either
      // one to be left unset until then.
      if (restAddModule == null) {
        throw new IllegalStateException(RestAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestAddComponent(this);
    }

    public Builder restAddModule(RestAddModule restAddModule) {
      this.restAddModule = Preconditions.checkNotNull(restAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    /**
     * Captured at construction and never replaced, so every get asks the same AppComponent.
     */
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
