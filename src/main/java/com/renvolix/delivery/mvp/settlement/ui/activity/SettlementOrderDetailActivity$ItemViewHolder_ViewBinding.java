/*
 * Looks up the photo, name, time, phone, description and divider views of one issue row under the
 * given root view and stores them in an ItemViewHolder's fields. unbind later sets those same
 * fields back to null. Each lookup is required, so a row layout missing any of these ids makes the
 * constructor throw.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SettlementOrderDetailActivity$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It stays set from construction until unbind, which uses null here as
     * its cleared marker.
     */
    private SettlementOrderDetailActivity.ItemViewHolder target;

    public SettlementOrderDetailActivity$ItemViewHolder_ViewBinding(SettlementOrderDetailActivity.ItemViewHolder target, View source) {
        this.target = target;

        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.id_user_photo, "field 'mPhoto'", QMUIRadiusImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.id_user_name, "field 'mName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.id_question_time, "field 'mTime'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.id_tv_phone, "field 'mPhone'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.id_desc, "field 'mDesc'", TextView.class);
        target.mEndView = Utils.findRequiredView(source, R.id.id_divider, "field 'mEndView'");
    }

    @Override
    public void unbind() {
        SettlementOrderDetailActivity.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing the holder
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoto = null;
        target.mName = null;
        target.mTime = null;
        target.mPhone = null;
        target.mDesc = null;
        target.mEndView = null;
    }
}
