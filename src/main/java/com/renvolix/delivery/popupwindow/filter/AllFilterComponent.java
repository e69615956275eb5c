/*
 * Activity-scoped Dagger component that injects AllFilterDialogFragment from AppComponent and
 * AllFilterModule bindings.
 */
package com.renvolix.delivery.popupwindow.filter;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllFilterModule.class)
public interface AllFilterComponent {
    void inject(AllFilterDialogFragment allFilterDialogFragment);
}
