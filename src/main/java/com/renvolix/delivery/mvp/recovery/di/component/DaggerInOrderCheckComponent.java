/*
 * Wires the in-order check screens for Dagger: a Builder collects an InOrderCheckModule and an
 * AppComponent, initialize turns them into providers, and each inject call builds an
 * InOrderCheckPresenter and hands it to the target's mPresenter. The model and view come from
 * memoizing providers, so every presenter made by one component instance shares the same model and
 * view objects. The Retrofit instance is pulled from the AppComponent only when the model is first
 * built.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyListActivity;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCheckContract;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCheckModule;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCheckModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCheckModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCheckPresenter;
import com.renvolix.delivery.mvp.recovery.ui.fragment.InOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerInOrderCheckComponent implements InOrderCheckComponent {
  /**
   * Wrapped in DoubleCheck, so the module's model factory runs once per component instance and
   * later calls return the same model.
   */
  private Provider<InOrderCheckContract.Model> provideLoginModelProvider;

  private Provider<InOrderCheckContract.View> provideLoginViewProvider;

  /**
   * Lets the model factory take Retrofit from the AppComponent as an ordinary Provider.
   */
  private com_renvolix_delivery_di_component_AppComponent_retrofit retrofitProvider;

  private DaggerInOrderCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Set first because the model factory below captures this field's current value; reversing the
    // steps would hand it null.
    this.retrofitProvider = new com_renvolix_delivery_di_component_AppComponent_retrofit(
        builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            InOrderCheckModule_ProvideLoginModelFactory.create(
                builder.inOrderCheckModule, retrofitProvider));
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            InOrderCheckModule_ProvideLoginViewFactory.create(builder.inOrderCheckModule));
  }

  @Override
  public void inject(InOrderFragment fragment) {
    injectInOrderFragment(fragment);
  }

  /**
   * Gets the same presenter type as the fragment, but it is delivered through the activity members
   * injector.
   */
  @Override
  public void inject(BackMoneyListActivity activity) {
    injectBackMoneyListActivity(activity);
  }

  private InOrderFragment injectInOrderFragment(InOrderFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getInOrderCheckPresenter());
    return instance;
  }

  /**
   * Builds a fresh presenter per call, so two injections give two presenters sharing one model and
   * one view.
   */
  private InOrderCheckPresenter getInOrderCheckPresenter() {
    return new InOrderCheckPresenter(
        provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private BackMoneyListActivity injectBackMoneyListActivity(BackMoneyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInOrderCheckPresenter());
    return instance;
  }

  public static final class Builder {
    private InOrderCheckModule inOrderCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both setters to have been called; for example, builder().appComponent(app).build()
     * throws IllegalStateException naming InOrderCheckModule.
     */
    public InOrderCheckComponent build() {
      if (inOrderCheckModule == null) {
        throw new IllegalStateException(
            InOrderCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInOrderCheckComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so the null check in build only
     * catches a setter that was never called.
     */
    public Builder inOrderCheckModule(InOrderCheckModule inOrderCheckModule) {
      this.inOrderCheckModule = Preconditions.checkNotNull(inOrderCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_renvolix_delivery_di_component_AppComponent_retrofit
      implements Provider<Retrofit> {
    private final AppComponent appComponent;

    com_renvolix_delivery_di_component_AppComponent_retrofit(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the AppComponent raises NullPointerException with this message; here it runs
      // only when the memoized model is first built.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
