/*
 * Wraps a native meeting-pin validation view model, following the same pattern as the
 * meeting-options wrapper. Each guarded method checks that m_handle is nonzero, logs the call
 * without argument values, invokes its native method, and logs the elapsed milliseconds with the
 * result or "void". Listeners are attached through register with an
 * IMeetingPinValidationViewModelCallback. destructor, ucfSignOut and finalization all release the
 * handle, after which every guarded method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingPinValidationInfo;

public class IMeetingPinValidationViewModel extends UcfViewModelBase {
    /**
     * Nonzero while native state exists. Within this class, destructor is the only code that
     * writes it, and it always writes 0.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() { destructor(); }

    private native void destructorNative();
    public final void destructor() {
        // This guard keeps destructorNative from running more than once. Registry removal below
        // still happens on every call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels viewModels = UcfViewModels.INSTANCE;
        viewModels.removeViewModel(this);
    }

    // Register callback
    private native void registerNative(IMeetingPinValidationViewModelCallback callback);
    public void register(IMeetingPinValidationViewModelCallback callback) { registerNative(callback); }

    // Unregister callback
    private native void unregisterNative();
    public void unregister() { unregisterNative(); }

    /**
     * The listener is detached before the handle is cleared, so unregisterNative runs while
     * m_handle still holds its native value.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // After sign-out, the handle remains 0 and this instance rejects all guarded calls.
        unregister();
        destructor();
    }

    private final native void initializeNative(String inPassword, boolean isPasswordAvaliable);
    /**
     * Both arguments go to native code unchanged, and neither is validated here.
     */
    public void initialize(String inPassword, boolean isPasswordAvaliable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        // The empty arrays keep inPassword out of the log; only the method name and timing are
        // recorded.
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(inPassword, isPasswordAvaliable);
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "initialize", System.currentTimeMillis()
                - startMs, "void");
    }
    private final native MeetingPinValidationInfo getMeetingPinValidationInfoNative();
    /**
     * The returned info object is logged and handed back as received, with no null check.
     */
    public MeetingPinValidationInfo getMeetingPinValidationInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "getMeetingPinValidationInfo", new String[] {},
                new Object[] {});
        MeetingPinValidationInfo result = getMeetingPinValidationInfoNative();
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "getMeetingPinValidationInfo", System
                .currentTimeMillis() - startMs, result);
        return result;
    }

    // Validate inputing pin info
    private final native void enterMeetingPinNative(String meetingPin);
    /**
     * The pin is passed to native code as given, and this call returns nothing.
     */
    public void enterMeetingPin(String meetingPin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "enterMeetingPin", new String[] {}, new Object[] {});
        enterMeetingPinNative(meetingPin);
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "enterMeetingPin", System.currentTimeMillis()
                - startMs, "void");
    }

    // Set if user is host
    private final native void setIsHostNative(boolean isHost);
    /**
     * Like every other guarded method here, this throws rather than forwarding once destructor has
     * zeroed the handle.
     */
    public void setIsHost(boolean isHost) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingPinValidationViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "setIsHost", new String[] {}, new Object[] {});
        setIsHostNative(isHost);
        LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "setIsHost", System.currentTimeMillis()
                - startMs, "void");
    }

};
