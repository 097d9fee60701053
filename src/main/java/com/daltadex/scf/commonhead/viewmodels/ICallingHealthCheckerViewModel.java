/*
 * Java view model over a native calling health checker: a caller registers an
 * ICallingHealthCheckerViewModelCallback, calls initialize with a user id, then reads
 * CallingHealthInfo through getCallingHealthInfo. Both data methods run only while m_handle is
 * nonzero and throw IllegalStateException once destructor has zeroed it. ucfSignOut unregisters
 * and then destroys, and finalize also calls destructor, whose zero check lets the native release
 * happen only once.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallingHealthInfo;

public class ICallingHealthCheckerViewModel extends UcfViewModelBase {

    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * destructorNative runs only on the first call, while the registry removal at the end runs on
     * every call.
     */
    final public void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(ICallingHealthCheckerViewModelCallback pICHealthCheckerViewModelCallback) {
        registerNative(pICHealthCheckerViewModelCallback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The userId is passed to native code but not logged, because the name and value arrays are
     * empty.
     */
    public void initialize(String userId) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHealthCheckerViewModel", "initialize", new String[]{  }, new Object[]{  });
            initializeNative(userId);
            LogHelper.logFunctionReturn("ICallingHealthCheckerViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHealthCheckerViewModel is destroyed");
        }
    }

    public CallingHealthInfo getCallingHealthInfo() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHealthCheckerViewModel", "getCallingHealthInfo", new String[]{  }, new Object[]{  });
            CallingHealthInfo rt = getCallingHealthInfoNative();
            // The health info is logged as the return value before it is handed back.
            LogHelper.logFunctionReturn("ICallingHealthCheckerViewModel", "getCallingHealthInfo", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingHealthCheckerViewModel is destroyed");
        }
    }

    private native void destructorNative();

    private final native void initializeNative(String userId);

    private final native CallingHealthInfo getCallingHealthInfoNative();

    private native void registerNative(ICallingHealthCheckerViewModelCallback pICHealthCheckerViewModelCallback);

    private native void unregisterNative();

}
