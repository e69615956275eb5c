package com.renvolix.common.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one voice clip at a time from a URL or file path. The end listener hears of every stop:
 * true when the clip finished or was paused, false when it could not be played. Progress is
 * reported as a percentage while the clip plays.
 */
public class AudioPlayer {

    /**
     * Milliseconds between progress reports.
     */
    private static final long PROGRESS_INTERVAL = 200;

    private MediaPlayer mMediaPlayer;
    private boolean mPlaying = false;
    private OnEndListener mOnEndListener;
    private OnProgressUpdateListener mOnProgressUpdateListener;
    /**
     * Main-looper handler, so progress reports run on the main thread whatever thread calls play.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mMediaPlayer == null) {
                return;
            }
            int duration = mMediaPlayer.getDuration();
            if (duration > 0 && mOnProgressUpdateListener != null) {
                // Integer math: position 1500 of 6000 ms gives 1500 * 100 / 6000 = 25. The
                // duration > 0 check skips clips whose length is not known.
                mOnProgressUpdateListener.onProgressUpdate(mMediaPlayer.getCurrentPosition() * 100 / duration);
            }
            // Reschedules itself until stop or release removes it, or until mPlaying turns false.
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public void setOnEndListener(OnEndListener listener) {
        mOnEndListener = listener;
    }

    public void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
        mOnProgressUpdateListener = listener;
    }

    public boolean getPlaying() {
        return mPlaying;
    }

    /**
     * Starts the clip at path once it is prepared.
     *
     * @param path       URL or file path of the clip
     * @param looping    whether the clip repeats until paused
     * @param streamType the AudioManager stream to play on, e.g. AudioManager.STREAM_MUSIC
     */
    public void play(String path, boolean looping, int streamType) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            // reset returns a reused player to the idle state, so a new data source can be set.
            mMediaPlayer.reset();
        }
        // Set before preparing. A pause during the async prepare clears it, and the prepared
        // listener then does not start playback.
        mPlaying = true;
        try {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
            mMediaPlayer.setLooping(looping);
            mMediaPlayer.setOnPreparedListener(mp -> {
                if (!mPlaying) {
                    return;
                }
                mp.start();
                mHandler.post(mProgressTask);
            });
            mMediaPlayer.setOnCompletionListener(mp -> stop(true));
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stop(false);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // setDataSource and prepareAsync can throw for a bad path or state; the end listener
            // then hears false.
            stop(false);
        }
    }

    /**
     * Stops the clip being played, if any; the end listener hears it as a normal end.
     */
    public void pause() {
        // Returns early when not playing, so the end listener is not told of the same end twice.
        if (!mPlaying) {
            return;
        }
        if (mMediaPlayer != null) {
            try {
                // reset can throw in an error state; the pause still reports an end.
                mMediaPlayer.reset();
            } catch (IllegalStateException ignored) {
            }
        }
        stop(true);
    }

    /**
     * Frees the media player; play may still be called afterwards and makes a new one.
     */
    public void release() {
        // Unlike pause, release does not call the end listener.
        mPlaying = false;
        mHandler.removeCallbacks(mProgressTask);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Only marks the end and stops progress reports; the media player is left as it is.
     */
    private void stop(boolean success) {
        mPlaying = false;
        mHandler.removeCallbacks(mProgressTask);
        if (mOnEndListener != null) {
            mOnEndListener.onEnd(success);
        }
    }

    public interface OnEndListener {
        /**
         * @param success false when the clip could not be played
         */
        void onEnd(boolean success);
    }

    public interface OnProgressUpdateListener {
        /**
         * @param progress played part of the clip, 0 to 100
         */
        void onProgressUpdate(int progress);
    }
}
