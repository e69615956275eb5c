/*
 * Describes one printed row: a title, content and last content, plus the flags simpleContent,
 * isBold, threeRow and showImg, with an image string in signImg. Each constructor fills a
 * different subset and leaves the rest null or false. The string getters turn null into an empty
 * string, so callers can use them directly.
 */
package com.renvolix.delivery.mvp.print;

import java.io.Serializable;

public class PrintLineInfo implements Serializable {

    private String title;

    private String content;

    private String lastContent;

    private boolean simpleContent;

    private boolean isBold;

    private boolean showImg;

    private String signImg;

    private boolean threeRow;

    /**
     * simpleContent has no setter, so only the five-argument constructor can make it true.
     */
    public boolean isSimpleContent() {
        return simpleContent;
    }

    public boolean isShowImg() {
        return showImg;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public boolean isThreeRow() {
        return threeRow;
    }


    public void setThreeRow(boolean threeRow) {
        this.threeRow = threeRow;
    }


    /**
     * Returns an empty string instead of null, as getTitle and getContent do. For example, new
     * PrintLineInfo("Total", true).getLastContent() is "" rather than null.
     */
    public String getLastContent() {
        if (lastContent == null) {
            return "";
        }
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public PrintLineInfo() {
    }

    public PrintLineInfo(String title) {
        this.title = title;
    }

    /**
     * Leaves title and content null, so a row built for an image still reports empty text from its
     * getters.
     */
    public PrintLineInfo(boolean showImg, String signImg) {
        this.signImg = signImg;
        this.showImg = showImg;
    }

    public PrintLineInfo(String title, String content, String lastContent, boolean simpleContent, boolean isBold) {
        this.title = title;
        this.content = content;
        this.lastContent = lastContent;
        this.simpleContent = simpleContent;
        this.isBold = isBold;
    }

    public PrintLineInfo(String title, boolean isBold) {
        this.title = title;
        this.isBold = isBold;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

}
