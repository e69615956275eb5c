// Stand-in for the TakePhoto library (org.devio.takephoto, not served here). The app starts no
// pick through TakePhoto (its pictures come from its own picker), so this keeps the compress
// settings and saved state and has no result of its own to take in onActivityResult.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;

public class TakePhotoImpl implements TakePhoto {

    private static final String KEY_COMPRESS_CONFIG = "compressConfig";
    private static final String KEY_SHOW_COMPRESS_DIALOG = "showCompressDialog";

    private final Activity mActivity;
    private final TakeResultListener mListener;
    private CompressConfig mCompressConfig;
    private boolean mShowCompressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCompressConfig = (CompressConfig) savedInstanceState.getSerializable(KEY_COMPRESS_CONFIG);
            mShowCompressDialog = savedInstanceState.getBoolean(KEY_SHOW_COMPRESS_DIALOG);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_COMPRESS_CONFIG, mCompressConfig);
        outState.putBoolean(KEY_SHOW_COMPRESS_DIALOG, mShowCompressDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request of TakePhoto's own is ever started, so every result belongs to the activity.
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        mCompressConfig = config;
        mShowCompressDialog = showCompressDialog;
    }
}
