/*
 * Connects the two out-start activities to a presenter. A Builder collects an OutStartModule and
 * an AppComponent, and the constructor builds the provider graph once. Each inject call then gives
 * the target activity a newly built OutStartPresenter. DoubleCheck wraps the model and view
 * providers, so every presenter from one component instance shares the same model and view
 * objects. The Retrofit instance is fetched from the AppComponent when it is needed and is not
 * stored here.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutStartModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutStartModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutStartModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutStartPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutEditTbNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectOutOrderTypeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerOutStartComponent implements OutStartComponent {
  /**
   * DoubleCheck memoizes this provider, so the module's model factory runs at most once per
   * component, and every later get returns that first model.
   */
  private Provider<OutStartContract.Model> provideLoginModelProvider;

  private Provider<OutStartContract.View> provideLoginViewProvider;

  /**
   * This field exists only to supply the model factory, so it has to be assigned before that
   * factory is created in initialize.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerOutStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter, but the two get calls return the cached model and view. Two
   * injected activities therefore hold distinct presenters that share one model and one view.
   */
  private OutStartPresenter getOutStartPresenter() {
    return new OutStartPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This is assigned first because the model factory below takes it as an argument. If the steps
    // were swapped, that factory would receive null.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            OutStartModule_ProvideLoginModelFactory.create(
                builder.outStartModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(
            OutStartModule_ProvideLoginViewFactory.create(builder.outStartModule));
  }

  @Override
  public void inject(OutEditTbNumActivity outEditTbNumActivity) {
    injectOutEditTbNumActivity(outEditTbNumActivity);
  }

  @Override
  public void inject(SelectOutOrderTypeActivity selectOutOrderTypeActivity) {
    injectSelectOutOrderTypeActivity(selectOutOrderTypeActivity);
  }

  /**
   * Both activities go through BaseActivity_MembersInjector, which writes the presenter into the
   * mPresenter member of their shared base type.
   */
  private OutEditTbNumActivity injectOutEditTbNumActivity(OutEditTbNumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutStartPresenter());
    return instance;
  }

  private SelectOutOrderTypeActivity injectSelectOutOrderTypeActivity(
      SelectOutOrderTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOutStartPresenter());
    return instance;
  }

  public static final class Builder {
    private OutStartModule outStartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. If the module is missing, its check fails
     * first and the IllegalStateException names its class; if only the AppComponent is missing,
     * the exception names AppComponent instead.
     */
    public OutStartComponent build() {
      if (outStartModule == null) {
        throw new IllegalStateException(
            com.renvolix.delivery.mvp.outorder.di.module.OutStartModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.renvolix.delivery.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutStartComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here, so the error shows at this call and not later
     * in build. A second call replaces the earlier module.
     */
    public Builder outStartModule(OutStartModule outStartModule) {
      this.outStartModule = Preconditions.checkNotNull(outStartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.retrofit() to the Provider interface without caching, so every get asks
   * the AppComponent again.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // If retrofit() returns null, this throws a NullPointerException with this message instead
      // of passing null on to the model factory.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
