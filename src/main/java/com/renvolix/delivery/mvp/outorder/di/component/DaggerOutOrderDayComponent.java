/*
 * Implements OutOrderDayComponent, injecting an OutOrderDayPresenter into
 * DeliveryDayEditMoneyActivity. The Builder collects OutOrderDayModule and AppComponent;
 * initialize wraps the module's model and view factories in DoubleCheck, the model factory also
 * receiving a RetrofitProvider that pulls Retrofit from AppComponent on demand. inject constructs
 * a presenter from the cached model and view and sets it through BaseActivity_MembersInjector. An
 * instance exists only after build confirms both inputs were provided.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDayModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDayModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDayModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderDayPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryDayEditMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerOutOrderDayComponent implements OutOrderDayComponent {
    /**
     * DoubleCheck keeps the first model produced, so every presenter from this component uses the
     * same one.
     */
    private Provider<OutOrderDayContract.Model> provideLoginModelProvider;
    private Provider<OutOrderDayContract.View> provideLoginViewProvider;
    private RetrofitProvider retrofitProvider;
    private DaggerOutOrderDayComponent(Builder builder) {
        this.initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * New presenter each call, built on the shared cached model and view.
     */
    private OutOrderDayPresenter getOutOrderDayPresenter() {
        OutOrderDayPresenter outOrderDayPresenter = new OutOrderDayPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
        return outOrderDayPresenter;
    }
    /**
     * The model factory depends on retrofitProvider, so that provider is assigned first.
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        this.provideLoginModelProvider = DoubleCheck.provider(OutOrderDayModule_ProvideLoginModelFactory.create(builder.outOrderDayModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(OutOrderDayModule_ProvideLoginViewFactory.create(builder.outOrderDayModule));
    }

    @Override
    public void inject(DeliveryDayEditMoneyActivity activity) {
        this.injectDeliveryDayEditMoneyActivity(activity);
    }

    /**
     * Replaces the activity's presenter field with a newly built presenter.
     */
    private DeliveryDayEditMoneyActivity injectDeliveryDayEditMoneyActivity(DeliveryDayEditMoneyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderDayPresenter());
        return instance;
    }
    public static final class Builder {
        private OutOrderDayModule outOrderDayModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * Throws IllegalStateException naming the first missing input, the module before
         * AppComponent.
         */
        public OutOrderDayComponent build() {
            if (outOrderDayModule == null) {
                throw new IllegalStateException(OutOrderDayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOutOrderDayComponent(this);
        }
        public Builder outOrderDayModule(OutOrderDayModule outOrderDayModule) {
            // Rejects null immediately with NullPointerException.
            this.outOrderDayModule = Preconditions.checkNotNull(outOrderDayModule);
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
            // Not cached: each get asks AppComponent again and throws NullPointerException with
            // this message on null.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
