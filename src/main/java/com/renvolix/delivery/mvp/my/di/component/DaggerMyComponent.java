/*
 * Supplies a presenter to the two fragments that MyComponent declares, using Dagger's runtime
 * helpers. A Builder collects a MyModule and an AppComponent, and build checks that both are set.
 * The constructor then runs initialize once. That step chains a Retrofit source from AppComponent
 * into the module's model factory and wraps the model and view factories in DoubleCheck. Each
 * inject call builds a fresh MyPresenter from those cached objects and hands it to the fragment
 * through BaseLazyFragment_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.contract.MyContract;
import com.renvolix.delivery.mvp.my.di.module.MyModule;
import com.renvolix.delivery.mvp.my.di.module.MyModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.di.module.MyModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.presenter.MyPresenter;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;
import com.renvolix.delivery.mvp.my.ui.fragment.MyListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyComponent implements MyComponent {
  // Wrapped in DoubleCheck, so the module's model factory runs at most once per component instance
  // and every later presenter gets that same model.
  private Provider<MyContract.Model> provideLoginModelProvider;

  private Provider<MyContract.View> provideLoginViewProvider;

  // Holds no Retrofit itself; it asks AppComponent each time it is read, and only the model
  // factory reads it.
  private RetrofitProvider retrofitProvider;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on each call, so MineFragment and MyListFragment get separate
  // presenters that share one model and one view object.
  private MyPresenter getMyPresenter() {
    return new MyPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // Must run before the model provider is built, because that factory receives this provider as
    // its Retrofit source.
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.provideLoginModelProvider = DoubleCheck.provider(MyModule_ProvideLoginModelFactory.create(builder.myModule, retrofitProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(MyModule_ProvideLoginViewFactory.create(builder.myModule));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(MyListFragment myListFragment) {
    injectMyListFragment(myListFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Sets the fragment's presenter through the base-class injector and returns the same fragment.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
    return instance;
  }

  private MyListFragment injectMyListFragment(MyListFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
    return instance;
  }

  public static final class Builder {
    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was skipped, so initialize never sees a null
     * module or AppComponent.
     */
    public MyComponent build() {
      if (myModule == null) {
        throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }

    public Builder myModule(MyModule myModule) {
      // checkNotNull throws NullPointerException at once on a null argument, before build can
      // report the value as unset.
      this.myModule = Preconditions.checkNotNull(myModule);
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
      // Throws NullPointerException with this message if AppComponent returns null. Because the
      // model provider caches its result, this normally runs only when the model is first created.
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
