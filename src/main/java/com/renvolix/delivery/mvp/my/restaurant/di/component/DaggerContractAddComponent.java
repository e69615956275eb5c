/*
 * Wires the add-contract screen: the Builder collects a ContractAddModule and an AppComponent,
 * initialize turns them into providers, and inject hands AddContractActivity a new
 * ContractAddPresenter. The module's model factory reaches Retrofit only through RetrofitProvider,
 * which asks AppComponent for it. The model and view providers are wrapped in DoubleCheck, so one
 * component instance creates each of them at most once, and every presenter it builds shares those
 * two objects.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ContractAddModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ContractAddModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ContractAddModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ContractAddPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.AddContractActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerContractAddComponent implements ContractAddComponent {
  /**
   * Set only in initialize, so it is non-null once the constructor returns.
   */
  private Provider<ContractAddContract.View> provideViewProvider;

  private Provider<ContractAddContract.Model> provideModelProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerContractAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, passing the model first and the view second. Calling
   * inject twice on one component gives two presenters that hold the same model and view.
   */
  private ContractAddPresenter getContractAddPresenter() {
    return new ContractAddPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * retrofitProvider must exist before the model factory is created, because that factory receives
   * it. The view factory needs only the module.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ContractAddModule_ProvideModelFactory.create(
                builder.contractAddModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ContractAddModule_ProvideViewFactory.create(builder.contractAddModule));
  }

  @Override
  public void inject(AddContractActivity addContractActivity) {
    injectAddContractActivity(addContractActivity);
  }

  private AddContractActivity injectAddContractActivity(AddContractActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getContractAddPresenter());
    return instance;
  }

  public static final class Builder {
    private ContractAddModule contractAddModule;

    private AppComponent appComponent;

    private Builder() {}

    public ContractAddComponent build() {
      // Both dependencies are required. A missing one fails here with the class's canonical name
      // followed by " must be set".
      if (contractAddModule == null) {
        throw new IllegalStateException(ContractAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContractAddComponent(this);
    }

    public Builder contractAddModule(ContractAddModule contractAddModule) {
      this.contractAddModule = Preconditions.checkNotNull(contractAddModule);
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
