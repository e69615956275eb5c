/*
 * A full-screen popup asks the user to accept the terms, with two bold clickable titles in its
 * text that open WebViewActivity. The confirm and cancel buttons close the popup and report the
 * choice through onItemClick. Because it can't take focus or be dismissed by an outside touch, one
 * of the buttons must be pressed.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.setting.ui.activity.WebViewActivity;

public class AgreementPopupWindow extends PopupWindow {

    private View vPopupWindow;
    private Context mContext;

    private onItemClick mOnItemClick;
    private TextView mTitle;
    private TextView tvContent;
    private TextView mCancel;
    private TextView mSure;

    public AgreementPopupWindow(Context context, onItemClick Item) {
        mContext = context;
        mOnItemClick = Item;
        vPopupWindow = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.layout_agreement_dialog, null, false);
        mTitle = vPopupWindow.findViewById(R.id.id_title);
        tvContent = vPopupWindow.findViewById(R.id.tv_content);
        mSure = vPopupWindow.findViewById(R.id.id_sure);
        mCancel = vPopupWindow.findViewById(R.id.id_cancel);
        this.setContentView(vPopupWindow);
        // Fills the whole screen; with outside touch and focus off, only the two buttons close it.
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT); // 宽度
        this.setHeight(WindowManager.LayoutParams.FILL_PARENT); // 高度
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.update();
        setPopupWindowOnClick();
        // Span offsets below index into this literal: eight leading spaces plus four characters
        // put the first title's opening bracket at 12, so 12 to 18 covers that bracketed title and
        // 19 to 25 the second. Any change to the text needs new offsets.
        SpannableStringBuilder spannable = new SpannableStringBuilder("        你可阅读《服务协议》和《隐私政策》了解详细信息。如果同意，请点击下面按钮开始接受我们的服务。");
        ClickableSpan clicknow = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//重写点击响应函数
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                // The first link passes type 1 and the second type 2, so the web page can tell
                // which document to show.
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//重写此函数用于设置ClickableSpan点击之后的样式，ds相当于画笔
                // Overriding without calling super also skips ClickableSpan's default link colour,
                // leaving the colour to the ForegroundColorSpan below.
                ds.setUnderlineText(false);//表示取消ClickableSpan点击后的默认下划线。
            }
        };//新建ClickableSpan对象，该对象用于响应点击事件，以及设置点击后的样式

        ClickableSpan clicknow2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//重写点击响应函数
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//重写此函数用于设置ClickableSpan点击之后的样式，ds相当于画笔
                ds.setUnderlineText(false);//表示取消ClickableSpan点击后的默认下划线。
            }
        };//新建ClickableSpan对象，该对象用于响应点击事件，以及设置点击后的样式

        StyleSpan fontWeight = new StyleSpan(Typeface.BOLD);  //设置加粗
        StyleSpan fontWeight2 = new StyleSpan(Typeface.BOLD);  //设置加粗
        spannable.setSpan(clicknow, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clicknow2, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /*设置颜色*/
        spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_main)), 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_main)), 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        /*加粗*/
        spannable.setSpan(fontWeight, 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(fontWeight2, 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans get no taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//设置TextView可点击

        tvContent.setText(spannable);
    }

    public void setLeftButton(String left) {
        mCancel.setText(left);
    }

    public void setRightButton(String left) {
        mSure.setText(left);
    }

    public void setRightButton(String left, int backgroundResource) {
        mSure.setText(left);
        mSure.setBackgroundResource(backgroundResource);
    }

    /**
     * With no listener, neither button does anything, not even dismiss.
     */
    private void setPopupWindowOnClick() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    dismiss();
                    mOnItemClick.onSureClick();
                }

            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    dismiss();
                    mOnItemClick.onCancelClick();
                }
            }
        });
    }

    /**
     * Toggles: shows centered over the parent's window, or dismisses if already showing.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface onItemClick {

        void onSureClick();

        void onCancelClick();
    }

}
