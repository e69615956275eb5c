/*
 * Declares the two roles for loading agreement text: the view is asked for an agreement by type
 * string, and the model returns it as an Observable of BaseEntity<String>.
 */
package com.renvolix.delivery.mvp.my.setting.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

public interface AgreementContract {
    interface View extends IView {
        void getAgreement(String type);
    }
    interface Model extends IModel {
        Observable<BaseEntity<String>> getAgreement(String type);

    }
}
