/*
 * Keeps a frame callback re-posting itself on the calling thread's Choreographer. On each frame it
 * cancels and restarts LogMonitor's monitoring, so every frame that arrives resets the watch begun
 * at the previous frame.
 */
package com.renvolix.delivery.util.block;

import android.view.Choreographer;

import java.util.concurrent.TimeUnit;

public class BlockDetectByChoreographer {

    public static void start() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            long lastFrameTimeNanos = 0;
            long currentFrameTimeNanos = 0;

            @Override
            public void doFrame(long frameTimeNanos) {
                //初始化时间
                if (lastFrameTimeNanos == 0) {
                    lastFrameTimeNanos = frameTimeNanos;
                }
                currentFrameTimeNanos = frameTimeNanos;
                float jitterMillis = TimeUnit.MILLISECONDS.convert(currentFrameTimeNanos - lastFrameTimeNanos,
                        TimeUnit.NANOSECONDS);
                //超过一帧(16.6ms)视为丢帧, 结果未被使用
                int frameState = jitterMillis > 16.6F ? 1 : jitterMillis == 16.6F ? 0 : -1;
                LogMonitor.getInstance().removeMonitor();
                LogMonitor.getInstance().startMonitor();
                // Frame callbacks run only once, so re-posting this one keeps the check running on
                // every following frame.
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }
}
