// Stand-in for the iboxpay POS printer SDK (com.iboxpay.print, not served here): how a text line
// is printed, its width and height scale.
package com.iboxpay.print.model;

public class CharacterParams {

    private final int widthScale;
    private final int heightScale;

    public CharacterParams(int widthScale, int heightScale) {
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    public int getWidthScale() {
        return widthScale;
    }

    public int getHeightScale() {
        return heightScale;
    }
}
