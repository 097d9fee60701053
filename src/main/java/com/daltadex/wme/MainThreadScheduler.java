/*
 * Runs NativeMediaSession.onNativeRun on a looper thread after the delay given to each schedule
 * call. The constructor picks the looper. It uses the calling thread's own looper if that thread
 * has one. Otherwise it uses the UI main looper, or, when UseWmeNativeAPI.isUseNativeAPIOnly is
 * true, starts a LooperThread and waits for its handler. mScheduleCount tracks pending posts so
 * schedule can cap them. stop removes all pending posts and resets the count.
 */
package com.daltadex.wme;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

public class MainThreadScheduler {
    private Runnable mRunnable                 = new Runnable() {
        public void run() {
            // Decremented before the native call so the count reflects only runs still waiting.
            mScheduleCount.decrementAndGet();
            NativeMediaSession.onNativeRun();
        }
    };

    /**
     * Volatile because LooperThread assigns it on its own thread while the constructor polls it.
     */
    private volatile Handler mTimerHandler;
    private Looper mMyLooper;
    private AtomicLong mScheduleCount = new AtomicLong();
    private Thread mCustomLooper;

    class LooperThread extends Thread {
        public void run() {
            Log.i("MediaSession", "LooperThread, created.");
            Looper.prepare();
            mMyLooper = Looper.myLooper();
            mTimerHandler = new Handler(mMyLooper);
            Looper.loop();
            Log.i("MediaSession", "LooperThread, ended.");
        }
    }

    public MainThreadScheduler(){
        mScheduleCount.set(0);
        mMyLooper = Looper.myLooper();
        if (null == mMyLooper)
        {
            if( UseWmeNativeAPI.isUseNativeAPIOnly() ) {
                mCustomLooper = new LooperThread();
                mCustomLooper.start();
                Log.i("MediaSession", "MainThreadScheduler, created new looper as native main.");

                // running looper is async, wait till created
                for (int i=100; i>0; i--)
                {
                    // Polls up to 100 times, sleeping 100 ms between polls, so the constructor
                    // waits at most about ten seconds before returning.
                    if (mTimerHandler != null)
                        break;

                    try {
                        Thread.sleep(/*msec*/100,/*nanosec*/0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("MediaSession", "MainThreadScheduler, new looper thread is running.");
                return;
            } else {
                mMyLooper = Looper.getMainLooper();
                Log.i("MediaSession", "MainThreadScheduler, set tp main thread to UI thread.");
            }
        } else if (Looper.getMainLooper() == mMyLooper) {
            Log.i("MediaSession", "MainThreadScheduler, JNI is the same as UI thread.");
        } else {
            Log.i("MediaSession", "MainThreadScheduler, JNI has its own thread.");
        }
        mTimerHandler = new Handler(mMyLooper);
    }

    public void stop(){
        Log.i("MediaSession", "MainThreadScheduler, stop.");
        // removeCallbacks drops every pending post of the shared runnable, so the count is reset
        // to zero to match.
        mTimerHandler.removeCallbacks(mRunnable);
        mScheduleCount.set(0);
    }

    public void schedule(long timerinms){
        // At most 11 posts can be pending. With the count at 10 a call still posts and raises the
        // count to 11. From then on calls are dropped until runs bring the count back to 10.
        if (10 < mScheduleCount.get())
        {
            return;
        }

        mScheduleCount.incrementAndGet();
        mTimerHandler.postDelayed(mRunnable, timerinms);
    }
}
