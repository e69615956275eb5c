/*
 * Injects a RedPointPresenter into OutOrderFragment. The Builder must receive a RedPointModule and
 * an AppComponent before build. The component then wires a Retrofit-backed model provider and a
 * view provider, both memoized by DoubleCheck. Every injection builds a new presenter around that
 * shared model and view.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;
import com.renvolix.delivery.mvp.outorder.di.module.RedPointModule;
import com.renvolix.delivery.mvp.outorder.di.module.RedPointModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.RedPointModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.RedPointPresenter;
import com.renvolix.delivery.mvp.outorder.ui.fragment.OutOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerRedPointComponent implements RedPointComponent {
  /**
   * The model is created once, on first use, and reused by every presenter this component builds.
   */
  private Provider<RedPointContract.Model> provideLoginModelProvider;

  private Provider<RedPointContract.View> provideLoginViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerRedPointComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter per call from the memoized model and view providers.
   */
  private RedPointPresenter getRedPointPresenter() {
    return new RedPointPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come before the model factory is built, since the factory is given this provider as its
    // Retrofit source.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
      DoubleCheck.provider(
        RedPointModule_ProvideLoginModelFactory.create(builder.redPointModule, retrofitProvider));

    this.provideLoginViewProvider =
      DoubleCheck.provider(
        RedPointModule_ProvideLoginViewFactory.create(builder.redPointModule));
  }

  @Override
  public void inject(OutOrderFragment outOrderFragment) {
    injectOutOrderFragment(outOrderFragment);
  }

  /**
   * The presenter is written through BaseLazyFragment_MembersInjector into the mPresenter member
   * of the fragment's base type.
   */
  private OutOrderFragment injectOutOrderFragment(OutOrderFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getRedPointPresenter());
    return instance;
  }

  public static final class Builder {
    private RedPointModule redPointModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the RedPointModule or the AppComponent was never set,
     * checking the module first.
     */
    public RedPointComponent build() {
      if (redPointModule == null) {
        throw new IllegalStateException(
          com.renvolix.delivery.mvp.outorder.di.module.RedPointModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
          com.renvolix.delivery.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedPointComponent(this);
    }

    /**
     * Null is rejected at once by Preconditions.checkNotNull, and a repeated call overwrites the
     * earlier module.
     */
    public Builder redPointModule(RedPointModule redPointModule) {
      this.redPointModule = Preconditions.checkNotNull(redPointModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads Retrofit from the AppComponent on every get; no value is held here.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
