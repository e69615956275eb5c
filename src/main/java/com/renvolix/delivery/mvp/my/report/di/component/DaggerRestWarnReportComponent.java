/*
 * Assembles the objects behind the warning report and data report screens. The Builder collects a
 * RestWarnReportModule and an AppComponent, and initialize wraps the module's factories in
 * DoubleCheck so one Model and one View exist per component instance. Each inject call builds a
 * new RestWarnReportPresenter from them and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, for either activity type. Retrofit comes from
 * AppComponent via RetrofitProvider.
 */
package com.renvolix.delivery.mvp.my.report.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;
import com.renvolix.delivery.mvp.my.report.di.module.RestWarnReportModule;
import com.renvolix.delivery.mvp.my.report.di.module.RestWarnReportModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.report.di.module.RestWarnReportModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.report.presenter.RestWarnReportPresenter;
import com.renvolix.delivery.mvp.my.report.ui.DataReportActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnReportActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerRestWarnReportComponent implements RestWarnReportComponent {
  /**
   * Memoized by DoubleCheck: the first get creates the Model, and later calls reuse it.
   */
  private Provider<RestWarnReportContract.Model> provideLoginModelProvider;

  private Provider<RestWarnReportContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerRestWarnReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not scoped: every call constructs a new presenter around the shared Model and View.
   */
  private RestWarnReportPresenter getRestWarnReportPresenter() {
    return new RestWarnReportPresenter(
        provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Assigned before the Model factory is created, since that factory takes retrofitProvider as
    // an argument.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestWarnReportModule_ProvideLoginModelFactory.create(
                builder.restWarnReportModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            RestWarnReportModule_ProvideLoginViewFactory.create(builder.restWarnReportModule));
  }

  @Override
  public void inject(RestWarnReportActivity activity) {
    injectRestWarnReportActivity(activity);
  }

  /**
   * DataReportActivity gets the same presenter type as RestWarnReportActivity, built from the same
   * shared Model and View.
   */
  @Override
  public void inject(DataReportActivity activity) {
    injectDataReportActivity(activity);
  }

  private RestWarnReportActivity injectRestWarnReportActivity(RestWarnReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestWarnReportPresenter());
    return instance;
  }

  private DataReportActivity injectDataReportActivity(DataReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestWarnReportPresenter());
    return instance;
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent raises NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RestWarnReportModule restWarnReportModule;

    private AppComponent appComponent;

    private Builder() {}

    public RestWarnReportComponent build() {
      // The module is checked before AppComponent, so when both are missing only the module is
      // named.
      if (restWarnReportModule == null) {
        throw new IllegalStateException(
            RestWarnReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestWarnReportComponent(this);
    }

    public Builder restWarnReportModule(RestWarnReportModule restWarnReportModule) {
      // Rejects null at the setter with NullPointerException.
      this.restWarnReportModule = Preconditions.checkNotNull(restWarnReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
