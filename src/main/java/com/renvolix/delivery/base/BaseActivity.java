/*
 * Base for the app's activities that wires a presenter, view binding, event bus registration,
 * Umeng analytics, a shared title bar and a loading dialog. onCreate runs a fixed sequence: lock
 * portrait except on API 26, register with EventBus, style the status bar, drop the window title,
 * fetch the AppComponent, then call the subclass's createView, bind ButterKnife views, call
 * initData and finally the savedInstanceState hook. The title-bar helpers expect the subclass
 * layout to contain the id_tv_left, id_tv_right and id_title views. onDestroy releases the
 * presenter and unregisters from EventBus, pairing with the registration in onCreate.
 */
package com.renvolix.delivery.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.integration.lifecycle.ActivityLifecycleable;
import com.renvolix.delivery.util.UtilsStyle;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements ActivityLifecycleable {
    /**
     * Holds the runtime subclass's simple name, not "BaseActivity", so each screen logs under its
     * own class name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected AppComponent appComponent;


    /**
     * Filled by field injection; onDestroy checks it for null, so an activity without a presenter
     * is allowed.
     */
    @Inject
    public P mPresenter;

    public Context mContext;


    private QMUITipDialog mLoadingModal;

    private View titleView;

    /**
     * Subclasses set their layout here; it runs before ButterKnife binding, so the content view
     * must exist by the time it returns.
     */
    protected abstract void createView(Bundle savedInstanceState);

    /**
     * Called after views are bound, so subclasses may use their bound fields here.
     */
    protected abstract void initData();

    /**
     * Optional stream a subclass may assign; onDestroy only touches it when it is non-null.
     */
    protected Observable baseResponseObservable = null;


    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //非 Android 8.0 时锁定竖屏
        if (Build.VERSION.SDK_INT != 26) {
            // Requested before super.onCreate and before any layout is set.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        mContext = this;

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        //改变状态栏图标颜色
        UtilsStyle.changStatusIconCollor(this, true);

        //去掉当前Activity 带下划线的title
        supportRequestWindowFeature(1);

        // Runs before createView, so subclasses can already use appComponent when building views
        // or injecting.
        getAppComponent(this);

        createView(savedInstanceState);
        FrameLayout contentView = (FrameLayout) findViewById(android.R.id.content);
        injectButterKnife();
        initData();
        // Default hook just returns the bundle; subclasses override it to restore state, and it
        // runs after initData.
        savedInstanceState(savedInstanceState);


    }


    /**
     * 根据字体设置调整 fontScale
     * @return
     */
    @Override
    public Resources getResources() {

        Resources res = super.getResources();

        // A copy is edited so the configuration object returned by getConfiguration is not changed
        // in place before updateConfiguration applies it.
        Configuration config=new Configuration(res.getConfiguration());

        // Called on every resource lookup; value 2 selects MyApplication.FONT_SCALE, while any
        // other value, including the 0 default when the key is unset, resets the scale to 1.
        if (SpUtil.getInt("app_font_all", 0) == 2) {
            config.fontScale = MyApplication.FONT_SCALE;
        }else {
            config.fontScale=1f;
        }

        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;

    }




    public void showKeyboard(View etNum) {
        //弹出软键盘
        InputMethodManager mgr = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method service is unavailable the request is skipped silently.
        if(mgr!=null){
            mgr.showSoftInput(etNum, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    public void hideKeyboard(View etNum) {
        //隐藏软键盘
        InputMethodManager mgr = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if(mgr!=null){
            // Hides using the view's window token with no flags, so the view only needs to be
            // attached to the window.
            mgr.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
        }
    }


    /**
     * 绑定 ButterKnife 视图
     */
    protected void injectButterKnife() {
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.d("BaseActivity", "onStart");
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("BaseActivity", "onStop");
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Paired with MobclickAgent.onPause in onPause so Umeng analytics can track each page
        // session.
        MobclickAgent.onResume(this);

        Log.d("BaseActivity", "onResume");
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Log.d("BaseActivity", "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("BaseActivity", "onDestroy");
        if (mPresenter != null) mPresenter.onDestroy(); // 释放资源,解除订阅
        if (baseResponseObservable != null) {
            baseResponseObservable.unsubscribeOn(Schedulers.io());
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stores the component on the field as well as returning it; the cast requires the application
     * class to be MyApplication.
     */
    private AppComponent getAppComponent(Context context) {
        appComponent = ((MyApplication) context.getApplicationContext())
                .getAppComponent();
        return appComponent;
    }


    protected  Bundle savedInstanceState(Bundle savedInstanceState){
        return savedInstanceState;
    }



    /**
     * Shows the back area and a text right item; the layout must contain id_tv_left, id_tv_right
     * as a TextView, and id_title, or these calls get null views.
     */
    protected  void setHeaterTitle(String title,String rightText){
        final RelativeLayout tvLeft = (RelativeLayout) findViewById(R.id.id_tv_left);

        final TextView tvRight = (TextView) findViewById(R.id.id_tv_right);
        TextView tvTitle = (TextView) findViewById(R.id.id_title);
        tvTitle.setText(title);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);


    }

    protected  void hindLineHeaterTitle(){
        final View line = (View) findViewById(R.id.id_line);
        // INVISIBLE keeps the divider's space, so the title bar height does not change.
        line.setVisibility(View.INVISIBLE);

    }

    protected  void setHeaterTitle(String title){
        final RelativeLayout tvLeft = (RelativeLayout) findViewById(R.id.id_tv_left);
        final TextView tvRight = (TextView) findViewById(R.id.id_tv_right);
        TextView tvTitle = (TextView) findViewById(R.id.id_title);
        tvTitle.setText(title);
        tvLeft.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the title bar's layout unchanged.
        tvRight.setVisibility(View.INVISIBLE);

    }

    protected  void setImgHeaterTitle(String title){
        final RelativeLayout tvLeft = (RelativeLayout) findViewById(R.id.id_tv_left);
        TextView tvTitle = (TextView) findViewById(R.id.id_title);
        tvTitle.setText(title);
        tvLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Meant as an onClick target; only id_tv_left finishes the activity, and any other id does
     * nothing.
     */
    public  void click_back(View view){
        switch (view.getId()){
            case  R.id.id_tv_left:
                this.finish();
                break;
        }
    }

    /**
     * Takes a resolved color value, not a color resource id.
     */
    protected  void setHeaterTitleRightColor(int color){
        final TextView tvRight = (TextView) findViewById(R.id.id_tv_right);
        tvRight.setTextColor(color);

    }


    protected  void setImgAllVisible(){
        // Here id_tv_right is cast to ImageView, unlike in the text-based title helpers, so
        // layouts used with these image helpers must declare it as an image view.
        ImageView tvRight = (ImageView) findViewById(R.id.id_tv_right);
        ImageView tvRight1 = (ImageView) findViewById(R.id.id_tv_right1);
        tvRight.setVisibility(View.VISIBLE);
        tvRight1.setVisibility(View.VISIBLE);


    }


    /**
     * 显示多个按钮时 单独显示右边的按钮（最多显示两个按钮）
     */
    protected  void setSingleImgVisible(){
        ImageView tvRight = (ImageView) findViewById(R.id.id_tv_right);
        ImageView tvRight1 = (ImageView) findViewById(R.id.id_tv_right1);
        if (tvRight != null)
            tvRight.setVisibility(View.GONE);

        // Only id_tv_right is null-checked; id_tv_right1 must exist in the layout.
        tvRight1.setVisibility(View.VISIBLE);

    }
    /**
     * 只显示右边的一个按钮的时候，调用
     * @param resId
     */
    protected void setRightImageResource(int resId) {
        ImageView tvRight = (ImageView) findViewById(R.id.id_tv_right);
        ImageView tvRight1 = (ImageView) findViewById(R.id.id_tv_right1);
        tvRight.setVisibility(View.GONE);
        tvRight1.setVisibility(View.VISIBLE);
        // resId is a drawable resource id shown in the second right slot.
        tvRight1.setImageResource(resId);

    }



    public void showLoading() {
        // The dialog is built once and reused, so the tip word set on first creation stays for
        // later calls of either showLoading.
        if (mLoadingModal == null) {
            mLoadingModal = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("请稍后...")
                    .create();
        }

        if (!mLoadingModal.isShowing()) {
            mLoadingModal.show();
        }

    }


    protected  void showLoading(String message) {

        // If the dialog already exists, message is ignored and the earlier text is shown.
        if (mLoadingModal == null) {
            mLoadingModal = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(message)
                    .create();
        }

        // isDestroyed keeps the dialog from being shown on an activity that has already been torn
        // down.
        if (mLoadingModal != null && !mLoadingModal.isShowing() && !isDestroyed()) {
            mLoadingModal.show();
        }

    }



    protected  void hideLoading() {
        // Only dismisses a visible dialog while the activity is alive; the instance is kept for
        // reuse.
        if (mLoadingModal != null && mLoadingModal.isShowing() && !isDestroyed()) {
            mLoadingModal.dismiss();
        }
    }

}
