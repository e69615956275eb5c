/*
 * Shows the user's paged message list, where a row can open a preview, play audio, start a video
 * or jump to an order detail. initData injects the presenter, builds the list in initView and
 * requests page 1. Pull-down and load-more callbacks go through handleRefresh and
 * handleLoadingMore, which ask MessagePresenter for a page, and the presenter answers through
 * postMessage. The operate flag, set before each request, tells postMessage whether to replace or
 * append the data and which refresh indicator to stop. One lazily created AudioPlayer and at most
 * one preview modal are shared by all rows.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.common.utils.AudioPlayer;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.message.adapter.MessageAdapter;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.di.component.DaggerMessageComponent;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;
import com.renvolix.delivery.mvp.my.message.presenter.MessagePresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.liteav.demo.play.PlayActivity;

import java.util.List;

/**
 * func:消息列表
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;

    /**
     * The preview dialog that is open, or null; onBackPressed and hidePreviewModal use the null
     * check to know whether a preview is showing.
     */
    private CJHModal mPreviewModal;
    private DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private MessageAdapter mAdapter;

    /**
     * Holds the current rows and is handed to the adapter after each page; a load-more appends to
     * this same list in place.
     */
    private List<MessageEntity> mData;
    private int operate = 0; //0刷新   1加载
    private PagedParam mParam = new PagedParam();
    /**
     * Tracks the page number requested, so a failed load-more can step back one page and reset
     * mParam to it; for example, a failed request for page 3 puts both back to 2.
     */
    private int mPageIndex = 1;
    /**
     * Created on the first audio tap and reused for every audio row; paused in onPause and
     * released in onDestroy.
     */
    private AudioPlayer mPlayer;

    @Override
    protected void createView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_list);
    }

    @Override
    protected void initData() {
        // Injection must run before handleRefresh, because that method calls mPresenter.
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);

        initView();
        handleRefresh();
    }

    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While a preview is open, a back press only closes the preview and the activity stays.
        if (mPreviewModal != null) {
            hidePreviewModal();
            return;
        }

        super.onBackPressed();
    }


    private void initView() {
        setImgHeaterTitle(getString(R.string.my_message));
        //刷新
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        // The reload action of the failure view starts again from page 1.
        mLoadingView.setOnReloadListener(this::handleRefresh);

        mAdapter = new MessageAdapter();
        // ISSUE_DEL_ORDER messages open the delivery order detail with the order id under
        // "deliveryOrderId"; every other type opens the settlement detail with it under "id".
        mAdapter.setOnShowOrderListener((message, position) -> {
            if (message.getType() == MessageEntity.Type.ISSUE_DEL_ORDER) {
                Intent intent = new Intent(this, DeliveryOrderDetailActivity.class);
                intent.putExtra("deliveryOrderId", message.getOrderId());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, SettlementOrderDetailActivity.class);
                intent.putExtra("id", message.getOrderId());
                mContext.startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener((message, position) -> {

            switch (message.getType()) {
                case MessageEntity.Type.TEXT:
                    // Text content is shown in a cancelable modal, and tapping the text closes it.
                    mPreviewModal = CJHModal.newBuilder(this)
                            .setContentView(R.layout.e_message_content_text)
                            .cancelable(true)
                            .onBindView(view -> {
                                final TextView contentView = view.findViewById(R.id.content);
                                contentView.setText(message.getContent());
                                contentView.setOnClickListener(v -> hidePreviewModal());
                            })
                            .onCancel(() -> mPreviewModal = null)
                            .build()
                            .show(mRootView);
                    break;
                case MessageEntity.Type.IMAGE:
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
                                            // Returning true marks the failure as handled, so
                                            // Glide skips its own failure handling on the target;
                                            // the user sees a toast instead and the preview
                                            // closes.
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                CJHToast.makeToast(mContext, "图片加载失败", 1)
                                                        .show();
                                                hidePreviewModal();
                                                return true;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                // Returning false lets Glide put the loaded drawable
                                                // into the PhotoView as usual.
                                                return false;
                                            }
                                        })
                                        .into(contentView);
                            })
                            .onCancel(() -> mPreviewModal = null)
                            .build()
                            .show(mRootView);
                    break;
                case MessageEntity.Type.AUDIO:
                    if (mPlayer == null) {
                        mPlayer = new AudioPlayer();
                    }

                    // Tapping the row that is playing pauses it. Tapping any other row pauses
                    // whatever is playing, binds the end and progress listeners to this message
                    // and row position, and then starts the new clip from its content URL.
                    if (message.isPlaying()) {
                        mPlayer.pause();
                    } else {
                        mPlayer.pause();
                        // When playback ends, or fails with a toast, the row's playing flag and
                        // progress are reset and only that row is redrawn.
                        mPlayer.setOnEndListener(success -> {
                            if (!success) {
                                CJHToast.makeToast(this, "语音播放失败", 1).show();
                            }
                            message.setPlaying(false);
                            message.setProgress(0);
                            mAdapter.notifyItemChanged(position);
                        });
                        mPlayer.setOnProgressUpdateListener(progress -> {
                            message.setProgress(progress);
                            mAdapter.notifyItemChanged(position);
                        });
                        mPlayer.play(message.getContent(), false, AudioManager.STREAM_MUSIC);
                        message.setPlaying(true);
                        mAdapter.notifyItemChanged(position);
                    }
                    break;
                case MessageEntity.Type.VIDEO://视频播放
                    // Video opens the player activity with the content URL and an empty title.
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("VideoUrl", message.getContent());
                    intent.putExtra("VideoTitle", "");
                    startActivity(intent);
                    break;
            }
        });
        mRecycleView.setAdapter(mAdapter);
    }

    private void handleRefresh() {
        operate = 0;
        mPageIndex = 1;
        mPresenter.getMessageList(mParam.pageIndex(1));
        // The full-page loading state is posted only when no adapter exists yet or the page shows
        // its empty or failure view, so a pull-down over an existing list keeps the list visible.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void handleLoadingMore() {
        operate = 1;
        // The footer switches to its loading look before the request goes out.
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        mPageIndex++;
        mPresenter.getMessageList(mParam.nextPage());
    }

    //********回调********
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        handleRefresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        handleLoadingMore();
        // Returning true tells the layout that a load has started, so it keeps the loading footer
        // until RefreshUtil.stopRefreshing ends it in postMessage.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops when the screen leaves the foreground.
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

    @Override
    public void postMessage(List<MessageEntity> messageList) {
        // Stops the indicator named by operate before the result is checked, so the spinner also
        // ends on failure.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        // A null list means the request failed; a failed load-more rolls the page counters back to
        // the last page that loaded.
        if (messageList == null) {
            if (operate == 1) {
                mPageIndex--;
                mParam.pageIndex(mPageIndex);
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        // For example, a refresh that returns 0 items replaces the data with an empty list, which
        // then shows the empty tip; a load-more that returns 0 items keeps the 20 rows already
        // shown and switches the footer to its end view.
        if (operate == 0) {
            mData = messageList;
        } else if (messageList.size() > 0) {
            mData.addAll(messageList);
        } else {
            mDefineBAGRefreshWithLoadView.setFooterEndView();
        }
        mAdapter.setData(mData);

        // The empty check runs on the combined data, so the empty tip appears only when nothing at
        // all is loaded.
        if (mData.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.message_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * This screen uses only postMessage from the shared MessageContract.View; the resource-chat
     * callbacks stay empty.
     */
    @Override
    public void getResMsgDetialsList(boolean success, ResMessageDetailsEntity entity) {

    }

    @Override
    public void getResMsgList(boolean success, ResMessageListEntity entity) {

    }

    @Override
    public void sendResMsg(boolean success, HaveSendResMessageEntity entity) {

    }
}
