/*
 * Drives the bill screens by asking the model for either the monthly bill list or one bill's
 * detail and subscribing with a BaseObserver. On success it hands the result to the view; on
 * failure it runs the base error handling and then calls view.onError. The list result is first
 * flattened by getBillForShowList, so the view receives a single list with month headers and
 * settlements interleaved. The presenter stores nothing between calls.
 */
package com.renvolix.delivery.mvp.my.bill.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListSettlement;
import com.renvolix.delivery.mvp.my.bill.entity.BillListShowEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter<BillContract.Model, BillContract.View> {

    @Inject
    public BillPresenter(BillContract.Model model, BillContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Results reach the view through view.getBillList as display rows, never as raw BillListEntity
     * objects.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBillList(int pageNumber, int pageSize,String month) {
        model.getBillList(pageNumber,pageSize,month)
                .subscribe(new BaseObserver<List<BillListEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<BillListEntity> entity) {
                        view.getBillList(getBillForShowList(entity));
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // The superclass handling of msg runs before the view is notified.
                        super.onHandleError(msg);
                        view.onError();
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBillDetail(int id) {
        // The int id is boxed to match the model's Integer parameter, and a successful entity goes
        // to the view without any change.
        model.getBillDetail(id)
                .subscribe(new BaseObserver<BillDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(BillDetailEntity entity) {
                        view.getBillDetail(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        view.onError();
                    }
                });
    }

    // Flattens each month into a header row (type 0) followed by its settlement rows (type 1)
    private List<BillListShowEntity> getBillForShowList(List<BillListEntity> list){
        // For example, two months where the first has settlements A and B and the second has none
        // give four rows: header 1, A, B, header 2. A null or empty input returns an empty list,
        // never null.
        List<BillListShowEntity> listTemp = new ArrayList<>();
        if(list!=null && list.size() !=0) {
            for (BillListEntity billListEntity : list) {
                BillListShowEntity entity = new BillListShowEntity();
                // Header rows leave id, head and time unset. Name holds the month, and money and
                // xwb hold that month's totals.
                entity.setType(0);
                entity.setName(billListEntity.getMonth());
                entity.setMoney(billListEntity.getAllMoney());
                entity.setXwb(billListEntity.getAllXwb());
                listTemp.add(entity);

                // A month with null or empty settlements still keeps the header row added above.
                if(billListEntity.getSettlements()!=null && billListEntity.getSettlements().size() >0){
                    for (BillListSettlement settlement : billListEntity.getSettlements()) {
                        BillListShowEntity entityTemp = new BillListShowEntity();
                        entityTemp.setId(settlement.getId());
                        entityTemp.setType(1);
                        entityTemp.setHead(settlement.getResHeadImg());
                        entityTemp.setName(settlement.getResName());
                        entityTemp.setMoney(settlement.getSsAllPrice());
                        entityTemp.setXwb(settlement.getXwb());
                        entityTemp.setTime(settlement.getCreateTime());
                        listTemp.add(entityTemp);
                    }
                }

            }
        }
        return listTemp;
    }
}
