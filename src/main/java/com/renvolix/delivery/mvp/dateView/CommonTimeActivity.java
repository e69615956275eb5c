/*
 * Shows a fixed list of seven time ranges, highlights the one passed in, and returns the tapped
 * row's position to the caller. initData fills the labels, reads the current choice from the
 * "checkCustomTime" extra and attaches TimeAdapter. A row tap sends the position back under the
 * same extra with RESULT_OK, while a tap on the container closes without a result.
 */
package com.renvolix.delivery.mvp.dateView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用时间
 */
public class CommonTimeActivity extends BaseActivity {
    @BindView(R.id.id_tv_time)
    TextView mTvTime;
    @BindView(R.id.id_listView)
    ListView mListView;

    /**
     * Order matters: each label's index is the value sent back, so inserting or reordering entries
     * changes what callers receive.
     */
    private List<String> list = new ArrayList<>();
    private int checkPosition;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_filter_time);
    }

    @Override
    protected void initData() {
        list.add("今日");
        list.add("昨日");
        list.add("本周");
        list.add("本月");
        list.add("上月");
        list.add("本季");
        list.add("今年");

        // Defaults to 3 when the extra is absent, which is the fourth label added above; a value
        // outside 0 to 6 highlights no row.
        checkPosition = getIntent().getIntExtra("checkCustomTime", 3);
        mTvTime.setText(TimeStatusHelper.getTimeName(checkPosition));

        TimeAdapter adapter = new TimeAdapter();
        mListView.setAdapter(adapter);
    }


    class TimeAdapter extends BaseAdapter {

        /**
         * Extends RecyclerView.ViewHolder only to reuse its itemView field inside a ListView
         * adapter; that constructor rejects a null view.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.id_tv_name)
            TextView mTvName;
            @BindView(R.id.id_tv_check)
            TextView mTvCheck;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public TimeAdapter() {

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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                // Inflated without a parent, so the item root's layout_ attributes are ignored.
                // The holder is stored as the tag, so a recycled row skips the view lookups.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_report_filter_time_item, null);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            String type = list.get(position);
            holder.mTvName.setText(type);
            // Both branches set a colour because a recycled row keeps whatever colour it had for
            // an earlier position.
            if (checkPosition == position) {
                holder.mTvName.setTextColor(getResources().getColor(R.color.text_main));
            } else {
                holder.mTvName.setTextColor(getResources().getColor(R.color.text_black6));
            }

            // A fresh listener is set on every bind, so the captured position matches the row now
            // shown, not the one the recycled view first displayed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("checkCustomTime", position);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            return convertView;
        }
    }


    @OnClick({R.id.id_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_container:
                // Finishing without setResult leaves the result code at RESULT_CANCELED, so the
                // caller receives no extra.
                finish();
                break;
        }
    }
}
