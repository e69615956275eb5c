/*
 * Pairs Model requests that add or edit a contract from a prebuilt okhttp RequestBody, each
 * answered with an Integer inside BaseEntity. It also pairs View callbacks that report each
 * outcome as a success flag plus an int status code.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * @desc 新增合同页面契约类
 */
public interface ContractAddContract {

    interface Model extends IModel {

        Observable<BaseEntity<Integer>> addContract(RequestBody body);

        Observable<BaseEntity<Integer>> editContract(RequestBody body);

    }

    interface View extends IView {

        void postAdd(boolean success, int statusCode);

        void postEdit(boolean success, int statusCode);
    }
}
