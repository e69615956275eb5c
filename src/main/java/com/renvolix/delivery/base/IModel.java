/*
 * Model contract whose only required method is onDestroy.
 */
package com.renvolix.delivery.base;

public interface IModel {
    void onDestroy();
}
