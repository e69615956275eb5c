/*
 * Supplies TablewareListActivity with a TablewarePresenter. The Builder must receive a
 * TablewareModule and an AppComponent before build() constructs the component. initialize creates
 * a lazy Retrofit adapter over AppComponent, passes it with the module into the model factory, and
 * wraps that factory and the view factory in DoubleCheck. Each inject call creates a new presenter
 * from the cached model and view and stores it through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.restaurant.contract.TablewareContract;
import com.renvolix.delivery.mvp.my.restaurant.di.module.TablewareModule;
import com.renvolix.delivery.mvp.my.restaurant.di.module.TablewareModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.restaurant.di.module.TablewareModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.restaurant.presenter.TablewarePresenter;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.TablewareListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTablewareComponent implements TablewareComponent {
  /**
   * The first get() runs the module's model factory, and every later call returns that cached
   * model.
   */
  private Provider<TablewareContract.Model> provideLoginModelProvider;

  private Provider<TablewareContract.View> provideLoginViewProvider;

  /**
   * Used only by the model factory; it defers AppComponent.retrofit() until the model is first
   * built.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private DaggerTablewareComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolving both providers here means the first injection is where the model and view are first
   * created.
   */
  private TablewarePresenter getTablewarePresenter() {
    return new TablewarePresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
  }

  private void initialize(final Builder builder) {

    // Must exist before the model provider line, which hands it to the factory.
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            TablewareModule_ProvideLoginModelFactory.create(
                builder.tablewareModule, retrofitProvider));

    this.provideLoginViewProvider =
        DoubleCheck.provider(TablewareModule_ProvideLoginViewFactory.create(builder.tablewareModule));
  }

  @Override
  public void inject(TablewareListActivity activity) {

    injectTablewareListActivity(activity);
  }

  private TablewareListActivity injectTablewareListActivity(TablewareListActivity instance) {

    // Replaces any presenter already in the activity's field with a freshly built one.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTablewarePresenter());

    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TablewareModule tablewareModule;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so the exception text names whichever of the two was
     * unset first in that order.
     */
    public TablewareComponent build() {
      if (tablewareModule == null) {
        throw new IllegalStateException(TablewareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTablewareComponent(this);
    }

    public Builder tablewareModule(TablewareModule tablewareModule) {
      // Fails fast on null with a NullPointerException rather than at build().
      this.tablewareModule = Preconditions.checkNotNull(tablewareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from AppComponent fails here when the model is first created.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
