/*
 * Wraps a native dial-in view model. register and unregister attach a callback object, initialize
 * passes in the auto-dial text, and two getters return strings computed on the native side.
 * destructor releases the native object and removes this instance from the UcfViewModels registry.
 * m_handle is the state that marks it alive; each of the three action methods checks it and throws
 * once destruction has zeroed it. Sign-out runs unregister before destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IPSTNCallInViewModel extends UcfViewModelBase
{
    /**
     * m_handle is zero once the native object is released; initialize and both getters check it
     * before any native call.
     */
    protected long m_handle, m_callbackHandle;

    @Override
    protected void finalize()
    {
        // Clean the C++ object
        destructor();
    }

    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        // Runs even when the handle was already zero, so a repeat call still asks the registry to
        // drop this instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IPSTNCallInViewModelCallback callback)
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }

    private void unregisterAndDestructor()
    {
        // Unregistering first detaches the callback before the native object is released.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        unregisterAndDestructor();
    }

    private native void destructorNative();

    private native void registerNative(IPSTNCallInViewModelCallback callback);

    private native void unregisterNative();

    /**
     * Initialize Dial in viewmodel
     */
    public void initialize(String copyAutoDial)
    {
        // Throws IllegalStateException instead of calling native code once destructor has zeroed
        // the handle.
        if(m_handle == 0) throw new IllegalStateException("The viewmodel IPSTNCallInViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        // The copyAutoDial argument is not passed to the logger; only empty arrays are.
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "initialize", new String[] {}, new Object[] {});
        
        initializeNative(copyAutoDial);
        
        LogHelper.logFunctionReturn("IPSTNCallInViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }
    private final native void initializeNative(String copyAutoDial);

    /**
     * get support interpretation alert text
     */
    public String getSupportInterpretationAlertText()
    {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel IPSTNCallInViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "getSupportInterpretationAlertText", new String[] {}, new Object[] {});
        
        // Despite its name, this local holds the interpretation alert text returned by the native
        // side.
        String callInCountry = getSupportInterpretationAlertTextNative();
        
        // Only the length is logged, not the text itself. For example, a 12-character result logs
        // "returned string length: 12".
        String resultString = "returned string length: " + callInCountry.length();
        LogHelper.logFunctionReturn("IPSTNCallInViewModel", "getSupportInterpretationAlertText", System.currentTimeMillis() - startTime, resultString);
        return callInCountry;
    }
    private final native String getSupportInterpretationAlertTextNative();

    /**
     * get auto dial-in string
     */
    public String getAutoDialInString(String deviceId, String callinCountry, String tspConfId)
    {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel IPSTNCallInViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        // None of the three arguments reach the logger; the call is logged with empty arrays.
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "getAutoDialInString", new String[] {}, new Object[] {});
        
        String autoDialUrl = getAutoDialInStringNative(deviceId, callinCountry, tspConfId);
        
        // As with the alert text, only the length of the returned string is logged, never its
        // content.
        String resultString = "returned string length: " + autoDialUrl.length();
        LogHelper.logFunctionReturn("IPSTNCallInViewModel", "getAutoDialInString", System.currentTimeMillis() - startTime, resultString);
        return autoDialUrl;
    }
    private final native String getAutoDialInStringNative(String deviceId, String callinCountry, String tspConfId);


}
