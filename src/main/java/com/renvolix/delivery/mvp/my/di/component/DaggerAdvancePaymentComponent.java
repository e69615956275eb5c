/*
 * Implements AdvancePaymentComponent with Dagger providers. The Builder collects an
 * AdvancePaymentModule and an AppComponent. initialize turns the module's two factories into
 * memoised providers. Each inject call then builds a new AdvancePaymentPresenter from the shared
 * Model and View and stores it into its target through a members injector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;
import com.renvolix.delivery.mvp.my.di.module.AdvancePaymentModule;
import com.renvolix.delivery.mvp.my.di.module.AdvancePaymentModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.di.module.AdvancePaymentModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.presenter.AdvancePaymentPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentOrderListActivity;
import com.renvolix.delivery.mvp.my.ui.fragment.AdvancePaymentListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAdvancePaymentComponent implements AdvancePaymentComponent {
  /**
   * DoubleCheck creates the Model on the first get and returns that same instance to every later
   * presenter this component builds.
   */
  private Provider<AdvancePaymentContract.Model> provideModelProvider;

  private Provider<AdvancePaymentContract.View> provideViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerAdvancePaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per injection, so each fragment or activity gets its own presenter, yet all of them
   * share the single Model and View held by the providers.
   */
  private AdvancePaymentPresenter getAdvancePaymentPresenter() {
    return new AdvancePaymentPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * retrofitProvider is assigned first because the Model factory is handed it, and both factories
   * get the same module instance from the builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            AdvancePaymentModule_ProvideModelFactory.create(
                builder.advancePaymentModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            AdvancePaymentModule_ProvideViewFactory.create(builder.advancePaymentModule));
  }

  @Override
  public void inject(AdvancePaymentListFragment fragment) {
    injectAdvancePaymentListFragment(fragment);
  }

  @Override
  public void inject(AdvancePaymentOrderListActivity activity) {
    injectAdvancePaymentOrderListActivity(activity);
  }

  /**
   * The fragment's presenter goes through BaseLazyFragment's members injector, and the activity's
   * goes through BaseActivity's.
   */
  private AdvancePaymentListFragment injectAdvancePaymentListFragment(
      AdvancePaymentListFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getAdvancePaymentPresenter());
    return instance;
  }

  private AdvancePaymentOrderListActivity injectAdvancePaymentOrderListActivity(
      AdvancePaymentOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAdvancePaymentPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent fails here with a NullPointerException carrying this
      // message, instead of reaching the Model factory.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AdvancePaymentModule advancePaymentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is checked first, and a missing one stops the build
     * with an IllegalStateException naming its class.
     */
    public AdvancePaymentComponent build() {
      if (advancePaymentModule == null) {
        throw new IllegalStateException(
            AdvancePaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvancePaymentComponent(this);
    }

    /**
     * Null is refused at once, so build only ever sees an unset field, never an explicit null.
     * Calling the setter again replaces the earlier value.
     */
    public Builder advancePaymentModule(AdvancePaymentModule advancePaymentModule) {
      this.advancePaymentModule = Preconditions.checkNotNull(advancePaymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
