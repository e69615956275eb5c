// Stand-in for the iboxpay POS printer SDK (com.iboxpay.print, not served here): one item of a
// print job, a text with its CharacterParams or an image with its GraphParams.
package com.iboxpay.print.model;

import android.graphics.Bitmap;

public class PrintItemJobInfo {

    private final String text;
    private final CharacterParams characterParams;
    private final Bitmap bitmap;
    private final GraphParams graphParams;

    public PrintItemJobInfo(String text, CharacterParams characterParams) {
        this.text = text;
        this.characterParams = characterParams;
        this.bitmap = null;
        this.graphParams = null;
    }

    public PrintItemJobInfo(Bitmap bitmap, GraphParams graphParams) {
        this.text = null;
        this.characterParams = null;
        this.bitmap = bitmap;
        this.graphParams = graphParams;
    }

    /** The text, null for an image. */
    public String getText() {
        return text;
    }

    public CharacterParams getCharacterParams() {
        return characterParams;
    }

    /** The image, null for a text. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public GraphParams getGraphParams() {
        return graphParams;
    }
}
