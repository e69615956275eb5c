/*
 * Injects a SettlementListPresenter into OrderSearchActivity. The Builder takes a
 * SettlementListModule and an AppComponent; both are checked for null when set and again in build.
 * initialize connects Retrofit from the AppComponent into the model factory and wraps the model
 * and view factories in DoubleCheck. Each injection then creates a new presenter from those cached
 * objects.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementListModule;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementListPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.OrderSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSettlementListComponent implements SettlementListComponent {
  // The first get builds the model with Retrofit, and later gets return that same model for this
  // component's lifetime.
  private Provider<SettlementListContract.Model> provideLoginModelProvider;

  // Built from the module alone and cached like the model.
  private Provider<SettlementListContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerSettlementListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter itself is not cached; every call returns a new one wrapping the shared model and
  // view.
  private SettlementListPresenter getSettlementListPresenter() {
    return new SettlementListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: the model factory below receives this provider, so it has to exist
    // first.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(SettlementListModule_ProvideLoginModelFactory.create(builder.settlementListModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(SettlementListModule_ProvideLoginViewFactory.create(builder.settlementListModule));
  }

  @Override
  public void inject(OrderSearchActivity activity) {
    injectOrderSearchActivity(activity);
  }

  // Sets the activity's presenter through the BaseActivity injector and returns the activity
  // unchanged.
  private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettlementListPresenter());
    return instance;
  }

  // Calls AppComponent.retrofit() on every get and rejects a null result with a
  // NullPointerException.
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
    private SettlementListModule settlementListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each successful build returns a new component with its own cached model and view; a missing
     * module or AppComponent raises IllegalStateException naming that type.
     */
    public SettlementListComponent build() {
      if (settlementListModule == null) {
        throw new IllegalStateException(SettlementListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettlementListComponent(this);
    }

    public Builder settlementListModule(SettlementListModule settlementListModule) {
      this.settlementListModule = Preconditions.checkNotNull(settlementListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
