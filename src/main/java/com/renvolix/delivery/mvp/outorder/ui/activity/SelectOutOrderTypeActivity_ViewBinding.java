/*
 * Binds SelectOutOrderTypeActivity's list, search box and two buttons into its fields and sends
 * clicks on both buttons to the activity's single onClick. The constructor fills the fields and
 * attaches debouncing listeners, which ignore rapid repeat taps. unbind nulls the fields, detaches
 * those listeners and may run only once.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class SelectOutOrderTypeActivity_ViewBinding implements Unbinder {
    private SelectOutOrderTypeActivity target;

    private View view2131298674;
    private View view2131298560;

    public SelectOutOrderTypeActivity_ViewBinding(SelectOutOrderTypeActivity target) {
        // Without a source view, the lookups search the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectOutOrderTypeActivity_ViewBinding(final SelectOutOrderTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the layout lacks the id or the view has the
        // wrong type, so the layout and these fields must stay in step.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onClick'");
        target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
        // Both button views are kept so unbind can detach their listeners.
        view2131298674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131298560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectOutOrderTypeActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.etSearch = null;
        target.tvReplace = null;
        target.tvConfirm = null;

        view2131298674.setOnClickListener(null);
        view2131298674 = null;
        view2131298560.setOnClickListener(null);
        view2131298560 = null;
    }
}
