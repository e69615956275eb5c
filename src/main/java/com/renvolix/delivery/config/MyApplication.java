package com.renvolix.delivery.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.renvolix.common.app.CjhApplication;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.component.DaggerAppComponent;
import com.renvolix.delivery.di.moudle.AppModule;
import com.renvolix.delivery.mvp.home.ui.activity.ManagerActvity;
import com.renvolix.delivery.utils.CrashHandler;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application: builds the Dagger AppComponent, keeps the font scale that the screens
 * apply, and tracks the activity in front.
 */
public class MyApplication extends CjhApplication {

    /**
     * Settings key of the stored font scale; 1.0 is used when it was never set.
     */
    private static final String APP_FONT_SCALE = "APP_FONT_SCALE";

    /** Font scale for the whole app, applied while the "all screens" setting is on. */
    public static float FONT_SCALE = 1.0f;

    /**
     * Set first in onCreate, so getInstance() returns null only before the application is created.
     */
    private static MyApplication sInstance;

    /**
     * Held statically, so it is cleared on destroy to avoid keeping a finished activity.
     */
    private static Activity sCurrentActivity;

    private AppComponent appComponent;

    static {
        // Each SmartRefreshLayout gets its header and footer as it is built, so that its first
        // autoRefresh() reaches onRefresh and the lists that load more can load their next page.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setRefreshHeader(new ClassicsHeader(context));
            layout.setRefreshFooter(new ClassicsFooter(context));
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The user agrees to the privacy terms at login; the location SDK makes no client until told so.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // Built after the privacy calls; getAppComponent() returns null until this line has run.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.inject(this);
        FONT_SCALE = SpUtil.getFloat(APP_FONT_SCALE, 1.0f);
        CrashHandler.init();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on create as well as on resume, so an activity counts as current before it
                // is first shown.
                sCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrentActivity = activity;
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
                // Every destroyed activity is removed from ManagerActvity here.
                ManagerActvity.getInstance().removeActivity(activity);
                // Cleared only if the destroyed activity is still current; a newer one is left in
                // place.
                if (sCurrentActivity == activity) {
                    sCurrentActivity = null;
                }
            }
        });
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    /**
     * Same as getInstance().
     */
    public static MyApplication getSInstance() {
        return sInstance;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    /**
     * Sets the font scale for the whole app and keeps it for the next start.
     */
    public static void setAppFontScale(float fontScale) {
        // The static value changes at once; the stored one is read back only at the next start.
        FONT_SCALE = fontScale;
        SpUtil.put(APP_FONT_SCALE, fontScale);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
