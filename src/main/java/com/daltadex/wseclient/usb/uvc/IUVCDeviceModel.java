/*
 * Declares two callback contracts for a USB camera model: one reports whether model initialization
 * succeeded, the other reports device attach, detach, connect, stream start and stop, stream
 * expiry, and model start and stop, mostly keyed by product name.
 */
package com.daltadex.wseclient.usb.uvc;

public interface IUVCDeviceModel {
    interface IUVCModelInit {
        boolean onUVCModelInitCompleted(boolean success);
    }

    interface IUVCStateListener {
        void onUVCDeviceAttach(String productName);

        void onUVCDeviceDetach(String productName);

        void onUVCDeviceStreamExpired(String productName, boolean unsupportTimestamp);

        void onUVCDeviceConnected(String productName);
        
        void onUVCDeviceStartStream(String productName);
        
        void onUVCDeviceStopStream(String productName);

        void onUVCModelStarted();

        void onUVCModelStop();
    }
}
