/*
 * Holds what a signed print needs: signature and QR strings, footer text, the rows to print and an
 * optional Bitmap. Bitmap cannot go through default serialization, so the field is transient.
 * writeObject and readObject add it by hand after the default fields, as a length followed by PNG
 * bytes.
 */
package com.renvolix.delivery.mvp.print;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class PrintInfo implements Serializable {

    private String signImg;

    private String signResCtzsQrCode;

    /**
     * defaultWriteObject never writes this field; it survives serialization only through the
     * custom methods below.
     */
    private transient Bitmap bitmap;

    private List<PrintLineInfo> printLineInfoList;

    private String signBottomContent;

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

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // -1 marks a missing bitmap, and readObject then skips the read and leaves the field null.
        if (bitmap == null) {
            out.writeInt(-1);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored. A 2048-byte result is written as the
        // int 2048 followed by those 2048 bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads in the same order writeObject wrote. readFully waits for exactly length bytes and
        // throws EOFException if the stream ends early, and decodeByteArray yields null for bytes
        // it cannot decode.
        int length = in.readInt();
        if (length >= 0) {
            byte[] data = new byte[length];
            in.readFully(data);
            bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        }
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

}
