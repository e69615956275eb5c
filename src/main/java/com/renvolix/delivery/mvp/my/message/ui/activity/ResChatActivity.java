/*
 * Chat screen for one resource conversation, opened with a ResMessageEntity passed under the
 * "item" extra. initView wires the list and requests page 1 of the history through
 * MessagePresenter. Pulling down requests the next higher page, and getResMsgDetialsList inserts
 * it at the top of mList, the list shared with the adapter. Sending goes through sendResMsg, whose
 * reply is appended at the bottom and announced with a MsgRefreshEvent. A layout listener scrolls
 * to the last message when the layout's bottom edge moves up, except after a video was opened.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvolix.common.utils.AudioPlayer;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.entity.MsgRefreshEvent;
import com.renvolix.delivery.mvp.my.message.adapter.ResMsgChatAdapter;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.di.component.DaggerMessageComponent;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;
import com.renvolix.delivery.mvp.my.message.entity.SendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.presenter.MessagePresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.PlayActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ResChatActivity extends BaseActivity<MessagePresenter> implements MessageContract.View{

    @BindView(R.id.tv_resname)
    TextView tvResname;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_chat)
    EditText etChat;
    @BindView(R.id.page_container)
    RelativeLayout rootView;

    /**
     * The conversation passed in by the caller; initView and every request read its id and name,
     * so the "item" extra must be present.
     */
    private ResMessageEntity resMessageEntity;
    private AudioPlayer mPlayer;
    private CJHModal mPreviewModal;
    private ResMsgChatAdapter mAdapter;
    /**
     * The same list the adapter was built with, so it is only changed in place, each time followed
     * by a notify call.
     */
    private List<ResMessageEntity> mList = new ArrayList<>();
    /**
     * Highest history page requested; page 1 is shown at the bottom, and each higher page is
     * inserted above the earlier ones.
     */
    private int currPage = 1;

    /**
     * Set when a video is opened, so the layout change on return does not scroll the list; the
     * layout listener clears it once the bottom edge stops moving.
     */
    private boolean seeVideo;

    @Override
    protected void createView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_res_msg_chat);
    }

    @Override
    protected void initData() {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
        resMessageEntity = (ResMessageEntity) getIntent().getSerializableExtra("item");
        initView();
    }

    private void initView() {
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 布局底部上移时认为软键盘弹出，滚动到最后一条消息
                if (oldBottom != -1 && oldBottom > bottom && mList.size() > 0 && !seeVideo) {
                    // The scroll is posted so that it runs after the current layout pass.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(mList.size() - 1);
                        }
                    });
                }
                //键盘关闭时，重置seeVideo为false ,目的是在观看视频的时候，为了不让recyclerView滚到底部而设置的标志位
                if (oldBottom == bottom && seeVideo){
                    seeVideo = false;
                }
            }
        });
        tvResname.setText(resMessageEntity.getResName());
        tvNickname.setText("(" + resMessageEntity.getNickName() + ")");
        mAdapter = new ResMsgChatAdapter(this, mList);
        mAdapter.setOnItemClickListener(message -> {
            switch (message.getType()) {
                // Type 20 content is loaded as an image into a zoomable preview; a load failure
                // shows a toast and closes the preview.
                case 20:
                    mPreviewModal = CJHModal.newBuilder(this)
                            .setContentView(R.layout.e_message_content_image)
                            .withDarkBackground()
                            .cancelable(true)
                            .onBindView(view -> {
                                PhotoView contentView = view.findViewById(R.id.content);
                                contentView.setOnClickListener(v -> hidePreviewModal());
                                Glide.with(this)
                                        .asDrawable()
                                        .load(message.getContent())
                                        .addListener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                CJHToast.makeToast(mContext, "图片加载失败", 0)
                                                        .show();
                                                hidePreviewModal();
                                                return true;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                        .into(contentView);
                            })
                            .onCancel(() -> mPreviewModal = null)
                            .build()
                            .show(rootView);
                    break;
                case 30:
                    // Type 30 toggles the shared player: if it reports playing, it is paused;
                    // otherwise the content URL starts. Unlike the message list, no per-row
                    // progress or playing flag is kept.
                    if (mPlayer == null) {
                        mPlayer = new AudioPlayer();
                    }

                    if (mPlayer.getPlaying()) {
                        mPlayer.pause();
                    } else {
                        mPlayer.pause();
                        mPlayer.play(message.getContent(), false, AudioManager.STREAM_MUSIC);
                    }
                    break;
                case 40:
                // Types 40 and 50 both open the player activity; seeVideo is set first so that the
                // keyboard scroll logic ignores the layout changes from leaving and returning.
                case 50: //视频播放
                    seeVideo = true;
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("VideoUrl", message.getContent());
                    intent.putExtra("VideoTitle", "");
                    startActivity(intent);
                    break;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusableInTouchMode(false);
        // Only pull-down is used, and it loads further history pages rather than new messages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is raised before the request, and lowered again if the request fails.
                currPage++;
                mPresenter.getResMsgDetialsList(currPage, 10, resMessageEntity.getResId(), resMessageEntity.getResName());
            }
        });
        // The first request asks for page 1 with a page size of 10.
        mPresenter.getResMsgDetialsList(currPage, 10, resMessageEntity.getResId(), resMessageEntity.getResName());
    }

    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While a preview is open, a back press only closes the preview.
        if (mPreviewModal != null) {
            hidePreviewModal();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops when the screen leaves the foreground, and the player is released in
        // onDestroy.
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * Reloads from page 1 on the main thread when an event with isRefresh() true arrives; an event
     * carrying false, such as the one sendResMsg posts, does nothing here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(MsgRefreshEvent msgRefreshEvent) {
        if (msgRefreshEvent != null) {
            if (msgRefreshEvent.isRefresh()) {
                currPage = 1;
                mPresenter.getResMsgDetialsList(currPage, 10, resMessageEntity.getResId(), resMessageEntity.getResName());
            }
        }
    }

    @Override
    public void getResMsgDetialsList(boolean success, ResMessageDetailsEntity entity) {
        if (success) {
            List<ResMessageEntity> data = entity.getMsgList();
            // Page 1 replaces the whole list, toggles the empty text, and then scrolls to the last
            // message at the bottom.
            if (currPage == 1) {
                mList.clear();
                if (data == null || data.size() == 0) {
                    tvNocontent.setVisibility(View.VISIBLE);
                } else {
                    mList.addAll(data);
                    tvNocontent.setVisibility(View.GONE);
                }
                if (mList.size() > 0) {
                    recyclerView.scrollToPosition(mList.size() - 1);
                }
            } else {
                // Higher pages go in at index 0, above what is shown. A page shorter than 10
                // items, for example 4 messages on page 3, means no more history, so pull-down is
                // switched off.
                if (data == null || data.size() < 10) {
                    refreshLayout.setEnableRefresh(false);
                }
                if (data != null) {
                    mList.addAll(0, data);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (currPage > 1) {
            currPage--;
        }
        // Both indicators are stopped whether the request succeeded or not.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.tv_send)
    public void onClick() {
        // Text that is empty after trimming is rejected with a toast; otherwise the trimmed text
        // is sent for this conversation's resource id.
        if (TextUtils.isEmpty(etChat.getText().toString().trim())) {
            ToastUtils.toastMessage(this, "请输入要发送的内容");
            return;
        }
        SendResMessageEntity resMessageEntity = new SendResMessageEntity(this.resMessageEntity.getResId(), etChat.getText().toString().trim());
        mPresenter.sendResMsg(resMessageEntity);
    }

    @Override
    public void sendResMsg(boolean success, HaveSendResMessageEntity entity) {
        // On success, the input is cleared, the returned message is appended at the bottom and
        // scrolled into view, and a MsgRefreshEvent carrying false is posted.
        if (success) {
            if (entity != null) {
                ToastUtils.toastMessage(this, "发送成功");
                etChat.setText(null);
                mList.add(entity.getMsg());
                mAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(mList.size() - 1);
                EventBus.getDefault().post(new MsgRefreshEvent(false));
            }
        }
    }

    /**
     * This screen uses only the resource-chat callbacks; the list callbacks stay empty.
     */
    @Override
    public void postMessage(List<MessageEntity> messageList) {

    }

    @Override
    public void getResMsgList(boolean success, ResMessageListEntity entity) {

    }
}
