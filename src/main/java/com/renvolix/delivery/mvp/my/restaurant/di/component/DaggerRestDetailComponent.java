/*
 * Provides RestDetailPresenter to both RestDetailActivity and RestDetailNewActivity. The Builder
 * requires a RestDetailModule and an AppComponent. initialize turns the module's model and view
 * factories into DoubleCheck providers, the model one fed Retrofit through RetrofitProvider. Each
 * inject call then creates a presenter from those cached objects and writes it into the activity's
 * mPresenter member.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestDetailModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestDetailPresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRestDetailComponent implements RestDetailComponent {
  /**
   * The cached view; one instance per component. It is handed to every presenter this component
   * creates.
   */
  private Provider<RestDetailContract.View> provideLoginViewProvider;

  private Provider<RestDetailContract.Model> provideLoginModelProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerRestDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * For example, injecting RestDetailActivity and then RestDetailNewActivity through one component
   * yields two presenters sharing one model and one view.
   */
  private RestDetailPresenter getRestDetailPresenter() {
    return new RestDetailPresenter(
        provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * Runs once, from the constructor, after build has confirmed that both Builder fields are
   * non-null.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            RestDetailModule_ProvideLoginModelFactory.create(
                builder.restDetailModule, retrofitProvider));
    // Needs only the module, not Retrofit, so the view can be created without touching
    // AppComponent.
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            RestDetailModule_ProvideLoginViewFactory.create(builder.restDetailModule));
  }

  @Override
  public void inject(RestDetailActivity restDetailActivity) {
    injectRestDetailActivity(restDetailActivity);
  }

  @Override
  public void inject(RestDetailNewActivity restDetailNewActivity) {
    injectRestDetailNewActivity(restDetailNewActivity);
  }

  /**
   * Fills mPresenter through the BaseActivity members injector, so the field being set is declared
   * on the shared base class.
   */
  private RestDetailNewActivity injectRestDetailNewActivity(RestDetailNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestDetailPresenter());
    return instance;
  }

  private RestDetailActivity injectRestDetailActivity(RestDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRestDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private RestDetailModule restDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public RestDetailComponent build() {
      // Fails fast on a missing module or AppComponent. The error message is the class's canonical
      // name plus " must be set".
      if (restDetailModule == null) {
        throw new IllegalStateException(RestDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestDetailComponent(this);
    }

    public Builder restDetailModule(RestDetailModule restDetailModule) {
      // A null argument is rejected immediately by checkNotNull rather than deferred to build.
      this.restDetailModule = Preconditions.checkNotNull(restDetailModule);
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
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
