/*
 * Supplies bill data by creating the BillService interface from the injected Retrofit and calling
 * it. There is one paged list call by month and one detail call by id. Both returned streams are
 * composed with RxSchedulers.ioMain before the presenter subscribes to them.
 */
package com.renvolix.delivery.mvp.my.bill.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.BillService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class BillModel extends BaseModel implements BillContract.Model {


    public BillModel( Retrofit retrofit) {
        super( retrofit);
    }


    @Override
    public Observable<BaseEntity<List<BillListEntity>>> getBillList(   int pageNumber,int pageSize,String month) {
        // Each call asks Retrofit for a new BillService proxy. The page number, page size and
        // month are passed on unchanged.
        return mRetrofit.create(BillService.class).getBillList(pageNumber,pageSize,month)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BillDetailEntity>> getBillDetail(Integer id) {
        // The id is an Integer here, while BillPresenter passes an int, which Java boxes on the
        // way in.
        return mRetrofit.create(BillService.class).getBillDetail(id)
                .compose(RxSchedulers.ioMain());
    }


}
