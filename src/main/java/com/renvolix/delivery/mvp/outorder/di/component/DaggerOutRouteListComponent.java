/*
 * Supplies OutRouteListActivity with an OutRouteListPresenter made from an OutRouteListContract
 * Model and View. Builder requires an OutRouteListModule and an AppComponent; build throws if
 * either was not set and otherwise constructs the component. Initialization first wraps the
 * AppComponent as a Retrofit provider, then builds the cached Model and View providers from the
 * module. Each inject call creates a presenter and stores it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutRouteListModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutRouteListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutRouteListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutRouteListPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutRouteListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutRouteListComponent implements OutRouteListComponent {
  /**
   * Memoized by DoubleCheck, so only one Model is ever made per component, and it is made on the
   * first get.
   */
  private Provider<OutRouteListContract.Model> provideLoginModelProvider;

  private Provider<OutRouteListContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOutRouteListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutRouteListPresenter getOutRouteListPresenter() {
    // This does not cache the presenter; each call makes a new one that shares the cached Model
    // and View.
    return new OutRouteListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Comes first because the Model factory below receives this provider as its Retrofit source.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            OutRouteListModule_ProvideLoginModelFactory.create(
                builder.outRouteListModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            OutRouteListModule_ProvideLoginViewFactory.create(builder.outRouteListModule));
  }

  @Override
  public void inject(OutRouteListActivity activity) {
    injectOutRouteListActivity(activity);}

  private OutRouteListActivity injectOutRouteListActivity(OutRouteListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutRouteListPresenter());
    return instance;
  }

  public static final class Builder {
    private OutRouteListModule outRouteListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutRouteListComponent build() {
      // Missing dependencies fail here with IllegalStateException, so initialize never reads a
      // null module or AppComponent.
      if (outRouteListModule == null) {
        throw new IllegalStateException(OutRouteListModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutRouteListComponent(this);
    }

    public Builder outRouteListModule(OutRouteListModule outRouteListModule) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.outRouteListModule = Preconditions.checkNotNull(outRouteListModule);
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
      // Retrofit is requested from the AppComponent on every get; a null result raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
