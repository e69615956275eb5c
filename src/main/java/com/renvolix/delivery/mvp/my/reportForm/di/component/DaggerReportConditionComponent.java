/*
 * Wires ReportConditionActivity to its presenter. The Builder gathers a ReportConditionModule and
 * the AppComponent, build() refuses to proceed without either, and initialize creates
 * DoubleCheck-wrapped providers for the view and for the model, which receives the AppComponent's
 * Retrofit. inject then constructs a ReportConditionPresenter from those providers and assigns it
 * to the activity.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReportConditionModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReportConditionModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReportConditionModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReportConditionPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportConditionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReportConditionComponent implements ReportConditionComponent {
  /**
   * One model per component: DoubleCheck guards creation, so concurrent first calls still produce
   * a single instance.
   */
  private Provider<ReportConditionContract.Model> provideLoginModelProvider;

  private Provider<ReportConditionContract.View> provideLoginViewProvider;

  private AppRetrofitProvider retrofitProvider;

  /**
   * Private, so instances come only from Builder.build() after both required parts are checked.
   */
  private DaggerReportConditionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReportConditionPresenter getReportConditionPresenter() {
    // Argument order means the model provider is resolved before the view provider on each call;
    // only the first call to each actually creates an object.
    return new ReportConditionPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(ReportConditionModule_ProvideLoginModelFactory.create(builder.reportConditionModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(ReportConditionModule_ProvideLoginViewFactory.create(builder.reportConditionModule));
  }

  @Override
  public void inject(ReportConditionActivity reportConditionActivity) {
    injectReportConditionActivity(reportConditionActivity);
  }

  private ReportConditionActivity injectReportConditionActivity(ReportConditionActivity instance) {
    // Only the presenter is assigned; the activity must already exist before this call and
    // receives nothing else from this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReportConditionPresenter());
    return instance;
  }

  public static final class Builder {
    private ReportConditionModule reportConditionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ReportConditionComponent build() {
      // Fails fast with an IllegalStateException whose message begins with the canonical name of
      // the missing class.
      if (reportConditionModule == null) {
        throw new IllegalStateException(ReportConditionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportConditionComponent(this);
    }

    public Builder reportConditionModule(ReportConditionModule reportConditionModule) {
      this.reportConditionModule = Preconditions.checkNotNull(reportConditionModule);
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
      // Delegates each get to AppComponent.retrofit() at call time rather than at build time; a
      // null answer throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
