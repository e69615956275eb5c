package com.renvolix.delivery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.renvolix.delivery.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A pad to sign on with the finger. The strokes are drawn in black on a white bitmap of the view's
 * size, which can be cleared, read back or saved as a PNG file.
 */
public class SignatureView extends View {

    private static final String TAG = "SignatureView";
    /**
     * Saved signatures are turned this far, the way they are printed and stored.
     */
    private static final int SAVE_DEGREES = -90;

    private final Paint mPaint = new Paint();
    private final Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private float mLastX;
    private float mLastY;
    private StartPrintCallBack mStartPrintCallBack;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Default width of 10 px, which setPaintWidth can change.
        mPaint.setStrokeWidth(10);
    }

    /**
     * Told each time a stroke begins.
     */
    public void setStartPrintCallBack(StartPrintCallBack callBack) {
        mStartPrintCallBack = callBack;
    }

    /**
     * The stroke width in pixels, for the strokes drawn from now on.
     */
    public void setPaintWidth(int width) {
        // The paint is shared, so a stroke in progress is drawn and committed with the new width
        // too.
        mPaint.setStrokeWidth(width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap throws on a zero width or height, so the last bitmap is kept until a real
        // size comes.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mCacheBitmap;
        mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        mCacheCanvas.drawColor(Color.WHITE);
        // What was signed so far survives a size change.
        if (old != null) {
            // Drawn at the top-left corner without scaling. On shrinking, the part outside is cut
            // off; on growing, the new area stays white.
            mCacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCacheBitmap != null) {
            canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        }
        // The stroke in progress lives only in mPath until the finger lifts, so it is drawn over
        // the bitmap here.
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mStartPrintCallBack != null) {
                    mStartPrintCallBack.startPrint();
                }
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Quadratic segments through the midpoints keep the line smooth.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                // Example: from (0,0) to (10,20), the control point is (0,0) and the segment ends
                // at (5,10). The path lags half a step behind, and lineTo on UP closes that gap.
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(x, y);
                // Before the view has a size there is no bitmap, and the stroke is lost.
                if (mCacheCanvas != null) {
                    mCacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Consuming ACTION_DOWN is what makes the MOVE and UP events of the stroke arrive.
        return true;
    }

    /**
     * Wipes the signature.
     */
    public void clear() {
        mPath.reset();
        if (mCacheCanvas != null) {
            // Paints the same bitmap white, so a bitmap got from getSignBitMap is wiped too.
            mCacheCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * The signature as drawn, on white; null before the view has a size.
     */
    public Bitmap getSignBitMap() {
        // This is the live bitmap itself, so later strokes or clear change it.
        return mCacheBitmap;
    }

    /**
     * Writes the signature, turned by -90 degrees, as a PNG into the app's cache directory. Blocks,
     * so it may run off the main thread. Returns the file's path, or "" when it could not be
     * written.
     */
    public String save() {
        if (mCacheBitmap == null) {
            return "";
        }
        Bitmap bitmap = FileUtils.rotaSignature(mCacheBitmap, SAVE_DEGREES);
        // Each save makes a new time-stamped file. This class never deletes them.
        File file = new File(getContext().getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.d(TAG, "save failed", e);
            return "";
        }
    }

    public interface StartPrintCallBack {
        void startPrint();
    }
}
