/*
 * Describes one capture mode a camera offers: its mode, size, allowed frame rates, bit-rate range
 * and the rate last chosen for a request. Two enums separate the mode value sent to the native
 * capture call from the format subType read from the device description, and static helpers map
 * between them. getClosestFPS picks from mFPS the rate nearest a requested one.
 */
package com.daltadex.wseclient.usb.uvc;

import android.util.Log;

import java.util.Arrays;

public class UVCStream {
    /**
     * Its value is what UVCCamera passes as the type argument of the native capture-size call.
     */
    public static enum StreamMode {
        UNKNOWN(-1),
        YUV(0),
        MJPEG(1)
        ;
        private int mValue;
        StreamMode(int value) {
            mValue = value;
        }
        public int value() {
            return mValue;
        }
        /**
         * Any value without a match, e.g. 7, yields UNKNOWN rather than null.
         */
        public static StreamMode FromValue(int value){
            for (StreamMode streamMode : StreamMode.values()){
                if (streamMode.value() == value){
                    return streamMode;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Values here are matched against the subType number in the device description.
     */
    public static enum StreamFormat {
        UNKNOWN(-1),
        YUV(4),
        MJPEG(6)
        ;
        private int mValue;
        StreamFormat(int value) {
            mValue = value;
        }
        public int value() {
            return mValue;
        }
        public static StreamFormat FromValue(int value){
            for (StreamFormat streamFormat : StreamFormat.values()){
                if (streamFormat.value() == value){
                    return streamFormat;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Modes map one-to-one to formats; UNKNOWN maps to the UNKNOWN format.
     */
    public static int getFormatValueFromMode(StreamMode mode) {
        switch (mode) {
            case YUV:
                return StreamFormat.YUV.value();
            case MJPEG:
                return StreamFormat.MJPEG.value();
            default:
                return StreamFormat.UNKNOWN.value();
        }
    }

    public static int getModeValueFromFormat(StreamFormat format) {
        switch (format) {
            case YUV:
                return StreamMode.YUV.value();
            case MJPEG:
                return StreamMode.MJPEG.value();
            default:
                return StreamMode.UNKNOWN.value();
        }
    }

    //--------------------------------------------------------------------------------
    private static final String WBX_USB_TAG = "WBX_USB_JAVA";
    //--------------------------------------------------------------------------------
    //public members
    public StreamMode mMode;
    public int mWidth, mHeight;
    public int[] mFPS;
    public int mDefaultFPS;
    public int mMinBitRate, mMaxBitRate;
    /**
     * Left at 0 until UVCCamera.findStream stores the result of getClosestFPS here.
     */
    public int mClosestFPS;

    //--------------------------------------------------------------------------------
    public String toString() {
        String strTempFormat = "mSubType=%s(%d), size=(%d,%d), fps=[%s] - default: %d, bitRate=(%d,%d)";
        return String.format(strTempFormat
                , mMode
                , mMode.value()
                , mWidth
                , mHeight
                , Arrays.toString(mFPS)
                , mDefaultFPS
                , mMinBitRate
                , mMaxBitRate
        );
    }

    /**
     * Returns the entry of mFPS nearest to hope, keeping the earlier one on a tie; with [30,15,5]
     * and 20 the differences are 10, 5 and 15, so 15. An empty mFPS, or no entry within 999 of
     * hope, returns hope itself.
     */
    public int getClosestFPS(int hope) {
        int closest = hope;
        int close = 1000;
        for(int fps : mFPS) {
            int tmp = Math.abs(fps-hope);
            if(tmp < close) {
                close = tmp;
                closest = fps;
            }
        }
        Log.i(WBX_USB_TAG, "UVCStream.getClosestFPS: request fps = "+hope+" closestFPS = "+closest+" from "+Arrays.toString(mFPS));
        return closest;
    }
}
