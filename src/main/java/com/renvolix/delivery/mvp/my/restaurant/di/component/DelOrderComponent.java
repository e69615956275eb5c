/*
 * Declares an activity-scoped Dagger component that uses DelOrderModule and depends on
 * AppComponent.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.DelOrderModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.DelOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DelOrderModule.class)
public interface DelOrderComponent {
	/**
	 * The one injection target; it fills DelOrderListActivity's injectable members.
	 */
	void inject(DelOrderListActivity activity);
}
