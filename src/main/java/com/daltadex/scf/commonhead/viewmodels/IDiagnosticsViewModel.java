/*
 * Java-side proxy that forwards diagnostic events about meeting joins, browser-join prompts and
 * authorize-page loads to native methods through the m_handle value. Every event method follows
 * one sequence. It throws IllegalStateException if m_handle is 0, logs the call with empty name
 * and value arrays, and invokes the private native counterpart with the same arguments. It then
 * logs the elapsed milliseconds with the text void. destructor is reached from finalize or
 * ucfSignOut. It releases the native side once, zeroes the handle and removes the instance from
 * UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.UUID;

public class IDiagnosticsViewModel extends UcfViewModelBase
{
    protected long m_handle;
    protected long m_callbackHandle;
    private native void destructorNative();

    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * Repeated calls skip destructorNative once m_handle is 0, yet still ask UcfViewModels to
     * remove the instance.
     */
    public final void destructor() {
        if (this.m_handle != 0) {
            this.destructorNative();
            this.m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    public void ucfSignOut() {
        this.destructor();
    }

    private final native void onJoinAbortedNative(UUID eventId, String meetingNumber, String errorCode, String reason);
    /**
     * The event id, meeting number, error code and reason go only to the native call. The log
     * entry records just the method name, because its name and value arrays are empty.
     */
    public void onJoinAborted(UUID eventId, String meetingNumber, String errorCode, String reason) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        // Timing begins before the entry log, so costTime includes logging. For example, 2000 to
        // 2005 logs 5.
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onJoinAborted", new String[]{ }, new Object[]{ });
        onJoinAbortedNative(eventId, meetingNumber, errorCode, reason);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onJoinAborted", costTime, "void");
    }

    private final native void onDuplicatedJoinNative(UUID eventId, String meetingNumber, String reason);
    /**
     * Takes no error code, unlike onJoinAborted; the same guard, logging and timing apply.
     */
    public void onDuplicatedJoin(UUID eventId, String meetingNumber, String reason) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onDuplicatedJoin", new String[]{ }, new Object[]{ });
        onDuplicatedJoinNative(eventId, meetingNumber, reason);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onDuplicatedJoin", costTime, "void");
    }

    private final native void onInterstitialWindowSkippedNative(UUID eventId);
    /**
     * The UUID is forwarded as is, with no null check on the Java side.
     */
    public void onInterstitialWindowSkipped(UUID eventId) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onInterstitialWindowSkipped", new String[]{ }, new Object[]{ });
        onInterstitialWindowSkippedNative(eventId);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onInterstitialWindowSkipped", costTime, "void");
    }

    private final native void onShowJoinMeetingFromBrowserNative(String meetingLink);
    /**
     * This method and the two that follow each take one String link and differ only in which
     * native method receives it.
     */
    public void onShowJoinMeetingFromBrowser(String meetingLink) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onShowJoinMeetingFromBrowser", new String[]{ }, new Object[]{ });
        onShowJoinMeetingFromBrowserNative(meetingLink);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onShowJoinMeetingFromBrowser", costTime, "void");
    }

    private final native void onJoinMeetingFromBrowserNative(String meetingLink);
    public void onJoinMeetingFromBrowser(String meetingLink) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onJoinMeetingFromBrowser", new String[]{ }, new Object[]{ });
        onJoinMeetingFromBrowserNative(meetingLink);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onJoinMeetingFromBrowser", costTime, "void");
    }

    private final native void onDismissJoinMeetingFromBrowserNative(String meetingLink);
    public void onDismissJoinMeetingFromBrowser(String meetingLink) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onDismissJoinMeetingFromBrowser", new String[]{ }, new Object[]{ });
        onDismissJoinMeetingFromBrowserNative(meetingLink);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onDismissJoinMeetingFromBrowser", costTime, "void");
    }

    private final native void onAuthorizePageLoadedNative(String url, boolean success);
    /**
     * The url and success flag both go to native code, neither is logged, and the return log
     * records void.
     */
    public void onAuthorizePageLoaded(String url, boolean success) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDiagnosticsViewModel is destroyed");
        }
        long timestampBegin = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDiagnosticsViewModel", "onAuthorizePageLoaded", new String[]{ }, new Object[]{ });
        onAuthorizePageLoadedNative(url, success);
        long costTime = System.currentTimeMillis() - timestampBegin;
        LogHelper.logFunctionReturn("IDiagnosticsViewModel", "onAuthorizePageLoaded", costTime, "void");
    }

}
