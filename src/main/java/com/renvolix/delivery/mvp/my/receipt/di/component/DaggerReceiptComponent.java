/*
 * Implements ReceiptComponent by chaining Providers in initialize. AppComponent supplies Retrofit,
 * Retrofit feeds the ReceiptModel factory, and ReceiptModule supplies the View. Both the model and
 * view providers are wrapped in DoubleCheck, so one component instance creates each object at most
 * once. Each inject call builds a fresh ReceiptPresenter from those cached objects and stores it
 * in the activity through BaseActivity_MembersInjector. The Builder requires both ReceiptModule
 * and AppComponent before build.
 */
package com.renvolix.delivery.mvp.my.receipt.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptListActivity;
import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;
import com.renvolix.delivery.mvp.my.receipt.di.module.ReceiptModule;
import com.renvolix.delivery.mvp.my.receipt.di.module.ReceiptModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.receipt.di.module.ReceiptModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.receipt.presenter.ReceiptPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReceiptComponent implements ReceiptComponent {
  // Memoized by DoubleCheck, so every presenter this component creates shares one ReceiptModel.
  private Provider<ReceiptContract.Model> provideLoginModelProvider;

  private Provider<ReceiptContract.View> provideLoginViewProvider;

  // Not memoized itself. It is asked only when the memoized model provider first resolves.
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerReceiptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped. A list and a detail activity injected from the same component get separate
  // presenters that share the same model and view.
  private ReceiptPresenter getReceiptPresenter() {
    return new ReceiptPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be created before the model factory, which captures this provider reference at
    // creation.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            ReceiptModule_ProvideLoginModelFactory.create(builder.receiptModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(ReceiptModule_ProvideLoginViewFactory.create(builder.receiptModule));
  }

  @Override
  public void inject(ReceiptListActivity activity) {
    injectReceiptListActivity(activity);
  }

  @Override
  public void inject(ReceiptDetailActivity activity) {
    injectReceiptDetailActivity(activity);
  }

  // Replaces the activity's presenter with a newly built one on every call.
  private ReceiptListActivity injectReceiptListActivity(ReceiptListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReceiptPresenter());
    return instance;
  }

  private ReceiptDetailActivity injectReceiptDetailActivity(ReceiptDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReceiptPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException with this message if AppComponent returns a null Retrofit. The
      // failure appears when the model is first resolved, not at build.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ReceiptModule receiptModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException. For example, omitting appComponent(...) yields
     * "com.renvolix.delivery.di.component.AppComponent must be set".
     */
    public ReceiptComponent build() {
      if (receiptModule == null) {
        throw new IllegalStateException(ReceiptModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptComponent(this);
    }

    public Builder receiptModule(ReceiptModule receiptModule) {
      // Rejects null at once, so the checks in build only catch setters that were never called.
      this.receiptModule = Preconditions.checkNotNull(receiptModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
