/*
 * Adds no bindings of its own: both constructors pass the refund screen to the collection
 * confirmation binding, which binds the views and clicks it inherits.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.view.View;

public class RefundConfirmActivity_ViewBinding extends CollectionMoneyConfirmActivity_ViewBinding {
  public RefundConfirmActivity_ViewBinding(RefundConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundConfirmActivity_ViewBinding(RefundConfirmActivity target, View source) {
    super(target, source);
  }
}
