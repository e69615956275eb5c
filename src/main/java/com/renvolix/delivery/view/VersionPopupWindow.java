/*
 * Shows a full-screen version-update prompt built from a VersionEntity. The constructors inflate
 * layout_version_dialog, fill in the notes and version label, and attach the button handlers;
 * showPopupWindowCenter then decides whether to display it. What Sure does depends on its current
 * label, which the second constructor and the brand branches of showPopupWindowCenter overwrite.
 * So the label set before the click decides whether Sure dismisses and calls back or only shows a
 * toast, while Cancel always dismisses.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

public class VersionPopupWindow extends PopupWindow {

    private Context mContext;
    private TextView mNotice;
    private TextView mSure;
    private TextView mCancel;
    private TextView mTvVersionCode;
    private View vPopupWindow;
    /**
     * Callback for Sure; may be null, in which case the click only dismisses the window.
     */
    private onItemClick mOnItemClick;
    private VersionEntity versionEntity;

    public interface onItemClick {
        void onSureClick();
    }

    /**
     * Leaves the Sure label as the layout defines it, unlike the other constructor, whose argument
     * order differs.
     */
    public VersionPopupWindow(Context context, onItemClick onItemClick, VersionEntity versionEntity) {
        this.mContext = context;
        this.mOnItemClick = onItemClick;
        this.versionEntity = versionEntity;
        LayoutInflater vInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vPopupWindow = vInflater.inflate(R.layout.layout_version_dialog, null, false);
        mNotice = vPopupWindow.findViewById(R.id.id_notice_tv);
        mTvVersionCode = vPopupWindow.findViewById(R.id.id_version_code);
        mSure = vPopupWindow.findViewById(R.id.id_sure);
        mCancel = vPopupWindow.findViewById(R.id.id_cancel);
        mNotice.setText(versionEntity.getContent());
        // The label is the version_name resource text followed directly by getVersionStr(), with
        // no separator added here.
        mTvVersionCode.setText(context.getString(R.string.version_name) + versionEntity.getVersionStr());
        this.setContentView(vPopupWindow);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside don't dismiss the window and it takes no focus, so closing goes through
        // its buttons.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.update();
        setPopupWindowOnClick();
    }

    /**
     * Same setup, but labels Sure with version_notice2, one of the two labels the click handler
     * treats as dismiss-and-callback.
     */
    public VersionPopupWindow(Context context, VersionEntity versionEntity, onItemClick onItemClick) {
        this.mContext = context;
        this.mOnItemClick = onItemClick;
        this.versionEntity = versionEntity;
        LayoutInflater vInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vPopupWindow = vInflater.inflate(R.layout.layout_version_dialog, null, false);
        mNotice = vPopupWindow.findViewById(R.id.id_notice_tv);
        mTvVersionCode = vPopupWindow.findViewById(R.id.id_version_code);
        mSure = vPopupWindow.findViewById(R.id.id_sure);
        mCancel = vPopupWindow.findViewById(R.id.id_cancel);
        mSure.setText(context.getString(R.string.version_notice2));
        mNotice.setText(versionEntity.getContent());
        mTvVersionCode.setText(context.getString(R.string.version_name) + versionEntity.getVersionStr());
        this.setContentView(vPopupWindow);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.update();
        setPopupWindowOnClick();
    }

    /**
     * 处理弹出显示内容点击事件
     */
    private void setPopupWindowOnClick() {
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the version_notice1 or version_notice2 label dismisses and calls back; any
                // other label shows the fixed toast message and keeps the window open.
                if (mSure.getText().toString().equals(mContext.getString(R.string.version_notice1))
                        || mSure.getText().toString().equals(mContext.getString(R.string.version_notice2))) {
                    dismiss();
                    if (null != mOnItemClick) {
                        mOnItemClick.onSureClick();
                    }
                } else {
                    ToastUtils.toastMessage(mContext, "请前往应用市场安装最新版");
                }
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 中间显示
     */
    public void showPopupWindowCenter(View parent) {
        // Ignored while already showing. On a device matching either brand check, the window
        // appears only if that brand's check-pass flag is true, and Sure is relabelled with the
        // fixed message, so pressing it runs the label check against that text. Other devices show
        // the window with the label unchanged.
        if (!isShowing()) {
            if (Utils.isSunMiDeviceBrand()) {
                if (versionEntity.isSmCheckPass()) {
                    mSure.setText("请前往应用市场安装最新版");
                    showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            } else if (Utils.isAlpsDeviceBrand()) {
                if (versionEntity.isAlpsCheckPass()) {
                    mSure.setText("请前往应用市场安装最新版");
                    showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            } else {
                showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        }
    }
}
