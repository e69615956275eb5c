/*
 * Wires TbReportListActivity and TbDetailReportListActivity to TbReportPresenter. The Builder
 * gathers a TbReportModule and the AppComponent, and build() stops with IllegalStateException
 * unless both were set. initialize gives the module's model factory a Retrofit source from the
 * AppComponent and wraps the model and view in DoubleCheck, so each inject builds its own
 * presenter around one shared model and view.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportModule;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbDetailReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTbReportComponent implements TbReportComponent {
  /**
   * DoubleCheck-wrapped, so both activities injected through the same component see one model
   * instance.
   */
  private Provider<TbReportContract.Model> provideLoginModelProvider;

  private Provider<TbReportContract.View> provideLoginViewProvider;

  private AppRetrofitProvider retrofitProvider;

  private DaggerTbReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TbReportPresenter getTbReportPresenter() {
    // Provider order matters only for which object is created first; both are cached after their
    // first get.
    return new TbReportPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppRetrofitProvider(builder.appComponent);
    // Must follow the line above; if the two were swapped, the factory would be handed a
    // still-null retrofitProvider field.
    this.provideLoginModelProvider = DoubleCheck.provider(TbReportModule_ProvideLoginModelFactory.create(builder.tbReportModule, retrofitProvider));

    this.provideLoginViewProvider = DoubleCheck.provider(TbReportModule_ProvideLoginViewFactory.create(builder.tbReportModule));
  }

  @Override
  public void inject(TbReportListActivity tbReportListActivity) {
    // Overloads dispatch by static type; both helpers do the same work for their own activity
    // class.
    injectTbReportListActivity(tbReportListActivity);
  }

  @Override
  public void inject(TbDetailReportListActivity tbDetailReportListActivity) {
    injectTbDetailReportListActivity(tbDetailReportListActivity);
  }

  private TbReportListActivity injectTbReportListActivity(TbReportListActivity instance) {
    // Writes a newly built presenter into the activity and returns the same instance, which inject
    // ignores.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTbReportPresenter());
    return instance;
  }

  private TbDetailReportListActivity injectTbDetailReportListActivity(TbDetailReportListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTbReportPresenter());
    return instance;
  }

  public static final class Builder {
    private TbReportModule tbReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public TbReportComponent build() {
      if (tbReportModule == null) {
        throw new IllegalStateException(TbReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTbReportComponent(this);
    }

    public Builder tbReportModule(TbReportModule tbReportModule) {
      // Null triggers NullPointerException at once; repeated calls keep only the last module.
      this.tbReportModule = Preconditions.checkNotNull(tbReportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Looks up Retrofit from the AppComponent on every get; a null result throws
      // NullPointerException with the given message.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
