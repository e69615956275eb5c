/*
 * Spells a non-negative integer of up to four digits in Chinese numerals. intToChinese writes the
 * leading digit and its place unit and stops if the rest is zero. It then handles the remainder by
 * length, recursing when a four-digit number ends in a full hundreds value. getChinese maps single
 * digits to numerals, and getUnitChinese maps digit counts to place units.
 */
package com.renvolix.delivery.util;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {
    public static String intToChinese(int number) {
        String num = String.valueOf(number);
        SpannableStringBuilder durationSSB = new SpannableStringBuilder();
        int length = num.length();
        if (length > 1) {
            // Leading digit plus unit: for 20, getChinese(2,2) gives 二 and length 2 gives 十, while
            // a leading 1 at length 2 yields empty, so 12 starts as just 十.
            durationSSB.append(getChinese(number / (int) Math.pow(10, length - 1), length)).append(getUnitChinese(length));
            // Exact multiples end here, e.g. 300 returns 三百 with no trailing zero.
            if (number % (int) Math.pow(10, length - 1) == 0) {
                return durationSSB.toString();
            }
        }
        if (length == 1) {
            durationSSB.append(getChinese(number, 1));
        }
        if (length == 2) {
            durationSSB.append(getChinese(number % 10, 0));
        }
        if (length == 3) {
            if (number % 100 < 10) {
                // A gap in the tens place inserts 零, so 105 becomes 一百零五, while 115 takes the else
                // branch to 一百一十五.
                durationSSB.append("零").append(getChinese(number % 100, 3));
            } else {
                durationSSB.append(getChinese((number % 100) / 10, 3)).append("十").append(getChinese(number % 10, 0));
            }
        }
        if (length == 4) {
            if (number % 1000 < 10) {
                durationSSB.append("零").append(getChinese(number % 1000, 3));
            } else if (number % 1000 < 100) {
                durationSSB.append("零").append(getChinese((number % 1000) / 10, 3)).append("十").append(getChinese(number % 10, 0));
            } else {
                // A remainder of 100 or more recurses, so for 1234 intToChinese(234) is appended
                // after 一千, giving 一千二百三十四.
                durationSSB.append(intToChinese(number % 1000));
            }
        }
        return durationSSB.toString();
    }

    public static String getChinese(int number, int length) {
        String chinese = "";
        switch (number) {
            case 1:
                // Length 2 suppresses 一 so teens read 十X rather than 一十X; every other length keeps
                // it.
                if (2 == length) {
                    break;
                } else
                    chinese = "一";
                break;
            case 2:
                chinese = "二";
                break;
            case 3:
                chinese = "三";
                break;
            case 4:
                chinese = "四";
                break;
            case 5:
                chinese = "五";
                break;
            case 6:
                chinese = "六";
                break;
            case 7:
                chinese = "七";
                break;
            case 8:
                chinese = "八";
                break;
            case 9:
                chinese = "九";
                break;
            case 0:
                // Zero is spelled only when it is the whole single-digit number and contributes
                // nothing elsewhere, so 0 gives 零 and 1050 gives 一千零五十.
                if (1 == length) {
                    chinese = "零";
                }
                break;
            default:
                break;
        }
        return chinese;
    }

    public static String getUnitChinese(int unitIndex) {
        String unitChinese = "";
        switch (unitIndex) {
            case 4:
                unitChinese = "千";
                break;
            case 3:
                unitChinese = "百";
                break;
            case 2:
                unitChinese = "十";
                break;
            default:
                break;
        }
        return unitChinese;
    }
}
