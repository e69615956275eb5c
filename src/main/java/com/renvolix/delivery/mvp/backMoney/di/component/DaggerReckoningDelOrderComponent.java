/*
 * Builds ReckoningDelOrderPresenter objects and passes them to ReckoningDelOrderActivity. The
 * Builder collects a ReckoningDelOrderModule and an AppComponent, and the constructor then wires
 * every provider once. A Retrofit provider backed by the AppComponent feeds the module's model
 * factory, and the module also supplies the view. The model and view providers are memoized, so
 * every presenter made by one component instance shares the same model and view objects.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningDelOrderModule;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningDelOrderModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningDelOrderModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningDelOrderPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningDelOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReckoningDelOrderComponent implements ReckoningDelOrderComponent {
  /**
   * Not cached itself: it asks the AppComponent on every get. That happens only when the memoized
   * model provider first builds its model.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<ReckoningOrderContract.Model> provideModelProvider;

  private Provider<ReckoningOrderContract.VDelOrder> provideViewProvider;

  private DaggerReckoningDelOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on each call, but both of its arguments come from memoized providers
   * and repeat across calls.
   */
  private ReckoningDelOrderPresenter getReckoningDelOrderPresenter() {
    return new ReckoningDelOrderPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    // The first get() on a DoubleCheck provider runs the factory, and later calls return that same
    // object. So Retrofit is read and the model is built at most once per component.
    this.provideModelProvider =
        DoubleCheck.provider(
            ReckoningDelOrderModule_ProvideModelFactory.create(
                builder.reckoningDelOrderModule, retrofitProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            ReckoningDelOrderModule_ProvideViewFactory.create(builder.reckoningDelOrderModule));
  }

  @Override
  public void inject(ReckoningDelOrderActivity activity) {
    injectReckoningDelOrderActivity(activity);
  }

  private ReckoningDelOrderActivity injectReckoningDelOrderActivity(
      ReckoningDelOrderActivity instance) {
    // A second activity injected through the same component gets a second presenter wrapping the
    // same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReckoningDelOrderPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // If the AppComponent returns a null Retrofit, this throws NullPointerException with the
      // message, so null never reaches the model factory.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ReckoningDelOrderModule reckoningDelOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. Setter order is free, but calling build before both setters throws
     * IllegalStateException naming the missing class.
     */
    public ReckoningDelOrderComponent build() {
      if (reckoningDelOrderModule == null) {
        throw new IllegalStateException(
            ReckoningDelOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReckoningDelOrderComponent(this);
    }

    public Builder reckoningDelOrderModule(ReckoningDelOrderModule reckoningDelOrderModule) {
      // Null is rejected here with NullPointerException, so the checks in build only catch a
      // setter that was never called.
      this.reckoningDelOrderModule = Preconditions.checkNotNull(reckoningDelOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
