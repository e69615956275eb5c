/*
 * Checks HiddenOrderPriceUtil's stored price-hiding switches. They are set from a
 * HiddenPriceEntity built from a bit mask, with one bit for daily and one for non-daily
 * settlement, and each is read on its own. The tests run under Robolectric with SDK 35 after
 * TestSupport.setUp. Both switches are expected off before anything is stored.
 */
package com.renvolix.delivery.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolix.delivery.TestSupport;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HiddenOrderPriceUtilTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @Test
    public void eachSettlementTypeFollowsItsOwnBit() {
        // Nothing is hidden before the home screen fetched the switches.
        assertFalse(HiddenOrderPriceUtil.getHiddenDayPrice());
        assertFalse(HiddenOrderPriceUtil.getHiddenUnDayPrice());

        HiddenOrderPriceUtil.putHiddenOrderPrice(new HiddenPriceEntity(HiddenPriceEntity.BIT_HIDDEN_DAY_PRICE));
        assertTrue(HiddenOrderPriceUtil.getHiddenDayPrice());
        assertFalse(HiddenOrderPriceUtil.getHiddenUnDayPrice());

        // Each put replaces the whole stored state: after only the non-daily bit is stored, the
        // daily switch is off again.
        HiddenOrderPriceUtil.putHiddenOrderPrice(new HiddenPriceEntity(HiddenPriceEntity.BIT_HIDDEN_UNDAY_PRICE));
        assertFalse(HiddenOrderPriceUtil.getHiddenDayPrice());
        assertTrue(HiddenOrderPriceUtil.getHiddenPriceConfig().isHiddenUnDayPrice());

        // A mask of 3 turns both switches on, which relies on the two BIT constants being 1 and 2
        // in some order.
        HiddenOrderPriceUtil.putHiddenOrderPrice(new HiddenPriceEntity(3));
        assertTrue(HiddenOrderPriceUtil.getHiddenDayPrice());
        assertTrue(HiddenOrderPriceUtil.getHiddenUnDayPrice());
    }

    @Test
    public void aFailedFetchKeepsTheStoredSwitches() {
        HiddenOrderPriceUtil.putHiddenOrderPrice(new HiddenPriceEntity(HiddenPriceEntity.BIT_HIDDEN_DAY_PRICE));
        HiddenOrderPriceUtil.putHiddenOrderPrice(null);
        assertTrue(HiddenOrderPriceUtil.getHiddenDayPrice());
        assertFalse(HiddenOrderPriceUtil.getHiddenUnDayPrice());
    }
}
