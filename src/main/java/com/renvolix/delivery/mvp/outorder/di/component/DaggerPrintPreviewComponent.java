/*
 * Supplies a PrintPreviewPresenter to three print-related screens. The Builder requires a
 * PrintPreviewModule and an AppComponent, and initialize builds the providers once per component
 * instance. Each inject call creates a fresh presenter from the memoized model and view. Within
 * one component, all three screens therefore share a single model and a single view object, but
 * each screen gets its own presenter.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BasePrintActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.PreviewRestBillListActivity;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;
import com.renvolix.delivery.mvp.print.DeliveryPrintPreviewActivity;
import com.renvolix.delivery.mvp.print.PrintfBlueListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerPrintPreviewComponent implements PrintPreviewComponent {
  /**
   * DoubleCheck makes this provider build the model only once, the first time it is requested, and
   * return that same model to every later presenter.
   */
  private Provider<PrintPreviewContract.Model> provideLoginModelProvider;

  private Provider<PrintPreviewContract.View> provideLoginViewProvider;

  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerPrintPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter for each injection. The model and view it receives are the cached ones,
   * not new instances.
   */
  private PrintPreviewPresenter getPrintPreviewPresenter() {
    return new PrintPreviewPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be set up before the model factory is created, because the factory is given this
    // provider.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            PrintPreviewModule_ProvideLoginModelFactory.create(
                builder.printPreviewModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            PrintPreviewModule_ProvideLoginViewFactory.create(builder.printPreviewModule));
  }

  @Override
  public void inject(DeliveryPrintPreviewActivity deliveryPrintPreviewActivity) {
    injectDeliveryPrintPreviewActivity(deliveryPrintPreviewActivity);
  }

  @Override
  public void inject(PreviewRestBillListActivity previewRestBillListActivity) {
    injectPreviewRestBillListActivity(previewRestBillListActivity);
  }

  @Override
  public void inject(PrintfBlueListActivity printfBlueListActivity) {
    injectPrintfBlueListActivity(printfBlueListActivity);
  }

  /**
   * Print activities go through BasePrintActivity_MembersInjector, which sets the mPresenter
   * member declared on that base type.
   */
  private DeliveryPrintPreviewActivity injectDeliveryPrintPreviewActivity(
      DeliveryPrintPreviewActivity instance) {
    BasePrintActivity_MembersInjector.injectMPresenter(instance, getPrintPreviewPresenter());
    return instance;
  }

  /**
   * This screen uses BaseActivity_MembersInjector instead of the print injector, so the presenter
   * goes into the base activity's mPresenter member.
   */
  private PreviewRestBillListActivity injectPreviewRestBillListActivity(
      PreviewRestBillListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPrintPreviewPresenter());
    return instance;
  }

  /**
   * Follows the same print-activity injection path as the delivery preview screen, and gets its
   * own presenter that shares the cached model and view.
   */
  private PrintfBlueListActivity injectPrintfBlueListActivity(PrintfBlueListActivity instance) {
    BasePrintActivity_MembersInjector.injectMPresenter(instance, getPrintPreviewPresenter());
    return instance;
  }

  public static final class Builder {
    private PrintPreviewModule printPreviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the first missing dependency, checking the module
     * before the AppComponent. A component is constructed only when both are present.
     */
    public PrintPreviewComponent build() {
      if (printPreviewModule == null) {
        throw new IllegalStateException(
            com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.renvolix.delivery.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrintPreviewComponent(this);
    }

    /**
     * Null is refused right away by Preconditions.checkNotNull. The setters may be called in
     * either order, and repeating one keeps only the last value.
     */
    public Builder printPreviewModule(PrintPreviewModule printPreviewModule) {
      this.printPreviewModule = Preconditions.checkNotNull(printPreviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Gives the model factory access to Retrofit by reading AppComponent.retrofit() on each get,
   * with nothing cached here.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Turns a null Retrofit into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
