package com.renvolix.delivery.base;

/**
 * Base for presenters: holds the model and the view. onDestroy releases the model and detaches
 * both, so a presenter checks view for null where an answer may arrive after the screen is gone.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected M model;
    protected V view;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // After this both fields are null, so a second onDestroy does nothing.
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        view = null;
    }
}
