/*
 * Implements AgreementComponent. A Builder collects an AgreementModule and an AppComponent, and
 * the constructor turns them into cached providers for the agreement model and view. Each inject
 * call builds an AgreementPresenter from those providers and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity. Retrofit reaches the model
 * factory only through AppComponentRetrofitProvider, which asks the AppComponent for it. The
 * providers are assigned only in initialize, so an instance is usable only after Builder.build has
 * succeeded.
 */
package com.renvolix.delivery.mvp.my.setting.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;
import com.renvolix.delivery.mvp.my.setting.di.module.AgreementModule;
import com.renvolix.delivery.mvp.my.setting.di.module.AgreementModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.setting.di.module.AgreementModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.setting.presenter.AgreementPresenter;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAgreementComponent implements AgreementComponent {
    /**
     * Adapter through which the model factory obtains Retrofit from the AppComponent; it is
     * assigned first in initialize because the model factory receives it as an argument.
     */
    private AppComponentRetrofitProvider retrofitProvider;
    /**
     * DoubleCheck makes the first get create the model, and every later get on this component
     * returns that same instance.
     */
    private Provider<AgreementContract.Model> provideLoginModelProvider;
    /**
     * Also cached by DoubleCheck, so one component hands out a single view instance.
     */
    private Provider<AgreementContract.View> provideLoginViewProvider;

    private DaggerAgreementComponent(Builder builder) {
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    @Override
    public void inject(WebViewActivity activity) {
        injectWebViewActivity(activity);
    }

    /**
     * A new presenter is built on each call, but its model and view come from the cached
     * providers, so two injections through one component share them.
     */
    private AgreementPresenter getAgreementPresenter() {
        return new AgreementPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
    }
    private void initialize(final Builder builder) {

        // Must exist before the model provider below is created, since that factory is given this
        // provider.
        this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
        // 初始化参数
        this.provideLoginModelProvider = DoubleCheck.provider(AgreementModule_ProvideLoginModelFactory.create(builder.agreementModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(AgreementModule_ProvideLoginViewFactory.create(builder.agreementModule));
    }
    /**
     * Returns the activity it received, once its presenter has been set.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance){
        // 把对应的P层注入到Activity中
        BaseActivity_MembersInjector.injectMPresenter(instance,getAgreementPresenter());
        return instance;
    }

    /**
     * api获取
     */
    private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;
        AppComponentRetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Retrofit get() {
            // Asks the AppComponent for Retrofit on every call, with no caching at this level; a
            // null result throws NullPointerException carrying this message rather than passing
            // null on to the model factory.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * The AgreementModule and the AppComponent are both required: the setters reject null at once,
     * and build rejects a dependency that was never set.
     */
    public static final class Builder{
        private AgreementModule agreementModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * The module is checked before the AppComponent. For example, calling build with only
         * appComponent set throws IllegalStateException naming AgreementModule.
         */
        public AgreementComponent build() {
            if (agreementModule == null) {
                throw new IllegalStateException(AgreementModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAgreementComponent(this);
        }
        /**
         * Null throws NullPointerException here. Calling this again replaces the module stored
         * earlier.
         */
        public Builder agreementModule(AgreementModule module){
            this.agreementModule = Preconditions.checkNotNull(module);
            return this;
        }
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

}
