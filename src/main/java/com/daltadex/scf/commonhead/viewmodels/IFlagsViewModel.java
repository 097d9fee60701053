/*
 * Wraps a native flagged-message view model behind a Java object whose only link to it is the
 * handle in m_handle. Each public call checks that handle, logs entry, forwards to a private
 * native method, and logs the elapsed time and result. A listener implementing
 * IFlagsViewModelCallback is attached with register and detached with unregister. destructor
 * releases the native side once and zeroes the handle. After that, getFlaggedMessages and
 * toggleMessageFlag throw IllegalStateException, while register and unregister perform no such
 * check.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.FlaggedMessage;

import java.util.List;

public class IFlagsViewModel extends UcfViewModelBase {
    /**
     * Runs destructor when the garbage collector finalizes the object, so an instance dropped
     * without an explicit destroy still releases its native side.
     */
    protected void finalize() {
        destructor();
    }
    public final void destructor() {
        // The zero check makes repeated calls harmless: only the first call reaches
        // destructorNative, yet removeViewModel runs on every call.
        if (0L != m_handle) {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IFlagsViewModelCallback icallback) {
        registerNative(icallback);
    }
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void ucfSignOut() {
        // Unregisters while m_handle is still non-zero, then destroys.
        this.unregister();
        this.destructor();
    }

    protected long m_callbackHandle;
    protected long m_handle;

    private native void destructorNative();

    private native void registerNative(IFlagsViewModelCallback icallback);

    private native void unregisterNative();

    private final native List<FlaggedMessage> getFlaggedMessagesNative();

    private final native void toggleMessageFlagNative(FlaggedMessage message);

    public List<FlaggedMessage> getFlaggedMessages() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IFlagsViewModel is destroyed");
        }
        // The start time is taken before the entry log, so the logged duration includes that
        // logging: start 1000 ms and return at 1012 ms logs 12. A native call that throws skips
        // the return log.
        long nStartTime = System.currentTimeMillis();
        String methodName = "getFlaggedMessages";
        LogHelper.logFunctionCall("IFlagsViewModel", methodName, new String[0], new Object[0]);
        List<FlaggedMessage> returnValue = getFlaggedMessagesNative();
        LogHelper.logFunctionReturn("IFlagsViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValue);        
        return returnValue;
    }

    public void toggleMessageFlag(FlaggedMessage message) {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IFlagsViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "toggleMessageFlag";
        LogHelper.logFunctionCall("IFlagsViewModel", methodName, new String[0], new Object[0]);
        toggleMessageFlagNative(message);
        LogHelper.logFunctionReturn("IFlagsViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }
}
