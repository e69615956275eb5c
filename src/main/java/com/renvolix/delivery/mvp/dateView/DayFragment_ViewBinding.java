/*
 * Binds a date picker's three DatePickerView wheels, labels, time layouts, dividers and shadow
 * into DayFragment fields, and routes five clickable views to its single onClick method. Each
 * clickable view is found once, cast into its typed field and also kept in its own view field so
 * unbind can remove the listener. unbind nulls every bound field, then detaches and drops the five
 * listeners; calling it twice throws IllegalStateException.
 */
package com.renvolix.delivery.mvp.dateView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.date.DatePickerView;

public class DayFragment_ViewBinding implements Unbinder {
    private DayFragment target;

    private View view2131296945;
    private View view2131296940;
    private View view2131296520;
    private View view2131296512;
    private View view2131296511;

    /**
     * Takes the root view explicitly and has no single-argument form, so callers must pass a view
     * that contains all these ids.
     */
    public DayFragment_ViewBinding(final DayFragment target, View source) {
        this.target = target;

        View view;
        target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", DatePickerView.class);
        target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", DatePickerView.class);
        target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", DatePickerView.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
        // untyped view is also needed for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        view2131296945 = view;
        // All five listeners call the same target.onClick, so DayFragment must branch on the
        // clicked view's id; the debouncing wrapper drops clicks that arrive in rapid succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onClick'");
        target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
        view2131296940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.day_text = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'day_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_ll_time, "field 'timeCheckLayout' and method 'onClick'");
        target.timeCheckLayout = Utils.castView(view, R.id.id_ll_time, "field 'timeCheckLayout'", LinearLayout.class);
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.timeRb = Utils.findRequiredViewAsType(source, R.id.id_rb_time, "field 'timeRb'", RadioButton.class);
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_time, "field 'mTimeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_select_time, "field 'mTvTime' and method 'onClick'");
        target.mTvTime = Utils.castView(view, R.id.id_select_time, "field 'mTvTime'", TextView.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mDividerView, mDividerView1 and mShadowView are bound as plain View with no cast, so any
        // view type with these ids is accepted.
        target.mDividerView = Utils.findRequiredView(source, R.id.id_view_divider, "field 'mDividerView'");
        view = Utils.findRequiredView(source, R.id.id_select_time1, "field 'mTvTime1' and method 'onClick'");
        target.mTvTime1 = Utils.castView(view, R.id.id_select_time1, "field 'mTvTime1'", TextView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDividerView1 = Utils.findRequiredView(source, R.id.id_view_divider1, "field 'mDividerView1'");
        target.mShadowView = Utils.findRequiredView(source, R.id.id_layout_shadow, "field 'mShadowView'");
    }

    @Override
    public void unbind() {
        DayFragment target = this.target;
        // Guards against a second unbind; the target reference is cleared before the fields, so a
        // repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.year_pv = null;
        target.month_pv = null;
        target.day_pv = null;
        target.tv_cancle = null;
        target.tv_select = null;
        target.day_text = null;
        target.timeCheckLayout = null;
        target.timeRb = null;
        target.mTimeLayout = null;
        target.mTvTime = null;
        target.mDividerView = null;
        target.mTvTime1 = null;
        target.mDividerView1 = null;
        target.mShadowView = null;

        // Listeners are removed through the held views rather than through the fragment's fields,
        // which are already null by this point.
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131296940.setOnClickListener(null);
        view2131296940 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
    }
}
