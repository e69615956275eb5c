/*
 * Fragment base that defers loadData until the view is ready, the fragment is marked visible via
 * setUserVisibleHint, and its parent, if any, is a visible BaseLazyFragment. Three flags carry
 * that state: isViewCreated set at the end of onActivityCreated, isVisibleToUser set from the
 * hint, and isDataLoaded set after each load. firstLoadData is called from both places, so
 * whichever happens last triggers the load; after loading it re-checks visible BaseLazyFragment
 * children so nested pages can load once their parent has. The view is inflated once and cached,
 * with initLoad called only at that first inflation.
 */
package com.renvolix.delivery.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.integration.lifecycle.FragmentLifecycleable;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseLazyFragment<P extends IPresenter> extends QMUIFragment implements IView,
        FragmentLifecycleable {

    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    @Inject
    protected P mPresenter;

    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    protected View mContentView;
    protected AppComponent appComponent;
    /**
     * Set once onActivityCreated finishes and never reset here, so it stays true while the cached
     * view lives.
     */
    private boolean isViewCreated;
    /**
     * Public so parent and child lazy fragments can read each other's visibility.
     */
    public boolean isVisibleToUser;
    /**
     * Set after each load for subclasses to read; firstLoadData itself does not check it, so
     * loadData runs again whenever all conditions hold, for example each time the hint turns true.
     */
    protected boolean isDataLoaded;
    private Unbinder mUnbinder;



    protected abstract void loadData();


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

        if(mContentView == null) {
            mContentView = LayoutInflater.from(getActivity()).inflate(createView(),null);
            mUnbinder = ButterKnife.bind(this, mContentView);
            // initLoad runs only on first inflation and before onActivityCreated, so inject has
            // not run and the presenter is not yet available here.
            initLoad();
        }else {
            ViewGroup viewGroup = (ViewGroup) mContentView.getParent();
            if(viewGroup != null){
                viewGroup.removeView(mContentView);
            }
        }

        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getAppComponent(mContext);
        inject();
        initView();
        // Set before firstLoadData so the view check passes on this call.
        isViewCreated = true;
        firstLoadData();
    }




    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Fragment 可见状态变化时触发，记录可见状态并尝试加载数据。
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; firstLoadData then does nothing, and the
        // load waits for onActivityCreated.
        this.isVisibleToUser = isVisibleToUser;
        firstLoadData();
    }

    /**
     * Fragment 中嵌套 Fragment 分发父 Fragment 的可见状态给子 Fragment
     */
    private void dispatchParentVisibleState() {
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList.isEmpty()) {
            return;
        }
        for (Fragment child : fragmentList) {
            // Children that are not BaseLazyFragment or not yet marked visible are skipped; their
            // own hint or onActivityCreated triggers them later.
            if (child instanceof BaseLazyFragment && ((BaseLazyFragment) child).isVisibleToUser) {
                ((BaseLazyFragment) child).firstLoadData();
            }
        }
    }

    public void firstLoadData() {
        /**
         * 视图已创建、自身可见且父 Fragment 可见时才去加载数据
         */
        if (isViewCreated && isVisibleToUser && isParentVisible()) {
            loadData();
            isDataLoaded = true;
            // Runs after this fragment's load so a child whose only missing condition was the
            // parent's visibility loads now.
            dispatchParentVisibleState();
        }
    }

    /**
     * 判断父 Fragment 是否显示，没有父 Fragment 时视为显示
     * @return 父 Fragment 是否显示
     */
    public boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        // A fragment at top level counts as having a visible parent, but one nested in a fragment
        // that is not a BaseLazyFragment always gets false and never loads.
        return fragment == null || (fragment instanceof BaseLazyFragment && ((BaseLazyFragment) fragment).isVisibleToUser);
    }

    private boolean isHasParent() {
        Fragment fragment = getParentFragment();
        return fragment != null && fragment instanceof BaseLazyFragment;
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
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


    protected abstract int createView();

    protected abstract void inject();

    /**
     * Called once, right after the first inflation and view binding.
     */
    protected abstract void initLoad();


    protected abstract void initView();

    private AppComponent getAppComponent(Context context) {
        appComponent = ((MyApplication) context.getApplicationContext())
                .getAppComponent();
        return appComponent;
    }

}
