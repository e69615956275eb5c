/*
 * Injects a SettlementReleasePresenter into CheckRestListActivity and SelRestSearchActivity. The
 * Builder requires a SettlementReleaseModule and an AppComponent. initialize connects the
 * AppComponent's Retrofit into memoized model and view providers built from the module. Each
 * inject overload forwards to a private helper, which builds a new presenter from those providers
 * and assigns it to the activity's mPresenter.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementReleaseModule;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementReleaseModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementReleaseModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementReleasePresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.CheckRestListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelRestSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSettlementReleaseComponent implements SettlementReleaseComponent {
  // Memoized by DoubleCheck, so both activities, when injected through one component, share this
  // model.
  private Provider<SettlementReleaseContract.Model> provideLoginModelProvider;

  // Also memoized, so one component hands the same view object to every presenter it builds.
  private Provider<SettlementReleaseContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerSettlementReleaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds one new presenter per injected activity. For example, injecting CheckRestListActivity
  // and then SelRestSearchActivity yields two presenters over one model and one view.
  private SettlementReleasePresenter getSettlementReleasePresenter() {
    return new SettlementReleasePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created before the model provider because it is passed into the model factory; swapping the
    // two lines would give that factory null.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(SettlementReleaseModule_ProvideLoginModelFactory.create(builder.settlementReleaseModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(SettlementReleaseModule_ProvideLoginViewFactory.create(builder.settlementReleaseModule));
  }

  @Override
  public void inject(CheckRestListActivity activity) {
    injectCheckRestListActivity(activity);
  }

  @Override
  public void inject(SelRestSearchActivity activity) {
    injectSelRestSearchActivity(activity);
  }

  // Both helpers follow the same steps: build a presenter, store it through BaseActivity's
  // injector, and return the activity.
  private CheckRestListActivity injectCheckRestListActivity(CheckRestListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettlementReleasePresenter());
    return instance;
  }

  private SelRestSearchActivity injectSelRestSearchActivity(SelRestSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettlementReleasePresenter());
    return instance;
  }

  // Each get asks AppComponent for Retrofit again and throws a NullPointerException with the given
  // message if it returns null.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettlementReleaseModule settlementReleaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build until both setters have run, throwing IllegalStateException with the
     * missing type's canonical name.
     */
    public SettlementReleaseComponent build() {
      if (settlementReleaseModule == null) {
        throw new IllegalStateException(SettlementReleaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettlementReleaseComponent(this);
    }

    /**
     * Rejects null immediately, so a null module fails here instead of later in build.
     */
    public Builder settlementReleaseModule(SettlementReleaseModule settlementReleaseModule) {
      this.settlementReleaseModule = Preconditions.checkNotNull(settlementReleaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
