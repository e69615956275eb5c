/*
 * Pairs a paged complaint request with its callback: the Model call takes a PagedParam and emits a
 * BaseEntity-wrapped list of ComplainEntity, and postComplainList on the View takes that list.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.ComplainEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ComplainContract {
    interface View extends IView {
        void postComplainList(List<ComplainEntity> mEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<ComplainEntity>>> getComplainList(PagedParam pagedParam);

    }
}
