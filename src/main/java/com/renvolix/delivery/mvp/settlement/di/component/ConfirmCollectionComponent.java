/*
 * Declares one activity-scoped injector shared by five collection and refund screens. All bindings
 * come from ConfirmCollectionModule plus what AppComponent exposes, so each screen is given the
 * same kind of presenter.
 */
package com.renvolix.delivery.mvp.settlement.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionMoneyConfirmActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionPrintPreviewActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionSignatureActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RefundConfirmActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ConfirmCollectionModule.class,dependencies = AppComponent.class)
public interface ConfirmCollectionComponent {
    /**
     * Each overload is chosen at compile time by the argument's static type, so callers must pass
     * the concrete activity class.
     */
    void inject(RefundConfirmActivity activity);

    void inject(CollectionMoneyConfirmActivity activity);

    void inject(CollectionSignatureActivity activity);

    void inject(CollectionResultActivity activity);

    void inject(CollectionPrintPreviewActivity activity);
}
