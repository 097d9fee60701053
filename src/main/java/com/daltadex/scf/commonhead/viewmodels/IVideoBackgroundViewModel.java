/*
 * Wraps a native video background view model behind Java methods. m_handle holds the native
 * object; a nonzero value means it is still alive. Each public operation except register and
 * unregister first checks m_handle and throws IllegalStateException once the handle is zero. It
 * then logs the call, runs the private native method and logs the result with the elapsed
 * milliseconds. destructor releases the native side once and removes the instance from
 * UcfViewModels. On sign-out, ucfSignOut unregisters the callback and then runs destructor;
 * finalize also runs destructor during garbage collection.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.VideoBackgroundInfo;

public class IVideoBackgroundViewModel extends UcfViewModelBase {

    protected long m_callbackHandle = 0;

    /**
     * Zero means destroyed or never set; destructor sets it to zero, and every guarded method
     * checks it.
     */
    protected long m_handle = 0;

    private native void destructorNative();

    /**
     * Runs destructor when the object is collected; because destructor skips the native call when
     * m_handle is already zero, an earlier explicit destroy is not repeated.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The zero check makes repeated calls safe for the native side, but each call still asks
     * UcfViewModels to remove this instance.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(IVideoBackgroundViewModelCallback callback);
    /**
     * Does not check m_handle, so it can be called on a destroyed view model.
     */
    public void register(IVideoBackgroundViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }


    /**
     * Unregisters the callback before the native object is released.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }

    private final native void initializeNative(
        String profileName
    );
    /**
     * profileName goes to the native side but is not logged, because the call entry gets empty
     * arrays.
     */
    public void initialize(String profileName) {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "initialize";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        initializeNative( profileName);
        // Logs the string "void" as the return value. There is no try/finally here, so if the
        // native call throws, no return entry is written.
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, "void");
    }

    private native final VideoBackgroundInfo getVideoBackgroundInfoNative();
    /**
     * Returns whatever the native call yields, and logs that same object as the return value.
     */
    public VideoBackgroundInfo getVideoBackgroundInfo() {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "getVideoBackgroundInfo";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        VideoBackgroundInfo ret = getVideoBackgroundInfoNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, ret);
        return ret;
    }

    private native final void swapCameraNative();
    /**
     * Same guard, log and delegate pattern; the result of the swap would come from the native
     * side.
     */
    public void swapCamera() {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "swapCamera";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        swapCameraNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, "void");
    }

    private native final void toggleMirroredNative();
    /**
     * Takes no arguments, so the native side holds the current mirrored state that this call
     * flips.
     */
    public void toggleMirrored() {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "toggleMirrored";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        toggleMirroredNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, "void");
    }

    private native final void startVideoNative();
    /**
     * Starts video on the native side; the error alert from getStartVideoErrorAlert is fetched by
     * a separate call.
     */
    public void startVideo() {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "startVideo";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        startVideoNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, "void");
    }

    private native final MessageBoxAlert getStartVideoErrorAlertNative();
    /**
     * Returns the native alert object as is; this code does not check whether it is null.
     */
    public MessageBoxAlert getStartVideoErrorAlert() {
        String selfClassName = "IVideoBackgroundViewModel";
        String selfMethodName = "getStartVideoErrorAlert";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        MessageBoxAlert ret = getStartVideoErrorAlertNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, ret);
        return ret;
    }

}
