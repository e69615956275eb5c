/*
 * Builds the dependency graph for TbReportRemainActivity. The Builder collects a
 * TbReportRemainModule and an AppComponent, and build() validates them before the constructor
 * wires the providers. Each inject call then hands the activity a new TbReportRemainPresenter made
 * from a cached model and view. Calls must run in this order: builder(), both setters, build(),
 * then inject.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainModule_ProvideRetrofitFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportRemainPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTbReportRemainComponent implements TbReportRemainComponent {
  private AppComponentRetrofitProvider retrofitProvider;

  /**
   * Supplies the contract Model; DoubleCheck caches it, so every presenter from one component
   * shares the same Model.
   */
  private Provider<TbReportRemainContract.Model> provideRetrofitProvider;

  /**
   * Cached the same way, so repeated injections reuse one View instance.
   */
  private Provider<TbReportRemainContract.View> provideViewProvider;

  private DaggerTbReportRemainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * retrofitProvider must be assigned first, because the model factory is created holding a
   * reference to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            TbReportRemainModule_ProvideRetrofitFactory.create(
                builder.tbReportRemainModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            TbReportRemainModule_ProvideViewFactory.create(builder.tbReportRemainModule));
  }

  @Override
  public void inject(TbReportRemainActivity activity) {
    injectTbReportRemainActivity(activity);
  }

  private TbReportRemainActivity injectTbReportRemainActivity(TbReportRemainActivity instance) {
    // A fresh presenter is created on each inject call, even though its model and view come from
    // the cached providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTbReportRemainPresenter());
    return instance;
  }

  private TbReportRemainPresenter getTbReportRemainPresenter() {
    return new TbReportRemainPresenter(provideRetrofitProvider.get(), provideViewProvider.get());
  }

  public static final class Builder {
    private TbReportRemainModule tbReportRemainModule;

    private AppComponent appComponent;

    private Builder() {}

    public TbReportRemainComponent build() {
      // A missing module or AppComponent fails here with IllegalStateException instead of later
      // during injection.
      if (tbReportRemainModule == null) {
        throw new IllegalStateException(
            TbReportRemainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTbReportRemainComponent(this);
    }

    public Builder tbReportRemainModule(TbReportRemainModule tbReportRemainModule) {
      // A null argument is rejected at once with a NullPointerException.
      this.tbReportRemainModule = Preconditions.checkNotNull(tbReportRemainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.retrofit() to a Provider and asks the AppComponent on each get instead of
   * holding a Retrofit itself.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the AppComponent becomes a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
