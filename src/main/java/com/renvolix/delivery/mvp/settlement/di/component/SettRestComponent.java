/*
 * Dagger component with one inject method, which fills SettRestFragment's injected fields from
 * SettRestModule and AppComponent's exposed bindings. It must be built with both before injecting.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.SettRestModule;
import com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment.SettRestFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettRestModule.class)
public interface SettRestComponent {

    void inject(SettRestFragment settRestFragment);
}
