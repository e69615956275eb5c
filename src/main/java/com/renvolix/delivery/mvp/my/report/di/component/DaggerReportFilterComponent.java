/*
 * Assembles the objects behind the report filter screens. The Builder collects a
 * ReportFilterModule and an AppComponent, and initialize turns the module's factory methods into
 * DoubleCheck providers, so the Model and View are each made once per component instance. Every
 * inject call then builds a fresh ReportFilterPresenter from those cached objects and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity. Retrofit reaches the Model
 * factory through RetrofitProvider, which reads it from AppComponent.
 */
package com.renvolix.delivery.mvp.my.report.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.report.contract.ReportFilterContract;
import com.renvolix.delivery.mvp.my.report.di.module.ReportFilterModule;
import com.renvolix.delivery.mvp.my.report.di.module.ReportFilterModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.report.di.module.ReportFilterModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.report.presenter.ReportFilterPresenter;
import com.renvolix.delivery.mvp.my.report.ui.ReportFilterActivity;
import com.renvolix.delivery.mvp.my.report.ui.RestWarnFilterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerReportFilterComponent implements ReportFilterComponent {
  /**
   * Wrapped in DoubleCheck, so all presenters from this component share one Model.
   */
  private Provider<ReportFilterContract.Model> provideLoginModelProvider;

  private Provider<ReportFilterContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerReportFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call returns a new presenter, so two injections get distinct presenters over
   * the same Model and View.
   */
  private ReportFilterPresenter getReportFilterPresenter() {
    return new ReportFilterPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Set first because the Model factory below takes retrofitProvider as an argument; if the
    // factory were created before this assignment, it would receive null.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            ReportFilterModule_ProvideLoginModelFactory.create(
                builder.reportFilterModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            ReportFilterModule_ProvideLoginViewFactory.create(builder.reportFilterModule));
  }

  @Override
  public void inject(ReportFilterActivity activity) {
    injectReportFilterActivity(activity);
  }

  /**
   * Both activities go through getReportFilterPresenter, so they also share this component's Model
   * and View.
   */
  @Override
  public void inject(RestWarnFilterActivity activity) {
    injectRestWarnFilterActivity(activity);
  }

  private ReportFilterActivity injectReportFilterActivity(ReportFilterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReportFilterPresenter());
    return instance;
  }

  private RestWarnFilterActivity injectRestWarnFilterActivity(RestWarnFilterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReportFilterPresenter());
    return instance;
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // If AppComponent returns null, this throws a NullPointerException with the message below
      // instead of handing null to the Model factory.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ReportFilterModule reportFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReportFilterComponent build() {
      // Both dependencies are required; the module is checked before AppComponent, so the message
      // names the first missing one.
      if (reportFilterModule == null) {
        throw new IllegalStateException(ReportFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportFilterComponent(this);
    }

    public Builder reportFilterModule(ReportFilterModule reportFilterModule) {
      // Null is rejected here, at the setter, not later in build.
      this.reportFilterModule = Preconditions.checkNotNull(reportFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
