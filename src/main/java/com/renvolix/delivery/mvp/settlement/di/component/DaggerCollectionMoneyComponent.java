/*
 * Implements CollectionMoneyComponent: Builder collects a CollectionMoneyModule and an
 * AppComponent, build() checks both, and initialize wires the providers once. Retrofit is read
 * lazily from AppComponent and fed to the module's model factory. The model and view providers are
 * each memoized, so one component instance yields a single Model and a single View. Every inject
 * call then builds a new CollectionMoneyPresenter from those shared objects and passes it to the
 * activity's presenter injector.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.module.CollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.di.module.CollectionMoneyModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.CollectionMoneyModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.CollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.CollectionMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCollectionMoneyComponent implements CollectionMoneyComponent {
  /**
   * Memoized with DoubleCheck, so the module's model factory runs at most once per component, on
   * the first presenter request.
   */
  private Provider<CollectionMoneyContract.Model> provideLoginModelProvider;

  private Provider<CollectionMoneyContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerCollectionMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CollectionMoneyPresenter getCollectionMoneyPresenter() {
    return new CollectionMoneyPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the model factory is created, because that factory receives this
    // field's current value; swapping the order would hand it null.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            CollectionMoneyModule_ProvideLoginModelFactory.create(
                builder.collectionMoneyModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            CollectionMoneyModule_ProvideLoginViewFactory.create(
                builder.collectionMoneyModule));
  }

  @Override
  public void inject(CollectionMoneyActivity activity) {
    injectCollectionMoneyActivity(activity);
  }

  private CollectionMoneyActivity injectCollectionMoneyActivity(CollectionMoneyActivity instance) {
    // A fresh presenter is built here on every inject, but its Model and View come from the
    // memoized providers and are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCollectionMoneyPresenter());
    return instance;
  }

  public static final class Builder {
    private CollectionMoneyModule collectionMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required: a missing one fails here with IllegalStateException naming its
     * class, rather than later during injection.
     */
    public CollectionMoneyComponent build() {
      if (collectionMoneyModule == null) {
        throw new IllegalStateException(CollectionMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionMoneyComponent(this);
    }

    public Builder collectionMoneyModule(CollectionMoneyModule collectionMoneyModule) {
      // A null argument throws NullPointerException at once; calling a setter again replaces the
      // earlier value.
      this.collectionMoneyModule = Preconditions.checkNotNull(collectionMoneyModule);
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
      // Asks AppComponent each time it is called and throws NullPointerException with this message
      // if that returns null.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
