/*
 * Wraps a native breakout-session object behind a Java view model. Each public query or command
 * checks that the native handle is still live, logs the call, and forwards to a private native
 * method. It then logs the elapsed milliseconds and the result. Listeners attach through register,
 * which hands an IBreakoutSessionViewModelCallback to the native side, and detach through
 * unregister. Teardown runs through destructor, which can be called directly or reached from
 * ucfSignOut or finalize; it frees the native object and removes this instance from UcfViewModels,
 * after which every forwarding method from initialize onward throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutAppInfo;
import com.daltadex.scf.commonhead.models.BreakoutSessionTimerBar;
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification;
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl;
import com.daltadex.scf.commonhead.models.NotificationActionButton;

import java.util.List;

public class IBreakoutSessionViewModel extends UcfViewModelBase {
    /**
     * Neither read nor written by any method of this class; register and unregister pass only the
     * callback object, not this value.
     */
    protected long m_callbackHandle;
    /**
     * Nonzero while the native object exists. destructor is the only method here that changes it,
     * resetting it to 0, and every forwarding method tests it before crossing into native code.
     */
    protected long m_handle;

    
    /**
     * Garbage collection ends in the same teardown as an explicit destructor call. Because
     * destructor checks the handle, the native object is not freed a second time if destructor
     * already ran, though removeViewModel is called again.
     */
    protected void finalize()
    {
        destructor();
    }

    
    /**
     * The first call with a live handle frees the native object and zeroes the handle; later calls
     * skip that step. The handle is zeroed only after destructorNative returns, so if that call
     * throws, the handle stays nonzero and the registry removal is never reached. Otherwise
     * removal from UcfViewModels happens on every call, even when the handle was already 0.
     */
    public final void destructor()
    {
        if (0 != m_handle)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel((IBreakoutSessionViewModel) this);
    }
    private native void destructorNative();

    
    /**
     * No handle check here, so registration is forwarded even after destruction. The callback
     * interface pairs each event with a logging *Native wrapper around an overridable handler.
     */
    public void register(IBreakoutSessionViewModelCallback callback)
    {
        registerNative(callback);
    }
    private native void registerNative(IBreakoutSessionViewModelCallback callback);

    
    /**
     * Like register, this is forwarded without a handle check, so it still works during teardown
     * in ucfSignOut.
     */
    public void unregister()
    {
        unregisterNative();
    }
    private native void unregisterNative();
    
    /**
     * Detaches the listener first and then tears down, the same sequence ucfSignOut uses.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    
    
    /**
     * On sign-out the listener is detached first and the object is then destroyed, leaving the
     * instance unusable: any later forwarding call throws IllegalStateException.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    
    /**
     * Binds the view model to a call by its string id. Like every forwarding method below, it logs
     * with empty name and value arrays, so arguments such as callId never reach the log; only the
     * method name and elapsed time in milliseconds from System.currentTimeMillis do. No
     * try/finally surrounds the native call, so if it throws, the return log line is skipped.
     */
    public void initialize(String callId) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(callId);
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "initialize", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void initializeNative(String callId);

    
    /**
     * Returns whatever object the native side builds; that object is passed to the log as the
     * return value and then handed to the caller unchanged.
     */
    public BreakoutAppInfo getBreakoutAppInfo() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "getBreakoutAppInfo", new String[] {}, new Object[] {});
        BreakoutAppInfo retVal = getBreakoutAppInfoNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "getBreakoutAppInfo", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native BreakoutAppInfo getBreakoutAppInfoNative();

    
    /**
     * Despite the name, this returns a MeetingBreakoutSessionControl, the same type that
     * onMeetingBreakoutSessionChanged pushes, so polling and push deliver the same model.
     */
    public MeetingBreakoutSessionControl getMeetingBreakoutSessionStatus() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "getMeetingBreakoutSessionStatus", new String[] {}, new Object[] {});
        MeetingBreakoutSessionControl retVal = getMeetingBreakoutSessionStatusNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "getMeetingBreakoutSessionStatus", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native MeetingBreakoutSessionControl getMeetingBreakoutSessionStatusNative();

    
    /**
     * Returns the same notification type that onMeetingBreakoutSessionChanged delivers alongside
     * the session control.
     */
    public MeetingBreakoutNotification getPeriodicBreakoutNotification() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "getPeriodicBreakoutNotification", new String[] {}, new Object[] {});
        MeetingBreakoutNotification retVal = getPeriodicBreakoutNotificationNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "getPeriodicBreakoutNotification", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native MeetingBreakoutNotification getPeriodicBreakoutNotificationNative();

    
    
    /**
     * For void commands the log records the literal string "void" as the return value.
     */
    public void openBreakoutSession() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "openBreakoutSession", new String[] {}, new Object[] {});
        openBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "openBreakoutSession", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void openBreakoutSessionNative();

    
    
    public void closeBreakoutSession() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "closeBreakoutSession", new String[] {}, new Object[] {});
        closeBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "closeBreakoutSession", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void closeBreakoutSessionNative();

    
    
    
    
    /**
     * Start/stop and open/close are separate native entry points; the Java layer keeps no state
     * between them and enforces no order among them.
     */
    public void startBreakoutSessions() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "startBreakoutSessions", new String[] {}, new Object[] {});
        startBreakoutSessionsNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "startBreakoutSessions", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void startBreakoutSessionsNative();

    
    
    
    
    public void stopBreakoutSessions() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "stopBreakoutSessions", new String[] {}, new Object[] {});
        stopBreakoutSessionsNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "stopBreakoutSessions", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void stopBreakoutSessionsNative();

    
    /**
     * Nothing here checks isBreakoutSessionStarted or allowToJoinLater first, so callers that
     * depend on those conditions must query them before joining.
     */
    public void joinBreakoutSession() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "joinBreakoutSession", new String[] {}, new Object[] {});
        joinBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "joinBreakoutSession", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void joinBreakoutSessionNative();

    
    public void leaveBreakoutSession() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "leaveBreakoutSession", new String[] {}, new Object[] {});
        leaveBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "leaveBreakoutSession", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void leaveBreakoutSessionNative();

    
    /**
     * Each call asks the native side afresh and nothing is cached, so consecutive calls can return
     * different answers as the session changes.
     */
    public boolean isBreakoutSessionStarted() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "isBreakoutSessionStarted", new String[] {}, new Object[] {});
        boolean retVal = isBreakoutSessionStartedNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "isBreakoutSessionStarted", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native boolean isBreakoutSessionStartedNative();

    
    public boolean isBreakoutSessionEnabled() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "isBreakoutSessionEnabled", new String[] {}, new Object[] {});
        boolean retVal = isBreakoutSessionEnabledNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "isBreakoutSessionEnabled", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native boolean isBreakoutSessionEnabledNative();

    
    public boolean allowToJoinLater() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "allowToJoinLater", new String[] {}, new Object[] {});
        boolean retVal = allowToJoinLaterNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "allowToJoinLater", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native boolean allowToJoinLaterNative();

    
    /**
     * The button object is forwarded as given, with no null check in Java.
     */
    public void handleButtonAction(NotificationActionButton data) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "handleButtonAction", new String[] {}, new Object[] {});
        handleButtonActionNative(data);
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "handleButtonAction", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void handleButtonActionNative(NotificationActionButton data);

    
    
    
    
    /**
     * Unlike the other commands, this one returns the native result, which is logged as the return
     * value and handed back unchanged. canToggleBreakoutSession is not consulted before the call.
     */
    public boolean enableBreakoutSession(boolean enable) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "enableBreakoutSession", new String[] {}, new Object[] {});
        boolean retVal = enableBreakoutSessionNative(enable);
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "enableBreakoutSession", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native boolean enableBreakoutSessionNative(boolean enable);

    
    
    public boolean canToggleBreakoutSession() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "canToggleBreakoutSession", new String[] {}, new Object[] {});
        boolean retVal = canToggleBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "canToggleBreakoutSession", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native boolean canToggleBreakoutSessionNative();

    
    
    
    
    /**
     * The id list goes to native code without being copied or null-checked in Java, and it never
     * appears in the log because the argument arrays are empty.
     */
    public void admitParticipantsToMainSession(List<String> ids) {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "admitParticipantsToMainSession", new String[] {}, new Object[] {});
        admitParticipantsToMainSessionNative(ids);
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "admitParticipantsToMainSession", System.currentTimeMillis() - startAt, "void");
        return;
    }

    private final native void admitParticipantsToMainSessionNative(List<String> ids);

    
    /**
     * Polled counterpart of onBreakoutSessionTimerChanged, which pushes the same
     * BreakoutSessionTimerBar type.
     */
    public BreakoutSessionTimerBar getBreakoutSessionTimerBar() {
        if (0 == m_handle)
        {
            throw new IllegalStateException("The viewmodel IBreakoutSessionViewModel is destroyed");
        }
        final long startAt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "getBreakoutSessionTimerBar", new String[] {}, new Object[] {});
        BreakoutSessionTimerBar retVal = getBreakoutSessionTimerBarNative();
        LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "getBreakoutSessionTimerBar", System.currentTimeMillis() - startAt, retVal);
        return retVal;
    }

    private final native BreakoutSessionTimerBar getBreakoutSessionTimerBarNative();

}
