/*
 * Builds a MallOrderDetailPresenter from module-supplied Model and View and injects it into
 * MallOrderDetailActivity. The Builder must receive both the module and the AppComponent before
 * build(). initialize() then wires Retrofit from the AppComponent into the model factory. The
 * model and view providers are wrapped in DoubleCheck, so each is created once per component
 * instance.
 */
package com.renvolix.delivery.mvp.my.mall.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderDetailModule;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.mall.presenter.MallOrderDetailPresenter;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMallOrderDetailComponent implements MallOrderDetailComponent {
  /**
   * DoubleCheck caches the first Model. Repeated inject calls on this component therefore share
   * one Model and one underlying Retrofit lookup.
   */
  private Provider<MallOrderDetailContract.Model> provideLoginModelProvider;

  private Provider<MallOrderDetailContract.View> provideLoginViewProvider;

  /**
   * Defers fetching Retrofit until the model factory first asks for it, instead of reading it at
   * build time.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerMallOrderDetailComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a fresh presenter on every call. Its Model and View still come from the cached
   * providers, so two injections get different presenters over the same Model.
   */
  private MallOrderDetailPresenter getMallOrderDetailPresenter() {
    return new MallOrderDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * Order matters here: retrofitProvider must exist before the model factory is created, because
   * create() captures the reference. Reversing these lines would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(MallOrderDetailModule_ProvideLoginModelFactory.create(builder.mallOrderDetailModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(MallOrderDetailModule_ProvideLoginViewFactory.create(builder.mallOrderDetailModule));
  }

  @Override
  public void inject(MallOrderDetailActivity mallOrderDetailActivity) {
    injectMallOrderDetailActivity(mallOrderDetailActivity);
  }

  private MallOrderDetailActivity injectMallOrderDetailActivity(
      MallOrderDetailActivity instance) {
    // Sets the activity's presenter through BaseActivity_MembersInjector, so the presenter is in
    // place once inject returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMallOrderDetailPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // If the AppComponent returns null, this throws NullPointerException on the first model
      // request, not when the component is built.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MallOrderDetailModule mallOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. For example, builder().appComponent(c).build() without the module
     * throws IllegalStateException naming MallOrderDetailModule.
     */
    public MallOrderDetailComponent build() {
      if (mallOrderDetailModule == null) {
        throw new IllegalStateException(MallOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallOrderDetailComponent(this);
    }

    public Builder mallOrderDetailModule(MallOrderDetailModule mallOrderDetailModule) {
      // Null is rejected here with NullPointerException. The later missing-input check in build()
      // only catches setters that were never called.
      this.mallOrderDetailModule = Preconditions.checkNotNull(mallOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
