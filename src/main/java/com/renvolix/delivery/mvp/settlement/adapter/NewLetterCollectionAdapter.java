/*
 * Shows a sectioned list of restaurant collection entries whose first section header also carries
 * totals and up to three horizontal filter rows. Callers feed it through setData, setSumData and
 * setFilterList, each of which stores the value and rebinds the whole list. Section and row counts
 * come from mData. Binding section 0 builds fresh filter adapters and routes each filter group by
 * the key of its first entry. Row taps reach OnItemClickListener with the tapped entry, and filter
 * taps reach OnHeaderClickListener with the chosen value and a group number.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.HomeCollectionListBean;
import com.renvolix.delivery.mvp.my.reportForm.adapter.SectionedRecyclerViewAdapter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class NewLetterCollectionAdapter extends SectionedRecyclerViewAdapter<NewLetterCollectionAdapter.HeaderViewHolder, NewLetterCollectionAdapter.RestaurantViewHolder, RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private CollectionListEntity mData;
    private Context mContext;
    /**
     * Filter groups, one inner list per group; the key of a group's first entry decides which
     * header row shows it.
     */
    private List<List<CollectionParamsListEntity>> filterList;
    private OnHeaderClickListener onHeaderClickListener;
    /**
     * Adapters for the three filter rows, replaced each time the header of section 0 is bound, so
     * they refer to the latest binding only.
     */
    private RestaurantCollectionFiltersAdapter jsAdapter;
    private RestaurantCollectionFiltersAdapter skAdapter;
    private RestaurantCollectionFiltersAdapter fpAdapter;
    /**
     * Totals for the header of section 0; while this is null, the total count and money views are
     * not touched.
     */
    private CollectionSumNumEntity sumData;


    public void setSumData(CollectionSumNumEntity sumData) {
        this.sumData = sumData;
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public NewLetterCollectionAdapter(Context context) {
        this.mContext = context;
    }

    public void setFilterList(List<List<CollectionParamsListEntity>> filterList) {
        this.filterList = filterList;
        notifyDataSetChanged();
    }

    public void setData(CollectionListEntity mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        final View layout = LayoutInflater.from(mContext).inflate(R.layout.li_restaurant_section_header, parent, false);
        return new HeaderViewHolder(layout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns no holder; this pairs with hasFooterInSection, which answers false for every
        // section.
        return null;
    }

    @Override
    protected RestaurantViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_settlement_order_item, parent, false);
        return new RestaurantViewHolder(layout);

    }


    @Override
    protected int getSectionCount() {
        // Without data the list has no sections; otherwise the count is the number of initials
        // reported by mData.
        if (mData == null)
            return 0;
        return mData.getInitialsCount();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null data object, dskzm list or per-section dsk list each yields an empty section; the
        // section index is used directly as an index into dskzm.
        if (mData == null)
            return 0;
        if (mData.getDskzm() == null)
            return 0;
        if (mData.getDskzm().get(section).getDsk() == null)
            return 0;
        return mData.getDskzm().get(section).getDsk().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(NewLetterCollectionAdapter.HeaderViewHolder holder, int section) {
        ((HeaderViewHolder) holder).catalog.setVisibility(View.VISIBLE);
        ((HeaderViewHolder) holder).catalog.setText(mData.getInitials(section));
        // Only section 0 shows llView with the totals and filter rows; every other header hides
        // llView and shows just its initial.
        if (section == 0) {
            if (sumData != null) {
                ((HeaderViewHolder) holder).idTvTotalNum.setText(sumData.getCount() + "");
                ((HeaderViewHolder) holder).idTvTotalMoney.setText(sumData.getMoney() + "");
            }
            ((HeaderViewHolder) holder).llView.setVisibility(View.VISIBLE);
            ((HeaderViewHolder) holder).recyclerViewJsfs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // New adapters are made on every bind of section 0, so each setter call rebuilds them;
            // chosen states carry over because they are stored on the filter entries themselves.
            jsAdapter = new RestaurantCollectionFiltersAdapter(mContext);
            ((HeaderViewHolder) holder).recyclerViewJsfs.setAdapter(jsAdapter);

            ((HeaderViewHolder) holder).recyclerViewSkfs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            skAdapter = new RestaurantCollectionFiltersAdapter(mContext);
            ((HeaderViewHolder) holder).recyclerViewSkfs.setAdapter(skAdapter);

            ((HeaderViewHolder) holder).recyclerViewFpfs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            fpAdapter = new RestaurantCollectionFiltersAdapter(mContext);
            ((HeaderViewHolder) holder).recyclerViewFpfs.setAdapter(fpAdapter);

            ((HeaderViewHolder) holder).recyclerViewJsfs.setVisibility(View.GONE);
            ((HeaderViewHolder) holder).recyclerViewFpfs.setVisibility(View.GONE);
            ((HeaderViewHolder) holder).recyclerViewSkfs.setVisibility(View.GONE);
            // All three rows start hidden, and a row becomes visible only when a group with a
            // matching key exists, so absent groups and groups with unknown keys show nothing. Two
            // groups with the same key feed the same adapter, and the later one wins.
            if (filterList != null && filterList.size() > 0) {
                for (int i = 0; i < filterList.size(); i++) {
                    List<CollectionParamsListEntity> parameterListJsfs = filterList.get(i);
                    if (parameterListJsfs != null && parameterListJsfs.size() > 0) {
                        // Routing: settType goes to the jsfs row as type 1, confirmType to skfs as
                        // 2, and source to fpfs as 3; that type is what OnHeaderClickListener
                        // later receives.
                        if (parameterListJsfs.get(0).getKey().equals("settType")) {
                            ((HeaderViewHolder) holder).recyclerViewJsfs.setVisibility(View.VISIBLE);
                            setFilter(((HeaderViewHolder) holder).recyclerViewJsfs, parameterListJsfs, jsAdapter, 1);
                        } else if (parameterListJsfs.get(0).getKey().equals("confirmType")) {
                            ((HeaderViewHolder) holder).recyclerViewSkfs.setVisibility(View.VISIBLE);
                            setFilter(((HeaderViewHolder) holder).recyclerViewSkfs, parameterListJsfs, skAdapter, 2);
                        } else if (parameterListJsfs.get(0).getKey().equals("source")) {
                            ((HeaderViewHolder) holder).recyclerViewFpfs.setVisibility(View.VISIBLE);
                            setFilter(((HeaderViewHolder) holder).recyclerViewFpfs, parameterListJsfs, fpAdapter, 3);
                        }
                    }
                }
            }
        } else {
            ((HeaderViewHolder) holder).llView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onBindItemViewHolder(RestaurantViewHolder holder, int section, int
            position) {
        // Fetches the entry by section and position within the section, the same coordinates that
        // getItemCountForSection counts.
        final HomeCollectionListBean entity = mData.getRestaurant(section, position);
        final RestaurantViewHolder mHolder = holder;
        // Rows always use the llDsk block; llYjz is hidden on every bind, so a recycled row cannot
        // keep showing it.
        holder.llDsk.setVisibility(View.VISIBLE);
        holder.llYjz.setVisibility(View.GONE);
        // Glide falls back to the ct40_40 image when the head image cannot be loaded.
        Glide.with(mContext).load(entity.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(mHolder.ivPhoto);
        mHolder.tvResName.setText(Utils.getRestName(entity.getResName()));
        // A plusOrMinus of 0 puts a minus sign before the amount; any other value shows no sign.
        if (entity.getPlusOrMinus() == 0) {
            mHolder.tvMoneyType.setText("-");
        } else {
            mHolder.tvMoneyType.setText("");
        }
        mHolder.tvMoney.setText(entity.getMoney() + "");
        // flagImg is shown for any isFpsj value other than 0.
        if (entity.getIsFpsj() == 0) {
            mHolder.flagImg.setVisibility(View.GONE);
        } else {
            mHolder.flagImg.setVisibility(View.VISIBLE);
        }

        // With no settlement type the icon is hidden; otherwise SettlementStatusHelper maps the
        // type to an image resource.
        if (entity.getSettType() != null) {
            holder.mRestSettTypeImg.setVisibility(View.VISIBLE);
            holder.mRestSettTypeImg.setImageResource(SettlementStatusHelper.getSettlementType(entity.getSettType()));
        } else {
            holder.mRestSettTypeImg.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so a listener set after binding still gets
        // taps, together with the entry captured for this bind.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(entity);
                }


            }
        });


    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    /**
     * Row holder; ButterKnife.bind locates the matching ViewBinding class by name and fills these
     * package-visible annotated fields.
     */
    static class RestaurantViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        QMUIRadiusImageView ivPhoto;
        @BindView(R.id.tv_res_name)
        TextView tvResName;
        @BindView(R.id.tv_money_type)
        TextView tvMoneyType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.flag_img)
        LinearLayout flagImg;
        @BindView(R.id.res_type)
        ImageView mRestSettTypeImg;

        @BindView(R.id.tv_dsktime)
        TextView tvDsktime;
        @BindView(R.id.ll_dsk)
        LinearLayout llDsk;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_type_yjz)
        TextView tvMoneyTypeYjz;
        @BindView(R.id.tv_money_yjz)
        TextView tvMoneyYjz;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_yjz)
        LinearLayout llYjz;
        @BindView(R.id.all)
        LinearLayout all;


        public RestaurantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder used by every section; the filter and total views inside llView are shown only
     * for section 0.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.recyclerView_jsfs)
        RecyclerView recyclerViewJsfs;
        @BindView(R.id.recyclerView_skfs)
        RecyclerView recyclerViewSkfs;
        @BindView(R.id.recyclerView_fpfs)
        RecyclerView recyclerViewFpfs;
        @BindView(R.id.id_tv_total_num)
        TextView idTvTotalNum;
        @BindView(R.id.id_tv_total_money)
        TextView idTvTotalMoney;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(HomeCollectionListBean entity);
    }

    /**
     * Loads one filter group into its adapter and makes taps single-select within that group.
     * Every entry's choose flag is reset to 0, the tapped entry is set to 1, and the row scrolls
     * to it and redraws. The listener then receives the entry's value, or -1 when the value is
     * empty; for example, tapping an empty-valued entry in the confirmType group calls
     * onItemClick("-1", 2).
     */
    private void setFilter(final RecyclerView recyclerView, final List<CollectionParamsListEntity>
            filterList, final RestaurantCollectionFiltersAdapter adapter, final int type) {
        adapter.setData(filterList);
        adapter.notifyDataSetChanged();
        adapter.setItemDetailsClickListener(new RestaurantCollectionFiltersAdapter.
                OnItemDetailsClickListener() {
            @Override
            public void onItemDetailsClickListener(CollectionParamsListEntity entity, int position) {
                // Only this group's entries are cleared, so a selection in another row stays
                // chosen.
                for (int i = 0; i < filterList.size(); i++) {
                    filterList.get(i).setChoose(0);
                }
                recyclerView.smoothScrollToPosition(position);
                entity.setChoose(1);
                adapter.notifyDataSetChanged();
                if (onHeaderClickListener != null) {
                    if (TextUtils.isEmpty(entity.getValue())) {
                        onHeaderClickListener.onItemClick("-1", type);
                    } else {
                        onHeaderClickListener.onItemClick(entity.getValue(), type);
                    }
                }
            }
        });
    }

    /**
     * Receives the chosen filter value, or -1 for an empty value, along with the group number 1, 2
     * or 3 assigned in onBindSectionHeaderViewHolder.
     */
    public interface OnHeaderClickListener {
        void onItemClick(String settTypeValue, int type);
    }
}
