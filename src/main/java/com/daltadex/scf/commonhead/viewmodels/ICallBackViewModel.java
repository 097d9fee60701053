/*
 * Wraps a native call-back view model that reads, refreshes, selects and disconnects call-back
 * numbers and fetches display text. Every operation tests m_handle, logs the call without argument
 * values, calls a private native method, and logs the elapsed milliseconds with the result. The
 * two string getters log only the result's length. register and unregister attach and detach an
 * ICallBackCallback without checking the handle. destructor runs native teardown once, zeroes
 * m_handle and removes the instance from UcfViewModels, after which the operations throw
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallBackModelInfo;
import com.daltadex.scf.commonhead.models.CallBackNumber;

public class ICallBackViewModel extends UcfViewModelBase {
    @Override
    protected void finalize() {
        // When the garbage collector finalizes an instance that was never destroyed, its native
        // side is released here; otherwise this only repeats removeViewModel.
        destructor();
    }

    public final void destructor() {
        // Only the first call reaches destructorNative, because zeroing the handle blocks later
        // calls; removal from UcfViewModels happens every time.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    public void register(ICallBackCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private native void registerNative(ICallBackCallback callback);

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Tested by every public operation except register, unregister and destructor; zero means
     * destroyed.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    public void ucfSignOut() {
        // The callback is detached before the handle is zeroed and the instance leaves
        // UcfViewModels.
        unregister();
        destructor();
    }

    /**
     * Returns the native result unchanged and passes that same object to the return log.
     */
    public CallBackModelInfo getCallBackInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "getCallBackInfo", new String[]{}, new Object[]{});
        CallBackModelInfo result = getCallBackInfoNative();
        LogHelper.logFunctionReturn("ICallBackViewModel", "getCallBackInfo", System.currentTimeMillis() - timestamp,
                result);
        return result;
    }

    private final native CallBackModelInfo getCallBackInfoNative();


    /**
     * Returns nothing itself. The only reads of call-back info here are getCallBackInfo and the
     * ICallBackCallback handler.
     */
    public void refreshCallBackInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "refreshCallBackInfo", new String[]{}, new Object[]{});
        refreshCallBackInfoNative();
        LogHelper.logFunctionReturn("ICallBackViewModel", "refreshCallBackInfo",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void refreshCallBackInfoNative();


    /**
     * Both this method and disconnectCallBackNumber pass the number to native code unchanged and
     * return nothing.
     */
    public void selectCallBackNumber(CallBackNumber callBackNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "selectCallBackNumber", new String[]{}, new Object[]{});
        selectCallBackNumberNative(callBackNumber);
        LogHelper.logFunctionReturn("ICallBackViewModel", "selectCallBackNumber",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void selectCallBackNumberNative(CallBackNumber callBackNumber);


    public void disconnectCallBackNumber(CallBackNumber callBackNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "disconnectCallBackNumber", new String[]{}, new Object[]{});
        disconnectCallBackNumberNative(callBackNumber);
        LogHelper.logFunctionReturn("ICallBackViewModel", "disconnectCallBackNumber",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void disconnectCallBackNumberNative(CallBackNumber callBackNumber);


    public String getText(CallBackNumber callBackNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "getText", new String[]{}, new Object[]{});
        String result = getTextNative(callBackNumber);
        // Only the length is logged, for example "returned string length: 12" for a 12-character
        // result, so the text stays out of the log. The result must be non-null, because length()
        // is called on it before returning.
        LogHelper.logFunctionReturn("ICallBackViewModel", "getText", System.currentTimeMillis() - timestamp,
                "returned string length: " + result.length());
        return result;
    }

    private final native String getTextNative(CallBackNumber callBackNumber);


    public String getCallBackUsingNumberLabel(String callbackNumber, String label) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallBackViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallBackViewModel", "getCallBackUsingNumberLabel", new String[]{}, new Object[]{});
        String result = getCallBackUsingNumberLabelNative(callbackNumber, label);
        // Same length-only logging as getText; a null result would throw here before reaching the
        // caller.
        LogHelper.logFunctionReturn("ICallBackViewModel", "getCallBackUsingNumberLabel", System.currentTimeMillis() - timestamp,
                "returned string length: " + result.length());
        return result;
    }

    private final native String getCallBackUsingNumberLabelNative(String callbackNumber, String label);
}
