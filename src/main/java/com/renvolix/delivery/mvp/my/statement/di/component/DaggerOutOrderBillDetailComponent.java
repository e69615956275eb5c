/*
 * Builds the out-order bill detail component in the same shape as the bill component. Builder
 * takes an OutOrderBillDetailModule and an AppComponent, build rejects a missing one, and
 * initialize creates the providers. inject gives OutOrderBillDetailActivity a newly created
 * OutOrderBillDetailPresenter that holds the module's Model and View. Retrofit is taken from
 * AppComponent on demand.
 */
package com.renvolix.delivery.mvp.my.statement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;
import com.renvolix.delivery.mvp.my.statement.di.module.OutOrderBillDetailModule;
import com.renvolix.delivery.mvp.my.statement.di.module.OutOrderBillDetailModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.statement.di.module.OutOrderBillDetailModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.statement.presenter.OutOrderBillDetailPresenter;
import com.renvolix.delivery.mvp.my.statement.ui.activity.OutOrderBillDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutOrderBillDetailComponent implements OutOrderBillDetailComponent {
  /**
   * DoubleCheck makes this provider and the View provider each return one instance for the
   * component's lifetime, however often inject runs.
   */
  private Provider<OutOrderBillDetailContract.Model> provideModelProvider;

  private Provider<OutOrderBillDetailContract.View> provideViewProvider;

  private com_renvolix_delivery_di_component_AppComponent_retrofit retrofitProvider;

  private DaggerOutOrderBillDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutOrderBillDetailPresenter getOutOrderBillDetailPresenter() {
    // Returns a new presenter on every call; only its Model and View are reused.
    return new OutOrderBillDetailPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because the model factory below takes it as an argument.
    this.retrofitProvider = new com_renvolix_delivery_di_component_AppComponent_retrofit(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(OutOrderBillDetailModule_ProvideModelFactory.create(builder.outOrderBillDetailModule, retrofitProvider));
    this.provideViewProvider = DoubleCheck.provider(OutOrderBillDetailModule_ProvideViewFactory.create(builder.outOrderBillDetailModule));
  }

  @Override
  public void inject(OutOrderBillDetailActivity activity) {
    injectOutOrderBillDetailActivity(activity);
  }

  private OutOrderBillDetailActivity injectOutOrderBillDetailActivity(
      OutOrderBillDetailActivity instance) {
    // Assigns through BaseActivity's injector, so the presenter lands in the base class field.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderBillDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private OutOrderBillDetailModule outOrderBillDetailModule;

    private Builder() {
    }

    public OutOrderBillDetailComponent build() {
      // The module is checked before AppComponent, so when both are missing, the module error is
      // the one reported.
      if (outOrderBillDetailModule == null) {
        throw new IllegalStateException(OutOrderBillDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutOrderBillDetailComponent(this);
    }

    public Builder outOrderBillDetailModule(OutOrderBillDetailModule outOrderBillDetailModule) {
      // A null argument throws immediately.
      this.outOrderBillDetailModule = Preconditions.checkNotNull(outOrderBillDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.retrofit to a Provider. Each get asks AppComponent again, with no caching
   * at this level.
   */
  private static class com_renvolix_delivery_di_component_AppComponent_retrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_renvolix_delivery_di_component_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Turns a null Retrofit into an error at the point of use.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
