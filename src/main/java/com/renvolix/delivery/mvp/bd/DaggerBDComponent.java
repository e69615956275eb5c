/*
 * Builds BDPresenter instances and puts one into the presenter field of each of the six screens
 * that the component serves. The Builder requires both a BDModule and an AppComponent, and build
 * throws if either is missing. initialize wraps the module's model and view factories in
 * DoubleCheck, so each of those objects is created once per component and then reused. Retrofit is
 * fetched from AppComponent through a small Provider adapter. Each inject call builds a fresh
 * presenter around the shared model and view.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBDComponent implements BDComponent {
  /**
   * Wrapped in DoubleCheck, so it creates the model on the first get and returns the same instance
   * afterwards.
   */
  private Provider<BDContract.Model> provideLoginModelProvider;

  private Provider<BDContract.View> provideLoginViewProvider;

  /**
   * Adapts AppComponent.retrofit() to the Provider interface that the model factory expects.
   */
  private RetrofitProvider retrofitProvider;

  private DaggerBDComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call, but the model and view come from cached providers, so
   * every presenter of one component shares them.
   */
  private BDPresenter getBDPresenter() {
    return new BDPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // This is created first because the model factory on the next line receives it.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(BDModule_ProvideLoginModelFactory.create(builder.bDModule, retrofitProvider));
    // The view comes only from the module; for example, EditBDDetailActivity builds the module
    // with itself, so the presenter's view is that activity.
    this.provideLoginViewProvider = DoubleCheck.provider(BDModule_ProvideLoginViewFactory.create(builder.bDModule));
  }

  @Override
  public void inject(BDRouteListActivity activity) {
    injectBDRouteListActivity(activity);
  }

  @Override
  public void inject(EditBDNumActivity activity) {
    injectEditBDNumActivity(activity);
  }

  @Override
  public void inject(BdRestListActivity activity) {
    injectBdRestListActivity(activity);
  }

  @Override
  public void inject(BdListFragment bdListFragment) {
    injectBdListFragment(bdListFragment);
  }

  @Override
  public void inject(BDDetailActivity activity) {
    injectBDDetailActivity(activity);
  }

  @Override
  public void inject(EditBDDetailActivity activity) {
    injectEditBDDetailActivity(activity);
  }

  @SuppressWarnings("unchecked")
  private BDRouteListActivity injectBDRouteListActivity(BDRouteListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBDPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditBDNumActivity injectEditBDNumActivity(EditBDNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBDPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private BdRestListActivity injectBdRestListActivity(BdRestListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBDPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private BdListFragment injectBdListFragment(BdListFragment instance) {
    // The fragment goes through BaseLazyFragment's injector instead of BaseActivity's.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getBDPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private BDDetailActivity injectBDDetailActivity(BDDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBDPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditBDDetailActivity injectEditBDDetailActivity(EditBDDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBDPresenter());
    return instance;
  }

  public static final class Builder {
    private BDModule bDModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are checked here, module first, so a missing one fails at build time and
     * not at the first inject.
     */
    public BDComponent build() {
      if (bDModule == null) {
        throw new IllegalStateException(BDModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBDComponent(this);
    }

    public Builder bDModule(BDModule bDModule) {
      // checkNotNull throws at once on a null argument, so the error points to this setter call.
      this.bDModule = Preconditions.checkNotNull(bDModule);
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
      // Called on every get with no caching here; a null from retrofit() throws with this message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
