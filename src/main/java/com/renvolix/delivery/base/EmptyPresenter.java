/*
 * Presenter that adds nothing to BasePresenter, built by injection from an IModel and an IView.
 */
package com.renvolix.delivery.base;

import javax.inject.Inject;

public final class EmptyPresenter extends BasePresenter<IModel, IView> {
  @Inject
  public EmptyPresenter(IModel model, IView rootView) {
    super(model, rootView);
  }
}
