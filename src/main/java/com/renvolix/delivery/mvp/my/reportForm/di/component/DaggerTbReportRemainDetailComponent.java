/*
 * Assembles what TbReportRemainDetailActivity needs. The Builder gathers a
 * TbReportRemainDetailModule and an AppComponent, build() insists on both, and initialize turns
 * them into providers for the model and view. inject then creates a TbReportRemainDetailPresenter
 * from those providers and sets it on the activity through BaseActivity_MembersInjector. Retrofit
 * reaches the model factory only through the AppComponent bridge, when the model is first
 * requested.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainDetailModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainDetailModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainDetailModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportRemainDetailPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTbReportRemainDetailComponent implements TbReportRemainDetailComponent {
  private AppComponentRetrofitProvider retrofitProvider;

  /**
   * DoubleCheck makes this return one Model per component instance, however many activities are
   * injected.
   */
  private Provider<TbReportRemainDetailContract.Model> provideModelProvider;

  /**
   * Also cached, so every presenter built by this component receives the same View object.
   */
  private Provider<TbReportRemainDetailContract.View> provideViewProvider;

  private DaggerTbReportRemainDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model factory captures retrofitProvider, so the bridge has to be created before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            TbReportRemainDetailModule_ProvideModelFactory.create(
                builder.tbReportRemainDetailModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            TbReportRemainDetailModule_ProvideViewFactory.create(
                builder.tbReportRemainDetailModule));
  }

  @Override
  public void inject(TbReportRemainDetailActivity activity) {
    injectTbReportRemainDetailActivity(activity);
  }

  private TbReportRemainDetailActivity injectTbReportRemainDetailActivity(
      TbReportRemainDetailActivity instance) {
    // Only the presenter member is set; a new one is built each time, while its model and view are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTbReportRemainDetailPresenter());
    return instance;
  }

  private TbReportRemainDetailPresenter getTbReportRemainDetailPresenter() {
    return new TbReportRemainDetailPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * Both setters must be called before build(); there are no defaults for either dependency.
   */
  public static final class Builder {
    private TbReportRemainDetailModule tbReportRemainDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public TbReportRemainDetailComponent build() {
      // Each missing dependency produces an IllegalStateException naming its class.
      if (tbReportRemainDetailModule == null) {
        throw new IllegalStateException(
            TbReportRemainDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTbReportRemainDetailComponent(this);
    }

    public Builder tbReportRemainDetailModule(
        TbReportRemainDetailModule tbReportRemainDetailModule) {
      // Null is refused immediately with a NullPointerException, so build() only ever sees a
      // missing value, never a null one.
      this.tbReportRemainDetailModule = Preconditions.checkNotNull(tbReportRemainDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets the module factory obtain Retrofit lazily from the AppComponent rather than at build
   * time.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Turns a null from retrofit() into a NullPointerException with an explanatory message.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
