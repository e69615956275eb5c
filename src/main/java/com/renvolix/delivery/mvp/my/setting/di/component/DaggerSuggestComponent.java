/*
 * Implements SuggestComponent. The Builder requires a SuggestModule and an AppComponent.
 * initialize wraps the module's model and view factories in DoubleCheck caches, and the model
 * factory obtains Retrofit through AppComponentRetrofitProvider. inject(SuggestActivity) builds a
 * SuggestPresenter from the cached model and view and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. Construction goes only through the Builder, whose
 * build validates both dependencies before initialize runs.
 */
package com.renvolix.delivery.mvp.my.setting.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;
import com.renvolix.delivery.mvp.my.setting.di.module.SuggestModule;
import com.renvolix.delivery.mvp.my.setting.di.module.SuggestModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.setting.di.module.SuggestModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.setting.presenter.SuggestPresenter;
import com.renvolix.delivery.mvp.my.setting.ui.activity.SuggestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSuggestComponent implements SuggestComponent {
    /**
     * Bridges the AppComponent's retrofit() into a Provider; the model provider depends on it, so
     * it is created first.
     */
    private AppComponentRetrofitProvider retrofitProvider;
    /**
     * Cached with DoubleCheck, so every presenter built by this component receives the same model.
     */
    private Provider<SuggestContract.Model> provideLoginModelProvider;
    /**
     * Cached the same way, so the view instance is created once per component.
     */
    private Provider<SuggestContract.View> provideLoginViewProvider;

    private DaggerSuggestComponent(Builder builder) {
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    @Override
    public void inject(SuggestActivity activity) {
        injectSuggestActivity(activity);
    }

    /**
     * Builds a fresh SuggestPresenter each time, while the model and view it receives are shared
     * through the cached providers.
     */
    private SuggestPresenter getSuggestPresenter() {
        return new SuggestPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
    }
    private void initialize(final Builder builder) {

        // Assigned before the model provider because that factory's create call takes it.
        this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
        // 初始化参数
        this.provideLoginModelProvider = DoubleCheck.provider(SuggestModule_ProvideLoginModelFactory.create(builder.suggestModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(SuggestModule_ProvideLoginViewFactory.create(builder.suggestModule));
    }
    /**
     * Sets the presenter on the activity and returns the same instance it was given.
     */
    private SuggestActivity injectSuggestActivity(SuggestActivity instance){
        // 把对应的P层注入到Activity中
        BaseActivity_MembersInjector.injectMPresenter(instance,getSuggestPresenter());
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
            // Reads Retrofit from the AppComponent on each call; a null throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Collects the two mandatory dependencies; each setter returns the builder so calls can be
     * chained, and a repeated call overwrites the earlier value.
     */
    public static final class Builder{
        private SuggestModule suggestModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * SuggestModule is checked first, then AppComponent, and the first one missing throws
         * IllegalStateException naming its class.
         */
        public SuggestComponent build() {
            if (suggestModule == null) {
                throw new IllegalStateException(SuggestModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSuggestComponent(this);
        }
        /**
         * Null is refused here with NullPointerException, so build sees this field null only when
         * the setter was never called.
         */
        public Builder suggestModule(SuggestModule module){
            this.suggestModule = Preconditions.checkNotNull(module);
            return this;
        }
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

}
