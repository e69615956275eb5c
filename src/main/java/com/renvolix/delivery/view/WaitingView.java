package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renvolix.delivery.R;

/**
 * A full-size overlay that starts hidden, holds the waiting_view layout and takes clicks while
 * visible. show and hide switch visibility together with a flag that isShowing reports.
 */
public class WaitingView extends LinearLayout {
    private Context context;
    /**
     * Set only by show and hide, so direct setVisibility calls leave it out of step with the real
     * visibility.
     */
    private boolean isShow;
    public WaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public WaitingView(Context context) {
        this(context, null);
    }

    private void init() {
        setVisibility(View.GONE);
        // Swallow clicks so they don't reach the views underneath
        setOnClickListener(v -> {

        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflated without a parent, then added with MATCH_PARENT params so it fills this layout.
        LinearLayout linearLayout = (LinearLayout) inflate(context,
                R.layout.waiting_view, null);

        addView(linearLayout, params);
    }

    public void show(){
        setVisibility(View.VISIBLE);
        isShow = true;
    }

    public void hide(){
        setVisibility(View.GONE);
        isShow = false;
    }

    public boolean isShowing(){
        return isShow;
    }
}
