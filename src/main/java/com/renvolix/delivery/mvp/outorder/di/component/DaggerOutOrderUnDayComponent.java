/*
 * Supplies AddTablewareNumActivity with an OutOrderUnDayPresenter made from the Model and View of
 * OutOrderUnDayContract. Builder must receive both an OutOrderUnDayModule and an AppComponent
 * before build succeeds. The constructor then runs initialize, which creates a Retrofit provider
 * over the AppComponent and afterwards the cached Model and View providers. On inject, a presenter
 * is made from those providers and assigned to the activity through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderUnDayModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderUnDayModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderUnDayModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderUnDayPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.AddTablewareNumActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutOrderUnDayComponent implements OutOrderUnDayComponent {
  /**
   * Because of DoubleCheck, the module factory runs only on the first get, and every later get on
   * this component returns that same Model.
   */
  private Provider<OutOrderUnDayContract.Model> provideLoginModelProvider;

  private Provider<OutOrderUnDayContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOutOrderUnDayComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutOrderUnDayPresenter getOutOrderUnDayPresenter() {
    // A new presenter is built on each call, so injecting two activities gives two presenters that
    // share one Model and one View.
    return new OutOrderUnDayPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before provideLoginModelProvider because the Model factory needs it as its Retrofit
    // supplier; the order of these two statements matters.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            OutOrderUnDayModule_ProvideLoginModelFactory.create(
                builder.outOrderUnDayModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            OutOrderUnDayModule_ProvideLoginViewFactory.create(builder.outOrderUnDayModule));
  }

  @Override
  public void inject(AddTablewareNumActivity activity) {
    injectAddTablewareNumActivity(activity);}

  private AddTablewareNumActivity injectAddTablewareNumActivity(AddTablewareNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderUnDayPresenter());
    return instance;
  }

  public static final class Builder {
    private OutOrderUnDayModule outOrderUnDayModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutOrderUnDayComponent build() {
      // A module or AppComponent left unset is caught here with IllegalStateException before
      // construction reaches initialize.
      if (outOrderUnDayModule == null) {
        throw new IllegalStateException(OutOrderUnDayModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutOrderUnDayComponent(this);
    }

    public Builder outOrderUnDayModule(OutOrderUnDayModule outOrderUnDayModule) {
      // A null module causes NullPointerException at this call, so build only has to detect a
      // setter that was skipped.
      this.outOrderUnDayModule = Preconditions.checkNotNull(outOrderUnDayModule);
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
      // Each get calls the AppComponent afresh and throws NullPointerException with this message
      // if it returns a null Retrofit.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
