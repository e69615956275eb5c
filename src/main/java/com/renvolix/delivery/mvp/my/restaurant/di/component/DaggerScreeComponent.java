/*
 * Provides a ScreePresenter to ScreeActivity and RestaurantFilterActivity. build() requires both a
 * ScreeModule and an AppComponent, and the private constructor then runs initialize to wire the
 * providers. The model factory receives the module plus a provider that fetches Retrofit from
 * AppComponent on demand. Model and view are memoized through DoubleCheck, so both screens'
 * presenters from one component share them, while each injection makes a new presenter.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.ScreeContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ScreeModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ScreeModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ScreeModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ScreePresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestaurantFilterActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.ScreeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerScreeComponent implements ScreeComponent {
  /**
   * Holds the memoized model; the first get() runs the module's factory with the Retrofit
   * provider.
   */
  private Provider<ScreeContract.Model> provideLoginModelProvider;

  /**
   * Holds the memoized view, returned unchanged to every presenter this component builds.
   */
  private Provider<ScreeContract.View> provideLoginViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerScreeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call; the model and view are resolved through the providers at this
   * moment, not when the component is built.
   */
  private ScreePresenter getScreePresenter() {
    return new ScreePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Assigned ahead of the model provider since that factory captures this reference; in the
    // reverse order it would capture null.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            ScreeModule_ProvideLoginModelFactory.create(
                builder.screeModule, retrofitProvider));

    // Depends only on the module, so creating the view never calls AppComponent.
    this.provideLoginViewProvider =
        DoubleCheck.provider(ScreeModule_ProvideLoginViewFactory.create(builder.screeModule));
  }

  @Override
  public void inject(ScreeActivity activity) {

    injectScreeActivity(activity);
  }

  @Override
  public void inject(RestaurantFilterActivity activity) {

    injectRestaurantFilterActivity(activity);
  }

  private ScreeActivity injectScreeActivity(ScreeActivity instance) {

    // Stores the presenter in the base activity's field; the returned activity is unused by
    // inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, getScreePresenter());

    return instance;
  }

  private RestaurantFilterActivity injectRestaurantFilterActivity(RestaurantFilterActivity instance) {

    // Uses the same presenter path as ScreeActivity, so the filter screen's presenter shares the
    // cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getScreePresenter());

    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ScreeModule screeModule;

    private Builder() {}

    /**
     * If both are missing, the ScreeModule message wins because it is checked first.
     */
    public ScreeComponent build() {
      if (screeModule == null) {
        throw new IllegalStateException(ScreeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreeComponent(this);
    }

    public Builder screeModule(ScreeModule screeModule) {
      // Null throws immediately, so a null field at build() means this setter was never called.
      this.screeModule = Preconditions.checkNotNull(screeModule);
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
      // Converts a null Retrofit from AppComponent into a NullPointerException with a fixed
      // message at the first model request.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
