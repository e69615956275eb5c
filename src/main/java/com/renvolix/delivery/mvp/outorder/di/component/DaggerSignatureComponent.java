/*
 * Gives DeliverySignatureActivity a SignaturePresenter. The Builder requires a SignatureModule and
 * an AppComponent, and initialize wires memoized model and view providers, with the model drawing
 * Retrofit from the AppComponent. Each inject call builds a new presenter, while the model and
 * view stay the same for the component's lifetime.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BasePrintActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;
import com.renvolix.delivery.mvp.outorder.di.module.SignatureModule;
import com.renvolix.delivery.mvp.outorder.di.module.SignatureModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.SignatureModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.SignaturePresenter;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerSignatureComponent implements SignatureComponent {
  /**
   * DoubleCheck caches the model from the first get, so every presenter built by this component
   * shares it.
   */
  private Provider<SignatureContract.Model> provideLoginModelProvider;

  private Provider<SignatureContract.View> provideLoginViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerSignatureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created on every call; only its model and view are reused.
   */
  private SignaturePresenter getSignaturePresenter() {
    return new SignaturePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the model factory because that factory takes it as a constructor argument.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            SignatureModule_ProvideLoginModelFactory.create(
                builder.signatureModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            SignatureModule_ProvideLoginViewFactory.create(builder.signatureModule));
  }

  @Override
  public void inject(DeliverySignatureActivity deliverySignatureActivity) {
    injectDeliverySignatureActivity(deliverySignatureActivity);
  }

  /**
   * Sets the presenter through BasePrintActivity_MembersInjector, which targets the mPresenter
   * member declared on the print base activity.
   */
  private DeliverySignatureActivity injectDeliverySignatureActivity(
      DeliverySignatureActivity instance) {
    BasePrintActivity_MembersInjector.injectMPresenter(instance, getSignaturePresenter());
    return instance;
  }

  public static final class Builder {
    private SignatureModule signatureModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are checked, the module first, and an IllegalStateException naming the
     * missing class is thrown before any wiring happens.
     */
    public SignatureComponent build() {
      if (signatureModule == null) {
        throw new IllegalStateException(
            com.renvolix.delivery.mvp.outorder.di.module.SignatureModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.renvolix.delivery.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignatureComponent(this);
    }

    /**
     * Preconditions.checkNotNull refuses null here, and calling the setter again replaces the
     * stored module.
     */
    public Builder signatureModule(SignatureModule signatureModule) {
      this.signatureModule = Preconditions.checkNotNull(signatureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.retrofit() as a Provider and asks the AppComponent again on each get.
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
