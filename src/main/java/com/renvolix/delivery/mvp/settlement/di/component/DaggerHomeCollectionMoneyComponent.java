/*
 * Supplies presenters to six screen types, four activities and two lazy-loading fragments, by
 * building a HomeCollectionMoneyPresenter for each injection. A Builder takes a
 * HomeCollectionMoneyModule and an AppComponent, and both are required. build hands them to
 * initialize, which connects the AppComponent's Retrofit to memoized model and view providers
 * taken from the module. After that, each inject call creates a new presenter from those shared
 * providers and stores it in the screen's mPresenter field.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.AlreadyCollectionListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsWaitingAccountListActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.RestDetailsCollectionListFragment;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.TotalSettlementFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeCollectionMoneyComponent implements HomeCollectionMoneyComponent {
  // Wrapped in DoubleCheck by initialize, so the first get builds the model from the module and
  // Retrofit, and every later get on this component returns that same model.
  private Provider<HomeCollectionMoneyContract.Model> provideLoginModelProvider;

  // Memoized the same way, but built from the module alone, so every screen injected through one
  // component instance gets a presenter bound to the same view object.
  private Provider<HomeCollectionMoneyContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  // Reached only from Builder.build, after both inputs have been checked for null.
  private DaggerHomeCollectionMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call, though its arguments are shared. For example, injecting
  // TotalSettlementFragment and then AlreadyCollectionListActivity through one component gives two
  // presenters that share one model and one view.
  private HomeCollectionMoneyPresenter getHomeCollectionMoneyPresenter() {
    return new HomeCollectionMoneyPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must come before the model provider is created, because the model factory receives this
    // provider; doing it in the other order would pass null instead.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(HomeCollectionMoneyModule_ProvideLoginModelFactory.create(builder.homeCollectionMoneyModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(HomeCollectionMoneyModule_ProvideLoginViewFactory.create(builder.homeCollectionMoneyModule));
  }

  // Each inject overload only forwards to its private helper, which sets the screen's mPresenter.
  // Fragments go through BaseLazyFragment's injector and activities through BaseActivity's.
  @Override
  public void inject(TotalSettlementFragment fragment) {
    injectTotalSettlementFragment(fragment);
  }

  @Override
  public void inject(RestaurantDetailsCollectionListActivity activity) {
    injectRestaurantDetailsCollectionListActivity(activity);
  }

  @Override
  public void inject(RestaurantDetailsCollectionActivity activity) {
    injectRestaurantDetailsCollectionActivity(activity);
  }

  @Override
  public void inject(RestaurantDetailsWaitingAccountListActivity activity) {
    injectRestaurantDetailsWaitingAccountListActivity(activity);
  }

  @Override
  public void inject(AlreadyCollectionListActivity activity) {
    injectAlreadyCollectionListActivity(activity);
  }

  @Override
  public void inject(RestDetailsCollectionListFragment fragment) {
    injectRestDetailsCollectionListFragment(fragment);
  }

  // Returns the instance it was given; the inject overloads ignore that return value.
  private TotalSettlementFragment injectTotalSettlementFragment(TotalSettlementFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getHomeCollectionMoneyPresenter());
    return instance;
  }

  private RestaurantDetailsCollectionListActivity injectRestaurantDetailsCollectionListActivity(RestaurantDetailsCollectionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomeCollectionMoneyPresenter());
    return instance;
  }

  private RestaurantDetailsCollectionActivity injectRestaurantDetailsCollectionActivity(RestaurantDetailsCollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomeCollectionMoneyPresenter());
    return instance;
  }

  private RestaurantDetailsWaitingAccountListActivity injectRestaurantDetailsWaitingAccountListActivity(RestaurantDetailsWaitingAccountListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomeCollectionMoneyPresenter());
    return instance;
  }

  private AlreadyCollectionListActivity injectAlreadyCollectionListActivity(AlreadyCollectionListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getHomeCollectionMoneyPresenter());
    return instance;
  }

  private RestDetailsCollectionListFragment injectRestDetailsCollectionListFragment(
      RestDetailsCollectionListFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getHomeCollectionMoneyPresenter());
    return instance;
  }

  // Calls AppComponent.retrofit() on every get instead of once at construction. A null result
  // becomes a NullPointerException carrying the given message.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Both setters reject null at once through checkNotNull. build then rejects a setter that was
  // never called, naming the missing type in an IllegalStateException.
  public static final class Builder {
    private HomeCollectionMoneyModule homeCollectionMoneyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A builder may be built more than once; each call creates a separate component with its own
     * memoized model and view.
     */
    public HomeCollectionMoneyComponent build() {
      if (homeCollectionMoneyModule == null) {
        throw new IllegalStateException(HomeCollectionMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeCollectionMoneyComponent(this);
    }

    public Builder homeCollectionMoneyModule(HomeCollectionMoneyModule homeCollectionMoneyModule) {
      this.homeCollectionMoneyModule = Preconditions.checkNotNull(homeCollectionMoneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
