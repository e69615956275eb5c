/*
 * Provides a number stepper with minus and plus buttons, an editable field and a read-only text
 * that mirrors it, keeping an int within mMinNumber..mMaxNumber. A button tap steps by one through
 * setNumberInternal(int, boolean), which rejects out-of-range values, rewrites both texts and
 * notifies the listener. Typed text goes through the watcher, which clamps or trims it and calls
 * setNumberInternal(int), which leaves the field's text as typed. updateButtonIcon picks the
 * enabled or disabled icon for each button from the current value against the range. setEditable
 * switches between the field and the read-only text.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.util.ToastUtils;

public class NumberEditor extends FrameLayout {

    public static final int RANGE_MAX = 999999;
    public static final int RANGE_MIN = 0;

    @BindView(R.id.button_minus)
    ImageView mButtonMinus;
    @BindView(R.id.button_plus)
    ImageView mButtonPlus;
    @BindView(R.id.number)
    AppCompatEditText mInput;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Starts at -1, outside the default range, so with default bounds the first valid value always
     * differs from it and passes the equality check in setNumberInternal(int).
     */
    private int mNumber = -1;

    private int mMinNumber = RANGE_MIN;
    private int mMaxNumber = RANGE_MAX;

    private OnNumberChangedListener mOnNumberChangedListener;


    public NumberEditor(Context context) {
        this(context, null);
    }

    public NumberEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberEditor(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.c_num_editor, this);
        ButterKnife.bind(this);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps only digits and minus signs, so "1a2" becomes "12"; text like "1-2"
                // survives, makes parseInt throw, and the catch sets 0.
                String input = editable.toString().replaceAll("[^-0-9]", "");
                try {
                    // 输入值为空时按0处理
                    input = input.isEmpty() ? "0" : input;
                    int num = Integer.parseInt(input);

                    if (num < mMinNumber) {
                        // Rewriting the text below the minimum runs this watcher again, and the
                        // second pass accepts the minimum.
                        mInput.setText(mMinNumber + "");
                        tvNum.setText(mMinNumber + "");
                        return;
                    } else if (num > mMaxNumber) {//超过最大值
                        // Drops the last typed character; with max 999999, typing a seventh digit
                        // into "999999" gives 9999999, which is trimmed back to "999999".
                        editable.delete(editable.length() - 1, editable.length());
                        mInput.setText(editable);
                        tvNum.setText(editable);
                        ToastUtils.alertMessage(context, "最大支持5位数");
                        return;
                    } else {
                        // num is already in range here; the one-argument setter updates the value
                        // without rewriting the text under the cursor.
                        setNumberInternal(Math.max(mMinNumber, Math.min(mMaxNumber, num)));
                    }

                } catch (Exception e) {
                    // error, reset value
                    setNumberInternal(0);
                }
            }
        });

    }

    @OnClick({R.id.button_minus, R.id.button_plus})
    public void onClick(View view) {
        // Steps by one from the current value; a step outside the range is rejected by isValid, so
        // the value stops at each end, and from the initial -1 only plus works.
        switch (view.getId()) {
            case R.id.button_minus:
                setNumberInternal(mNumber - 1, true);
                break;
            case R.id.button_plus:
                setNumberInternal(mNumber + 1, true);
                break;
        }
    }

    public void setNumber(int number) {
        // Clamps the value, so with range 0..10 a call with 15 gives 10. The listener is not told
        // about changes made through this method.
        number = number < mMinNumber ? mMinNumber : number > mMaxNumber ? mMaxNumber : number;
        setNumberInternal(number, false);
    }

    /**
     * The current value is not moved into the new range; only the button icons are refreshed.
     */
    public void setRange(int min, int max) {
        mMinNumber = min;
        mMaxNumber = max;
        updateButtonIcon();
    }

    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        mOnNumberChangedListener = listener;
    }

    public void setEditable(boolean isEditable) {
        // Hidden buttons use INVISIBLE and keep their space, while the field and the read-only
        // text use GONE and replace each other.
        mButtonMinus.setVisibility(isEditable ? VISIBLE : INVISIBLE);
        mButtonPlus.setVisibility(isEditable ? VISIBLE : INVISIBLE);
        mInput.setVisibility(isEditable ? VISIBLE : GONE);
        tvNum.setVisibility(isEditable ? GONE : VISIBLE);
    }

    private boolean isValid(int number) {
        return number >= mMinNumber && number <= mMaxNumber;
    }

    private void setNumberInternal(int number, boolean callback) {
        if (!isValid(number)) {
            return;
        }
        mNumber = number;
        // Set number to input
        String numberStr = String.valueOf(number);
        // Zero is shown as empty text, not "0".
        if (number == 0) {
            mInput.setText(null);
            tvNum.setText(null);
        } else {
            mInput.setText(numberStr);
            tvNum.setText(numberStr);
            // Puts the cursor at the end so further typing appends digits.
            mInput.setSelection(numberStr.length());
        }
        updateButtonIcon();
        if (callback && mOnNumberChangedListener != null) {
            mOnNumberChangedListener.onNumberChanged(mNumber);
        }
    }

    private void setNumberInternal(int number) {
        if (!isValid(number)) {
            return;
        }
        // Skips a repeat value, so the watcher run caused by setText in the two-argument setter
        // does not notify the listener a second time.
        if (mNumber == number) {
            return;
        }
        mNumber = number;
        mInput.setSelection(mInput.getText().toString().length());
        updateButtonIcon();
        if (mOnNumberChangedListener != null) {
            mOnNumberChangedListener.onNumberChanged(mNumber);
        }
    }

    private void updateButtonIcon() {
        // Each button shows its active icon while a step in its direction can still succeed; at 0
        // with min 0, minus shows the other icon.
        mButtonMinus.setImageResource(
                mNumber > mMinNumber ? R.mipmap.jianshao1_18 : R.mipmap.jianshao2_18);
        mButtonPlus.setImageResource(
                mNumber < mMaxNumber ? R.mipmap.zengjia1_18 : R.mipmap.zengjia2_18);
    }


    public interface OnNumberChangedListener {
        void onNumberChanged(int number);
    }

}
