/*
 * Wires RestHelpActivity to a RestHelpPresenter built from a RestHelpModule and an AppComponent.
 * The Builder insists on both, initialize creates DoubleCheck providers for the model and view,
 * and inject builds a presenter from them and writes it into the activity. The model factory gets
 * Retrofit through RetrofitProvider, which defers to AppComponent.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestHelpModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestHelpModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestHelpModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestHelpPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestHelpComponent implements RestHelpComponent {
  /**
   * Cached view provider; the first get creates the view, and every later presenter reuses it.
   */
  private Provider<RestHelpContract.View> provideLoginViewProvider;

  private Provider<RestHelpContract.Model> provideLoginModelProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerRestHelpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RestHelpPresenter getRestHelpPresenter() {
    // The arguments are model then view. Every call creates a fresh presenter object.
    return new RestHelpPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * Order: the Retrofit adapter first, then the model provider that consumes it, then the
   * independent view provider.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestHelpModule_ProvideLoginModelFactory.create(
                builder.restHelpModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(RestHelpModule_ProvideLoginViewFactory.create(builder.restHelpModule));
  }

  @Override
  public void inject(RestHelpActivity restHelpActivity) {
    injectRestHelpActivity(restHelpActivity);
  }

  private RestHelpActivity injectRestHelpActivity(RestHelpActivity instance) {
    // The return value is unused by inject. The effect is the presenter stored on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestHelpPresenter());
    return instance;
  }

  public static final class Builder {
    private RestHelpModule restHelpModule;

    private AppComponent appComponent;

    private Builder() {}

    public RestHelpComponent build() {
      // Both the module and AppComponent must be set. Otherwise build throws IllegalStateException
      // naming the missing class.
      if (restHelpModule == null) {
        throw new IllegalStateException(RestHelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestHelpComponent(this);
    }

    public Builder restHelpModule(RestHelpModule restHelpModule) {
      this.restHelpModule = Preconditions.checkNotNull(restHelpModule);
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
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
