/*
 * Feeds an AdapterView list of restaurant detail rows, choosing one of three layouts by each
 * entity's view type: type 1 is a contact section, type 2 is a compact shop row with phone and id,
 * and any other type is a title and content row. Default rows are either editable, writing typed
 * text back into their entity, or read-only with a click handler taken from the entity. The row at
 * PHONE_POSITION spaces its digits in 3-4-4 groups. Row views are reused through holders stored in
 * their tags, so each bind resets whatever a previous item set.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.callBack.RestItemOnClick;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestContractEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;
import java.util.Locale;

public class RestDetailAdapter extends BaseAdapter {

    /**
     * getView, getItem and getItemViewType index this list directly. setDataList only swaps the
     * reference, so visible rows change only after the next notifyDataSetChanged().
     */
    private List<RestDetailEntity> list = null;
    /**
     * Holds the EditText of the most recently bound editable row. Later read-only rows clear its
     * focus.
     */
    public EditText                firstEt;
    private Context mContext;

    /**
     * In create mode every contact card is shown and the expand toggle is hidden.
     */
    private boolean mIsCreate;
    /**
     * Expand state for the contact list, held by the whole adapter, flipped by the expand button
     * and read by every contact row.
     */
    private boolean mIsExpendContract;
    private ContractEventListener mContractEventListener;

    /**
     * Index of the row treated as a phone number: it gets a numeric keyboard, live 3-4-4 spacing
     * while typing, and initPhone formatting when shown read-only.
     */
    private int PHONE_POSITION = 0;

    public RestDetailAdapter(Context context, List<RestDetailEntity> list, int PHONE_POSITION) {
        this.mContext = context;
        this.list = list;
        this.PHONE_POSITION = PHONE_POSITION;
    }

    public void setContractEventListener(ContractEventListener contractEventListener) {
        mContractEventListener = contractEventListener;
    }

    public void setIsCreate(boolean isCreate) {
        mIsCreate = isCreate;
    }

    @Override
    public int getViewTypeCount() {
        // Each layout is recycled separately, so entity view types must stay within 0 to 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return list == null ? 0 : list.get(position).getViewType();
    }

    /**
     * Used only when a read-only row has no content: chooses text_hint rather than text_blackb as
     * the color of the hint shown there.
     */
    private boolean isAdd;

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setDataList(List<RestDetailEntity> list) {
        this.list = list;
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        RestDetailEntity item = list.get(position);
        // Types 1 and 2 are handed off before any default holder is touched, so their recycled
        // views never reach the ItemViewHolder cast below.
        int itemType = item.getViewType();
        // 联系人
        if (itemType == 1) {
            return getContractView(item, view, viewGroup);
        } else if (item.getViewType() == 2) {
            // 迷你模式下的店铺信息
            return getRestView(item, view, viewGroup);
        }

        ItemViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_item, null);
            viewHolder = new ItemViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) view.getTag();
        }
        // A recycled EditText still carries the watcher of the item it showed before. Removing it
        // stops edits from being written into that older entity and stops watchers from stacking
        // up.
        if (viewHolder.mEtContent.getTag() instanceof TextWatcher) {
            viewHolder.mEtContent.removeTextChangedListener((TextWatcher) viewHolder.mEtContent.getTag());
        }
        viewHolder.mTitle.setText(item.getTitle());
        viewHolder.mSubTitle.setText(item.getSubTitle());
        final RestItemOnClick itemOnClick = item.getItemOnClick();
        if (itemOnClick == null) {
            firstEt = viewHolder.mEtContent;
            viewHolder.mEtContent.setVisibility(View.VISIBLE);
            viewHolder.mTvContent.setVisibility(View.GONE);
            // Input is capped at the entity's max length, or at 50 when that is zero or less. The
            // spaces added by the phone formatter count toward the cap.
            viewHolder.mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength() > 0 ? item.getMaxLength() : 50) {
            }});
            if (position == PHONE_POSITION)
                viewHolder.mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            else
                viewHolder.mEtContent.setInputType(InputType.TYPE_CLASS_TEXT);

            final ItemViewHolder finalViewHolder1 = viewHolder;
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Rebuilds the phone text with separators after the third and seventh digit.
                    // Spaces are dropped except at input positions 3 and 8, and a space is
                    // inserted whenever the result reaches length 4 or 9, so 12345678901 becomes
                    // 123 4567 8901.
                    if (position == PHONE_POSITION) {
                        if (s == null || s.length() == 0)   //当s为空时，直接返回，避免出现crash
                            return;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < s.length(); i++) {
                            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                                continue;
                            } else {
                                sb.append(s.charAt(i));
                                if ((sb.length() == 4 || sb.length() == 9)) {
                                    char c = sb.charAt(sb.length() - 1);
                                    if (c != ' ') {
                                        sb.insert(sb.length() - 1, ' ');
                                    }
                                }
                            }
                        }
                        // setText re-enters this watcher. The second pass produces the same
                        // string, so this check is what ends the recursion.
                        if (!sb.toString().equals(s.toString())) {
                            // The cursor goes just after the edited character. If that character
                            // is a separator, the cursor moves past it when typing (before == 0)
                            // and in front of it when deleting; a one-character delete otherwise
                            // pulls it back by one. For example, typing a fourth digit at start 3
                            // gives 123 4 with the cursor at 5.
                            int index = start + 1;
                            if (sb.charAt(start) == ' ') {
                                if (before == 0) {
                                    index++;
                                } else {
                                    index--;
                                }
                            } else {
                                if (before == 1) {
                                    index--;
                                }
                            }
                            ((EditText) finalViewHolder1.mEtContent).setText(sb.toString());
                            ((EditText) finalViewHolder1.mEtContent).setSelection(index);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change, including formatted and programmatic text, is stored on the
                    // entity, which is how typed values survive row recycling.
                    item.setContent(s.toString());
                }
            };

            // The watcher is attached before setText and kept in the tag. As a result, stored
            // content also passes through phone formatting, and the next rebind can find and
            // remove this watcher.
            viewHolder.mEtContent.addTextChangedListener(textWatcher);
            viewHolder.mEtContent.setTag(textWatcher);

            viewHolder.mEtContent.setText(item.getContent());
            viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_black8));
            viewHolder.mEtContent.setTextColor(mContext.getResources().getColor(R.color.text_black8));
            viewHolder.mEtContent.setHint(item.getHintContent());
        } else {
            if (firstEt != null)
                firstEt.clearFocus();
            viewHolder.mTvContent.setVisibility(View.VISIBLE);
            viewHolder.mEtContent.setVisibility(View.GONE);
            // Empty content falls back to the hint. On the phone row, either value is spaced by
            // initPhone.
            if (!TextUtils.isEmpty(item.getContent())) {
                viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                if (position == PHONE_POSITION)
                    viewHolder.mTvContent.setText(initPhone(item.getContent()));
                else
                    viewHolder.mTvContent.setText(item.getContent());
            } else {
                if (isAdd)
                    viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                else
                    viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_blackb));
                if (position == PHONE_POSITION)
                    viewHolder.mTvContent.setText(initPhone(item.getHintContent()));
                else
                    viewHolder.mTvContent.setText(item.getHintContent());
            }
        }

        viewHolder.mDividerLine.setVisibility(item.isShowDividerLine() ? View.VISIBLE : View.GONE);
        viewHolder.mDividerBlock.setVisibility(item.isShowDividerBlock() ? View.VISIBLE : View.GONE);
        viewHolder.mRightIcon.setVisibility(item.isShowRightIcon() ? View.VISIBLE : View.GONE);
        // The field is focusable only in rows without a click handler, matching which content view
        // is visible.
        Utils.changeEditViewFocusable(viewHolder.mEtContent, item.getItemOnClick() != null ? false : true);
        // The handler is read from the entity at click time, so one set after binding still fires.
        // Rows without a handler ignore the click.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RestItemOnClick currentOnClick = item.getItemOnClick();
                if (currentOnClick != null) {
                    currentOnClick.onItemClick();
                }
            }
        });
        return view;
    }

    private View getContractView(RestDetailEntity entity, View view, ViewGroup viewGroup) {
        ContractHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.i_rest_contract, viewGroup, false);
            holder = new ContractHolder(view);
            view.setTag(holder);
        } else {
            holder = (ContractHolder) view.getTag();
        }

        RestaurantEntity source = entity.getSource();

        // Cards are rebuilt on every bind, so a reused section is emptied first.
        holder.mContractBox.removeAllViews();
        List<RestContractEntity> contacts = source.getContacts();
        if (contacts == null || contacts.size() == 0) {
            holder.mButtonExpand.setVisibility(View.GONE);
            holder.mDescNoContract.setVisibility(View.VISIBLE);
        } else {
            // With several contacts outside create mode, only the first card shows until expanded.
            // For example, three contacts collapsed give a count of 1, and expanded give 3.
            holder.mButtonExpand.setVisibility(!mIsCreate && contacts.size() > 1 ? View.VISIBLE : View.GONE);
            holder.mDescNoContract.setVisibility(View.GONE);
            int count = mIsExpendContract || mIsCreate ? contacts.size() : 1;
            for (int i = 0; i < count; i++) {
                // This is the contact's index in getContacts(), passed back with each event so the
                // listener can act on that entry.
                final int position = i;
                final RestContractEntity contract = contacts.get(i);
                View contract_view = LayoutInflater.from(mContext).inflate(R.layout.i_rest_contract_card, holder.mContractBox, false);
                TextView title = contract_view.findViewById(R.id.contract_title);
                title.setText(String.format(Locale.CHINA, "联系人%d", i + 1));

                TextView name = contract_view.findViewById(R.id.contract_name);
                name.setText(contract.getContactsName());

                TextView phone = contract_view.findViewById(R.id.contract_phone);
                phone.setText(contract.getContactsPhone());

                contract_view.findViewById(R.id.contract_delete).setOnClickListener(v -> {
                    if (mContractEventListener != null)
                        mContractEventListener.onEvent("DELETE", contract, position);
                });
                contract_view.findViewById(R.id.contract_login).setOnClickListener(v -> {
                    if (mContractEventListener != null)
                        mContractEventListener.onEvent("LOGIN", contract, position);
                });
                // Both edit targets on a card share this listener and report EDIT for the same
                // contact.
                View.OnClickListener onEdit = v -> {
                    if (mContractEventListener != null)
                        mContractEventListener.onEvent("EDIT", contract, position);
                };
                contract_view.findViewById(R.id.contract_edit_1).setOnClickListener(onEdit);
                contract_view.findViewById(R.id.contract_edit_2).setOnClickListener(onEdit);
                holder.mContractBox.addView(contract_view);
            }
        }
        // ADD has no contact, so it is reported with null and index -1.
        holder.mButtonAdd.setOnClickListener(v -> {
            if (mContractEventListener != null)
                mContractEventListener.onEvent("ADD", null, -1);
        });
        // Toggling redraws the whole list, and the next bind reads the new state for the card
        // count, label and arrow icon.
        holder.mButtonExpand.setOnClickListener(v -> {
            mIsExpendContract = !mIsExpendContract;
            notifyDataSetChanged();
        });
        holder.mExpandText.setText(mIsExpendContract ? R.string.close_list : R.string.open_all);
        holder.mExpandIcon.setImageResource(mIsExpendContract ? R.mipmap.rest_contract_up : R.mipmap.rest_contract_down);
        return view;
    }

    private View getRestView(RestDetailEntity entity, View view, ViewGroup viewGroup) {
        MiniHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.i_rest_mini, viewGroup, false);
            holder = new MiniHolder(view);
            view.setTag(holder);
        } else {
            holder = (MiniHolder) view.getTag();
        }

        RestaurantEntity source = entity.getSource();
        holder.mPhone.setText(source.getPhone());
        Integer id = source.getCresIdCard();
        // The id text is left empty whenever Utils.isLessEqualsZero accepts the value.
        holder.mId.setText(Utils.isLessEqualsZero(id) ? "" : String.valueOf(id));
        holder.mEdit.setOnClickListener(v -> {
            if (mContractEventListener != null)
                mContractEventListener.onEditLogin();
        });

        return view;
    }

    /**
     * Holder for type 2 rows, kept in the row view's tag. ButterKnife.bind fills its fields.
     */
    static class MiniHolder {
        @BindView(R.id.mp_edit)
        View mEdit;
        @BindView(R.id.mp_phone)
        TextView mPhone;
        @BindView(R.id.mp_id)
        TextView mId;

        public MiniHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the type 1 section. mContractBox receives one inflated card per shown contact.
     */
    static class ContractHolder {
        @BindView(R.id.rest_contract_add)
        View mButtonAdd;
        @BindView(R.id.rest_contract_box)
        LinearLayout mContractBox;
        @BindView(R.id.rest_contract_expand)
        View mButtonExpand;
        @BindView(R.id.rest_contract_expand_icon)
        ImageView mExpandIcon;
        @BindView(R.id.rest_contract_expand_text)
        TextView mExpandText;
        @BindView(R.id.desc_no_contract)
        TextView mDescNoContract;

        public ContractHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for default rows. Extending RecyclerView.ViewHolder supplies the itemView that
     * getView attaches the row click to.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_title)
        TextView mTitle;
        @BindView(R.id.id_sub_title)
        TextView mSubTitle;
        @BindView(R.id.id_right_icon)
        ImageView mRightIcon;
        @BindView(R.id.id_et_content)
        EditText mEtContent;
        @BindView(R.id.id_tv_content)
        TextView mTvContent;
        @BindView(R.id.id_divider_line)
        View mDividerLine;
        @BindView(R.id.id_divider_black)
        View mDividerBlock;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives contact actions by event name: ADD, DELETE, LOGIN or EDIT from contact rows, and
     * onEditLogin from the compact row's edit button. Clicks are ignored while no listener is set.
     */
    public interface ContractEventListener {
        void onEvent(String event, RestContractEntity entity, int index);

        void onEditLogin();
    }

    /**
     * Applies the watcher's spacing to read-only phone text: 12345678901 becomes 123 4567 8901,
     * and an already spaced value comes back unchanged. s must not be null.
     */
    private String initPhone(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        return sb.toString();
    }
}
