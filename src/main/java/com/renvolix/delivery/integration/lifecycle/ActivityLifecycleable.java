/*
 * Fixes the lifecycle event type to rxlifecycle's ActivityEvent for activity-bound components.
 */
package com.renvolix.delivery.integration.lifecycle;

import com.renvolix.delivery.integration.Lifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
