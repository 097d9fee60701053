package com.daltadex.wseclient;

/**
 * Frame-rate control: with a target set, frames that come sooner than the target rate allows are
 * dropped. Timestamps are in milliseconds. A target of 0 or less keeps every frame.
 */
public class FpsHelper {
    private int mTargetFps = 0;
    private double mNextDue = -1;

    public synchronized void SetFrameRateControlTarget(int fps) {
        mTargetFps = fps;
        mNextDue = -1;
    }

    public synchronized void reset() {
        mNextDue = -1;
    }

    public synchronized boolean ShouldBeDropped(long timestamp) {
        if (mTargetFps <= 0) {
            return false;
        }
        double interval = 1000.0 / mTargetFps;
        // First frame, a clock that went back, or a long pause: keep the frame and start over.
        if (mNextDue < 0 || timestamp < mNextDue - 2 * interval || timestamp > mNextDue + interval) {
            mNextDue = timestamp + interval;
            return false;
        }
        // A quarter interval of jitter is tolerated.
        if (timestamp < mNextDue - interval / 4) {
            return true;
        }
        mNextDue += interval;
        return false;
    }
}
