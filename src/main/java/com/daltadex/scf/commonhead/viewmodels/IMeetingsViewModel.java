/*
 * Wraps a native meetings view model in Java methods. Each method forwards its arguments unchanged
 * to a private native counterpart and returns that counterpart's result, so the Java side keeps no
 * meeting data of its own. The only state read here is m_handle. Every public method other than
 * destructor, register, unregister and ucfSignOut throws IllegalStateException once m_handle is
 * zero, and otherwise wraps its native call in LogHelper entries that record the method name and
 * elapsed milliseconds but never the arguments. The lifecycle runs register, then the guarded
 * calls, then unregister followed by destructor; ucfSignOut performs those last two in that order,
 * and finalize also calls destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AlertBannerInfo;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.CalendarIntegrationInfo;
import com.daltadex.scf.commonhead.models.ConnectionExpiredMessageAlert;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.DaysWithMeetings;
import com.daltadex.scf.commonhead.models.InfiniteScrollDirection;
import com.daltadex.scf.commonhead.models.MeetingDay;
import com.daltadex.scf.commonhead.models.MeetingsDisplayType;
import com.daltadex.scf.commonhead.models.MeetingsInfo;
import com.daltadex.scf.commonhead.models.MeetingsTab;
import com.daltadex.scf.commonhead.models.NewMeetingExperienceToggleInfo;
import com.daltadex.scf.commonhead.models.UserConsent;

import java.util.List;

/**
 * IMeetingsViewModel class.
 */
public class IMeetingsViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero marks the view model as destroyed. destructor writes zero here, and every guarded
     * method throws when it reads zero, so any nonzero value is treated as a live native object.
     */
    protected long m_handle;

    /**
     * Finalizes an instance of the IMeetingsViewModel class.
     */
    @Override
    protected void finalize() {
        // Runs when the garbage collector finalizes the instance, so an object dropped without an
        // explicit destructor call still reaches the native release. If destructor already ran,
        // m_handle is zero and only the registry removal repeats.
        destructor();
    }

    /**
     * Destructor
     */
    public final void destructor() {
        // The zero test limits destructorNative to one call per nonzero handle. For example,
        // ucfSignOut followed later by finalize calls destructorNative once, then skips it on the
        // second pass.
        if (m_handle != 0) {
            // Runs while m_handle still holds its value; the field is cleared only after this
            // returns.
            destructorNative();
            // From here on every guarded method throws IllegalStateException instead of passing a
            // stale handle into native code.
            m_handle = 0;

        }

        // This sits outside the if, so the instance is removed from the UcfViewModels.INSTANCE
        // registry on every destructor call, including repeat calls made after the handle is
        // already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Native teardown entry, reached only from destructor and only while m_handle is nonzero.
     */
    private native void destructorNative();

    /**
     * Register IMeetingsViewModel With IMeetingsViewModelCallback
     *
     * @param callback IMeetingsViewModelCallback object
     */
    public void register(IMeetingsViewModelCallback callback) {
        // Unlike the guarded methods, this does not test m_handle. Nothing here stops a
        // registration after destructor has run, so ordering register before destruction is up to
        // the caller.
        registerNative(callback);
    }

    /**
     * Receives the callback object directly; the Java side keeps no reference to it in the code
     * here.
     */
    private native void registerNative(IMeetingsViewModelCallback callback);

    /**
     * Unregister IMeetingsViewModel
     */
    public void unregister() {
        // Also unguarded. ucfSignOut depends on calling it before destructor so that it still runs
        // while m_handle is set.
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * UnregisterAndDestructor
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregistering first keeps the callback detach ahead of the native release in destructor.
        // Swapping the two lines would call unregisterNative after m_handle had been set to zero.
        unregister();
        // Clears m_handle and drops the registry entry, after which any further guarded call on
        // this instance throws.
        destructor();
    }

    /**
     * initialize
     *
     * @param firstDayOfWeek first day of week
     */
    public void initialize(String firstDayOfWeek) {
        // This is the same guard used by every method below. A zero m_handle means destructor
        // already ran, so the call fails fast with IllegalStateException instead of reaching
        // native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        // Start time for the elapsed figure logged on return. For example, a start at 5000 ms and
        // a native return at 5012 ms logs 12.
        long __start = System.currentTimeMillis();
        // The empty name and value arrays mean firstDayOfWeek is never written to the log; only
        // the class and method names are recorded. The same holds for every logged call in this
        // class.
        LogHelper.logFunctionCall("IMeetingsViewModel", "initialize", new String[0], new Object[0]);
        // The day string is forwarded as given, with no parsing or null check on the Java side.
        initializeNative(firstDayOfWeek);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "initialize", System.currentTimeMillis() - __start, "void");

    }

    /**
     * Being private and final, the native entry cannot be called or overridden from outside, so
     * the guard and logging above are the only route to it.
     */
    private final native void initializeNative(String firstDayOfWeek);

    /**
     * enableInfiniteScroll
     *
     * @param enabled enable infinite scroll mode
     */
    public void enableInfiniteScroll(boolean enabled) {
        // The single boolean both turns the mode on and turns it off. fetchMeetingsForDateRange is
        // the fetch call documented for use while this mode is on.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "enableInfiniteScroll", new String[0], new Object[0]);
        // The flag reaches native code unchanged, and it is not written to the log.
        enableInfiniteScrollNative(enabled);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "enableInfiniteScroll", System.currentTimeMillis() - __start, "void");

    }

    private final native void enableInfiniteScrollNative(boolean enabled);

    /**
     * setStartDate for the the meeting list
     *
     * @param dateTime date & time to set the start date for the meeting list
     */
    public void setStartDate(long dateTime) {
        // dateTime is a raw long passed straight through. No unit conversion or range check
        // happens here, so the caller must supply it in whatever unit the native side reads.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setStartDate", new String[0], new Object[0]);
        // No Java-side state records the start date; only the native object holds it after this
        // call.
        setStartDateNative(dateTime);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setStartDate", System.currentTimeMillis() - __start, "void");

    }

    private final native void setStartDateNative(long dateTime);

    /**
     * setFirstDayOfWeek for the the meeting list
     *
     * @param dayIndex the index of the first day is 0
     */
    public void setFirstDayOfWeek(int dayIndex) {
        // Unlike initialize, which takes the first day as a String, this takes an int index. No
        // range check is done here, so a negative or oversized index reaches the native call
        // unchanged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setFirstDayOfWeek", new String[0], new Object[0]);
        setFirstDayOfWeekNative(dayIndex);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setFirstDayOfWeek", System.currentTimeMillis() - __start, "void");

    }

    private final native void setFirstDayOfWeekNative(int dayIndex);

    /**
     * getDisplayType
     *
     * @return Meetings display type
     */
    public MeetingsDisplayType getDisplayType() {
        // The returned MeetingsDisplayType object itself goes to logFunctionReturn, unlike the
        // String getters, which log only a length.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getDisplayType", new String[0], new Object[0]);
        // The value comes fresh from native code on each call; nothing is cached on the Java side.
        MeetingsDisplayType __result = getDisplayTypeNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getDisplayType", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native MeetingsDisplayType getDisplayTypeNative();

    /**
     * setDisplayType
     *
     * @param displayType Meetings display type
     */
    public void setDisplayType(MeetingsDisplayType displayType) {
        // Setter paired with getDisplayType. displayType is forwarded without a null check.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setDisplayType", new String[0], new Object[0]);
        // A later getDisplayType call reads back through its own native method, not from any Java
        // field.
        setDisplayTypeNative(displayType);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setDisplayType", System.currentTimeMillis() - __start, "void");

    }

    private final native void setDisplayTypeNative(MeetingsDisplayType displayType);

    /**
     * getTimeToShow
     *
     * @param selectedDate       the date selected
     * @param previousDateButton previous page button
     * @return time to show
     */
    public long getTimeToShow(long selectedDate, boolean previousDateButton) {
        // Both arguments go to native code unchanged, and the long result is returned and logged
        // exactly as received, with no adjustment in Java.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getTimeToShow", new String[0], new Object[0]);
        // The previousDateButton flag only selects behaviour inside the native call; this wrapper
        // does not branch on it.
        long __result = getTimeToShowNative(selectedDate, previousDateButton);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getTimeToShow", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native long getTimeToShowNative(long selectedDate, boolean previousDateButton);

    /**
     * isCalendarServiceAvailable
     *
     * @return true if calendar service is available
     */
    public boolean isCalendarServiceAvailable() {
        // The boolean queries below share one shape: guard, log the call, query native code, log
        // the value with the elapsed time, then return that same value.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isCalendarServiceAvailable", new String[0], new Object[0]);
        boolean __result = isCalendarServiceAvailableNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isCalendarServiceAvailable", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isCalendarServiceAvailableNative();

    /**
     * isLocusInfoAvailable
     *
     * @param seriesId series id of calendar meeting
     * @return true if meeting locus is available
     */
    public boolean isLocusInfoAvailable(String seriesId) {
        // seriesId is forwarded unchanged. The same series-id form is taken by
        // getMeetingIdBySeriesId, getEventIdBySeriesId, sendMeetingInfoTelemetry and
        // buildMeetingContextMenuItems.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isLocusInfoAvailable", new String[0], new Object[0]);
        boolean __result = isLocusInfoAvailableNative(seriesId);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isLocusInfoAvailable", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isLocusInfoAvailableNative(String seriesId);

    /**
     * getScheduleMeetingButton
     *
     * @return schedule meeting button
     */
    public Button getScheduleMeetingButton() {
        // The Button model is returned exactly as produced by native code, and the object is also
        // handed to the return log.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getScheduleMeetingButton", new String[0], new Object[0]);
        Button __result = getScheduleMeetingButtonNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getScheduleMeetingButton", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native Button getScheduleMeetingButtonNative();

    /**
     * getJoinedCallText
     *
     * @param meetingId meeting id
     * @return text string
     */
    public String getJoinedCallText(String meetingId) {
        // This is one of the String getters. For these, the log receives only the result's length,
        // so the text itself never reaches the log.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getJoinedCallText", new String[0], new Object[0]);
        String __result = getJoinedCallTextNative(meetingId);
        // length() is called on the result before it is returned, so the native call must not
        // return null here. For example, a six-character text logs "returned string length: 6".
        String __string = "returned string length: " + __result.length();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getJoinedCallText", System.currentTimeMillis() - __start, __string);
        return __result;
    }

    private final native String getJoinedCallTextNative(String meetingId);

    /**
     * getJoinedCallAccessibilityText
     *
     * @param meetingId meeting id
     * @return accessibility text for jointed call
     */
    public String getJoinedCallAccessibilityText(String meetingId) {
        // Same lookup key as getJoinedCallText, but answered by a separate native call. The two
        // texts are therefore not derived from one another in Java.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getJoinedCallAccessibilityText", new String[0], new Object[0]);
        String __result = getJoinedCallAccessibilityTextNative(meetingId);
        // Only the length is logged, and a null native result would fail here before being
        // returned.
        String __string = "returned string length: " + __result.length();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getJoinedCallAccessibilityText", System.currentTimeMillis() - __start, __string);
        return __result;
    }

    private final native String getJoinedCallAccessibilityTextNative(String meetingId);

    /**
     * sendMeetingInfoTelemetry
     *
     * @param seriesId      series id of calendar meeting
     * @param extendContent telemetry extend content for meeting info
     */
    public void sendMeetingInfoTelemetry(String seriesId, String extendContent) {
        // Neither telemetry argument appears in the log, because the call records empty name and
        // value arrays.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "sendMeetingInfoTelemetry", new String[0], new Object[0]);
        // seriesId and extendContent are passed in that order; swapping them at a call site
        // compiles fine, since both are Strings.
        sendMeetingInfoTelemetryNative(seriesId, extendContent);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "sendMeetingInfoTelemetry", System.currentTimeMillis() - __start, "void");

    }

    private final native void sendMeetingInfoTelemetryNative(String seriesId, String extendContent);

    /**
     * getMeetingIdBySeriesId
     *
     * @param seriesId series id of calendar meeting
     * @return meeting id of calendar meeting
     */
    public String getMeetingIdBySeriesId(String seriesId) {
        // The id is resolved entirely by native code. This wrapper does no lookup of its own and
        // holds no map.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetingIdBySeriesId", new String[0], new Object[0]);
        String __result = getMeetingIdBySeriesIdNative(seriesId);
        // The returned id is logged only by length, and the native call must return a non-null
        // string for this line to succeed.
        String __string = "returned string length: " + __result.length();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetingIdBySeriesId", System.currentTimeMillis() - __start, __string);
        return __result;
    }

    private final native String getMeetingIdBySeriesIdNative(String seriesId);

    /**
     * getEventIdBySeriesId
     *
     * @param seriesId series id of calendar meeting
     * @return event id of calendar meeting
     */
    public String getEventIdBySeriesId(String seriesId) {
        // Counterpart of getMeetingIdBySeriesId that takes the same seriesId but goes through a
        // different native method for a different id.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getEventIdBySeriesId", new String[0], new Object[0]);
        String __result = getEventIdBySeriesIdNative(seriesId);
        // The same length-only logging applies, with the same non-null requirement on the native
        // result.
        String __string = "returned string length: " + __result.length();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getEventIdBySeriesId", System.currentTimeMillis() - __start, __string);
        return __result;
    }

    private final native String getEventIdBySeriesIdNative(String seriesId);

    /**
     * showSpaceMeetingInfo
     *
     * @return whether to show space meeting info
     */
    public boolean showSpaceMeetingInfo() {
        // Takes no arguments, so the answer depends only on native state.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "showSpaceMeetingInfo", new String[0], new Object[0]);
        boolean __result = showSpaceMeetingInfoNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "showSpaceMeetingInfo", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean showSpaceMeetingInfoNative();

    /**
     * isDeactivatedUserOneToOneSpace
     *
     * @param spaceId space id of calendar space
     * @return whether is deactivated user of a one to one space
     */
    public boolean isDeactivatedUserOneToOneSpace(String spaceId) {
        // spaceId is forwarded without validation; an empty or null id reaches native code as
        // given.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isDeactivatedUserOneToOneSpace", new String[0], new Object[0]);
        boolean __result = isDeactivatedUserOneToOneSpaceNative(spaceId);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isDeactivatedUserOneToOneSpace", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isDeactivatedUserOneToOneSpaceNative(String spaceId);

    /**
     * getMeetingsInfo
     *
     * @return MeetingInfo presentation model
     */
    public MeetingsInfo getMeetingsInfo() {
        // Returns the aggregate MeetingsInfo model straight from native code, and the object is
        // passed to the return log.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetingsInfo", new String[0], new Object[0]);
        MeetingsInfo __result = getMeetingsInfoNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetingsInfo", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native MeetingsInfo getMeetingsInfoNative();

    /**
     * getMeetings for the "Meetings" tab in spark room
     *
     * @return Day with Meetings presentation model list
     */
    public List<MeetingDay> getMeetings() {
        // The list is returned as received; this wrapper makes no copy before handing it to the
        // caller.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetings", new String[0], new Object[0]);
        // The whole list object goes to logFunctionReturn, unlike the String results, which are
        // reduced to a length.
        List<MeetingDay> __result = getMeetingsNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetings", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native List<MeetingDay> getMeetingsNative();

    /**
     * getMeetingsByConversationId
     *
     * @param conversationId the selected conversation id
     * @return Day with Meetings presentation model list
     */
    public List<MeetingDay> getMeetingsByConversationId(String conversationId) {
        // Same List<MeetingDay> shape as getMeetings, narrowed by the conversationId that is
        // forwarded unchanged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetingsByConversationId", new String[0], new Object[0]);
        List<MeetingDay> __result = getMeetingsByConversationIdNative(conversationId);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetingsByConversationId", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native List<MeetingDay> getMeetingsByConversationIdNative(String conversationId);

    /**
     * getDaysWithMeetings for the "Meetings" tab in spark room
     *
     * @return Days With Meetings presentation model
     */
    public DaysWithMeetings getDaysWithMeetings() {
        // Returns a single DaysWithMeetings model rather than a list, fetched on each call with no
        // Java-side caching.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getDaysWithMeetings", new String[0], new Object[0]);
        DaysWithMeetings __result = getDaysWithMeetingsNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getDaysWithMeetings", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native DaysWithMeetings getDaysWithMeetingsNative();

    /**
     * isPerUserCalendarAuthEnabled
     *
     * @return is per user calendar auth enabled or not
     */
    public boolean isPerUserCalendarAuthEnabled() {
        // This query and the others without arguments depend only on the native object's current
        // state, so repeated calls may return different values.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isPerUserCalendarAuthEnabled", new String[0], new Object[0]);
        boolean __result = isPerUserCalendarAuthEnabledNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isPerUserCalendarAuthEnabled", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isPerUserCalendarAuthEnabledNative();

    /**
     * isMeetingRedesignEnabled
     *
     * @return is meeting redesign enabled or not
     */
    public boolean isMeetingRedesignEnabled() {
        // Pure pass-through; the result is logged and returned without change.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isMeetingRedesignEnabled", new String[0], new Object[0]);
        boolean __result = isMeetingRedesignEnabledNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isMeetingRedesignEnabled", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isMeetingRedesignEnabledNative();

    /**
     * getCalendarIntegrationInfo
     *
     * @return Calendar integration information
     */
    public CalendarIntegrationInfo getCalendarIntegrationInfo() {
        // Returns the CalendarIntegrationInfo model object produced by native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getCalendarIntegrationInfo", new String[0], new Object[0]);
        CalendarIntegrationInfo __result = getCalendarIntegrationInfoNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getCalendarIntegrationInfo", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native CalendarIntegrationInfo getCalendarIntegrationInfoNative();

    /**
     * getCalendarConnectionExpiredAlertMessage
     *
     * @return Calendar connection expired alert message information
     */
    public ConnectionExpiredMessageAlert getCalendarConnectionExpiredAlertMessage() {
        // Returns the alert model object as produced natively; no null handling is done before it
        // is logged and returned.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getCalendarConnectionExpiredAlertMessage", new String[0], new Object[0]);
        ConnectionExpiredMessageAlert __result = getCalendarConnectionExpiredAlertMessageNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getCalendarConnectionExpiredAlertMessage", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native ConnectionExpiredMessageAlert getCalendarConnectionExpiredAlertMessageNative();

    /**
     * getAlertBannerInfo
     *
     * @return Calendar alert banner info
     */
    public AlertBannerInfo getAlertBannerInfo() {
        // Same shape as the other model getters: guard, native fetch, log the object, return it.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getAlertBannerInfo", new String[0], new Object[0]);
        AlertBannerInfo __result = getAlertBannerInfoNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getAlertBannerInfo", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native AlertBannerInfo getAlertBannerInfoNative();

    /**
     * onClickDoItLater
     */
    public void onClickDoItLater() {
        // Takes no arguments and returns nothing; its only effect here is the native call, made
        // only while the handle is nonzero.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "onClickDoItLater", new String[0], new Object[0]);
        onClickDoItLaterNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "onClickDoItLater", System.currentTimeMillis() - __start, "void");

    }

    private final native void onClickDoItLaterNative();

    /**
     * tryJoinWebexMeeting
     *
     * @param streamPostLink link in space card stream post
     * @return result reported by the native layer
     */
    public boolean tryJoinWebexMeeting(String streamPostLink) {
        // The link string is not inspected in Java. The boolean outcome comes entirely from the
        // native call and is returned unchanged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "tryJoinWebexMeeting", new String[0], new Object[0]);
        boolean __result = tryJoinWebexMeetingNative(streamPostLink);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "tryJoinWebexMeeting", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean tryJoinWebexMeetingNative(String streamPostLink);

    /**
     * getPageMeetingListUrl
     */
    public void getPageMeetingListUrl() {
        // Despite the get prefix, this returns void, so whatever it produces is not delivered
        // through this call's return value.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getPageMeetingListUrl", new String[0], new Object[0]);
        getPageMeetingListUrlNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getPageMeetingListUrl", System.currentTimeMillis() - __start, "void");

    }

    private final native void getPageMeetingListUrlNative();

    /**
     * getGoogleCalendarUrl
     *
     * @return google calendar url
     */
    public String getGoogleCalendarUrl() {
        // The URL is logged only by length, so it does not appear in the log text. The native
        // result must be non-null for length() to succeed.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getGoogleCalendarUrl", new String[0], new Object[0]);
        String __result = getGoogleCalendarUrlNative();
        String __string = "returned string length: " + __result.length();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getGoogleCalendarUrl", System.currentTimeMillis() - __start, __string);
        return __result;
    }

    private final native String getGoogleCalendarUrlNative();

    /**
     * getMeetingListDefaultViewType
     *
     * @return meeting list default view type
     */
    public MeetingsDisplayType getMeetingListDefaultViewType() {
        // This read is separate from getDisplayType; the two values come through different native
        // calls and are not linked in Java.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetingListDefaultViewType", new String[0], new Object[0]);
        MeetingsDisplayType __result = getMeetingListDefaultViewTypeNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetingListDefaultViewType", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native MeetingsDisplayType getMeetingListDefaultViewTypeNative();

    /**
     * setCalendarDismissState
     */
    public void setCalendarDismissState() {
        // This call and setCalendarDoThisLaterState take no arguments; each selects its state
        // purely by which native method it reaches.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setCalendarDismissState", new String[0], new Object[0]);
        setCalendarDismissStateNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setCalendarDismissState", System.currentTimeMillis() - __start, "void");

    }

    private final native void setCalendarDismissStateNative();

    /**
     * setCalendarDoThisLaterState
     */
    public void setCalendarDoThisLaterState() {
        // Same shape as setCalendarDismissState, but routed to its own native entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setCalendarDoThisLaterState", new String[0], new Object[0]);
        setCalendarDoThisLaterStateNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setCalendarDoThisLaterState", System.currentTimeMillis() - __start, "void");

    }

    private final native void setCalendarDoThisLaterStateNative();

    /**
     * setMeetingTabFTEShowedState
     *
     * @param inShowedState whether the meeting tab FTE has been shown
     */
    public void setMeetingTabFTEShowedState(boolean inShowedState) {
        // The flag is passed through, so this can set the shown state or clear it.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setMeetingTabFTEShowedState", new String[0], new Object[0]);
        setMeetingTabFTEShowedStateNative(inShowedState);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setMeetingTabFTEShowedState", System.currentTimeMillis() - __start, "void");

    }

    private final native void setMeetingTabFTEShowedStateNative(boolean inShowedState);

    /**
     * setMeetingListDefaultViewType
     *
     * @param displayType meeting list default view type
     */
    public void setMeetingListDefaultViewType(MeetingsDisplayType displayType) {
        // Setter counterpart of getMeetingListDefaultViewType. displayType is forwarded without a
        // null check.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setMeetingListDefaultViewType", new String[0], new Object[0]);
        setMeetingListDefaultViewTypeNative(displayType);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setMeetingListDefaultViewType", System.currentTimeMillis() - __start, "void");

    }

    private final native void setMeetingListDefaultViewTypeNative(MeetingsDisplayType displayType);

    /**
     * isNeedDrawCurrentTimeLine
     *
     * @return need draw current time line or not
     */
    public boolean isNeedDrawCurrentTimeLine() {
        // The boolean decision comes entirely from native code and is logged with its elapsed
        // time.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isNeedDrawCurrentTimeLine", new String[0], new Object[0]);
        boolean __result = isNeedDrawCurrentTimeLineNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isNeedDrawCurrentTimeLine", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isNeedDrawCurrentTimeLineNative();

    /**
     * hasUnreadRecordings
     *
     * @return has unread recordings or not
     */
    public boolean hasUnreadRecordings() {
        // Returns the native flag unchanged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "hasUnreadRecordings", new String[0], new Object[0]);
        boolean __result = hasUnreadRecordingsNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "hasUnreadRecordings", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean hasUnreadRecordingsNative();

    /**
     * hasHybridCalendar
     *
     * @return has hybrid calendar or not
     */
    public boolean hasHybridCalendar() {
        // This call and showHybridCalendar query different native methods, so one may be true
        // while the other is false.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "hasHybridCalendar", new String[0], new Object[0]);
        boolean __result = hasHybridCalendarNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "hasHybridCalendar", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean hasHybridCalendarNative();

    /**
     * showHybridCalendar
     *
     * @return whether the hybrid calendar can show
     */
    public boolean showHybridCalendar() {
        // Returns the native answer unchanged and does not combine it with hasHybridCalendar.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "showHybridCalendar", new String[0], new Object[0]);
        boolean __result = showHybridCalendarNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "showHybridCalendar", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean showHybridCalendarNative();

    /**
     * getMeetingsByDay for the "Meetings" tab in spark room
     *
     * @return  MeetingDay meeting day
     */
    public MeetingDay getMeetingsByDay(long index, boolean checkTodayEvents) {
        // index is a long passed with checkTodayEvents straight to native code. There is no bounds
        // check here, and a single MeetingDay comes back rather than a list.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetingsByDay", new String[0], new Object[0]);
        // How an out-of-range index is handled is left entirely to the native call.
        MeetingDay __result = getMeetingsByDayNative(index, checkTodayEvents);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetingsByDay", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native MeetingDay getMeetingsByDayNative(long index, boolean checkTodayEvents);

    /**
     * return the flag whether meetings are ready fetched for showing in Meeting List .
     *
     */
    public boolean isMeetingListReady() {
        // Polls readiness on each call; nothing in Java records or waits on the answer.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isMeetingListReady", new String[0], new Object[0]);
        boolean __result = isMeetingListReadyNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isMeetingListReady", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isMeetingListReadyNative();

    /**
     * buildMeetingContextMenuItems
     *
     * @param seriesId series id of calendar meeting
     * @param eventId  event id of calendar meeting
     * @return list of ContextMenuItem
     */

    public List<ContextMenuItem> buildMeetingContextMenuItems(String seriesId, String eventId) {
        // Both ids are forwarded in order, seriesId then eventId, and the resulting list is
        // returned without copying.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "buildMeetingContextMenuItems", new String[0], new Object[0]);
        List<ContextMenuItem> __result = buildMeetingContextMenuItemsNative(seriesId, eventId);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "buildMeetingContextMenuItems", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native List<ContextMenuItem> buildMeetingContextMenuItemsNative(String seriesId, String eventId);

    /**
     * isLocalCalendarActive
     *
     * @return whether the local calendar is active
     */
    public boolean isLocalCalendarActive() {
        // Returns the native flag unchanged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isLocalCalendarActive", new String[0], new Object[0]);
        boolean __result = isLocalCalendarActiveNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isLocalCalendarActive", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native boolean isLocalCalendarActiveNative();

    /**
     * get new meeting experience toggle info
     *
     * @return new meeting experience toggle info
     */
    public NewMeetingExperienceToggleInfo getNewMeetingExperienceToggleInfo() {
        // Returns the toggle model object from native code; enableNewMeetingExperience is the
        // setter side.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getNewMeetingExperienceToggleInfo", new String[0], new Object[0]);
        NewMeetingExperienceToggleInfo __result = getNewMeetingExperienceToggleInfoNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getNewMeetingExperienceToggleInfo", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native NewMeetingExperienceToggleInfo getNewMeetingExperienceToggleInfoNative();

    /**
     * enableNewMeetingExperience
     *
     * @param enable enable new meeting experience
     */
    public void enableNewMeetingExperience(boolean enable) {
        // The flag is passed through, so the same method enables and disables the experience.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "enableNewMeetingExperience", new String[0], new Object[0]);
        enableNewMeetingExperienceNative(enable);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "enableNewMeetingExperience", System.currentTimeMillis() - __start, "void");

    }

    private final native void enableNewMeetingExperienceNative(boolean enable);

    /**
     * getVMInstanceId
     */
    public String getVMInstanceId() {
        // Only the id's length is logged. The native result must be non-null, since length() is
        // called on it.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getVMInstanceId", new String[0], new Object[0]);
        String __result = getVMInstanceIdNative();
        String __string = "returned string length: " + __result.length();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getVMInstanceId", System.currentTimeMillis() - __start, __string);
        return __result;
    }

    private final native String getVMInstanceIdNative();

    /**
     * featureAction
     */
    public void featureAction(MeetingsTab tab) {
        // The MeetingsTab value is forwarded unchanged, and it is not logged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "featureAction", new String[0], new Object[0]);
        featureActionNative(tab);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "featureAction", System.currentTimeMillis() - __start, "void");

    }

    private final native void featureActionNative(MeetingsTab tab);

    /**
     * Follows the same guard-log-forward pattern as the methods above, passing the UserConsent
     * object to native code.
     */
    public void userConsentFeatureAction(UserConsent userConsent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "userConsentFeatureAction", new String[0], new Object[0]);
        // userConsent reaches native code unchanged, with no null check.
        userConsentFeatureActionNative(userConsent);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "userConsentFeatureAction", System.currentTimeMillis() - __start, "void");

    }

    private final native void userConsentFeatureActionNative(UserConsent userConsent);

    /**
     * attachCalendarMetricsMetaInfo
     *
     * @param metricsKey   key to describe the meta info
     * @param metricsValue value of meta info
     */
    public void attachCalendarMetricsMetaInfo(String metricsKey, String metricsValue) {
        // Key and value are forwarded as separate strings in that order; neither appears in the
        // log.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "attachCalendarMetricsMetaInfo", new String[0], new Object[0]);
        attachCalendarMetricsMetaInfoNative(metricsKey, metricsValue);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "attachCalendarMetricsMetaInfo", System.currentTimeMillis() - __start, "void");

    }

    private final native void attachCalendarMetricsMetaInfoNative(String metricsKey, String metricsValue);

    /**
     * startDemoMeeting
     */
    public void startDemoMeeting(String spaceId) {
        // spaceId is forwarded unchanged and is not logged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "startDemoMeeting", new String[0], new Object[0]);
        startDemoMeetingNative(spaceId);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "startDemoMeeting", System.currentTimeMillis() - __start, "void");

    }

    private final native void startDemoMeetingNative(String spaceId);

    /**
     * Returns the list of enabled calendars
     *
     * @return the list of enabled calendars
     */
    public List<String> getEnabledCalendars() {
        // The list of calendar names comes straight from native code and is returned without
        // copying.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getEnabledCalendars", new String[0], new Object[0]);
        List<String> __result = getEnabledCalendarsNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getEnabledCalendars", System.currentTimeMillis() - __start, __result);
        return __result;
    }

    private final native List<String> getEnabledCalendarsNative();
    /**
     * fetchMeetingsForDateRange for the The "Meetings" tab in spark room
     * This method is used in the new meeting infinite scroll mode.
     *
     * @param startDate The start date of the range, as a timestamp.
     * @param endDate   The end date of the range, as a timestamp.
     * @param direction The fetch direction.
     */
    public void fetchMeetingsForDateRange(long startDate, long endDate, InfiniteScrollDirection direction) {
        // startDate and endDate are forwarded without checking their order, so a start later than
        // the end reaches native code unchanged, together with the direction.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "fetchMeetingsForDateRange", new String[0], new Object[0]);
        // Returns void, so any fetched meetings are not delivered through this call's return
        // value.
        fetchMeetingsForDateRangeNative(startDate, endDate, direction);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "fetchMeetingsForDateRange", System.currentTimeMillis() - __start, "void");
    }
    private final native void fetchMeetingsForDateRangeNative(long startDate, long endDate, InfiniteScrollDirection direction);

    /**
     * Triggers a check of the current state of the permission banner.
     *
     */
    public void checkPermissionBannerState() {
        // Triggers a check and returns nothing; shouldShowPermissionBanner is the read side.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "checkPermissionBannerState", new String[0], new Object[0]);
        checkPermissionBannerStateNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "checkPermissionBannerState", System.currentTimeMillis() - __start, "void");
    }
    private final native void checkPermissionBannerStateNative();

    /**
     * Checks if the permission banner should be displayed.
     *
     * @return True if the banner should be shown; otherwise, false.
     */
    public boolean shouldShowPermissionBanner() {
        // Reads the banner decision from native code on each call.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "shouldShowPermissionBanner", new String[0], new Object[0]);
        boolean __result = shouldShowPermissionBannerNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "shouldShowPermissionBanner", System.currentTimeMillis() - __start, __result);
        return __result;
    }
    private final native boolean shouldShowPermissionBannerNative();

    /**
     * Checks if both the microphone and camera permissions are granted.
     *
     * @return True if microphone and camera permissions are granted.
     */
    public boolean areMicAndCameraPermissionsGranted() {
        // The combined permission answer comes from a single native call; Java does not query the
        // two permissions separately.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "areMicAndCameraPermissionsGranted", new String[0], new Object[0]);
        boolean __result = areMicAndCameraPermissionsGrantedNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "areMicAndCameraPermissionsGranted", System.currentTimeMillis() - __start, __result);
        return __result;
    }
    private final native boolean areMicAndCameraPermissionsGrantedNative();

    /**
     * setAssistantContext
     *
     * @param context context
     */
    public void setAssistantContext(String context) {
        // The context string is forwarded unchanged and is not logged.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");
        }

        long __start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setAssistantContext", new String[0], new Object[0]);
        setAssistantContextNative(context);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setAssistantContext", System.currentTimeMillis() - __start, "void");
    }
    /**
     * Private and final like the other native entries, so the guard above is the only route to it.
     */
    private final native void setAssistantContextNative(String context);
}
