/*
 * The counters are plain fields with no locking. Each period runs from the timestamp of the output
 * that opened it to the timestamp of the output that closes it. The closing output is counted in
 * the old period, then starts the next period at its own timestamp with empty counts.
 */
package com.daltadex.wseclient.grafika;

/**
 * Watches an encoder's output: counts frames and bytes and, every STATISTICS_PERIOD_US of
 * presentation time, reports the frame rate and bitrate of that period to its callback.
 */
public class EncodeMonitor {
    private static final long STATISTICS_PERIOD_US = 5_000_000L;

    public interface EncodeMonitorCallback {
        void onEncodeStatistics(String msg);
    }

    private final int mWidth;
    private final int mHeight;
    private final EncodeMonitorCallback mCallback;
    private long mPeriodStartUs = -1;
    private int mFrames;
    private long mBytes;

    public EncodeMonitor(int width, int height, EncodeMonitorCallback callback) {
        mWidth = width;
        mHeight = height;
        mCallback = callback;
    }

    public void onEncodeOutput(int size, long presentationTimeUs) {
        // A timestamp earlier than the period start drops the counts, so elapsed time never goes
        // negative.
        if (mPeriodStartUs < 0 || presentationTimeUs < mPeriodStartUs) {
            mPeriodStartUs = presentationTimeUs;
            mFrames = 0;
            mBytes = 0;
        }
        mFrames++;
        mBytes += size;
        long elapsedUs = presentationTimeUs - mPeriodStartUs;
        if (elapsedUs >= STATISTICS_PERIOD_US) {
            // Example: outputs every 1/30 s from 0 to 5 s are 151 frames, so 30.2 fps is reported;
            // 1,250,000 bytes in that span give 2000 kbps.
            double seconds = elapsedUs / 1_000_000.0;
            if (mCallback != null) {
                mCallback.onEncodeStatistics(String.format(java.util.Locale.US,
                        "Encode %dx%d: %.1f fps, %d kbps", mWidth, mHeight,
                        mFrames / seconds, (long) (mBytes * 8 / seconds / 1000)));
            }
            mPeriodStartUs = presentationTimeUs;
            mFrames = 0;
            mBytes = 0;
        }
    }
}
