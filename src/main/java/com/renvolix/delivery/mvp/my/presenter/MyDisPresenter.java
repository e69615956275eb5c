/*
 * Drives the dis settings screen: it loads the user's dis list, looks up a login type by phone,
 * checks a password by type, sends an SMS, and submits a change by SMS code, password or md value.
 * Every request subscribes through a BaseObserver whose error path runs the base handler first,
 * and every view call is guarded against a detached view. Apart from the list, results reach the
 * view with a success flag, and failed calls that carry an entity pass null.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.login.entity.CheckPassEntity;
import com.renvolix.delivery.mvp.login.entity.LoginTypeEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.my.contract.MyDisContract;
import com.renvolix.delivery.mvp.my.entity.DisEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

import javax.inject.Inject;

public class MyDisPresenter extends BasePresenter<MyDisContract.Model, MyDisContract.View> {

    @Inject
    public MyDisPresenter(MyDisContract.Model model, MyDisContract.View view) {
        super(model, view);
    }

    /**
     * No lifecycle annotation appears in this class, so the screen must call each of these methods
     * itself.
     */
    public void getMyDis() {
        model.getMyDisList()
                .subscribe(new BaseObserver<List<DisEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<DisEntity> list) {
                        if (view != null)
                            view.postMyDis(list);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // The list callback receives null on failure, so the view has to tell a
                        // null list apart from an empty one.
                        if (view != null)
                            view.postMyDis(null);
                    }
                });
    }

    /**
     * The phone string is passed to the model without any validation here.
     */
    public void getLoginType(String phone) {
        model.getLoginType(phone)
                .subscribe(new BaseObserver<LoginTypeEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginTypeEntity loginTypeEntity) {
                        if (view != null) {
                            // The boolean mirrors which observer branch ran: on true the entity is
                            // the server's response, and on false it is null.
                            view.getLoginType(true, loginTypeEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.getLoginType(false, null);
                        }
                    }
                });
    }

    /**
     * The pass type goes to the model as given; the result arrives through view.checkPass in the
     * same flag-plus-entity shape.
     */
    public void checkPass(int passType) {
        model.checkPass(passType)
                .subscribe(new BaseObserver<CheckPassEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckPassEntity checkPassEntity) {
                        if (view != null) {
                            view.checkPass(true, checkPassEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.checkPass(false, null);
                        }
                    }
                });
    }

    public void sendSms() {
        model.sendSms()
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        if (view != null) {
                            // The SMS result string is discarded; the view only learns whether
                            // sending succeeded.
                            view.sendSms(true);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.sendSms(false);
                        }
                    }
                });
    }

    /**
     * The three change methods differ only in the model call and all report through the same
     * changeDis callback, so the view cannot tell which variant produced a result unless it
     * remembers the request it made.
     */
    public void changeDisSms(int mType, String sms) {
        model.changeDisSms(mType, sms)
                .subscribe(new BaseObserver<LoginUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginUserInfoEntity entity) {
                        if (view != null) {
                            view.changeDis(true, entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.changeDis(false, null);
                        }
                    }
                });
    }

    /**
     * Same result handling as changeDisSms; only the credential passed to the model differs.
     */
    public void changeDisPass(int mType, String mPass) {
        model.changeDisPass(mType, mPass)
                .subscribe(new BaseObserver<LoginUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginUserInfoEntity entity) {
                        if (view != null) {
                            view.changeDis(true, entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.changeDis(false, null);
                        }
                    }
                });
    }

    public void changeDisMd(int mType, String md) {
        // Besides the type and md value, this variant sends the device name, OS and version name
        // read from Utils at call time.
        model.changeDisMd(mType, md, Utils.getDeviceName(), Utils.getDeviceOs(), Utils.getVersonName())
                .subscribe(new BaseObserver<LoginUserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(LoginUserInfoEntity entity) {
                        if (view != null) {
                            view.changeDis(true, entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.changeDis(false, null);
                        }
                    }
                });
    }
}
