/*
 * Wraps a natively implemented cross-launch view model that joins Webex meetings, checks whether
 * an identifier can be cross-launched, fetches error texts for a launch status and refreshes a
 * meeting captcha. The native object is tracked through m_handle, which is nonzero while the
 * object lives. Every join, query, error-text and captcha method throws IllegalStateException once
 * destructor has set the handle to zero. Each of those methods starts a timer, logs the call
 * without its arguments, calls its private native counterpart and logs the return with the elapsed
 * milliseconds. Teardown always goes through destructor, whether it is called directly, from
 * finalize or from ucfSignOut after unregistering.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IWebExCrossLaunchViewModel extends UcfViewModelBase {

    /**
     * Zero means there is no live native object. This class only ever resets the field to zero, in
     * destructor, so a nonzero value comes from outside this class's Java code.
     */
    protected long m_handle = 0;
    protected long m_callbackHandle =0;

    /**
     * Finalization calls destructor, so an instance the garbage collector reclaims still releases
     * its native object and leaves the UcfViewModels registry. After an earlier explicit
     * destructor call, this call only repeats the registry removal.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * destructorNative runs only while m_handle is nonzero, and the handle is zeroed right after
     * it, so a second call skips the native teardown. removeViewModel runs on every call, repeats
     * included.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * register and unregister call into native code without the m_handle check that the operation
     * methods make.
     */
    public void register(IWebExCrossLaunchViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    /**
     * The callback is unregistered before the native object is destroyed, and ucfSignOut relies on
     * this fixed order.
     */
    private void unregisterAndDestructor() {
       unregister();
       destructor();
    }

    /**
     * After sign-out the handle is zero, so every guarded method on this instance throws
     * IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();

    }


    /**
     * This pattern is shared by every operation below. The method fails fast with
     * IllegalStateException on a destroyed instance, then times the native call. The clock starts
     * before the call is logged, so the elapsed time includes writing that entry. Arguments such
     * as contactId are not logged, because the name and value arrays are empty. There is no
     * try/finally here, so if the native call throws, no return entry is logged.
     */
    public void joinWebexMeetingWithContactId(final String contactId, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithContactId", new String[]{}, new Object[]{});
        joinWebexMeetingWithContactIdNative(contactId, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithContactId", System.currentTimeMillis() - start, "void");
    }


    public void joinWebexMeetingWithCallId(final String callId, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithCallId", new String[]{}, new Object[]{});
        joinWebexMeetingWithCallIdNative(callId, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithCallId", System.currentTimeMillis() - start, "void");
    }


    public void joinWebexMeetingWithUrl(final String url, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithUrl", new String[]{}, new Object[]{});
        joinWebexMeetingWithUrlNative(url, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithUrl", System.currentTimeMillis() - start, "void");
    }


    /**
     * The password goes straight to native code and, like every argument in this class, never
     * appears in the log.
     */
    public void joinWebexMeetingWithMeetingId(final String meeting, final String password, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithMeetingId", new String[]{}, new Object[]{});
        joinWebexMeetingWithMeetingIdNative(meeting, password, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithMeetingId", System.currentTimeMillis() - start, "void");
    }


    public void joinWebexMeetingWithMeetingNumber(final String meetingNumber, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithMeetingNumber", new String[]{}, new Object[]{});
        joinWebexMeetingWithMeetingNumberNative(meetingNumber, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithMeetingNumber", System.currentTimeMillis() - start, "void");
    }


    /**
     * Takes a whole call history record rather than a single identifier, matching
     * isWebexCrossLaunchSupportedForCallHistory, which can be queried first.
     */
    public void joinWebexCrossLaunchSupportedForCallHistory(final com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecord, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexCrossLaunchSupportedForCallHistory", new String[]{}, new Object[]{});
        joinWebexCrossLaunchSupportedForCallHistoryNative(callHistoryRecord, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexCrossLaunchSupportedForCallHistory", System.currentTimeMillis() - start, "void");
    }


    /**
     * JoinMeetingParam bundles the join details into one object instead of using a single
     * identifier as the variants above do. The entry point is forwarded unchanged, as in every
     * join method.
     */
    public void joinWebexMeeting(final com.daltadex.scf.commonhead.models.JoinMeetingParam joinMeetingParam, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeeting", new String[]{}, new Object[]{});
        joinWebexMeetingNative(joinMeetingParam, entry);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeeting", System.currentTimeMillis() - start, "void");
    }


    /**
     * Returns nothing to the caller, so whatever the launch results in is decided entirely in
     * native code.
     */
    public void launchPostMeetingBrowserByContainer(final String postURLContainer) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "launchPostMeetingBrowserByContainer", new String[]{}, new Object[]{});
        launchPostMeetingBrowserByContainerNative(postURLContainer);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "launchPostMeetingBrowserByContainer", System.currentTimeMillis() - start, "void");
    }


    /**
     * The query methods log the boolean result itself, whereas the join methods log the literal
     * string void.
     */
    public boolean isWebexCrossLaunchSupportedForContactId(final String contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForContactId", new String[]{}, new Object[]{});
        final boolean retval_ = isWebexCrossLaunchSupportedForContactIdNative(contactId);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForContactId", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    public boolean isWebexCrossLaunchSupportedForCallId(final String callId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallId", new String[]{}, new Object[]{});
        final boolean retval_ = isWebexCrossLaunchSupportedForCallIdNative(callId);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallId", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    public boolean isWebexCrossLaunchSupportedForUrl(final String url) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForUrl", new String[]{}, new Object[]{});
        final boolean retval_ = isWebexCrossLaunchSupportedForUrlNative(url);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForUrl", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    /**
     * Checks the meeting ID and password as a pair, the same pair that
     * joinWebexMeetingWithMeetingId takes together with an entry point.
     */
    public boolean isWebexCrossLaunchSupportedForMeetingId(final String meetingId, final String meetingPassword) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForMeetingId", new String[]{}, new Object[]{});
        final boolean retval_ = isWebexCrossLaunchSupportedForMeetingIdNative(meetingId, meetingPassword);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForMeetingId", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    public boolean isWebexCrossLaunchSupportedForMeetingNumberSipAddress(final String meetingNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForMeetingNumberSipAddress", new String[]{}, new Object[]{});
        final boolean retval_ = isWebexCrossLaunchSupportedForMeetingNumberSipAddressNative(meetingNumber);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForMeetingNumberSipAddress", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    public boolean isWebexCrossLaunchSupportedForCallHistory(final com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecord) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallHistory", new String[]{}, new Object[]{});
        final boolean retval_ = isWebexCrossLaunchSupportedForCallHistoryNative(callHistoryRecord);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallHistory", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    /**
     * Takes no arguments, so its answer depends only on the state of the native object.
     */
    public boolean isSupportJoinMeetingProtocol() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isSupportJoinMeetingProtocol", new String[]{}, new Object[]{});
        final boolean retval_ = isSupportJoinMeetingProtocolNative();
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isSupportJoinMeetingProtocol", System.currentTimeMillis() - start, retval_);
        return retval_;
    }


    /**
     * Only the length of the returned text is logged; for example, a 42-character message is
     * recorded as returned string length: 42. Because the length is read, the native result must
     * be non-null, or a NullPointerException is thrown before anything is logged or returned.
     */
    public String getErrorMassage(final com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus errorStatus) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "getErrorMassage", new String[]{}, new Object[]{});
        final String retval_ = getErrorMassageNative(errorStatus);
        final String retval_string = "returned string length: " + retval_.length();
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "getErrorMassage", System.currentTimeMillis() - start, retval_string);
        return retval_;
    }


    /**
     * Follows the same logging rule as getErrorMassage: the header text appears in the log only as
     * its length, and a null native result throws before the return.
     */
    public String getErrorHeader(final com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus errorStatus) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "getErrorHeader", new String[]{}, new Object[]{});
        final String retval_ = getErrorHeaderNative(errorStatus);
        final String retval_string = "returned string length: " + retval_.length();
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "getErrorHeader", System.currentTimeMillis() - start, retval_string);
        return retval_;
    }


    /**
     * Returns nothing, so the caller of this method does not see whatever the refresh produces.
     */
    public void refreshMeetingCaptcha() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "refreshMeetingCaptcha", new String[]{}, new Object[]{});
        refreshMeetingCaptchaNative();
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "refreshMeetingCaptcha", System.currentTimeMillis() - start, "void");
    }


    /**
     * The JVM binds these private final natives to the loaded native library, and each one
     * receives this implicitly. Calling one whose native symbol is not linked throws
     * UnsatisfiedLinkError.
     */
    private final native String getErrorHeaderNative(final com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus errorStatus);

    private final native String getErrorMassageNative(final com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus errorStatus);

    private final native boolean isSupportJoinMeetingProtocolNative();

    private final native boolean isWebexCrossLaunchSupportedForCallHistoryNative(final com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecord);

    private final native boolean isWebexCrossLaunchSupportedForCallIdNative(final String callId);

    private final native boolean isWebexCrossLaunchSupportedForContactIdNative(final String contactId);

    private final native boolean isWebexCrossLaunchSupportedForMeetingIdNative(final String meetingId, final String meetingPassword);

    private final native boolean isWebexCrossLaunchSupportedForMeetingNumberSipAddressNative(final String meetingNumber);

    private final native boolean isWebexCrossLaunchSupportedForUrlNative(final String url);

    private final native void joinWebexCrossLaunchSupportedForCallHistoryNative(final com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecord, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void joinWebexMeetingNative(final com.daltadex.scf.commonhead.models.JoinMeetingParam joinMeetingParam, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void joinWebexMeetingWithCallIdNative(final String callId, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void joinWebexMeetingWithContactIdNative(final String contactId, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void joinWebexMeetingWithMeetingIdNative(final String meeting, final String password, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void joinWebexMeetingWithMeetingNumberNative(final String meetingNumber, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void joinWebexMeetingWithUrlNative(final String url, final com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint entry);

    private final native void launchPostMeetingBrowserByContainerNative(final String postURLContainer);

    private final native void refreshMeetingCaptchaNative();
    /**
     * Unlike the operation natives, these three are not declared final. destructorNative is
     * reached only through the handle check in destructor.
     */
    private native void destructorNative();

    /**
     * The callback object is handed to native code as it is; nothing in this class's Java code
     * keeps a reference to it.
     */
    private native void registerNative(final IWebExCrossLaunchViewModelCallback callback);

    private native void unregisterNative();


}
