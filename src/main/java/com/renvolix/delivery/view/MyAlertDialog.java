package com.renvolix.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvolix.delivery.R;

/**
 * A centred alert with a title, a message and one or two buttons, set up as a chain:
 * {@code new MyAlertDialog(context).builder().setGone().setTitle(..).setMsg(..)
 * .setPositiveButton(..).show()}. Parts that are not set stay hidden; every button closes the
 * dialog before its listener runs.
 */
public class MyAlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View imgLine;
    private boolean showTitle;
    private boolean showMsg;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must be called before any setter or show, because they use the views and dialog made here.
     * Calling it again builds new ones and drops earlier settings.
     */
    public MyAlertDialog builder() {
        // With a null root, the layout's root layout_ attributes are dropped, and the width is set
        // on the window below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_alert_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        // The flags are reset here, and show alone sets the final visibilities from them.
        setGone();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // 80 % of the screen width, e.g. 864 px on a 1080 px wide screen.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return this;
    }

    /**
     * Hides every part until it is set again.
     */
    public MyAlertDialog setGone() {
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        // setGone may run before builder, when the views are still null; then only the flags are
        // reset.
        if (txtTitle != null) {
            txtTitle.setVisibility(View.GONE);
            txtMsg.setVisibility(View.GONE);
            btnNeg.setVisibility(View.GONE);
            btnPos.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
        }
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        showTitle = true;
        // A null or empty title still shows the title row, left blank.
        txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    /**
     * Needs builder first, since dialog is null before it.
     */
    public MyAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        // Dismisses first, so with a null listener the button just closes the dialog.
        btnPos.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        // Visibility changes only take effect here, so parts set after show appear only on the
        // next show.
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider only stands between two buttons.
        imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
