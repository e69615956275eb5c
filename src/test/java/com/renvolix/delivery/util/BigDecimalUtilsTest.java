/*
 * Checks BigDecimalUtils' arithmetic on doubles, its comparisons and its text parsing against
 * exact values (delta 0). Plain double math would fail these: 0.1 + 0.2 as doubles is
 * 0.30000000000000004, not 0.3.
 */
package com.renvolix.delivery.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BigDecimalUtilsTest {

    @Test
    public void sumsAreDecimalAndRoundedToCents() {
        assertEquals(0.3, BigDecimalUtils.add(0.1, 0.2), 0);
        assertEquals(0.1, BigDecimalUtils.sub(0.3, 0.2), 0);
        assertEquals(-20.5, BigDecimalUtils.sub(80, 100.5), 0);
        // Half up to two places.
        assertEquals(1.01, BigDecimalUtils.add(1.005, 0), 0);
        // 1.333 + 1.333 = 2.666, which rounds up to 2.67. In the line above, 1.005 is just under
        // 1.005 as a double, so an expected 1.01 holds only if rounding works from the decimal
        // form.
        assertEquals(2.67, BigDecimalUtils.add(1.333, 1.333), 0);
    }

    @Test
    public void comparisonsAreExact() {
        assertTrue(BigDecimalUtils.equals(BigDecimalUtils.add(10, 25.5), 35.50));
        assertFalse(BigDecimalUtils.equals(35.5, 35.51));
        assertTrue(BigDecimalUtils.greaterThan(100.01, 100));
        assertTrue(BigDecimalUtils.lessThan(99.99, 100));
        assertFalse(BigDecimalUtils.lessThan(100, 100));
    }

    @Test
    public void textWithoutANumberCountsAsZero() {
        assertEquals(12.5, BigDecimalUtils.getDouble("12.5"), 0);
        assertEquals(0, BigDecimalUtils.getDouble(""), 0);
        assertEquals(0, BigDecimalUtils.getDouble(null), 0);
        assertEquals(0, BigDecimalUtils.getDouble("abc"), 0);
        assertEquals(3, BigDecimalUtils.getInt("3"));
        // '3.9' gives 3: the fraction is dropped, not rounded.
        assertEquals(3, BigDecimalUtils.getInt("3.9"));
        assertEquals(0, BigDecimalUtils.getInt("x"));
    }
}
