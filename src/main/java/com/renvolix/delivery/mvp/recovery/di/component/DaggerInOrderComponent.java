/*
 * Wires the in-order list screens: the Builder gathers an InOrderModule and an AppComponent,
 * initialize turns them into providers, and each inject call constructs an InOrderPresenter and
 * places it in the target's mPresenter. Model and view are memoized per component instance, so a
 * TotalInOrderFragment and an OrderSearchActivity injected by the same component get separate
 * presenters over one shared model and view. Retrofit is fetched from the AppComponent only when
 * the model is first made.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderModule;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderPresenter;
import com.renvolix.delivery.mvp.recovery.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment.TotalInOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerInOrderComponent implements InOrderComponent {
  private Provider<InOrderContract.Model> provideLoginModelProvider;

  /**
   * Memoized like the model; the view factory needs only the module, not Retrofit.
   */
  private Provider<InOrderContract.View> provideLoginViewProvider;

  private com_renvolix_delivery_di_component_AppComponent_retrofit retrofitProvider;

  private DaggerInOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the model provider, which is created with this field as its Retrofit source;
    // assigning it later would leave the factory holding null.
    this.retrofitProvider = new com_renvolix_delivery_di_component_AppComponent_retrofit(
        builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            InOrderModule_ProvideLoginModelFactory.create(
                builder.inOrderModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            InOrderModule_ProvideLoginViewFactory.create(builder.inOrderModule));
  }

  @Override
  public void inject(TotalInOrderFragment fragment) {
    injectTotalInOrderFragment(fragment);
  }

  @Override
  public void inject(OrderSearchActivity activity) {
    injectOrderSearchActivity(activity);
  }

  /**
   * Called once per inject, so every injection yields a new presenter over the shared model and
   * view.
   */
  private InOrderPresenter getInOrderPresenter() {
    return new InOrderPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private TotalInOrderFragment injectTotalInOrderFragment(TotalInOrderFragment instance) {
    // Fragments take the presenter through the lazy-fragment injector, and activities through the
    // activity injector below.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getInOrderPresenter());
    return instance;
  }

  private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private InOrderModule inOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when neither part is set the message names InOrderModule.
     */
    public InOrderComponent build() {
      if (inOrderModule == null) {
        throw new IllegalStateException(
            InOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInOrderComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException instead of at build.
     */
    public Builder inOrderModule(InOrderModule inOrderModule) {
      this.inOrderModule = Preconditions.checkNotNull(inOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.retrofit() to a Provider, calling it anew on each get.
   */
  private static class com_renvolix_delivery_di_component_AppComponent_retrofit
      implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_renvolix_delivery_di_component_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Rejects a null Retrofit with a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
