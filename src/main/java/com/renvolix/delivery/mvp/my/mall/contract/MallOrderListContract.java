/*
 * Pairs a list View that is handed one MallOrderListEntity with a Model whose single call fetches
 * it as an Observable, selected by page, page size and a state value.
 */
package com.renvolix.delivery.mvp.my.mall.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderListEntity;

import io.reactivex.Observable;

public interface MallOrderListContract {

    interface View extends IView {

        void getMallOrderListList(MallOrderListEntity result);

    }


    interface Model extends IModel {

        Observable<BaseEntity<MallOrderListEntity>> getMallOrderListList(Integer page, Integer pageSize, Integer state);

    }
}
