/*
 * Model layer for the bill screens. Each method builds the StatementService API from the Retrofit
 * instance inherited from BaseModel and issues one request. It then applies RxSchedulers.ioMain(),
 * so the caller gets an Observable of the BaseEntity wrapper. Nothing is cached: each call creates
 * a new service proxy and returns a new Observable.
 */
package com.renvolix.delivery.mvp.my.statement.model;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.StatementService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.statement.contract.BillContract;
import com.renvolix.delivery.mvp.my.statement.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class BillModel extends BaseModel implements BillContract.Model {

    /**
     * The Retrofit passed here goes to BaseModel; the methods below read it back as mRetrofit.
     */
    public BillModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All six filters go to the service unchanged and in the same order. nodeType is a boxed
     * Integer, so a null filter can pass through.
     */
    @Override
    public Observable<BaseEntity<List<BillListEntity>>> getBillList(int page,int pageSize,String dateTime,Integer nodeType,String queryTime, String resName) {
        return mRetrofit.create(StatementService.class)
                .getBillList(page,pageSize,dateTime,nodeType,queryTime,resName)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BillDetailEntity>> getBillDetail(Integer id) {
        return mRetrofit.create(StatementService.class)
                .getBillDetail(id)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The paging arguments are flattened into a map by PagedParam.toMap(). param is dereferenced
     * directly, so it must not be null.
     */
    @Override
    public Observable<BaseEntity<List<BillOfOutOrderEntity>>> getOutOrderBillList(PagedParam param) {
        return mRetrofit.create(StatementService.class)
                .getOutOrderBillList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }
}
