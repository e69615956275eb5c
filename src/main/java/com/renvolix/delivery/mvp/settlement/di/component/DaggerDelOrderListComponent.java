/*
 * Implements DelOrderListComponent, which equips SelectDelOrderActivity with a
 * DelOrderListPresenter. Construction goes builder(), the two setters, build(), then initialize.
 * Initialize wraps AppComponent's Retrofit in a lazy provider and memoizes the model and view that
 * DelOrderListModule supplies. Each inject creates a new presenter over that one cached Model and
 * View.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;
import com.renvolix.delivery.mvp.settlement.di.module.DelOrderListModule;
import com.renvolix.delivery.mvp.settlement.di.module.DelOrderListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.DelOrderListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.DelOrderListPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelectDelOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDelOrderListComponent implements DelOrderListComponent {
  private Provider<DelOrderListContract.Model> provideLoginModelProvider;

  private Provider<DelOrderListContract.View> provideLoginViewProvider;

  /**
   * Holds the AppComponent reference and defers calling retrofit() until the model is first
   * needed.
   */
  private RetrofitProvider retrofitProvider;

  private DaggerDelOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DelOrderListPresenter getDelOrderListPresenter() {
    // Reading both providers here is what first runs the module's factories; afterwards the same
    // Model and View are returned.
    return new DelOrderListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    // Depends on retrofitProvider already being assigned above, since the factory is given that
    // field's value now.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            DelOrderListModule_ProvideLoginModelFactory.create(
                builder.delOrderListModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            DelOrderListModule_ProvideLoginViewFactory.create(
                builder.delOrderListModule));
  }

  @Override
  public void inject(SelectDelOrderActivity activity) {
    injectSelectDelOrderActivity(activity);
  }

  private SelectDelOrderActivity injectSelectDelOrderActivity(SelectDelOrderActivity instance) {
    // Injecting the same activity twice gives it a second presenter instance, though both wrap the
    // shared Model and View.
    BaseActivity_MembersInjector.injectMPresenter(instance, getDelOrderListPresenter());
    return instance;
  }

  public static final class Builder {
    private DelOrderListModule delOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a builder missing the module first, then one missing AppComponent, each with
     * IllegalStateException naming the absent type.
     */
    public DelOrderListComponent build() {
      if (delOrderListModule == null) {
        throw new IllegalStateException(DelOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDelOrderListComponent(this);
    }

    public Builder delOrderListModule(DelOrderListModule delOrderListModule) {
      // Null is refused right away with NullPointerException, so build() only ever sees unset
      // fields, never explicit nulls.
      this.delOrderListModule = Preconditions.checkNotNull(delOrderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
