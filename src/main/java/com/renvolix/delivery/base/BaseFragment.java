/*
 * Base for QMUI fragments that caches one inflated content view, binds it with ButterKnife, and
 * sets up injection once the host activity exists. onCreateView inflates the subclass's createView
 * layout only on the first call; later calls detach the cached view from its old parent and return
 * it again, so view state and bound fields carry over when the view is recreated.
 * onActivityCreated then fetches the AppComponent and calls inject and initView in that order.
 * Unbinding and presenter teardown happen in onDestroy rather than onDestroyView, matching the
 * cached view's fragment-long lifetime.
 */
package com.renvolix.delivery.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.integration.lifecycle.FragmentLifecycleable;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseFragment<P extends IPresenter> extends QMUIFragment implements IView,FragmentLifecycleable {

    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    @Inject
    protected P mPresenter;

    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    protected View mContentView;
    protected AppComponent appComponent;


    private Unbinder mUnbinder;


    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }


    @Override
    protected View onCreateView() {

        if (mContentView == null) {
            // Inflated with a null parent, so the root's XML layout params are not resolved
            // against a container.
            mContentView = LayoutInflater.from(getActivity()).inflate(createView(),null);
            mUnbinder = ButterKnife.bind(this,mContentView);
        } else {
            // The cached view may still sit in the previous container, and a view can have only
            // one parent, so it is removed before being returned.
            ViewGroup viewGroup = (ViewGroup) mContentView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mContentView);
            }
        }

        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext was set in onAttach, which runs before this callback.
        getAppComponent(mContext);
        // inject runs before initView so the presenter is in place when views are set up.
        inject();
        initView();
    }




    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mUnbinder!=null){
            mUnbinder.unbind();
        }
        if(mPresenter!=null){
            mPresenter.onDestroy();
            // Cleared so the destroyed presenter cannot be used again.
            mPresenter = null;
            Log.d("BaseFragment", "将 mPresenter == null ");
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


    /**
     * Returns the layout resource id to inflate.
     */
    protected abstract int createView();

    protected abstract void inject();


    protected abstract void initView();

    private AppComponent getAppComponent(Context context) {
        appComponent = ((MyApplication) context.getApplicationContext())
                .getAppComponent();
        return appComponent;
    }

}
