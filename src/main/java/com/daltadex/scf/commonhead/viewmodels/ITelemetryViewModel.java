package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ReportEntry;
import com.daltadex.scf.commonhead.models.ReportEntry4UcmPush;
import com.daltadex.scf.commonhead.models.ReportEntryDestination;

import java.util.List;

/**
 * Telemetry view model
 */
public class ITelemetryViewModel extends UcfViewModelBase {

    /**
     * Frees native state for instances collected without an explicit destructor call. The m_handle
     * guard in destructor keeps this from destroying twice after an earlier explicit call.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Destructor for the ViewModel.
     */
    public final void destructor() {
        // Native destruction runs at most once. After m_handle is zeroed, repeat calls, including
        // the one from finalize, skip it and go straight to list removal.
        if (m_handle != 0) {
            destructorNative();
            // m_handle is cleared only after destructorNative returns. If that call throws, the
            // handle stays set, a later destructor call tries again, and removeViewModel is
            // skipped.
            m_handle = 0;
        }
        // Remove from view model list
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Register listener
     *
     * @param callback {@link ITelemetryViewModelCallback}
     */
    public void register(ITelemetryViewModelCallback callback) {
        // There is no m_handle check here, so register reaches native code even after destructor
        // has run.
        registerNative(callback);
    }

    private native void registerNative(ITelemetryViewModelCallback callback);

    /**
     * Unregister listener
     */
    public void unregister() {
        // There is no m_handle check here either, which lets ucfSignOut call this before
        // destructor without any state test.
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Unregister listener and destructor
     */
    private void unregisterAndDestructor() {
        // This uses the same order as ucfSignOut, detaching the callback before destructor zeroes
        // m_handle.
        unregister();
        destructor();
    }

    /**
     * User sign out
     */
    @Override
    public void ucfSignOut() {
        // Unregister comes first because destructor clears m_handle and removes this view model
        // from UcfViewModels. The callback is therefore detached before native destruction runs.
        unregister();
        destructor();
    }

    protected long m_callbackHandle;
    /**
     * Zero means destroyed. Every guarded method throws IllegalStateException on zero, and
     * destructor skips the native call.
     */
    protected long m_handle;

    /**
     * Initialize Telemetry
     */
    public void initialize() {

        // Fails fast with IllegalStateException once destructor has zeroed m_handle, instead of
        // reaching native code. Every method below repeats this guard.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        // The time is taken before the entry log, so the reported duration includes logging. It
        // uses the wall clock, so a clock change during the call skews it. Example: start 1000,
        // end 1012 gives 12 ms.
        long nowMs = System.currentTimeMillis();

        // The name and value arrays are empty, so no argument value is written to the log.
        LogHelper.logFunctionCall("ITelemetryViewModel", "initialize", new String[0], new Object[0]);
        initializeNative();
        // This is not reached if the native call throws, so a failed call leaves an entry log with
        // no return log.
        LogHelper.logFunctionReturn("ITelemetryViewModel", "initialize", (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void initializeNative();

    /**
     * Report Generic Push Notification Telemetry event
     *
     * @param pnRequestTime   request time
     * @param pnStatus        status
     * @param pnMessage       message
     * @param pnToken         token
     * @param pnType          type
     * @param pnAction        action
     * @param pnUserId        userID
     * @param pnOrigMessageId origin message id
     * @param pnMessageId     message id
     * @param pnSessionId     session id
     * @param pnMessageType   message type
     * @param pnSiteName      site name
     */
    public void reportGenericPushNotificationEvent(String pnRequestTime, String pnStatus, String pnMessage,
            boolean pnToken, int pnType, String pnAction, String pnUserId, String pnOrigMessageId, int pnMessageId,
            int pnSessionId, String pnMessageType, String pnSiteName) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        // The empty arrays keep the token, user id and message fields out of the log.
        LogHelper.logFunctionCall("ITelemetryViewModel", "reportGenericPushNotificationEvent", new String[0],
                new Object[0]);
        // All twelve arguments go to native in this exact order, unchecked, and nulls pass
        // through. Several adjacent Strings and ints share a type, so a swapped argument still
        // compiles.
        reportGenericPushNotificationEventNative(pnRequestTime, pnStatus, pnMessage, pnToken, pnType, pnAction,
                pnUserId, pnOrigMessageId, pnMessageId, pnSessionId, pnMessageType, pnSiteName);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportGenericPushNotificationEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void reportGenericPushNotificationEventNative(String pnRequestTime, String pnStatus,
            String pnMessage, boolean pnToken, int pnType, String pnAction, String pnUserId, String pnOrigMessageId,
            int pnMessageId, int pnSessionId, String pnMessageType, String pnSiteName);

    /**
     * Report Message Push Notification Telemetry event
     *
     * @param pnMessageId     message id
     * @param pnUserId        user id
     * @param pnDefaultText   default text
     * @param pnRichParam     rich param
     * @param pnExtra         extra value
     * @param pnPriority      priority
     * @param pnBadgeNum      badge number
     * @param pnSoundFileName sound file name
     * @param pnIconFileName  icon file name
     * @param pnItemId        item id
     */
    public void reportMessagePushNotificationEvent(String pnMessageId, String pnUserId, String pnDefaultText,
            String pnRichParam, String pnExtra, boolean pnPriority, int pnBadgeNum, String pnSoundFileName,
            String pnIconFileName, String pnItemId) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "reportMessagePushNotificationEvent", new String[0],
                new Object[0]);
        // Ten positional arguments with many adjacent Strings must stay in the order of the native
        // declaration below. A swap compiles silently.
        reportMessagePushNotificationEventNative(pnMessageId, pnUserId, pnDefaultText, pnRichParam, pnExtra,
                pnPriority, pnBadgeNum, pnSoundFileName, pnIconFileName, pnItemId);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportMessagePushNotificationEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void reportMessagePushNotificationEventNative(String pnMessageId, String pnUserId,
            String pnDefaultText, String pnRichParam, String pnExtra, boolean pnPriority, int pnBadgeNum,
            String pnSoundFileName, String pnIconFileName, String pnItemId);

    /**
     * Report Call Push Notification Telemetry event
     *
     * @param voipCallId      voip call id
     * @param eventType       event type
     * @param iosToken        ios token
     * @param userId          user id
     * @param joinToken       join token
     * @param isVideo         is video
     * @param eventCode       event code
     * @param callDomain      call domain
     * @param accessPin       access pin
     * @param ssoIdpHint      sso IDP hint
     * @param updateTitle     update title
     */
    public void reportCallPushNotificationEvent(String voipCallId, String eventType, String iosToken, String userId,
            String joinToken, boolean isVideo, int eventCode, String callDomain, String accessPin, String ssoIdpHint,
            String updateTitle) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        // The empty arrays keep joinToken, accessPin, iosToken and the other call details out of
        // the log.
        LogHelper.logFunctionCall("ITelemetryViewModel", "reportCallPushNotificationEvent", new String[0],
                new Object[0]);
        // The eleven arguments are passed in declaration order without null checks. Adjacent
        // String parameters make a swap compile unnoticed.
        reportCallPushNotificationEventNative(voipCallId, eventType, iosToken, userId, joinToken, isVideo, eventCode,
                callDomain, accessPin, ssoIdpHint, updateTitle);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportCallPushNotificationEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void reportCallPushNotificationEventNative(String voipCallId, String eventType,
            String iosToken, String userId, String joinToken, boolean isVideo, int eventCode, String callDomain,
            String accessPin, String ssoIdpHint, String updateTitle);

    /**
     * Report feedback event
     *
     * @param appName      app name
     * @param versionNum   version num
     */
    public void reportFeedbackEvent(String appName, String versionNum) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "reportFeedbackEvent", new String[0], new Object[0]);
        // Both strings go to native unchanged, and null is not rejected here.
        reportFeedbackEventNative(appName, versionNum);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportFeedbackEvent", (System.currentTimeMillis() - nowMs),
                "void");
    }

    private final native void reportFeedbackEventNative(String appName, String versionNum);

    /**
     * Report event
     *
     * @param fileredApp        filered app
     * @param entries           entries
     * @param includeDefault    input include default
     * @param defaultWebexEvent default webex event
     */
    public void reportEvent(String fileredApp, List<ReportEntry> entries,
            boolean includeDefault, ReportEntryDestination defaultWebexEvent) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "reportEvent", new String[0], new Object[0]);
        // entries is handed over as the same List reference without being copied here. An empty
        // list or null is passed as given.
        reportEventNative(fileredApp, entries, includeDefault, defaultWebexEvent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportEvent", (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void reportEventNative(String fileredApp,
            List<ReportEntry> entries, boolean includeDefault, ReportEntryDestination defaultWebexEvent);

    /**
     * Update session metric event
     *
     * @param componeName      compone name
     * @param sessionRootName  session root name
     * @param customProps      customer props
     * @param addMeeringName   addMeeringName input
     * @param sessionSite      session site
     * @param addSessionName   addSessionName input
     */
    public void updateSessionMetricEvent(String componeName, String sessionRootName, List<ReportEntry> customProps,
            boolean addMeeringName, ReportEntryDestination sessionSite, boolean addSessionName) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateSessionMetricEvent", new String[0], new Object[0]);
        // The two booleans are separated by sessionSite. Keep the order aligned with
        // updateSessionMetricEventNative, because swapping them compiles.
        updateSessionMetricEventNative(componeName, sessionRootName, customProps, addMeeringName, sessionSite,
                addSessionName);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateSessionMetricEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private native final void updateSessionMetricEventNative(String componeName, String sessionRootName,
            List<ReportEntry> customProps, boolean addMeeringName, ReportEntryDestination sessionSite,
            boolean addSessionName);

    /**
     * Report UCM push notification event
     *
     * @param entryContent       tel entry content
     */
    public void reportUcmPushNotificationEvent(ReportEntry4UcmPush entryContent) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "reportUcmPushNotificationEvent", new String[0], new Object[0]);
        // entryContent is passed unchecked, so null reaches native code.
        reportUcmPushNotificationEventNative(entryContent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportUcmPushNotificationEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void reportUcmPushNotificationEventNative(ReportEntry4UcmPush entryContent);

    /**
     * Report peek event
     *
     * @param pushMessageId push message id
     */
    public void reportPeekEvent(String pushMessageId) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "reportPeekEvent", new String[0], new Object[0]);
        // pushMessageId is forwarded as given, including null or empty.
        reportPeekEventNative(pushMessageId);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportPeekEvent", (System.currentTimeMillis() - nowMs),
                "void");
    }

    private final native void reportPeekEventNative(String pushMessageId);

    /**
     * Report mobile theme changed event
     *
     * @param toTheme             to theme
     */
    public void reportMobileThemeChangedEvent(String toTheme) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "reportMobileThemeChangedEvent", new String[0], new Object[0]);
        // toTheme is forwarded without validation.
        reportMobileThemeChangedEventNative(toTheme);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportMobileThemeChangedEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void reportMobileThemeChangedEventNative(String toTheme);

    /**
     * Report FilePreview category
     * @param srcType from launcher
     */
    public void reportFilePreviewEvent(String srcType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITelemetryViewModel", "reportFilePreviewEvent", new String[0], new Object[0]);
        // This uses the same guard, timing and logging as above. nowTime also holds milliseconds.
        reportFilePreviewEventNative(srcType);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportFilePreviewEvent", System.currentTimeMillis() - nowTime, "void");
    }
    private final native void reportFilePreviewEventNative(String srcType);

    /**
     * Report a local calendar event
     * @param name      event name
     * @param duration  duration in milliseconds
     * @param requestId request id
     * @param count     count
     * @param processId process id
     */
    public void reportLocalCalendarEvent(String name, int duration, String requestId, int count, String processId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITelemetryViewModel", "reportLocalCalendarEvent", new String[0], new Object[0]);
        reportLocalCalendarEventNative(name, duration, requestId, count, processId);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportLocalCalendarEvent", System.currentTimeMillis() - nowTime, "void");
    }
    private final native void reportLocalCalendarEventNative(String name, int duration, String requestId, int count, String processId);

    /**
     * Report Content category
     * @param srcType from launcher
     */
    public void reportContentEvent(String srcType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITelemetryViewModel", "reportContentEvent", new String[0], new Object[0]);
        // Same pattern as reportFilePreviewEvent. Only the native target differs.
        reportContentEventNative(srcType);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "reportContentEvent", System.currentTimeMillis() - nowTime, "void");
    }
    private final native void reportContentEventNative(String srcType);


    /**
     * Metric API - store is submittable or not
     *
     *  @param addMeetingName add meeting name
     *  @param addSessionName add session name
     *  @param sessionSite session site
     *  @param field metric field name
     *  @param discardable metric discardable or not
     */
    public void markEventSubmittable(String addMeetingName, String addSessionName, boolean sessionSite, boolean field, boolean discardable) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "markEventSubmittable", new String[0], new Object[0]);
        // Three adjacent booleans follow two Strings. A reordered call still compiles, so the
        // order must match markEventSubmittableNative.
        markEventSubmittableNative(addMeetingName, addSessionName, sessionSite, field, discardable);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "markEventSubmittable",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void markEventSubmittableNative(String addMeetingName, String addSessionName,
                                           boolean sessionSite, boolean field, boolean discardable);

    /**
     * Metric API - discard event
     *
     *  @param fileredData metric field name
     *  @param fileredTime metric discardable or not
     */
    public void discardEvent(String fileredData, String fileredTime) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "discardEvent", new String[0], new Object[0]);
        // Both strings are forwarded unchanged in the order given.
        discardEventNative(fileredData, fileredTime);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "discardEvent",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void discardEventNative(String fileredData, String fileredTime);

    /**
     * Metric API - update integer
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateInteger(String parentName, String filed, String frameId, int filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateInteger", new String[0], new Object[0]);
        // The update methods share one shape, and only the fourth argument's type differs: int,
        // long, String, boolean or double. Each type maps to its own native method.
        updateIntegerNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateInteger",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateIntegerNative(String parentName, String filed, String frameId, int filterGroup, boolean valuePercent);

    /**
     * Metric API - update integer max
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateIntegerMax(String parentName, String filed, String frameId, int filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateIntegerMax", new String[0], new Object[0]);
        // This takes the same arguments as updateInteger. Only the native target differs.
        updateIntegerMaxNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateIntegerMax",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateIntegerMaxNative(String parentName, String filed, String frameId, int filterGroup, boolean valuePercent);

    /**
     * Metric API - update integer min
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateIntegerMin(String parentName, String filed, String frameId, int filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateIntegerMin", new String[0], new Object[0]);
        // This takes the same arguments as updateInteger. Only the native target differs.
        updateIntegerMinNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateIntegerMin",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateIntegerMinNative(String parentName, String filed, String frameId, int filterGroup, boolean valuePercent);

    /**
     * Metric API - update time
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateTime(String parentName, String filed, String frameId, long filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateTime", new String[0], new Object[0]);
        // The fourth argument is a long here, so values outside int range reach native code
        // intact.
        updateTimeNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateTime",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateTimeNative(String parentName, String filed, String frameId, long filterGroup, boolean valuePercent);

    /**
     * Metric API - update string
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateString(String parentName, String filed, String frameId, String filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateString", new String[0], new Object[0]);
        // The fourth argument is a String and is forwarded even when null.
        updateStringNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateString",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateStringNative(String parentName, String filed, String frameId, String filterGroup, boolean valuePercent);

    /**
     * Metric API - update boolean
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateBoolean(String parentName, String filed, String frameId, boolean filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateBoolean", new String[0], new Object[0]);
        // The fourth argument is a boolean, so two booleans sit side by side and a swap compiles.
        updateBooleanNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateBoolean",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateBooleanNative(String parentName, String filed, String frameId, boolean filterGroup, boolean valuePercent);

    /**
     * Metric API - update double
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateDouble(String parentName, String filed, String frameId, double filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateDouble", new String[0], new Object[0]);
        // The fourth argument is a double, forwarded as given, including NaN or infinity.
        updateDoubleNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateDouble",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateDoubleNative(String parentName, String filed, String frameId, double filterGroup, boolean valuePercent);

    /**
     * Metric API - update double average
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param filterGroup include group
     *  @param valuePercent value percent
     */
    public void updateDoubleAverage(String parentName, String filed, String frameId, double filterGroup, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "updateDoubleAverage", new String[0], new Object[0]);
        // This takes the same arguments as updateDouble. Only the native target differs.
        updateDoubleAverageNative(parentName, filed, frameId, filterGroup, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "updateDoubleAverage",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void updateDoubleAverageNative(String parentName, String filed, String frameId, double filterGroup, boolean valuePercent);

    /**
     * Metric API - increment integer
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param valuePercent value percent
     */
    public void incrementInteger(String parentName, String filed, String frameId, boolean valuePercent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "incrementInteger", new String[0], new Object[0]);
        // There is no value argument here, unlike incrementIntegerByValue.
        incrementIntegerNative(parentName, filed, frameId, valuePercent);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "incrementInteger",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void incrementIntegerNative(String parentName, String filed, String frameId, boolean valuePercent);

    /**
     * Metric API - increment integer by value
     *  @param parentName name
     *  @param filed filed
     *  @param frameId frame id
     *  @param valuePercent value percent
     *  @param perFrameId per frame id
     */
    public void incrementIntegerByValue(String parentName, String filed, String frameId, int valuePercent, boolean perFrameId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITelemetryViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("ITelemetryViewModel", "incrementIntegerByValue", new String[0], new Object[0]);
        // The int value goes fourth and the boolean moves to fifth, unlike incrementInteger where
        // the boolean is fourth.
        incrementIntegerByValueNative(parentName, filed, frameId, valuePercent, perFrameId);
        LogHelper.logFunctionReturn("ITelemetryViewModel", "incrementIntegerByValue",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void incrementIntegerByValueNative(String parentName, String filed, String frameId, int valuePercent, boolean perFrameId);
}
