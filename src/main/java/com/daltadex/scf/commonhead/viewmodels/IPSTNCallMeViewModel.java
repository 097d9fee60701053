package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo;

/**
* View model for managing Call Me into calls.
*
*/
public class IPSTNCallMeViewModel extends UcfViewModelBase
{
    /**
     * Native registration of the listener. register and unregister below do not check m_handle, so
     * they reach native code even after destructor has run.
     */
    private native void registerNative(IPSTNCallMeViewModelCallback listener);

    public void register(IPSTNCallMeViewModelCallback listener)
    {
        registerNative(listener);
    }

    private native void unregisterNative();

    public void unregister()
    {
        unregisterNative();
    }

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        // The listener is detached first, while m_handle is still set. destructor then releases
        // the native instance and zeroes the handle.
        unregister();
        destructor();
    }

    /**
    * Destructor deletes the viewModel instance. Instructs the Java virtual machine to call the method destructor,
    * which in turns calls the destructorNative.
    */
    private native void destructorNative();
    public final void destructor()
    {
        // Repeat calls skip destructorNative. Sign-out, an explicit call and finalize may all run
        // destructor, but destructorNative runs at most once per handle.
        if (m_handle != 0)
        {
            destructorNative();
            // The handle is zeroed only after the native call. From here on every guarded method
            // below throws IllegalStateException.
            m_handle = 0;
        }
        // This runs on every call, even when the handle was already zero, so the registry entry is
        // removed whichever path destroys the instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    protected void finalize()
    {
        // An instance collected without an explicit destructor call still releases its native side
        // here. If it was already destroyed, only removeViewModel runs.
        destructor();
    }

    private final native void initializeNative(String callIdentifier);
    /**
    * The viewmodel should be initialized prior to using it. It loads all the related data.
    * @param callIdentifier The ID of the call that this viewModel is initialized with.
    */
    public void initialize(String callIdentifier)
    {
        // Every public data method starts with this check. Zero means destructor has already run.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so the call identifier is not written to the log.
        // The elapsed time includes this logging call.
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "initialize", new String[] { }, new Object[] { });
        initializeNative(callIdentifier);
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
    }

    /**
    * Instructs the Java virtual machine to call the method getPSTNCallMeInfo, which in turns calls
    * the getPSTNCallMeInfoNative method in the JNI C++ call. Information to manage call me into the call.
    */
    private final native CallingPSTNCallMeInfo getPSTNCallMeInfoNative();
    public CallingPSTNCallMeInfo getPSTNCallMeInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "getPSTNCallMeInfo", new String[] { }, new Object[] { });
        CallingPSTNCallMeInfo callingPSTNCallMeInfoResult = getPSTNCallMeInfoNative();
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "getPSTNCallMeInfo", (System.currentTimeMillis() - startTime), callingPSTNCallMeInfoResult);
        return callingPSTNCallMeInfoResult;
    }

    private final native void setCallMePhoneNumberNative(CallMePhoneNumber phoneNumber);
    /**
    * Sets the phone number used for Call Me.
    * @param phoneNumber The phone number to call
    */
    public void setCallMePhoneNumber(CallMePhoneNumber phoneNumber)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // The phone number is left out of the log, as is every argument in this class.
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "setCallMePhoneNumber", new String[] { }, new Object[] { });
        setCallMePhoneNumberNative(phoneNumber);
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "setCallMePhoneNumber", (System.currentTimeMillis() - startTime), "void");
    }

    /**
     * switch an ongoing VoIP call to Call Me
     * @param phoneNumber The phone number to call
     */
    private final native void switchToCallMeNative(CallMePhoneNumber phoneNumber);
    public void switchToCallMe(CallMePhoneNumber phoneNumber)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "switchToCallMe", new String[] { }, new Object[] { });
        switchToCallMeNative(phoneNumber);
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "switchToCallMe", (System.currentTimeMillis() - startTime), "void");
    }

    /**
     * clears any most recently used phone numbers
     */
    private final native void clearRecentPhoneNumbersNative();
    public void clearRecentPhoneNumbers()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "clearRecentPhoneNumbers", new String[] { }, new Object[] { });
        clearRecentPhoneNumbersNative();
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "clearRecentPhoneNumbers", (System.currentTimeMillis() - startTime), "void");
    }

    /**
    * Instructs the Java virtual machine to call the method getSupportInterpretationAlertText, which in turns calls
    * the getSupportInterpretationAlertTextNative method in the JNI C++ call. Get the text for interpretation support alert.
    */
    private final native String getSupportInterpretationAlertTextNative();
    public String getSupportInterpretationAlertText()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "getSupportInterpretationAlertText", new String[] { }, new Object[] { });
        String stringResult = getSupportInterpretationAlertTextNative();
        // Only the length goes to the log, not the text: a 42-character text logs "returned string
        // length: 42". length() is called on the native result, so a null result throws
        // NullPointerException here before the return is logged.
        String returnValue = "returned string length: " + stringResult.length();
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "getSupportInterpretationAlertText", (System.currentTimeMillis() - startTime), returnValue);
        return stringResult;
    }

    /**
     * Zero marks the instance as destroyed. In this class only destructor writes it.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
