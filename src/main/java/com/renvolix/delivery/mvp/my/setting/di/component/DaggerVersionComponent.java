/*
 * Implements VersionComponent, one component that can inject AboutActivity, MySettingActivity and
 * FontSizeActivity. The Builder requires a VersionModule and an AppComponent. initialize wraps the
 * module's model and view factories in DoubleCheck caches, with Retrofit supplied by
 * AppComponentRetrofitProvider. Each inject overload builds a new VersionPresenter from the cached
 * model and view and passes it to a members injector. Every target except AboutActivity goes
 * through BaseActivity_MembersInjector; AboutActivity uses
 * BaseVersionCheckActivity_MembersInjector. All three targets draw on the same providers, so
 * activities injected through one component instance receive the same model and view objects.
 */
package com.renvolix.delivery.mvp.my.setting.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.base.BaseVersionCheckActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule_ProvideLoginModelFactory;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule_ProvideLoginViewFactory;
import com.renvolix.delivery.mvp.my.setting.presenter.VersionPresenter;
import com.renvolix.delivery.mvp.my.setting.ui.activity.AboutActivity;
import com.renvolix.delivery.mvp.my.ui.activity.FontSizeActivity;
import com.renvolix.delivery.mvp.my.ui.activity.MySettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVersionComponent implements VersionComponent {
    /**
     * Exposes the AppComponent's Retrofit as a Provider; it is created first because the model
     * factory takes it.
     */
    private AppComponentRetrofitProvider retrofitProvider;
    /**
     * DoubleCheck caches the model after the first get for the life of this component.
     */
    private Provider<VersionContract.Model> provideLoginModelProvider;
    /**
     * Likewise cached, so each presenter built here is handed the same view instance.
     */
    private Provider<VersionContract.View> provideLoginViewProvider;

    private DaggerVersionComponent(Builder builder) {
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }
    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    @Override
    public void inject(MySettingActivity activity) {
        injectMySettingActivity(activity);
    }

    @Override
    public void inject(FontSizeActivity fontsizeActivity) {
        injectFontSizeActivity(fontsizeActivity);
    }

    /**
     * Called once per injection; each activity receives its own presenter object, built around the
     * shared model and view.
     */
    private VersionPresenter getVersionPresenter() {
        return new VersionPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get());
    }
    private void initialize(final Builder builder) {

        // Must precede the model provider, which is created with this provider as an argument.
        this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
        // 初始化参数
        this.provideLoginModelProvider = DoubleCheck.provider(VersionModule_ProvideLoginModelFactory.create(builder.versionModule, retrofitProvider));
        this.provideLoginViewProvider = DoubleCheck.provider(VersionModule_ProvideLoginViewFactory.create(builder.versionModule));
    }
    /**
     * Differs from the other two targets by setting the presenter through
     * BaseVersionCheckActivity_MembersInjector rather than BaseActivity_MembersInjector.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance){
        // 把对应的P层注入到Activity中
        BaseVersionCheckActivity_MembersInjector.injectMPresenter(instance,getVersionPresenter());
        return instance;
    }

    /**
     * Sets a fresh VersionPresenter through BaseActivity_MembersInjector and returns the same
     * activity.
     */
    private MySettingActivity injectMySettingActivity(MySettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,getVersionPresenter());
        return instance;
    }

    /**
     * Same path as MySettingActivity: a new presenter, cached model and view, and
     * BaseActivity_MembersInjector.
     */
    private FontSizeActivity injectFontSizeActivity(FontSizeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance,getVersionPresenter());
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
            // Fetches Retrofit from the AppComponent each time it is asked; a null from retrofit()
            // throws NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Both fields must be set before build; setters reject null and a repeated call overwrites the
     * earlier value.
     */
    public static final class Builder{
        private VersionModule versionModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * VersionModule is checked before AppComponent, so with neither set the exception names
         * VersionModule.
         */
        public VersionComponent build() {
            if (versionModule == null) {
                throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVersionComponent(this);
        }
        /**
         * Null throws NullPointerException here instead of failing later in build.
         */
        public Builder versionModule(VersionModule module){
            this.versionModule = Preconditions.checkNotNull(module);
            return this;
        }
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

}
