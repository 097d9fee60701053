/*
 * Wraps a native OTP view model. register and unregister attach and detach a callback object on
 * the native side, validateOTP and closeOTPScreen forward user actions, and destructor releases
 * the native object and drops this instance from the UcfViewModels registry. m_handle is the state
 * that marks it alive: each action method checks it and throws once destruction has set it to
 * zero. Sign-out runs unregister before destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IOAuthHelperOTPViewModel extends UcfViewModelBase
{
    /**
     * m_handle is zero once the native object has been released; the action methods test it before
     * calling native code.
     */
    protected long m_handle, m_callbackHandle;

    @Override
    protected void finalize()
    {
        // Clean the C++ object
        destructor();
    }

    /**
     * A repeat call after the handle is zero skips the native release but still asks the registry
     * to remove this instance.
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

    public void register(IOAuthHelperOTPViewModelCallback callback)
    {
        // Unlike the action methods, register and unregister do not check m_handle.
        registerNative(callback);
    }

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
        unregisterAndDestructor();
    }

    private native void destructorNative();

    private native void registerNative(IOAuthHelperOTPViewModelCallback callback);

    private native void unregisterNative();

    /**
     * Validate OTP
     */
    public void validateOTP(String otpCode, String authCode)
    {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel IOAuthHelperOTPViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        // Neither code is passed to the logger, which receives only empty arrays. There is no
        // try/finally here, so the return record is skipped if the native call throws.
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "validateOTP", new String[] {}, new Object[] {});
        
        validateOTPNative(otpCode, authCode);
        
        LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "validateOTP", System.currentTimeMillis() - startTime, "void");
    }
    private final native void validateOTPNative(String otpCode, String authCode);

    /**
     * Close OTP screen
     */
    public void closeOTPScreen()
    {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel IOAuthHelperOTPViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "closeOTPScreen", new String[] {}, new Object[] {});
        
        closeOTPScreenNative();
        
        LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "closeOTPScreen", System.currentTimeMillis() - startTime, "void");
    }
    private final native void closeOTPScreenNative();


}
