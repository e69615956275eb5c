/*
 * Builds the filter screen's object graph from an AllFilterModule and the app-wide AppComponent:
 * Retrofit comes from AppComponent, the model and view come from the module, and each injected
 * AllFilterDialogFragment gets a new AllFilterConditionPresenter built from them. The Builder must
 * be given both inputs before build().
 */
package com.renvolix.delivery.popupwindow.filter;

import com.renvolix.delivery.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAllFilterComponent implements AllFilterComponent {
  private RetrofitProvider retrofitProvider;

  private Provider<AllFilterContract.Model> provideLoginModelProvider;

  private Provider<AllFilterContract.View> provideLoginViewProvider;

  private DaggerAllFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AllFilterConditionPresenter getAllFilterConditionPresenter() {
    // A new presenter on each call, but the model and view it receives are the same instances for
    // the life of this component.
    return new AllFilterConditionPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    // DoubleCheck keeps the first result, so the factory runs once per component and Retrofit is
    // read from AppComponent only at that point.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            AllFilterModule_ProvideLoginModelFactory.create(
                builder.allFilterModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(AllFilterModule_ProvideLoginViewFactory.create(builder.allFilterModule));
  }

  @Override
  public void inject(AllFilterDialogFragment allFilterDialogFragment) {
    injectAllFilterDialogFragment(allFilterDialogFragment);
  }

  private AllFilterDialogFragment injectAllFilterDialogFragment(
      AllFilterDialogFragment instance) {
    // Writes the protected presenter field directly instead of going through a MembersInjector
    // instance.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, getAllFilterConditionPresenter());
    return instance;
  }

  public static final class Builder {
    private AllFilterModule allFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AllFilterComponent build() {
      // Both checks run at build time, so a missing input fails here with IllegalStateException
      // instead of later during injection; the setters below already reject null.
      if (allFilterModule == null) {
        throw new IllegalStateException(AllFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllFilterComponent(this);
    }

    public Builder allFilterModule(AllFilterModule allFilterModule) {
      this.allFilterModule = Preconditions.checkNotNull(allFilterModule);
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
      // Asked on every get(); a null Retrofit from AppComponent throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
