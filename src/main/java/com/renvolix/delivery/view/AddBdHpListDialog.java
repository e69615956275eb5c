package com.renvolix.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.bd.adapter.BdAddTabAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog to pick the goods of a restaurant's report from the goods catalog. Goods already
 * on the restaurant open checked; confirm hands over the checked goods, where goods the
 * restaurant already had are its own entries, so their counts stay.
 */
public class AddBdHpListDialog extends Dialog {

    private final List<TablewareTypeEntity> mSelectList;
    private final List<TablewareTypeEntity> mList;
    private final SubListener mSubListener;

    /**
     * @param selectList the restaurant's goods, matched to the catalog by type id
     * @param list       the catalog to choose from
     */
    public AddBdHpListDialog(Context context, List<TablewareTypeEntity> selectList, List<TablewareTypeEntity> list,
                             SubListener subListener) {
        super(context);
        // Null lists become empty. An empty catalog then shows nothing, and confirm hands over an
        // empty list.
        mSelectList = selectList == null ? new ArrayList<>() : selectList;
        mList = list == null ? new ArrayList<>() : list;
        mSubListener = subListener;

        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvTitle.setText(R.string.add_bd_hp_title);
        for (TablewareTypeEntity entity : mList) {
            // contains and indexOf below go by TablewareTypeEntity.equals. The flag is written on
            // the caller's catalog entries, so it outlasts the dialog.
            entity.setSelect(mSelectList.contains(entity));
        }

        BdAddTabAdapter adapter = new BdAddTabAdapter(context);
        adapter.setOnItemClickListener((position, data) -> {
            // Positions index mList, so the adapter must show mList in the same order.
            TablewareTypeEntity entity = mList.get(position);
            entity.setSelect(!entity.isSelect());
            adapter.notifyItemChanged(position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setData(mList);

        // Cancel does not undo the taps, so the toggled flags stay on the caller's catalog
        // entries.
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            List<TablewareTypeEntity> result = new ArrayList<>();
            // The result follows catalog order. Restaurant goods that have no equal catalog entry
            // are left out.
            for (TablewareTypeEntity entity : mList) {
                if (entity.isSelect()) {
                    // If selectList holds equal entries twice, indexOf takes the first.
                    int index = mSelectList.indexOf(entity);
                    result.add(index >= 0 ? mSelectList.get(index) : entity);
                }
            }
            // The dialog closes even when no listener is set.
            dismiss();
            if (mSubListener != null) {
                mSubListener.onClick(result);
            }
        });
    }

    public interface SubListener {
        void onClick(List<TablewareTypeEntity> list);
    }
}
