/*
 * Declares the activity-scoped injector for the three message activities. It takes shared objects
 * such as Retrofit from AppComponent and takes the model and view from MessageModule.
 */
package com.renvolix.delivery.mvp.my.message.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule;
import com.renvolix.delivery.mvp.my.message.ui.activity.MessageActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResChatActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResMessageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    /**
     * Each overload fills the injectable fields of the given activity type.
     */
    void inject(MessageActivity messageActivity);

    void inject(ResMessageActivity resMessageActivity);

    void inject(ResChatActivity resChatActivity);
}
