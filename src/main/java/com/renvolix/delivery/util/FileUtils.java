package com.renvolix.delivery.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

/**
 * Bitmap helpers for sharing a screen area and for the signature pictures.
 */
public class FileUtils {

    /**
     * Signatures are uploaded turned by -90 degrees (see SignatureView.save); this turns a stored
     * one back upright for display.
     */
    private static final int SIGNATURE_DISPLAY_DEGREES = 90;

    /**
     * Draws the view as it is laid out, on white, into a new bitmap. The view must have been
     * measured and laid out.
     */
    public static Bitmap view2Bitmap(View view) {
        // createBitmap throws for a zero width or height, which is what a view gives before it is
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent, so any area the view does not draw would stay
        // transparent without this white fill.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A stored signature turned upright for display; null stays null.
     */
    public static Bitmap rotaSignature(Bitmap bitmap) {
        return rotaSignature(bitmap, SIGNATURE_DISPLAY_DEGREES);
    }

    /**
     * A copy of the bitmap turned by degrees (clockwise for positive values); null stays null.
     */
    public static Bitmap rotaSignature(Bitmap bitmap, int degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Turning by 90 swaps the sides: a 300x100 bitmap comes back 100x300. The last argument
        // asks for filtering, which smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
