/*
 * Declares an activity-scoped Dagger component over RestAddModule that depends on AppComponent and
 * serves two screens.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestAddModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestAddNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RestAddModule.class)
public interface RestAddComponent {
	/**
	 * Injects RestAddActivity's members from this component's bindings.
	 */
	void inject(RestAddActivity activity);

	/**
	 * RestAddNewActivity is injected from the same module's bindings as RestAddActivity.
	 */
	void inject(RestAddNewActivity activity);
}
