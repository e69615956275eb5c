/*
 * Binds the statement detail screen's views into the fields of a StatementDetailActivity, routes
 * taps on the see-detail button to the activity's onClick, and later releases it all. The
 * two-argument constructor does every lookup in the given root view, and the one-argument
 * constructor passes the window's decor view as that root. Each lookup fails at once if its id is
 * missing from the root or the view has the wrong class, so the layout must hold every listed id.
 * The activity reference and the button reference are kept only so that unbind can undo the
 * bindings, and unbind may run just once.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Holds the activity from construction until unbind, and a null activity reference marks the
 * bindings as already cleared.
 */
public class StatementDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null first in unbind, which makes any later unbind call fail.
	 */
	private StatementDetailActivity target;

	/**
	 * Kept only so that unbind can detach the click listener from the same view it was attached
	 * to.
	 */
	private View viewButtonSeeDetail;

	public StatementDetailActivity_ViewBinding(StatementDetailActivity target){
		// The decor view is the root of the whole window, so every id below is searched across the
		// full activity layout.
		this(target,target.getWindow().getDecorView());
	}

	public StatementDetailActivity_ViewBinding(final StatementDetailActivity target,View source){
		this.target = target;
		// Each typed lookup throws IllegalStateException when the id is absent or the view is not
		// the given class, and the quoted field name goes into that error message.
		target.mRestSettlementType = Utils.findRequiredViewAsType(source, R.id.id_settlement_type,
				"field 'mRestSettlementType'", TextView.class);
		target.mRestPhoto = Utils.findRequiredViewAsType(source,R.id.id_rest_photo,
				"field 'mRestPhoto'",QMUIRadiusImageView.class);
		target.mRestName = Utils.findRequiredViewAsType(source,R.id.id_rest_name,
				"field 'mRestName'",TextView.class);
		target.mLayoutRestConfirm = Utils.findRequiredViewAsType(source,R.id.id_layout_rest_confirm,
				"field 'mLayoutRestConfirm'", LinearLayout.class);
		target.mRestPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_rest_person_photo,
				"field 'mRestPersonPhoto'", ImageViewPlus.class);
		target.mRestPersonPosition = Utils.findRequiredViewAsType(source, R.id.id_tv_rest_name_position,
				"field 'mRestPersonPosition'", TextView.class);
		target.mRestPersonPhone = Utils.findRequiredViewAsType(source, R.id.id_img_rest_person_phone,
				"field 'mRestPersonPhone'",ImageView.class);
		target.mLayoutTbType = Utils.findRequiredViewAsType(source,R.id.id_layout_tb_type,
				"field 'mLayoutTbType'",LinearLayout.class);

		// Looked up as a plain View with no type check, so the layout may use any view class for
		// this id.
		target.OrderUnsettInfo = Utils.findRequiredView(source,R.id.order_unsett_info,
				"field 'OrderUnsettInfo'");

		// OrderPriceDetail
		target.mOrderPriceDetailBox = Utils.findRequiredView(source,R.id.order_price_detail_box,
				"field 'mOrderPriceDetailBox'");
		target.mOrderPriceDetailTotal = Utils.findRequiredViewAsType(source,R.id.order_price_detail_total,
				"field 'mOrderPriceDetailTotal'", TextView.class);
		target.mOrderPriceDetailRefund = Utils.findRequiredViewAsType(source,R.id.order_price_detail_refund,
				"field 'mOrderPriceDetailRefund'", TextView.class);
		target.mOrderPriceDetailDiscount = Utils.findRequiredViewAsType(source,R.id.order_price_detail_discount,
				"field 'mOrderPriceDetailDiscount'", TextView.class);
		target.mSeeDetailText = Utils.findRequiredViewAsType(source,R.id.button_see_detail_text,
				"field 'mSeeDetailText'", TextView.class);
		target.mSeeDetailIcon = Utils.findRequiredViewAsType(source,R.id.button_see_detail_icon,
				"field 'mSeeDetailIcon'", ImageView.class);
		target.mOrderNo = Utils.findRequiredViewAsType(source,R.id.id_tv_order_no,
				"field 'mOrderNo'", TextView.class);
		target.mOrderTime = Utils.findRequiredViewAsType(source,R.id.id_tv_order_time,
				"field 'mOrderTime'",TextView.class);
		target.mLayoutDelList = Utils.findRequiredViewAsType(source,R.id.id_layout_del_list,
				"field 'mLayoutDelList'", LinearLayout.class);
		target.mTvButton = Utils.findRequiredViewAsType(source,R.id.id_to_last,
				"field 'mTvButton'",TextView.class);
		target.mConfirmType = Utils.findRequiredViewAsType(source,R.id.id_confirm_type,
				"field 'mConfirmType'",TextView.class);
		target.mYsMoney = Utils.findRequiredViewAsType(source,R.id.id_tv_yy_money,
				"field 'mYsMoney'",TextView.class);
		target.mDiscountMoney = Utils.findRequiredViewAsType(source,R.id.id_tv_discount_money,
				"field 'mDiscountMoney'",TextView.class);
		target.mLayoutPayWb = Utils.findRequiredViewAsType(source,R.id.id_layout_pay_wb,
				"field 'mLayoutPayWb'",RelativeLayout.class);
		target.mPayWb = Utils.findRequiredViewAsType(source,R.id.id_tv_wb,
				"field 'mPayWb'",TextView.class);
		target.mLayoutSs = Utils.findRequiredViewAsType(source,R.id.id_layout_ss,
				"field 'mLayoutSs'", RelativeLayout.class);
		target.mSsMoney = Utils.findRequiredViewAsType(source,R.id.id_tv_ss_money,
				"field 'mSsMoney'",TextView.class);
		target.mLayoutWs = Utils.findRequiredViewAsType(source,R.id.id_layout_ws_money,
				"field 'mLayoutWs'", RelativeLayout.class);
		target.mWsMoney = Utils.findRequiredViewAsType(source,R.id.id_tv_ws_all_money,
				"field 'mWsMoney'",TextView.class);
		target.mOrderMoneyTime = Utils.findRequiredViewAsType(source,R.id.id_tv_order_money_time,
				"field 'mOrderMoneyTime'", TextView.class);
		target.mLoadingView = Utils.findRequiredViewAsType(source,R.id.loadingView,
				"field 'mLoadingView'", UniversalLoadingView.class);

		// The quoted text names the onClick handler rather than a field, so a missing button is
		// reported as a missing method binding.
		View view = Utils.findRequiredView(source,R.id.button_see_detail,"method 'onClick'");
		// Stored before the listener is attached so that unbind can clear this exact view.
		viewButtonSeeDetail = view;
		// The debouncing listener ignores repeat taps that arrive in quick succession, so the
		// activity's onClick runs once for a burst of taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// Uses the final constructor parameter rather than the field, so clicks still
				// reach the activity until unbind removes the listener.
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		// Copied to a local variable because the field is cleared before the activity's view
		// fields are reset.
		StatementDetailActivity target = this.target;
		// A second unbind lands here, because the first one left the field null.
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Cleared before the views so that the bindings count as released even if a later step
		// fails.
		this.target = null;
		target.mRestSettlementType = null;
		target.mRestPhoto = null;
		target.mRestName = null;
		target.mLayoutRestConfirm = null;
		target.mRestPersonPhoto = null;
		target.mRestPersonPosition = null;
		target.mRestPersonPhone = null;
		target.mLayoutTbType = null;
		target.OrderUnsettInfo = null;
		target.mOrderPriceDetailBox = null;
		target.mOrderPriceDetailTotal = null;
		target.mOrderPriceDetailRefund = null;
		target.mOrderPriceDetailDiscount = null;
		target.mSeeDetailText = null;
		target.mSeeDetailIcon = null;
		target.mOrderNo = null;
		target.mOrderTime = null;
		target.mLayoutDelList = null;
		target.mTvButton = null;
		target.mConfirmType = null;
		target.mYsMoney = null;
		target.mDiscountMoney = null;
		target.mLayoutPayWb = null;
		target.mPayWb = null;
		target.mLayoutSs = null;
		target.mSsMoney = null;
		target.mLayoutWs = null;
		target.mWsMoney = null;
		target.mOrderMoneyTime = null;
		target.mLoadingView = null;

		// Removing the listener drops the only link from the button back to the activity, so the
		// view no longer keeps the activity reachable.
		viewButtonSeeDetail.setOnClickListener(null);
		viewButtonSeeDetail = null;
	}
}
