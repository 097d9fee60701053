/*
 * Wraps a native debug view model reached through m_handle and exposes debug-mode and audio-dump
 * controls. Each public query or command checks that m_handle is non-zero, logs the call under
 * IMobileDebugViewModel, calls its private native counterpart, and logs the return with the
 * elapsed milliseconds. destructor releases the native side at most once, clears the handle and
 * removes the instance from UcfViewModels. It runs from finalize and from sign-out, where
 * unregister comes first. register and unregister go straight to native code without the handle
 * check.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.UUID;

public class IMobileDebugViewModel extends UcfViewModelBase {

    /**
     * Non-zero while the native object is alive. destructor sets it to 0, and every guarded method
     * treats 0 as destroyed.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    /**
     * Finalization falls back to destructor, so a view model that was never explicitly destroyed
     * still releases its native side. If it was already destroyed, the handle check skips the
     * native call.
     */
    @Override
    protected  void finalize() {
        destructor();
    }

    private native void destructorNative();

    /**
     * The native part runs at most once: the first call with a non-zero handle runs
     * destructorNative and zeroes the handle, and later calls skip it. removeViewModel runs on
     * every call, including repeated ones.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing after the native release makes later guarded calls throw instead of reaching
            // a released native object.
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(IMobileDebugViewModelCallback callback);

    /**
     * Neither guarded by the handle check nor logged; the callback is passed straight to native
     * code.
     */
    public void register(IMobileDebugViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();

    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters first so that unregisterNative runs before destructorNative; reversing the order
     * would unregister after the native release.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }

    private final native void initializeNative(UUID callConversationId);

    /**
     * Throws IllegalStateException once destroyed. The logging arrays are empty, so the
     * conversation id does not appear in the call entry.
     */
    public void initialize(UUID callConversationId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "initialize";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        initializeNative(callConversationId);
        // Logs the literal string void as the result. With no finally block, this return entry is
        // skipped if initializeNative throws.
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, "void");
    }

    private final native void enableDebugModeNative(boolean isEnabled);

    public void enableDebugMode(boolean isEnabled) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "enableDebugMode";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        enableDebugModeNative(isEnabled);
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, "void");
    }

    private final native boolean isDebugModeEnabledNative();

    /**
     * Returns the native answer unchanged after logging it as the result. Duration is end minus
     * start in milliseconds: 2000 to 2003 logs 3.
     */
    public boolean isDebugModeEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "isDebugModeEnabled";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        boolean returnValue = isDebugModeEnabledNative();
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, returnValue);
        return returnValue;
    }

    private final native boolean isDebugModeSupportedNative();

    /**
     * Same guarded pattern; the boolean comes only from native code and is not cached in Java.
     */
    public boolean isDebugModeSupported() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "isDebugModeSupported";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        boolean returnValue = isDebugModeSupportedNative();
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, returnValue);
        return returnValue;
    }

    private final native void startAudioDumpNative(String callConvoId);

    /**
     * The callConvoId string reaches native code but, like every argument in this class, is not
     * logged.
     */
    public void startAudioDump(String callConvoId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "startAudioDump";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        startAudioDumpNative(callConvoId);
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, "void");
    }

    private final native void stopAudioDumpNative();

    /**
     * Takes no id; it calls stopAudioDumpNative directly after the handle check.
     */
    public void stopAudioDump() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "stopAudioDump";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        stopAudioDumpNative();
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, "void");
    }

    private final native boolean isRecordingStartedNative();

    /**
     * Queries native recording state on each call; nothing in Java tracks whether startAudioDump
     * or stopAudioDump ran.
     */
    public boolean isRecordingStarted() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "isRecordingStarted";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        boolean returnValue = isRecordingStartedNative();
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, returnValue);
        return returnValue;
    }

    private final native boolean canStartAudioDumpNative();

    /**
     * Only reports the native answer, and startAudioDump does not consult it, so callers that need
     * the check must call this first.
     */
    public boolean canStartAudioDump() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");
        }
        final long TIME_START = System.currentTimeMillis();
        final String NAMESPACE = "IMobileDebugViewModel";
        final String FUNCTION_SIGNATURE = "canStartAudioDump";
        final String[] PARAM_TYPE_NAMES = { };
        final Object[] ARGS = { };
        LogHelper.logFunctionCall(NAMESPACE, FUNCTION_SIGNATURE, PARAM_TYPE_NAMES, ARGS);
        boolean returnValue = canStartAudioDumpNative();
        LogHelper.logFunctionReturn(NAMESPACE, FUNCTION_SIGNATURE, System.currentTimeMillis() - TIME_START, returnValue);
        return returnValue;
    }

}
