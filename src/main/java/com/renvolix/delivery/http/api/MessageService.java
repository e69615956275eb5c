/*
 * Reads the message list, with every query parameter taken from a map the caller supplies.
 */
package com.renvolix.delivery.http.api;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MessageService {

    /**
     * Retrofit throws on a null key or value in the map, so unused filters must be left out.
     */
    @GET("api/ucenter/message/list")
    Observable<BaseEntity<List<MessageEntity>>> getMessageList(@QueryMap Map<String, String> map);
}
