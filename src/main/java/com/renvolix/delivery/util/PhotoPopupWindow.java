/*
 * Bottom popup that offers camera capture, gallery pick or cancel for an image that will be
 * cropped square. Init computes one output file URI and one CropOptions up front, inflates the
 * layout and wires the buttons. Camera and gallery clicks hand both values to the
 * OnPicSelectClickListener given at construction, which does the actual capture.
 * setUseDefaultListener can be called afterwards to reveal a default-image option, since it relies
 * on the view Init has inflated.
 */
package com.renvolix.delivery.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.renvolix.delivery.R;

import java.io.File;

import org.devio.takephoto.model.CropOptions;

public class PhotoPopupWindow extends PopupWindow {
    private static final String TAG = "PhotoPopupWindow";

    private Context mContext;
    private View.OnClickListener mUseDefaultListener;
    private OnPicSelectClickListener onPicSelectClickListener;
    private View mView;
    public PhotoPopupWindow(Context context,OnPicSelectClickListener listener) {
        super(context);
        mContext = context;
        onPicSelectClickListener=listener;
        Init();
    }

    public interface OnPicSelectClickListener{
        void OnCameraClick(Uri uri, CropOptions cropOptions);
        void OnPhotoClick(Uri uri, CropOptions cropOptions);
    }

    /**
     * Shows the hidden default-image row, turns the camera button background white and routes the
     * default button's clicks to the given listener; it needs mView, so it works only after the
     * constructor has run.
     */
    public void setUseDefaultListener(View.OnClickListener useDefaultListener) {
        mUseDefaultListener = useDefaultListener;
        mView.findViewById(R.id.use_default_box).setVisibility(View.VISIBLE);
        mView.findViewById(R.id.icon_btn_camera).setBackgroundColor(Color.WHITE);
        mView.findViewById(R.id.icon_btn_default).setOnClickListener(useDefaultListener);
    }

    private void Init() {
        Uri uri;
        int screenLength;
        File file;
        // On API 30 and later the target is a fixed file name in an app-named folder under the
        // public Pictures directory, created if missing, so every capture reuses one path; earlier
        // versions use a timestamp-named file in the external cache directory.
        if(Build.VERSION.SDK_INT>=30){
            String picturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            file = new File(picturePath,mContext.getResources().getString(R.string.appName)+"/CJTP.png");
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
        }else{
            file = new File(mContext.getExternalCacheDir(),System.currentTimeMillis()+".png");
        }
        uri = Uri.fromFile(file);
        // Crop output is a square of the shorter screen side, e.g. 1080 for a 1080 by 2340
        // display.
        screenLength = Math.min(mContext.getResources().getDisplayMetrics().widthPixels,mContext.getResources().getDisplayMetrics().heightPixels);

        final CropOptions cropOptions = new CropOptions.Builder().setOutputX(screenLength).setOutputY(screenLength).setWithOwnCrop(false).create();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.pop_item, null);
        Button btnCamera = (Button) mView.findViewById(R.id.icon_btn_camera);
        Button btnPhoto = (Button) mView.findViewById(R.id.icon_btn_select);
        Button btnCancel = (Button) mView.findViewById(R.id.icon_btn_cancel);
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks do not dismiss the popup, which is left to the listener, and a null
                // listener makes the button do nothing.
                if(onPicSelectClickListener!=null){
                    onPicSelectClickListener.OnPhotoClick(uri,cropOptions);
                }
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(onPicSelectClickListener!=null){
                    onPicSelectClickListener.OnCameraClick(uri,cropOptions);
                }
            }

        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });


        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Releasing a touch above the top of the ll_pop panel dismisses the popup, so taps in the
        // area above the panel act as cancel.
        mView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = mView.findViewById(R.id.ll_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch that reaches this view is consumed, including touches inside the
                // panel region.
                return true;
            }
        });
    }
}
