/*
 * Connects InOrderFragment's annotated fields and click method to its layout. The constructor
 * finds each required view in source, assigns it to the fragment, and sends clicks from five views
 * to the fragment's onClick through debouncing listeners. It keeps its own references to those
 * five views so unbind can detach their listeners after clearing the fragment's fields. A binding
 * can be released once; a second unbind throws.
 */
package com.renvolix.delivery.mvp.recovery.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class InOrderFragment_ViewBinding implements Unbinder {
    private InOrderFragment target;

    private View llMsgView;
    private View fabuView;
    private View searchView;
    private View fabuSmallView;
    private View searchSmallView;

    public InOrderFragment_ViewBinding(final InOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view is not of the given class, rather than leaving a null field.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.id_layout_order, "field 'mLayoutTop'", RelativeLayout.class);
        target.mLayoutTopSmall = Utils.findRequiredViewAsType(source, R.id.id_layout_order_small, "field 'mLayoutTopSmall'", RelativeLayout.class);

        // ll_msg is both a bound field and a click source, so it is found once, cast for the field
        // and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
        target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
        llMsgView = view;
        // The debouncing listener filters rapid repeated clicks before calling onClick, which
        // picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);

        // The remaining four views only carry clicks, so they get no field on the fragment; the
        // local view variable is reused for each.
        view = Utils.findRequiredView(source, R.id.id_img_fabu, "method 'onClick'");
        fabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_img_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_img_fabu_small, "method 'onClick'");
        fabuSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_img_search_small, "method 'onClick'");
        searchSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InOrderFragment target = this.target;
        // target is set to null below, so a second call fails here instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mLayoutTop = null;
        target.mLayoutTopSmall = null;
        target.llMsg = null;
        target.tvMsgNum = null;

        // Removing each listener drops the anonymous class that holds target, so the views no
        // longer keep the fragment reachable.
        llMsgView.setOnClickListener(null);
        llMsgView = null;
        fabuView.setOnClickListener(null);
        fabuView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        fabuSmallView.setOnClickListener(null);
        fabuSmallView = null;
        searchSmallView.setOnClickListener(null);
        searchSmallView = null;
    }
}
