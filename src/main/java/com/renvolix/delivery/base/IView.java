/*
 * Marker interface with no methods, implemented by BaseRefreshFragment and used as
 * EmptyPresenter's view type.
 */
package com.renvolix.delivery.base;

public interface IView {

}
