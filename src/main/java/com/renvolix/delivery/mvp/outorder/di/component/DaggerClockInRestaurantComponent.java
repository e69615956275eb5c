/*
 * Implements ClockInRestaurantComponent by wiring a ClockInRestaurantPresenter into the activity.
 * The Builder collects the module and the AppComponent, and initialize turns them into providers.
 * Each inject call then builds a presenter from the cached model and view and stores it through
 * BaseActivity_MembersInjector. Retrofit reaches the model factory only through RetrofitProvider,
 * which asks AppComponent on demand. Both Builder setters must be called before build, and the
 * constructor runs initialize, so providers exist before any inject call.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;
import com.renvolix.delivery.mvp.outorder.di.module.ClockInRestaurantModule;
import com.renvolix.delivery.mvp.outorder.di.module.ClockInRestaurantModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.outorder.di.module.ClockInRestaurantModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.outorder.presenter.ClockInRestaurantPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.ClockInRestaurantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerClockInRestaurantComponent implements ClockInRestaurantComponent {
    /**
     * Wrapped in DoubleCheck, so the model is created once per component and every presenter built
     * here shares it.
     */
    private Provider<ClockInRestaurantContract.Model> provideLoginModelProvider;
    private Provider<ClockInRestaurantContract.View> provideLoginViewProvider;
    private RetrofitProvider retrofitProvider;
    private DaggerClockInRestaurantComponent(Builder builder) {
        this.initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Builds a new presenter on every call; only its model and view are reused, since both
     * providers memoize their first result.
     */
    private ClockInRestaurantPresenter getClockInRestaurantPresenter() {
        ClockInRestaurantPresenter clockInRestaurantPresenter = new ClockInRestaurantPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
        return clockInRestaurantPresenter;
    }
    /**
     * The model factory is handed retrofitProvider, so that provider is created first.
     */
    private void initialize(final Builder builder) {
        this.retrofitProvider = new RetrofitProvider(builder.appComponent);
        this.provideLoginModelProvider = DoubleCheck.provider(ClockInRestaurantModule_ProvideLoginModelFactory.create(builder.clockInRestaurantModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(ClockInRestaurantModule_ProvideLoginViewFactory.create(builder.clockInRestaurantModule));
    }
    @Override
    public void inject(ClockInRestaurantActivity activity) {
        this.injectClockInRestaurantActivity(activity);
    }
    private ClockInRestaurantActivity injectClockInRestaurantActivity(ClockInRestaurantActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getClockInRestaurantPresenter());
        return instance;
    }
    public static final class Builder {
        private ClockInRestaurantModule clockInRestaurantModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * Both inputs are required; calling build without either throws IllegalStateException
         * naming the missing class.
         */
        public ClockInRestaurantComponent build() {
            if (clockInRestaurantModule == null) {
                throw new IllegalStateException(ClockInRestaurantModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerClockInRestaurantComponent(this);
        }
        public Builder clockInRestaurantModule(ClockInRestaurantModule clockInRestaurantModule) {
            // Rejects null at once, so a null module fails here with NullPointerException rather
            // than later at build.
            this.clockInRestaurantModule = Preconditions.checkNotNull(clockInRestaurantModule);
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
            // Calls AppComponent.retrofit() on every get and throws NullPointerException with this
            // message if it returns null.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
