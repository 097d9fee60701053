/*
 * Wraps a native call-window view model so Java code can reach it. Every public API method follows
 * the same steps: it checks that m_handle is nonzero, records a start time, logs the call,
 * forwards its arguments unchanged to a private native method, then logs the return with the
 * elapsed milliseconds. The expected order is register a callback, make API calls, unregister,
 * then destroy. After destructor clears m_handle, every API method throws IllegalStateException.
 * ucfSignOut and finalize both lead into destructor, so it tolerates being reached more than once.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallPanelType;
import com.daltadex.scf.commonhead.models.CallWindowActionButton;
import com.daltadex.scf.commonhead.models.MeetingUIType;
import com.daltadex.scf.commonhead.models.MessageType;
import com.daltadex.scf.commonhead.models.Rect;
import com.daltadex.scf.commonhead.models.WindowInfo;
import com.daltadex.scf.commonhead.models.WindowState;

/**
 * Extends UcfViewModelBase so the shared view-model list can reach this object through ucfSignOut
 * and removeViewModel.
 */
public class ICallWindowViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * Liveness flag for the native side: zero means destroyed. Each API method tests it before
     * calling native code, and destructor sets it back to zero.
     */
    protected long m_handle;

    /*
     * The destructor for a viewmodel
     */
    @Override
    protected void finalize() {
        // call the 'real' destructor
        destructor();
    }

    /*
     * When a viewmodel has to be destroyed at run time, this function
     * should be called, and cannot be accessed after destruction.
     */
    public final void destructor() {
        // Guards the native release. destructor can be reached from an explicit call, from
        // ucfSignOut and from finalize, but destructorNative runs only on the first pass while the
        // handle is nonzero. removeViewModel below still runs on every call.
        if (m_handle != 0) {
            destructorNative();
            // Cleared only after destructorNative returns. Any later API call then fails at its
            // own m_handle check instead of reaching native code.
            m_handle = 0;
        }

        // Remove the viewmodel from viewmodels list
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Hands the callback straight to native code. Unlike the API methods, it does not check
     * m_handle, so it still runs after the object is destroyed.
     */
    public void register(ICallWindowViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Like register, this has no m_handle check and forwards directly to native code.
     */
    public void unregister() {
        unregisterNative();
    }

    // Helper function used to unregister the viewmodel and then destroy the model.
    private void unregisterAndDestructor() {
        // If the viewmodel was registered, then it should be
        // unregistered by the user.  However, we will unregister
        // anyway if the user forgot.
        unregister();

        // Destory
        destructor();
    }

    // This function is used to unregister a viewmodel when the ucf
    // user signs out.
    @Override
    public void ucfSignOut() {
        // Unregister the callbacks, then destroy the viewmodel
        unregister();
        // Unregistering runs first, while m_handle still holds its value. destructor then releases
        // native state once, clears the handle and drops this object from UcfViewModels.
        destructor();
    }

    /**
     * The first of the API wrappers; the methods after it repeat this shape with a different
     * native target and argument list.
     */
    public void brickletPressed(String windowId)//_COMMONHEADVM_api_call
    {
        // Fails fast before any timing or logging happens, so no call log entry is written for a
        // destroyed object.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	// Wall-clock start time in milliseconds. If it reads 1000 and the clock reads 1012 after
    	// the native call returns, the return log records 12.
    	long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so windowId is not written to the log; only the
        // class and method names appear.
        LogHelper.logFunctionCall("ICallWindowViewModel", "brickletPressed", new String[]{}, new Object[]{});
        // No try/finally surrounds this call, so if the native method throws, the return log line
        // below is skipped.
        brickletPressedNative(windowId);
        // The return is logged with the literal "void" because there is no value to describe.
        LogHelper.logFunctionReturn("ICallWindowViewModel", "brickletPressed", System.currentTimeMillis() - startTime, "void");
    }
    private final native void brickletPressedNative(String windowId);

    /**
     * Same guard, timing and logging as brickletPressed, with the window id forwarded to
     * showCallWindowNative.
     */
    public void showCallWindow(String windowId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "showCallWindow", new String[]{}, new Object[]{});
        showCallWindowNative(windowId);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "showCallWindow", System.currentTimeMillis() - startTime, "void");
    }
    private final native void showCallWindowNative(String windowId);

    /**
     * Same wrapper shape, forwarding the window id to closeCallWindowNative.
     */
    public void closeCallWindow(String windowId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "closeCallWindow", new String[]{}, new Object[]{});
        closeCallWindowNative(windowId);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "closeCallWindow", System.currentTimeMillis() - startTime, "void");
    }
    private final native void closeCallWindowNative(String windowId);

    /**
     * Forwards both the window id and the MessageType to native code. Neither argument appears in
     * the log, because the argument arrays are empty.
     */
    public void messageboxConfirmed(String windowId, MessageType msgType)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "messageboxConfirmed", new String[]{}, new Object[]{});
        messageboxConfirmedNative(windowId, msgType);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "messageboxConfirmed", System.currentTimeMillis() - startTime, "void");
    }
    private final native void messageboxConfirmedNative(String windowId, MessageType msgType);

    /**
     * Returns the title string produced by native code for the given call id.
     */
    public String getCallTitle(String callId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "getCallTitle", new String[]{}, new Object[]{});
        String returnValue = getCallTitleNative(callId);
        // Logs only the title's length, not its text. For a title of "Team sync" the description
        // becomes "returned string length: 9". The value is dereferenced here, so the native
        // result must be non-null for this line to pass.
        String returnValueDescription = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallTitle", System.currentTimeMillis() - startTime, returnValueDescription);
        return returnValue;
    }
    private final native String getCallTitleNative(String callId);

    public WindowState getCallWindowState(String callId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "getCallWindowState", new String[]{}, new Object[]{});
        WindowState returnValue = getCallWindowStateNative(callId);
        // Unlike getCallTitle, this passes the returned WindowState object itself to the logger as
        // the return description.
        LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallWindowState", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native WindowState getCallWindowStateNative(String callId);

    /**
     * Forwards the call id and the pressed action button to native code; nothing is returned to
     * the caller.
     */
    public void handleButtonAction(String callId, CallWindowActionButton actionBtn)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "handleButtonAction", new String[]{}, new Object[]{});
        handleButtonActionNative(callId, actionBtn);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "handleButtonAction", System.currentTimeMillis() - startTime, "void");
    }
    private final native void handleButtonActionNative(String callId, CallWindowActionButton actionBtn);

    /**
     * Returns the native boolean unchanged and also logs it as the return description.
     */
    public boolean shouldShowCallView(String callId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "shouldShowCallView", new String[]{}, new Object[]{});
        boolean returnValue = shouldShowCallViewNative(callId);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "shouldShowCallView", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native boolean shouldShowCallViewNative(String callId);

    /**
     * Passes workspaceRect through untouched. Any position or size calculation happens in native
     * code, and its WindowInfo result is returned and logged as is.
     */
    public WindowInfo getCallWindowInitialPosAndSize(String callId, Rect workspaceRect)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "getCallWindowInitialPosAndSize", new String[]{}, new Object[]{});
        WindowInfo returnValue = getCallWindowInitialPosAndSizeNative(callId, workspaceRect);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallWindowInitialPosAndSize", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native WindowInfo getCallWindowInitialPosAndSizeNative(String callId, Rect workspaceRect);

    /**
     * Same pattern as getCallWindowInitialPosAndSize, but the native side returns a Rect, which is
     * logged and returned.
     */
    public Rect getCallWindowMinSize(String callId, Rect workspaceRect)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "getCallWindowMinSize", new String[]{}, new Object[]{});
        Rect returnValue = getCallWindowMinSizeNative(callId, workspaceRect);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "getCallWindowMinSize", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native Rect getCallWindowMinSizeNative(String callId, Rect workspaceRect);

    /**
     * Sends a WindowInfo to native code; the Java side neither checks nor logs its contents.
     */
    public void saveCallWindowPosAndSize(String callId, WindowInfo windowInfo)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "saveCallWindowPosAndSize", new String[]{}, new Object[]{});
        saveCallWindowPosAndSizeNative(callId, windowInfo);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "saveCallWindowPosAndSize", System.currentTimeMillis() - startTime, "void");
    }
    private final native void saveCallWindowPosAndSizeNative(String callId, WindowInfo windowInfo);

    /**
     * Takes no arguments, but still needs a live handle; the native boolean is logged and
     * returned.
     */
    public boolean isAlwaysDarkThemeInMeeting()//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "isAlwaysDarkThemeInMeeting", new String[]{}, new Object[]{});
        boolean returnValue = isAlwaysDarkThemeInMeetingNative();
        LogHelper.logFunctionReturn("ICallWindowViewModel", "isAlwaysDarkThemeInMeeting", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native boolean isAlwaysDarkThemeInMeetingNative();

    /**
     * Forwards the current panel type for a call; the return is logged as "void".
     */
    public void setCallPanelType(String callId, CallPanelType curPanelType)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "setCallPanelType", new String[]{}, new Object[]{});
        setCallPanelTypeNative(callId, curPanelType);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "setCallPanelType", System.currentTimeMillis() - startTime, "void");
    }
    private final native void setCallPanelTypeNative(String callId, CallPanelType curPanelType);

    /**
     * Returns the native answer for the given call id; the Java code adds no check of its own.
     */
    public boolean isCallExist(String callId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "isCallExist", new String[]{}, new Object[]{});
        boolean returnValue = isCallExistNative(callId);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "isCallExist", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native boolean isCallExistNative(String callId);

    /**
     * Same boolean-returning wrapper as isCallExist, calling isImOnlyShareNative.
     */
    public boolean isImOnlyShare(String callId)//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "isImOnlyShare", new String[]{}, new Object[]{});
        boolean returnValue = isImOnlyShareNative(callId);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "isImOnlyShare", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native boolean isImOnlyShareNative(String callId);

    /**
     * Has no parameters; it only forwards the notification to native code after the handle check.
     */
    public void onMainWindowReady()//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "onMainWindowReady", new String[]{}, new Object[]{});
        onMainWindowReadyNative();
        LogHelper.logFunctionReturn("ICallWindowViewModel", "onMainWindowReady", System.currentTimeMillis() - startTime, "void");
    }
    private final native void onMainWindowReadyNative();

    /**
     * Has no parameters; any upload work happens in the native method, and this wrapper returns as
     * soon as that method returns.
     */
    public void uploadLogsForUserFeedback()//_COMMONHEADVM_api_call
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "uploadLogsForUserFeedback", new String[]{}, new Object[]{});
        uploadLogsForUserFeedbackNative();
        LogHelper.logFunctionReturn("ICallWindowViewModel", "uploadLogsForUserFeedback", System.currentTimeMillis() - startTime, "void");
    }
    private final native void uploadLogsForUserFeedbackNative();

    /**
     * Carries no trailing marker comment, unlike the methods above, yet it follows the same guard,
     * timing and logging steps.
     */
    public MeetingUIType fetchMeetingUIType(String callId)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "fetchMeetingUIType", new String[]{}, new Object[]{});
        MeetingUIType returnValue = fetchMeetingUITypeNative(callId);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "fetchMeetingUIType", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native MeetingUIType fetchMeetingUITypeNative(String callId);

    /**
     * Passes the boolean straight through; like the other argument values, it is not recorded in
     * the call log.
     */
    public void saveLeaveConfirmationPreference(boolean showConfirmation)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "saveLeaveConfirmationPreference", new String[]{}, new Object[]{});
        saveLeaveConfirmationPreferenceNative(showConfirmation);
        LogHelper.logFunctionReturn("ICallWindowViewModel", "saveLeaveConfirmationPreference", System.currentTimeMillis() - startTime, "void");
    }
    private final native void saveLeaveConfirmationPreferenceNative(boolean showConfirmation);

    /**
     * The final wrapper, again with a live-handle check followed by a logged native boolean.
     */
    public boolean isLeaveMeetingSettingEnabled()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallWindowViewModel is destroyed");
    	long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallWindowViewModel", "isLeaveMeetingSettingEnabled", new String[]{}, new Object[]{});
        boolean returnValue = isLeaveMeetingSettingEnabledNative();
        LogHelper.logFunctionReturn("ICallWindowViewModel", "isLeaveMeetingSettingEnabled", System.currentTimeMillis() - startTime, returnValue);
        return returnValue;
    }
    private final native boolean isLeaveMeetingSettingEnabledNative();

    //Native functions start
    private native void destructorNative();
    /**
     * Native target of register; it receives the callback object exactly as the caller passed it.
     */
    private native void registerNative(ICallWindowViewModelCallback callback);
    /**
     * Native target of unregister, reached both directly and through ucfSignOut.
     */
    private native void unregisterNative();
}
//Native functions end
