/*
 * Provides a RestReportPresenter to RestReportListActivity, RestReportDetailActivity and
 * RestStoreReportListActivity, the last of which comes from the report package rather than
 * reportForm. The Builder collects a RestReportModule and the AppComponent; initialize gives the
 * model factory a Retrofit source from the AppComponent and memoizes the model and view with
 * DoubleCheck. Every inject call creates a separate presenter, while all presenters from one
 * component instance share the single model and view.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.report.ui.RestStoreReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestReportComponent implements RestReportComponent {
  /**
   * Created lazily and cached: the module factory runs on the first presenter request, not while
   * the component is being built.
   */
  private Provider<RestReportContract.Model> provideLoginModelProvider;

  private Provider<RestReportContract.View> provideLoginViewProvider;

  /**
   * Wraps the AppComponent given to the Builder; this is what the model factory receives in place
   * of Retrofit itself.
   */
  private AppRetrofitProvider retrofitProvider;

  private DaggerRestReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RestReportPresenter getRestReportPresenter() {
    return new RestReportPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order is Retrofit provider, then model, then view, because the model factory depends on
    // the provider built just before it.
    this.retrofitProvider = new AppRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(RestReportModule_ProvideLoginModelFactory.create(builder.restReportModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(RestReportModule_ProvideLoginViewFactory.create(builder.restReportModule));
  }

  @Override
  public void inject(RestReportListActivity restReportListActivity) {
    injectRestReportListActivity(restReportListActivity);
  }

  @Override
  public void inject(RestReportDetailActivity restReportDetailActivity) {
    injectRestReportDetailActivity(restReportDetailActivity);
  }

  @Override
  public void inject(RestStoreReportListActivity restStoreReportListActivity) {
    injectRestStoreReportListActivity(restStoreReportListActivity);
  }

  private RestReportListActivity injectRestReportListActivity(RestReportListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestReportPresenter());
    return instance;
  }

  private RestReportDetailActivity injectRestReportDetailActivity(RestReportDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestReportPresenter());
    return instance;
  }

  private RestStoreReportListActivity injectRestStoreReportListActivity(RestStoreReportListActivity instance) {
    // The returned activity is ignored by the inject overload; only the side effect on its
    // presenter field matters.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestReportPresenter());
    return instance;
  }

  public static final class Builder {
    private RestReportModule restReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RestReportComponent build() {
      // Both parts are mandatory; build() throws IllegalStateException naming whichever is
      // missing, checking the module first.
      if (restReportModule == null) {
        throw new IllegalStateException(RestReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestReportComponent(this);
    }

    public Builder restReportModule(RestReportModule restReportModule) {
      // Null is rejected immediately with NullPointerException, before build() is reached.
      this.restReportModule = Preconditions.checkNotNull(restReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      // Each call goes back to the AppComponent; a null Retrofit throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
