/*
 * Connects QRCodeFailActivity's scan button to its onClick through a debouncing listener, and
 * unbind detaches that listener. unbind may run only once; a second call throws.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class QRCodeFailActivity_ViewBinding implements Unbinder {

    private QRCodeFailActivity target;

    /**
     * Held so unbind can remove the listener from the same view.
     */
    private View view2131297649;

    public QRCodeFailActivity_ViewBinding(QRCodeFailActivity target) {
        // Without a source view, the lookup searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeFailActivity_ViewBinding(final QRCodeFailActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.id_tv_sm, "method 'onClick'");
        view2131297649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QRCodeFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131297649.setOnClickListener(null);
        view2131297649 = null;
    }
}
