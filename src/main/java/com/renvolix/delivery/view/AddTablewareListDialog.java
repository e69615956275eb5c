/*
 * Shows a centered dialog listing tableware entries so the user can pick several and hand the
 * picks back through SubListener on confirm. When the dialog is created it binds the views, sizes
 * the window, marks entries already in selectList as selected, and feeds mList to a list adapter.
 * Taps toggle an entry's select flag and its membership in selectList, which is the one list
 * shared by the tap handler and the confirm button. For types 0 and 1, a newly added entry first
 * gets its starting counts worked out in addNewInfo. It also mirrors the platform's
 * cancel-on-outside-touch flags and can show without breaking an activity's fullscreen mode.
 */
package com.renvolix.delivery.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.outorder.adapter.DialogAddTabListAdapter;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class AddTablewareListDialog extends Dialog {
    /**
     * Context from the constructor, used for sizing, for the adapter and as the host activity in
     * showWithImmersiveCheck().
     */
    private Context mBaseContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Entries shown by the adapter; their select flags are changed in place, so the caller's
     * objects carry the marks.
     */
    private List<OutRestTbTypeListEntity> mList;
    private SubListener mOnClickListener;
    /**
     * Current picks, shared by the tap handler and the confirm button; it may be replaced by a new
     * list on the first pick.
     */
    private List<OutRestTbTypeListEntity> selectList;
    /**
     * Picks how a new selection is prepared: 0 and 1 go through addNewInfo, other values are
     * appended as they are.
     */
    private int type;
    boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mCanceledOnTouchOutsideSet;


    public AddTablewareListDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBaseContext = context;
        init();
    }


    public void setmOnClickListener(SubListener listener) {
        mOnClickListener = listener;
    }



    /**
     * Chains to the themed constructor with the QMUI dialog style, then stores the data; nothing
     * is read from these fields until onCreate.
     */
    public AddTablewareListDialog(Context context, int type, List<OutRestTbTypeListEntity> selectList, List<OutRestTbTypeListEntity> list, SubListener subListener) {
        this(context, R.style.QMUI_Dialog);
        this.mList = list;
        this.mOnClickListener = subListener;
        this.selectList = selectList;
        this.type = type;
        init();
    }




    private void init() {

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    private void initDialog() {
        // The binding needs the content view in place, since it looks views up from the window's
        // decor view.
        setContentView(R.layout.dialog_check_list);
        ButterKnife.bind(this);
        /*
        设置dialog 样式
         */
        Window mWindow = getWindow();
        if (mWindow == null) {
            return;
        }
        WindowManager.LayoutParams reLayoutParams = mWindow.getAttributes();
        int screenWidth = mBaseContext.getResources().getDisplayMetrics().widthPixels;
        //右边距
        reLayoutParams.width = screenWidth - QMUIDisplayHelper.dp2px(mBaseContext, 100);
        reLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(reLayoutParams);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setGravity(Gravity.CENTER);

        // Pre-marks entries matched by contains(), which uses equals(), so the picks can be other
        // objects that compare equal to list items.
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                OutRestTbTypeListEntity oldEntity = mList.get(i);
                if (selectList.contains(oldEntity)) {
                    oldEntity.setSelect(true);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        DialogAddTabListAdapter adapter = new DialogAddTabListAdapter(mBaseContext);
        adapter.setData(mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object item) {
                OutRestTbTypeListEntity entity = mList.get(pos);
                // A non-empty list toggles the tapped entry; an empty or null list starts a fresh
                // list with it as the first pick.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.contains(entity)) {
                        selectList.remove(entity);
                        entity.setSelect(false);
                    } else {
                        addNewInfo(entity);
                        entity.setSelect(true);
                    }
                } else {
                    selectList = new ArrayList<>();
                    if (type == 0 || type == 1) {
                        addNewInfo(entity);
                    } else {
                        selectList.add(entity);
                    }
                    entity.setSelect(true);
                }
                // Refreshes all rows so the changed select flag is drawn.
                adapter.notifyDataSetChanged();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the shared selectList itself, which is null if nothing was ever picked
                // and none was given.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(selectList);
                }
                dismiss();
            }
        });
    }


    /**
     * Sets up an entry's starting counts before it joins selectList and puts it at the front.
     * Starting have-count = have - actual - present + recovery + both back counts, e.g. 10 - 3 - 1
     * + 2 + 0 + 1 = 9.
     */
    private void addNewInfo(OutRestTbTypeListEntity entity) {
        if (type == 0) {
            int initialHaveTb = entity.getHaveTbNum() - entity.getActualCountNum() - entity.getPresentNum();
            initialHaveTb += entity.getTwRecoveryNum() + entity.getBackZXCountNum() + entity.getBackXCountNum();
            entity.setInitialHaveTb(initialHaveTb);
            entity.setTempFlag(1);
            entity.setInitial(1);
            entity.setNeedAutoCalculationHaveTb(false);
            entity.setTitleMaxActual(entity.getMaxActualCountNum());
            selectList.add(0, entity);
        } else if (type == 1) {
            int initialHaveTb = entity.getHaveTbNum() - entity.getActualCountNum() - entity.getPresentNum();
            initialHaveTb += entity.getTwRecoveryNum() + entity.getBackZXCountNum() + entity.getBackXCountNum();
            entity.setInitialHaveTb(initialHaveTb);
            entity.setTempFlag(1);
            entity.setInitial(1);
            entity.setNeedAutoCalculationHaveTb(false);
            entity.setTitleMaxActual(entity.getMaxActualCountNum());
            selectList.add(0, entity);
        }
    }


    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    /**
     * Turning on outside-touch cancel also forces the dialog cancelable, and records that the
     * value was set explicitly.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
        mCanceledOnTouchOutsideSet = true;
    }

    /**
     * Until a value is set, the first call reads windowCloseOnTouchOutside from the theme (default
     * true). Before Honeycomb it uses true. The result is cached.
     */
    boolean shouldWindowCloseOnTouchOutside() {
        if (!mCanceledOnTouchOutsideSet) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                mCanceledOnTouchOutside = true;
            } else {
                TypedArray a = getContext().obtainStyledAttributes(
                        new int[]{android.R.attr.windowCloseOnTouchOutside});
                mCanceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
            }
            mCanceledOnTouchOutsideSet = true;
        }
        return mCanceledOnTouchOutside;
    }

    /**
     * Cancels only when the dialog is cancelable, showing and allowed to close on outside touch.
     */
    void cancelOutSide() {
        if (mCancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
            cancel();
        }
    }

    public void showWithImmersiveCheck(Activity mBaseContext) {
        final Window window = getWindow();
        if (window == null) {
            return;
        }

        // Either fullscreen flag on the host activity's decor view sends the dialog down the
        // immersive path; with neither it shows normally.
        final boolean isFullScreenImmersive = (mBaseContext.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        final boolean hasStatusBar = (mBaseContext.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (!isFullScreenImmersive && !hasStatusBar) {
            super.show();
            return;
        }
        // The window is shown non-focusable with the activity's system UI flags copied, so gaining
        // focus doesn't bring the system bars back. Focus is restored after show().
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.getDecorView().setSystemUiVisibility(mBaseContext.getWindow().getDecorView().getSystemUiVisibility());
        super.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    /**
     * Falls back to a plain show() when the context is not an Activity.
     */
    public void showWithImmersiveCheck() {
        if (!(mBaseContext instanceof Activity)) {
            super.show();
            return;
        }
        showWithImmersiveCheck((Activity) mBaseContext);
    }


    @Override
    public void show() {
        super.show();
    }


    /**
     * Called on confirm with the current selection.
     */
    public interface SubListener {
        
        void onClick(List<OutRestTbTypeListEntity> mList);
    }

}
