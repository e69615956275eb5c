package com.renvolix.common.widget;

import android.content.Context;

import androidx.annotation.LayoutRes;

/**
 * A CJHModal whose confirm button does not close it: the confirm listener runs with the modal
 * still open and dismisses it itself once the input is acceptable.
 */
public class MyCJHModal extends CJHModal {

    MyCJHModal(CJHModal.Builder builder) {
        // false: a confirm tap leaves the modal open, and the listener must call dismiss itself.
        super(builder, false);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder extends CJHModal.Builder {

        Builder(Context context) {
            super(context);
        }

        /**
         * These overrides narrow the return type, so a chained call keeps MyCJHModal.Builder as
         * its static type.
         */
        @Override
        public Builder setContentView(@LayoutRes int layout) {
            super.setContentView(layout);
            return this;
        }

        @Override
        public Builder onBindView(OnBindViewListener listener) {
            super.onBindView(listener);
            return this;
        }

        @Override
        public Builder setConfirmText(CharSequence confirmText) {
            super.setConfirmText(confirmText);
            return this;
        }

        /**
         * Called when the confirm button is tapped; the modal stays open.
         */
        @Override
        public Builder onConfirm(OnConfirmListener listener) {
            super.onConfirm(listener);
            return this;
        }

        @Override
        public MyCJHModal build() {
            // An inherited setter that is not overridden here, such as setTitle, makes the chain's
            // static type CJHModal.Builder. build still dispatches here at run time.
            return new MyCJHModal(this);
        }
    }
}
