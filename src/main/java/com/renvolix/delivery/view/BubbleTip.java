/*
 * A layout holding a text bubble with a close icon that reports clicks to a callback given with
 * the text.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;

public class BubbleTip extends RelativeLayout {
    private Context context;
    @BindView(R.id.id_img_close)
    ImageView imgClose;
    @BindView(R.id.id_tv_content)
    TextView tvContent;
    private CloseCallBack closeCallBack;

    public BubbleTip(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public BubbleTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        // Inflates straight into this layout and binds with the returned root, which is this view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bubble_tip, this);
        ButterKnife.bind(view);
    }

    @OnClick(R.id.id_img_close)
    void onClick(View view) {
        // Closing only notifies the callback; hiding the bubble is up to the caller.
        if (view.getId() == R.id.id_img_close) {
            if (null != closeCallBack) {
                closeCallBack.close();
            }

        }
    }

    /**
     * Keeps any callback set earlier.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setContent(String content, CloseCallBack closeCallBack) {
        tvContent.setText(content);
        this.closeCallBack = closeCallBack;
    }

    public interface CloseCallBack {
        void close();
    }
}
