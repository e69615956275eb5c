/*
 * Sends a suggestion text to the server. It builds a SuggestService proxy from BaseModel's
 * Retrofit and returns the request Observable with RxSchedulers.ioMain composed on, leaving
 * subscription and error handling to the caller.
 */
package com.renvolix.delivery.mvp.my.setting.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.SuggestService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 说明: 建议
 */
@ActivityScope
public class SuggestModel extends BaseModel implements SuggestContract.Model {
    public SuggestModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> submitSuggest(String suggest) {
        // The text is passed through unchanged, so empty or null input reaches the service as is.
        // A fresh proxy is built on every call, and nothing is sent until the returned Observable
        // is subscribed.
        return mRetrofit.create(SuggestService.class)
                .submitSuggest(suggest)
                .compose(RxSchedulers.ioMain());
    }
}
