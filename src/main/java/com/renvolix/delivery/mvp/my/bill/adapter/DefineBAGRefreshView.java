package com.renvolix.delivery.mvp.my.bill.adapter;

import android.content.Context;

import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;

/**
 * Refresh header and load-more footer of the bill search list: the same views as the other
 * BGARefreshLayout lists.
 */
public class DefineBAGRefreshView extends DefineBAGRefreshWithLoadView {

    public DefineBAGRefreshView(Context context, boolean isLoadingMoreEnabled, boolean isShowLoadingMoreView) {
        // Passes both flags unchanged; the header and footer come from the superclass.
        super(context, isLoadingMoreEnabled, isShowLoadingMoreView);
    }
}
