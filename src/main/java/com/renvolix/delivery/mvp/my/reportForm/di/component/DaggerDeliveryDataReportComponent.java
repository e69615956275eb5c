/*
 * Assembles the dependencies of DeliveryDataReportActivity. The Builder collects a
 * DeliveryDataReportModule and the app-wide AppComponent, build() checks both, and initialize
 * wires the AppComponent's Retrofit into the module's model factory and wraps the model and view
 * factories in DoubleCheck. Each inject call then hands the activity a new
 * DeliveryDataReportPresenter built from that memoized model and view.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.DeliveryDataReportModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.DeliveryDataReportModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.DeliveryDataReportModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.DeliveryDataReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.DeliveryDataReportActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDeliveryDataReportComponent implements DeliveryDataReportComponent {
  /**
   * Memoized by DoubleCheck, so the module's model factory runs at most once per component and
   * later get calls return that same instance.
   */
  private Provider<DeliveryDataReportContract.Model> provideLoginModelProvider;

  private Provider<DeliveryDataReportContract.View> provideLoginViewProvider;

  private AppRetrofitProvider retrofitProvider;

  private DaggerDeliveryDataReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeliveryDataReportPresenter getDeliveryDataReportPresenter() {
    return new DeliveryDataReportPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because the model factory on the next line takes it as its Retrofit source;
    // the view factory needs only the module.
    this.retrofitProvider = new AppRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(DeliveryDataReportModule_ProvideLoginModelFactory.create(builder.deliveryDataReportModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(DeliveryDataReportModule_ProvideLoginViewFactory.create(builder.deliveryDataReportModule));
  }

  @Override
  public void inject(DeliveryDataReportActivity deliveryDataReportListActivity) {
    injectDeliveryDataReportActivity(deliveryDataReportListActivity);
  }

  private DeliveryDataReportActivity injectDeliveryDataReportActivity(DeliveryDataReportActivity instance) {
    // Replaces the activity's presenter field; a second inject on the same activity swaps in a new
    // presenter that still shares this component's model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getDeliveryDataReportPresenter());
    return instance;
  }

  public static final class Builder {
    private DeliveryDataReportModule deliveryDataReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DeliveryDataReportComponent build() {
      // Both parts are required: a missing module or AppComponent fails here with
      // IllegalStateException instead of being stored as null inside the providers.
      if (deliveryDataReportModule == null) {
        throw new IllegalStateException(DeliveryDataReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliveryDataReportComponent(this);
    }

    public Builder deliveryDataReportModule(DeliveryDataReportModule deliveryDataReportModule) {
      this.deliveryDataReportModule = Preconditions.checkNotNull(deliveryDataReportModule);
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
      // Asks the AppComponent on every call, with no caching of its own; a null Retrofit throws
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
