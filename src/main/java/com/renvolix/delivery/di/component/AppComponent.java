/*
 * Dagger singleton component built from AppModule: it injects into an Application and exposes the
 * module's Retrofit and OkHttpClient to code holding the component.
 */
package com.renvolix.delivery.di.component;

import android.app.Application;

import com.renvolix.delivery.di.moudle.AppModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    void inject(Application application);

    Retrofit retrofit();

    OkHttpClient okHttpClient();
}
