/*
 * Callback that lets objects react when the home activity resumes.
 */
package com.renvolix.delivery.mvp.home.observer;

public interface HomeResumeObserver {
    /**
     * 首页恢复时回调
     */
    public void onHomeActivityResume();
}
