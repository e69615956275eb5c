/*
 * Assembles the objects behind the tableware list screen. The Builder collects a RestTbTypeModule
 * and an AppComponent; initialize wraps the module's factories in DoubleCheck so the Model and
 * View are created once per component instance. Injecting WarnTablewareListActivity builds a fresh
 * RestTbTypePresenter from those shared objects and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. Retrofit comes from AppComponent through
 * RetrofitProvider.
 */
package com.renvolix.delivery.mvp.my.report.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;
import com.renvolix.delivery.mvp.my.report.di.module.RestTbTypeModule;
import com.renvolix.delivery.mvp.my.report.di.module.RestTbTypeModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.report.di.module.RestTbTypeModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.report.presenter.RestTbTypePresenter;
import com.renvolix.delivery.mvp.my.report.ui.WarnTablewareListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerRestTbTypeComponent implements RestTbTypeComponent {
  /**
   * DoubleCheck-wrapped, so repeated get calls return the same Model.
   */
  private Provider<RestTbTypeContract.Model> provideLoginModelProvider;

  private Provider<RestTbTypeContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerRestTbTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter per call; only its Model and View are reused.
   */
  private RestTbTypePresenter getRestTbTypePresenter() {
    return new RestTbTypePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Must precede the Model factory, which receives retrofitProvider as an argument.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestTbTypeModule_ProvideLoginModelFactory.create(
                builder.restTbTypeModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            RestTbTypeModule_ProvideLoginViewFactory.create(builder.restTbTypeModule));
  }

  @Override
  public void inject(WarnTablewareListActivity activity) {
    injectWarnTablewareListActivity(activity);
  }

  private WarnTablewareListActivity injectWarnTablewareListActivity(
      WarnTablewareListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestTbTypePresenter());
    return instance;
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException with this message when AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Stays null until restTbTypeModule is called, which build checks for.
     */
    private RestTbTypeModule restTbTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    public RestTbTypeComponent build() {
      // Checks the module first, then AppComponent; either one missing means an
      // IllegalStateException naming that type.
      if (restTbTypeModule == null) {
        throw new IllegalStateException(RestTbTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestTbTypeComponent(this);
    }

    public Builder restTbTypeModule(RestTbTypeModule restTbTypeModule) {
      // A null argument fails here with NullPointerException, before build is reached.
      this.restTbTypeModule = Preconditions.checkNotNull(restTbTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
