/*
 * Supplies ReckoningActivity with a ReckoningPresenter. A Builder from builder() needs a
 * ReckoningModule and an AppComponent before build(). initialize, run once by the private
 * constructor, caches the module's model and VReckoning view behind DoubleCheck. Each inject call
 * builds a presenter from them and passes it to BaseActivity_MembersInjector.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningModule;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningPresenter;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReckoningComponent implements ReckoningComponent {
    private RetrofitProvider retrofitProvider;
    private Provider<ReckoningOrderContract.Model> provideModelProvider;
    /**
     * Typed as VReckoning, so the module's view binding must implement that interface, including
     * VNoAuth's postNoAuth.
     */
    private Provider<ReckoningOrderContract.VReckoning> provideViewProvider;

    private ReckoningPresenter getReckoningPresenter(){
       // Builds a new presenter per injection, but the model and view are the cached instances
       // shared by every presenter from this component.
       return new ReckoningPresenter(provideModelProvider.get(), provideViewProvider.get());
    }

    private DaggerReckoningComponent(Builder builder){
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    private void initialize(Builder builder){
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        // Uses ProvideModel and ProvideView factories rather than the Login-named ones of the
        // sibling components. The Retrofit provider is handed over unresolved, so retrofit() runs
        // only when asked.
        this.provideModelProvider = DoubleCheck.provider(ReckoningModule_ProvideModelFactory.create(builder.reckoningModule,retrofitProvider));
        this.provideViewProvider = DoubleCheck.provider(ReckoningModule_ProvideViewFactory.create(builder.reckoningModule));
    }

    @Override
    public void inject(ReckoningActivity activity){
        injectReckoningActivity(activity);
    }

    private ReckoningActivity injectReckoningActivity(ReckoningActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getReckoningPresenter());
        return instance;
    }

    public static final class Builder{
        private ReckoningModule reckoningModule;
        private AppComponent appComponent;

        private Builder(){}

        public ReckoningComponent build()
        {
            // Because construction happens only through build(), these checks guarantee initialize
            // always receives both a module and an AppComponent.
            if (reckoningModule == null) {
                throw new IllegalStateException(ReckoningModule.class
                        .getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class
                        .getCanonicalName() + " must be set");
            }

            return new DaggerReckoningComponent(this);
        }

        public Builder reckoningModule(ReckoningModule reckoningModule){
            // A null argument throws NullPointerException here, before build() runs.
            this.reckoningModule = Preconditions.checkNotNull(reckoningModule);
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
            // Re-queries AppComponent on each call. A null result becomes a NullPointerException
            // with this message.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
