/*
 * Declares the activity-scoped Dagger component that uses InOrderCheckModule plus an AppComponent
 * dependency to inject an InOrderCheckPresenter into InOrderFragment and BackMoneyListActivity.
 */
package com.renvolix.delivery.mvp.recovery.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyListActivity;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCheckModule;
import com.renvolix.delivery.mvp.recovery.ui.fragment.InOrderFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InOrderCheckModule.class)
public interface InOrderCheckComponent {
    void inject(InOrderFragment fragment);
    /**
     * Shares the fragment's presenter type, not its instance.
     */
    void inject(BackMoneyListActivity activity);
}
