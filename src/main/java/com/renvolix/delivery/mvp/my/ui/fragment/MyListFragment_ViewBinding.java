/*
 * Connects MyListFragment to its inflated layout: the constructor looks up five views by id and
 * stores them in the fragment's fields, then wires the bill and wallet areas to the fragment's
 * onClick. unbind reverses this and may be called only once.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyListFragment_ViewBinding implements Unbinder {
  private MyListFragment target;

  private View billLayout;

  private View walletLayout;

  public MyListFragment_ViewBinding(final MyListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view has another type.
    target.mTvDeliveryName = Utils.findRequiredViewAsType(source, R.id.id_tv_delivery_name, "field 'mTvDeliveryName'", TextView.class);
    target.mTvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_status, "field 'mTvDeliveryStatus'", TextView.class);
    target.mImgDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.id_img_status, "field 'mImgDeliveryStatus'", ImageView.class);
    target.mDeliveryPhoto = Utils.findRequiredViewAsType(source, R.id.id_delivery_photo, "field 'mDeliveryPhoto'", QMUIRadiusImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_layout_bill, "method 'onClick'");
    // The clickable view is kept so unbind can remove its listener.
    billLayout = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first, so a quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_wallet, "method 'onClick'");
    walletLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyListFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer point at views once the layout is gone.
    target.mTvDeliveryName = null;
    target.mTvDeliveryStatus = null;
    target.mImgDeliveryStatus = null;
    target.mDeliveryPhoto = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views stop holding listeners that refer back to the fragment.
    billLayout.setOnClickListener(null);
    billLayout = null;
    walletLayout.setOnClickListener(null);
    walletLayout = null;
  }
}
