/*
 * Represents one row of the letter-indexed list: constructors derive a full pinyin from the name
 * through Cn2Spell and take its first character, upper-cased, as the group letter, using "#" for
 * anything outside A to Z. compareTo puts lettered items first in pinyin order and "#" items last,
 * the order SortAdapter needs to find group starts.
 */
package com.renvolix.delivery.indexlistview;

import com.renvolix.delivery.util.Utils;

/**
 * 按拼音首字母排序的列表条目
 */
public class User implements Comparable<User> {
    private Integer id;
    private String headImg;
    private String name;//显示的数据
    private String pinyin;//全拼
    private String firstLetter;//拼音的首字母
    private Integer tbNum;
    private Integer state;
    private String simpleName;
    private boolean checkBoxState;
    private int iconImg;
    private Integer bindGzh;


    public Integer getBindGzh() {
        return bindGzh;
    }

    public void setBindGzh(Integer bindGzh) {
        this.bindGzh = bindGzh;
    }

    public int getIconImg() {
        return iconImg;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    /**
     * A missing state reads as -1 rather than null, so callers can compare it as an int.
     */
    public Integer getState() {
        return state==null?-1:state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getTbNum() {
        return tbNum;
    }

    public void setTbNum(Integer tbNum) {
        this.tbNum = tbNum;
    }

    public User() {
    }

    /**
     * Requires a name whose pinyin has at least one character, since substring(0, 1) throws on an
     * empty string; a pinyin starting with "z" gives "Z", one starting with a digit gives "#".
     */
    public User(String name) {
        this.name = name;
        pinyin = Cn2Spell.getPinYin(name);
        //截取第一个字符，并转换为大写字母类型
        firstLetter = pinyin.substring(0, 1).toUpperCase();
        //转换后判断第一个字符是否为字母，是：不处理，否：显示为#号
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
    }

    public boolean getCheckBoxState() {
        return checkBoxState;
    }

    public void setCheckBoxState(boolean checkBoxState) {
        this.checkBoxState = checkBoxState;
    }
    public User(String name,String headImg) {
        this.name = name;
        this.headImg = headImg;
        pinyin = Cn2Spell.getPinYin(name);
        //截取第一个字符，并转换为大写字母类型
        firstLetter = pinyin.substring(0, 1).toUpperCase();
        //转换后判断第一个字符是否为字母，是：不处理，否：显示为#号
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
    }
    public User(Integer id, String name, String headImg) {
        this.id = id;
        this.name = name;
        this.headImg = headImg;
        pinyin = Cn2Spell.getPinYin(name);
        //截取第一个字符，并转换为大写字母类型
        firstLetter = pinyin.substring(0, 1).toUpperCase();
        //转换后判断第一个字符是否为字母，是：不处理，否：显示为#号
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
        // name is replaced by Utils.getRestName only after pinyin and letter are taken from the
        // raw name, so sorting follows the given name while the replaced one is shown.
        this.name = Utils.getRestName(this.name);
    }
    public User(Integer id, String name, String headImg ,Integer state) {
        this.id = id;
        this.name = name;
        this.headImg = headImg;
        this.state = state;
        pinyin = Cn2Spell.getPinYin(name);
        //状态为0或2时不显示首字母
        if(state == 0 || state == 2){
            firstLetter = "" ;
        }else {
            //截取第一个字符，并转换为大写字母类型
            firstLetter = pinyin.substring(0, 1).toUpperCase();
            //转换后判断第一个字符是否为字母，是：不处理，否：显示为#号
            if (!firstLetter.matches("[A-Z]")) {
                firstLetter = "#";
            }
        }


        // Unlike the three-argument constructor, name stays as given and the Utils.getRestName
        // result goes to simpleName.
        this.simpleName = Utils.getRestName(this.name);

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    public String getHeadImg() {
        return headImg;
    }
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getName() {
        return name;

    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(User user) {
        // "#" against "A" returns 1, placing the "#" item after; two lettered or two "#" items
        // fall back to pinyin order ignoring case.
        if (this.firstLetter.equals("#") && !user.getFirstLetter().equals("#")) {
            return 1;
        } else if (!this.firstLetter.equals("#") && user.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return this.pinyin.compareToIgnoreCase(user.getPinyin());
        }
    }
}
