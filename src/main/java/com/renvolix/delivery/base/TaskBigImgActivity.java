/*
 * Reads the path list from the intent in initData and backs a ViewPager with it; each page is a
 * PhotoView built when the pager asks for it, filled by Glide and removed again when the pager
 * lets it go.
 */
package com.renvolix.delivery.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.renvolix.delivery.R;

import java.util.ArrayList;

/**
 * Shows the images whose paths come in the "paths" extra full screen, one a page; a tap closes it.
 */
public class TaskBigImgActivity extends BaseActivity {

    private ArrayList<String> paths;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_big_img);
    }

    @Override
    protected void initData() {
        paths = getIntent().getStringArrayListExtra("paths");
        // A missing extra becomes an empty list, so getCount returns 0 and the pager shows no
        // pages instead of failing on null.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        ViewPager viewPager = findViewById(R.id.vp_big_img);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the PhotoView itself as the page key, so an identity
                // check is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                // Glide loads the path into the view asynchronously, so the page can appear before
                // its image does.
                Glide.with(mContext).load(paths.get(position)).into(photoView);
                photoView.setOnClickListener(v -> finish());
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pairs with addView above; without it the container would keep every page the
                // pager has let go.
                container.removeView((View) object);
            }
        });
    }
}
