package com.renvolix.delivery.mvp.home.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

/**
 * Process-wide registry of activities; exit() finishes every registered one.
 */
public class ManagerActvity {
	private static ManagerActvity instance;
	ArrayList<Activity> list = new ArrayList<>();
	private boolean callbacksRegistered;
	private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			while (list.remove(activity)) {
			}
		}
	};
	public static synchronized ManagerActvity getInstance() {
		if (instance == null) {
			instance = new ManagerActvity();
		}
		return instance;
	}
	public void addActivity(Activity activity) {
		// Duplicates are not checked, so the same activity can be added more than once.
		if (!callbacksRegistered) {
			activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
			callbacksRegistered = true;
		}
		list.add(activity);
	}
	public boolean isexitlist(Activity activity){
		if (list.contains(activity)){
			return true;
		}else
			return false;
	}
	/**
	 * After finishing each activity the list is cleared; destroyed activities are also dropped one by one.
	 */
	public void exit() {
		if (list==null||list.size()==0)
			return;
		Log.d("1622","list--"+list.size());
		for (Activity activity : list) {
			activity.finish();
		}
		list.clear();

	}


}
