/*
 * Wraps a native recording view model behind a Java object identified by m_handle. Callers
 * register an IRecordingViewModelCallback, then initialize with either a captions file and time
 * zone or a RecordingAsset, then request fetches or run transcript queries. Each guarded public
 * operation checks the handle, logs the call, forwards to a private native method and logs the
 * return with elapsed milliseconds. Fetch methods return nothing here, while the callback
 * interface declares handlers for recording info, transcripts and participants. Teardown goes
 * through destructor, which zeroes the handle so every later guarded call fails fast with
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Caption;
import com.daltadex.scf.commonhead.models.RecordingAsset;

import java.util.List;

public class IRecordingViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is live. Destructor sets it to zero, and every guarded
     * method treats zero as destroyed.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object. Because destructor zeroes
     * the handle, an earlier explicit teardown means destructorNative is not run a second time
     * here.
     */
    protected void finalize() {
        this.destructor();
    }

    /**
     * Releases the native side at most once per handle, because the nonzero check and the reset
     * make a repeat call skip destructorNative. Removal from UcfViewModels.INSTANCE still runs on
     * every call, including repeats.
     */
    public final void destructor() {
        if (this.m_handle != 0L) {
            this.destructorNative();
            this.m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    /**
     * Neither register nor unregister checks m_handle, so both go to native code even after
     * destruction.
     */
    public void register(IRecordingViewModelCallback cb) {
        this.registerNative(cb);
    }

    public void unregister() {
        this.unregisterNative();
    }
    
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    /**
     * Unregisters the callback before destroying, so the callback is detached while the handle is
     * still live. unregisterAndDestructor performs the same two steps in the same order.
     */
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }
    
    /**
     * Passes the captions file path and time zone ID to initialize1Native. The log entry carries
     * no argument names or values, so neither string appears in it. The return entry is not in a
     * finally block, so a native call that throws leaves no return log.
     */
    public void initialize(String captionsFilePath, String timeZoneId) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "initialize", new String[0], new Object[0]);
        this.initialize1Native(captionsFilePath, timeZoneId);
        LogHelper.logFunctionReturn("IRecordingViewModel", "initialize", (System.currentTimeMillis() - _cDI), "void");
    }

    /**
     * Overload that initializes from a RecordingAsset through initialize2Native instead of from a
     * file path.
     */
    public void initialize(RecordingAsset recordingAsset) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "initialize", new String[0], new Object[0]);
        this.initialize2Native(recordingAsset);
        LogHelper.logFunctionReturn("IRecordingViewModel", "initialize", (System.currentTimeMillis() - _cDI), "void");
    }

    /**
     * Forwards the media type list unchanged. As with the other guarded methods, calling this
     * after destructor throws IllegalStateException before anything is logged.
     */
    public void setPreferredPlaybackMediaTypes(List<String> mediaTypes) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "setPreferredPlaybackMediaTypes", new String[0], new Object[0]);
        this.setPreferredPlaybackMediaTypesNative(mediaTypes);
        LogHelper.logFunctionReturn("IRecordingViewModel", "setPreferredPlaybackMediaTypes", (System.currentTimeMillis() - _cDI), "void");
    }

    /**
     * Starts the combined fetch and returns nothing here. The callback type declares
     * onAllRecordingInfoFetched, which takes a RecordingInfo and a FetchInfo.
     */
    public void fetchAllRecordingInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "fetchAllRecordingInfo", new String[0], new Object[0]);
        this.fetchAllRecordingInfoNative();
        LogHelper.logFunctionReturn("IRecordingViewModel", "fetchAllRecordingInfo", (System.currentTimeMillis() - _cDI), "void");
    }

    public void fetchRecordingInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "fetchRecordingInfo", new String[0], new Object[0]);
        this.fetchRecordingInfoNative();
        LogHelper.logFunctionReturn("IRecordingViewModel", "fetchRecordingInfo", (System.currentTimeMillis() - _cDI), "void");
    }

    public void fetchTranscript() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "fetchTranscript", new String[0], new Object[0]);
        this.fetchTranscriptNative();
        LogHelper.logFunctionReturn("IRecordingViewModel", "fetchTranscript", (System.currentTimeMillis() - _cDI), "void");
    }

    public void fetchParticipants() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "fetchParticipants", new String[0], new Object[0]);
        this.fetchParticipantsNative();
        LogHelper.logFunctionReturn("IRecordingViewModel", "fetchParticipants", (System.currentTimeMillis() - _cDI), "void");
    }

    /**
     * Gets from native code the caption text at an offset in seconds within the given transcript.
     * The return log records only the string length; for example, a 12-character caption is logged
     * as returned string length: 12.
     */
    public String getCaption(List<Caption> transcript, long offsetSecond) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "getCaption", new String[0], new Object[0]);
        String result = this.getCaptionNative(transcript, offsetSecond);
        String resultDesc = "returned string length: " + result.length();
        LogHelper.logFunctionReturn("IRecordingViewModel", "getCaption", (System.currentTimeMillis() - _cDI), resultDesc);
        return result;
    }

    /**
     * Returns the native search result for queryString over the given transcript, and passes the
     * result list itself to the return log.
     */
    public List<Caption> searchTranscript(List<Caption> transcript, String queryString) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "searchTranscript", new String[0], new Object[0]);
        List<Caption> result = this.searchTranscriptNative(transcript, queryString);
        LogHelper.logFunctionReturn("IRecordingViewModel", "searchTranscript", (System.currentTimeMillis() - _cDI), result);
        return result;
    }

    /**
     * Reports the native save outcome as a boolean, which is also logged as the result.
     */
    public boolean saveTranscriptFile(List<Caption> transcript) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "saveTranscriptFile", new String[0], new Object[0]);
        boolean result = this.saveTranscriptFileNative(transcript);
        LogHelper.logFunctionReturn("IRecordingViewModel", "saveTranscriptFile", (System.currentTimeMillis() - _cDI), result);
        return result;
    }

    /**
     * Like getCaption, logs only the length of the returned path rather than the path itself.
     */
    public String getLastTranscriptFilePath() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "getLastTranscriptFilePath", new String[0], new Object[0]);
        String result = this.getLastTranscriptFilePathNative();
        String resultDesc = "returned string length: " + result.length();
        LogHelper.logFunctionReturn("IRecordingViewModel", "getLastTranscriptFilePath", (System.currentTimeMillis() - _cDI), resultDesc);
        return result;
    }

    /**
     * Forwards the integer media type unchanged; nothing is returned.
     */
    public void onMediaLoaded(int mediaType) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");
        }
        long _cDI = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "onMediaLoaded", new String[0], new Object[0]);
        this.onMediaLoadedNative(mediaType);
        LogHelper.logFunctionReturn("IRecordingViewModel", "onMediaLoaded", (System.currentTimeMillis() - _cDI), "void");
    }
    /**
     * Private native entry points, one per public operation. The two initialize overloads map to
     * the distinct names initialize1Native and initialize2Native.
     */
    private native void destructorNative();
    private native void registerNative(IRecordingViewModelCallback cb);
    private native void unregisterNative();
    private final native void initialize1Native(String caption_file_path, String timezone_id);

    private final native void initialize2Native(RecordingAsset recordingInfoMedia);

    private final native void setPreferredPlaybackMediaTypesNative(List<String> mediaTypes);

    private final native void fetchAllRecordingInfoNative();

    private final native void fetchRecordingInfoNative();

    private final native void fetchTranscriptNative();

    private final native void fetchParticipantsNative();

    private final native String getCaptionNative(List<Caption> transcript, long offsetSecond);

    private final native List<Caption> searchTranscriptNative(List<Caption> transcript, String queryString);

    private final native boolean saveTranscriptFileNative(List<Caption> transcript);

    private final native String getLastTranscriptFilePathNative();

    private final native void onMediaLoadedNative(int mediaType);

}
