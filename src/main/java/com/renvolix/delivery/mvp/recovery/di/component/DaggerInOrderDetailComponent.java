/*
 * Wires the in-order detail screen: the Builder gathers an InOrderDetailModule and an
 * AppComponent, initialize derives memoized model and view providers, and inject gives
 * InOrderTbDetailActivity a freshly built InOrderDetailPresenter as its mPresenter. One component
 * instance keeps a single model and view for all the presenters it builds. It pulls Retrofit from
 * the AppComponent only on first model creation.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderDetailModule;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderDetailPresenter;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerInOrderDetailComponent implements InOrderDetailComponent {
  /**
   * Cached after the first get, so all presenters from this component use one model.
   */
  private Provider<InOrderDetailContract.Model> provideLoginModelProvider;

  private Provider<InOrderDetailContract.View> provideLoginViewProvider;

  /**
   * Bridges the AppComponent to a Provider of Retrofit for the model factory.
   */
  private com_renvolix_delivery_di_component_AppComponent_retrofit retrofitProvider;

  private DaggerInOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned ahead of the model provider, which receives this field's value at creation; in the
    // other order that factory would get null.
    this.retrofitProvider = new com_renvolix_delivery_di_component_AppComponent_retrofit(
        builder.appComponent);
        
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            InOrderDetailModule_ProvideLoginModelFactory.create(
                builder.inOrderDetailModule, retrofitProvider));
    // Needs only the module, since the view factory takes no Retrofit.
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            InOrderDetailModule_ProvideLoginViewFactory.create(
                builder.inOrderDetailModule));
  }

  @Override
  public void inject(InOrderTbDetailActivity activity) {
    injectInOrderTbDetailActivity(activity);
  }

  /**
   * The presenter is not cached: each call makes a new one from the shared model and view.
   */
  private InOrderDetailPresenter getInOrderDetailPresenter() {
    return new InOrderDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private InOrderTbDetailActivity injectInOrderTbDetailActivity(InOrderTbDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInOrderDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private InOrderDetailModule inOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when either part is missing; the module is checked first, so a
     * bare builder().build() names InOrderDetailModule.
     */
    public InOrderDetailComponent build() {
      if (inOrderDetailModule == null) {
        throw new IllegalStateException(
            InOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInOrderDetailComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of at build.
     */
    public Builder inOrderDetailModule(InOrderDetailModule inOrderDetailModule) {
      this.inOrderDetailModule = Preconditions.checkNotNull(inOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_renvolix_delivery_di_component_AppComponent_retrofit
      implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_renvolix_delivery_di_component_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit is turned into a NullPointerException with this message rather than passed
      // to the model factory.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
