/*
 * Wraps a native call-retrieve object behind a long handle. A nonzero m_handle means the object is
 * live. Every public operation except register and unregister checks the handle first and throws
 * IllegalStateException once it is zero. Each operation logs its entry, calls its private native
 * counterpart, and logs the elapsed time with a summary of the result. Teardown runs through
 * destructor, which releases the native side at most once and always removes the view model from
 * the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.JoinCallInfo;

public class ICallRetrieveViewModel extends UcfViewModelBase {
    /**
     * Zero means destroyed. Of the Java code here, only destructor writes this field.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Safe to call twice: a second call sees zero and skips destructorNative, but removeViewModel
     * still runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            // Clearing the handle right after release makes later public calls fail their guard,
            // and stops a repeat destructor call from reaching destructorNative again.
            m_handle = 0L;
        }
        // Runs even when the handle was already zero, so the registry entry is dropped on every
        // teardown path.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final ICallRetrieveViewModelCallback cb) {
        registerNative(cb);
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
        // Unregisters before destroying, in the same order as unregisterAndDestructor, so the
        // callback is removed while the handle is still set.
        unregister();
        destructor();
    }

    private native void destructorNative();

    private native void registerNative(ICallRetrieveViewModelCallback cb);

    private native void unregisterNative();

    // Description: initialize view model fields
    public void initialize() {
        // The same destroyed-handle guard opens every public operation below.
        if (m_handle == 0L) {
        throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        }
        // calling native method --- start
        final String className = "ICallRetrieveViewModel";
        final String functionName = "initialize";

        // Here the clock is read before the entry log, so the logged duration includes the
        // logging, unlike in the callback wrappers.
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        initializeNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, "void");
    }

    private final native void initializeNative();

    // Description: get invite for retrieve call.
    // Parameters:
    // callId: id of the call to retrieve
    // Return value: the invite
    public String getInviteForRetrieveCall(final String callId) {
        if (m_handle == 0L) {
        throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        }
        // calling native method --- start
        final String className = "ICallRetrieveViewModel";
        final String functionName = "getInviteForRetrieveCall";

        long start = System.currentTimeMillis();
        // Name and value arrays are empty, so callId is never written to the log.
        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        String result = getInviteForRetrieveCallNative(callId);
        // Only the length of the result is logged, never its text. The native call must return a
        // non-null string, because result.length() would otherwise throw before the return entry
        // is written.
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, "returned string length: " + result.length());
        return result;
    }

    private final native String getInviteForRetrieveCallNative(final String callId);

    // Description: retrieve call with invite
    // Parameters:
    // invite: the invite obtained for the retrieve
    public String retrieveCall(final String invite) {
        if (m_handle == 0L) {
        throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        }
        // calling native method --- start
        final String className = "ICallRetrieveViewModel";
        final String functionName = "retrieveCall";

        long start = System.currentTimeMillis();
        // The invite is not logged, since both arrays are empty.
        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        String result = retrieveCallNative(invite);
        // As above, only the result's length is logged, and a non-null result is required.
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, "returned string length: " + result.length());
        return result;
    }

    private final native String retrieveCallNative(final String invite);

    // Description: Join Call Info for Retrieve Call.
    // Parameters:
    // conversationId: conversation id.
    // isKeepCall: whether the call is kept
    // Return value: Join Call Info
    public JoinCallInfo joinCallInfoForRetrieveCall(final String conversationId, final boolean isKeepCall) {
        if (m_handle == 0L) {
        throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        }
        // calling native method --- start
        final String className = "ICallRetrieveViewModel";
        final String functionName = "joinCallInfoForRetrieveCall";

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        JoinCallInfo result = joinCallInfoForRetrieveCallNative(conversationId, isKeepCall);
        // The whole JoinCallInfo object is handed to the logger, unlike the string results, which
        // are reduced to their length.
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, result);
        return result;
    }

    private final native JoinCallInfo joinCallInfoForRetrieveCallNative(final String conversationId, final boolean isKeepCall);

    // Description: to add native dialer telemetry
    // Parameters:
    // isCallSuccess: call status
    public void sendNativeDialerTelemetry(final boolean isCallSuccess) {
        if (m_handle == 0L) {
        throw new IllegalStateException("The viewmodel ICallRetrieveViewModel is destroyed");
        }
        // calling native method --- start
        final String className = "ICallRetrieveViewModel";
        final String functionName = "sendNativeDialerTelemetry";

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(className, functionName, new String[] {  }, new Object[] {  });
        // There is no finally block, so if the native call throws, no return entry is logged.
        sendNativeDialerTelemetryNative(isCallSuccess);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - start, "void");
    }

    private final native void sendNativeDialerTelemetryNative(final boolean isCallSuccess);

}
