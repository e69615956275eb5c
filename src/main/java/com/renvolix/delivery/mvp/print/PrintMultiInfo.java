package com.renvolix.delivery.mvp.print;

/**
 * One label and its value, a cell of a receipt row; PrintsDetailsManager packs two or three of
 * them into one PrintLineInfo.
 */
public class PrintMultiInfo {

    /**
     * Both values are fixed at construction, and null is stored as given.
     */
    private String title;

    private String content;

    public PrintMultiInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
