/*
 * Supplies MoneyDetailActivity with a MoneyDetailPresenter. builder() returns a Builder that needs
 * a MoneyDetailModule and an AppComponent before build() succeeds. initialize runs once from the
 * private constructor and wraps the module's model and view factories in DoubleCheck. Every inject
 * call then builds a presenter from those cached objects and passes it to
 * BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyDetailModule;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.MoneyDetailPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.MoneyDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMoneyDetailComponent implements MoneyDetailComponent {
    private RetrofitProvider retrofitProvider;
    private Provider<MoneyDetailContract.Model> provideLoginModelProvider;
    private Provider<MoneyDetailContract.View> provideLoginViewProvider;

    /**
     * Runs once per injection. Two injections get distinct presenters that still hold the same
     * cached model and view.
     */
    private MoneyDetailPresenter getMoneyDetailPresenter(){
       return new MoneyDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
    }

    private DaggerMoneyDetailComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    private void initialize(Builder builder){
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        // Passes the Retrofit provider, not a Retrofit value, so AppComponent.retrofit() is
        // reached only when that provider's get() runs. DoubleCheck keeps the first model
        // produced.
        this.provideLoginModelProvider = DoubleCheck.provider(MoneyDetailModule_ProvideLoginModelFactory.create(builder.moneyDetailModule,retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(MoneyDetailModule_ProvideLoginViewFactory.create(builder.moneyDetailModule));
    }

    @Override
    public void inject(MoneyDetailActivity activity){
        injectMoneyDetailActivity(activity);
    }

    private MoneyDetailActivity injectMoneyDetailActivity(MoneyDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getMoneyDetailPresenter());
        return instance;
    }

    public static final class Builder{
        private MoneyDetailModule moneyDetailModule;
        private AppComponent appComponent;

        private Builder(){}

        public MoneyDetailComponent build()
        {
            // build() is the only route to the private constructor. These checks mean a component
            // is never created without both dependencies; a missing one raises
            // IllegalStateException naming the class.
            if (moneyDetailModule == null) {
                throw new IllegalStateException(MoneyDetailModule.class
                        .getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class
                        .getCanonicalName() + " must be set");
            }

            return new DaggerMoneyDetailComponent(this);
        }

        public Builder moneyDetailModule(MoneyDetailModule moneyDetailModule){
            // Rejects null at once with NullPointerException, so build() only sees a null field
            // when this setter was never called.
            this.moneyDetailModule = Preconditions.checkNotNull(moneyDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent){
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
            // Fetched anew on every get(). A null from AppComponent becomes a NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
