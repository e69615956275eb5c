/*
 * Supplies MyDataActivity with a MyDataPresenter through Dagger's runtime helpers. The Builder
 * must receive both a MyDataModule and an AppComponent before build succeeds. Then initialize
 * links AppComponent's Retrofit into the module's model factory and memoizes the model and view
 * factories with DoubleCheck. Each inject call creates a new presenter from those two cached
 * objects and stores it on the activity through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.MyDataContract;
import com.renvolix.delivery.mvp.my.di.module.MyDataModule;
import com.renvolix.delivery.mvp.my.di.module.MyDataModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.di.module.MyDataModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.presenter.MyDataPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.MyDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyDataComponent implements MyDataComponent {
  // DoubleCheck makes this return one model per component, created on the first get.
  private Provider<MyDataContract.Model> provideLoginModelProvider;

  private Provider<MyDataContract.View> provideLoginViewProvider;

  // Created first in initialize, since the model factory takes it as an argument.
  private RetrofitProvider retrofitProvider;

  private DaggerMyDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: calling inject twice yields two presenters that share the same model and view
  // instances.
  private MyDataPresenter getMyDataPresenter() {
    return new MyDataPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(MyDataModule_ProvideLoginModelFactory.create(builder.myDataModule, retrofitProvider));
    // The view factory needs only the module; unlike the model it takes no Retrofit.
    this.provideLoginViewProvider = DoubleCheck.provider(MyDataModule_ProvideLoginViewFactory.create(builder.myDataModule));
  }

  @Override
  public void inject(MyDataActivity myDataActivity) {
    injectMyDataActivity(myDataActivity);
  }

  private MyDataActivity injectMyDataActivity(MyDataActivity instance) {
    // Assigns the presenter field declared in the base activity and returns the activity
    // unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyDataPresenter());
    return instance;
  }

  public static final class Builder {
    private MyDataModule myDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so if both are missing the error names MyDataModule.
     */
    public MyDataComponent build() {
      if (myDataModule == null) {
        throw new IllegalStateException(MyDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDataComponent(this);
    }

    public Builder myDataModule(MyDataModule myDataModule) {
      // A null argument fails here with NullPointerException, not later in build.
      this.myDataModule = Preconditions.checkNotNull(myDataModule);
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
      // AppComponent.retrofit must not return null, or this throws NullPointerException when the
      // model is first built.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
