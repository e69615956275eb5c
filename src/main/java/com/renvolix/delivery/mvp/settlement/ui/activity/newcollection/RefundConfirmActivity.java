package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

/**
 * Confirms a refund: the chosen orders add up to a negative amount owed, so the money goes back to
 * the restaurant. Everything else is the collection confirmation, which switches to its refund
 * rule (refunded plus discount equal to what is owed) by that sign.
 */
public class RefundConfirmActivity extends CollectionMoneyConfirmActivity {
}
