/*
 * Base for full-screen, untitled dialog fragments that receive an injected presenter: the first
 * onCreateView inflates the subclass layout, binds its views and runs initViews then initData, and
 * later calls return that same view. A lifecycle subject is exposed for lifecycle-bound
 * subscribers, and destory releases the view binding and the presenter.
 */
package com.renvolix.delivery.popupwindow.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.IPresenter;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment implements IView, FragmentLifecycleable {

    protected AppComponent appComponent;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    protected View mContentView;
    /**
     * A BehaviorSubject replays its most recent event to each new subscriber, so a late subscriber
     * still sees the current lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

    private AppComponent getAppComponent(Context context) {
        // Throws ClassCastException if the application object is not a MyApplication; the
        // component is also kept in the field for subclasses.
        appComponent = ((MyApplication) context
                .getApplicationContext()).getAppComponent();
        return appComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate because a dialog fragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getAppComponent(getActivity());
        // Reuse the already inflated view, detaching it from its previous parent
        if (mContentView == null) {
            // With a null root the view is not attached anywhere and its root layout parameters
            // are dropped; initViews runs before initData, so data loading can rely on bound
            // views.
            mContentView = LayoutInflater.from(getActivity()).inflate(createView(),null);
            mUnbinder = ButterKnife.bind(this, mContentView);
            initViews(mContentView);
            initData();
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        return mContentView;
    }

    protected abstract void initData();
    protected abstract void initViews(View contentView);
    protected abstract int createView();
    public void destory(){
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
    }
}
