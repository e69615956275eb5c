/*
 * Provider that returns the EditMoneyContract view held by an EditMoneyModule.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMoneyModule_ProvideLoginViewFactory
        implements Factory<EditMoneyContract.View> {
    private final EditMoneyModule module;

    public EditMoneyModule_ProvideLoginViewFactory(EditMoneyModule module) {
        this.module = module;
    }

    /**
     * Always the same view object, because the module stores a single reference. A module made
     * with null makes this throw NullPointerException.
     */
    @Override
    public EditMoneyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EditMoneyModule_ProvideLoginViewFactory create(
            EditMoneyModule module) {
        return new EditMoneyModule_ProvideLoginViewFactory(module);
    }

    /**
     * Same lookup for callers that pass the module in directly.
     */
    public static EditMoneyContract.View proxyProvideLoginView(
            EditMoneyModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
