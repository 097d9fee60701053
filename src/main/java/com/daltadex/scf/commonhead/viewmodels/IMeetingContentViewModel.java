package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.MeetingContainerItemActionType;
import com.daltadex.scf.commonhead.models.RecordingActivity;
import com.daltadex.scf.commonhead.models.RecordingActivityConfig;
import com.daltadex.scf.commonhead.models.RecordingDay;

import java.util.List;
import java.util.UUID;

/**
 * This ViewModel provides the business logic for meeting content
 */
public class IMeetingContentViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native peer exists. Every public operation below throws
     * IllegalStateException once it is zero. This class only ever sets it to zero.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    protected long m_handle;

    /**
     * Neither read nor written by the Java code in this class.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    protected long m_callbackHandle;

    /**
     * Lets the garbage collector release a native peer that was never destroyed explicitly. This
     * runs on the finalizer thread.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Can run more than once. The native peer is destroyed only while m_handle is nonzero, and
     * zeroing it afterwards makes repeat calls skip that step.
     */
    public final void destructor() {

        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // This runs on every call, including when the handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Neither register nor unregister checks m_handle, so both still reach native code after
     * destructor has run.
     */
    public void register(IMeetingContentViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IMeetingContentViewModelCallback callback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Same unregister-then-destroy order as ucfSignOut.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters the callback before destroying the peer, the same order as
     * unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Initializes this ViewModel
     * @param meetingId is an id of the corresponding meeting
     * @param config the configuration for recordings
     */
    public void initialize(UUID meetingId, RecordingActivityConfig config) {
        // Throws instead of passing a released handle to native code. The same guard opens every
        // operation below.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        // Timing starts before the call log, so the reported duration includes that logging as
        // well as the native call.
        long start = System.currentTimeMillis();
        // Both arrays are empty, so neither the meeting ID nor the recordings config is logged.
        // Every method in this class leaves its arguments out of the log this way.
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "initialize", param_names, param_values);
        initializeNative(meetingId, config);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "initialize", diff, "void");
    }
    private final native void initializeNative(UUID meetingId, RecordingActivityConfig config);

    /** Gets meeting content list for the current meeting
     * @return a list of `RecordingDay`
     */
    public List<RecordingDay> getMeetingContentList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getMeetingContentList", param_names, param_values);
        List<RecordingDay> return_value = getMeetingContentListNative();
        long diff = System.currentTimeMillis() - start;
        // The whole list is handed to the logger as the return value, not just its size.
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getMeetingContentList", diff, return_value);
        return return_value;
    }
    private final native List<RecordingDay> getMeetingContentListNative();

    /** Gets SCF Activities in Recordings flow
     * @return the list of `RecordingActivity`
     */
    public List<RecordingActivity> getActivities() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getActivities", param_names, param_values);
        List<RecordingActivity> return_value = getActivitiesNative();
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getActivities", diff, return_value);
        return return_value;
    }
    private final native List<RecordingActivity> getActivitiesNative();

    /**
     * Enables SCF to fetch the next portion of meeting content in the meeting content list
     */
    public void fetchMore() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchMore", param_names, param_values);
        // Returns nothing, so any content this loads is not available from the call's result.
        fetchMoreNative();
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchMore", diff, "void");
    }
    private final native void fetchMoreNative();

    /** Tells SCF to fetch the Meeting Container information for a Recording activity
     * @param activityId the ID of the `RecordingActivity` for which the corresponding Meeting Container information should be fetched
     */
    public void fetchMeetingContainer(UUID activityId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchMeetingContainer", param_names, param_values);
        // Returns nothing; whatever container information is fetched does not come back through
        // this call.
        fetchMeetingContainerNative(activityId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchMeetingContainer", diff, "void");
    }
    private final native void fetchMeetingContainerNative(UUID activityId);

    /**
     * Mark `all` meeting containers as `Read`
     */
    public void markAllMeetingContainersRead() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "markAllMeetingContainersRead", param_names, param_values);
        markAllMeetingContainersReadNative();
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "markAllMeetingContainersRead", diff, "void");
    }
    private final native void markAllMeetingContainersReadNative();

    /**
     * Checks if new conversation can be created and current participants can be pre added
     * @param containerId the id of the meeting container
     * @return `true` if new conversation can be made
     */
    public boolean canContinueTheConversation(UUID containerId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "canContinueTheConversation", param_names, param_values);
        boolean return_value = canContinueTheConversationNative(containerId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "canContinueTheConversation", diff, return_value);
        return return_value;
    }
    private final native boolean canContinueTheConversationNative(UUID containerId);

    /**
     * Requests SCF to start gathering the list of attendees of a meeting
     */
    public boolean fetchAttendeeList(UUID meetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchAttendeeList", param_names, param_values);
        boolean return_value = fetchAttendeeListNative(meetingId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchAttendeeList", diff, return_value);
        return return_value;
    }
    private final native boolean fetchAttendeeListNative(UUID meetingId);

    /** Will provide the list of person.id to use in createConversation.
     * @param containerId the id of the `MeetingContainer` for which you want to retrieve the list of `Person's` ID
     * @return a `List` of Person's ID (`UUID`) assigned to the meeting container
     */
    public List<UUID> getAttendeeIdsForContinueTheConversation(UUID containerId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getAttendeeIdsForContinueTheConversation", param_names, param_values);
        // The returned ID list is passed to the logger in full.
        List<UUID> return_value = getAttendeeIdsForContinueTheConversationNative(containerId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getAttendeeIdsForContinueTheConversation", diff, return_value);
        return return_value;
    }
    private final native List<UUID> getAttendeeIdsForContinueTheConversationNative(UUID containerId);

    /**
     * Gets the total duration of all recordings (in minutes) of a meeting
     */
    public long getTotalRecordingsDurationMinutes(UUID meetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "getTotalRecordingsDurationMinutes", param_names, param_values);
        // The total comes from native code as a long count of minutes and is logged and returned
        // unchanged.
        long return_value = getTotalRecordingsDurationMinutesNative(meetingId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "getTotalRecordingsDurationMinutes", diff, return_value);
        return return_value;
    }
    private final native long getTotalRecordingsDurationMinutesNative(UUID meetingId);

    /** Rounds a duration up to the next full minute
     * @param durationSeconds the duration in seconds
     */
    public long roundUpToNextMinute(long durationSeconds) {
        // Even this conversion goes through native code, so it needs a live handle and throws
        // IllegalStateException after destructor.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "roundUpToNextMinute", param_names, param_values);
        long return_value = roundUpToNextMinuteNative(durationSeconds);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "roundUpToNextMinute", diff, return_value);
        return return_value;
    }
    private final native long roundUpToNextMinuteNative(long durationSeconds);

    /**
     * Gets the information about the MeetingContainers bound to a given meetingId.
     * @param meetingId the ID of the `Meeting` for which the corresponding Meeting Container information should be fetched
     */
    public List<MeetingContainerInfo> fetchMeetingContainerInfosForMeetingId(UUID meetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "fetchMeetingContainerInfosForMeetingId", param_names, param_values);
        // The list is returned directly from the native call and logged in full.
        List<MeetingContainerInfo> return_value = fetchMeetingContainerInfosForMeetingIdNative(meetingId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "fetchMeetingContainerInfosForMeetingId", diff, return_value);
        return return_value;
    }
    private final native List<MeetingContainerInfo> fetchMeetingContainerInfosForMeetingIdNative(UUID meetingId);

    /** Tells SCF to send metric for a container item action
     * @param containerId the ID of the `MeetingContainer`
     * @param eventType the type of the action that should be sent with the metric
     */
    public void sendContainerActionMetric(UUID containerId, MeetingContainerItemActionType eventType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "sendContainerActionMetric", param_names, param_values);
        // Neither the container ID nor the event type is logged, only the call name and its
        // duration.
        sendContainerActionMetricNative(containerId, eventType);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "sendContainerActionMetric", diff, "void");
    }
    private final native void sendContainerActionMetricNative(UUID containerId, MeetingContainerItemActionType eventType);

    /** Sets the information which meeting or recording is selected by Meeting Assistant
     * @param containerId Meeting Container's ID corresponding to a meeting or recording
     */
    public void setAssistantContext(UUID containerId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingContentViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingContentViewModel", "setAssistantContext", param_names, param_values);
        setAssistantContextNative(containerId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingContentViewModel", "setAssistantContext", diff, "void");
    }
    private final native void setAssistantContextNative(UUID containerId);

}
