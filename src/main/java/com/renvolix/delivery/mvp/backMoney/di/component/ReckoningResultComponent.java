/*
 * Declares the activity-scoped component behind DaggerReckoningResultComponent. One graph from
 * AppComponent and ReckoningResultModule serves ReckoningResultActivity and
 * PreviewRekoningResultActivity, which receive the same presenter type.
 */
package com.renvolix.delivery.mvp.backMoney.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningResultModule;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.PreviewRekoningResultActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ReckoningResultModule.class)
public interface ReckoningResultComponent {

    void inject(ReckoningResultActivity activity);

    void inject(PreviewRekoningResultActivity activity);
}
