/*
 * Builds the bill component. Builder collects a BillModule and an AppComponent, build checks that
 * both are present, and initialize turns them into providers. Each inject call then creates a
 * fresh BillPresenter from the shared Model and View and stores it in the activity's presenter
 * field. Retrofit comes from AppComponent through a small Provider adapter, and the model factory
 * reads it when the Model is first built.
 */
package com.renvolix.delivery.mvp.my.statement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.statement.contract.BillContract;
import com.renvolix.delivery.mvp.my.statement.di.module.BillModule;
import com.renvolix.delivery.mvp.my.statement.di.module.BillModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.statement.di.module.BillModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.statement.presenter.BillPresenter;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementListActivity;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementSearchListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBillComponent implements BillComponent {
  /**
   * Wrapped in DoubleCheck, so the Model is built once per component and shared by every presenter
   * the component creates.
   */
  private Provider<BillContract.Model> provideLoginModelProvider;

  private Provider<BillContract.View> provideLoginViewProvider;

  private com_renvolix_delivery_di_component_AppComponent_retrofit retrofitProvider;

  private DaggerBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call returns a new presenter, but both of its arguments come from the
   * single-instance providers.
   */
  private BillPresenter getBillPresenter() {
    return new BillPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Retrofit provider must exist before the model factory that reads from it, hence this
    // order.
    this.retrofitProvider = new com_renvolix_delivery_di_component_AppComponent_retrofit(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(BillModule_ProvideLoginModelFactory.create(builder.billModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(BillModule_ProvideLoginViewFactory.create(builder.billModule));
  }

  @Override
  public void inject(StatementListActivity mBillActivity) {
    injectStatementListActivity(mBillActivity);
  }

  @Override
  public void inject(StatementSearchListActivity mStatementSearchListActivity) {
    injectStatementSearchListActivity(mStatementSearchListActivity);
  }

  private StatementListActivity injectStatementListActivity(
      StatementListActivity instance) {
    // Sets the presenter field declared in BaseActivity, so the activity must call inject before
    // it uses its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBillPresenter());
    return instance;
  }

  private StatementSearchListActivity injectStatementSearchListActivity(
      StatementSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBillPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BillModule billModule;

    private Builder() {
    }

    public BillComponent build() {
      // Both dependencies are required. A missing one fails here with its class name rather than
      // later at injection.
      if (billModule == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    public Builder billModule(BillModule billModule) {
      // Passing null throws at once instead of being stored.
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_renvolix_delivery_di_component_AppComponent_retrofit implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_renvolix_delivery_di_component_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent raises an error with this message instead of reaching
      // the model factory.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
