/*
 * Wraps a native meeting-details view model behind a Java facade. Each public operation first
 * checks that the handle in m_handle is nonzero, then logs the call, forwards to a matching
 * private native method, and logs the elapsed milliseconds and the result before returning it. The
 * handle is the only state shared across methods. destructor, whether called directly, from
 * ucfSignOut or from finalize, releases the native side once, zeroes the handle and drops the
 * instance from the UcfViewModels registry; after that every guarded operation throws
 * IllegalStateException. A callback is attached with register and detached with unregister, and
 * neither of them checks the handle.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MDP;
import com.daltadex.scf.commonhead.models.MeetingDetailAction;
import com.daltadex.scf.commonhead.models.MeetingDetailDisplayMode;
import com.daltadex.scf.commonhead.models.MeetingDetails;
import com.daltadex.scf.commonhead.models.MeetingDetailsConfig;
import com.daltadex.scf.commonhead.models.MeetingDetailsCopyType;
import com.daltadex.scf.commonhead.models.MeetingMessageDialogInfo;
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

/**
 * Every guarded method follows the same four steps: the handle check, logFunctionCall with empty
 * name and value arrays, the native call, and logFunctionReturn with the elapsed time. A new
 * operation added here should keep that order so it behaves like the rest.
 */
public class IMeetingDetailsViewModel extends UcfViewModelBase {
    /**
     * Release is idempotent. destructorNative runs only while m_handle is nonzero, and the handle
     * is zeroed right after, so a second call (for example finalize after ucfSignOut) skips the
     * native release.
     */
    public final void destructor() {
        if(this.m_handle != 0) {
            destructorNative();
            // Zeroing here is what makes every later guarded call throw IllegalStateException
            // instead of reaching native code with a released handle.
            this.m_handle = 0;
        }

        // This sits outside the if, so the registry entry is dropped on every call, even when the
        // handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code without checking m_handle, so unlike the other
     * operations it does not throw after destruction.
     */
    public void register(IMeetingDetailsCallback callback) {
        this.registerNative(callback);
    }

    /**
     * Also unguarded. ucfSignOut calls it before destructor, so the callback is detached while the
     * handle is still the one it was registered on.
     */
    public void unregister() {
        this.unregisterNative();
    }

    /**
     * Performs the same two steps, in the same order, as ucfSignOut.
     */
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
     * Both initialize overloads are guarded like the queries, so initializing after destructor
     * throws rather than creating native state again.
     */
    public void initialize(MeetingDetailsConfig config) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        // Wall-clock start in milliseconds. The return log gets the difference, so a start of 5000
        // and a finish of 5007 logs 7.
        long funcBeginTick = System.currentTimeMillis();
        // The empty name and value arrays mean the config and any other argument values never
        // reach the call log; only the class and method names do.
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "initialize", new String[0], new Object[0]);
        initialize1Native(config);
        // Void methods log the text void as their result, so their return entries have the same
        // shape as those of value-returning methods.
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "initialize", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * The five strings are forwarded positionally to initialize2Native, so callers must keep this
     * argument order. The native parameter names do not decide what each position means.
     */
    public void initialize(String title, String startTime, String index, String duration, String status) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "initialize", new String[0], new Object[0]);
        // Same guard and logging as the config overload; only the native entry point differs.
        initialize2Native(title, startTime, index, duration, status);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "initialize", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * Returns whatever object native code builds. The whole result is handed to the return log,
     * unlike the String getters, which log only a length.
     */
    public MeetingDetails getMeetingDetails() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getMeetingDetails", new String[0], new Object[0]);
        MeetingDetails result = getMeetingDetailsNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getMeetingDetails", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * The attendance mode is passed through unchanged, and the list from native code is returned
     * to the caller after logging, with no Java-side filtering.
     */
    public List<ContextMenuItem> buildRSVPMenuItems(ContextMenuItemType attendanceMode) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "buildRSVPMenuItems", new String[0], new Object[0]);
        List<ContextMenuItem> result = buildRSVPMenuItemsNative(attendanceMode);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "buildRSVPMenuItems", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * Takes the same ContextMenuItemType input as buildRSVPMenuItems but yields a dialog
     * description instead of menu items.
     */
    public MeetingMessageDialogInfo buildMeetingScheduleDialogInfo(ContextMenuItemType attendanceMode) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "buildMeetingScheduleDialogInfo", new String[0], new Object[0]);
        MeetingMessageDialogInfo result = buildMeetingScheduleDialogInfoNative(attendanceMode);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "buildMeetingScheduleDialogInfo", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * Takes no argument, so the only input on the Java side is the handle checked above.
     */
    public List<ContextMenuItem> buildMeetingContextMenuItems() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "buildMeetingContextMenuItems", new String[0], new Object[0]);
        List<ContextMenuItem> result = buildMeetingContextMenuItemsNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "buildMeetingContextMenuItems", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * The JoinCallInfo from native code is returned directly; the Java side only logs it.
     */
    public JoinCallInfo joinCall() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "joinCall", new String[0], new Object[0]);
        JoinCallInfo result = joinCallNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "joinCall", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * The status and the recurring flag travel together in one native call, with no Java-side
     * validation of either.
     */
    public void setMeetingRSVPStatus(MeetingRSVPStatus status, boolean recurring) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "setMeetingRSVPStatus", new String[0], new Object[0]);
        setMeetingRSVPStatusNative(status, recurring);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "setMeetingRSVPStatus", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * The recurring flag is forwarded unchanged. Like every guarded call, this throws before
     * touching native code once the view model is destroyed.
     */
    public void deleteMeeting(boolean recurring) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "deleteMeeting", new String[0], new Object[0]);
        deleteMeetingNative(recurring);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "deleteMeeting", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * Takes an MDP value, the same type featureAction accepts, and forwards it without checks.
     */
    public void removeSelfFromMeeting(MDP deleteMode) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "removeSelfFromMeeting", new String[0], new Object[0]);
        removeSelfFromMeetingNative(deleteMode);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "removeSelfFromMeeting", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * The native boolean is returned as-is; the Java side gives it no extra meaning beyond logging
     * it.
     */
    public boolean editMeetingDetails() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "editMeetingDetails", new String[0], new Object[0]);
        boolean result = editMeetingDetailsNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "editMeetingDetails", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * Like every String getter here, only the length of the result is logged, which keeps the text
     * itself out of the log. If native code returned null, the length() call would throw
     * NullPointerException before anything is returned.
     */
    public String getAutoDialInString(String countryCode) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getAutoDialInString", new String[0], new Object[0]);
        String result = getAutoDialInStringNative(countryCode);
        // For example, a 12-character dial-in string logs "returned string length: 12".
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getAutoDialInString", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    public String getMeetingJoinButtonText() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getMeetingJoinButtonText", new String[0], new Object[0]);
        String result = getMeetingJoinButtonTextNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getMeetingJoinButtonText", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * meetingInfo is forwarded unchanged; the text that comes back is logged only by its length.
     */
    public String getJoinedCallText(String meetingInfo) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getJoinedCallText", new String[0], new Object[0]);
        String result = getJoinedCallTextNative(meetingInfo);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getJoinedCallText", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * The three strings are forwarded in this order. As with the other String getters, a null
     * result would fail at length() rather than reach the caller.
     */
    public String getJoinButtonText(String attendantNumber, String currentJoinedSessionKey, String idOfHost) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getJoinButtonText", new String[0], new Object[0]);
        String result = getJoinButtonTextNative(attendantNumber, currentJoinedSessionKey, idOfHost);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getJoinButtonText", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * The copy type selects which text native code returns; that text is logged only by length.
     */
    public String getCopiedString(MeetingDetailsCopyType copyType) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getCopiedString", new String[0], new Object[0]);
        String result = getCopiedStringNative(copyType);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getCopiedString", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * The alert object is logged in full, unlike the string results.
     */
    public MessageAlert getAnonymizedMeetingAlert() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getAnonymizedMeetingAlert", new String[0], new Object[0]);
        MessageAlert result = getAnonymizedMeetingAlertNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getAnonymizedMeetingAlert", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * The identifier is returned to the caller, but only its length is written to the log.
     */
    public String getSeriesId() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getSeriesId", new String[0], new Object[0]);
        String result = getSeriesIdNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getSeriesId", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * Same guard, log and forward pattern; the log gets the result's length, not its content.
     */
    public String getMeetingIdEx() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getMeetingIdEx", new String[0], new Object[0]);
        String result = getMeetingIdExNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getMeetingIdEx", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    public String getEventIdEx() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getEventIdEx", new String[0], new Object[0]);
        String result = getEventIdExNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getEventIdEx", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * Share content may be long. The log records only its character count, so an empty result
     * shows as 0.
     */
    public String getCommonShareMeetingContent() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "getCommonShareMeetingContent", new String[0], new Object[0]);
        String result = getCommonShareMeetingContentNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "getCommonShareMeetingContent", System.currentTimeMillis() - funcBeginTick, "returned string length: " + result.length());
        return result;
    }

    /**
     * Boolean results are logged directly, since they carry no text.
     */
    public boolean isMeetingValid() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "isMeetingValid", new String[0], new Object[0]);
        boolean result = isMeetingValidNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "isMeetingValid", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * Guarded like the actions, so even a read-only flag query throws after destruction.
     */
    public boolean isInAppRecurringMeetingEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "isInAppRecurringMeetingEnabled", new String[0], new Object[0]);
        boolean result = isInAppRecurringMeetingEnabledNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "isInAppRecurringMeetingEnabled", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    public boolean isMeetingsTabRedesignedEnabled() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "isMeetingsTabRedesignedEnabled", new String[0], new Object[0]);
        boolean result = isMeetingsTabRedesignedEnabledNative();
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "isMeetingsTabRedesignedEnabled", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    /**
     * Takes MDP like removeSelfFromMeeting; the value reaches native code without any checks.
     */
    public void featureAction(MDP actionType) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "featureAction", new String[0], new Object[0]);
        featureActionNative(actionType);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "featureAction", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * Metric calls share the guard, so sending a metric after destruction throws instead of being
     * dropped silently.
     */
    public void sendFeatureActionMetric(MeetingDetailAction actionType, MeetingDetailDisplayMode displayMode) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "sendFeatureActionMetric", new String[0], new Object[0]);
        sendFeatureActionMetricNative(actionType, displayMode);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "sendFeatureActionMetric", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * Differs from sendFeatureActionMetric only by the explicit meetingId, which is forwarded
     * first.
     */
    public void sendContainerActionMetricWithId(String meetingId, MeetingDetailAction actionType, MeetingDetailDisplayMode displayMode) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingDetailsViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "sendContainerActionMetricWithId", new String[0], new Object[0]);
        sendContainerActionMetricWithIdNative(meetingId, actionType, displayMode);
        LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "sendContainerActionMetricWithId", System.currentTimeMillis() - funcBeginTick, "void");
    }

    @Override
    protected void finalize() {
        destructor();
    }

    // native
    private native void destructorNative();
    /**
     * Native counterparts: each public method maps to the one with the same name plus Native,
     * except that the two initialize overloads map to initialize1Native and initialize2Native.
     */
    private native void registerNative(IMeetingDetailsCallback callbackHandler);
    private native void unregisterNative();

    private final native void initialize1Native(MeetingDetailsConfig meetingDetailsConfig);

    private final native void initialize2Native(String displayName, String allAttendeeEmails,
            String searchTerm, String meetingType, String callToken);

    private final native MeetingDetails getMeetingDetailsNative();
    private final native List<ContextMenuItem> buildRSVPMenuItemsNative(ContextMenuItemType attendanceMode);
    private final native MeetingMessageDialogInfo buildMeetingScheduleDialogInfoNative(ContextMenuItemType attendanceMode);
    private final native List<ContextMenuItem> buildMeetingContextMenuItemsNative();
    private final native JoinCallInfo joinCallNative();
    private final native void setMeetingRSVPStatusNative(MeetingRSVPStatus status, boolean recurring);
    private final native void deleteMeetingNative(boolean recurring);
    private final native void removeSelfFromMeetingNative(MDP deleteMode);
    private final native boolean editMeetingDetailsNative();
    private final native String getAutoDialInStringNative(String countryCode);
    private final native String getMeetingJoinButtonTextNative();
    private final native String getJoinedCallTextNative(String meetingInfo);
    private final native String getJoinButtonTextNative(String attendantNumber, String currentJoinedSessionKey, String idOfHost);
    private final native String getCopiedStringNative(MeetingDetailsCopyType copyType);
    private final native MessageAlert getAnonymizedMeetingAlertNative();
    private final native String getSeriesIdNative();
    private final native String getMeetingIdExNative();
    private final native String getEventIdExNative();
    private final native String getCommonShareMeetingContentNative();
    private final native boolean isMeetingValidNative();
    private final native boolean isInAppRecurringMeetingEnabledNative();
    private final native boolean isMeetingsTabRedesignedEnabledNative();
    private final native void featureActionNative(MDP actionType);
    private final native void sendFeatureActionMetricNative(MeetingDetailAction actionType, MeetingDetailDisplayMode displayMode);
    private final native void sendContainerActionMetricWithIdNative(String meetingId, MeetingDetailAction actionType, MeetingDetailDisplayMode displayMode);

    protected long m_callbackHandle = 0;
    /**
     * Native handle. Zero means there is no live native object: every guarded method rejects it
     * with IllegalStateException, and destructor treats it as already released.
     */
    protected long m_handle = 0;
}
