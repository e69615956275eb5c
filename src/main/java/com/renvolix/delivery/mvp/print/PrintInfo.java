package com.renvolix.delivery.mvp.print;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * Content for one printed receipt: the ordered lines plus the optional images and codes around
 * them.
 */
public class PrintInfo implements Serializable {

    private String signImg;

    private String signResCtzsQrCode;

    /**
     * The only field that is not a String or a List. It is set and read only through its own
     * accessors.
     */
    private Bitmap bitmap;

    /**
     * Print order follows list order. No copy is made, so later changes to the caller's list show
     * up here.
     */
    private List<PrintLineInfo> printLineInfoList;

    private String signBottomContent;

    /**
     * Stored and returned unchanged, with no check on its form.
     */
    private String wxCtXcxSkm;


    public String getWxCtXcxSkm() {
        return wxCtXcxSkm;
    }

    public void setWxCtXcxSkm(String wxCtXcxSkm) {
        this.wxCtXcxSkm = wxCtXcxSkm;
    }

    public String getSignResCtzsQrCode() {
        return signResCtzsQrCode;
    }

    public void setSignResCtzsQrCode(String signResCtzsQrCode) {
        this.signResCtzsQrCode = signResCtzsQrCode;
    }

    public String getSignBottomContent() {
        return signBottomContent;
    }

    public void setSignBottomContent(String signBottomContent) {
        this.signBottomContent = signBottomContent;
    }

    public List<PrintLineInfo> getPrintLineInfoList() {
        return printLineInfoList;
    }

    public void setPrintLineInfoList(List<PrintLineInfo> printLineInfoList) {
        this.printLineInfoList = printLineInfoList;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

}
