package com.renvolix.delivery.indexlistview;

import java.nio.charset.Charset;

/**
 * Pinyin initials of a text for the letter index, e.g. "北京饭店" gives "BJFD". Chinese characters
 * of the first level of GB2312 (the 3755 common ones, stored there in pinyin order) get their
 * initial from the table of where each letter's run begins; Latin letters stay as they are,
 * upper-cased; anything else, rarer characters included, becomes '#'.
 */
public class Cn2Spell {

    /**
     * Charset.forName throws when the class loads if GB2312 is not available.
     */
    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * Area-position codes (area * 100 + position) of the first character of each initial's run,
     * with the end of the first level last. No common character starts with I, U or V.
     */
    private static final int[] SEC_POS_VALUES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * 23 letters against 24 bounds: letter i covers SEC_POS_VALUES[i] up to, not including,
     * SEC_POS_VALUES[i + 1].
     */
    private static final char[] FIRST_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * One initial per character of text; "" for null or empty text.
     */
    public static String getPinYin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // One char per UTF-16 unit, so a character outside the BMP gives two '#'.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            sb.append(getFirstLetter(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char getFirstLetter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return Character.toUpperCase(c);
        }
        // Digits, spaces and punctuation become '#'.
        if (c < 0x80) {
            return '#';
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        // Characters GB2312 cannot encode come back as a one-byte replacement, so they also give
        // '#'.
        if (bytes.length != 2) {
            return '#';
        }
        // GB2312 stores area and position each plus 0xA0.
        int area = (bytes[0] & 0xFF) - 0xA0;
        int position = (bytes[1] & 0xFF) - 0xA0;
        // E.g. bytes 0xC8 0xA5 give 40 * 100 + 5 = 4005, which lies in 3858 to 4027, so 'Q'.
        int secPosValue = area * 100 + position;
        // Stops at FIRST_LETTERS.length, so i + 1 never passes the last bound.
        for (int i = 0; i < FIRST_LETTERS.length; i++) {
            if (secPosValue >= SEC_POS_VALUES[i] && secPosValue < SEC_POS_VALUES[i + 1]) {
                return FIRST_LETTERS[i];
            }
        }
        // Values below 1601 or from 5590 up fall outside every run.
        return '#';
    }
}
