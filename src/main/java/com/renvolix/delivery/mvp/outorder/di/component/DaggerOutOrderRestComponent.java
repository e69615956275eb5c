/*
 * Supplies SelectRestActivity with an OutOrderRestPresenter made from an OutOrderRestContract
 * Model and View. Builder takes an OutOrderRestModule and an AppComponent, checks that both were
 * given, and passes itself to the private constructor. There, initialize wraps the AppComponent as
 * a Retrofit provider and then builds the two cached module providers. Each inject call makes a
 * presenter from the providers and writes it into the activity through
 * BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderRestModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderRestModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderRestModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderRestPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutOrderRestComponent implements OutOrderRestComponent {
  /**
   * DoubleCheck keeps the Model from the first get, so every presenter this component creates
   * shares it.
   */
  private Provider<OutOrderRestContract.Model> provideLoginModelProvider;

  private Provider<OutOrderRestContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOutOrderRestComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutOrderRestPresenter getOutOrderRestPresenter() {
    // Each call yields a new presenter; only the Model and View underneath are reused across
    // calls.
    return new OutOrderRestPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be set up before the Model provider on the next statement, because that factory is
    // handed this provider to reach Retrofit.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            OutOrderRestModule_ProvideLoginModelFactory.create(
                builder.outOrderRestModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            OutOrderRestModule_ProvideLoginViewFactory.create(builder.outOrderRestModule));
  }

  @Override
  public void inject(SelectRestActivity activity) {
    injectSelectRestActivity(activity);}

  private SelectRestActivity injectSelectRestActivity(SelectRestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderRestPresenter());
    return instance;
  }

  public static final class Builder {
    private OutOrderRestModule outOrderRestModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutOrderRestComponent build() {
      // Failing here with IllegalStateException stops a component from being built with a null
      // module or AppComponent.
      if (outOrderRestModule == null) {
        throw new IllegalStateException(OutOrderRestModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutOrderRestComponent(this);
    }

    public Builder outOrderRestModule(OutOrderRestModule outOrderRestModule) {
      // A null argument causes NullPointerException right away, so a stored module is never null.
      this.outOrderRestModule = Preconditions.checkNotNull(outOrderRestModule);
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
      // No caching here: each get calls appComponent.retrofit() and throws NullPointerException
      // with this message if that returns null.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
