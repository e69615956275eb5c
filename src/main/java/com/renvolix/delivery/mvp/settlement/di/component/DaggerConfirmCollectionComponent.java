/*
 * Implements ConfirmCollectionComponent for five collection and refund activities from one
 * ConfirmCollectionModule and an AppComponent. The Builder requires both and build() validates
 * them. Initialize then creates a lazy Retrofit source from AppComponent and memoized model and
 * view providers built from the module. Each inject overload builds its own
 * ConfirmCollectionPresenter, so screens never share a presenter, yet within one component they
 * all share a single Model and a single View instance.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BasePrintActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionMoneyConfirmActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionPrintPreviewActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionSignatureActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RefundConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerConfirmCollectionComponent implements ConfirmCollectionComponent {
  /**
   * DoubleCheck keeps the first Model it creates; later presenters for any of the five activities
   * reuse it.
   */
  private Provider<ConfirmCollectionContract.Model> provideLoginModelProvider;

  /**
   * Cached the same way, so every presenter this component builds receives the same View object,
   * whichever activity is being injected.
   */
  private Provider<ConfirmCollectionContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerConfirmCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject. The first call triggers creation of the Model (and thus the Retrofit
   * lookup) and the View; later calls only read the caches.
   */
  private ConfirmCollectionPresenter getConfirmCollectionPresenter() {
    return new ConfirmCollectionPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Set first because the model factory below takes the provider object as it stands at that
    // moment.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            ConfirmCollectionModule_ProvideLoginModelFactory.create(
                builder.confirmCollectionModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            ConfirmCollectionModule_ProvideLoginViewFactory.create(
                builder.confirmCollectionModule));
  }

  @Override
  public void inject(RefundConfirmActivity activity) {
    injectRefundConfirmActivity(activity);
  }

  @Override
  public void inject(CollectionMoneyConfirmActivity activity) {
    injectCollectionMoneyConfirmActivity(activity);
  }

  @Override
  public void inject(CollectionSignatureActivity activity) {
    injectCollectionSignatureActivity(activity);
  }

  @Override
  public void inject(CollectionResultActivity activity) {
    injectCollectionResultActivity(activity);
  }

  @Override
  public void inject(CollectionPrintPreviewActivity activity) {
    injectCollectionPrintPreviewActivity(activity);
  }

  private RefundConfirmActivity injectRefundConfirmActivity(RefundConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmCollectionPresenter());
    return instance;
  }

  private CollectionMoneyConfirmActivity injectCollectionMoneyConfirmActivity(
      CollectionMoneyConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmCollectionPresenter());
    return instance;
  }

  private CollectionSignatureActivity injectCollectionSignatureActivity(
      CollectionSignatureActivity instance) {
    // Signature and print-preview screens go through BasePrintActivity_MembersInjector while the
    // other three use BaseActivity_MembersInjector; the presenter handed over is built the same
    // way in every case.
    BasePrintActivity_MembersInjector.injectMPresenter(instance, getConfirmCollectionPresenter());
    return instance;
  }

  private CollectionResultActivity injectCollectionResultActivity(CollectionResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getConfirmCollectionPresenter());
    return instance;
  }

  private CollectionPrintPreviewActivity injectCollectionPrintPreviewActivity(
      CollectionPrintPreviewActivity instance) {
    BasePrintActivity_MembersInjector.injectMPresenter(instance, getConfirmCollectionPresenter());
    return instance;
  }

  public static final class Builder {
    private ConfirmCollectionModule confirmCollectionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when either the module or AppComponent was never supplied.
     * The checks run in that order, so a builder missing both reports the module.
     */
    public ConfirmCollectionComponent build() {
      if (confirmCollectionModule == null) {
        throw new IllegalStateException(ConfirmCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmCollectionComponent(this);
    }

    public Builder confirmCollectionModule(ConfirmCollectionModule confirmCollectionModule) {
      // Rejects null immediately with NullPointerException; a second call overwrites the first
      // module.
      this.confirmCollectionModule = Preconditions.checkNotNull(confirmCollectionModule);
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
      // Queried on each get, but the model factory asks only once because its result is cached; a
      // null Retrofit surfaces as NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
