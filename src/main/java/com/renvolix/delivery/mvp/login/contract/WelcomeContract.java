package com.renvolix.delivery.mvp.login.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the start screen: a stored token is renewed at the backend before the home screen
 * opens.
 */
public interface WelcomeContract {
    interface View extends IView {
        /**
         * Whether the backend accepted and renewed the stored token.
         */
        void refreshToken(boolean isSuccess);
    }

    interface Model extends IModel {
        /**
         * Takes no arguments, so the token to renew is not passed through this call.
         */
        Observable<BaseEntity<Integer>> refreshToken();
    }
}
