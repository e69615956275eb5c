/*
 * Implements EditMoneyComponent so SettlementEditMoneyActivity receives an EditMoneyPresenter. A
 * Builder gathers an EditMoneyModule and an AppComponent. Initialize turns them into a lazy
 * Retrofit source and two DoubleCheck-memoized providers for the Model and View, and inject builds
 * the presenter from those providers.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.module.EditMoneyModule;
import com.renvolix.delivery.mvp.settlement.di.module.EditMoneyModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.EditMoneyModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.EditMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementEditMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEditMoneyComponent implements EditMoneyComponent {
  /**
   * Built from editMoneyModule and retrofitProvider; the cache means the module's model method
   * runs at most once for this component.
   */
  private Provider<EditMoneyContract.Model> provideLoginModelProvider;

  /**
   * Depends only on the module, not on Retrofit, and is cached the same way.
   */
  private Provider<EditMoneyContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerEditMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter per call from the cached Model and View, so repeated injection never
   * creates a second Model.
   */
  private EditMoneyPresenter getEditMoneyPresenter() {
    return new EditMoneyPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Assigned ahead of the model provider, which takes this object as an argument and would
    // otherwise receive null.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            EditMoneyModule_ProvideLoginModelFactory.create(
                builder.editMoneyModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            EditMoneyModule_ProvideLoginViewFactory.create(
                builder.editMoneyModule));
  }

  @Override
  public void inject(SettlementEditMoneyActivity activity) {
    injectSettlementEditMoneyActivity(activity);
  }

  private SettlementEditMoneyActivity injectSettlementEditMoneyActivity(
      SettlementEditMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEditMoneyPresenter());
    return instance;
  }

  public static final class Builder {
    private EditMoneyModule editMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Guards that both setters were called; otherwise throws IllegalStateException with the
     * missing class's canonical name.
     */
    public EditMoneyComponent build() {
      if (editMoneyModule == null) {
        throw new IllegalStateException(EditMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditMoneyComponent(this);
    }

    public Builder editMoneyModule(EditMoneyModule editMoneyModule) {
      // checkNotNull throws NullPointerException on null; the builder is returned for chaining.
      this.editMoneyModule = Preconditions.checkNotNull(editMoneyModule);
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
      // Retrieves Retrofit from AppComponent on demand and turns a null result into
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
