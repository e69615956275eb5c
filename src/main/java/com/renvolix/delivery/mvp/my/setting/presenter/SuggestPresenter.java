/*
 * Sends feedback text to the model. When the returned observable reports success, it tells the
 * view through showData, which takes no arguments, so the server's string reply is dropped.
 */
package com.renvolix.delivery.mvp.my.setting.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;

import javax.inject.Inject;

public class SuggestPresenter extends BasePresenter<SuggestContract.Model, SuggestContract.View> {


    @Inject
    public SuggestPresenter(SuggestContract.Model model, SuggestContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitSuggest(String content) {
        // Nothing guards against empty content here; SuggestActivity checks for that before
        // calling.
        model.submitSuggest(content)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        view.showData();
                    }
                });
    }
}
