/*
 * Supplies OutOrderFilterActivity with an OutOrderFilterPresenter made from the filter contract's
 * Model and View. The caller sets an OutOrderFilterModule and an AppComponent on Builder, and
 * build fails unless both are present. During construction, initialize wraps the AppComponent as a
 * Retrofit source and then creates the Model and View providers in that order. Every inject call
 * builds one presenter and assigns it to the activity through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderFilterModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderFilterModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderFilterModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderFilterPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderFilterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOutOrderFilterComponent implements OutOrderFilterComponent {
  /**
   * Caches the Model through DoubleCheck, so the module's factory runs only once per component no
   * matter how many activities are injected.
   */
  private Provider<OutOrderFilterContract.Model> provideModelProvider;

  private Provider<OutOrderFilterContract.View> provideViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerOutOrderFilterComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OutOrderFilterPresenter getOutOrderFilterPresenter() {
    // The presenter is not cached: each call makes a new one, while the Model and View passed to
    // it are shared.
    return new OutOrderFilterPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This has to be built before provideModelProvider, whose factory receives it as the Retrofit
    // dependency; the View factory does not use it.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideModelProvider =
        DoubleCheck.provider(
            OutOrderFilterModule_ProvideModelFactory.create(
                builder.outOrderFilterModule, retrofitProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            OutOrderFilterModule_ProvideViewFactory.create(builder.outOrderFilterModule));
  }

  @Override
  public void inject(OutOrderFilterActivity activity) {
    injectOutOrderFilterActivity(activity);}

  private OutOrderFilterActivity injectOutOrderFilterActivity(OutOrderFilterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private OutOrderFilterModule outOrderFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    public OutOrderFilterComponent build() {
      // A missing dependency is reported here with IllegalStateException naming the absent class,
      // instead of as a null during initialize.
      if (outOrderFilterModule == null) {
        throw new IllegalStateException(OutOrderFilterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutOrderFilterComponent(this);
    }

    public Builder outOrderFilterModule(OutOrderFilterModule outOrderFilterModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module, so this setter
      // never stores null.
      this.outOrderFilterModule = Preconditions.checkNotNull(outOrderFilterModule);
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
      // Asks the AppComponent again on every get, and rejects a null Retrofit with
      // NullPointerException and this message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
