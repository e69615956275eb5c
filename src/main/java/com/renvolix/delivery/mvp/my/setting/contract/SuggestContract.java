/*
 * Declares the two roles for the feedback screen: the model submits suggestion content as an
 * Observable of BaseEntity<String>, and the view has a single showData callback.
 */
package com.renvolix.delivery.mvp.my.setting.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

public interface SuggestContract {
    interface View extends IView {
        void showData();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> submitSuggest(String content);
    }
}
