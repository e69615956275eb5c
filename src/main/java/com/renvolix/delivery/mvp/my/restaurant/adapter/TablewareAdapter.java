/*
 * Fills each row of a list of tableware goods types from a TablewareTypeEntity and writes the
 * user's edits back into that same entity. getView reuses rows through a holder kept in the view's
 * tag and first detaches watchers left from an earlier bind. It then shows, hides or locks fields
 * according to the flags set through the setters: update mode, the permission object, the
 * hidden-price config, the settlement type and the unit name. Text watchers copy price, stock
 * count and warning limits into the entity, and clicks go to the OnItemClickListener with the row
 * position. hasUncompleted and hasUnsaved read the entity flags afterwards.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantDetailAuth;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.NumberToChineseUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

import java.util.Iterator;
import java.util.List;

public class TablewareAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Stored as passed in, not copied, so each row edits the caller's entity objects directly. A
     * null list makes getCount return 0.
     */
    private List<TablewareTypeEntity> list = null;

    private OnItemClickListener mOnItemClickListener;

    /**
     * When true, an entity that is not new needs permission from typeAuth to edit its price, stock
     * count or type, or to be deleted. typeAuth is only read in that case, so it must be set
     * before such rows are bound.
     */
    private boolean isUpdate;

    /**
     * When true, the delete button is hidden and the price and stock inputs get TYPE_NULL, so no
     * keyboard opens for them.
     */
    private boolean hiddenClick;

    /**
     * Only checked against null here: null hides the price block in every row.
     */
    private String unitName;

    private RestaurantDetailAuth typeAuth;

    /**
     * 0 selects the day-price hide switch of the hidden-price config; any other value selects the
     * non-day switch.
     */
    private int settType;

    /**
     * 成本类型
     */
    private int costType;

    /**
     * When true, each bound row hides llMain.
     */
    private boolean warn;

    /**
     * The value 1 hides the llDc section; any other value shows it.
     */
    private int resDcMoshi;

    /**
     * 是否删除过条目
     */
    private boolean hasRemoved;

    public TablewareAdapter(Context context, List<TablewareTypeEntity> list) {
        mContext = context;
        this.list = list;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public void setWarn(boolean warn) {
        this.warn = warn;
    }

    public void setSettType(int settType) {
        this.settType = settType;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setTypeAuth(RestaurantDetailAuth typeAuth) {
        this.typeAuth = typeAuth;
    }

    /**
     * 有没设置完成的
     */
    public boolean hasUncompleted() {
        // Returns at the first entity whose isNeedSubmit is true. A null or empty list gives
        // false.
        if (list != null) {
            Iterator<TablewareTypeEntity> iterator = list.iterator();
            while (iterator.hasNext()) {
                TablewareTypeEntity typeEntity = iterator.next();
                if (typeEntity.isNeedSubmit()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if removeItem was ever called or any entity reports isUpdate. A null list can only be
     * true through a removal.
     */
    public boolean hasUnsaved() {
        boolean hasUpdate = false;
        if (list != null) {
            Iterator<TablewareTypeEntity> iterator = list.iterator();
            while (iterator.hasNext()) {
                TablewareTypeEntity typeEntity = iterator.next();
                if (typeEntity.isUpdate()) {
                    hasUpdate = true;
                    break;
                }
            }

        }
        if (hasRemoved || hasUpdate) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Only records that a removal happened, for hasUnsaved. It does not change the list, and
     * nothing in this class clears the flag again.
     */
    public void removeItem() {
        hasRemoved = true;
    }

    /**
     * One flag both locks the inputs and hides delete. A null unitName hides the price block.
     */
    public void setUnit(boolean hidden, String unitName) {
        this.hiddenClick = hidden;
        this.unitName = unitName;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;

    }


    /**
     * Replaces the backing list and returns it. It does not call notifyDataSetChanged, so the rows
     * are redrawn only when the caller does that.
     */
    public List<TablewareTypeEntity> setDataList(List<TablewareTypeEntity> dataList) {
        this.list = dataList;
        return list;
    }

    /**
     * Each callback receives the position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onChangeType(int position);

        void onChangeCostTyoe(int position);

        void onDeleteClick(int position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift after an entry is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every listener and watcher created in this call captures this entity, so each callback
        // edits the entity the row showed when it was last bound.
        final TablewareTypeEntity entity = list.get(position);
        ItemViewHolder viewHolder;
        // A row is inflated only when no view is offered for reuse. The holder kept in the tag
        // lets later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_rest_tb_type_item, null);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        if(warn){
            viewHolder.llMain.setVisibility(View.GONE);
        }

        viewHolder.idMain.setOnCheckedChangeListener(null);
        viewHolder.idMain.setChecked(entity.isMainFlag());
        // llDc is shown or hidden on every bind, so a recycled row never keeps the state of the
        // entity it showed before.
        if (resDcMoshi == 1) {
            viewHolder.llDc.setVisibility(View.GONE);
        } else {
            viewHolder.llDc.setVisibility(View.VISIBLE);
        }

        // 只在用户触摸后才监听勾选变化，避免 setChecked 触发回调
        viewHolder.idMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The checked listener is attached on first touch, so the setChecked call above,
                // made while binding, cannot fire it. Binding clears any listener left on a
                // recycled view before calling setChecked.
                viewHolder.idMain
                        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Stores 1 or 0. Checking this row sets every other entity's flag
                                // to 0, and notifyDataSetChanged rebinds all rows so their
                                // switches show off.
                                entity.setMainFlag(isChecked ? 1 : 0);
                                if (isChecked) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position != i) {
                                            list.get(i).setMainFlag(0);
                                        }
                                    }
                                }
                                notifyDataSetChanged();
                            }
                        });

                // Returning false leaves the touch event to the switch, so it still toggles.
                return false;
            }
        });

        final TextWatcher tbPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input that is empty or only spaces clears the price to null.
                if (TextUtils.isEmpty(s.toString().replace(" ", ""))) {
                    entity.setTbPrice(null);
                } else {
                    String sanitized = s.toString();

                    int dot = sanitized.indexOf(".");
                    // A leading dot is replaced with "0.". Any change made to s inside
                    // afterTextChanged runs this watcher again on the new text.
                    if (dot == 0) {
                        s.replace(0, 1, "0.");
                    } else if (dot < 0) {
                        // Whole numbers are stored as typed, with no further change.
                        entity.setTbPrice(s.toString());
                        return;
                    }
                    int i = dot;
                    // More than three digits after the dot removes the fourth one. For "1.2345":
                    // length 6, dot 1, 6-1-3 = 2 > 1, so index 5 is deleted. The text becomes
                    // "1.234", and that is stored.
                    if (sanitized.length() - i - 3 > 1) {
                        s.delete(i + 4, i + 5);
                    }

                    entity.setTbPrice(s.toString());
                }
            }
        };

        final TextWatcher tbNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String e = s.toString().replace(" ", "");
                // A lone minus sign is treated as empty, because Integer.valueOf("-") would throw.
                // Any other trimmed text is parsed as an int.
                if (TextUtils.isEmpty(e) || e.equals("-")) {
                    entity.setHaveTbNum(null);
                } else {
                    entity.setHaveTbNum(Integer.valueOf(e));
                }
            }
        };

        TextWatcher etMaxStoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limits are stored as raw strings, empty text included, with no parsing.
                entity.setStoreWarnMaxValue(s.toString());
            }
        };

        TextWatcher etMinStoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                entity.setStoreWarnMinValue(s.toString());
            }
        };

        // 临时标识
        if (entity.isTempFlag()) {
            viewHolder.flagTemporary.setVisibility(View.VISIBLE);
        } else {
            viewHolder.flagTemporary.setVisibility(View.GONE);
        }

        // Delete is hidden when inputs are locked or only one entry remains, so the last entry has
        // no delete button.
        if (hiddenClick || list.size() == 1) {
            viewHolder.mTbDelete.setVisibility(View.GONE);
        } else {
            viewHolder.mTbDelete.setVisibility(View.VISIBLE);
        }
        // Numbering is one-based and follows the list order, so the labels change after an entry
        // is removed.
        viewHolder.mTbName.setText("货品类型" + NumberToChineseUtil.intToChinese((position + 1)));
        viewHolder.tvSffs.setText(entity.getInCostTypeString());
        viewHolder.mTbType.setText(entity.getTbTypeName());
        viewHolder.mTbGoods.setText(Utils.formatDoubleToString(entity.getPackagingSku()));
        // An empty measurement unit, packaging unit or code name shows the no_set string instead.
        viewHolder.mTbUnit.setText(TextUtils.isEmpty(entity.getMeasurementUnit()) ? mContext.getString(R.string.no_set) : entity.getMeasurementUnit());
        viewHolder.mTbDw.setText(TextUtils.isEmpty(entity.getPackagingUnit()) ? mContext.getString(R.string.no_set) : entity.getPackagingUnit());
        viewHolder.mTbSn.setText(TextUtils.isEmpty(entity.getCodeName()) ? mContext.getString(R.string.no_set) : entity.getCodeName());
        // The click only matters while the price is locked: for an existing entity in update mode
        // without price permission, it shows the no-permission tip.
        viewHolder.mTbPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!entity.isNew() && isUpdate) {
                    if (!typeAuth.haveUpdatePrice()) {
                        //若是更新操作，判断有没有修改货品单价的权限
                        showAuthTips();
                    }
                }
            }
        });

        // The tag holds the watcher added on this row's previous bind. Removing it first keeps the
        // setText calls below from writing into the entity the row showed before.
        if (viewHolder.mTbPrice.getTag() instanceof TextWatcher) {
            viewHolder.mTbPrice.removeTextChangedListener((TextWatcher) viewHolder.mTbPrice.getTag());
        }

        //新增、非更新操作或有修改的权限时，可修改单价
        if (entity.isNew() || !isUpdate || typeAuth.haveUpdatePrice()) {
            viewHolder.mTbPrice.setFocusable(true);
            viewHolder.mTbPrice.setFocusableInTouchMode(true);
            // The watcher is attached before the price text is set further down, so that setText
            // also runs it and writes the shown value back into the entity. The tag keeps the
            // watcher so the next bind can remove it.
            viewHolder.mTbPrice.addTextChangedListener(tbPriceWatcher);
            viewHolder.mTbPrice.setTag(tbPriceWatcher);
        } else {
            // A locked field gets no watcher, so its text never reaches the entity. Without focus,
            // a tap only fires the click listener, which shows the tip.
            viewHolder.mTbPrice.setFocusable(false);
            viewHolder.mTbPrice.setFocusableInTouchMode(false);
        }

        //更新库存数量操作
        viewHolder.mTbHasNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!entity.isNew() && isUpdate) {
                    if (!typeAuth.haveUpdateStore()) {
                        //若是更新操作，判断有没有修改货品库存数量的权限
                        showAuthTips();
                    }
                }
            }
        });

        //防止复用问题导致下面输入框变成编辑状态，先移除，再添加
        if (viewHolder.mTbHasNum.getTag() instanceof TextWatcher) {
            viewHolder.mTbHasNum.removeTextChangedListener((TextWatcher) viewHolder.mTbHasNum.getTag());
        }

        //新增、非更新操作或有修改的权限时，可修改数量
        if (entity.isNew() || !isUpdate || typeAuth.haveUpdateStore()) {
            viewHolder.mTbHasNum.setFocusable(true);
            viewHolder.mTbHasNum.setFocusableInTouchMode(true);
            // Attached before the stock text is set at the end of the bind, for the same
            // write-back and later removal as the price watcher.
            viewHolder.mTbHasNum.addTextChangedListener(tbNumWatcher);
            viewHolder.mTbHasNum.setTag(tbNumWatcher);
        } else {
            viewHolder.mTbHasNum.setFocusable(false);
            viewHolder.mTbHasNum.setFocusableInTouchMode(false);
        }


        //防止复用问题导致下面输入框变成编辑状态，先移除，再添加
        if (viewHolder.etMax.getTag() instanceof TextWatcher) {
            viewHolder.etMax.removeTextChangedListener((TextWatcher) viewHolder.etMax.getTag());
        }

        if (viewHolder.etMin.getTag() instanceof TextWatcher) {
            viewHolder.etMin.removeTextChangedListener((TextWatcher) viewHolder.etMin.getTag());
        }
        // Both limit watchers are attached on every bind, with no permission check, before the
        // setText calls below.
        viewHolder.etMax.addTextChangedListener(etMaxStoreWatcher);
        viewHolder.etMax.setTag(etMaxStoreWatcher);

        viewHolder.etMin.addTextChangedListener(etMinStoreWatcher);
        viewHolder.etMin.setTag(etMinStoreWatcher);

        //最大值和最小值也可以修改输入
        viewHolder.etMax.setText(entity.getStoreWarnMaxValue());
        viewHolder.etMin.setText(entity.getStoreWarnMinValue());

        if (unitName == null) {
            viewHolder.mLayoutPrice.setVisibility(View.GONE);
        } else {
            // The config is read on each bind. settType chooses which of its two hide switches
            // applies.
            HiddenPriceEntity hiddenPriceEntity = HiddenOrderPriceUtil.getHiddenPriceConfig();
            if (settType == 0) {
                if (hiddenPriceEntity.isHiddenDayPrice()) {
                    viewHolder.mLayoutPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.mLayoutPrice.setVisibility(View.VISIBLE);
                    // The title's unit text comes from the entity's in-cost type, so changing the
                    // cost type changes the label on the next bind.
                    viewHolder.mTvTitle1.setText(String.format(mContext.getString(R.string.my_restaurant_tbPrice2), TbStatusHelper.getUnitText(mContext, entity.getInCostType())));
                    String price = entity.getTbPrice();
                    // Temporary entities show an empty price. Where the price can be edited, the
                    // watcher is already attached, so the first bind also sets the entity's price
                    // to null and marks it updated; later binds show the price the user typed.
                    if (entity.isTempFlag() && !(entity.isUpdate() && viewHolder.mTbPrice.getTag() == tbPriceWatcher)) {
                        viewHolder.mTbPrice.setText("");
                    } else {
                        viewHolder.mTbPrice.setText(price);
                    }
                    // TYPE_NULL under hiddenClick blocks keyboard input. Otherwise digits and a
                    // decimal point are allowed.
                    viewHolder.mTbPrice.setInputType(hiddenClick ? InputType.TYPE_NULL : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            } else {
                // Same steps as the day branch, but governed by the non-day hide switch.
                if (hiddenPriceEntity.isHiddenUnDayPrice()) {
                    viewHolder.mLayoutPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.mLayoutPrice.setVisibility(View.VISIBLE);
                    viewHolder.mTvTitle1.setText(String.format(mContext.getString(R.string.my_restaurant_tbPrice2), TbStatusHelper.getUnitText(mContext, entity.getInCostType())));
                    String price = entity.getTbPrice();
                    if (entity.isTempFlag() && !(entity.isUpdate() && viewHolder.mTbPrice.getTag() == tbPriceWatcher)) {
                        viewHolder.mTbPrice.setText("");
                    } else {
                        viewHolder.mTbPrice.setText(price);
                    }
                    viewHolder.mTbPrice.setInputType(hiddenClick ? InputType.TYPE_NULL : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
        }


        // The stock count accepts digits only unless hiddenClick locks it.
        viewHolder.mTbHasNum.setInputType(hiddenClick ? InputType.TYPE_NULL : InputType.TYPE_CLASS_NUMBER);

        Integer haveNum = entity.getHaveTbNum();
        // When the stock watcher is attached, this setText runs it too, and empty text stores
        // null. So a null count stays null rather than becoming 0.
        viewHolder.mTbHasNum.setText(haveNum != null ? Utils.getStringForNumber(entity.getHaveTbNum()) : "");


        viewHolder.mTbType.setOnClickListener(v -> {
            // Permission is checked only for existing entities in update mode. New entities, or
            // any entity outside update mode, go straight to the listener.
            if (!entity.isNew() && isUpdate) {
                if (!typeAuth.haveUpdateType()) {
                    //若是更新操作，判断有没有修改货品类型的权限
                    showAuthTips();
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.onChangeType(position);
                }
            } else if (mOnItemClickListener != null) {
                mOnItemClickListener.onChangeType(position);
            }
        });

        // Changing the cost type has no permission check and is passed on whenever a listener is
        // set.
        viewHolder.tvSffs.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onChangeCostTyoe(position);
            }
        });

        //更新删除货品操作
        viewHolder.mTbDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the type click, but it uses haveDeleteType.
                if (!entity.isNew() && isUpdate) {
                    if (!typeAuth.haveDeleteType()) {
                        //若是更新操作，判断有没有删除货品类型的权限
                        showAuthTips();
                    } else if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDeleteClick(position);
                    }
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(position);
                }
            }
        });

        // A tap on the sub layout is reported as a plain item click for this row's position.
        viewHolder.mLayoutSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    private void showAuthTips() {
        // The single no-permission message used by every locked action in the rows.
        ToastUtils.alertMessage(mContext, mContext.getResources().getString(R.string.restype_no_auth));
    }

    /**
     * Row holder stored in each row's tag. ButterKnife.bind fills its fields through the matching
     * ViewBinding class, and every lookup must succeed or the bind throws.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_type_name)
        TextView mTbName;
        @BindView(R.id.id_delete)
        TextView mTbDelete;
        @BindView(R.id.id_layout_sub)
        LinearLayout mLayoutSub;
        @BindView(R.id.id_tb_type)
        TextView mTbType;
        @BindView(R.id.tv_sffs)
        TextView tvSffs;
        @BindView(R.id.id_tb_sn)
        TextView mTbSn;
        @BindView(R.id.id_tb_dw)
        TextView mTbDw;
        @BindView(R.id.id_tb_goods)
        TextView mTbGoods;
        @BindView(R.id.id_tb_unit)
        TextView mTbUnit;
        @BindView(R.id.id_tb_price)
        EditText mTbPrice;
        @BindView(R.id.id_tb_has_num)
        EditText mTbHasNum;
        @BindView(R.id.id_title1)
        TextView mTvTitle1;
        @BindView(R.id.id_title2)
        TextView mTvTitle2;
        @BindView(R.id.id_layout_price)
        LinearLayout mLayoutPrice;
        @BindView(R.id.flag_temporary)
        TextView flagTemporary;
        @BindView(R.id.id_main)
        SwitchCompat idMain;
        @BindView(R.id.ll_main)
        RelativeLayout llMain;
        @BindView(R.id.ll_dc)
        LinearLayout llDc;
        @BindView(R.id.et_max)
        EditText etMax;
        @BindView(R.id.et_min)
        EditText etMin;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
