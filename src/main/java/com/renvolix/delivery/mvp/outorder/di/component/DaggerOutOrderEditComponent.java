/*
 * Supplies UpdateTablewareNumActivity with an OutOrderEditPresenter made from the Model and View
 * that OutOrderEditModule provides. Builder gathers the module and an AppComponent; build refuses
 * to continue if either is missing and passes itself to the constructor. The constructor's
 * initialize step wraps the AppComponent as a Retrofit provider first, then the two cached module
 * providers. Each inject call creates a presenter and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderEditModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderEditModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderEditModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderEditPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.UpdateTablewareNumActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutOrderEditComponent implements OutOrderEditComponent {
  /**
   * DoubleCheck keeps the first Model the factory returns, so all presenters from this component
   * hold the same Model instance.
   */
  private Provider<OutOrderEditContract.Model> provideLoginModelProvider;

  private Provider<OutOrderEditContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOutOrderEditComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutOrderEditPresenter getOutOrderEditPresenter() {
    // This creates a new presenter on every call, while the Model and View it receives stay cached
    // per component.
    return new OutOrderEditPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the Model factory on the next statement is handed this provider to
    // obtain Retrofit.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            OutOrderEditModule_ProvideLoginModelFactory.create(
                builder.outOrderEditModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            OutOrderEditModule_ProvideLoginViewFactory.create(builder.outOrderEditModule));
  }

  @Override
  public void inject(UpdateTablewareNumActivity activity) {
    injectUpdateTablewareNumActivity(activity);}

  private UpdateTablewareNumActivity injectUpdateTablewareNumActivity(UpdateTablewareNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderEditPresenter());
    return instance;
  }

  public static final class Builder {
    private OutOrderEditModule outOrderEditModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutOrderEditComponent build() {
      // These checks turn a missing module or AppComponent into an IllegalStateException at build
      // time, before initialize could read a null.
      if (outOrderEditModule == null) {
        throw new IllegalStateException(OutOrderEditModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutOrderEditComponent(this);
    }

    public Builder outOrderEditModule(OutOrderEditModule outOrderEditModule) {
      // Passing null throws NullPointerException here, so a value that is set is never null.
      this.outOrderEditModule = Preconditions.checkNotNull(outOrderEditModule);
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
      // Calls the AppComponent on each get, so nothing is cached at this level; a null Retrofit
      // becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
