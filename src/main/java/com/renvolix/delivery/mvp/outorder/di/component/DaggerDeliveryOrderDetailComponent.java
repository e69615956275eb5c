/*
 * Implements DeliveryOrderDetailComponent, giving DeliveryOrderDetailActivity its
 * DeliveryOrderDetailPresenter. The Builder gathers DeliveryOrderDetailModule and AppComponent,
 * and the constructor passes them to initialize, which creates memoizing providers for the
 * contract's model and view. On inject, a presenter is constructed from those providers and placed
 * into the activity through BaseActivity_MembersInjector. Retrofit is obtained from AppComponent
 * only when RetrofitProvider.get is invoked. A component instance is usable only through build,
 * which refuses to proceed unless both inputs were supplied.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryOrderDetailModule;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryOrderDetailModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryOrderDetailModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.DeliveryOrderDetailPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerDeliveryOrderDetailComponent implements DeliveryOrderDetailComponent {
    /**
     * DoubleCheck caches the first model produced, so repeated injections through this component
     * share one model instance.
     */
    private Provider<DeliveryOrderDetailContract.Model> provideLoginModelProvider;
    /**
     * Built from the module alone, with no Retrofit dependency, and likewise cached after first
     * use.
     */
    private Provider<DeliveryOrderDetailContract.View> provideLoginViewProvider;
    private RetrofitProvider retrofitProvider;
    private DaggerDeliveryOrderDetailComponent(Builder builder) {
        this.initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * A fresh presenter per call, but constructed from the same cached model and view each time.
     */
    private DeliveryOrderDetailPresenter getDeliveryOrderDetailPresenter() {
        DeliveryOrderDetailPresenter deliveryOrderDetailPresenter = new DeliveryOrderDetailPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
        return deliveryOrderDetailPresenter;
    }
    /**
     * retrofitProvider is assigned before the model factory is created because that factory
     * receives it as an argument.
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        this.provideLoginModelProvider = DoubleCheck.provider(DeliveryOrderDetailModule_ProvideLoginModelFactory.create(builder.deliveryOrderDetailModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(DeliveryOrderDetailModule_ProvideLoginViewFactory.create(builder.deliveryOrderDetailModule));
    }

    @Override
    public void inject(DeliveryOrderDetailActivity activity) {
        this.injectDeliveryOrderDetailActivity(activity);
    }
    /**
     * Overwrites whatever presenter the activity already held; injecting the same activity twice
     * gives it a second presenter.
     */
    private DeliveryOrderDetailActivity injectDeliveryOrderDetailActivity(DeliveryOrderDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getDeliveryOrderDetailPresenter());
        return instance;
    }
    public static final class Builder {
        private DeliveryOrderDetailModule deliveryOrderDetailModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * Checks the module first, so if neither input was set the exception names
         * DeliveryOrderDetailModule.
         */
        public DeliveryOrderDetailComponent build() {
            if (deliveryOrderDetailModule == null) {
                throw new IllegalStateException(DeliveryOrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeliveryOrderDetailComponent(this);
        }
        public Builder deliveryOrderDetailModule(DeliveryOrderDetailModule deliveryOrderDetailModule) {
            // checkNotNull throws NullPointerException on null, so an unset field at build means
            // the setter was never called.
            this.deliveryOrderDetailModule = Preconditions.checkNotNull(deliveryOrderDetailModule);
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
            // Delegates each time instead of caching, and fails with NullPointerException if
            // AppComponent yields null.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
