/*
 * Shows short-lived feedback: custom-layout toasts cancelled after two seconds, a QMUI tip dialog
 * closed after one second, and alert dialogs, one of which finishes the current activity. Both
 * toastMessage overloads share the static toast and view fields.
 */
package com.renvolix.delivery.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvolix.delivery.R;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.view.MyAlertDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class ToastUtils {
    /**
     * Shared by both toastMessage overloads, so whichever overload set it last owns it and its
     * view.
     */
    private static Toast toast;
    private static View view;

    public static void showTipWordNotice(Context context, String tipWord){
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setTipWord(tipWord)
                .create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                tipDialog.dismiss();
            }
        }, 1000);

    }

    public static void toastMessage(final String message) {
        Context context = MyApplication.getInstance();
        // Each call builds a fresh toast from the application context and replaces the shared
        // field.
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_LONG);
        view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        toast.setView(view);
        Log.d("token_valid","test context="+context);
        TextView text = (TextView) view.findViewById(R.id.tvTitleToast);
        text.setText(message);
        toast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancels whatever toast the field holds when the two seconds pass, which is the
                // newest one if another call came in meanwhile.
                toast.cancel();
            }
        }, 2* 1000);
    }
    public static void toastMessage(Context context,final String message) {
        // Reuses the shared toast once it exists, even one built by the other overload, and only
        // changes its text, so the context is used only when no shared toast exists yet.
        if(toast==null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 12, 20);
            toast.setDuration(Toast.LENGTH_LONG);
            view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            toast.setView(view);
        }
        TextView text = (TextView) view.findViewById(R.id.tvTitleToast);
        text.setText(message);
        toast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 2* 1000);
    }

    public static void alertMessage(Context context, final String message) {
        // A null context shows nothing, and the confirm button has no action of its own.
        if(context!=null){
            new MyAlertDialog(context).builder().setGone().setTitle("提示")
                    .setMsg(message).setPositiveButton(context.getString(R.string.confirm), view -> {
            }).show();
        }
    }
    public static void alertFinishMessage(final String message) {
        Activity activity = MyApplication.getCurrentActivity();
        new MyAlertDialog(activity).builder().setGone().setTitle("提示")
                .setMsg(message).setCancelable(false).setPositiveButton(activity.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        }).show();
    }

}
