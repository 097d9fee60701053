/*
 * Wraps a native calling-hub view model reached through m_handle. Each query refuses to run once
 * the handle is zero, then logs the call, invokes the matching private native method, logs the
 * result with the elapsed milliseconds and returns it. A callback implementing
 * ICallingHubViewModelCallback is attached through register and detached through unregister.
 * destructor releases the native side once, clears m_handle and removes this instance from
 * UcfViewModels, after which every query throws IllegalStateException. Both ucfSignOut and
 * finalize end in destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BlindCallPullAlertStrings;
import com.daltadex.scf.commonhead.models.CallPullMode;
import com.daltadex.scf.commonhead.models.CallingHubInfo;
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu;

@SuppressWarnings("unused")
public class ICallingHubViewModel extends UcfViewModelBase {
    /**
     * Zero marks the native object as released. destructor sets it to zero, and every method from
     * initialize through callVoicemail checks it before reaching native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Routes garbage-collector finalization into destructor, so an instance never explicitly
     * destroyed still has its native side released, though the moment finalization runs is not
     * guaranteed.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * A second call skips destructorNative because m_handle is already zero, but removeViewModel
     * runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // m_handle is cleared only after destructorNative returns; if it throws, the handle
            // stays nonzero and removeViewModel is not reached.
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(ICallingHubViewModel.this);
    }

    /**
     * Hands the callback straight to native code with no m_handle check, so registering on a
     * destroyed instance is not rejected here.
     */
    public void register(ICallingHubViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private  void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Detaches the callback before destroying, so unregisterNative runs while m_handle is still
     * nonzero; swapping the two calls would unregister after the native side had been released.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public CallingHubInfo initialize()
    {
        // Shared guard: a destroyed instance fails fast with IllegalStateException instead of
        // reaching the native method.
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        // The clock starts before logFunctionCall, so the logged duration includes writing the
        // call entry, unlike the callback wrappers, which start timing after it.
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "initialize", new String[]{}, new Object[]{});
        CallingHubInfo returnValue = initializeNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "initialize",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public boolean isUcCallingHubEnabled()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "isUcCallingHubEnabled", new String[]{}, new Object[]{});
        boolean returnValue = isUcCallingHubEnabledNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "isUcCallingHubEnabled",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public boolean isNarrowClient()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "isNarrowClient", new String[]{}, new Object[]{});
        boolean returnValue = isNarrowClientNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "isNarrowClient",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public boolean hasCallingLicense()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "hasCallingLicense", new String[]{}, new Object[]{});
        boolean returnValue = hasCallingLicenseNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "hasCallingLicense",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public boolean isActiveCommunicationEnabled()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "isActiveCommunicationEnabled", new String[]{}, new Object[]{});
        boolean returnValue = isActiveCommunicationEnabledNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "isActiveCommunicationEnabled",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public String retrieveCall(String callId)
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        // The argument array is empty, so callId itself never appears in the log.
        LogHelper.logFunctionCall("ICallingHubViewModel", "retrieveCall", new String[]{}, new Object[]{});
        String returnValue = retrieveCallNative(callId);
        // Only the length of the result is logged, never its content; a result of "abc" is logged
        // as returned string length: 3.
        String logReturnValue = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "retrieveCall",  System.currentTimeMillis() - ts, logReturnValue);
        return returnValue;

    }

    public String getLearnMoreUrl()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "getLearnMoreUrl", new String[]{}, new Object[]{});
        String returnValue = getLearnMoreUrlNative();
        // Uses the same length-only logging as retrieveCall.
        String logReturnValue = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "getLearnMoreUrl",  System.currentTimeMillis() - ts, logReturnValue);
        return returnValue;

    }

    public VoicemailCallDropdownMenu getCallVoicemailDropdownMenu()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "getCallVoicemailDropdownMenu", new String[]{}, new Object[]{});
        VoicemailCallDropdownMenu returnValue = getCallVoicemailDropdownMenuNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "getCallVoicemailDropdownMenu",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public boolean pullCall()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "pullCall", new String[]{}, new Object[]{});
        // The native boolean is logged and returned as is; this wrapper adds no retry and does not
        // interpret it.
        boolean returnValue = pullCallNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "pullCall",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public BlindCallPullAlertStrings getBlindCallPullAlertStrings()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "getBlindCallPullAlertStrings", new String[]{}, new Object[]{});
        BlindCallPullAlertStrings returnValue = getBlindCallPullAlertStringsNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "getBlindCallPullAlertStrings",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public CallPullMode getCallPullMode()
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubViewModel", "getCallPullMode", new String[]{}, new Object[]{});
        CallPullMode returnValue = getCallPullModeNative();
        LogHelper.logFunctionReturn("ICallingHubViewModel", "getCallPullMode",  System.currentTimeMillis() - ts, returnValue);
        return returnValue;

    }

    public void callVoicemail(int index)
    {
        if (m_handle ==  0) throw new IllegalStateException("The viewmodel ICallingHubViewModel is destroyed");
        long ts = System.currentTimeMillis();
        // index is neither logged here nor changed before the native call, and the return entry
        // records the literal string void as the result.
        LogHelper.logFunctionCall("ICallingHubViewModel", "callVoicemail", new String[]{}, new Object[]{});
        callVoicemailNative(index);
        LogHelper.logFunctionReturn("ICallingHubViewModel", "callVoicemail",  System.currentTimeMillis() - ts, "void");

    }

    //~ Native methods.
    private native final void registerNative(ICallingHubViewModelCallback callback);
    private native final void unregisterNative();
    private native final CallingHubInfo initializeNative();
    private native final boolean isUcCallingHubEnabledNative();
    private native final boolean isNarrowClientNative();
    private native final boolean hasCallingLicenseNative();
    private native final boolean isActiveCommunicationEnabledNative();
    private native final String retrieveCallNative(String callId);
    private native final String getLearnMoreUrlNative();
    private native final VoicemailCallDropdownMenu getCallVoicemailDropdownMenuNative();
    private native final boolean pullCallNative();
    private native final BlindCallPullAlertStrings getBlindCallPullAlertStringsNative();
    private native final CallPullMode getCallPullModeNative();
    private native final void callVoicemailNative(int index);
    /**
     * Reached only from destructor, and only while m_handle is nonzero.
     */
    private native void destructorNative();

}
