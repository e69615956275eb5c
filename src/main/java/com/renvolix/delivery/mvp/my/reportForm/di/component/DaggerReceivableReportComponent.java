/*
 * Assembles dependencies for three screens, ReceivableListActivity, ReceivableDetailActivity and
 * RestOrderListActivity, from one ReceivableReportModule and the AppComponent. After the Builder's
 * build() validates both parts, initialize feeds the AppComponent's Retrofit to the module's model
 * factory and memoizes the model and view with DoubleCheck. Each of the three inject overloads
 * stores a new ReceivableReportPresenter in its activity, so activities injected through one
 * component get distinct presenters that share one model and one view.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableDetailActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReceivableReportComponent implements ReceivableReportComponent {
  /**
   * Holds the model behind a DoubleCheck wrapper, which creates it lazily on the first get and
   * caches it for this component's lifetime.
   */
  private Provider<ReceivableReportContract.Model> provideLoginModelProvider;

  private Provider<ReceivableReportContract.View> provideLoginViewProvider;

  /**
   * Kept as a field but read only inside initialize, where it is handed to the model factory.
   */
  private AppRetrofitProvider retrofitProvider;

  private DaggerReceivableReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReceivableReportPresenter getReceivableReportPresenter() {
    // Calls get on both providers each time; the first call triggers creation, and later calls
    // reuse the cached model and view.
    return new ReceivableReportPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppRetrofitProvider(builder.appComponent);
    // The module instance is shared by both factories, so the model and view come from the same
    // module object the caller passed to the Builder.
    this.provideLoginModelProvider = DoubleCheck.provider(ReceivableReportModule_ProvideLoginModelFactory.create(builder.receivableReportModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(ReceivableReportModule_ProvideLoginViewFactory.create(builder.receivableReportModule));
  }

  @Override
  public void inject(ReceivableListActivity receivableListActivity) {
    injectReceivableListActivity(receivableListActivity);
  }

  @Override
  public void inject(ReceivableDetailActivity receivableDetailActivity) {
    injectReceivableDetailActivity(receivableDetailActivity);
  }

  @Override
  public void inject(RestOrderListActivity restOrderListActivity) {
    injectRestOrderListActivity(restOrderListActivity);
  }

  private ReceivableListActivity injectReceivableListActivity(ReceivableListActivity instance) {
    // Sets mPresenter on the activity; the three inject helpers differ only in parameter type, and
    // each builds its own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReceivableReportPresenter());
    return instance;
  }

  private ReceivableDetailActivity injectReceivableDetailActivity(ReceivableDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReceivableReportPresenter());
    return instance;
  }

  private RestOrderListActivity injectRestOrderListActivity(RestOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReceivableReportPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceivableReportModule receivableReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ReceivableReportComponent build() {
      // Checked before the AppComponent, so when both are missing the error names
      // ReceivableReportModule.
      if (receivableReportModule == null) {
        throw new IllegalStateException(ReceivableReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivableReportComponent(this);
    }

    public Builder receivableReportModule(ReceivableReportModule receivableReportModule) {
      // A null argument throws NullPointerException right away; setting again overwrites the
      // earlier value, and the setters may be called in any order.
      this.receivableReportModule = Preconditions.checkNotNull(receivableReportModule);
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
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
