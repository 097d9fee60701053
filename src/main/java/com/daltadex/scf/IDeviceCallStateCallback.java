package com.daltadex.scf;

public interface IDeviceCallStateCallback {
    /**
     * Callback for ultrasound state changed by active call
     *
     * @param callId which call triggers ultrasound state changed.
     * @param disabled new ultrasound state for active call
     */
    default void onUltrasoundStateChangeByActiveCallEvent(String callId, boolean disabled) {}
}
