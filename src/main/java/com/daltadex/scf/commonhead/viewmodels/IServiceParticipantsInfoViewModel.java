/*
 * Wraps a native view model object: initialize and getServiceParticipantsInfo reject use once
 * m_handle is 0, log the call through LogHelper, forward to a matching native method, then log the
 * elapsed milliseconds and any return value. Callbacks are attached and detached through register
 * and unregister, which forward straight to native code with no handle check. Teardown goes
 * through destructor, which frees the native side at most once, clears the handle and removes the
 * object from UcfViewModels. destructor can be called directly, from finalize, or from ucfSignOut
 * after unregistering the callback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ServiceParticipantsInfo;

import java.util.UUID;

public class IServiceParticipantsInfoViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * The object counts as live while this is nonzero; destructor sets it to 0, after which
     * initialize and getServiceParticipantsInfo throw IllegalStateException.
     */
    protected long m_handle;

    private native void destructorNative();
    @Override
    protected void finalize() {
        destructor();
    }
    public final void destructor() {
        // The check makes repeated calls, such as an explicit call followed by finalize, free the
        // native object only once; removeViewModel still runs on every call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(IServiceParticipantsInfoViewModelCallback callback);
    public void register(IServiceParticipantsInfoViewModelCallback callback) {
        registerNative(callback);
    }
    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        // unregister runs first, before destructor frees the native side and sets m_handle to 0.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }

    private final native void initializeNative(UUID sessionID);
    public void initialize(UUID sessionID) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceParticipantsInfoViewModel is destroyed");
        }

        // Start time for the duration log; a start of 1000 and an end of 1015 log 15 ms.
        long peeCopy = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceParticipantsInfoViewModel", "initialize",
                new String[]{},
                new Object[]{});
        initializeNative(sessionID);
        LogHelper.logFunctionReturn("IServiceParticipantsInfoViewModel", "initialize",
                System.currentTimeMillis() - peeCopy, "void");
    }

    private final native ServiceParticipantsInfo getServiceParticipantsInfoNative();
    public ServiceParticipantsInfo getServiceParticipantsInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IServiceParticipantsInfoViewModel is destroyed");
        }

        long peeCopy = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceParticipantsInfoViewModel", "getServiceParticipantsInfo",
                new String[]{}, new Object[]{});
        ServiceParticipantsInfo returnValue = getServiceParticipantsInfoNative();
        // Unlike initialize, which logs the literal "void", this logs the object that native code
        // returned.
        LogHelper.logFunctionReturn("IServiceParticipantsInfoViewModel", "getServiceParticipantsInfo",
                System.currentTimeMillis() - peeCopy, returnValue);
        return returnValue;
    }
}
