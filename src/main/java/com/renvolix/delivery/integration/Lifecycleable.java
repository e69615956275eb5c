package com.renvolix.delivery.integration;

import io.reactivex.subjects.Subject;

/**
 * 扩展框架的管理和控制框架生命周期的功能
 */
public interface Lifecycleable<E> {

    /**
     * 提供生命周期（Activity和Fragment）管理和绑定
     */
    Subject<E> provideLifecycleSubject();
}
