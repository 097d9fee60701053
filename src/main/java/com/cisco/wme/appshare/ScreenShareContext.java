package com.cisco.wme.appshare;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import com.daltadex.wseclient.WseLog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the screen capturer of the current share. init hands it the user's media projection grant;
 * the engine then drives it (through getScreenShareCapturer). When the projection stops, the
 * registered listeners are told that the share stopped. finit ends the projection.
 */
public class ScreenShareContext {

    public static final String traceTag = "[AppShare]";
    private static final String LOG_TAG = traceTag + ",[ScreenShareContext]";

    private static final ScreenShareContext sInstance = new ScreenShareContext();

    /**
     * Told when the share ends because the projection stopped.
     */
    public interface OnShareStoppedListener {
        void onShareStopped();
    }

    private final CopyOnWriteArrayList<OnShareStoppedListener> mListeners = new CopyOnWriteArrayList<>();
    private ScreenShareCapturer mCapturer;

    private final MediaProjection.Callback mProjectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            WseLog.i(LOG_TAG, "projection stopped");
            for (OnShareStoppedListener listener : mListeners) {
                listener.onShareStopped();
            }
        }
    };

    private ScreenShareContext() {
    }

    public static ScreenShareContext getInstance() {
        return sInstance;
    }

    /**
     * The capturer of the current share; null before init.
     */
    public static ScreenShareCapturer getScreenShareCapturer() {
        synchronized (sInstance) {
            return sInstance.mCapturer;
        }
    }

    /**
     * Creates the capturer on first use and gives it the projection grant (result code and data of
     * the user's consent). 0 on success, -1 when the projection can't be had.
     */
    public synchronized int init(Context context, int resultCode, Intent resultData) {
        if (mCapturer == null) {
            mCapturer = new ScreenShareCapturer(context.getApplicationContext());
        }
        int ret = mCapturer.initCaptureProjectionContext(resultCode, resultData, mProjectionCallback);
        WseLog.i(LOG_TAG, "init ret=" + ret);
        return ret;
    }

    /**
     * Ends the projection and the capture.
     */
    public synchronized void finit() {
        if (mCapturer != null) {
            mCapturer.cleanUpCapture();
        }
        WseLog.i(LOG_TAG, "finit");
    }

    public void registerCallback(OnShareStoppedListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void unregisterCallback(OnShareStoppedListener listener) {
        mListeners.remove(listener);
    }
}
