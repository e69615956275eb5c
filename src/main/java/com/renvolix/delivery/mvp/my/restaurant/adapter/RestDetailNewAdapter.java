/*
 * Feeds a list of RestDetailEntity rows to a ListView-style BaseAdapter, picking one of five row
 * kinds from each entity's view type: field rows (0 or any value outside 1 to 4), a pack-up toggle
 * (1), a contact block (2), a goods-type list (3) and a video slot (4). Each kind reuses recycled
 * views through a holder kept in the view's tag. A field row either edits the entity's content in
 * place through a text watcher, or shows it read-only and forwards taps to the entity's click
 * handler. The other rows report actions through three listener interfaces. Shared state such as
 * the contact expand flag, dc text and resDcMoshi lives on the adapter and is read at bind time.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.callBack.RestItemOnClick;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestContractEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.MyStandardGSYVideoPlayer;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RestDetailNewAdapter extends BaseAdapter {
    private Context mContext;
    private List<RestDetailEntity> list = null;
    private DCListener mDcListener;
    private VideoEventListener mVideoEventListener;
    /**
     * Shared by the pack-up row and the contact block's expand button, which both flip it;
     * getRestView reads it to decide whether contact rows are drawn.
     */
    private boolean mIsExpendContract;
    /**
     * List index whose read-only content is passed through initPhone; compared with the position
     * getView receives.
     */
    private int PHONE_POSITION;
    /**
     * Text shown in the goods-type row's rlDc area when resDcMoshi is 1.
     */
    private String dc;
    /**
     * Value 1 shows the rlDc area in the goods-type row; the value is also handed to every
     * RestaurantGoodsTypeAdapter made there.
     */
    private int resDcMoshi;

    /**
     * Keeps the caller's list by reference, so content that text watchers write into entities
     * lands in that same list.
     */
    public RestDetailNewAdapter(Context mContext, List<RestDetailEntity> list,int PHONE_POSITION) {
        this.mContext = mContext;
        this.list = list;
        this.PHONE_POSITION = PHONE_POSITION;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    public void setmDcListener(DCListener mDcListener) {
        this.mDcListener = mDcListener;
    }

    public void setmVideoEventListener(VideoEventListener mVideoEventListener) {
        this.mVideoEventListener = mVideoEventListener;
    }


    /**
     * Called when the goods-type row's rlDc area is tapped, always with null as the argument.
     */
    public interface DCListener {
        void onDc(String dc);
    }

    /**
     * The argument is an action code sent by the video row: 1 when the add-video text is tapped
     * and 2 when delete is tapped.
     */
    public interface VideoEventListener {
        void onEvent(int position);
    }

    @Override
    public int getViewTypeCount() {//此方法默认返回1  必须大于最大索引值
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView uses this value to choose which recycled view it passes back to getView, which
        // is why each row helper can cast the tag of convertView to its own holder type.
        return list == null ? 0 : list.get(position).getViewType();
    }

    /**
     * Only swaps the reference; the list is not redrawn until the caller notifies the adapter, for
     * example with notifyDataSetChanged.
     */
    public void setDataList(List<RestDetailEntity> list) {
        this.list = list;
    }



    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Types 1 to 4 go to their own helpers; every other value, 0 included, falls through to
        // the field-row layout below.
        final RestDetailEntity entity = list.get(position);
        if(entity.getViewType()==1){
            return getMoreView(entity, view, viewGroup);
        }
        if(entity.getViewType()==2){
            return getRestView(entity,view,viewGroup);
        }
        if(entity.getViewType()==3){
            return getGoodsType(entity,view,viewGroup);
        }
        if(entity.getViewType()==4){
            return getVideoType(entity,view,viewGroup,position);
        }
        final ItemViewHolder itemViewHolder;
        // The holder is built once per inflated view and kept as its tag, so binding a recycled
        // view skips the lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_item, null);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }
        // Both edit fields start hidden and the branches below show the one this row needs,
        // because a recycled view may still show the other.
        itemViewHolder.mEtContent.setVisibility(View.GONE);
        itemViewHolder.mEtNum.setVisibility(View.GONE);
        // The old watcher must come off before any setText below; otherwise that text change would
        // run afterTextChanged on the previous row's entity and overwrite its content.
        if(itemViewHolder.mWatcher!=null){
            itemViewHolder.mEtNum.removeTextChangedListener(itemViewHolder.mWatcher);
            itemViewHolder.mEtContent.removeTextChangedListener(itemViewHolder.mWatcher);
            itemViewHolder.mWatcher = null;
        }
        itemViewHolder.tvMust.setVisibility(entity.isMust()?View.VISIBLE:View.GONE);
        itemViewHolder.mTitle.setText(entity.getTitle());
        itemViewHolder.mSubTitle.setText(entity.getSubTitle());
        // A row with no click handler is edited in place; a row with one is read-only, and its tap
        // goes through the item-level listener set at the end.
        if(entity.getItemOnClick()==null){
            // Records the last edit field bound, so that binding a clickable row later can clear
            // its focus.
            firstEt = itemViewHolder.mEtContent;
            itemViewHolder.mTvContent.setVisibility(View.GONE);
            // Type 1 shows the mEtNum field; any other type shows mEtContent with a length limit.
            if(entity.getType()==1){
                itemViewHolder.mEtNum.setVisibility(View.VISIBLE);
                itemViewHolder.mEtContent.setVisibility(View.GONE);
                itemViewHolder.mEtNum.setText(entity.getContent());
            }else{
                itemViewHolder.mEtNum.setVisibility(View.GONE);
                itemViewHolder.mEtContent.setVisibility(View.VISIBLE);
                itemViewHolder.mEtContent.setText(entity.getContent());
                // The limit is 50 unless getMaxLength is positive: a max length of 20 gives a
                // 20-character filter, while 0 or a negative value gives 50.
                int length = 50;
                if(entity.getMaxLength()>0){
                    length = entity.getMaxLength();
                }
                // setFilters replaces any filter the recycled field carried, so each row gets its
                // own limit.
                itemViewHolder.mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length){}});
            }
            // Binds the entity's content to what the user types. The watcher is kept on the
            // holder so the next bind of this view removes it before any text is set.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    entity.setContent(editable.toString());
                }
            };
            itemViewHolder.mWatcher = watcher;
            // The watcher is attached to whichever field is visible; content that is not empty
            // gets the dark text color, while empty content shows the entity's hint instead.
            if(entity.getType()==1){
                itemViewHolder.mEtNum.addTextChangedListener(watcher);
                if(!TextUtils.isEmpty(entity.getContent())){
                    itemViewHolder.mEtNum.setTextColor(mContext.getResources().getColor(R.color.text_black6));
                }else{
                    itemViewHolder.mEtNum.setHint(entity.getHintContent());
                }
            }else{
                itemViewHolder.mEtContent.addTextChangedListener(watcher);
                if(!TextUtils.isEmpty(entity.getContent())){
                    itemViewHolder.mEtContent.setTextColor(mContext.getResources().getColor(R.color.text_black6));
                }else{
                    itemViewHolder.mEtContent.setHint(entity.getHintContent());
                }
            }


        }else{
            // Binding a clickable row takes focus away from the edit field recorded in firstEt, if
            // there is one.
            if(firstEt!=null){
                firstEt.clearFocus();
            }
            itemViewHolder.mTvContent.setVisibility(View.VISIBLE);
            itemViewHolder.mEtContent.setVisibility(View.GONE);
            // Only non-empty content reaches initPhone, so that method never gets a null or empty
            // string from here.
            if(!TextUtils.isEmpty(entity.getContent())){
                // Only the row at PHONE_POSITION is reformatted; every other row shows its content
                // unchanged.
                if(position==PHONE_POSITION){
                    itemViewHolder.mTvContent.setText(initPhone(entity.getContent()));
                }else{
                    itemViewHolder.mTvContent.setText(entity.getContent());
                }
                itemViewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_black6));
            }else{
                if(isAdd){
                    itemViewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_hint));
                }else{
                    itemViewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_blackb));
                }
                // With empty content the read-only text shows the entity's hint.
                itemViewHolder.mTvContent.setText(entity.getHintContent());
                itemViewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_hint));

            }
        }
        // Divider line, divider block and right icon follow the entity's flags on every bind, so a
        // recycled view never keeps a previous row's setting.
        itemViewHolder.mDividerLine.setVisibility(entity.isShowDividerLine()?View.VISIBLE:View.GONE);
        itemViewHolder.mDividerBlock.setVisibility(entity.isShowDividerBlock()?View.VISIBLE:View.GONE);
        itemViewHolder.mRightIcon.setVisibility(entity.isShowRightIcon()?View.VISIBLE:View.GONE);
        // The handler is read when the tap happens, not at bind time; for editable rows it is null
        // and the tap does nothing.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RestItemOnClick restItemOnClick = entity.getItemOnClick();
                if(restItemOnClick!=null){
                    restItemOnClick.onItemClick();
                }
            }
        });
        return view;
    }

    /**
     * Set by getView to the most recent mEtContent bound in an editable row.
     */
    public EditText firstEt;

    private boolean mIsCreate;
    /**
     * Read at bind time by field rows with empty content and by the video row, where true shows
     * the delete control whenever a video is present.
     */
    private boolean isAdd;

    public void setIsCreate(boolean isCreate) {
        mIsCreate = isCreate;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Formats a phone number as "xxx xxxx xxxx", dropping spaces except at positions 3 and 8.
     */
    private String initPhone(String phone){
        // The source index decides which spaces survive and the builder length decides where a
        // space goes in: "13812345678" gets spaces before its 4th and 8th digits and becomes "138
        // 1234 5678", and a space already at index 3 is kept, so no second one is added.
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0;i<phone.length();i++){
            if(!(i==3||i==8)){

                if(phone.charAt(i)==' '){
                    continue;
                }
            }
            stringBuilder.append(phone.charAt(i));
            if((stringBuilder.length()==4||stringBuilder.length()==9)&&stringBuilder.charAt(stringBuilder.length()-1)!=' '){
                stringBuilder.insert(stringBuilder.length()-1,' ');
            }
        }
        return stringBuilder.toString();

    }

    /**
     * The row holds no entity data; a tap flips mIsExpendContract and reports the new value
     * through onShowMore. Nothing here redraws the list, so the contact block changes only when it
     * is next bound.
     */
    private View getMoreView(RestDetailEntity entity, View convertView, ViewGroup parent) {
        PackUpHolder packUpHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_rest_packup, parent, false);
            packUpHolder = new PackUpHolder(view);
            view.setTag(packUpHolder);
        } else {
            view = convertView;
            packUpHolder = (PackUpHolder) view.getTag();
        }

        packUpHolder.llPackUp.setOnClickListener(v -> {
            mIsExpendContract = !mIsExpendContract;
            if (mContractEventListener != null) {
                mContractEventListener.onShowMore(mIsExpendContract);
            }
        });
        return view;
    }

    /**
     * Receives every action from the contact block and pack-up row; each click handler checks it
     * for null at click time, so it may be set after rows are bound.
     */
    private ContractEventListener mContractEventListener;

    private View getRestView(RestDetailEntity entity, View convertView, ViewGroup parent) {
        MiniHolder miniHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_rest_morecontacts, parent, false);
            miniHolder = new MiniHolder(view);
            view.setTag(miniHolder);
        } else {
            view = convertView;
            miniHolder = (MiniHolder) view.getTag();
        }
        // getSource must not be null for this row type, since its phone, bind flag and contacts
        // are read directly.
        RestaurantEntity restaurantEntity = entity.getSource();
        miniHolder.mPhone.setText(restaurantEntity.getPhone());
        miniHolder.llCtzs.setVisibility(entity.isShowBind()?View.VISIBLE:View.GONE);
        // Utils.isYes on getBindGzh chooses between the bound and not-bound labels.
        if (Utils.isYes(restaurantEntity.getBindGzh()))
            miniHolder.tvBd.setText("已绑定");
        else
            miniHolder.tvBd.setText("未绑定");

        // Contact rows are rebuilt on every bind; without clearing, a recycled view would keep the
        // old rows and append the new ones after them.
        miniHolder.mContractBox.removeAllViews();
        final List<RestContractEntity> contracts = restaurantEntity.getContacts();
        // When expanded, the expand button is hidden and the list shown; a null or empty contact
        // list shows the no-contact text instead of rows.
        if (mIsExpendContract) {
            miniHolder.mButtonExpand.setVisibility(View.GONE);
            miniHolder.llRestList.setVisibility(View.VISIBLE);
            if (contracts == null || contracts.size() == 0) {
                miniHolder.mDescNoContract.setVisibility(View.VISIBLE);
            } else {
                miniHolder.mDescNoContract.setVisibility(View.GONE);
                for (int i = 0, n = contracts.size(); i < n; i++) {
                    // The lambdas capture these copies, so every row reports its own contact and
                    // index to the listener.
                    final int position = i;
                    final RestContractEntity contract = contracts.get(i);
                    // Row titles are numbered from 1, so the first contact (i = 0) is shown as
                    // number 1.
                    View contractView = LayoutInflater.from(mContext).inflate(R.layout.item_rest_contract, miniHolder.mContractBox, false);
                    ((TextView) contractView.findViewById(R.id.contract_title)).setText(String.format(Locale.CHINA, "联系人%d", i + 1));
                    ((TextView) contractView.findViewById(R.id.contract_name)).setText(contract.getContactsName());
                    ((TextView) contractView.findViewById(R.id.contract_phone)).setText(contract.getContactsPhone());
                    // Only the last row loses its divider line: with 3 contacts, only i = 2 hides
                    // it.
                    contractView.findViewById(R.id.line).setVisibility(i == n - 1 ? View.GONE : View.VISIBLE);
                    contractView.findViewById(R.id.contract_delete).setOnClickListener(v -> {
                        if (mContractEventListener != null) {
                            mContractEventListener.onEvent("DELETE", contract, position);
                        }
                    });
                    contractView.findViewById(R.id.contract_login).setOnClickListener(v -> {
                        if (mContractEventListener != null) {
                            mContractEventListener.onEvent("LOGIN", contract, position);
                        }
                    });
                    // Both edit targets in a contact row share this one listener and report EDIT.
                    View.OnClickListener editListener = v -> {
                        if (mContractEventListener != null) {
                            mContractEventListener.onEvent("EDIT", contract, position);
                        }
                    };
                    contractView.findViewById(R.id.contract_edit_1).setOnClickListener(editListener);
                    contractView.findViewById(R.id.contract_edit_2).setOnClickListener(editListener);
                    miniHolder.mContractBox.addView(contractView);
                }
            }
        } else {
            miniHolder.mButtonExpand.setVisibility(View.VISIBLE);
            miniHolder.llRestList.setVisibility(View.GONE);
        }
        // These listeners are set on every bind, whether the list is expanded or not.
        miniHolder.mEdit.setOnClickListener(v -> {
            if (mContractEventListener != null) {
                mContractEventListener.onEditLogin();
            }
        });
        // BIND and ADD concern no single contact, so they pass null and -1 as the position.
        miniHolder.llCtzs.setOnClickListener(v -> {
            if (mContractEventListener != null) {
                mContractEventListener.onEvent("BIND", null, -1);
            }
        });
        miniHolder.mButtonAdd.setOnClickListener(v -> {
            if (mContractEventListener != null) {
                mContractEventListener.onEvent("ADD", null, -1);
            }
        });
        // Same toggle as the pack-up row; both write the one shared flag and report it through
        // onShowMore.
        miniHolder.mButtonExpand.setOnClickListener(v -> {
            mIsExpendContract = !mIsExpendContract;
            if (mContractEventListener != null) {
                mContractEventListener.onShowMore(mIsExpendContract);
            }
        });
        return view;
    }

    private View getGoodsType(RestDetailEntity entity, View convertView, ViewGroup parent) {
        GoodsTypeHolder goodsTypeHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_typelist, parent, false);
            goodsTypeHolder = new GoodsTypeHolder(view);
            view.setTag(goodsTypeHolder);
        } else {
            view = convertView;
            goodsTypeHolder = (GoodsTypeHolder) view.getTag();
        }
        // If getTypes is null nothing in this row is bound, so a recycled view keeps what the
        // previous row set.
        RestaurantEntity restaurantEntity = entity.getSource();
        if(restaurantEntity.getTypes()!=null){
            int size = restaurantEntity.getTypes().size();
            // Shows the count as text: 3 types give "3", while an empty list gives an empty string
            // rather than 0.
            goodsTypeHolder.tvContent.setText(size>0?size+"":"");
            // A new layout manager and a new RestaurantGoodsTypeAdapter are built on every bind,
            // fed with the current types.
            goodsTypeHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            goodsTypeHolder.recyclerView.setHasFixedSize(true);
            RestaurantGoodsTypeAdapter goodsTypeAdapter = new RestaurantGoodsTypeAdapter(restaurantEntity.getTypes());
            // A null settType is passed on as 0.
            goodsTypeAdapter.setSettType(restaurantEntity.getSettType()==null?0:(restaurantEntity.getSettType()));
            goodsTypeAdapter.setResDcMoshi(resDcMoshi);
            goodsTypeHolder.recyclerView.setAdapter(goodsTypeAdapter);
            // dc and resDcMoshi are read here, so setDc and setResDcMoshi only affect the row once
            // it is bound after they are called.
            if(resDcMoshi==1){
                goodsTypeHolder.rlDc.setVisibility(View.VISIBLE);
                goodsTypeHolder.tvDc.setText(dc);
                goodsTypeHolder.rlDc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mDcListener!=null){
                            mDcListener.onDc(null);
                        }
                    }
                });

            }else{
                goodsTypeHolder.rlDc.setVisibility(View.GONE);
            }
            // Tapping the goods area runs the entity's click handler, looked up at the time of the
            // tap.
            goodsTypeHolder.llGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RestItemOnClick restItemOnClick = entity.getItemOnClick();
                    if(restItemOnClick!=null){
                        restItemOnClick.onItemClick();
                    }
                }
            });
        }

        return view;
    }
    private View getVideoType(RestDetailEntity entity, View convertView, ViewGroup parent,int position) {
        VideoHolder videoHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
            videoHolder = new VideoHolder(view);
            view.setTag(videoHolder);
        } else {
            view = convertView;
            videoHolder = (VideoHolder) view.getTag();
        }
        RestaurantEntity restaurantEntity = entity.getSource();
        // A non-empty video URL shows the player and thumbnail; an empty or null URL shows the add
        // prompt with no delete control.
        if (!TextUtils.isEmpty(restaurantEntity.getVideoUrl())) {
            // Delete is shown when isAdd is true; otherwise only when getState equals 1, so a null
            // state hides it.
            if(isAdd){
                videoHolder.llDelete.setVisibility(View.VISIBLE);
            } else if (!Objects.equals(restaurantEntity.getState(), 1)) {
                videoHolder.llDelete.setVisibility(View.GONE);
            } else {
                videoHolder.llDelete.setVisibility(View.VISIBLE);
            }
            videoHolder.rlVideo.setVisibility(View.VISIBLE);
            videoHolder.llAddVideo.setVisibility(View.GONE);
            videoHolder.gsyVideoPlayer.setUpLazy(restaurantEntity.getVideoUrl(), true, null, null, "");
            videoHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            // Tapping the video area opens the player in full-window mode.
            videoHolder.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoHolder.gsyVideoPlayer.startWindowFullscreen(mContext, false, true);
                }
            });
            // The play tag and list position are set on every bind, so a recycled player carries
            // the current row's position.
            videoHolder.gsyVideoPlayer.setPlayTag("PLAY");
            videoHolder.gsyVideoPlayer.setPlayPosition(position);
            videoHolder.gsyVideoPlayer.setRotateWithSystem(false);
            videoHolder.gsyVideoPlayer.setRotateViewAuto(true);
            videoHolder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
            videoHolder.gsyVideoPlayer.setShowFullAnimation(true);
            videoHolder.gsyVideoPlayer.setIsTouchWiget(false);
            // frame(0) makes Glide load the video's first frame as the thumbnail; the add-video
            // drawable shows while it loads and if it fails.
            RequestOptions requestOptions = new RequestOptions().frame(0).centerCrop()
                    .error(R.drawable.bg_radius4_add_video).placeholder(R.drawable.bg_radius4_add_video);
            Glide.with(mContext).load(restaurantEntity.getVideoUrl()).apply(requestOptions).into(videoHolder.ivVideo);

        }else {
            videoHolder.rlVideo.setVisibility(View.VISIBLE);
            videoHolder.llDelete.setVisibility(View.GONE);
            videoHolder.llAddVideo.setVisibility(View.VISIBLE);
        }

        // Both listeners are set on every bind, even when their view is hidden, and send fixed
        // codes rather than a list position.
        videoHolder.tvAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mVideoEventListener!=null){
                    mVideoEventListener.onEvent(1);
                }
            }
        });
        videoHolder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mVideoEventListener!=null){
                    mVideoEventListener.onEvent(2);
                }
            }
        });
        return view;
    }


    /**
     * Holds the field-row views, plus mWatcher: the text watcher currently attached to one of its
     * edit fields, or null.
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
        @BindView(R.id.id_et_num)
        EditText mEtNum;
        @BindView(R.id.id_tv_content)
        TextView mTvContent;
        @BindView(R.id.id_divider_line)
        View mDividerLine;
        @BindView(R.id.id_divider_black)
        View mDividerBlock;
        @BindView(R.id.tv_must)
        TextView tvMust;
        TextWatcher mWatcher;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class PackUpHolder {
        @BindView(R.id.ll_pack_up)
        View llPackUp;

        public PackUpHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class VideoHolder {
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.iv_video)
        QMUIRadiusImageView ivVideo;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.ll_add_video)
        LinearLayout llAddVideo;
        @BindView(R.id.detail_player)
        MyStandardGSYVideoPlayer gsyVideoPlayer;
        @BindView(R.id.tv_add_video)
        TextView tvAddVideo;

        public VideoHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public void setContractEventListener(ContractEventListener listener) {
        mContractEventListener = listener;
    }
    public interface ContractEventListener {
        //ADD DELETE EDIT LOGIN BIND
        void onEvent(String action, RestContractEntity entity, int position);

        /**
         * Sent when the mEdit view in the contact block is tapped.
         */
        void onEditLogin();

        /**
         * Receives the expand flag after it has been flipped, from either the pack-up row or the
         * contact block's expand button.
         */
        void onShowMore(boolean isShow);
    }


    static class MiniHolder {
        @BindView(R.id.mp_edit)
        View mEdit;
        @BindView(R.id.mp_phone)
        TextView mPhone;
        @BindView(R.id.ll_ctzs)
        LinearLayout llCtzs;
        @BindView(R.id.tv_bd)
        TextView tvBd;

        @BindView(R.id.rest_contract_expand)
        LinearLayout mButtonExpand;
        @BindView(R.id.ll_rest_list)
        LinearLayout llRestList;
        @BindView(R.id.rest_contract_add)
        View mButtonAdd;
        @BindView(R.id.rest_contract_box)
        LinearLayout mContractBox;
        @BindView(R.id.desc_no_contract)
        TextView mDescNoContract;

        public MiniHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GoodsTypeHolder {
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_dc)
        RelativeLayout rlDc;
        @BindView(R.id.tv_dc)
        TextView tvDc;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public GoodsTypeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
