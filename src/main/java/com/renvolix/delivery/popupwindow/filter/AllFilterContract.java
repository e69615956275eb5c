/*
 * Pairs the filter view and model: the model returns the conditions as an Observable of a
 * BaseEntity wrapper, and the view receives a success flag with the unwrapped entity.
 */
package com.renvolix.delivery.popupwindow.filter;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;

import io.reactivex.Observable;

public interface AllFilterContract {

    interface View extends IView {
        void getAllFilter(boolean isSuccess, ReportConditionEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ReportConditionEntity>> getAllFilter();
    }
}
