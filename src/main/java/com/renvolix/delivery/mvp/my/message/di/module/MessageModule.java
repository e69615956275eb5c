package com.renvolix.delivery.mvp.my.message.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.model.MessageModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Dagger module for the message screens; the view comes in through the constructor, the model is
 * built from Retrofit.
 */
@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope keeps one view and one model per activity component, so every injection inside
     * it gets the same instance.
     */
    @ActivityScope
    @Provides
    MessageContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideModel(Retrofit retrofit) {
        return new MessageModel(retrofit);
    }
}
