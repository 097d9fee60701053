/*
 * Runs a dedicated looper thread that passes encoded output objects to a callback and then returns
 * pooled objects to a feedback buffer. Any thread calls queueData, which posts a message to this
 * thread's Handler, and handleMessage then runs on the pumper thread. The Handler exists only once
 * run() has started, so queueData fails with -1 before that point. abort quits the looper and
 * drops both the callback and the feedback.
 */
package com.daltadex.wseclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SvcPumper extends Thread {
    /**
     * Volatile so that other threads calling queueData see the handler that run() assigns.
     */
    private volatile Handler m_MsgHandler = null;
    private boolean mAborted = false;

    private final int EVENT_PUMPER_HANDLE_A_FRAME = 1;

    private SvcCaptureCallback mCallback;
    private FeedbackOutputBuffer mFeedback;

    public SvcPumper(SvcCaptureCallback cb, FeedbackOutputBuffer feedback) {
        mCallback = cb;
        mFeedback = feedback;
    }

    public int queueData(SvcEncodeOutputParam output) {
        int ret = 0;

        // Read once into a local so a concurrent abort that nulls the field cannot cause a failure
        // between the check and the send.
        Handler handler = m_MsgHandler;
        if (handler == null) {
            WseLog.w("SvcPumper", "queueData, m_MsgHandler is null, thread not ready");
            return -1;
        }

        Message msg = handler.obtainMessage(EVENT_PUMPER_HANDLE_A_FRAME, output);
        handler.sendMessage(msg);
        return ret;
    }

    public synchronized void abort() {
        mAborted = true;
        if (m_MsgHandler != null) {
            // quitSafely still delivers the messages that are already due before the loop ends.
            m_MsgHandler.getLooper().quitSafely();
            m_MsgHandler = null;
        }
        mCallback = null;
        mFeedback = null;
    }

    @Override
    public void run() {
        Looper.prepare();
        m_MsgHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case EVENT_PUMPER_HANDLE_A_FRAME: {
                        SvcEncodeOutputParam output = (SvcEncodeOutputParam) msg.obj;
                        if (mCallback != null) {
                            mCallback.onSvcEncoded(output);
                        }
                        // Only pooled objects go back to the feedback buffer; the others are
                        // simply dropped.
                        if (output.fromPool) {
                            if (mFeedback != null) {
                                mFeedback.onReturnBuffer(output);
                            }
                            else {
                                WseLog.w("SvcPumper", "feed back is null, may cause GC");
                            }
                        }
                        else {
                            WseLog.w("SvcPumper", "Has to lose the buffer, may cause GC");
                        }
                    }
                }
            }
        };
        // Shares the lock with abort. If abort ran before the handler was assigned, it found null
        // and could not quit the looper, so the looper is quit here and loop() returns once the
        // queue is drained.
        synchronized (this) {
            if (mAborted) {
                Looper.myLooper().quitSafely();
                m_MsgHandler = null;
            }
        }
        Looper.loop();
    }
}
