package com.renvolix.delivery.base;

import retrofit2.Retrofit;

/**
 * Base for models: holds the app's Retrofit, from which each call creates its service.
 */
public class BaseModel implements IModel {

    protected Retrofit mRetrofit;

    public BaseModel(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public void onDestroy() {
        // After this, any use of mRetrofit by a subclass throws NullPointerException.
        mRetrofit = null;
    }
}
