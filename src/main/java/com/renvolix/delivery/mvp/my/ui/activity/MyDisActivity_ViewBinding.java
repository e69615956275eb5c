/*
 * Binds and releases MyDisActivity's recyclerView field for ButterKnife; the one-argument
 * constructor looks the view up in the activity's decor view.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class MyDisActivity_ViewBinding implements Unbinder {
    private MyDisActivity target;

    public MyDisActivity_ViewBinding(MyDisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyDisActivity_ViewBinding(MyDisActivity target, View source) {
        this.target = target;

        // Throws if R.id.recyclerView is missing from the layout or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyDisActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
