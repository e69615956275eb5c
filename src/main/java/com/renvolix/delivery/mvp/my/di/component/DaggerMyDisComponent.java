/*
 * Wires a MyDisPresenter into MyDisActivity. The Builder gathers a MyDisModule and an
 * AppComponent, and build rejects either one if it is missing. initialize passes a
 * Retrofit-fetching provider into the module's model factory and wraps the model and view
 * factories in DoubleCheck. Each inject then builds a presenter from the memoized model and view
 * and sets it through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.MyDisContract;
import com.renvolix.delivery.mvp.my.di.module.MyDisModule;
import com.renvolix.delivery.mvp.my.di.module.MyDisModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.di.module.MyDisModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.presenter.MyDisPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.MyDisActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyDisComponent implements MyDisComponent {
  // Memoized by DoubleCheck; the factory behind it receives retrofitProvider and the module.
  private Provider<MyDisContract.Model> provideModelProvider;

  private Provider<MyDisContract.View> provideViewProvider;

  // Reads Retrofit from AppComponent on demand; with the DoubleCheck above, that happens once per
  // component.
  private RetrofitProvider retrofitProvider;

  private DaggerMyDisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new presenter each time, though its model and view arguments are the same objects
  // across calls.
  private MyDisPresenter getMyDisPresenter() {
    return new MyDisPresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // Order matters: the model factory on the next line takes this provider, so it must exist
    // first.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(MyDisModule_ProvideModelFactory.create(builder.myDisModule, retrofitProvider));
    this.provideViewProvider = DoubleCheck.provider(MyDisModule_ProvideViewFactory.create(builder.myDisModule));
  }

  @Override
  public void inject(MyDisActivity myDisActivity) {
    injectMyDisActivity(myDisActivity);
  }

  private MyDisActivity injectMyDisActivity(MyDisActivity instance) {
    // Stores the presenter on the activity's inherited field; the return value is the same
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDisPresenter());
    return instance;
  }

  public static final class Builder {
    private MyDisModule myDisModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever of the two inputs is unset, the module being
     * checked first.
     */
    public MyDisComponent build() {
      if (myDisModule == null) {
        throw new IllegalStateException(MyDisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDisComponent(this);
    }

    public Builder myDisModule(MyDisModule myDisModule) {
      // NullPointerException on null, so a set value is never null.
      this.myDisModule = Preconditions.checkNotNull(myDisModule);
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
      // A null Retrofit from AppComponent fails here with NullPointerException.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
