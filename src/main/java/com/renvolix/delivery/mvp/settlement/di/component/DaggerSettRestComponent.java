/*
 * Injects a SettRestPresenter into SettRestFragment. The Builder requires a SettRestModule and an
 * AppComponent. initialize connects the AppComponent's Retrofit into the module's model factory
 * and memoizes that factory and the view factory, and each inject call builds a new presenter from
 * the two providers. The presenter is stored through the lazy-fragment base injector.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;
import com.renvolix.delivery.mvp.settlement.di.module.SettRestModule;
import com.renvolix.delivery.mvp.settlement.di.module.SettRestModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.SettRestModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.SettRestPresenter;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.SettRestFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSettRestComponent implements SettRestComponent {
  // Caches the model after the first get, so repeated injections through one component reuse it.
  private Provider<SettRestContract.Model> provideModelProvider;

  // Cached view, built from the module with no Retrofit dependency.
  private Provider<SettRestContract.View> provideViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerSettRestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on each call, so injecting the same fragment twice replaces its
  // presenter with a different object around the same model and view.
  private SettRestPresenter getSettRestPresenter() {
    return new SettRestPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the model provider, which is created with this provider as an argument.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(SettRestModule_ProvideModelFactory.create(builder.settRestModule, retrofitProvider));
    this.provideViewProvider = DoubleCheck.provider(SettRestModule_ProvideViewFactory.create(builder.settRestModule));
  }

  @Override
  public void inject(SettRestFragment fragment) {
    injectSettRestFragment(fragment);
  }

  private SettRestFragment injectSettRestFragment(SettRestFragment instance) {
    // Writes the presenter into the field declared by the lazy-fragment base class.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getSettRestPresenter());
    return instance;
  }

  // Defers the AppComponent.retrofit() call until get, and turns a null result into a
  // NullPointerException with the given message.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettRestModule settRestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first and then AppComponent, so when both are missing the error names the
     * module.
     */
    public SettRestComponent build() {
      if (settRestModule == null) {
        throw new IllegalStateException(SettRestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettRestComponent(this);
    }

    public Builder settRestModule(SettRestModule settRestModule) {
      this.settRestModule = Preconditions.checkNotNull(settRestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
