/*
 * Wires DelOrderListActivity to a DelOrderPresenter built from a DelOrderModule and an
 * AppComponent given to the Builder. initialize wraps the module's model and view factories in
 * DoubleCheck, so each is produced once per component instance. inject builds a fresh presenter
 * around those cached objects and stores it in the activity.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.DelOrderModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.DelOrderModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.DelOrderModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.DelOrderPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.DelOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDelOrderComponent implements DelOrderComponent {
  private Provider<DelOrderContract.View> provideViewProvider;

  private Provider<DelOrderContract.Model> provideModelProvider;

  /**
   * Holds no Retrofit itself and reads through to AppComponent. A null from retrofit() therefore
   * surfaces as an exception when get is called, not when the component is built.
   */
  private RetrofitProvider retrofitProvider;

  private DaggerDelOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created per call. Only the model and view inside it are shared between
   * calls.
   */
  private DelOrderPresenter getDelOrderPresenter() {
    return new DelOrderPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            DelOrderModule_ProvideModelFactory.create(
                builder.delOrderModule, retrofitProvider));
    // The view factory depends only on the module, so its place after the model provider does not
    // matter.
    this.provideViewProvider =
        DoubleCheck.provider(DelOrderModule_ProvideViewFactory.create(builder.delOrderModule));
  }

  @Override
  public void inject(DelOrderListActivity delOrderListActivity) {
    injectDelOrderListActivity(delOrderListActivity);
  }

  private DelOrderListActivity injectDelOrderListActivity(DelOrderListActivity instance) {
    // Writes the presenter into the activity's mPresenter member. The returned instance is the one
    // passed in, and inject ignores it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getDelOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private DelOrderModule delOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    public DelOrderComponent build() {
      // The module is checked first, so with neither dependency set, the message names
      // DelOrderModule.
      if (delOrderModule == null) {
        throw new IllegalStateException(DelOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDelOrderComponent(this);
    }

    public Builder delOrderModule(DelOrderModule delOrderModule) {
      // A null module is rejected here by checkNotNull, before build is ever reached.
      this.delOrderModule = Preconditions.checkNotNull(delOrderModule);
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
