package com.renvolix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.renvolix.common.R;

/**
 * Modal dialog: an optional title and message, the caller's content view and a button bar. It is
 * a Dialog of the builder's Context, which must therefore be able to host one (an Activity);
 * the view given to show is not needed for that, so any view, even a detached one, may be passed.
 * Built with newBuilder(context)...build(); showAlert and showNotice build the usual prompts.
 */
public class CJHModal {

    private final Dialog mDialog;

    /**
     * @param dismissOnConfirm false leaves the modal open on a confirm tap: the confirm listener
     *                         then decides whether to dismiss it
     */
    CJHModal(Builder builder, boolean dismissOnConfirm) {
        // Views and flags are fixed here. The click and cancel handlers read the builder's
        // listeners when they fire, so a listener set on the builder later still takes effect.
        mDialog = createDialog(builder, dismissOnConfirm);
    }

    private static Dialog createDialog(Builder builder, boolean dismissOnConfirm) {
        Context context = builder.mContext;
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; a window feature cannot be requested once content has
        // been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's own layout params are dropped; the window layout
        // set below sizes it.
        View root = LayoutInflater.from(context).inflate(R.layout.cjh_modal, null);
        View panel = root.findViewById(R.id.cjh_modal_panel);
        TextView titleView = root.findViewById(R.id.cjh_modal_title);
        TextView infoView = root.findViewById(R.id.cjh_modal_info);
        FrameLayout contentFrame = root.findViewById(R.id.cjh_modal_content);
        View buttonBar = root.findViewById(R.id.cjh_modal_buttons);
        TextView cancelButton = root.findViewById(R.id.cjh_modal_cancel);
        TextView confirmButton = root.findViewById(R.id.cjh_modal_confirm);

        View contentView = builder.mContentView;
        if (contentView == null && builder.mContentLayout != 0) {
            // Inflated against the frame for its layout params but not attached; addView below
            // attaches it. A view given directly takes precedence over a layout id.
            contentView = LayoutInflater.from(context).inflate(builder.mContentLayout, contentFrame, false);
        }
        if (contentView != null) {
            // A view that already has a parent makes addView throw IllegalStateException, so one
            // view can serve only one modal.
            contentFrame.addView(contentView);
        }

        boolean hasTitle = !TextUtils.isEmpty(builder.mTitle);
        boolean hasInfo = !TextUtils.isEmpty(builder.mInfo);
        // Text is set even when the view is hidden; null or empty text hides it.
        titleView.setText(builder.mTitle);
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        infoView.setText(builder.mInfo);
        infoView.setVisibility(hasInfo ? View.VISIBLE : View.GONE);

        // A confirm listener alone is enough to show the button, with the default confirm text.
        boolean hasConfirm = builder.mConfirmText != null || builder.mOnConfirmListener != null;
        // The cancel button shows only when a text is set. Builder has no public setter for it, so
        // only code in this package sets it.
        boolean hasCancel = builder.mCancelText != null;
        confirmButton.setText(builder.mConfirmText != null ? builder.mConfirmText : context.getString(R.string.cjh_modal_confirm));
        confirmButton.setVisibility(hasConfirm ? View.VISIBLE : View.GONE);
        cancelButton.setText(builder.mCancelText);
        cancelButton.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        // The bar is hidden when both buttons are gone, leaving no empty strip.
        buttonBar.setVisibility(hasConfirm || hasCancel ? View.VISIBLE : View.GONE);
        confirmButton.setOnClickListener(v -> {
            // The default modal is dismissed before the listener runs; MyCJHModal passes false and
            // leaves dismissing to the listener.
            if (dismissOnConfirm) {
                dialog.dismiss();
            }
            if (builder.mOnConfirmListener != null) {
                builder.mOnConfirmListener.onConfirm();
            }
        });
        // The cancel button dismisses rather than cancels, so the cancel listener only hears of
        // a cancel by the back key or a touch outside.
        cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.mOnCancelButtonListener != null) {
                builder.mOnCancelButtonListener.onCancel();
            }
        });

        // A modal with nothing but the caller's content shows just that content, with no panel.
        if (!hasTitle && !hasInfo && !hasConfirm && !hasCancel) {
            panel.setBackground(null);
            // Padding is zeroed too, so the content reaches the panel's edges.
            panel.setPadding(0, 0, 0, 0);
        }

        dialog.setContentView(root);
        dialog.setCancelable(builder.mCancelable);
        // The back key and a touch outside follow the same flag.
        dialog.setCanceledOnTouchOutside(builder.mCancelable);
        dialog.setOnCancelListener(d -> {
            if (builder.mOnCancelListener != null) {
                builder.mOnCancelListener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent window background, so only the layout's panel is drawn and a
            // content-only modal shows no frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width, and only as tall as the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (builder.mDarkBackground) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                // Cleared explicitly, because dialog themes normally dim what lies behind.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        // Runs once, after the content view is attached and the dialog is set up. It is skipped
        // when no content view was given.
        if (builder.mOnBindViewListener != null && contentView != null) {
            builder.mOnBindViewListener.onBindView(contentView);
        }
        return dialog;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Shows the modal.
     *
     * @param view any view of the caller; the dialog does not depend on it
     * @return this modal
     */
    public CJHModal show(View view) {
        // Showing on an Activity that has finished fails with a WindowManager.BadTokenException.
        mDialog.show();
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * Asks a question with the default cancel and confirm buttons.
     */
    public static void showAlert(View view, String title, String message, Callback callback) {
        // The view's Context hosts the dialog, so the view must belong to an Activity.
        Context context = view.getContext();
        showAlert(view, title, message, context.getString(R.string.cjh_modal_cancel),
                context.getString(R.string.cjh_modal_confirm), callback);
    }

    /**
     * Asks a question with the given button texts. The confirm button calls onConfirm, the cancel
     * button onCancel(false), and a cancel by the back key or a touch outside onCancel(true).
     */
    public static void showAlert(View view, String title, String message, String cancelText, String okText,
                                 Callback callback) {
        Builder builder = newBuilder(view.getContext())
                .withDarkBackground()
                .setTitle(title)
                .setInfo(message)
                .setConfirmText(okText)
                .cancelable(true);
        // Set directly, because Builder has no public setter for the cancel text.
        builder.mCancelText = cancelText;
        if (callback != null) {
            builder.onConfirm(callback::onConfirm)
                    .onCancel(() -> callback.onCancel(true));
            // The cancel button reports false; the back key or a touch outside reports true.
            builder.mOnCancelButtonListener = () -> callback.onCancel(false);
        }
        builder.build().show(view);
    }

    /**
     * Shows a notice with a single acknowledging button; a null callback is allowed.
     */
    public static void showNotice(View view, String title, String message, Callback callback) {
        // No cancel text is set, so only the acknowledging button shows.
        Builder builder = newBuilder(view.getContext())
                .withDarkBackground()
                .setTitle(title)
                .setInfo(message)
                .setConfirmText(view.getContext().getString(R.string.cjh_modal_known))
                .cancelable(true);
        // Without a callback, the modal still closes on a tap, the back key or a touch outside.
        if (callback != null) {
            builder.onConfirm(callback::onConfirm)
                    .onCancel(() -> callback.onCancel(true));
        }
        builder.build().show(view);
    }

    public static class Builder {
        final Context mContext;
        @LayoutRes
        int mContentLayout;
        View mContentView;
        boolean mDarkBackground = false;
        /**
         * True by default: the back key and a touch outside close the modal unless
         * cancelable(false) is called.
         */
        boolean mCancelable = true;
        CharSequence mTitle;
        CharSequence mInfo;
        CharSequence mConfirmText;
        CharSequence mCancelText;
        OnBindViewListener mOnBindViewListener;
        OnConfirmListener mOnConfirmListener;
        OnCancelListener mOnCancelListener;
        OnCancelListener mOnCancelButtonListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setContentView(@LayoutRes int layout) {
            // Each content setter clears the other source, so the last call wins.
            mContentLayout = layout;
            mContentView = null;
            return this;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            mContentLayout = 0;
            return this;
        }

        /**
         * Dims what lies behind the modal; without it the background stays as it is.
         */
        public Builder withDarkBackground() {
            mDarkBackground = true;
            return this;
        }

        /**
         * Whether the back key or a touch outside closes the modal; true unless set.
         */
        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            // The text is read from the builder's Context at once; an unknown id throws
            // Resources.NotFoundException.
            return setTitle(mContext.getText(title));
        }

        public Builder setInfo(CharSequence info) {
            mInfo = info;
            return this;
        }

        public Builder setInfo(@StringRes int info) {
            return setInfo(mContext.getText(info));
        }

        public Builder setConfirmText(CharSequence confirmText) {
            mConfirmText = confirmText;
            return this;
        }

        public Builder setConfirmText(@StringRes int confirmText) {
            return setConfirmText(mContext.getText(confirmText));
        }

        /**
         * Called once at build with the content view, to fill it and bind its listeners.
         */
        public Builder onBindView(OnBindViewListener listener) {
            mOnBindViewListener = listener;
            return this;
        }

        /**
         * Called when the confirm button is tapped, after the modal is dismissed.
         */
        public Builder onConfirm(OnConfirmListener listener) {
            mOnConfirmListener = listener;
            return this;
        }

        /**
         * Called when the modal is cancelled by the back key or a touch outside; not on dismiss.
         */
        public Builder onCancel(OnCancelListener listener) {
            mOnCancelListener = listener;
            return this;
        }

        public CJHModal build() {
            // true: the confirm button dismisses the modal before its listener runs.
            return new CJHModal(this, true);
        }
    }

    public interface OnBindViewListener {
        void onBindView(View contentView);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Answer of showAlert and showNotice.
     */
    public interface Callback {
        void onConfirm();

        /**
         * @param isOutSideCancel true when cancelled by the back key or a touch outside, false when
         *                        by the cancel button
         */
        void onCancel(boolean isOutSideCancel);
    }
}
