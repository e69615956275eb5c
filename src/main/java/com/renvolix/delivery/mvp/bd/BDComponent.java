/*
 * Dagger component with activity scope that gets its shared bindings from AppComponent and its
 * screen bindings from BDModule, and injects each of the report screens listed here.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BDModule.class)
public interface BDComponent {
    void inject(BdListFragment fragment);

    void inject(BDDetailActivity activity);

    void inject(EditBDDetailActivity activity);

    void inject(EditBDNumActivity activity);

    void inject(BdRestListActivity activity);
    void inject(BDRouteListActivity activity);
}
