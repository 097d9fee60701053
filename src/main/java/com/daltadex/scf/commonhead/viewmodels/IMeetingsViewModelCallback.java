/*
 * Defines the listener contract for meeting events, with a logging layer in front of it. Every
 * event method has an empty default body, so an implementer overrides only the events it cares
 * about and the rest do nothing. Each of the eighteen events also has a matching ...Native default
 * method that records the call through LogHelper.logFunctionCall, using parallel arrays of
 * parameter names and values. It then times the delegated event method with
 * System.currentTimeMillis and records the elapsed milliseconds through
 * LogHelper.logFunctionReturn inside a finally block. Every entry is logged under the class name
 * "IMeetingsViewModel" and the plain event name, not the Native name.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.InfiniteScrollFetchState;
import com.daltadex.scf.commonhead.models.MeetingDay;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

/**
 * Each ...Native wrapper reaches the plain event method through this, so overriding the plain
 * method keeps the logging and timing, while overriding a wrapper instead would drop them.
 */
public interface IMeetingsViewModelCallback {
    /**
     * An implementer that does not override this event gets a no-op, with no error.
     */
    public default void onCalendarIntegrationStatusChanged() {
    }

    /**
     * Only calendar ids arrive here, not calendar objects, so an implementation that needs more
     * than the ids must obtain it elsewhere.
     */
    public default void onCalendarsChanged(List<String> calendarIds) {
    }

    public default void onDayViewChanged(MeetingDay meetingDay) {
    }

    public default void onErrorHappened(MessageAlert alert) {
    }

    /**
     * Completion and failure are separate no-argument events, and neither carries meeting data or
     * an error detail.
     */
    public default void onFetchMeetingsCompleted() {
    }

    public default void onFetchMeetingsFailed() {
    }

    /**
     * A url and an errorString arrive together in one call, so an implementation tells the outcome
     * apart from the two values it receives.
     */
    public default void onGetPageMeetingListUrl(String url, String errorString) {
    }

    public default void onInfiniteScrollFetchStateChanged(com.daltadex.scf.commonhead.models.InfiniteScrollFetchState fetchState) {
    }

    /**
     * This single removal is keyed by both a meeting id and an event id, unlike onMeetingsRemoved,
     * which takes only a list of meeting ids.
     */
    public default void onMeetingRemoved(String meetingId, String eventId) {
    }

    public default void onMeetingsAdded(List<MeetingDay> meetingDays) {
    }

    public default void onMeetingsChanged(List<MeetingDay> meetingDays) {
    }

    public default void onMeetingsRemoved(List<String> meetingIds) {
    }

    public default void onMeetingsScheduled(List<MeetingDay> meetingDays) {
    }

    /**
     * The flag is the whole payload: true and false both come through here, so showing and hiding
     * the banner are handled in one place.
     */
    public default void onPermissionBannerStateChanged(boolean shouldShow) {
    }

    public default void onRecordingsChanged() {
    }

    public default void onSitePreferenceChanged() {
    }

    public default void onStartInstantMeeting(String url, String origin) {
    }

    public default void onWeekViewChanged(List<MeetingDay> meetingDays) {
    }

    /**
     * Wraps onMeetingsAdded with call and return logging; every wrapper below repeats this pattern
     * and differs only in the names and arguments it records.
     */
    public default void onMeetingsAddedNative(java.util.List<MeetingDay> meetingDays) {
        // The log shows the view model's name as the class, not this interface's name, in every
        // wrapper here.
        final String className = "IMeetingsViewModel";
        final String methodName = "onMeetingsAdded";
        // paramNames and paramValues stay aligned by index, so entry 0 of one names entry 0 of the
        // other; adding a parameter means adding it to both arrays in the same position.
        final String[] paramNames = new String[]{
                "meetingDays"
        };
        final Object[] paramValues = new Object[]{
                meetingDays
        };
        // The call is logged before the start time is taken, so the cost of logging the arguments
        // is not counted in the elapsed time.
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        // The finally block writes the return log even when the override throws; the exception is
        // not caught and still reaches the caller afterwards.
        try {
            this.onMeetingsAdded(meetingDays);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            // This is a wall-clock difference in milliseconds: for example, a start of 5000 and an
            // end of 5012 logs 12.
            long elapsed = endTimestamp - startTimestamp;
            // The return value passed is null because the event method is void;
            // IMentionListViewModel.initialize, by contrast, passes the string "void".
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onMeetingRemovedNative(String meetingId, String eventId) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onMeetingRemoved";
        final String[] paramNames = new String[]{
                "meetingId",
                "eventId"
        };
        final Object[] paramValues = new Object[]{
                meetingId,
                eventId
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            // Both identifiers are forwarded unchanged, in the same order in which they were
            // logged.
            this.onMeetingRemoved(meetingId, eventId);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onMeetingsScheduledNative(java.util.List<MeetingDay> meetingDays) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onMeetingsScheduled";
        final String[] paramNames = new String[]{
                "meetingDays"
        };
        final Object[] paramValues = new Object[]{
                meetingDays
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onMeetingsScheduled(meetingDays);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onMeetingsRemovedNative(java.util.List<String> meetingIds) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onMeetingsRemoved";
        final String[] paramNames = new String[]{
                "meetingIds"
        };
        final Object[] paramValues = new Object[]{
                meetingIds
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            // Nothing here checks meetingIds for null or emptiness; the list is passed to the
            // logger and forwarded unchanged.
            this.onMeetingsRemoved(meetingIds);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onMeetingsChangedNative(java.util.List<MeetingDay> meetingDays) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onMeetingsChanged";
        final String[] paramNames = new String[]{
                "meetingDays"
        };
        final Object[] paramValues = new Object[]{
                meetingDays
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onMeetingsChanged(meetingDays);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    /**
     * This wrapper takes a single MeetingDay, while the week variant below takes a list; both are
     * wrapped the same way.
     */
    public default void onDayViewChangedNative(MeetingDay meetingDay) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onDayViewChanged";
        final String[] paramNames = new String[]{
                "meetingDay"
        };
        final Object[] paramValues = new Object[]{
                meetingDay
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onDayViewChanged(meetingDay);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onWeekViewChangedNative(java.util.List<MeetingDay> meetingDays) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onWeekViewChanged";
        final String[] paramNames = new String[]{
                "meetingDays"
        };
        final Object[] paramValues = new Object[]{
                meetingDays
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onWeekViewChanged(meetingDays);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onCalendarsChangedNative(java.util.List<String> calendarIds) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onCalendarsChanged";
        final String[] paramNames = new String[]{
                "calendarIds"
        };
        final Object[] paramValues = new Object[]{
                calendarIds
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onCalendarsChanged(calendarIds);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    /**
     * Both the url and the errorString values go into the call log, so any error text also reaches
     * the log.
     */
    public default void onGetPageMeetingListUrlNative(String url, String errorString) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onGetPageMeetingListUrl";
        final String[] paramNames = new String[]{
                "url",
                "errorString"
        };
        final Object[] paramValues = new Object[]{
                url,
                errorString
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onGetPageMeetingListUrl(url, errorString);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onRecordingsChangedNative() {
        final String className = "IMeetingsViewModel";
        final String methodName = "onRecordingsChanged";
        // No-argument events log empty name and value arrays instead of skipping the call log, so
        // every event still gets both a call entry and a return entry.
        LogHelper.logFunctionCall(className, methodName, new String[0], new Object[0]);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onRecordingsChanged();
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onCalendarIntegrationStatusChangedNative() {
        final String className = "IMeetingsViewModel";
        final String methodName = "onCalendarIntegrationStatusChanged";
        LogHelper.logFunctionCall(className, methodName, new String[0], new Object[0]);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onCalendarIntegrationStatusChanged();
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onFetchMeetingsCompletedNative() {
        final String className = "IMeetingsViewModel";
        final String methodName = "onFetchMeetingsCompleted";
        LogHelper.logFunctionCall(className, methodName, new String[0], new Object[0]);
        long startTimestamp = System.currentTimeMillis();
        try {
            // Completion and failure have separate wrappers, so a log reader can tell which of the
            // two ran from the method name alone.
            this.onFetchMeetingsCompleted();
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onFetchMeetingsFailedNative() {
        final String className = "IMeetingsViewModel";
        final String methodName = "onFetchMeetingsFailed";
        LogHelper.logFunctionCall(className, methodName, new String[0], new Object[0]);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onFetchMeetingsFailed();
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onStartInstantMeetingNative(String url, String origin) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onStartInstantMeeting";
        final String[] paramNames = new String[]{
                "url",
                "origin"
        };
        final Object[] paramValues = new Object[]{
                url,
                origin
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onStartInstantMeeting(url, origin);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onInfiniteScrollFetchStateChangedNative(InfiniteScrollFetchState fetchState) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onInfiniteScrollFetchStateChanged";
        final String[] paramNames = new String[]{
                "fetchState"
        };
        final Object[] paramValues = new Object[]{
                fetchState
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onInfiniteScrollFetchStateChanged(fetchState);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    /**
     * An error alert is logged on the way in like any other event; this wrapper adds no extra
     * handling for errors.
     */
    public default void onErrorHappenedNative(MessageAlert alert) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onErrorHappened";
        final String[] paramNames = new String[]{
                "alert"
        };
        final Object[] paramValues = new Object[]{
                alert
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            this.onErrorHappened(alert);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onSitePreferenceChangedNative() {
        final String className = "IMeetingsViewModel";
        final String methodName = "onSitePreferenceChanged";
        LogHelper.logFunctionCall(className, methodName, new String[0], new Object[0]);
        long startTimestamp = System.currentTimeMillis();
        try {
            // Like the other no-argument events, this call carries no detail of what changed.
            this.onSitePreferenceChanged();
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
    public default void onPermissionBannerStateChangedNative(boolean shouldShow) {
        final String className = "IMeetingsViewModel";
        final String methodName = "onPermissionBannerStateChanged";
        final String[] paramNames = new String[]{
                "shouldShow"
        };
        // The boolean is autoboxed to a Boolean when placed in the Object array.
        final Object[] paramValues = new Object[]{
                shouldShow
        };
        LogHelper.logFunctionCall(className, methodName, paramNames, paramValues);
        long startTimestamp = System.currentTimeMillis();
        try {
            // The same primitive value that was boxed for the log is forwarded here.
            this.onPermissionBannerStateChanged(shouldShow);
        } finally {
            long endTimestamp = System.currentTimeMillis();
            long elapsed = endTimestamp - startTimestamp;
            LogHelper.logFunctionReturn(className, methodName, elapsed, null);
        }
    }
}
