package com.renvolix.delivery.mvp.my.restaurant.entity;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.mvp.my.restaurant.callBack.RestItemOnClick;

import java.io.Serializable;

/**
 * Describes one row of a restaurant detail list, in one of two shapes. The viewType constructors
 * pair a viewType with a RestaurantEntity source, optionally with a click callback or a showBind
 * flag, and leave every text field null. The text constructors fill title, subTitle, content and
 * hintContent plus layout flags and the callback, leaving viewType at 0 and source null. Every
 * field except type has a setter, so a row built by either shape can be changed afterwards.
 */
public class RestDetailEntity extends BaseEntity<RestDetailEntity> implements Serializable {
    private boolean isMust;
    /**
     * Starts at 0, so every row built by a text constructor has viewType 0. The viewType
     * constructors overwrite it.
     */
    private int viewType = 0;
    private RestaurantEntity source;
    /**
     * Callback stored with the row. This class only keeps and returns it and never calls it.
     */
    private RestItemOnClick itemOnClick;
    private boolean showRightIcon;
    private boolean showBind;
    private boolean changeColor;
    private boolean showDividerLine;
    private boolean showDividerBlock;
    private String title;
    private String subTitle;
    private String content;
    private String hintContent;
    /**
     * Stays 0 in the constructors that take no maxLength argument, so callers reading those rows
     * see 0.
     */
    private int maxLength;
    /**
     * Set only by the constructor whose first argument is type, and it has no setter. Rows built
     * any other way read 0.
     */
    private int type;

    /**
     * Leaves every field at its default: viewType, maxLength and type 0, booleans false, and
     * strings, source and callback null.
     */
    public RestDetailEntity() {

    }

    /**
     * Source row with no callback and showBind false.
     */
    public RestDetailEntity(int viewType, RestaurantEntity source) {
        this.viewType = viewType;
        this.source = source;
    }

    public RestDetailEntity(int viewType, RestaurantEntity source, RestItemOnClick itemOnClick) {
        this.viewType = viewType;
        this.source = source;
        this.itemOnClick = itemOnClick;
    }

    /**
     * Same as the two-argument form, but also sets showBind. itemOnClick stays null.
     */
    public RestDetailEntity(int viewType, RestaurantEntity source, boolean showBind) {
        this.viewType = viewType;
        this.source = source;
        this.showBind = showBind;
    }

    /**
     * The only constructor that sets type. Its booleans are positional, so swapping changeColor
     * and showRightIcon still compiles; check the order at each call site. isMust stays false
     * here.
     */
    public RestDetailEntity(int type, String title, String subTitle, String content, String hintContent,
                            boolean changeColor, boolean showRightIcon, boolean showDividerLine,
                            boolean showDividerBlock, int maxLength, RestItemOnClick itemOnClick) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.hintContent = hintContent;
        this.changeColor = changeColor;
        this.showRightIcon = showRightIcon;
        this.showDividerLine = showDividerLine;
        this.showDividerBlock = showDividerBlock;
        this.itemOnClick = itemOnClick;
        this.maxLength = maxLength;
    }

    /**
     * Same as the type constructor without type, so type stays 0 and isMust stays false.
     */
    public RestDetailEntity(String title, String subTitle, String content, String hintContent,
                            boolean changeColor, boolean showRightIcon, boolean showDividerLine,
                            boolean showDividerBlock, int maxLength, RestItemOnClick itemOnClick) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.hintContent = hintContent;
        this.changeColor = changeColor;
        this.showRightIcon = showRightIcon;
        this.showDividerLine = showDividerLine;
        this.showDividerBlock = showDividerBlock;
        this.itemOnClick = itemOnClick;
        this.maxLength = maxLength;
    }

    /**
     * Takes neither isMust nor maxLength, so maxLength stays 0 for rows built here.
     */
    public RestDetailEntity(String title, String subTitle, String content,
                            String hintContent, boolean changeColor, boolean showRightIcon,
                            boolean showDividerLine, boolean showDividerBlock, RestItemOnClick itemOnClick) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.hintContent = hintContent;
        this.changeColor = changeColor;
        this.showRightIcon = showRightIcon;
        this.showDividerLine = showDividerLine;
        this.showDividerBlock = showDividerBlock;
        this.isMust= isMust;
        this.itemOnClick = itemOnClick;
    }

    /**
     * Takes isMust between hintContent and changeColor. A call with five booleans and an int
     * resolves here, while four booleans and an int resolve to the constructor without isMust.
     */
    public RestDetailEntity(String title, String subTitle, String content, String hintContent,boolean isMust,
                            boolean changeColor, boolean showRightIcon, boolean showDividerLine,
                            boolean showDividerBlock, int maxLength, RestItemOnClick itemOnClick) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.hintContent = hintContent;
        this.isMust = isMust;
        this.changeColor = changeColor;
        this.showRightIcon = showRightIcon;
        this.showDividerLine = showDividerLine;
        this.showDividerBlock = showDividerBlock;
        this.itemOnClick = itemOnClick;
        this.maxLength = maxLength;
    }

    /**
     * Same arguments as the previous constructor minus maxLength, which therefore stays 0.
     */
    public RestDetailEntity(String title, String subTitle, String content,
                            String hintContent, boolean isMust, boolean changeColor, boolean showRightIcon,
                            boolean showDividerLine, boolean showDividerBlock, RestItemOnClick itemOnClick) {
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.hintContent = hintContent;
        this.changeColor = changeColor;
        this.showRightIcon = showRightIcon;
        this.showDividerLine = showDividerLine;
        this.showDividerBlock = showDividerBlock;
        this.isMust = isMust;
        this.itemOnClick = itemOnClick;
    }

    public int getType() {
        return type;
    }

    public boolean isShowBind() {
        return showBind;
    }

    public void setShowBind(boolean showBind) {
        this.showBind = showBind;
    }

    public boolean isMust() {
        return isMust;
    }

    /**
     * Setter named setMust for the isMust field, paired with the getter isMust().
     */
    public void setMust(boolean must) {
        isMust = must;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public RestaurantEntity getSource() {
        return source;
    }

    public void setSource(RestaurantEntity source) {
        this.source = source;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public RestItemOnClick getItemOnClick() {
        return itemOnClick;
    }

    public void setItemOnClick(RestItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public boolean isChangeColor() {
        return changeColor;
    }

    public void setChangeColor(boolean changeColor) {
        this.changeColor = changeColor;
    }

    public boolean isShowDividerLine() {
        return showDividerLine;
    }

    public void setShowDividerLine(boolean showDividerLine) {
        this.showDividerLine = showDividerLine;
    }

    public boolean isShowDividerBlock() {
        return showDividerBlock;
    }

    public void setShowDividerBlock(boolean showDividerBlock) {
        this.showDividerBlock = showDividerBlock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHintContent() {
        return hintContent;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public boolean isShowRightIcon() {
        return showRightIcon;
    }

    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
    }
}
