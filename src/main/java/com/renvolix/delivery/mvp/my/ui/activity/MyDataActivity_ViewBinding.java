/*
 * Connects MyDataActivity to its layout using Butter Knife. The constructor looks up sixteen views
 * by id and assigns them to the activity's fields. It then attaches a debouncing click listener to
 * eleven tiles, and each listener forwards to target.onClick. unbind undoes all of this once: it
 * clears the activity's view fields, removes the listeners and drops the references it kept.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ImageViewPlus;

/**
 * Holds the target and each clickable tile so that unbind can reach them after the constructor has
 * finished.
 */
public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  private View viewNumberCk;

  private View viewNumberHs;

  private View viewNumberRk;

  private View viewNumberSd;

  private View viewNumberNoPs;

  private View viewNumberBack;

  private View viewNumberBackSuit;

  private View viewTodayMoneyGet;

  private View viewTodayMoneyTk;

  private View viewTodayMoneyAll;

  private View viewMoneyWb;

  public MyDataActivity_ViewBinding(MyDataActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains the layout's ids. Lookups happen immediately, so the
   * layout must already be inflated.
   */
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    // view is reused for each tile lookup; each result is also copied into its own field for
    // unbind.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mTbCk = Utils.findRequiredViewAsType(source, R.id.id_tv_number_ck, "field 'mTbCk'", TextView.class);
    target.mTbHs = Utils.findRequiredViewAsType(source, R.id.id_tv_number_hs, "field 'mTbHs'", TextView.class);
    target.mTbRk = Utils.findRequiredViewAsType(source, R.id.id_tv_number_rk, "field 'mTbRk'", TextView.class);
    target.mTbSd = Utils.findRequiredViewAsType(source, R.id.id_tv_number_sd, "field 'mTbSd'", TextView.class);
    target.mTbNoPs = Utils.findRequiredViewAsType(source, R.id.id_tv_number_no_ps, "field 'mTbNoPs'", TextView.class);
    target.mTbBack = Utils.findRequiredViewAsType(source, R.id.id_tv_number_back, "field 'mTbBack'", TextView.class);
    target.mTbBackSuit = Utils.findRequiredViewAsType(source, R.id.id_tv_number_back_suit, "field 'mTbBackSuit'", TextView.class);
    target.mSendRest = Utils.findRequiredViewAsType(source, R.id.id_tv_today_send_rest, "field 'mSendRest'", TextView.class);
    target.mSettlementNumber = Utils.findRequiredViewAsType(source, R.id.id_tv_today_settlement, "field 'mSettlementNumber'", TextView.class);
    target.mAllWb = Utils.findRequiredViewAsType(source, R.id.id_tv_money_wb, "field 'mAllWb'", TextView.class);
    target.mMoney1 = Utils.findRequiredViewAsType(source, R.id.id_tv_today_money_get, "field 'mMoney1'", TextView.class);
    // id_tv_today_money_all goes to mMoney2 and id_tv_today_money_tk to mMoney3, matching the
    // order that getXjStatis writes them.
    target.mMoney2 = Utils.findRequiredViewAsType(source, R.id.id_tv_today_money_all, "field 'mMoney2'", TextView.class);
    target.mMoney3 = Utils.findRequiredViewAsType(source, R.id.id_tv_today_money_tk, "field 'mMoney3'", TextView.class);
    target.mImgCheckPersonPhoto = Utils.findRequiredViewAsType(source, R.id.id_check_person_photo, "field 'mImgCheckPersonPhoto'", ImageViewPlus.class);
    target.mTvCheckPersonName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvCheckPersonName'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The click target is the tile id_number_ck, not the text view id_tv_number_ck bound above.
    // This id must be one of the cases in MyDataActivity.onClick, or the tap does nothing.
    view = Utils.findRequiredView(source, R.id.id_number_ck, "method 'onClick'");
    viewNumberCk = view;
    // The debouncing listener filters repeated taps before calling doClick, which passes the
    // tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_number_hs, "method 'onClick'");
    viewNumberHs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_number_rk, "method 'onClick'");
    viewNumberRk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_number_sd, "method 'onClick'");
    viewNumberSd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_number_no_ps, "method 'onClick'");
    viewNumberNoPs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_number_back, "method 'onClick'");
    viewNumberBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_number_back_suit, "method 'onClick'");
    viewNumberBackSuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The money tiles use the id_today_money_ ids, the same ones listed in the activity's
    // @OnClick.
    view = Utils.findRequiredView(source, R.id.id_today_money_get, "method 'onClick'");
    viewTodayMoneyGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_today_money_tk, "method 'onClick'");
    viewTodayMoneyTk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_today_money_all, "method 'onClick'");
    viewTodayMoneyAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_money_wb, "method 'onClick'");
    viewMoneyWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its view references; any later use of them in the
    // activity will fail with a NullPointerException.
    target.mTbCk = null;
    target.mTbHs = null;
    target.mTbRk = null;
    target.mTbSd = null;
    target.mTbNoPs = null;
    target.mTbBack = null;
    target.mTbBackSuit = null;
    target.mSendRest = null;
    target.mSettlementNumber = null;
    target.mAllWb = null;
    target.mMoney1 = null;
    target.mMoney2 = null;
    target.mMoney3 = null;
    target.mImgCheckPersonPhoto = null;
    target.mTvCheckPersonName = null;
    target.mRefreshLayout = null;

    // Listeners are removed before the references are dropped, so a detached tile can no longer
    // call into the activity.
    viewNumberCk.setOnClickListener(null);
    viewNumberCk = null;
    viewNumberHs.setOnClickListener(null);
    viewNumberHs = null;
    viewNumberRk.setOnClickListener(null);
    viewNumberRk = null;
    viewNumberSd.setOnClickListener(null);
    viewNumberSd = null;
    viewNumberNoPs.setOnClickListener(null);
    viewNumberNoPs = null;
    viewNumberBack.setOnClickListener(null);
    viewNumberBack = null;
    viewNumberBackSuit.setOnClickListener(null);
    viewNumberBackSuit = null;
    viewTodayMoneyGet.setOnClickListener(null);
    viewTodayMoneyGet = null;
    viewTodayMoneyTk.setOnClickListener(null);
    viewTodayMoneyTk = null;
    viewTodayMoneyAll.setOnClickListener(null);
    viewTodayMoneyAll = null;
    viewMoneyWb.setOnClickListener(null);
    viewMoneyWb = null;
  }
}
