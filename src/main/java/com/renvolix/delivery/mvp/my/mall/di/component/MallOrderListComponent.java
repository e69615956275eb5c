/*
 * Declares the list screen's component under ActivityScope, combining MallOrderListModule with the
 * Retrofit-providing AppComponent. Its single method injects a MallOrderListFragment.
 */
package com.renvolix.delivery.mvp.my.mall.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderListModule;
import com.renvolix.delivery.mvp.my.mall.ui.fragment.MallOrderListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MallOrderListModule.class, dependencies = AppComponent.class)
public interface MallOrderListComponent {

    void inject(MallOrderListFragment fragment);
}
