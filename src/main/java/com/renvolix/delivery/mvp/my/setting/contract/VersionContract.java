/*
 * Declares the two roles for version and logout handling. The model fetches version info by a type
 * string and performs logout, each as an Observable. The view receives the resulting VersionEntity
 * and a boolean outcome of logging out.
 */
package com.renvolix.delivery.mvp.my.setting.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import io.reactivex.Observable;

public interface VersionContract {
    interface View extends IView {
        void getVersionInfo(VersionEntity versionEntity);

        void loginOut(boolean isResult);
    }

    interface Model extends IModel {

        Observable<BaseEntity<VersionEntity>> getVersionInfo(String type);
        Observable<BaseEntity<String>> loginOut();

    }
}
