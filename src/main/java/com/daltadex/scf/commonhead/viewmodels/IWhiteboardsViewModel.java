/*
 * Wraps a native whiteboards view model in a Java object. Each public operation checks that the
 * native handle m_handle is still live, logs the call, and forwards its arguments to a matching
 * native method. It then logs the elapsed milliseconds and the result. Callbacks are attached with
 * register and detached with unregister, which go straight to native code without the handle
 * check. Teardown runs through destructor, reached from finalize and from ucfSignOut; it releases
 * the native side once, zeroes m_handle so later guarded calls throw IllegalStateException, and
 * removes the object from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.WhiteboardAction;
import com.daltadex.scf.commonhead.models.WhiteboardFilter;
import com.daltadex.scf.commonhead.models.WhiteboardSortOrder;

public class IWhiteboardsViewModel extends UcfViewModelBase
{
    /**
     * Default destructor
     */
    @Override
    protected void finalize()
    {
        // When garbage collection reaches this object, it runs the same teardown as an explicit
        // destructor call. If destructor already ran, the m_handle check leaves nothing native to
        // release here, but the registry removal runs again.
        destructor();
    }

    public final void destructor()
    {
        // Zero marks a native side that is already released, so a repeated call skips
        // destructorNative instead of releasing twice.
        if (m_handle != 0)
        {
            destructorNative();
            // Cleared right after release so the guard in each operation below throws rather than
            // passing a stale handle to native code.
            m_handle = 0;
        }
        // Sits outside the handle check, so registry removal happens on every call, including a
        // second destructor or a finalize after ucfSignOut.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code; unlike the operations below, it does not test
     * m_handle first.
     */
    public void register(IWhiteboardsCallback p_callback)
    {
        registerNative(p_callback);
    }

    /**
     * Detaches the callback on the native side; like register, it has no m_handle guard.
     */
    public void unregister()
    {
        unregisterNative();
    }

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Sign-out tears the view model down. unregister runs first so unregisterNative is called
     * while m_handle is still nonzero; destructor then releases the native side and drops the
     * registry entry.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * The only assignment in this class sets it to 0, in destructor; every guarded method treats 0
     * as destroyed.
     */
    protected long m_handle;

    private native void destructorNative();
    private native void registerNative(IWhiteboardsCallback p_callback);
    private native void unregisterNative();

    protected long m_callbackHandle;

    /**
     * <p>Determines if the current view model has an active call.
     */
    public boolean isCurrentActiveCall()
    {
        // The operations below share this guard: once destructor has zeroed m_handle, calls fail
        // fast with IllegalStateException instead of reaching native code.
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        // Wall-clock milliseconds are taken around the native call; for example, a start of 5000
        // and an end of 5012 log a duration of 12.
        long t_startTime = System.currentTimeMillis();
        // The empty name and value arrays mean arguments are never written to the log, only the
        // class and method names; the other operations log their calls the same way.
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "isCurrentActiveCall", new String[] {}, new Object[] {});
        boolean t_returnValue = isCurrentActiveCallNative();
        long t_endTime = System.currentTimeMillis();
        // The boolean result is logged along with the duration before it is returned.
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "isCurrentActiveCall", t_endTime - t_startTime, t_returnValue);
        return t_returnValue;
    }
    private final native boolean isCurrentActiveCallNative();

    /**
     * Initialize the instance.
     */
    public void initialize(java.lang.String p_containerId)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(p_containerId);
        long t_endTime = System.currentTimeMillis();
        // Methods without a result log the string "void" in the return-value position.
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "initialize", t_endTime - t_startTime, "void");
    }
    private final native void initializeNative(java.lang.String p_containerId);

    public void deleteWhiteboard(java.lang.String p_whiteboardId)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "deleteWhiteboard", new String[] {}, new Object[] {});
        deleteWhiteboardNative(p_whiteboardId);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "deleteWhiteboard", t_endTime - t_startTime, "void");
    }
    private final native void deleteWhiteboardNative(java.lang.String p_whiteboardId);

    public void createWhiteboard(java.lang.String p_title, java.lang.String p_spaceId, Image p_originatingClientImage)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "createWhiteboard", new String[] {}, new Object[] {});
        // The three-argument overload passes no description and calls createWhiteboard1Native, a
        // separately named native entry, so the two overloads never share one native method.
        createWhiteboard1Native(p_title, p_spaceId, p_originatingClientImage);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "createWhiteboard", t_endTime - t_startTime, "void");
    }
    private final native void createWhiteboard1Native(java.lang.String p_title, java.lang.String p_spaceId, Image p_originatingClientImage);

    public void createWhiteboard(java.lang.String p_title, java.lang.String p_description, java.lang.String p_spaceId, Image p_originatingClientImage)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "createWhiteboard", new String[] {}, new Object[] {});
        // The four-argument overload adds p_description and calls createWhiteboard2Native, passing
        // the arguments in the order received.
        createWhiteboard2Native(p_title, p_description, p_spaceId, p_originatingClientImage);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "createWhiteboard", t_endTime - t_startTime, "void");
    }
    private final native void createWhiteboard2Native(java.lang.String p_title, java.lang.String p_description, java.lang.String p_spaceId, Image p_originatingClientImage);

    public void openWhiteboard(java.lang.String p_whiteboardId, java.lang.String p_spaceId, java.lang.String p_token, boolean p_isPresenterId, java.lang.String p_url)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "openWhiteboard", new String[] {}, new Object[] {});
        // The five-argument open takes a single token and a presenter flag before the URL, which
        // comes last.
        openWhiteboard1Native(p_whiteboardId, p_spaceId, p_token, p_isPresenterId, p_url);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "openWhiteboard", t_endTime - t_startTime, "void");
    }
    private final native void openWhiteboard1Native(java.lang.String p_whiteboardId, java.lang.String p_spaceId, java.lang.String p_token, boolean p_isPresenterId, java.lang.String p_url);

    public void openWhiteboard(java.lang.String p_whiteboardId, java.lang.String p_spaceId, java.lang.String p_url, java.lang.String p_devToken, boolean p_isPresenter, java.lang.String p_invitationToken)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "openWhiteboard", new String[] {}, new Object[] {});
        // The six-argument open puts the URL third and takes two tokens around the presenter flag.
        // All these parameters except the flag are strings, so the compiler cannot catch a URL and
        // a token swapped between the two overloads' orders.
        openWhiteboard2Native(p_whiteboardId, p_spaceId, p_url, p_devToken, p_isPresenter, p_invitationToken);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "openWhiteboard", t_endTime - t_startTime, "void");
    }
    private final native void openWhiteboard2Native(java.lang.String p_whiteboardId, java.lang.String p_spaceId, java.lang.String p_url, java.lang.String p_devToken, boolean p_isPresenter, java.lang.String p_invitationToken);

    public void getWhiteboardListForConversation()
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "getWhiteboardListForConversation", new String[] {}, new Object[] {});
        getWhiteboardListForConversationNative();
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "getWhiteboardListForConversation", t_endTime - t_startTime, "void");
    }
    private final native void getWhiteboardListForConversationNative();

    /**
     * Request the list of whiteboards.
     */
    public void getWhiteboards()
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "getWhiteboards", new String[] {}, new Object[] {});
        // This unfiltered request calls getWhiteboards1Native with no arguments.
        getWhiteboards1Native();
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "getWhiteboards", t_endTime - t_startTime, "void");
    }
    private final native void getWhiteboards1Native();

    /**
     * Request the list of whiteboards to given filter settings and in the given order.
     */
    public void getWhiteboards(WhiteboardFilter p_filter, WhiteboardSortOrder p_order)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "getWhiteboards", new String[] {}, new Object[] {});
        // The filter and sort order are passed unchanged to getWhiteboards2Native, the native
        // entry separate from the unfiltered overload.
        getWhiteboards2Native(p_filter, p_order);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "getWhiteboards", t_endTime - t_startTime, "void");
    }
    private final native void getWhiteboards2Native(WhiteboardFilter p_filter, WhiteboardSortOrder p_order);

    public void getWhiteboardListImage(java.lang.String p_whiteboardId, java.lang.String p_snapshotId, java.lang.String p_spaceId, java.lang.String p_hash)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "getWhiteboardListImage", new String[] {}, new Object[] {});
        // All four identifiers, including p_hash, go to native code in the order they are
        // received.
        getWhiteboardListImageNative(p_whiteboardId, p_snapshotId, p_spaceId, p_hash);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "getWhiteboardListImage", t_endTime - t_startTime, "void");
    }
    private final native void getWhiteboardListImageNative(java.lang.String p_whiteboardId, java.lang.String p_snapshotId, java.lang.String p_spaceId, java.lang.String p_hash);

    public void postWhiteboardPdfSnapshotToConversation(java.lang.String p_url, java.util.List<java.lang.Integer> p_pagesRange, int p_whiteboardWidth, int p_whiteboardHeight)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "postWhiteboardPdfSnapshotToConversation", new String[] {}, new Object[] {});
        // The page list is handed over as the Java List object, together with the whiteboard width
        // and height as plain ints.
        postWhiteboardPdfSnapshotToConversationNative(p_url, p_pagesRange, p_whiteboardWidth, p_whiteboardHeight);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "postWhiteboardPdfSnapshotToConversation", t_endTime - t_startTime, "void");
    }
    private final native void postWhiteboardPdfSnapshotToConversationNative(java.lang.String p_url, java.util.List<java.lang.Integer> p_pagesRange, int p_whiteboardWidth, int p_whiteboardHeight);

    public java.lang.String getFilePathForPdfSnapshotDownload(java.lang.String p_url, int p_pdfPageNumberToDownload)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "getFilePathForPdfSnapshotDownload", new String[] {}, new Object[] {});
        // Apart from isCurrentActiveCall, this is the only operation here that returns a value
        // from native code.
        java.lang.String t_returnValue = getFilePathForPdfSnapshotDownloadNative(p_url, p_pdfPageNumberToDownload);
        long t_endTime = System.currentTimeMillis();
        // The log records only the path's length, for example "returned string length: 24" for a
        // 24-character path, so the path text never enters the log.
        java.lang.String t_returnValueAsString = "returned string length: " + t_returnValue.length();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "getFilePathForPdfSnapshotDownload", t_endTime - t_startTime, t_returnValueAsString);
        return t_returnValue;
    }
    private final native java.lang.String getFilePathForPdfSnapshotDownloadNative(java.lang.String p_url, int p_pdfPageNumberToDownload);

    /**
     * Sends whiteboard action metrics.
     */
    public void sendWhiteboardActionMetrics(java.lang.String p_whiteboardId, WhiteboardAction p_whiteboardActionMetrics, java.lang.String p_source)
    {
        if (m_handle == 0)
        {
            throw new java.lang.IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        long t_startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "sendWhiteboardActionMetrics", new String[] {}, new Object[] {});
        // The whiteboard id, action value and source string are passed through unchanged.
        sendWhiteboardActionMetricsNative(p_whiteboardId, p_whiteboardActionMetrics, p_source);
        long t_endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", "sendWhiteboardActionMetrics", t_endTime - t_startTime, "void");
    }
    private final native void sendWhiteboardActionMetricsNative(java.lang.String p_whiteboardId, WhiteboardAction p_whiteboardActionMetrics, java.lang.String p_source);

}
