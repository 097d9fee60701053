/*
 * Java face of a natively implemented view model for a recorded meeting. initialize takes a
 * recording id and an access key, the fetch methods ask the native side for player HTML, a
 * playback URL or web URL HTML, and getMeetingRecordingInfo returns the current recording details.
 * The fetch methods return void, so the Java caller gets no result from them directly. initialize,
 * each fetch method and getMeetingRecordingInfo check m_handle, log the call and its duration, and
 * call native code. After destructor they throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingRecordingInfo;

public class ILegacyMeetingRecordingViewModel {
    protected long m_handle;
    protected long m_callbackHandle;

    public void register(ILegacyMeetingRecordingViewModelCallback callback) {
        registerNative(callback);
    }
    public void unregister() {
        unregisterNative();
    }
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    /**
     * recordingId and accessKey are handed only to initializeNative. The log call gets empty name
     * and value arrays, so neither value appears in the function-call log.
     */
    public void initialize(String recordingId, String accessKey) {
        // Checked before timing and logging, so a destroyed view model throws without writing any
        // log entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILegacyMeetingRecordingViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(recordingId, accessKey);
        LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "initialize", System.currentTimeMillis() - start, "void");
    }
    public void fetchWebPlayerHTML() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILegacyMeetingRecordingViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "fetchWebPlayerHTML", new String[] {}, new Object[] {});
        fetchWebPlayerHTMLNative();
        LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "fetchWebPlayerHTML", System.currentTimeMillis() - start, "void");
    }
    public void fetchWebPlayerPlaybackUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILegacyMeetingRecordingViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "fetchWebPlayerPlaybackUrl", new String[] {}, new Object[] {});
        fetchWebPlayerPlaybackUrlNative();
        LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "fetchWebPlayerPlaybackUrl", System.currentTimeMillis() - start, "void");
    }
    public MeetingRecordingInfo getMeetingRecordingInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILegacyMeetingRecordingViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "getMeetingRecordingInfo", new String[] {}, new Object[] {});
        // The returned object is logged through LogHelper as the return value before it is handed
        // to the caller.
        MeetingRecordingInfo ret = getMeetingRecordingInfoNative();
        LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "getMeetingRecordingInfo", System.currentTimeMillis() - start, ret);
        return ret;
    }
    public void fetchWebUrlHTML() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILegacyMeetingRecordingViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILegacyMeetingRecordingViewModel", "fetchWebUrlHTML", new String[] {}, new Object[] {});
        fetchWebUrlHTMLNative();
        LogHelper.logFunctionReturn("ILegacyMeetingRecordingViewModel", "fetchWebUrlHTML", System.currentTimeMillis() - start, "void");
    }

    @Override
    protected void finalize() {
        // Calls destructor when the garbage collector finalizes the object. It does nothing if
        // destructor already ran.
        destructor();
    }

    /**
     * destructorNative is reached only while m_handle is nonzero. The handle is set to 0
     * afterwards, so a second call, including the one from finalize, skips it.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
    }

    private final native void initializeNative(String recordingId, String accessKey);
    private final native void fetchWebPlayerHTMLNative();
    private final native void fetchWebPlayerPlaybackUrlNative();
    private final native void fetchWebUrlHTMLNative();
    private final native MeetingRecordingInfo getMeetingRecordingInfoNative();
    private native void registerNative(ILegacyMeetingRecordingViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();
}
