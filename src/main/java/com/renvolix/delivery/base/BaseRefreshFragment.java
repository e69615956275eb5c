/*
 * Abstract QMUIFragment base with an optional pull-to-refresh layout. onCreateView inflates the
 * layout id from createView, binds ButterKnife to it and looks up the refresh layout. Later,
 * onActivityCreated loads the app component and then calls inject and initView in that order.
 * onDestroy unbinds the views, then destroys and clears the presenter, and lifecycle events are
 * exposed through a BehaviorSubject.
 */
package com.renvolix.delivery.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.integration.lifecycle.FragmentLifecycleable;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseRefreshFragment<P extends IPresenter> extends QMUIFragment implements IView, FragmentLifecycleable, BGARefreshLayout.BGARefreshLayoutDelegate {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    //绑定View
    private Unbinder mUnbinder;
    //这个类主要是用来存储一些共享数据的
    protected AppComponent appComponent;
    @Inject
    protected P mPresenter;
    protected BGARefreshLayout mRefreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * 加载布局，绑定View并设置刷新控件
     */
    @Override
    protected View onCreateView() {
        // Inflating with a null parent means layout params on the resource's root are not resolved
        // against any container.
        View mRootView = LayoutInflater.from(getActivity()).inflate(createView(), null);
        mUnbinder = ButterKnife.bind(this, mRootView);
        setRefreshLayout();
        return mRootView;
    }

    private void setRefreshLayout() {
        // Searches the host activity's views, not this fragment's root; if the activity has no
        // id_refresh_layout, no delegate is set and this fragment receives no refresh callbacks.
        mRefreshLayout = getActivity().findViewById(R.id.id_refresh_layout);
        if (mRefreshLayout == null) return;
        mRefreshLayout.setDelegate(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // inject runs after appComponent is set so subclasses can build their component from it,
        // and before initView so mPresenter is available there.
        getAppComponent(mContext);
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
        if (mUnbinder != null) mUnbinder.unbind();
        // As in the activities, the presenter is destroyed before its reference is cleared.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            this.mPresenter = null;
            Log.d("BaseFragment", "将 mPresenter == null ");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private AppComponent getAppComponent(Context context) {
        // Casts the application context to MyApplication; a different Application class would
        // throw ClassCastException here.
        return appComponent = ((MyApplication) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Returns the layout resource id that onCreateView inflates.
     */
    @NonNull
    protected abstract int createView();

    //初始化view
    protected abstract void initView();

    protected abstract void inject();


    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @CallSuper
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

}
