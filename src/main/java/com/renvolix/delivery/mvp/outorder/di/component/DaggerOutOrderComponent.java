/*
 * Implements OutOrderComponent with two injection targets, TotalOutOrderFragment and
 * OrderSearchActivity, both receiving an OutOrderPresenter. The Builder supplies OutOrderModule
 * and AppComponent, and initialize creates DoubleCheck providers for the contract's model and
 * view, the model factory also taking a RetrofitProvider backed by AppComponent. The fragment is
 * filled through BaseLazyFragment_MembersInjector and the activity through
 * BaseActivity_MembersInjector. Because the providers memoize, a fragment and an activity injected
 * by the same component get separate presenters that share one model and one view.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseLazyFragment_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderModule;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.fragment.subfragment.TotalOutOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerOutOrderComponent implements OutOrderComponent {
    /**
     * Cached after first use, so the fragment's and the activity's presenters share this model
     * when injected by one component.
     */
    private Provider<OutOrderContract.Model> provideLoginModelProvider;
    private Provider<OutOrderContract.View> provideLoginViewProvider;
    private RetrofitProvider retrofitProvider;
    private DaggerOutOrderComponent(Builder builder) {
        this.initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Creates a new presenter for each injection target; the model and view passed in are the
     * cached ones.
     */
    private OutOrderPresenter getOutOrderPresenter() {
        OutOrderPresenter outOrderPresenter = new OutOrderPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
        return outOrderPresenter;
    }
    /**
     * retrofitProvider has to exist before the model factory is created, since the factory
     * receives it.
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        this.provideLoginModelProvider = DoubleCheck.provider(OutOrderModule_ProvideLoginModelFactory.create(builder.outOrderModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(OutOrderModule_ProvideLoginViewFactory.create(builder.outOrderModule));
    }

    @Override
    public void inject(TotalOutOrderFragment fragment) {
        this.injectTotalOutOrderFragment(fragment);
    }

    @Override
    public void inject(OrderSearchActivity activity) {
        this.injectOrderSearchActivity(activity);
    }

    /**
     * Uses the lazy-fragment injector rather than the activity one, matching the fragment's base
     * type.
     */
    private TotalOutOrderFragment injectTotalOutOrderFragment(TotalOutOrderFragment instance) {
        BaseLazyFragment_MembersInjector.injectMPresenter(instance, getOutOrderPresenter());
        return instance;
    }
    /**
     * Uses the activity injector; the presenter stored is distinct from any the fragment received.
     */
    private OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance){
        BaseActivity_MembersInjector.injectMPresenter(instance, getOutOrderPresenter());
        return instance;
    }
    public static final class Builder {
        private OutOrderModule outOrderModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * Fails with IllegalStateException when a required input is absent, reporting
         * OutOrderModule first if both are.
         */
        public OutOrderComponent build() {
            if (outOrderModule == null) {
                throw new IllegalStateException(OutOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOutOrderComponent(this);
        }
        public Builder outOrderModule(OutOrderModule outOrderModule) {
            // Throws NullPointerException on null, so a null module is caught here rather than at
            // build.
            this.outOrderModule = Preconditions.checkNotNull(outOrderModule);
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
            // Retrieves Retrofit anew on every get and throws NullPointerException with this
            // message if AppComponent returns null.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
