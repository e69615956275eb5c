/*
 * Wires the create-Tb screen: the Builder gathers an InOrderCreateTbModule and an AppComponent,
 * initialize builds memoized model and view providers from them, and inject constructs an
 * InOrderCreateTbPresenter and sets it as the activity's mPresenter. Within one component instance
 * the model and view are made once and reused across inject calls. Retrofit is requested from the
 * AppComponent only when the model is first created.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCreateTbModule;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCreateTbModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCreateTbModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCreateTbPresenter;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderCreateTbActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerInOrderCreateTbComponent implements InOrderCreateTbComponent {
  /**
   * DoubleCheck makes the factory run once; later get calls return the cached model.
   */
  private Provider<InOrderCreateTbContract.Model> provideLoginModelProvider;

  private Provider<InOrderCreateTbContract.View> provideLoginViewProvider;

  private com_renvolix_delivery_di_component_AppComponent_retrofit retrofitProvider;

  private DaggerInOrderCreateTbComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Comes before the model provider because that factory is given this field as its Retrofit
    // source.
    this.retrofitProvider = new com_renvolix_delivery_di_component_AppComponent_retrofit(
        builder.appComponent);
        
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            InOrderCreateTbModule_ProvideLoginModelFactory.create(
                builder.inOrderCreateTbModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            InOrderCreateTbModule_ProvideLoginViewFactory.create(
                builder.inOrderCreateTbModule));
  }

  @Override
  public void inject(InOrderCreateTbActivity activity) {
    injectInOrderCreateTbActivity(activity);
  }

  /**
   * Makes a new presenter on each call; only its model and view are shared.
   */
  private InOrderCreateTbPresenter getInOrderCreateTbPresenter() {
    return new InOrderCreateTbPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private InOrderCreateTbActivity injectInOrderCreateTbActivity(InOrderCreateTbActivity instance) {
    // Injecting the same activity twice hands it a second presenter built over the same model and
    // view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getInOrderCreateTbPresenter());
    return instance;
  }

  public static final class Builder {
    private InOrderCreateTbModule inOrderCreateTbModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The order of the checks decides the message: with nothing set, the exception names
     * InOrderCreateTbModule; with only the module set, it names AppComponent.
     */
    public InOrderCreateTbComponent build() {
      if (inOrderCreateTbModule == null) {
        throw new IllegalStateException(
            InOrderCreateTbModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInOrderCreateTbComponent(this);
    }

    /**
     * Throws NullPointerException here on null, so build sees null only if this setter was never
     * called.
     */
    public Builder inOrderCreateTbModule(InOrderCreateTbModule inOrderCreateTbModule) {
      this.inOrderCreateTbModule = Preconditions.checkNotNull(inOrderCreateTbModule);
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

    /**
     * Reached only through the model factory, which runs once, so retrofit() is asked at most once
     * per component; a null result throws NullPointerException.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
