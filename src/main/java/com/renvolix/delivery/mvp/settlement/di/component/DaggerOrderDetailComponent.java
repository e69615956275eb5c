/*
 * Supplies an OrderDetailPresenter to SettlementOrderDetailActivity and to StatementDetailActivity
 * from the statement package, so both screens use the same presenter type. The Builder requires an
 * OrderDetailModule and an AppComponent. initialize connects Retrofit from the AppComponent into
 * memoized model and view providers, and each inject call builds a new presenter from them and
 * assigns it to the activity's mPresenter.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.statement.ui.activity.StatementDetailActivity;
import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;
import com.renvolix.delivery.mvp.settlement.di.module.OrderDetailModule;
import com.renvolix.delivery.mvp.settlement.di.module.OrderDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.OrderDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.OrderDetailPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // DoubleCheck keeps the first model built, so both activities injected by one component see the
  // same model instance.
  private Provider<OrderDetailContract.Model> provideLoginModelProvider;

  // The view comes only from the module, which is stored once in the builder, so it is also shared
  // across injections.
  private Provider<OrderDetailContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a separate presenter per injection around the shared model and view.
  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Set first because the model factory on the next line takes this provider as its Retrofit
    // source.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(OrderDetailModule_ProvideLoginModelFactory.create(builder.orderDetailModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(OrderDetailModule_ProvideLoginViewFactory.create(builder.orderDetailModule));
  }

  @Override
  public void inject(SettlementOrderDetailActivity activity) {
    injectSettlementOrderDetailActivity(activity);
  }

  @Override
  public void inject(StatementDetailActivity activity) {
    injectStatementDetailActivity(activity);
  }

  private SettlementOrderDetailActivity injectSettlementOrderDetailActivity(
      SettlementOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  // Uses the BaseActivity injector even though this activity lives outside the settlement package;
  // only the presenter field is set.
  private StatementDetailActivity injectStatementDetailActivity(StatementDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  // Looks up Retrofit from AppComponent each time get runs and throws a NullPointerException if it
  // is null.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called; passing null to a setter
     * fails earlier, inside checkNotNull.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
