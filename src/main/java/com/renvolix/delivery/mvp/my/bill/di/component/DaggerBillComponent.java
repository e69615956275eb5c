/*
 * Implements BillComponent by wiring BillModule's providers. A Retrofit instance taken from
 * AppComponent feeds the model provider, and the view comes straight from the module. The builder
 * checks that both dependencies are present before the constructor runs initialize, which fills
 * the three provider fields. Each inject call hands the target activity a new BillPresenter
 * through BaseActivity_MembersInjector. Every presenter from one component still shares the same
 * model and view, because both providers are wrapped in DoubleCheck.
 */
package com.renvolix.delivery.mvp.my.bill.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillDetailActivity;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillListActivity;
import com.renvolix.delivery.mvp.my.bill.ui.activity.BillSearchListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerBillComponent implements BillComponent {
  private Provider<BillContract.Model> provideLoginModelProvider;

  private Provider<BillContract.View> provideLoginViewProvider;

  private RetrofitProvider retrofitProvider;

  private DaggerBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. Its arguments come from the memoizing providers, so only
   * the presenter object differs between injections.
   */
  private BillPresenter getBillPresenter() {
    return new BillPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  /**
   * retrofitProvider must be assigned first because the model factory captures it. DoubleCheck
   * makes each provider call its factory once and return that same value afterwards.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            BillModule_ProvideLoginModelFactory.create(
                builder.billModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(BillModule_ProvideLoginViewFactory.create(builder.billModule));
  }

  @Override
  public void inject(BillListActivity activity) {
    injectBillListActivity(activity);
  }

  @Override
  public void inject(BillDetailActivity activity) {
    injectBillDetailActivity(activity);
  }

  @Override
  public void inject(BillSearchListActivity activity) {
    injectBillSearchListActivity(activity);
  }

  private BillListActivity injectBillListActivity(BillListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBillPresenter());
    return instance;
  }

  private BillDetailActivity injectBillDetailActivity(BillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBillPresenter());
    return instance;
  }

  private BillSearchListActivity injectBillSearchListActivity(
      BillSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBillPresenter());
    return instance;
  }

  public static final class Builder {
    private BillModule billModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either dependency was never set, so initialize never sees a
     * null module or component.
     */
    public BillComponent build() {
      if (billModule == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a null argument fails here rather than at
     * build time.
     */
    public Builder billModule(BillModule billModule) {
      this.billModule = Preconditions.checkNotNull(billModule);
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

    /**
     * Asks AppComponent for Retrofit on every call and throws NullPointerException with the given
     * message if it returns null. The DoubleCheck around the model provider limits this to the
     * first model request.
     */
    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
