/*
 * Builds ReckoningResultPresenter objects for two screens: ReckoningResultActivity and
 * PreviewRekoningResultActivity. The Builder must receive a ReckoningResultModule and an
 * AppComponent before build, and the constructor wires the providers from them once. Retrofit is
 * taken from the AppComponent and handed to the module's model factory, while the module alone
 * supplies the view. The model and view are memoized per component instance, so presenters for
 * either activity made from the same component share one model and one view.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningResultModule;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningResultModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningResultModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningResultPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.PreviewRekoningResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReckoningResultComponent implements ReckoningResultComponent {
  /**
   * Wraps the AppComponent without caching. A new lookup happens on each get, but the memoized
   * model provider asks only once.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<ReckoningOrderContract.Model> provideModelProvider;

  private Provider<ReckoningOrderContract.VReckoningResult> provideViewProvider;

  private DaggerReckoningResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection, so each activity gets its own presenter object even though the
   * arguments repeat.
   */
  private ReckoningResultPresenter getReckoningResultPresenter() {
    return new ReckoningResultPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    // DoubleCheck stores the first result of the factory and returns it on all later get() calls,
    // so the model's Retrofit lookup runs at most once here.
    this.provideModelProvider =
        DoubleCheck.provider(
            ReckoningResultModule_ProvideModelFactory.create(
                builder.reckoningResultModule, retrofitProvider));

    // The view is fixed by the module at its first request. Both activity types therefore receive
    // a presenter bound to that same view object when built from one component.
    this.provideViewProvider =
        DoubleCheck.provider(
            ReckoningResultModule_ProvideViewFactory.create(builder.reckoningResultModule));
  }

  @Override
  public void inject(ReckoningResultActivity activity) {
    injectReckoningResultActivity(activity);
  }

  @Override
  public void inject(PreviewRekoningResultActivity activity) {
    injectPreviewRekoningResultActivity(activity);
  }

  private ReckoningResultActivity injectReckoningResultActivity(ReckoningResultActivity instance) {
    // Passes the fresh presenter with the activity to the base-activity injector for its
    // mPresenter member.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReckoningResultPresenter());
    return instance;
  }

  private PreviewRekoningResultActivity injectPreviewRekoningResultActivity(
      PreviewRekoningResultActivity instance) {
    // Same steps as the other activity; only the target type differs.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReckoningResultPresenter());
    return instance;
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the AppComponent causes a NullPointerException carrying this message
      // instead of a null being handed on.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ReckoningResultModule reckoningResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required part is still unset; the module is
     * checked first.
     */
    public ReckoningResultComponent build() {
      if (reckoningResultModule == null) {
        throw new IllegalStateException(
            ReckoningResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReckoningResultComponent(this);
    }

    public Builder reckoningResultModule(ReckoningResultModule reckoningResultModule) {
      // Passing null throws NullPointerException at once, so the checks in build catch only a
      // missing call.
      this.reckoningResultModule = Preconditions.checkNotNull(reckoningResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
