/*
 * Implements ComplainComponent. The Builder must receive a ComplainModule and an AppComponent.
 * initialize wraps the module's Model and View factories in DoubleCheck, and each inject call
 * creates a ComplainPresenter from those shared instances and sets it on the activity through
 * BaseActivity's members injector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.ComplainContract;
import com.renvolix.delivery.mvp.my.di.module.ComplainModule;
import com.renvolix.delivery.mvp.my.di.module.ComplainModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.di.module.ComplainModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.presenter.ComplainPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.ComplainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerComplainComponent implements ComplainComponent {

  /**
   * Memoised by DoubleCheck, so the module builds the Model once per component instance, and every
   * presenter from this component reuses it.
   */
  private Provider<ComplainContract.Model> provideModelProvider;

  private Provider<ComplainContract.View> provideViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerComplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call means two injected activities never share a presenter, though they do
   * share its Model and View.
   */
  private ComplainPresenter getComplainPresenter() {
    return new ComplainPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * The Retrofit adapter must exist before the Model factory is created, because that factory
   * receives it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ComplainModule_ProvideModelFactory.create(builder.complainModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ComplainModule_ProvideViewFactory.create(builder.complainModule));
  }

  @Override
  public void inject(ComplainActivity complainActivity) {
    injectComplainActivity(complainActivity);
  }

  private ComplainActivity injectComplainActivity(ComplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getComplainPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null from retrofit() raises a NullPointerException with this message right here.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ComplainModule complainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so if both are missing the exception names the
     * module.
     */
    public ComplainComponent build() {
      if (complainModule == null) {
        throw new IllegalStateException(
            ComplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplainComponent(this);
    }

    /**
     * Passing null throws immediately, before build is ever reached.
     */
    public Builder complainModule(ComplainModule complainModule) {
      this.complainModule = Preconditions.checkNotNull(complainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
