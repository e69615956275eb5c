/*
 * Implements DeliveryUpLoadPZComponent, supplying DeliveryUpLoadPZActivity with a
 * DeliveryUploadPZPresenter. The Builder holds DeliveryUpLoadPZModule and AppComponent; initialize
 * wraps the module's model and view factories in DoubleCheck, with the model factory also
 * receiving a RetrofitProvider that reads Retrofit from AppComponent. inject builds a presenter
 * from the two cached instances and assigns it through BaseActivity_MembersInjector. Construction
 * happens only via build, which needs both Builder fields set.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryUpLoadPZModule;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryUpLoadPZModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryUpLoadPZModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.DeliveryUploadPZPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryUpLoadPZActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerDeliveryUpLoadPZComponent implements DeliveryUpLoadPZComponent {
    /**
     * Memoized through DoubleCheck: one model per component, shared by all presenters it builds.
     */
    private Provider<DeliveryUpLoadPZContract.Model> provideLoginModelProvider;
    private Provider<DeliveryUpLoadPZContract.View> provideLoginViewProvider;
    private RetrofitProvider retrofitProvider;
    private DaggerDeliveryUpLoadPZComponent(Builder builder) {
        this.initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Each call yields a new presenter object while reusing the single cached model and view.
     */
    private DeliveryUploadPZPresenter getDeliveryUploadPZPresenter() {
        DeliveryUploadPZPresenter deliveryUploadPZPresenter = new DeliveryUploadPZPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
        return deliveryUploadPZPresenter;
    }
    /**
     * The model factory takes retrofitProvider, which is why that provider is built on the line
     * before.
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        this.provideLoginModelProvider = DoubleCheck.provider(DeliveryUpLoadPZModule_ProvideLoginModelFactory.create(builder.deliveryUpLoadPZModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(DeliveryUpLoadPZModule_ProvideLoginViewFactory.create(builder.deliveryUpLoadPZModule));
    }

    @Override
    public void inject(DeliveryUpLoadPZActivity activity) {
        this.injectDeliveryUpLoadPZActivity(activity);
    }
    /**
     * Assigns the presenter field, replacing any existing value.
     */
    private DeliveryUpLoadPZActivity injectDeliveryUpLoadPZActivity(DeliveryUpLoadPZActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getDeliveryUploadPZPresenter());
        return instance;
    }
    public static final class Builder {
        private DeliveryUpLoadPZModule deliveryUpLoadPZModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * Throws IllegalStateException naming whichever input is missing, checking the module
         * before AppComponent.
         */
        public DeliveryUpLoadPZComponent build() {
            if (deliveryUpLoadPZModule == null) {
                throw new IllegalStateException(DeliveryUpLoadPZModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeliveryUpLoadPZComponent(this);
        }
        public Builder deliveryUpLoadPZModule(DeliveryUpLoadPZModule deliveryUpLoadPZModule) {
            // Null is rejected immediately with NullPointerException, so build can only see null
            // if this setter was skipped.
            this.deliveryUpLoadPZModule = Preconditions.checkNotNull(deliveryUpLoadPZModule);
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
            // Fetches Retrofit from AppComponent on every call and throws NullPointerException
            // with this message when it is null.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
