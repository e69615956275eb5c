package com.renvolix.delivery.mvp.home.ui.activity;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

/**
 * Process-wide registry of activities; exit() finishes every registered one.
 */
public class ManagerActvity {
	private static ManagerActvity instance;
	ArrayList<Activity> list = new ArrayList<>();
	public static synchronized ManagerActvity getInstance() {
		if (instance == null) {
			instance = new ManagerActvity();
		}
		return instance;
	}
	public void addActivity(Activity activity) {
		// Duplicates are not checked, so the same activity can be added more than once.
		list.add(activity);
	}
	/**
	 * Drops every copy of a destroyed activity, so the list keeps no screen that is gone.
	 */
	public void removeActivity(Activity activity) {
		while (list.remove(activity)) {
		}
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
