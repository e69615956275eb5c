/*
 * Configures Dagger to supply the Application and a single shared OkHttpClient and Retrofit
 * instance for the delivery app's network calls. getOkHttpClient builds the base client, whose
 * interceptor stamps every request with time, uuid, sign, platform, version and device headers,
 * plus a token header once one is stored. provideOkHttpClient copies that client and adds a Logcat
 * logger and timeouts, and provideRetrofit wraps the result with RxJava2 call adapters and Gson
 * conversion against a base URL taken from resources.
 */
package com.renvolix.delivery.di.moudle;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.util.MD5Util;
import com.renvolix.delivery.util.Utils;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private  Application application;
    /**
     * Seconds, applied to both the connect and read timeouts of the provided client.
     */
    private static final  int TIME_OUT=30;

    public AppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        // Returns the same instance passed to the constructor, so every injection point shares it.
        return application;
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // Starts from getOkHttpClient's builder, so the header interceptor stays first in the
        // chain and the interceptors added here run after it.
        return getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request()
                            .newBuilder()
                            .build();
                    return chain.proceed(request);
                }).addInterceptor(new HttpLoggingInterceptor(message -> Log.d("AppModule", message)).setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }
    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client) {
        // The base URL comes from the R.string.IP resource through the MyApplication singleton
        // rather than the injected application; Retrofit rejects a base URL whose path does not
        // end in a slash.
        String IP = MyApplication.getInstance().getResources().getString(R.string.IP);
        return new Retrofit.Builder()
                .baseUrl(IP)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        //定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addNetworkInterceptor(logging);
        //拦截器
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                Request newRequest=null;
                Response proceed=null;
                // The token is read from SpUtil on every request, so a newly stored or cleared
                // token applies to the next call without rebuilding the client.
                String token = SpUtil.getString(Constant.USER_TOKEN, "");
                // The two branches differ only in the token header; an empty or missing token
                // sends the request without it.
                if (!TextUtils.isEmpty(token)) {
                    // A new UUID per request, and sign is its MD5 hash, so both change on every
                    // call.
                    String uuid=UUID.randomUUID().toString();
                    HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                            .newBuilder();
                    // 新的请求
                    newRequest = oldRequest.newBuilder()
                            .addHeader("token", SpUtil.getString(Constant.USER_TOKEN, ""))
                            .addHeader("time", System.currentTimeMillis() + "")
                            .addHeader("uuid", uuid)
                            .addHeader("sign", MD5Util.md5(uuid))
                            .addHeader("platform", "android")
                            .addHeader("version", "257")
                            .addHeader("device_name", Utils.getDeviceName())
                            .addHeader("device_os", Utils.getDeviceOs())
                            .url(authorizedUrlBuilder.build())
                            .build();
                    proceed=chain.proceed(newRequest);
                } else {
                    HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                            .newBuilder();
                    // 新的请求
                    String uuid=UUID.randomUUID().toString();
                    newRequest = oldRequest.newBuilder()
                            .addHeader("time", System.currentTimeMillis() + "")
                            .addHeader("uuid", uuid)
                            .addHeader("sign", MD5Util.md5(uuid))
                            .addHeader("platform", "android")
                            .addHeader("version", "257")
                            .addHeader("device_name", Utils.getDeviceName())
                            .addHeader("device_os", Utils.getDeviceOs())
                            .url(authorizedUrlBuilder.build())
                            .build();
                    proceed=chain.proceed(newRequest);
                }

                // Returns whichever branch's response came back; an IOException from proceed
                // propagates to the caller.
                return proceed;
            }
        });

        return httpClientBuilder.build();
    }
}
