/*
 * Wraps a native annotation-requester object in Java: each public action first checks that the
 * native handle in m_handle is still nonzero, then forwards to a private native method, logging
 * the call and its elapsed time around it. Callbacks are attached with register and removed with
 * unregister. destructor, reached directly, through ucfSignOut, or through finalize, releases the
 * native side once, zeroes the handle and removes this instance from the shared view-model
 * registry, after which every guarded action throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AnnotationButtonType;

import java.util.UUID;

/**
 * This viewmodel describes the requester part of the annotation function.
 *
 */
public class IAnnotationRequesterViewModel extends UcfViewModelBase {


    public IAnnotationRequesterViewModel() {
    }

    /**
     * Nonzero while the native object is alive. Code in this class only ever sets it to 0 (in
     * destructor), and every guarded action treats 0 as destroyed.
     */
    protected long m_handle;

    protected long m_callbackHandle;


    /**
     * Lets garbage collection release the native object if no caller ran destructor; repeated
     * calls do no harm because destructor checks the handle.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    private native void destructorNative();

    /**
     * @internal
     * Notify the view model the object is no longer needed.
     */
    public final void destructor() {
        // Makes destruction idempotent: destructorNative runs only for a live handle, so a second
        // call from ucfSignOut and then finalize skips it.
        if (m_handle != 0) {
            destructorNative();
            // Clearing the handle right after the native release makes later guarded calls throw
            // instead of reaching a freed native object.
            m_handle = 0;
        }
        // Runs even when the handle was already 0, so the registry removal repeats on every
        // destructor call.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }



    /**
     * register annotation requester callback
     *
     * @param callback Annotation callback interfacing
     */
    public void register(IAnnotationRequesterViewModelCallback callback) {
        // Unlike the actions below, register and unregister do not check m_handle, so they reach
        // native code even after destruction.
        registerNative(callback);
    }

    private native void registerNative(IAnnotationRequesterViewModelCallback callback);

    /**
     * unregister annotation requester callback interfacing
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }


    @Override
    public void ucfSignOut() {
        // Unregistering before destructor means unregisterNative runs while the native handle is
        // still set; reversing the order would detach callbacks only after destructorNative had
        // already run.
        unregister();
        destructor();
    }

    private final native void initializeNative(UUID callId);

    /**
     * Initialize the viewmodel for an annotation session.
     *
     * @param callId Annotation session call ID
     */
    public void initialize(UUID callId) {
        // Guard shared by every native-backed action: once destructor has zeroed the handle, the
        // call fails fast with IllegalStateException and nothing is logged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        }
        // The start time is taken before logFunctionCall, so the logged duration includes the
        // logging itself; for example, a start of 1000 ms and an end of 1012 ms log 12.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "initialize", new String[] { }, new Object[] { });
        initializeNative(callId);
        // Not in a finally block: if initializeNative throws, the exception propagates and no
        // return entry is logged. The other actions follow the same pattern.
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private final native void startAnnotationNative();

    /**
     * Start annotation session
     */
    public void startAnnotation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "startAnnotation", new String[] { }, new Object[] { });
        startAnnotationNative();
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "startAnnotation", System.currentTimeMillis() - startTime, "void");
    }

    private final native void closeLocalAnnotationNative();

    /**
     * Close the local annotation function
     */
    public void closeLocalAnnotation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "closeLocalAnnotation", new String[] { }, new Object[] { });
        closeLocalAnnotationNative();
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "closeLocalAnnotation", System.currentTimeMillis() - startTime, "void");
    }

    private final native void clickAnnotationButtonNative(AnnotationButtonType type);

    /**
     * Tap the annotation button
     *
     * @param type Annotation button type
     */
    public void clickAnnotationButton(AnnotationButtonType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "clickAnnotationButton", new String[] { }, new Object[] { });
        clickAnnotationButtonNative(type);
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "clickAnnotationButton", System.currentTimeMillis() - startTime, "void");
    }

    private final native boolean hasAnnotationPermissionNative();

    /**
     * Has the annotation permission.
     *
     * @return True/False
     */
    public boolean hasAnnotationPermission() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "hasAnnotationPermission", new String[] { }, new Object[] { });
        boolean ucfRetVal = hasAnnotationPermissionNative();
        // The boolean result from native code is logged as the return value, whereas the void
        // actions log the string "void".
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "hasAnnotationPermission", System.currentTimeMillis() - startTime, ucfRetVal);
        return ucfRetVal;
    }

    private final native void requestPermissionByPolicyNative();

    /**
     * Request annotation permission according to the annotation policy.
     *
     */
    public void requestPermissionByPolicy() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationRequesterViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "requestPermissionByPolicy", new String[] { }, new Object[] { });
        requestPermissionByPolicyNative();
        LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "requestPermissionByPolicy", System.currentTimeMillis() - startTime, "void");
    }

}
