/*
 * Wraps a native call-escalation notification view model in Java. initialize passes myUserJid,
 * getCallEscalationNotification reads the current notification, and escalationLaterAction and
 * escalationJoinNowAction forward the two choices. Each of these checks m_handle, logs, times and
 * delegates to its native counterpart, and throws IllegalStateException once destructor has zeroed
 * the handle. register and unregister attach and detach an
 * ICallEscalationNotificationViewModelCallback; ucfSignOut unregisters and then destroys, and
 * finalize calls destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallEscalationNotification;

public class ICallEscalationNotificationViewModel extends UcfViewModelBase {
    @Override
    protected void finalize() {
        // Releases the native side if the instance was never destroyed explicitly; otherwise this
        // only repeats removeViewModel.
        destructor();
    }

    public final void destructor() {
        // Guarded so destructorNative runs at most once per instance, even though finalize may
        // call destructor again.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    public void register(ICallEscalationNotificationViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private native void registerNative(ICallEscalationNotificationViewModelCallback callback);

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Zero after destructor; the four operations below refuse to run in that state.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    public void ucfSignOut() {
        // Unregistering first detaches the callback while the handle is still nonzero.
        unregister();
        destructor();
    }

    public void initialize(String myUserJid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");
        }
        // The timestamp is taken before the call entry is logged, so the recorded duration also
        // includes that logging.
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "initialize", new String[]{},
                new Object[]{});
        initializeNative(myUserJid);
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "initialize",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void initializeNative(String myUserJid);

    public CallEscalationNotification getCallEscalationNotification() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "getCallEscalationNotification",
                new String[]{}, new Object[]{});
        CallEscalationNotification result = getCallEscalationNotificationNative();
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "getCallEscalationNotification",
                System.currentTimeMillis() - timestamp, result);
        return result;
    }

    private final native CallEscalationNotification getCallEscalationNotificationNative();

    /**
     * Takes no arguments and returns nothing; the choice is carried only by which native method
     * runs, here and in escalationJoinNowAction.
     */
    public void escalationLaterAction() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "escalationLaterAction", new String[]{},
                new Object[]{});
        escalationLaterActionNative();
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "escalationLaterAction",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void escalationLaterActionNative();

    public void escalationJoinNowAction() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");
        }
        long timestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "escalationJoinNowAction", new String[]{},
                new Object[]{});
        escalationJoinNowActionNative();
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "escalationJoinNowAction",
                System.currentTimeMillis() - timestamp, "void");
    }

    private final native void escalationJoinNowActionNative();
}
