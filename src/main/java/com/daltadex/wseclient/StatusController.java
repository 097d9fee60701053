/*
 * Collects pipeline statistics from other threads and reports them through WseLog from its own
 * looper thread. Producers call updateLastMoment, updateIntHealthStatus, updateMemoryPoolVolume
 * and update_2x16bit_HealthStatus, which write shared fields and post messages to the handler that
 * run creates. The handler's ticks read those fields, log warnings or rates, and reschedule
 * themselves. There are two periodic monitors: a stall check every 10000 ms and a rate calculation
 * every 5000 ms. Each is started by the first update and cancelled once both its encoder and
 * decoder sides are stopped, while abort ends the looper and with it the thread.
 */
package com.daltadex.wseclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * One instance is created lazily and started as a thread. Its fields are written by caller threads
 * and read on this thread, and only the health counters are guarded by the object's monitor.
 */
public class StatusController extends Thread
{
    /**
     * Set once and kept for the life of the process; abort does not clear it.
     */
    private static StatusController mThis;

    /**
     * Per-side activity flags; the stall monitor is cancelled only when both are false.
     */
    private boolean mLastMomentEncoderRunning = false;
    private boolean mLastMomentDecoderRunning = false;
    /**
     * True from the moment a stall tick is scheduled until it is cancelled, so further updates do
     * not queue a second self-rescheduling tick.
     */
    private boolean mLastMomentMonitorRunning = false;
    /**
     * Both the stall tick period and the stall threshold, in milliseconds.
     */
    private int mLastMomentMonitorInterval = 10000;

    /**
     * Last reported times per stage, compared with System.currentTimeMillis in the tick. They
     * start at 0, so a stage that is never reported is flagged on every tick.
     */
    private long mLastMoment_preview_arrive = 0;
    private long mLastMoment_encoder_input = 0;
    private long mLastMoment_encoder_output = 0;
    private long mLastMoment_decoder_input  = 0;
    private long mLastMoment_decoder_output = 0;

    /**
     * Running totals changed by deltas; only the decoder total is read or written by the methods
     * here.
     */
    private int  mMemoryPoolCapacity_decoder = 0;
    private int  mMemoryPoolCapacity_encoder = 0;

    private boolean mHealthStatusEncoderRunning = false;
    private boolean mHealthStatusDecoderRunning = false;
    private boolean mHealthStatusMonitorRunning = false;
    /**
     * Health tick period in milliseconds; the rate math divides by it in whole seconds, so 5000
     * gives a divisor of 5.
     */
    private int mHealthStatusMonitorInterval = 5000;

    /**
     * Preview counter accumulated between ticks and cleared by the tick; the fps field holds the
     * last computed rate.
     */
    private int mHealthStatus_preview_framecount = 0;
    private int mHealthStatus_preview_fps = 0;
    private int mHealthStatus_preview_width = 0;
    private int mHealthStatus_preview_height = 0;

    private int mHealthStatus_encoder_output_framecount = 0;
	private int mHealthStatus_encode_fps = 0;
    private int mHealthStatus_encode_width = 0;
    private int mHealthStatus_encode_height = 0;
    private int mHealthStatus_encoder_output_bytecount = 0;
    private int mHealthStatus_encode_bps = 0;
    /**
     * Frame and key-frame counts accumulate across ticks; the tick never clears them, only
     * resetHealthStatus does.
     */
    private int mHealthStatus_encode_frame_count = 0;
    private int mHealthStatus_encode_key_frame_requested = 0;
    private int mHealthStatus_encode_key_frame_generated = 0;
    private int mHealthStatus_decoder_output_framecount = 0;
    private int mHealthStatus_decode_fps = 0;
    private int mHealthStatus_decode_width = 0;
    private int mHealthStatus_decode_height = 0;

    /**
     * Created in run on this thread's looper. It is null before run reaches that point and after
     * abort, and each method that posts checks it, so updates in those windows change fields but
     * schedule nothing.
     */
    private Handler m_MsgHandler = null;

    /**
     * When true, update methods still record values but do not start a monitor; monitors already
     * running keep ticking.
     */
    private boolean mPausePeriod = false;

    /**
     * Message codes handled by the handler built in run.
     */
    public static final int EVENT_LAST_MOMENT__MONITOR		   = 100;
    public static final int EVNET_MEMORY_POOL__MONITOR           = 120;
    public static final int EVNET_HEALTH_STATUS__MONITOR		   = 130;
    public static final int EVNET_HEALTH_STATUS__MONITOR_INSTANT = 140;

    /**
     * Tokens for updateLastMoment; any other token changes no timestamp.
     */
    public static final int KEY_LAST_MOMENT__PREVIEW_ARRIVE = 101;
    public static final int KEY_LAST_MOMENT__ENCODER_INPUT  = 102;
    public static final int KEY_LAST_MOMENT__ENCODER_OUTPUT = 103;
    public static final int KEY_LAST_MOMENT__DECODER_INPUT  = 104;
    public static final int KEY_LAST_MOMENT__DECODER_OUTPUT = 105;

    /**
     * Tokens for the memory pool methods.
     */
    public static final int KEY_MEMORY_POOL_UPDATE_DECODER  = 121;
    public static final int KEY_MEMORY_POOL_UPDATE_ENCODER  = 122;

    /**
     * Tokens shared by the health update, query, reset and instant paths; each switch decides
     * which tokens it acts on and ignores the rest.
     */
    public static final int KEY_HEALTH_STATUS_PREVIEW_FRAMERATE   = 131;
    public static final int KEY_HEALTH_STATUS_PREVIEW_RESOLUTION  = 132;
    public static final int KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE        = 141;
    public static final int KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE      = 142;
    public static final int KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION     = 143;
    public static final int KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST      = 144;
    public static final int KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE     = 145;
    public static final int KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT           = 146;
    public static final int KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE      = 151;
    public static final int KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION     = 152;


    /**
     * Synchronized on the class so concurrent first calls create and start only one thread.
     * Because start returns before run creates the handler, the first updates may find no handler
     * and schedule no tick.
     */
    public synchronized static StatusController instance() {
        if (mThis == null) {
            mThis = new StatusController();
            mThis.setName("Status-Controller");
            mThis.start();
        }

        return mThis;
    }

    private StatusController() {
    }

    /**
     * Read only by the two update methods when deciding whether to start a monitor.
     */
    public void pausePeriod(boolean pause) {
        mPausePeriod = pause;
    }

    // Last Moment Monitor
    private void setRunning_lastMomentEncoder(boolean v)
	{
		if (mLastMomentEncoderRunning != v)
			mLastMomentEncoderRunning = v;
	}

    private void setRunning_lastMomentDecoder(boolean v)
    {
        if (mLastMomentDecoderRunning != v)
            mLastMomentDecoderRunning = v;
    }

    /**
     * Stores the timestamp for the stage and marks its side active, with the preview stage counted
     * as the encoder side. An unknown token changes nothing but still reaches the scheduling step.
     */
    public void updateLastMoment(int token, long timeStamp) {
        switch (token) {
            case KEY_LAST_MOMENT__PREVIEW_ARRIVE:
                mLastMoment_preview_arrive = timeStamp;
                setRunning_lastMomentEncoder(true);
                break;

            case KEY_LAST_MOMENT__ENCODER_INPUT:
                mLastMoment_encoder_input = timeStamp;
                setRunning_lastMomentEncoder(true);
                break;

            case KEY_LAST_MOMENT__ENCODER_OUTPUT:
                mLastMoment_encoder_output = timeStamp;
                setRunning_lastMomentEncoder(true);
                break;

            case KEY_LAST_MOMENT__DECODER_INPUT:
                mLastMoment_decoder_input = timeStamp;
                setRunning_lastMomentDecoder(true);
                break;

            case KEY_LAST_MOMENT__DECODER_OUTPUT:
                mLastMoment_decoder_output = timeStamp;
                setRunning_lastMomentDecoder(true);
                break;
        }

		if (mPausePeriod) {
			return;
        }

        // Only an update that finds no tick pending schedules one; after that the handler
        // reschedules itself. The removeMessages call clears any leftover tick so exactly one loop
        // runs.
        if (!mLastMomentMonitorRunning && m_MsgHandler != null) {
            m_MsgHandler.removeMessages(EVENT_LAST_MOMENT__MONITOR);
            m_MsgHandler.sendEmptyMessageDelayed(EVENT_LAST_MOMENT__MONITOR,
                                                 mLastMomentMonitorInterval);
            mLastMomentMonitorRunning = true;
        }
    }

    /**
     * Adds a signed delta to the decoder total and posts a log message whatever the token; for
     * example, +4096 then -1024 leaves 3072.
     */
    public void updateMemoryPoolVolume(int token, int volume) {
        switch (token) {
            case KEY_MEMORY_POOL_UPDATE_DECODER:
                mMemoryPoolCapacity_decoder += volume;
                break;
        }
        if (m_MsgHandler != null) {
            m_MsgHandler.sendEmptyMessage(EVNET_MEMORY_POOL__MONITOR);
        }
    }

    /**
     * Returns the running total for the decoder token and 0 for any other token.
     */
    public int queryMemoryPoolVolume(int token) {
        int volume = 0;

        switch (token) {
            case KEY_MEMORY_POOL_UPDATE_DECODER:
                volume = mMemoryPoolCapacity_decoder;
                break;
        }

        return volume;
    }

    public void resetMemoryPool(int token) {
        switch (token) {
            case KEY_MEMORY_POOL_UPDATE_DECODER:
                mMemoryPoolCapacity_decoder = 0;
                break;
        }
    }

    // Health Status Monitor
    private void setRunning_healthStatusEncoder(boolean v)
	{
		if (mHealthStatusEncoderRunning != v)
			mHealthStatusEncoderRunning = v;
	}

    private void setRunning_healthStatusDecoder(boolean v)
    {
        if (mHealthStatusDecoderRunning != v)
            mHealthStatusDecoderRunning = v;
    }

    /**
     * Clears the named value together with its matching counter; for example, the preview frame
     * rate token zeroes both the fps and the frame count. This method is not synchronized with the
     * tick.
     */
    public void resetHealthStatus(int token) {
        switch (token) {
            case KEY_HEALTH_STATUS_PREVIEW_RESOLUTION:
                mHealthStatus_preview_width = 0;
                mHealthStatus_preview_height = 0;
                break;
            case KEY_HEALTH_STATUS_PREVIEW_FRAMERATE:
                mHealthStatus_preview_fps         = 0;
                mHealthStatus_preview_framecount  = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE:
                mHealthStatus_encode_fps      = 0;
                mHealthStatus_encoder_output_framecount = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION:
                mHealthStatus_encode_width        = 0;
                mHealthStatus_encode_height       = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE:
                mHealthStatus_encode_bps         = 0;
                mHealthStatus_encoder_output_bytecount = 0;
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE:
                mHealthStatus_decode_fps       = 0;
                mHealthStatus_decoder_output_framecount  = 0;
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION:
                mHealthStatus_decode_width  = 0;
                mHealthStatus_decode_height = 0;
                break;
            case KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT:
				mHealthStatus_encode_frame_count = 0;
				break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE:
				mHealthStatus_encode_key_frame_generated = 0;
				break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST:   
				mHealthStatus_encode_key_frame_requested = 0;
					break;
        }
    }

    /**
     * Adds data to the counter for the token and marks the active side. It is synchronized with
     * the tick's read-and-clear, so no increment is lost between the read and the reset.
     * Resolution tokens are not handled here and go through update_2x16bit_HealthStatus instead.
     */
    public synchronized void updateIntHealthStatus(int token, int data) {
        switch (token) {
            case KEY_HEALTH_STATUS_PREVIEW_FRAMERATE:
                mHealthStatus_preview_framecount += data;
                setRunning_healthStatusEncoder(true);
                break;

            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE:
                mHealthStatus_encoder_output_framecount += data;
                setRunning_healthStatusEncoder(true);
                break;

            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE:
                mHealthStatus_encoder_output_bytecount += data;
                setRunning_healthStatusEncoder(true);
                break;

            case KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE:
                mHealthStatus_decoder_output_framecount += data;
                setRunning_healthStatusDecoder(true);
                break;

            case KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT:
                mHealthStatus_encode_frame_count += data;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE:
                mHealthStatus_encode_key_frame_generated += data;
                setRunning_healthStatusEncoder(true);
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST:   
                mHealthStatus_encode_key_frame_requested += data;
                setRunning_healthStatusEncoder(true);
                break;
        }

		if (mPausePeriod) {
			return;
        }

        // Follows the same single-loop rule as the stall monitor: the first update while no tick
        // is pending starts the loop.
        if (!mHealthStatusMonitorRunning && m_MsgHandler != null) {
            m_MsgHandler.removeMessages(EVNET_HEALTH_STATUS__MONITOR);
            m_MsgHandler.sendEmptyMessageDelayed(EVNET_HEALTH_STATUS__MONITOR, mHealthStatusMonitorInterval);
            mHealthStatusMonitorRunning = true;
        }
    }

    /**
     * Resolution tokens return width in the upper 16 bits and height in the lower 16, so 1280x720
     * gives 1280*65536 + 720 = 83886800. Rates return the value from the last tick and read 0
     * until the first tick runs.
     */
    public int queryIntHealthStatus(int token) {
        int res = 0;

        switch (token) {
            case KEY_HEALTH_STATUS_PREVIEW_RESOLUTION:
                res = (mHealthStatus_preview_width << 16) | mHealthStatus_preview_height;
                break;
            case KEY_HEALTH_STATUS_PREVIEW_FRAMERATE:
                res = mHealthStatus_preview_fps;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_FRAMERATE:
                res = mHealthStatus_encode_fps;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION:
                res = (mHealthStatus_encode_width << 16) | mHealthStatus_encode_height;
                break;
            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_BITRATE:
                res = mHealthStatus_encode_bps;
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_FRAMERATE:
                res = mHealthStatus_decode_fps;
                break;
            case KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION:
                res = (mHealthStatus_decode_width << 16) | mHealthStatus_decode_height;
                break;
            case KEY_HEALTH_STATUS_ENCODER_FRAME_COUNT:
                res = mHealthStatus_encode_frame_count;
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_GENERATE:
                res = mHealthStatus_encode_key_frame_generated;
                break;
            case KEY_HEALTH_STATUS_ENCODER_KEYFRAME_REQUEST:
                res = mHealthStatus_encode_key_frame_requested;
                break;
        }

        return res;
    }

    /**
     * hi is the token and lo the packed width and height. Values are applied later on the looper
     * thread, so a query right after this call may still see the old size.
     */
    public void update_2x16bit_HealthStatus(int hi, int lo) {
        if (m_MsgHandler != null) {
            // Any instant update for the same token still in the queue is dropped before this one
            // is sent. Updates for other tokens stay queued.
            m_MsgHandler.removeMessages(EVNET_HEALTH_STATUS__MONITOR_INSTANT, String.valueOf(hi).intern());
            Message m = m_MsgHandler.obtainMessage();
            m.what = EVNET_HEALTH_STATUS__MONITOR_INSTANT;
            m.arg1 = hi;
            m.arg2 = lo;
            // Interned so every message for a token carries the same String instance.
            // Handler.removeMessages matches obj by identity, so a fresh copy of the string would
            // never match.
            m.obj = String.valueOf(hi).intern();
            m_MsgHandler.sendMessage(m);
        }
    }

    /**
     * Marks one side stopped. The pending tick is removed and the running flag cleared only when
     * the other side is also stopped, so the next update restarts the loop. Counters and computed
     * rates are kept.
     */
    public void stopHealthStatus(boolean isEncoder)
    {
        if (isEncoder) {
            setRunning_healthStatusEncoder(false);
        } else {
            setRunning_healthStatusDecoder(false);
        }

        if (!mHealthStatusEncoderRunning && !mHealthStatusDecoderRunning) {
            if (mHealthStatusMonitorRunning && m_MsgHandler != null) {
                m_MsgHandler.removeMessages(EVNET_HEALTH_STATUS__MONITOR);
                mHealthStatusMonitorRunning = false;
				WseLog.i("StatusController", "stopHealthStatus");
            }
        }
    }

    /**
     * Marks one side stopped and cancels the stall tick only when both sides are stopped; the
     * stored timestamps stay as they are.
     */
    public void stopLastMoment(boolean isEncoder)
    {
        if (isEncoder) {
            setRunning_lastMomentEncoder(false);
        } else {
            setRunning_lastMomentDecoder(false);
        }

        if (!mLastMomentEncoderRunning && !mLastMomentDecoderRunning) {
            if (mLastMomentMonitorRunning && m_MsgHandler != null) {
                m_MsgHandler.removeMessages(EVENT_LAST_MOMENT__MONITOR);
                mLastMomentMonitorRunning = false;
				WseLog.i("StatusController", "stopLastMoment");
            }
        }
    }
	
	
    /**
     * Stops both sides of both monitors, which cancels both pending ticks whenever a handler
     * exists.
     */
    public void stopAllPeriod()
    {
        WseLog.i("StatusController", "stopAllPeriod called by who");
        stopHealthStatus(true);
        stopHealthStatus(false);
        stopLastMoment(true);
        stopLastMoment(false);
    }

    /**
     * quitSafely delivers messages already due and drops later delayed ones, after which
     * Looper.loop returns and run ends the thread. The singleton stays set, so later instance
     * calls return this object with a null handler, and updates only record values.
     */
    public void abort()
    {
        // to quit the looper thread and itself.
        if (m_MsgHandler != null) {
            m_MsgHandler.getLooper().quitSafely();
            mLastMomentMonitorRunning = false;
            mHealthStatusMonitorRunning = false;
            m_MsgHandler = null;
        }
    }

    /**
     * Runs on this thread: it prepares a looper, builds the handler on it, then blocks in
     * Looper.loop until abort quits it.
     */
    public void run()
    {
        Looper.prepare();

        m_MsgHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                long curMoment;

                switch (msg.what) {
                    case EVENT_LAST_MOMENT__MONITOR:
                        curMoment = System.currentTimeMillis();

                        // A stage is flagged once a full interval passes without an update: with
                        // the last update at 1000 it is flagged at 11000 but not at 10999.
                        if (curMoment >= mLastMoment_preview_arrive + mLastMomentMonitorInterval) {
                            WseLog.w("StatusController", "[last moment]Too long time for no Preview arrive");
                        }

                        if (curMoment >= mLastMoment_encoder_input + mLastMomentMonitorInterval) {
                            WseLog.w("StatusController", "[last moment]Too long time for no Encoder Input");
                        }

                        if (curMoment >= mLastMoment_encoder_output + mLastMomentMonitorInterval) {
                            WseLog.w("StatusController", "[last moment]Too long time for no Encoder Output");
                        }

                        if (curMoment >= mLastMoment_decoder_input + mLastMomentMonitorInterval) {
                            WseLog.w("StatusController", "[last moment]Too long time for no Decoder Input");
                        }

                        if (curMoment >= mLastMoment_decoder_output + mLastMomentMonitorInterval) {
                            WseLog.w("StatusController", "[last moment]Too long time for no Decoder Output");
                        }

                        // Rescheduling on each tick keeps the loop going until stopLastMoment or
                        // abort removes the pending message.
                        sendEmptyMessageDelayed(EVENT_LAST_MOMENT__MONITOR, mLastMomentMonitorInterval);
                        break;

                    case EVNET_MEMORY_POOL__MONITOR:
                        WseLog.i("StatusController", "[delete me later]decoder memory volume is " +
                                                        mMemoryPoolCapacity_decoder);
                        break;

                    case EVNET_HEALTH_STATUS__MONITOR:
                        synchronized (StatusController.this) {
                        // Rates use whole seconds: with 5000 ms, 150 frames give 30 fps and 250000
                        // bytes give 250000*8/5 = 400000 bits per second.
                        mHealthStatus_preview_fps = mHealthStatus_preview_framecount /
                                                    (mHealthStatusMonitorInterval/1000);
                        mHealthStatus_encode_fps  = mHealthStatus_encoder_output_framecount /
                                                    (mHealthStatusMonitorInterval/1000);
                        mHealthStatus_encode_bps  = mHealthStatus_encoder_output_bytecount * 8 /
                                                    (mHealthStatusMonitorInterval/1000);
                        mHealthStatus_decode_fps  = mHealthStatus_decoder_output_framecount /
                                                    (mHealthStatusMonitorInterval/1000);

                        // Statistics
                        WseLog.i("StatusController", "[H STAT] preview fps:" + mHealthStatus_preview_fps);
                        WseLog.i("StatusController", "[H STAT] encoder fps:" + mHealthStatus_encode_fps +
                                ", bitrate:" + mHealthStatus_encode_bps);
                        WseLog.i("StatusController", "[H STAT] decoder fps:" + mHealthStatus_decode_fps);

                        // Clearing inside the same synchronized block makes increments made after
                        // the read count toward the next period.
                        mHealthStatus_preview_framecount = 0;
                        mHealthStatus_encoder_output_framecount  = 0;
                        mHealthStatus_encoder_output_bytecount  = 0;
                        mHealthStatus_decoder_output_framecount  = 0;
                        }

                        // Schedules the next rate tick, which keeps the loop running until
                        // stopHealthStatus removes it.
                        m_MsgHandler.sendEmptyMessageDelayed(EVNET_HEALTH_STATUS__MONITOR, mHealthStatusMonitorInterval);
                        break;

                    case EVNET_HEALTH_STATUS__MONITOR_INSTANT:
                        int token = msg.arg1;
                        int data = msg.arg2;
                        switch (token) {
                            case KEY_HEALTH_STATUS_PREVIEW_RESOLUTION:
                                // Unpacks the value built by the caller: width from the upper 16
                                // bits and height from the lower 16 by mask, so 83886800 gives
                                // 1280 and 720.
                                mHealthStatus_preview_width = data >> 16;
                                mHealthStatus_preview_height = data & 0x0ffff;
                                WseLog.i("StatusController", "[H STAT] preview size:" +
                                        mHealthStatus_preview_width + "x" + mHealthStatus_preview_height);
                                break;
                            case KEY_HEALTH_STATUS_ENCODER_OUTPUT_RESOLUTION:
                                mHealthStatus_encode_width = data >> 16;
                                mHealthStatus_encode_height = data & 0x0ffff;
                                WseLog.i("StatusController", "[H STAT] encode size:" +
                                        mHealthStatus_encode_width + "x" + mHealthStatus_encode_height);
                                break;
                            case KEY_HEALTH_STATUS_DECODER_OUTPUT_RESOLUTION:
                                mHealthStatus_decode_width = data >> 16;
                                mHealthStatus_decode_height = data & 0x0ffff;
                                WseLog.i("StatusController", "[H STAT] decode size:" +
                                        mHealthStatus_decode_width + "x" + mHealthStatus_decode_height);
                                break;
                        }
                        break;
                }
            }
        };

        Looper.loop();
    }
}
