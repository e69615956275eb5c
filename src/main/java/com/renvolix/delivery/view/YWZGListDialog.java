package com.renvolix.delivery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.DialogYWZGListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog to pick several people (supervisors or salesmen) from a list. It opens with the
 * people whose ids are given already checked; a tap toggles a row, and confirm hands the checked
 * people to the SubListener in list order.
 */
public class YWZGListDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private final List<DirectorFilterListEntity> mList;
    private final SubListener mSubListener;

    /**
     * @param selectIds ids of the people checked at the start, may be null
     * @param list      everyone to choose from; their check marks are reset to selectIds
     */
    public YWZGListDialog(Context context, String title, List<String> selectIds, List<DirectorFilterListEntity> list,
                          SubListener subListener) {
        super(context);
        // The list is the caller's own, so check marks set or toggled here stay on its entities,
        // also after cancel.
        mList = list == null ? new ArrayList<>() : list;
        mSubListener = subListener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_list);
        // Must follow setContentView, since it looks the views up in the content. The bound fields
        // are null until then.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        tvTitle.setText(title);
        for (DirectorFilterListEntity entity : mList) {
            // Ids are matched with equals, so an entry of selectIds must equal getId exactly.
            entity.setCheck(selectIds != null && selectIds.contains(entity.getId()));
        }

        DialogYWZGListAdapter adapter = new DialogYWZGListAdapter(context);
        adapter.setOnItemClickListener((position, data) -> {
            // Positions index mList, so the adapter must show mList in the same order.
            DirectorFilterListEntity entity = mList.get(position);
            entity.setCheck(!entity.isCheck());
            adapter.notifyItemChanged(position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setData(mList);

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // A new list on each confirm, which is empty when nobody is checked.
            ArrayList<DirectorFilterListEntity> selected = new ArrayList<>();
            for (DirectorFilterListEntity entity : mList) {
                if (entity.isCheck()) {
                    selected.add(entity);
                }
            }
            // The dialog closes even when no listener is set.
            dismiss();
            if (mSubListener != null) {
                mSubListener.onClick(selected);
            }
        });
    }

    public interface SubListener {
        void onClick(ArrayList<DirectorFilterListEntity> selectList);
    }
}
