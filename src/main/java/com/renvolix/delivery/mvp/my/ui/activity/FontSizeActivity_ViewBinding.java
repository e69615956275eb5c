/*
 * Binds the preview text, the two range buttons and the seek bar to the activity's fields, looking
 * them up from the decor view when only the activity is given. Each lookup is required, so a
 * missing or wrongly typed view fails while binding. unbind clears the four fields and can be
 * called only once. A second call throws.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class FontSizeActivity_ViewBinding implements Unbinder {
  private FontSizeActivity target;

  @UiThread
  public FontSizeActivity_ViewBinding(FontSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontSizeActivity_ViewBinding(FontSizeActivity target, View source) {
    this.target = target;

    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    target.rbDelivery = Utils.findRequiredViewAsType(source, R.id.rb_delivery, "field 'rbDelivery'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.sbFontSize = Utils.findRequiredViewAsType(source, R.id.sb_font_size, "field 'sbFontSize'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExample = null;
    target.rbDelivery = null;
    target.rbAll = null;
    target.sbFontSize = null;
  }
}
