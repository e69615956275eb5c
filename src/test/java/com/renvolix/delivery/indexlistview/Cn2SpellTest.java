/*
 * Tests of Cn2Spell.getPinYin, which turns each character into one output character: Chinese
 * characters in the common range give an upper-case initial, Latin letters are upper-cased, and
 * digits, spaces or rarer characters give '#'; empty and null input both give an empty string.
 */
package com.renvolix.delivery.indexlistview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Cn2SpellTest {

    @Test
    public void chineseNamesGiveTheirInitials() {
        assertEquals("BJFD", Cn2Spell.getPinYin("北京饭店"));
        assertEquals("SXXC", Cn2Spell.getPinYin("沙县小吃"));
        assertEquals("LZLM", Cn2Spell.getPinYin("兰州拉面"));
        // First and last characters of the common range.
        assertEquals("AZ", Cn2Spell.getPinYin("啊座"));
    }

    @Test
    public void lettersStayUpperCasedAndTheRestIsHash() {
        assertEquals("KFC", Cn2Spell.getPinYin("kFc"));
        assertEquals("#HD", Cn2Spell.getPinYin("1号店"));
        assertEquals("MDL#", Cn2Spell.getPinYin("麦当劳 "));
        // A character outside the common range.
        assertEquals("#", Cn2Spell.getPinYin("鑫"));
        assertEquals("", Cn2Spell.getPinYin(""));
        assertEquals("", Cn2Spell.getPinYin(null));
    }
}
