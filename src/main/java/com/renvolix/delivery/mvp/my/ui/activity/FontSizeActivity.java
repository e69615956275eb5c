/*
 * Lets the user pick a text scale with a seek bar, and choose with two radio buttons whether it
 * applies to the whole app or to delivery only. Both choices are saved through SpUtil. Progress
 * maps to a scale of progress/100 + 0.5, and the preview text is 16 times that scale. getResources
 * forces the default configuration so that this screen ignores the system font size. The presenter
 * is injected, but its callbacks do nothing.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.di.component.DaggerVersionComponent;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.my.setting.presenter.VersionPresenter;

/**
 * 类的描述：调整字体
 */
public class FontSizeActivity extends BaseActivity<VersionPresenter> implements VersionContract.View {

    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.rb_delivery)
    RadioButton rbDelivery;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.sb_font_size)
    SeekBar sbFontSize;

    private final static float MIN_FONT_SCALE = 0.5f;
    private final static float MAX_FONT_SCALE = 1.5f;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fontsize);
        setHeaterTitle("字体设置");
    }

    //屏蔽系统字体对此界面的影响
    @Override
    public Resources getResources() {
        // Each call resets the shared resources to the default configuration, which includes a
        // font scale of 1, before returning them.
        Resources res = super.getResources();
        Configuration config = new Configuration();//创建默认的变量
        config.setToDefaults();//设置默认---不受部分手机影响
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void initData() {
        DaggerVersionComponent.builder().appComponent(appComponent)
                .versionModule(new VersionModule(this))
                .build().inject(this);
        initSeekBar();
        initCheckBox();
    }

    /**
     * 初始化滑动条
     **/
    private void initSeekBar() {
        //根据之前保存的进度值设置滑动条的初始值
        int progress = SpUtil.getInt("progress", 50);
        Log.d("AAAA", "aa=" + SpUtil.getFloat("app_font", 1.0f));
        sbFontSize.setProgress(progress);
        // Progress 50 gives a scale of 1.0 and a 16sp preview. Progress 0 gives 0.5 and 8sp.
        // Progress 100 gives 1.5 and 24sp.
        tvExample.setTextSize(((sbFontSize.getProgress() / 100.0f) * (1.0f) + MIN_FONT_SCALE) * 16);
        //监听滑动条改变状态
        sbFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                //根据拖动改变后的progress值计算文字实际大小
                float tempFontScale = (progress / 100.0f) * (1.0f) + MIN_FONT_SCALE;
                tvExample.setTextSize(tempFontScale * 16);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The setting is saved only when the thumb is released, not on every step while
                // dragging.
                saveFontSizeSetting(seekBar.getProgress());
            }
        });
    }

    private void initCheckBox() {
        // 2 checks "all", 1 checks "delivery", and any other value leaves both unchecked.
        int checkRb = SpUtil.getInt("app_font_all", 0);
        if (checkRb == 2) {
            rbAll.setChecked(true);
        } else if (checkRb == 1) {
            rbDelivery.setChecked(true);
        }
        // Either button changing saves the range and then applies the current seek bar size again
        // under that range.
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, b) -> saveEffectRangeSetting();
        rbDelivery.setOnCheckedChangeListener(listener);
        rbAll.setOnCheckedChangeListener(listener);
    }

    /**
     * With "all" checked, the scale becomes app-wide. With "delivery" checked, the app-wide scale
     * is reset to 1.0 and the scale is stored under a separate delivery key. With neither checked,
     * only the progress is stored.
     */
    private void saveFontSizeSetting(int progress) {
        float tempFontScale = (progress / 100.0f) * (1.0f) + MIN_FONT_SCALE;
        Log.d("AAAA", "FONT_SCALE" + tempFontScale);
        if (rbAll.isChecked()) {
            //设置我们自定义的字体大小刻度值
            MyApplication.setAppFontScale(tempFontScale);
        } else if (rbDelivery.isChecked()) {
            //设置我们自定义的字体大小刻度值
            MyApplication.setAppFontScale(1.0f);
            SpUtil.put("APP_FONT_DELIVERY", tempFontScale);
        }
        //保存滑动条progress状态
        SpUtil.put("progress", progress);
    }

    private void saveEffectRangeSetting() {
        boolean all = rbAll.isChecked();
        boolean delivery = rbDelivery.isChecked();
        if (all) {
            SpUtil.put("app_font_all", 2);//全局生效
        } else if (delivery) {
            SpUtil.put("app_font_all", 1);//配送生效
        } else {
            // Neither button checked is saved as 0.
            SpUtil.put("app_font_all", 0);//关闭生效
        }
        saveFontSizeSetting(sbFontSize.getProgress());
    }

    /**
     * Empty, as this screen uses none of the presenter's results.
     */
    @Override
    public void loginOut(boolean data) {

    }

    @Override
    public void getVersionInfo(VersionEntity data) {

    }
}
