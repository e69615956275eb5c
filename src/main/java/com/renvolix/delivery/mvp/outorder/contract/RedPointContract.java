/*
 * Pairs a View that receives one boolean with a Model call that returns an Integer payload for an
 * int type. The Integer becomes that boolean outside this interface.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

public interface RedPointContract {
    interface View extends IView {
        void checkPoint(boolean isRedPoint);
    }

    interface Model extends IModel {
        Observable<BaseEntity<Integer>> checkPoint(int type);
    }
}
