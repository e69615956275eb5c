/*
 * Implements DistributionWarComponent for DistributionWarnActivity. The Builder gathers a
 * DistributionWarnModule and an AppComponent. initialize wraps the module's factories in
 * DoubleCheck so one Model and one View serve the component, and inject gives each activity a new
 * DistributionWarnPresenter built from them through BaseActivity's members injector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;
import com.renvolix.delivery.mvp.my.di.module.DistributionWarnModule;
import com.renvolix.delivery.mvp.my.di.module.DistributionWarnModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.di.module.DistributionWarnModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.presenter.DistributionWarnPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.DistributionWarnActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDistributionWarComponent implements DistributionWarComponent {
  /**
   * Holds the memoised Model: the module factory runs on the first get only, and later gets return
   * that instance.
   */
  private Provider<DistributionWarnContract.Model> provideModelProvider;

  private Provider<DistributionWarnContract.View> provideViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerDistributionWarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter each time it is called, pairing the single shared Model with the single
   * shared View.
   */
  private DistributionWarnPresenter getDistributionWarnPresenter() {
    return new DistributionWarnPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * Order matters: retrofitProvider is set before the Model factory that receives it, and both
   * factories read the same module from the builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(
        DistributionWarnModule_ProvideModelFactory.create(builder.distributionWarnModule, retrofitProvider));
    this.provideViewProvider = DoubleCheck.provider(
        DistributionWarnModule_ProvideViewFactory.create(builder.distributionWarnModule));
  }

  @Override
  public void inject(DistributionWarnActivity activity) {
    injectDistributionWarnActivity(activity);
  }

  private DistributionWarnActivity injectDistributionWarnActivity(DistributionWarnActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDistributionWarnPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent is rejected here with a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DistributionWarnModule distributionWarnModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each required input is checked in turn, the module first, and a missing one causes an
     * IllegalStateException naming the class.
     */
    public DistributionWarComponent build() {
      if (distributionWarnModule == null) {
        throw new IllegalStateException(DistributionWarnModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDistributionWarComponent(this);
    }

    /**
     * Null throws at once, so the field holds either a real module or nothing.
     */
    public Builder distributionWarnModule(DistributionWarnModule distributionWarnModule) {
      this.distributionWarnModule = Preconditions.checkNotNull(distributionWarnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
