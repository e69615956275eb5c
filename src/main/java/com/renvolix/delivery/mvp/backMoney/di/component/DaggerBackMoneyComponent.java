/*
 * Supplies BackMoneyActivity with a BackMoneyPresenter. A Builder from builder() must receive a
 * BackMoneyModule and an AppComponent before build(). The private constructor then runs initialize
 * once, caching the module's model and view behind DoubleCheck. Each inject call builds a
 * presenter from those cached objects and hands it to BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;
import com.renvolix.delivery.mvp.backMoney.di.module.BackMoneyModule;
import com.renvolix.delivery.mvp.backMoney.di.module.BackMoneyModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.BackMoneyModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.BackMoneyPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBackMoneyComponent implements BackMoneyComponent {
    private RetrofitProvider retrofitProvider;
    private Provider<BackMoneyContract.Model> provideLoginModelProvider;
    private Provider<BackMoneyContract.View> provideLoginViewProvider;

    /**
     * Creates a new presenter on every call. Both arguments come from DoubleCheck providers, so
     * all presenters from one component share a single model and a single view.
     */
    private BackMoneyPresenter getBackMoneyPresenter(){
       return new BackMoneyPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
    }

    private DaggerBackMoneyComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    private void initialize(Builder builder){
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        // The factory holds retrofitProvider rather than a Retrofit object, so
        // AppComponent.retrofit() runs only when that provider is asked. The model built from it
        // is cached by DoubleCheck for this component's lifetime.
        this.provideLoginModelProvider = DoubleCheck.provider(BackMoneyModule_ProvideLoginModelFactory.create(builder.backMoneyModule,retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(BackMoneyModule_ProvideLoginViewFactory.create(builder.backMoneyModule));
    }

    @Override
    public void inject(BackMoneyActivity activity){
        injectBackMoneyActivity(activity);
    }

    private BackMoneyActivity injectBackMoneyActivity(BackMoneyActivity instance) {
        // inject discards this return value; the call into BaseActivity_MembersInjector is the
        // effect that matters.
        BaseActivity_MembersInjector.injectMPresenter(instance, getBackMoneyPresenter());
        return instance;
    }

    public static final class Builder{
        private BackMoneyModule backMoneyModule;
        private AppComponent appComponent;

        private Builder(){}

        public BackMoneyComponent build()
        {
            // The constructor is private and build() is the only path to it. These checks
            // therefore ensure initialize never runs with an unset module or AppComponent.
            if (backMoneyModule == null) {
                throw new IllegalStateException(BackMoneyModule.class
                        .getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class
                        .getCanonicalName() + " must be set");
            }

            return new DaggerBackMoneyComponent(this);
        }

        public Builder backMoneyModule(BackMoneyModule backMoneyModule){
            // checkNotNull throws NullPointerException on null, so the check in build() only
            // catches setters that were never called.
            this.backMoneyModule = Preconditions.checkNotNull(backMoneyModule);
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
            // Queries AppComponent on each call. A null Retrofit throws NullPointerException with
            // this message instead of being returned.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
