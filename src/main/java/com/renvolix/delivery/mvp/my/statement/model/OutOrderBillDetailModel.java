/*
 * Model for one out-order bill. It builds StatementService from the inherited Retrofit instance,
 * fetches one BillOfOutOrderEntity by id and applies the ioMain scheduling before returning the
 * Observable to the presenter.
 */
package com.renvolix.delivery.mvp.my.statement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.StatementService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class OutOrderBillDetailModel extends BaseModel implements OutOrderBillDetailContract.Model {

    public OutOrderBillDetailModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is forwarded as-is. OutOrderBillDetailActivity passes -1 here when its launching
     * Intent had no id extra.
     */
    @Override
    public Observable<BaseEntity<BillOfOutOrderEntity>> getOutOrderBillDetail(int outOrderId) {
        return mRetrofit.create(StatementService.class)
                .getOutOrderBillDetail(outOrderId)
                .compose(RxSchedulers.ioMain());
    }
}
