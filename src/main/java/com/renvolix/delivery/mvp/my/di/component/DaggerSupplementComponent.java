/*
 * Supplies SupplementOrderListActivity with a SupplementPresenter. The Builder requires a
 * SupplementModule and an AppComponent, and build throws if either is absent. initialize wires a
 * Retrofit provider backed by AppComponent into the module's model factory and wraps both model
 * and view factories in DoubleCheck. inject builds a presenter from those cached objects and
 * assigns it through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.SupplementContract;
import com.renvolix.delivery.mvp.my.di.module.SupplementModule;
import com.renvolix.delivery.mvp.my.di.module.SupplementModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.di.module.SupplementModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.presenter.SupplementPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.SupplementOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSupplementComponent implements SupplementComponent {
  // Memoized through DoubleCheck, so the model, and the Retrofit lookup it triggers, happens once
  // per component.
  private Provider<SupplementContract.Model> provideLoginModelProvider;

  private Provider<SupplementContract.View> provideLoginViewProvider;

  // Must exist before the model provider, which receives it in initialize.
  private RetrofitProvider retrofitProvider;

  private DaggerSupplementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // New presenter on each call; repeated injection reuses the model and view but not the
  // presenter.
  private SupplementPresenter getSupplementPresenter() {
    return new SupplementPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(SupplementModule_ProvideLoginModelFactory.create(builder.supplementModule, retrofitProvider));
    // The view factory depends only on the module, not on Retrofit.
    this.provideLoginViewProvider = DoubleCheck.provider(SupplementModule_ProvideLoginViewFactory.create(builder.supplementModule));
  }

  @Override
  public void inject(SupplementOrderListActivity supplementOrderListActivity) {
    injectSupplementOrderListActivity(supplementOrderListActivity);
  }

  private SupplementOrderListActivity injectSupplementOrderListActivity(
      SupplementOrderListActivity instance) {
    // Assigns the presenter to the field inherited from the base activity and returns the same
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSupplementPresenter());
    return instance;
  }

  public static final class Builder {
    private SupplementModule supplementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when a required input is unset, checking the module first.
     */
    public SupplementComponent build() {
      if (supplementModule == null) {
        throw new IllegalStateException(SupplementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupplementComponent(this);
    }

    public Builder supplementModule(SupplementModule supplementModule) {
      // Rejects null with NullPointerException at the setter.
      this.supplementModule = Preconditions.checkNotNull(supplementModule);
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
      // NullPointerException if AppComponent's retrofit returns null.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
