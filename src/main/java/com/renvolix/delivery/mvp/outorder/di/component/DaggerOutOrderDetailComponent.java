/*
 * Supplies OutOrderDetailActivity with an OutOrderDetailPresenter made from a contract Model and
 * View. The Builder needs an OutOrderDetailModule and an AppComponent and refuses to build without
 * either. The constructor runs initialize, which wraps the AppComponent as a Retrofit provider and
 * then sets up the two cached module providers. Each inject call then builds a presenter from
 * those providers and stores it on the activity.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDetailModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderDetailPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutOrderDetailComponent implements OutOrderDetailComponent {
  /**
   * Wrapped in DoubleCheck, so the module factory runs only on the first get and every later
   * presenter from this component reuses that one Model.
   */
  private Provider<OutOrderDetailContract.Model> provideLoginModelProvider;

  private Provider<OutOrderDetailContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOutOrderDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutOrderDetailPresenter getOutOrderDetailPresenter() {
    // Each call makes a new presenter, but the Model and View come from the cached providers, so
    // two injected activities would share them.
    return new OutOrderDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must exist before the Model provider is built, because the Model factory takes it as its
    // Retrofit source.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            OutOrderDetailModule_ProvideLoginModelFactory.create(
                builder.outOrderDetailModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            OutOrderDetailModule_ProvideLoginViewFactory.create(builder.outOrderDetailModule));
  }

  @Override
  public void inject(OutOrderDetailActivity activity) {
    injectOutOrderDetailActivity(activity);}

  private OutOrderDetailActivity injectOutOrderDetailActivity(OutOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private OutOrderDetailModule outOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutOrderDetailComponent build() {
      // A module or AppComponent that was never set fails here with IllegalStateException, not
      // later as a null inside initialize.
      if (outOrderDetailModule == null) {
        throw new IllegalStateException(OutOrderDetailModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutOrderDetailComponent(this);
    }

    public Builder outOrderDetailModule(OutOrderDetailModule outOrderDetailModule) {
      // A null argument throws NullPointerException at this call, so build only catches a setter
      // that was never called.
      this.outOrderDetailModule = Preconditions.checkNotNull(outOrderDetailModule);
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
      // Fetches Retrofit from the AppComponent on every get without caching, and turns a null
      // result into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
