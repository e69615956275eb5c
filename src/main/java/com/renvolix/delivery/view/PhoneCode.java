/*
 * Collects a four-character verification code. An EditText receives the input, and four text views
 * with underline views display it. The text watcher moves each typed character into codes until
 * four are stored, clears the field and redraws. The delete key removes the last stored character.
 * showCode colours the underline of each filled slot with the focus colour and the rest with the
 * default colour, then calls callBack, which reports onSuccess with the joined code at four
 * characters and onInput otherwise.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {
    @BindView(R.id.tv_code1)
    TextView tv_code1;
    @BindView(R.id.tv_code2)
    TextView tv_code2;
    @BindView(R.id.tv_code3)
    TextView tv_code3;
    @BindView(R.id.tv_code4)
    TextView tv_code4;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * Read from the view's resources during field initialisation, before the constructor body
     * runs.
     */
    int color_default = getResources().getColor(R.color.text_hint);
    int color_focus = getResources().getColor(R.color.text_main);

    private Context context;
    //已输入的验证码字符
    private List<String> codes = new ArrayList<>();
    //输入监听
    private OnInputListener onInputListener;

    private InputMethodManager imm;


    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public PhoneCode(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        loadView();
    }

    /**
     * 加载布局
     */
    private void loadView() {
        imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        // Inflating with this as the root attaches the layout and returns this view, so binding on
        // the result fills this object's fields.
        ButterKnife.bind(view);
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also ends the extra watcher run caused by the setText("") call below.
                if (editable == null || editable.length() <= 0)
                    return;

                char[] chars = editable.toString().toCharArray();
                // Pasting "123456" into an empty code stores 1, 2, 3 and 4 and drops the rest;
                // with four stored, new characters are ignored.
                for (char c : chars) {
                    if (codes.size() == 4)
                        break;
                    codes.add(String.valueOf(c));
                }
                // Clearing the field means each edit delivers only new characters, and the delete
                // key always meets an empty field.
                et_code.setText("");
                showCode();
            }
        });
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Deletion acts only on ACTION_DOWN, so one press removes one character, and the
                // event is consumed only when a character was removed.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    //显示文本
    private void showCode() {

        // The cases cover every size the list can have, from 0 to 4.
        switch (codes.size()) {
            case 0:
                v1.setBackgroundColor(color_default);
                v2.setBackgroundColor(color_default);
                v3.setBackgroundColor(color_default);
                v4.setBackgroundColor(color_default);
                tv_code1.setText("");
                tv_code2.setText("");
                tv_code3.setText("");
                tv_code4.setText("");
                break;
            case 1:
                v1.setBackgroundColor(color_focus);
                v2.setBackgroundColor(color_default);
                v3.setBackgroundColor(color_default);
                v4.setBackgroundColor(color_default);
                tv_code1.setText(codes.get(0));
                tv_code2.setText("");
                tv_code3.setText("");
                tv_code4.setText("");
                break;
            case 2:
                v1.setBackgroundColor(color_focus);
                v2.setBackgroundColor(color_focus);
                v3.setBackgroundColor(color_default);
                v4.setBackgroundColor(color_default);
                tv_code1.setText(codes.get(0));
                tv_code2.setText(codes.get(1));
                tv_code3.setText("");
                tv_code4.setText("");
                break;
            case 3:
                v1.setBackgroundColor(color_focus);
                v2.setBackgroundColor(color_focus);
                v3.setBackgroundColor(color_focus);
                v4.setBackgroundColor(color_default);
                tv_code1.setText(codes.get(0));
                tv_code2.setText(codes.get(1));
                tv_code3.setText(codes.get(2));
                tv_code4.setText("");
                break;
            case 4:
                v1.setBackgroundColor(color_focus);
                v2.setBackgroundColor(color_focus);
                v3.setBackgroundColor(color_focus);
                v4.setBackgroundColor(color_focus);
                tv_code1.setText(codes.get(0));
                tv_code2.setText(codes.get(1));
                tv_code3.setText(codes.get(2));
                tv_code4.setText(codes.get(3));
                break;
        }

        //回调
        callBack();
    }

    private void callBack() {
        if (onInputListener == null)
            return;
        // onSuccess fires on each redraw with four characters, and onInput fires on any redraw
        // with fewer, including after a delete or clearPhoneCode.
        if (codes.size() == 4) {
            onInputListener.onSuccess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    //输入回调
    public interface OnInputListener {
        //完成
        void onSuccess(String code);

        //输入中
        void onInput();
    }

    //设置监听
    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    //获取验证码
    public String getPhoneCode() {
        // Joins the stored characters in entry order, so fewer than four gives a shorter code.
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : codes) {
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }

    //清空验证码
    public void clearPhoneCode() {
        // The redraw also reports onInput to the listener.
        codes.clear();
        showCode();
    }


}
