/*
 * Binds the restaurant filter screen's views into a RestaurantFilterActivity and later releases
 * them. The constructor finds the text inputs, the date and category labels, and several filter
 * groups, each built from a container, a float layout and a fold image, plus ivHP with
 * phFloatLayout. Every clickable view sends its clicks to the activity's single onClick(View),
 * which must tell them apart by view id. This includes three views that are bound only for clicks
 * and have no activity field. unbind nulls each field the constructor filled and detaches each
 * listener, once only.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class RestaurantFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so null means this binding is already
     * released.
     */
    private RestaurantFilterActivity target;
    /**
     * Each of these View fields holds a view that got a click listener and is kept only so unbind
     * can detach it. Views bound without a listener need no such field.
     */
    private View view2131755347;
    private View view2131755258;
    private View view2131755259;
    private View view2131755260;
    private View view2131755261;
    private View view2131755272;
    private View view2131755275;
    private View view2131755278;
    private View view2131755282;
    private View view2131755286;
    private View view2131755336;
    private View view2131755337;
    private View view2131755338;

    public RestaurantFilterActivity_ViewBinding(RestaurantFilterActivity target) {
        // The decor view is the lookup root, so setContentView must already have run or every
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order. The first required view that is missing, or has the wrong type, throws
     * IllegalStateException, and the description string tells which field or method needed it.
     * Fields assigned before that point stay set on the activity, and no binding object is
     * returned.
     */
    public RestaurantFilterActivity_ViewBinding(final RestaurantFilterActivity target, View source) {
        this.target = target;

        // One local variable is reused for each clickable lookup, so the same instance is cast,
        // stored and given a listener.
        View view;
        // mContentBox is taken as a plain View, so no widget type is checked for it, unlike the
        // typed lookups that follow.
        target.mContentBox = Utils.findRequiredView(source, R.id.content_box, "field 'mContentBox'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mNameInput = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_name, "field 'mNameInput'", EditText.class);
        target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_phone, "field 'mPhoneInput'", EditText.class);
        target.mAddressInput = Utils.findRequiredViewAsType(source, R.id.id_et_restaurant_address, "field 'mAddressInput'", EditText.class);
        // Splitting findRequiredView from castView keeps the untyped view for the listener. A
        // layout widget of the wrong type throws at castView.
        view = Utils.findRequiredView(source, R.id.id_tv_create_date, "field 'mFastDate' and method 'onClick'");
        target.mFastDate = Utils.castView(view, R.id.id_tv_create_date, "field 'mFastDate'", TextView.class);
        view2131755258 = view;
        // Each anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, which is how onClick learns which of the
                // thirteen views fired.
                target.onClick(v);
            }
        });
        // The start date, end date and category labels repeat the same pattern: field, listener
        // field and forwarding listener.
        view = Utils.findRequiredView(source, R.id.id_tv_start_date, "field 'mStartDate' and method 'onClick'");
        target.mStartDate = Utils.castView(view, R.id.id_tv_start_date, "field 'mStartDate'", TextView.class);
        view2131755259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tv_end_date, "field 'mEndDate' and method 'onClick'");
        target.mEndDate = Utils.castView(view, R.id.id_tv_end_date, "field 'mEndDate'", TextView.class);
        view2131755260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tv_category, "field 'mCategory' and method 'onClick'");
        target.mCategory = Utils.castView(view, R.id.id_tv_category, "field 'mCategory'", TextView.class);
        view2131755261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The SettType group has an empty-state TextView, as does the Route group below. The
        // CostType, Frozen and BindHelper groups have none.
        target.mSettTypeFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_sett_type, "field 'mSettTypeFilterContainer'", RelativeLayout.class);
        target.mSettTypeFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_sett_type, "field 'mSettTypeFilterFloatLayout'", QMUIFloatLayout.class);
        target.mSettTypeEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_sett_type, "field 'mSettTypeEmptyView'", TextView.class);
        // In each group only the fold image takes clicks. The container and float layout are plain
        // typed lookups.
        view = Utils.findRequiredView(source, R.id.id_img_check_sett_type, "field 'mFolderSettTypeFilter' and method 'onClick'");
        target.mFolderSettTypeFilter = Utils.castView(view, R.id.id_img_check_sett_type, "field 'mFolderSettTypeFilter'", ImageView.class);
        view2131755275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The Route group has the same four parts as the SettType group.
        target.mRouteFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_route, "field 'mRouteFilterContainer'", RelativeLayout.class);
        target.mRouteFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_route, "field 'mRouteFilterFloatLayout'", QMUIFloatLayout.class);
        target.mRouteEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_route, "field 'mRouteEmptyView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_img_check_route, "field 'mFolderRouteFilter' and method 'onClick'");
        target.mFolderRouteFilter = Utils.castView(view, R.id.id_img_check_route, "field 'mFolderRouteFilter'", ImageView.class);
        view2131755278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The CostType group drops the empty view and keeps the container, the float layout and
        // the clickable image.
        target.mCostTypeFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_cost_type, "field 'mCostTypeFilterContainer'", RelativeLayout.class);
        target.mCostTypeFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_cost_type, "field 'mCostTypeFilterFloatLayout'", QMUIFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.id_img_check_cost_type, "field 'mFolderCostTypeFilter' and method 'onClick'");
        target.mFolderCostTypeFilter = Utils.castView(view, R.id.id_img_check_cost_type, "field 'mFolderCostTypeFilter'", ImageView.class);
        view2131755282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The Frozen and BindHelper groups repeat the CostType pattern.
        target.mFrozenFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_frozen, "field 'mFrozenFilterContainer'", RelativeLayout.class);
        target.mFrozenFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_frozen, "field 'mFrozenFilterFloatLayout'", QMUIFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.id_img_check_frozen, "field 'mFolderFrozenFilter' and method 'onClick'");
        target.mFolderFrozenFilter = Utils.castView(view, R.id.id_img_check_frozen, "field 'mFolderFrozenFilter'", ImageView.class);
        view2131755286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBindHelperFilterContainer = Utils.findRequiredViewAsType(source, R.id.id_layout_bind_helper, "field 'mBindHelperFilterContainer'", RelativeLayout.class);
        target.mBindHelperFilterFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_bind_helper, "field 'mBindHelperFilterFloatLayout'", QMUIFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.id_img_check_bind_helper, "field 'mFolderBindHelperFilter' and method 'onClick'");
        target.mFolderBindHelperFilter = Utils.castView(view, R.id.id_img_check_bind_helper, "field 'mFolderBindHelperFilter'", ImageView.class);
        view2131755272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The HP pair has no container or empty view, only a clickable image and phFloatLayout.
        view = Utils.findRequiredView(source, R.id.id_img_check_hp, "field 'ivHP' and method 'onClick'");
        target.ivHP = Utils.castView(view, R.id.id_img_check_hp, "field 'ivHP'", ImageView.class);
        view2131755338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.phFloatLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout_hp, "field 'phFloatLayout'", QMUIFloatLayout.class);
        // The id_container, id_reset and id_sure views are bound for clicks only and get no
        // activity field. Their listener fields are the only references this class keeps to them.
        view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
        view2131755336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_reset, "method 'onClick'");
        view2131755337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // id_sure is the last lookup, so it is bound only after every other view was found.
        view = Utils.findRequiredView(source, R.id.id_sure, "method 'onClick'");
        view2131755347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because target is nulled here before any other step.
        RestaurantFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor filled, so the activity no longer holds these
        // views after unbinding.
        target.mContentBox = null;
        target.mScrollView = null;
        target.mNameInput = null;
        target.mPhoneInput = null;
        target.mAddressInput = null;
        target.mFastDate = null;
        target.mStartDate = null;
        target.mEndDate = null;
        target.mCategory = null;
        target.mSettTypeFilterContainer = null;
        target.mSettTypeFilterFloatLayout = null;
        target.mSettTypeEmptyView = null;
        target.mFolderSettTypeFilter = null;
        target.mRouteFilterContainer = null;
        target.mRouteFilterFloatLayout = null;
        target.mRouteEmptyView = null;
        target.mFolderRouteFilter = null;
        target.mCostTypeFilterContainer = null;
        target.mCostTypeFilterFloatLayout = null;
        target.mFolderCostTypeFilter = null;
        target.mFrozenFilterContainer = null;
        target.mFrozenFilterFloatLayout = null;
        target.mFolderFrozenFilter = null;
        target.mBindHelperFilterContainer = null;
        target.mBindHelperFilterFloatLayout = null;
        target.mFolderBindHelperFilter = null;
        target.ivHP = null;
        target.phFloatLayout = null;

        // Detaching each listener drops the view's link back to the activity through the captured
        // target, and then the listener field is nulled. The order differs from the binding order,
        // but each of the thirteen views is handled once.
        view2131755258.setOnClickListener(null);
        view2131755258 = null;
        view2131755259.setOnClickListener(null);
        view2131755259 = null;
        view2131755260.setOnClickListener(null);
        view2131755260 = null;
        view2131755261.setOnClickListener(null);
        view2131755261 = null;
        view2131755275.setOnClickListener(null);
        view2131755275 = null;
        view2131755278.setOnClickListener(null);
        view2131755278 = null;
        view2131755282.setOnClickListener(null);
        view2131755282 = null;
        view2131755286.setOnClickListener(null);
        view2131755286 = null;
        view2131755272.setOnClickListener(null);
        view2131755272 = null;
        view2131755338.setOnClickListener(null);
        view2131755338 = null;
        view2131755336.setOnClickListener(null);
        view2131755336 = null;
        view2131755337.setOnClickListener(null);
        view2131755337 = null;
        // The id_sure view is released last, as it was bound last.
        view2131755347.setOnClickListener(null);
        view2131755347 = null;
    }
}
