/*
 * Dagger component scoped with ActivityScope that combines AppComponent's bindings with
 * SignatureModule's and fills the injectable members of a DeliverySignatureActivity passed to
 * inject.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.SignatureModule;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SignatureModule.class)
public interface SignatureComponent {
    /**
     * Must be called with the activity before any field it injects is used.
     */
    void inject(DeliverySignatureActivity activity);

}
