/*
 * Reports CPU usage of the current process by running top for its own PID and reading lines from
 * its output. With a loop period of 0 or less, top starts in the constructor and the caller polls
 * getUsage. Otherwise start launches top and a HandlerThread that calls getUsage every period and
 * passes non-empty results to the listener. stop ends the timer thread, then closes the output
 * stream and destroys the process.
 */
package com.daltadex.wseclient.usb.uvc;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UsageThread {
    //---------------------------------------------
    private UsageListener mListener = null;
    private int mLoopMillis = 0;
    private String mFilter = "";
    private HandlerThread mThreadTimer = null;
    private Handler mTimerHandler = null;
    /**
     * Own process ID as a string, used both as top's -p argument and as the line prefix getUsage
     * matches.
     */
    private String mPID = null;
    private Process mProcess = null;
    private InputStream mProcessInput = null;
    private BufferedReader mProcessReader = null;
    //---------------------------------------------
    // public interface
    public interface UsageListener {
        void onUsage(String usage);
    }

    //---------------------------------------------
    /*
    loopMillis：查看线程的循环时间，单位毫秒。如果是0，就需要上层自己调用getUsage()接口获取；
    callBack：回调handler，如果loopMillis大于0，那就是自动循环获取，通过callBack返回上层；
    cmdFilter：过滤字符串。如: top -p 5766 -o PID,%CPU.
     */
    public UsageThread(int loopMillis, UsageListener callBack, String cmdFilter) {
        mPID = Integer.toString(android.os.Process.myPid());
        mLoopMillis = loopMillis;
        mListener = callBack;
        mFilter = cmdFilter;

        // In manual mode the process must exist before the first getUsage call, so it starts here.
        if (0 >= mLoopMillis) {
            startProcess(mFilter);
        }
    }

    /*
    Start to monitor the CPU usage;
    Return true if sucess; else false.
     */
    public boolean start() {
        if (0 >= mLoopMillis) {
            return false;
        }

        // A running timer makes a second start return true without launching another process.
        if (null != mThreadTimer) {
            return true;
        }

        Log.i("UsageThread", "start begin");

        if (false == startProcess(mFilter)) {
            Log.e("UsageThread", "start: startProcess failed");
            return false;
        }

        mThreadTimer = new HandlerThread("UsageTimer");
        mThreadTimer.start();
        mTimerHandler = new Handler(mThreadTimer.getLooper());
        // The first tick runs right away on the timer thread; onTimer then reschedules itself.
        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimer();
            }
        },0);

        Log.i("UsageThread", "start end");
        return true;
    }

    //Stop to monitor the CPU usage;
    public void stop() {
        if (null != mThreadTimer) {
            try {
                Log.i("UsageThread", "stop thread begin");
                // Quitting the looper lets the thread's loop end, so the join that follows can
                // return.
                mTimerHandler.getLooper().quit();
                mThreadTimer.join();
                mThreadTimer.quit();
                Log.i("UsageThread", "stop thread end");
            } catch (InterruptedException e) {
            }
            mThreadTimer = null;
        }

        if(mProcessInput != null) {
            Log.i("UsageThread", "stop process begin");
            try {
                // The output stream is closed before the process is destroyed, and both references
                // are cleared.
                mProcessInput.close();
            } catch (IOException e) {
            }
            mProcess.destroy();
            mProcessInput = null;
            mProcess = null;
            Log.i("UsageThread", "stop process end");
        }
    }

    //Returns the CPU usage string, if fail, return empty string.
    public String getUsage() {
        // Reads at most 10 lines, blocking on each until top writes one, and returns the first
        // trimmed line that starts with the PID. For PID 5766, the line "  5766  3.2" is returned
        // as "5766  3.2". End of stream, an IOException or no match within 10 lines gives "".
        int line = 10;
        try {
            while (0 < line--) {
                String usageLine = mProcessReader.readLine();
                if (null == usageLine) {
                    break;
                }

                String usageLineTrim = usageLine.trim();
                if (0 == usageLineTrim.indexOf(mPID)) {
                    return usageLineTrim;
                }
            }
        } catch (IOException e) {
            Log.e("UsageThread", "getUsage: exception: " + e.toString());
        }
        return "";
    }

    //-------------------------------------------------------------------------
    //private method
    private boolean startProcess(String filter) {
        try {
            // A null filter falls back to "PID,%CPU", so the command becomes top -p <pid> -o
            // PID,%CPU.
            String cmdFilter = null != filter ? filter : "PID,%CPU";
            String[] cmd = {"top","-p",mPID,"-o",cmdFilter};
            mProcess = new ProcessBuilder(cmd).start();
            mProcessInput = mProcess.getInputStream();
            mProcessReader = new BufferedReader(new InputStreamReader(mProcessInput));
            return true;
        } catch (IOException e) {
            Log.e("UsageThread", "startProcess: ProcessBuilder(processCMD).start() exception: " + e.toString());
            return false;
        }
    }

    /**
     * Runs on the timer thread and posts itself again every mLoopMillis while mTimerHandler is
     * set; the listener is not called for empty results.
     */
    private void onTimer() {
        String usage = getUsage();
        if(usage.length() > 0 && mListener != null) {
            mListener.onUsage(usage);
        }

        if(mTimerHandler != null) {
            mTimerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onTimer();
                }
            }, mLoopMillis);
        }
    }
}
