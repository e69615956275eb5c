/*
 * Wires MoneyListPresenter into two targets: BackMoneyListFragment and OrderSearchActivity. After
 * builder() receives a MoneyListModule and an AppComponent, build() creates the component and
 * initialize caches the module's model and view behind DoubleCheck. Each inject overload builds
 * its own presenter from those shared objects. The fragment receives it through
 * BaseLazyFragment_MembersInjector, the activity through BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyListModule;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyListModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyListModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.MoneyListPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.backMoney.ui.fragment.subfragment.BackMoneyListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMoneyListComponent implements MoneyListComponent {
    private RetrofitProvider retrofitProvider;
    private Provider<MoneyListContract.Model> provideLoginModelProvider;
    private Provider<MoneyListContract.View> provideLoginViewProvider;

    /**
     * The view provider is cached. A fragment and an activity injected by the same component
     * therefore get separate presenters holding the same view object.
     */
    private MoneyListPresenter getMoneyListPresenter(){
       return new MoneyListPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
    }

    private DaggerMoneyListComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    private void initialize(Builder builder){
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        // The model factory gets retrofitProvider itself, so AppComponent.retrofit() is called
        // only when that provider's get() runs. The resulting model is reused for every later
        // presenter.
        this.provideLoginModelProvider = DoubleCheck.provider(MoneyListModule_ProvideLoginModelFactory.create(builder.moneyListModule,retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(MoneyListModule_ProvideLoginViewFactory.create(builder.moneyListModule));
    }

    @Override
    public void inject(BackMoneyListFragment fragment){
        injectBackMoneyListFragment(fragment);
    }

    @Override
    public void inject(OrderSearchActivity orderSearchActivity) {
        injectOrderSearchActivity(orderSearchActivity);
    }

    private BackMoneyListFragment injectBackMoneyListFragment(BackMoneyListFragment instance) {
        // The fragment is injected through the lazy-fragment injector, the activity below through
        // the activity injector. Each gets a freshly created presenter.
        BaseLazyFragment_MembersInjector.injectMPresenter(instance, getMoneyListPresenter());
        return instance;
    }

    private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getMoneyListPresenter());
        return instance;
    }

    public static final class Builder{
        private MoneyListModule moneyListModule;
        private AppComponent appComponent;

        private Builder(){}

        public MoneyListComponent build()
        {
            // Both checks precede construction, and the constructor is reachable only here. A
            // component can never be built with either dependency unset.
            if (moneyListModule == null) {
                throw new IllegalStateException(MoneyListModule.class
                        .getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class
                        .getCanonicalName() + " must be set");
            }

            return new DaggerMoneyListComponent(this);
        }

        public Builder moneyListModule(MoneyListModule moneyListModule){
            // A null module fails here with NullPointerException, so the check in build() covers
            // only a setter that was skipped.
            this.moneyListModule = Preconditions.checkNotNull(moneyListModule);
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
            // Asks AppComponent each time and throws NullPointerException with this message if it
            // returns null.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
