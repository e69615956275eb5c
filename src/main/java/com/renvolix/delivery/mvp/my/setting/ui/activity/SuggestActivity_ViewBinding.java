/*
 * Binds SuggestActivity's input field and commit button from the layout and routes commit clicks,
 * through a debouncing listener, to the activity's onClick. unbind reverses this and throws if
 * called twice.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;

    private View view7f09049c;

    @UiThread
    public SuggestActivity_ViewBinding(SuggestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
        this.target = target;

        View view;
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'mEtContent'", EditText.class);
        // The commit button is both a field and a click target, so one lookup is cast to TextView
        // and also receives the listener.
        view = Utils.findRequiredView(source, R.id.id_tv_commit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.id_tv_commit, "field 'mTvCommit'", TextView.class);
        view7f09049c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mTvCommit = null;

        // Detaching the listener drops the button's reference to the activity; the view field is
        // then cleared.
        view7f09049c.setOnClickListener(null);
        view7f09049c = null;
    }
}
