/*
 * Writes each number a NumberEditor reports into one OutRestTbTypeListEntity's have-tb count, so
 * the entity holds the last value the editor reported.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.view.NumberEditor;

public final class HaveTbNumChangeListener implements NumberEditor.OnNumberChangedListener {

    public final OutRestTbTypeListEntity entity;

    public HaveTbNumChangeListener(OutRestTbTypeListEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void onNumberChanged(int i) {
        entity.setHaveTbNum(i);
    }
}
