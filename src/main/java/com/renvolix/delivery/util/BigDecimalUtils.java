package com.renvolix.delivery.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on decimal values instead of doubles, so 0.1 + 0.2 gives 0.3. Sums and
 * differences are rounded half up to two places (cents); comparisons are exact.
 */
public class BigDecimalUtils {

    private static final int MONEY_SCALE = 2;

    /**
     * BigDecimal.valueOf works from the double's shortest decimal text, so 1.005 is taken as
     * 1.005. add(1.005, 0) therefore gives 1.01, and add(0.1, 0.2) gives 0.3.
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2))
                .setScale(MONEY_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * sub(10, 9.995) gives 0.01, because 0.005 is rounded half up.
     */
    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2))
                .setScale(MONEY_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Equal in value, whatever the trailing zeros: 35.5 equals 35.50.
     */
    public static boolean equals(double v1, double v2) {
        return BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2)) == 0;
    }

    public static boolean greaterThan(double v1, double v2) {
        // No rounding here, so greaterThan(0.001, 0) is true even though add(0.001, 0) gives 0.
        return BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2)) > 0;
    }

    public static boolean lessThan(double v1, double v2) {
        return BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2)) < 0;
    }

    /**
     * The amount in the text; empty or malformed text counts as 0.
     */
    public static double getDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Exponent forms are accepted ("1E3" gives 1000), while "NaN" or "1,000" throw and so
            // give 0.
            return new BigDecimal(value.trim()).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The whole number in the text, with any decimal part cut off ("3.0" gives 3); empty or
     * malformed text counts as 0.
     */
    public static int getInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // The fraction is cut toward zero: "-3.7" gives -3.
            return new BigDecimal(value.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
