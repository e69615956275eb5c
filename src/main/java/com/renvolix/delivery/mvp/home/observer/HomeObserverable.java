package com.renvolix.delivery.mvp.home.observer;

/**
 * Subject side of the home-page observer pattern: pages register here and are told when the home
 * page resumes.
 */
public interface HomeObserverable {
    /**
     * 注册
     * @param observer
     */
    void registerObserver(HomeResumeObserver observer);

    /**
     * 删除页面
     * @param observer
     */
    void removeObserver(HomeResumeObserver observer);

    /**
     * 通知
     */
    void notifyObserver();
}
