/*
 * Renders receipt lines for a ListView-style list. Each PrintLineInfo chooses one of three layouts
 * inside the same row view: a signature image loaded by Glide, a simple three-column row, or a
 * title with optional content and last-content texts. Row views are reused through the holder kept
 * in the view tag, so every path sets the visibility of all three containers and the typeface and
 * size of the texts it shows.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.print.PrintLineInfo;

import java.util.List;

/**
 * 小票详情
 */
public class PrintDetailAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PrintLineInfo> mListData;

    public PrintDetailAdapter(Context context, List<PrintLineInfo> list) {
        this.mContext = context;
        this.mListData = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces only the reference; callers must call notifyDataSetChanged themselves.
     */
    public void setData(List<PrintLineInfo> list) {
        this.mListData = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return null == mListData ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder holder = null;
        if (null == convertView) {
            // Inflating without a parent means the root's layout_ attributes from the XML are not
            // applied.
            convertView = mLayoutInflater.inflate(R.layout.layout_print_item, null, false);
            holder = new TitleViewHolder(convertView);
            // The holder is kept in the tag so a recycled convertView gets its views back without
            // another lookup.
            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        // 判断是否有签名
        PrintLineInfo entity = mListData.get(position);
        // The signature layout needs both the flag and a non-empty image URL; a flagged line with
        // an empty URL falls through to the text layouts.
        if (entity.isShowImg() && !TextUtils.isEmpty(entity.getSignImg())) {
            holder.llSign.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);
            holder.llThree.setVisibility(View.GONE);
            Glide.with(mContext).load(entity.getSignImg()).into(holder.ivSign);
        } else {
            // Each text branch below sets the visibility of both text containers.
            holder.llSign.setVisibility(View.GONE);
            // 或普通字段
            if (entity.isSimpleContent()) {
                holder.llContent.setVisibility(View.GONE);
                holder.llThree.setVisibility(View.VISIBLE);
                holder.tvTitleOne.setText(entity.getTitle());
                holder.tvTitleTwo.setText(entity.getContent());
                holder.tvTitleThree.setText(entity.getLastContent());
                // Bold rows use 17sp and plain rows 15sp; both branches set all three columns so a
                // reused view keeps no earlier style.
                if (entity.isBold()) {
                    holder.tvTitleOne.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvTitleOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                    holder.tvTitleTwo.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvTitleTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                    holder.tvTitleThree.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvTitleThree.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                } else {
                    holder.tvTitleOne.setTypeface(Typeface.DEFAULT);
                    holder.tvTitleOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    holder.tvTitleTwo.setTypeface(Typeface.DEFAULT);
                    holder.tvTitleTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    holder.tvTitleThree.setTypeface(Typeface.DEFAULT);
                    holder.tvTitleThree.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                }

            } else {
                holder.llContent.setVisibility(View.VISIBLE);
                holder.llThree.setVisibility(View.GONE);
                holder.mTvTitle.setText(entity.getTitle());
                // An empty content text removes the view from the row instead of leaving a blank
                // gap.
                if (!TextUtils.isEmpty(entity.getContent())) {
                    holder.mTvContent.setVisibility(View.VISIBLE);
                    holder.mTvContent.setText(entity.getContent());
                } else {
                    holder.mTvContent.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(entity.getLastContent())) {
                    holder.mTvLastContent.setVisibility(View.VISIBLE);
                    holder.mTvLastContent.setText(entity.getLastContent());
                } else {
                    // INVISIBLE keeps the empty view's space in a three-row line, while GONE
                    // removes it.
                    holder.mTvLastContent.setVisibility(entity.isThreeRow() ?
                            View.INVISIBLE : View.GONE);
                }
                // The title is 19sp bold for bold lines and 15sp plain otherwise, set both ways
                // for reused views.
                if (entity.isBold()) {
                    holder.mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
                } else {
                    holder.mTvTitle.setTypeface(Typeface.DEFAULT);
                    holder.mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                }
            }
        }
        return convertView;
    }

    /**
     * Used only as the object kept in the view tag; the ListView itself never sees it as a
     * RecyclerView holder.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_title)
        TextView mTvTitle;
        @BindView(R.id.id_tv_content)
        TextView mTvContent;
        @BindView(R.id.id_tv_last_content)
        TextView mTvLastContent;
        @BindView(R.id.ll_sign)
        LinearLayout llSign;
        @BindView(R.id.iv_sign)
        ImageView ivSign;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.ll_three)
        LinearLayout llThree;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns a fixed line of em dash characters.
     */
    private static String getDivider() {
        return "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014";
    }
}
