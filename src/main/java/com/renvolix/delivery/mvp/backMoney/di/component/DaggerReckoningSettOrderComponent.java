/*
 * Builds ReckoningSettOrderPresenter objects and passes them to ReckoningSettOrderActivity. The
 * Builder takes a ReckoningSettOrderModule and an AppComponent, and construction runs initialize
 * once to set up all providers. Retrofit flows from the AppComponent into the module's model
 * factory, and the view comes from the module. The model and view providers cache their first
 * result, so all presenters from one component instance share that model and view.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningSettOrderModule;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningSettOrderModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningSettOrderModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningSettOrderPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningSettOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReckoningSettOrderComponent implements ReckoningSettOrderComponent {
  /**
   * Performs a fresh AppComponent lookup on each get. Because only the cached model provider uses
   * it, the lookup happens once.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<ReckoningOrderContract.Model> provideModelProvider;

  private Provider<ReckoningOrderContract.VSettOrder> provideViewProvider;

  private DaggerReckoningSettOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter from the two cached providers.
   */
  private ReckoningSettOrderPresenter getReckoningSettOrderPresenter() {
    return new ReckoningSettOrderPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    // DoubleCheck turns the factory into a once-only provider: the first get() builds the model,
    // and later calls reuse it.
    this.provideModelProvider =
        DoubleCheck.provider(
            ReckoningSettOrderModule_ProvideModelFactory.create(
                builder.reckoningSettOrderModule, retrofitProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            ReckoningSettOrderModule_ProvideViewFactory.create(builder.reckoningSettOrderModule));
  }

  @Override
  public void inject(ReckoningSettOrderActivity activity) {
    injectReckoningSettOrderActivity(activity);
  }

  private ReckoningSettOrderActivity injectReckoningSettOrderActivity(
      ReckoningSettOrderActivity instance) {
    // Repeated injection with one component yields distinct presenters over the same model and
    // view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReckoningSettOrderPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Fails with NullPointerException and this message when the AppComponent yields a null
      // Retrofit.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ReckoningSettOrderModule reckoningSettOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters may be called in either order, but both must be called before this, or
     * IllegalStateException names the missing class.
     */
    public ReckoningSettOrderComponent build() {
      if (reckoningSettOrderModule == null) {
        throw new IllegalStateException(
            ReckoningSettOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReckoningSettOrderComponent(this);
    }

    public Builder reckoningSettOrderModule(ReckoningSettOrderModule reckoningSettOrderModule) {
      // Null is rejected immediately with NullPointerException.
      this.reckoningSettOrderModule = Preconditions.checkNotNull(reckoningSettOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
