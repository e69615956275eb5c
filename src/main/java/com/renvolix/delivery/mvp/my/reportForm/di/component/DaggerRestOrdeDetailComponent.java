/*
 * Supplies RestOrdeDetailActivity with a RestOrdeDetailPresenter. The Builder requires a
 * RestOrdeDetailModule and the AppComponent; initialize turns the module's model and view
 * factories into DoubleCheck providers, passing the model factory a Retrofit source backed by the
 * AppComponent. inject builds the presenter from those providers and writes it into the activity's
 * mPresenter field.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestOrdeDetailModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestOrdeDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestOrdeDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestOrdeDetailPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrdeDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestOrdeDetailComponent implements RestOrdeDetailComponent {
  /**
   * Set once in initialize and never reassigned; the wrapped model is shared by every presenter
   * this component makes.
   */
  private Provider<RestOrdeDetailContract.Model> provideLoginModelProvider;

  private Provider<RestOrdeDetailContract.View> provideLoginViewProvider;

  private AppRetrofitProvider retrofitProvider;

  private DaggerRestOrdeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RestOrdeDetailPresenter getRestOrdeDetailPresenter() {
    // Creates a new presenter object on every call; the model and view passed in are the cached
    // ones.
    return new RestOrdeDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppRetrofitProvider(builder.appComponent);
    // Reads the module from the Builder, which build() has already checked is non-null.
    this.provideLoginModelProvider = DoubleCheck.provider(RestOrdeDetailModule_ProvideLoginModelFactory.create(builder.restOrdeDetailModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(RestOrdeDetailModule_ProvideLoginViewFactory.create(builder.restOrdeDetailModule));
  }

  @Override
  public void inject(RestOrdeDetailActivity restOrdeDetailActivity) {
    injectRestOrdeDetailActivity(restOrdeDetailActivity);
  }

  private RestOrdeDetailActivity injectRestOrdeDetailActivity(RestOrdeDetailActivity instance) {
    // Returns the same activity passed in, now holding its presenter; inject discards this return
    // value.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestOrdeDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private RestOrdeDetailModule restOrdeDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RestOrdeDetailComponent build() {
      // Either missing part aborts with IllegalStateException, with the module checked first and
      // then the AppComponent.
      if (restOrdeDetailModule == null) {
        throw new IllegalStateException(RestOrdeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestOrdeDetailComponent(this);
    }

    public Builder restOrdeDetailModule(RestOrdeDetailModule restOrdeDetailModule) {
      this.restOrdeDetailModule = Preconditions.checkNotNull(restOrdeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Returns this so setters chain; a null argument throws NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Nothing is cached here: each call asks the AppComponent afresh and throws
      // NullPointerException with this message if it returns null.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
