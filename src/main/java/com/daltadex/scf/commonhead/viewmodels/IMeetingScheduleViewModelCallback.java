package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AlertBanner;
import com.daltadex.scf.commonhead.models.ErrorInfo;
import com.daltadex.scf.commonhead.models.MeetingForwardedResponse;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.MeetingScheduleDiscoveryType;
import com.daltadex.scf.commonhead.models.MeetingSchedulingStatus;

import java.util.List;

/**
 * Interface for callbacks from the SchedulerViewModel.
 */                                          
public interface IMeetingScheduleViewModelCallback {

    /**
     * Initialization result callback.
     *
     * @param isSuccess indicates whether the initialization is successful
     * @param returnInfo detailed errors and configuration check results
     */
    default void onInitializedNative(boolean isSuccess, ErrorInfo returnInfo) {
        // Every wrapper logs under the fixed label "IMeetingScheduleViewModel" and the hook name
        // without the Native suffix, so log searches should use those strings. The name and value
        // arrays are parallel and must keep the same length and order. The boolean is boxed into
        // the Object array.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onInitialized", new String[] { "success", "errorInfo" }, new Object[] { isSuccess, returnInfo });
        // Timing starts after the call is logged, so the cost of logging is left out of the
        // measured time.
        long startTime = System.currentTimeMillis();
        try {
            // Only the plain hook runs between the two timestamps, so the logged time covers just
            // the implementor's override.
            onInitialized(isSuccess, returnInfo);
        } finally {
            // This uses the wall clock in milliseconds, so a hook that finishes in under one
            // millisecond, such as the empty default, logs 0.
            long executionTime = System.currentTimeMillis() - startTime;
            // The hooks return void, so null is passed as the logged return value.
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onInitialized", executionTime, null);
        }
    }

    /**
     * Hooks default to empty bodies so an implementor overrides only the events it needs. Events
     * it ignores are still logged by their Native wrapper. Override the plain hook, not the Native
     * method, because overriding the wrapper replaces the logging and timing.
     */
    default void onInitialized(boolean isSuccess, ErrorInfo returnInfo) {}

    /* Partial Settings */
    /**
     * Emitted when a meeting topic or start time is changed.
     * 
     * @param success boolean value to check for success of the meeting topic or start time change.
     * @param errorInfo Structure containing error code and error string.
     **/
    default void onMeetingBasicSettingsChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingBasicSettingsChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingBasicSettingsChanged(success, errorInfo);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingBasicSettingsChanged", executionTime, null);
        }
    }

    default void onMeetingBasicSettingsChanged(boolean success, ErrorInfo errorInfo) {}

    /**
     * Interlanly trigger when the advanced settings are filled.
     *
     * @param isSuccess indicates whether the advanced setting has been initialized successfully
     * @param errorInfo exceptional information about the advanced settings
     */
    default void onMeetingAdvancedSettingsReadyNative(boolean isSuccess, ErrorInfo errorInfo) {
        // The wrapper's isSuccess is logged under "success", matching the hook's parameter name
        // rather than the wrapper's.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingAdvancedSettingsReady", new String[] { "success", "errorInfo" }, new Object[] { isSuccess, errorInfo });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingAdvancedSettingsReady(isSuccess, errorInfo);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingAdvancedSettingsReady", executionTime, null);
        }
    }

    default void onMeetingAdvancedSettingsReady(boolean success, ErrorInfo errorInfo) {}
    
    /**
     * Emitted when the meeting scheduling status changes.
     *
     * @param status Scheduling status type describing whether this was during a schedule, close, save, detail, etc.
     * @param error Error string.
     **/
    default void onMeetingSchedulingStatusChangedNative(MeetingSchedulingStatus status, String error) {
        // The error string is logged under "description", not "error".
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingSchedulingStatusChanged", new String[] { "status", "description" }, new Object[] { status, error });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingSchedulingStatusChanged(status, error);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingSchedulingStatusChanged", executionTime, null);
        }
    }

    default void onMeetingSchedulingStatusChanged(MeetingSchedulingStatus status, String error) {}

    /**
     * Emitted when the invitees have changed, please refer to the meetingInvitees maintained by the
     * corresponding viewModel
     *
     * @param meetingInvitees is meeting invitees related to this callback.
     **/
    default void onMeetingInviteesChangedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesChanged", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingInviteesChanged(meetingInvitees);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesChanged", executionTime, null);
        }
    }

    /**
     * Emitted when co-host status of invitees is validated.
     *
     * @param meetingInvitees is meeting invitees related to this callback.
     **/
    default void onMeetingInviteesCohostStatusValidatedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesCohostStatusValidated", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingInviteesCohostStatusValidated(meetingInvitees);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesCohostStatusValidated", executionTime, null);
        }
    }

    /**
     * Both invitee hooks are declared here, after their wrappers. Each wrapper calls its hook with
     * the same arguments in the same order, so change a hook's signature and its wrapper's call
     * together.
     */
    default void onMeetingInviteesChanged(List<MeetingInvitee> meetingInvitees) {}
    
    default void onMeetingInviteesCohostStatusValidated(List<MeetingInvitee> meetingInvitees) {}
    
    /**
     * Emitted when the suggested meeting time slots changed.
     **/
    default void onMeetingSuggestionTimeSlotsChangedNative() {
        // With no arguments, both arrays are still passed, and they are empty so the names and
        // values stay the same length.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingSuggestionTimeSlotsChanged", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onMeetingSuggestionTimeSlotsChanged();
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingSuggestionTimeSlotsChanged", executionTime, null);
        }
    }

    default void onMeetingSuggestionTimeSlotsChanged() {}
    
    /* Advanced settings */
    /**
     * Emitted when meeting password changed.
     *
     * @param success Boolean success value.
     * @param error Error description.
     */
    default void onMeetingPasswordChangedNative(boolean success, ErrorInfo error) {
        // The log names the success flag "valid" rather than "success", which matters when
        // matching log lines to this callback.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingPasswordChanged", new String[] { "valid", "errorInfo" }, new Object[] { success, error });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingPasswordChanged(success, error);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingPasswordChanged", executionTime, null);
        }
    }

    /**
     * Emitted when meeting password generated.
     *
     * @param success Boolean success value.
     * @param newPassword new Password string.
     * @param error Error Information.
     */
    default void onMeetingPasswordGeneratedNative(boolean success, String newPassword,ErrorInfo error) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingPasswordGenerated", new String[] { "success", "password", "errorInfo" }, new Object[] { success, newPassword != null ? "<redacted>" : null, error });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingPasswordGenerated(success, newPassword, error);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingPasswordGenerated", executionTime, null);
        }
    }

    default void onMeetingPasswordChanged(boolean success, ErrorInfo error) {}
    
    default void onMeetingPasswordGenerated(boolean success, String newPassword, ErrorInfo error) {}
    
    /**
     * Emitted when meeting length changed.
     *
     * @param success        boolean value to check for success.
     * @param meetingLength the length of the meeting in in milliseconds, if the calendar is recurrent,
     *                      this result calculated based on one day.
     */
    default void onMeetingDurationChangedNative(boolean success, long meetingLength) {
        // The length is logged under "duration". It is in milliseconds, so a 30-minute meeting
        // arrives as 1,800,000. For a recurring meeting it is the length of one day's occurrence,
        // not the series total.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingDurationChanged", new String[] { "success", "duration" }, new Object[] { success, meetingLength });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingDurationChanged(success, meetingLength);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingDurationChanged", executionTime, null);
        }
    }

    default void onMeetingDurationChanged(boolean success, long meetingLength) {}

    /**
     * Emitted when the scheduler meeting end time changed
     *
     * @param success value to check for success.
     * @param startTime the display end Time of meeting, in milliseconds, if the calendar is recurrent,
     *                      this result calculated based on the first occurrence.
     */
    default void onMeetingEndTimeChangedNative(boolean success, long startTime) {
        // The parameter named startTime carries the end time described above. The log labels it
        // "displayTime", so search logs by that label rather than by the Java name.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingEndTimeChanged", new String[] { "success", "displayTime" }, new Object[] { success, startTime });
        // The local is named beginTime rather than startTime because the parameter already uses
        // startTime, and Java does not allow a local to redeclare a parameter in the same method.
        long beginTime = System.currentTimeMillis();
        try {
            onMeetingEndTimeChanged(success, startTime);
        } finally {
            // Subtract beginTime here, not startTime. startTime is the meeting's end time in
            // milliseconds, and subtracting it would log a meaningless execution time.
            long executionTime = System.currentTimeMillis() - beginTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingEndTimeChanged", executionTime, null);
        }
    }

    default void onMeetingEndTimeChanged(boolean success, long startTime) {}

    /**
     * Emitted when meeting join url changed.
     *
     * @param success boolean value to check for success.
     * @param errorInfo Structure containing error code and error string.
     **/
    default void onMeetingJoinUrlChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingJoinUrlChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingJoinUrlChanged(success, errorInfo);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingJoinUrlChanged", executionTime, null);
        }
    }

    default void onMeetingJoinUrlChanged(boolean success, ErrorInfo errorInfo) {}
    
    /**
     * This wrapper follows the same log, time and finally pattern as the others. The event it
     * reports is described on the hook below.
     */
    default void onMeetingSessionTypeChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingSessionTypeChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingSessionTypeChanged(success, errorInfo);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingSessionTypeChanged", executionTime, null);
        }
    }

    /**
     * Emitted when session type changes.
     *
     * @param success boolean value to check for success.
     * @param errorInfo Structure containing error code and error string.
     **/
    default void onMeetingSessionTypeChanged(boolean success, ErrorInfo errorInfo) {}
        
    /**
     * Emitted when template type changes.
     *
     * @param success boolean value to check for success.
     * @param errorInfo Structure containing error code and error string.
     **/
    default void onMeetingTemplateTypeChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingTemplateTypeChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingTemplateTypeChanged(success, errorInfo);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingTemplateTypeChanged", executionTime, null);
        }
    }

    default void onMeetingTemplateTypeChanged(boolean success, ErrorInfo errorInfo) {}
    
    /**
     * Emitted when other advance settings changed.
     *
     * @param success   boolean value to check for success.
     * @param errorInfo  error code and error string.
     **/
    default void onMeetingAdvancedSettingsChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingAdvancedSettingsChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingAdvancedSettingsChanged(success, errorInfo);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingAdvancedSettingsChanged", executionTime, null);
        }
    }

    default void onMeetingAdvancedSettingsChanged(boolean success, ErrorInfo errorInfo) {}
    
    /**
     * Scheduler Nearby Auxiliary Devices Available Obtained.
     **/
    default void onNearbyAuxiliaryDevicesAvailableNative() {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onNearbyAuxiliaryDevicesAvailable", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onNearbyAuxiliaryDevicesAvailable();
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onNearbyAuxiliaryDevicesAvailable", executionTime, null);
        }
    }

    default  void onNearbyAuxiliaryDevicesAvailable() {}
    
    /**
     * Scheduler Nearby Auxiliary Device Empty
     **/
    default void onNearbyAuxiliaryDeviceEmptyNative() {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onNearbyAuxiliaryDeviceEmpty", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onNearbyAuxiliaryDeviceEmpty();
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onNearbyAuxiliaryDeviceEmpty", executionTime, null);
        }
    }

    default void onNearbyAuxiliaryDeviceEmpty() {}
    
    /**
     * Emitted when the free/busy status of the meeting invitees changed.
     *
     * @param meetingInvitees refers to the meetingInvitees that contains the latest free/busy status maintained
     *                        by the viewmodel.
     **/
    default void onMeetingInviteesFreeBusyStatusChangedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesFreeBusyStatusChanged", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingInviteesFreeBusyStatusChanged(meetingInvitees);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesFreeBusyStatusChanged", executionTime, null);
        }
    }

    default void onMeetingInviteesFreeBusyStatusChanged(List<MeetingInvitee> meetingInvitees) {}
    
    /* Calculate meeting slot*/
    /**
     * Emitted when contacts free/busy status received.
     **/
    default void onContactsFreeBusyStatusReceivedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onContactsFreeBusyStatusReceived", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long startTime = System.currentTimeMillis();
        try {
            onContactsFreeBusyStatusReceived(meetingInvitees);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onContactsFreeBusyStatusReceived", executionTime, null);
        }
    }

    default void onContactsFreeBusyStatusReceived(List<MeetingInvitee> meetingInvitees) {}
    
    default void onRecurrenceDataChangedNative() {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onRecurrenceDataChanged", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onRecurrenceDataChanged();
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onRecurrenceDataChanged", executionTime, null);
        }
    }

    default void onRecurrenceDataChanged() {}
    
    /** 
     * IViewModelCallback callback that the scheduler data is loading. 
     * 
     * @param isLoading indicate the data is loading or not
     */
    default void onSchedulerDataLoadStatusNative(boolean isLoading) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onSchedulerDataLoadStatus", new String[] { "isLoading" }, new Object[] { isLoading });
        long startTime = System.currentTimeMillis();
        try {
            onSchedulerDataLoadStatus(isLoading);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onSchedulerDataLoadStatus", executionTime, null);
        }
    }

    default void onSchedulerDataLoadStatus(boolean isLoading) {}
    
    /** 
     * IViewModelCallback callback for canceling the scheduler. 
     * 
     * @param force indicate the cancelation is triggered forcibly
     */
    default void onSchedulerCancelNative(boolean force) {
        // force is passed to the hook unchanged. The wrapper treats a forced cancel and a normal
        // cancel the same way and only logs the flag.
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onSchedulerCancel", new String[] { "force" }, new Object[] { force });
        long startTime = System.currentTimeMillis();
        try {
            onSchedulerCancel(force);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onSchedulerCancel", executionTime, null);
        }
    }

    default void onSchedulerCancel(boolean force) {}

    /**
     * Callback to onMeetingForwarded, which is used to notify the result of the forward operation.
     * 
     * @param response the response of the forward operation
     */
    default void onMeetingForwardedNative(MeetingForwardedResponse response) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingForwarded", new String[] { "response" }, new Object[] { response });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingForwarded(response);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingForwarded", executionTime, null);
        }
    }

    default void onMeetingForwarded(MeetingForwardedResponse response) {}
    
    /**
     * Callback to onMeetingInviteesBannerChanged.
     *
     * @param alertBanner banner inform alert info.
     */
    default void onMeetingInviteesBannerChangedNative(AlertBanner alertBanner) {
        // The alert banner is logged under "banner".
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesBannerChanged", new String[] { "banner" }, new Object[] { alertBanner });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingInviteesBannerChanged(alertBanner);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesBannerChanged", executionTime, null);
        }
    }

    /**
     * Callback to onMeetingScheduleDiscoveryTypeChanged.
     *
     * @param discoveryType MeetingSchedulerDiscoveryType enum
     */
    default void onMeetingScheduleDiscoveryTypeChangedNative(MeetingScheduleDiscoveryType discoveryType) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingScheduleDiscoveryTypeChanged", new String[] { "discoveryType" }, new Object[] { discoveryType });
        long startTime = System.currentTimeMillis();
        try {
            onMeetingScheduleDiscoveryTypeChanged(discoveryType);
        } finally {
            long executionTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingScheduleDiscoveryTypeChanged", executionTime, null);
        }
    }

    /**
     * The banner hook is declared here, after the discovery type wrapper, rather than next to its
     * own wrapper above.
     */
    default void onMeetingInviteesBannerChanged(AlertBanner alertBanner) {}
    
    default void onMeetingScheduleDiscoveryTypeChanged(MeetingScheduleDiscoveryType discoveryType) {}
    
}
