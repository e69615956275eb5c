/*
 * Dagger component scoped with ActivityScope that combines AppComponent's bindings with
 * RedPointModule's and fills the injectable members of an OutOrderFragment passed to inject.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.RedPointModule;
import com.renvolix.delivery.mvp.outorder.ui.fragment.OutOrderFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RedPointModule.class)
public interface RedPointComponent {
    /**
     * Must be called with the fragment before any field it injects is used.
     */
    void inject(OutOrderFragment activity);

}
