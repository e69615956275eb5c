/*
 * Declares the component type that DaggerPrintPreviewComponent implements. It depends on
 * AppComponent, uses PrintPreviewModule, and exposes one inject overload for each of three
 * screens.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.PreviewRestBillListActivity;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule;
import com.renvolix.delivery.mvp.print.DeliveryPrintPreviewActivity;
import com.renvolix.delivery.mvp.print.PrintfBlueListActivity;

import dagger.Component;

/**
 * description 打印预览Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrintPreviewModule.class)
public interface PrintPreviewComponent {
    void inject(DeliveryPrintPreviewActivity activity);

    /**
     * This screen belongs to another feature area but is served by the same module, so it receives
     * the same kind of presenter as the print screens.
     */
    void inject(PreviewRestBillListActivity activity);

    void inject(PrintfBlueListActivity activity);
}
