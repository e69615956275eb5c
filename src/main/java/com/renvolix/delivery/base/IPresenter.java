/*
 * Presenter contract; the shown base activities and fragment call onDestroy when they are
 * destroyed.
 */
package com.renvolix.delivery.base;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
