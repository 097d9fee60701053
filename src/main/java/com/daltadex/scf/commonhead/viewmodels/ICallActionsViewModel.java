/*
 * Wraps a native call-actions view model in Java. Each public operation first checks that m_handle
 * is still nonzero, then logs the call, forwards its arguments to a private native method, and
 * logs the elapsed milliseconds and the result. register attaches an ICallActionsViewModelCallback
 * and unregister detaches it. destructor releases the native side once and removes the instance
 * from UcfViewModels; ucfSignOut and finalize both lead to it. After that, every operation except
 * register, unregister and destructor throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallActionsConfig;
import com.daltadex.scf.commonhead.models.CallActivity;
import com.daltadex.scf.commonhead.models.CallActivityOptions;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MakeCallOptions;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.util.List;

public class ICallActionsViewModel extends UcfViewModelBase {
    /**
     * If the garbage collector finalizes an instance that was never destroyed explicitly, its
     * native side is still released here. After an explicit destructor, this only repeats the
     * removal from UcfViewModels.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Repeated calls reach destructorNative only once, because the handle is zeroed after the
     * first call; removeViewModel runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing the handle makes every later operation throw IllegalStateException instead
            // of reaching native code.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * register and unregister do not test m_handle, so they go to native code even after
     * destructor.
     */
    public void register(ICallActionsViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private native void registerNative(ICallActionsViewModelCallback callback);

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Nonzero while the native view model exists. No Java method here assigns it a nonzero value,
     * and destructor clears it. Every public operation except register, unregister and destructor
     * tests it first.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    public void ucfSignOut() {
        // unregister runs before destructor, so the callback is detached while the handle is still
        // set.
        unregister();
        destructor();
    }

    public void initialize(String myUserId, RenderedEntity entity, CallActionsConfig config, List<String> phoneNumbers
    ) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        // The timestamp is taken before logFunctionCall, so the logged duration covers logging the
        // call as well as the native work. The empty arrays keep argument values out of the log.
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(myUserId, entity, config, phoneNumbers
        );
        // If initializeNative throws, the exception propagates and no return entry is logged. The
        // string "void" fills the result slot.
        LogHelper.logFunctionReturn("ICallActionsViewModel", "initialize", System.currentTimeMillis() - timestamp,
                "void");
    }

    private final native void initializeNative(String myUserId, RenderedEntity entity, CallActionsConfig config,
                                               List<String> phoneNumbers
    );

    /**
     * Returns exactly what getActivityNative produces for the given options, with cached passed
     * through unchanged; the result object itself goes to the return log.
     */
    public CallActivity getActivity(final CallActivityOptions returnOptions, final boolean cached) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "getActivity", new String[]{}, new Object[]{});
        CallActivity result = getActivityNative(returnOptions, cached);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "getActivity", System.currentTimeMillis() - timestamp,
                result);
        return result;
    }

    private final native CallActivity getActivityNative(final CallActivityOptions returnOptions, final boolean cached);

    /**
     * Timed like every operation here: a call entered at 1000 ms that returns at 1042 ms logs a
     * duration of 42.
     */
    public JoinCallInfo call(final PhoneNumber phoneNumber, final MakeCallOptions options) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "call", new String[]{}, new Object[]{});
        JoinCallInfo result = callNative(phoneNumber, options);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "call", System.currentTimeMillis() - timestamp,
                result);
        return result;
    }

    private final native JoinCallInfo callNative(final PhoneNumber phoneNumber, final MakeCallOptions options);

    /**
     * Takes no arguments and returns the native boolean, which is also logged as the result;
     * disconnectDevice below works the same way.
     */
    public boolean isDevicePaired() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "isDevicePaired", new String[]{}, new Object[]{});
        boolean result = isDevicePairedNative();
        LogHelper.logFunctionReturn("ICallActionsViewModel", "isDevicePaired", System.currentTimeMillis() - timestamp,
                result);
        return result;
    }

    private final native boolean isDevicePairedNative();

    public boolean disconnectDevice() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "disconnectDevice", new String[]{}, new Object[]{});
        boolean result = disconnectDeviceNative();
        LogHelper.logFunctionReturn("ICallActionsViewModel", "disconnectDevice", System.currentTimeMillis() - timestamp,
                result);
        return result;
    }

    private final native boolean disconnectDeviceNative();

    /**
     * Both telemetry methods return nothing and pass their arguments straight to native code.
     */
    public void sendNativeDialerTelemetry(boolean flag) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "sendNativeDialerTelemetry", new String[]{}, new Object[]{});
        sendNativeDialerTelemetryNative(flag);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "sendNativeDialerTelemetry",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void sendNativeDialerTelemetryNative(final boolean flag);

    public void sendContactCardCrossLaunchTelemetry(String conversationJid, boolean isDeskPhoneSwitchSucceed) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallActionsViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallActionsViewModel", "sendContactCardCrossLaunchTelemetry", new String[]{},
                new Object[]{});
        sendContactCardCrossLaunchTelemetryNative(conversationJid, isDeskPhoneSwitchSucceed);
        LogHelper.logFunctionReturn("ICallActionsViewModel", "sendContactCardCrossLaunchTelemetry",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void sendContactCardCrossLaunchTelemetryNative(String conversationJid, boolean isDeskPhoneSwitchSucceed);

}
