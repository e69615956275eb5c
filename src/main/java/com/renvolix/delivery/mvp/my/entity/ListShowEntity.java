package com.renvolix.delivery.mvp.my.entity;

import com.renvolix.delivery.base.BaseEntity;

/**
 * Describes one display row: left, right and tip icons as ints, content text with a contentColor,
 * a notice, showLine and showBlock flags, and an OnItemClickListener callback. A row is built
 * either with the five-argument constructor or empty and then filled through setters. Nothing is
 * validated.
 */
public class ListShowEntity extends BaseEntity<ListShowEntity> {
    private int leftIcon;
    private int rightIcon;
    private String content;
    private String notice;
    private boolean showLine;
    private boolean showBlock;
    /**
     * The callback is public as well as reachable through its getter and setter, so it can be
     * replaced directly. It may be null, so check it before invoking it.
     */
    public OnItemClickListener onItemClickListener;
    private int contentColor;
    private int tipIcon;

    public int getTipIcon() {
        return tipIcon;
    }

    public void setTipIcon(int tipIcon) {
        this.tipIcon = tipIcon;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    /**
     * This constructor sets only leftIcon, content, showLine, showBlock and the listener.
     * rightIcon, tipIcon and contentColor stay 0, and notice stays null, until their setters are
     * called.
     */
    public ListShowEntity(int leftIcon, String content, boolean showLine, boolean showBlock, OnItemClickListener onItemClickListener) {
        this.leftIcon = leftIcon;
        this.content = content;
        this.showLine = showLine;
        this.showBlock = showBlock;
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    /**
     * The no-argument constructor leaves every field at its default: ints 0, booleans false, and
     * the strings and listener null.
     */
    public ListShowEntity(){}

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public boolean isShowBlock() {
        return showBlock;
    }

    public void setShowBlock(boolean showBlock) {
        this.showBlock = showBlock;
    }

    /**
     * This single-method interface takes no arguments and returns nothing, so a lambda can supply
     * it. The handler gets no row data, so it must capture anything it needs.
     */
    public interface OnItemClickListener{
        void onItemClickListener();
    }
}
