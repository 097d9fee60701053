/*
 * Wraps a native whiteboard-session view model in a Java object. Each public operation checks that
 * the object is still alive, logs the call, forwards to the matching private native method, then
 * logs the elapsed time and the result. Whether the object is alive depends only on m_handle.
 * After destructor sets it to 0, every checked operation throws IllegalStateException before
 * logging anything. Callbacks are attached with register and removed with unregister. Teardown,
 * whether through ucfSignOut or finalize, goes through destructor, which also removes the object
 * from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook so that signing out also releases
 * this object.
 */
public class IWhiteboardSessionViewModel extends UcfViewModelBase {

    /**
     * Each private native method here backs the public method of the same name without the Native
     * suffix. It is reached only through that wrapper, which applies the m_handle check and the
     * logging first.
     */
    private final native void endBoardSessionNative();

    private final native void startLiveSharingBoardNative();

    private final native void stopLiveSharingBoardNative();

    private final native void fetchWebViewUrlNative();

    private final native com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo getControlBarInfoNative();

    private final native String getDownloadDirectoryNative();

    private final native boolean isAutoSaveAsPdfToFolderEnabledNative();

    private final native String getChannelUrlNative();

    private final native boolean isTelephonyActiveCallSharingThisWhiteboardNative();

    private final native String getFilePathForPdfSnapshotDownloadNative(java.util.UUID sessionId);

    private final native void writePdfSnapshotToLocalFileNative(String filePath);

    private final native boolean canShowControlBarViewNative();

    private final native void showInteractiveViewNative(boolean isTrue);

    private final native void uploadPictureNative(com.daltadex.scf.commonhead.models.WhiteboardPictureItem pictureItem);

    private final native void cancelUploadPictureNative();

    private final native String getBoardNameBySessionIdNative(java.util.UUID sessionId);

    private final native void initializeNative(java.util.UUID boardId, java.util.UUID sessionId, java.util.UUID boardHubWindowId);

    private final native void handleConfirmActionClickedNative(com.daltadex.scf.commonhead.models.WhiteboardHubItemID board, com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType type, String sharerAppID);

    private final native boolean isWhiteboardAllowClipboardNative();

    /**
     * destructorNative is called only from destructor, and only while m_handle is nonzero.
     * registerNative and unregisterNative are called without any handle check.
     */
    private native void destructorNative();
    private native void registerNative(IWhiteboardSessionViewModelCallback callback);
    private native void unregisterNative();
    /**
     * Nonzero while the native object is live and zero once it is destroyed. The Java code in this
     * class only tests this field and resets it to 0.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    /**
     * Runs when the object is garbage-collected and reuses destructor, so an object that was never
     * destroyed explicitly still releases its native side. If destructor has already run, the
     * m_handle check makes the native release a no-op.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    public final void destructor() 
    {
        // The native part is released only once. The first call runs destructorNative and zeroes
        // the handle, and later calls skip both steps.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing after the release makes every checked method throw from now on instead of
            // calling the native methods again.
            m_handle=0;
        }
         // Runs on every call, even when m_handle was already 0, so the registry removal repeats
         // for repeated destructor calls and again from finalize.
         UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Hands the callback to registerNative without checking m_handle, unlike the operations below.
     * The callback's default ...Native methods log each event and pass it on to the matching
     * handler.
     */
    public void register(IWhiteboardSessionViewModelCallback callback) 
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }
    /**
     * Follows the same order as ucfSignOut: unregister runs first while m_handle is still set,
     * then destructor.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * On sign-out the callback is detached before destructor calls destructorNative and zeroes
     * m_handle. Swapping the two calls would run unregisterNative after destructorNative.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
    	destructor();
    }

    
    
    /**
     * Passes the board, session and hub-window ids to the native side. Like every checked
     * operation, it throws IllegalStateException once destructor has run. The ids do not appear in
     * the log because the name and value arrays passed to logFunctionCall are empty.
     */
    public void initialize(
        java.util.UUID boardId,
        java.util.UUID sessionId,
        java.util.UUID boardHubWindowId
    ) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        // The start time is taken before the call is logged, so the reported duration covers that
        // log call plus the native call. For example, a start of 1000 ms and a return log at 1012
        // ms record 12.
        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "initialize", new String[]{}, new Object[]{});
        this.initializeNative(boardId, sessionId, boardHubWindowId);
        // Logged as "void" because there is no result. There is no try/finally, so an exception
        // from the native call skips this return log.
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "initialize", (System.currentTimeMillis() - beginTime), "void");
    }

    public void startLiveSharingBoard() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "startLiveSharingBoard", new String[]{}, new Object[]{});
        // No result comes back from this call. IWhiteboardSessionViewModelCallback declares
        // onStartLiveSharingBoardCompleted, which carries a boolean result.
        this.startLiveSharingBoardNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "startLiveSharingBoard", (System.currentTimeMillis() - beginTime), "void");
    }

    public void stopLiveSharingBoard() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "stopLiveSharingBoard", new String[]{}, new Object[]{});
        this.stopLiveSharingBoardNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "stopLiveSharingBoard", (System.currentTimeMillis() - beginTime), "void");
    }

    public void fetchWebViewUrl() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "fetchWebViewUrl", new String[]{}, new Object[]{});
        // Returns nothing. The callback interface declares onFetchWebViewUrlResult, which carries
        // a success flag and a URL string.
        this.fetchWebViewUrlNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "fetchWebViewUrl", (System.currentTimeMillis() - beginTime), "void");
    }

    public com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo getControlBarInfo() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "getControlBarInfo", new String[]{}, new Object[]{});
        final com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo retVal = this.getControlBarInfoNative();
        // The returned object itself is handed to the log, whereas string results are logged only
        // by their length.
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "getControlBarInfo", (System.currentTimeMillis() - beginTime), retVal);
        return retVal;
    }

    public String getDownloadDirectory() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "getDownloadDirectory", new String[]{}, new Object[]{});
        final String retVal = this.getDownloadDirectoryNative();
        // Only the length of the directory string is logged, not its text. A null result would
        // throw NullPointerException here, after the native call has already run.
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "getDownloadDirectory", (System.currentTimeMillis() - beginTime), "returned string length: " + retVal.length());
        return retVal;
    }

    public void endBoardSession() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "endBoardSession", new String[]{}, new Object[]{});
        // Does not change m_handle, so the view model stays usable after this call until
        // destructor runs.
        this.endBoardSessionNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "endBoardSession", (System.currentTimeMillis() - beginTime), "void");
    }

    public String getChannelUrl() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "getChannelUrl", new String[]{}, new Object[]{});
        final String retVal = this.getChannelUrlNative();
        // As with the other string getters, only the URL's length reaches the log.
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "getChannelUrl", (System.currentTimeMillis() - beginTime), "returned string length: " + retVal.length());
        return retVal;
    }

    public boolean isTelephonyActiveCallSharingThisWhiteboard() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "isTelephonyActiveCallSharingThisWhiteboard", new String[]{}, new Object[]{});
        final boolean retVal = this.isTelephonyActiveCallSharingThisWhiteboardNative();
        // Boolean results are logged as the value itself.
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "isTelephonyActiveCallSharingThisWhiteboard", (System.currentTimeMillis() - beginTime), retVal);
        return retVal;
    }

    public String getFilePathForPdfSnapshotDownload(java.util.UUID sessionId) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "getFilePathForPdfSnapshotDownload", new String[]{}, new Object[]{});
        // sessionId is forwarded unchanged, and only the length of the returned path is logged.
        final String retVal = this.getFilePathForPdfSnapshotDownloadNative(sessionId);
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "getFilePathForPdfSnapshotDownload", (System.currentTimeMillis() - beginTime), "returned string length: " + retVal.length());
        return retVal;
    }

    public void writePdfSnapshotToLocalFile(String filePath) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "writePdfSnapshotToLocalFile", new String[]{}, new Object[]{});
        // filePath is passed to the native side unchanged and is not written to the log.
        this.writePdfSnapshotToLocalFileNative(filePath);
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "writePdfSnapshotToLocalFile", (System.currentTimeMillis() - beginTime), "void");
    }

    public boolean canShowControlBarView() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "canShowControlBarView", new String[]{}, new Object[]{});
        final boolean retVal = this.canShowControlBarViewNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "canShowControlBarView", (System.currentTimeMillis() - beginTime), retVal);
        return retVal;
    }

    public void showInteractiveView(boolean isTrue) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "showInteractiveView", new String[]{}, new Object[]{});
        // The flag is forwarded unchanged and does not appear in the call log.
        this.showInteractiveViewNative(isTrue);
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "showInteractiveView", (System.currentTimeMillis() - beginTime), "void");
    }

    public void uploadPicture(com.daltadex.scf.commonhead.models.WhiteboardPictureItem pictureItem) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "uploadPicture", new String[]{}, new Object[]{});
        // The callback interface declares onUploadWhiteboardPictureStarted and
        // onUploadWhiteboardPictureCompleted, which report the upload by UUID, the latter with a
        // success flag.
        this.uploadPictureNative(pictureItem);
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "uploadPicture", (System.currentTimeMillis() - beginTime), "void");
    }

    public void cancelUploadPicture() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "cancelUploadPicture", new String[]{}, new Object[]{});
        // Forwards with no arguments; like uploadPicture, it returns nothing to the caller.
        this.cancelUploadPictureNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "cancelUploadPicture", (System.currentTimeMillis() - beginTime), "void");
    }

    public String getBoardNameBySessionId(java.util.UUID sessionId) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "getBoardNameBySessionId", new String[]{}, new Object[]{});
        // sessionId is forwarded unchanged. A null name would fail in the length logging on the
        // next line.
        final String retVal = this.getBoardNameBySessionIdNative(sessionId);
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "getBoardNameBySessionId", (System.currentTimeMillis() - beginTime), "returned string length: " + retVal.length());
        return retVal;
    }

    public void handleConfirmActionClicked(com.daltadex.scf.commonhead.models.WhiteboardHubItemID board, com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType type, String sharerAppID) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "handleConfirmActionClicked", new String[]{}, new Object[]{});
        // All three arguments are passed to the native side unchanged. The callback's
        // onWhiteboardHubActionConfirmInfoArrived supplies a WhiteboardHubItemID of the same type
        // as board.
        this.handleConfirmActionClickedNative(board, type, sharerAppID);
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "handleConfirmActionClicked", (System.currentTimeMillis() - beginTime), "void");
    }

    public boolean isAutoSaveAsPdfToFolderEnabled() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "isAutoSaveAsPdfToFolderEnabled", new String[]{}, new Object[]{});
        // Returns the native flag unchanged after logging it.
        final boolean retVal = this.isAutoSaveAsPdfToFolderEnabledNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "isAutoSaveAsPdfToFolderEnabled", (System.currentTimeMillis() - beginTime), retVal);
        return retVal;
    }

    public boolean isWhiteboardAllowClipboard() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardSessionViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel", "isWhiteboardAllowClipboard", new String[]{}, new Object[]{});
        // Same pattern as the other boolean getters: check the handle, log, call the native
        // method, log the value.
        final boolean retVal = this.isWhiteboardAllowClipboardNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel", "isWhiteboardAllowClipboard", (System.currentTimeMillis() - beginTime), retVal);
        return retVal;
    }

}
