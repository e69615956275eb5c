/*
 * Fixes the lifecycle event type to rxlifecycle's FragmentEvent for fragment-bound components.
 */
package com.renvolix.delivery.integration.lifecycle;

import com.renvolix.delivery.integration.Lifecycleable;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
