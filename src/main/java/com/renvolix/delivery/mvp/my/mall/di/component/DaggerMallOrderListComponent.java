/*
 * Assembles a MallOrderListPresenter from the list module's Model and View and injects it into
 * MallOrderListFragment. build() refuses to proceed unless both the module and the AppComponent
 * were supplied. The Retrofit instance is pulled from the AppComponent on demand, and the model
 * and view providers are memoized with DoubleCheck per component.
 */
package com.renvolix.delivery.mvp.my.mall.di.component;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderListModule;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.mall.presenter.MallOrderListPresenter;
import com.renvolix.delivery.mvp.my.mall.ui.fragment.MallOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMallOrderListComponent implements MallOrderListComponent {
  /**
   * Memoized, so every presenter this component creates talks to the same Model instance.
   */
  private Provider<MallOrderListContract.Model> provideLoginModelProvider;

  private Provider<MallOrderListContract.View> provideLoginViewProvider;

  /**
   * Wraps the AppComponent so Retrofit is read only when the model factory first needs it.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerMallOrderListComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a new presenter, but the Model and View it receives are the
   * shared scoped ones.
   */
  private MallOrderListPresenter getMallOrderListPresenter() {
    return new MallOrderListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * retrofitProvider is assigned first because the model factory captures it at create() time.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(MallOrderListModule_ProvideLoginModelFactory.create(builder.mallOrderListModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(MallOrderListModule_ProvideLoginViewFactory.create(builder.mallOrderListModule));
  }

  @Override
  public void inject(MallOrderListFragment mallOrderListFragment) {
    injectMallOrderListFragment(mallOrderListFragment);
  }

  private MallOrderListFragment injectMallOrderListFragment(MallOrderListFragment instance) {
    // Assigns the presenter via BaseLazyFragment_MembersInjector, so the fragment holds it as soon
    // as inject returns.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getMallOrderListPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the AppComponent surfaces here as a NullPointerException, at first
      // model use rather than during build().
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MallOrderListModule mallOrderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module before
     * the AppComponent.
     */
    public MallOrderListComponent build() {
      if (mallOrderListModule == null) {
        throw new IllegalStateException(MallOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallOrderListComponent(this);
    }

    public Builder mallOrderListModule(MallOrderListModule mallOrderListModule) {
      // Passing null fails immediately with NullPointerException instead of leaving the field
      // unset.
      this.mallOrderListModule = Preconditions.checkNotNull(mallOrderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
