// Stand-in for the yzq zxing scanner library (com.yzq.zxinglibrary, not served here; no camera
// is used). The code comes from the intent's STUB_SCAN_TEXT extra ("stub_scan_text") or,
// without it, is typed into a text field; it goes back as RESULT_OK with the text under
// CODED_CONTENT ("codedContent"). Back cancels.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    /** The scanned text in the result intent. */
    public static final String CODED_CONTENT = "codedContent";
    /** Stand-in only: a text to return as if it had been scanned. */
    public static final String STUB_SCAN_TEXT = "stub_scan_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent().getStringExtra(STUB_SCAN_TEXT);
        if (scanned != null) {
            returnCode(scanned);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText codeInput = new EditText(this);
        codeInput.setHint("输入条码内容");
        root.addView(codeInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String text = codeInput.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                returnCode(text);
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void returnCode(String text) {
        Intent data = new Intent();
        data.putExtra(CODED_CONTENT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
