/*
 * Wraps a native app picker object behind a Java view model, forwarding each operation through JNI
 * to a matching private native method. Every public query or update first checks that m_handle is
 * nonzero and throws IllegalStateException if it is not. It then logs the call, invokes the native
 * counterpart, logs the elapsed milliseconds with a summary of the result, and returns the native
 * result unchanged. A caller attaches a listener with register and sets up the instance with
 * initialize before using the query and update methods. Teardown is unregister followed by
 * destructor, which ucfSignOut performs; finalize also calls destructor if the object is collected
 * first.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.List;
import java.util.UUID;

/**
 * Adds no Java logic beyond the handle guard and logging, so the behaviour of each operation lives
 * in its native counterpart; ucfSignOut is the one override of the base class's sign-out hook.
 */
public class IAppPickerViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;

    /**
     * Zero marks a destroyed view model. In this class it is only ever assigned 0, inside
     * destructor, and every guarded method compares it with 0 before crossing into native code.
     */
    protected long m_handle;

    /**
     * Runs when the garbage collector reclaims the object and delegates to destructor. If
     * destructor was already called explicitly, m_handle is 0, so the native release is skipped
     * and only the registry removal repeats.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Declared final so subclasses cannot bypass the zero check. Once m_handle is 0, later calls
     * skip destructorNative, which keeps it from being invoked again for the same handle.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Cleared only after destructorNative returns, so any public method called afterwards
            // fails fast with IllegalStateException instead of reaching native code with a
            // released handle.
            m_handle = 0;
        }
        // Sits outside the if, so it runs on every destructor call, including repeated calls and
        // the finalize path after an explicit destroy.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Has no m_handle check, unlike the query methods, and passes the listener straight to native
     * code; a null listener is forwarded as is.
     */
    public void register(IAppPickerViewModelCallback listener) {
        registerNative(listener);
    }

    /**
     * Also unguarded, so it can still be called after destructor has zeroed m_handle; whatever
     * happens then is decided on the native side.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Uses the same order as ucfSignOut: unregister runs while m_handle still holds its value, and
     * destructor then clears it.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Tears the view model down on sign-out by detaching the listener first and then releasing the
     * handle. After this, every guarded method on this instance throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Passes the extension point and UUID unchanged to native code. The logger receives empty name
     * and value arrays, so neither argument appears in the call log.
     */
    public void initialize(com.daltadex.scf.commonhead.models.AppExtensionPoint extensionPoint, UUID uuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        // Wall-clock start time for the duration log. For example, a start at 1000 ms and a return
        // at 1012 ms logs 12. If the native call throws, the return log on the next line is never
        // written, because nothing here catches the exception.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(extensionPoint, uuid);
        // Void methods pass the literal "void" as the result, so their return entries show only
        // the elapsed time.
        LogHelper.logFunctionReturn("IAppPickerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Returns nothing to the caller. Unlike the list-returning methods below, it hands no data
     * back from this call.
     */
    public void getAppPickerInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppPickerInfo", new String[] {}, new Object[] {});
        getAppPickerInfoNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppPickerInfo", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The query string goes to native code untouched, with no trimming or null check. The list
     * object the native side returns is logged and then handed back as is.
     */
    public List<com.daltadex.scf.commonhead.models.AppPickerInfo> searchAppPickerInfo(String query) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "searchAppPickerInfo", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppPickerInfo> ret = searchAppPickerInfoNative(query);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "searchAppPickerInfo", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Takes no arguments and returns whatever list the native side builds; an empty or null list
     * passes straight through to the caller.
     */
    public List<com.daltadex.scf.commonhead.models.AppInstancePickerInfo> getAppPickerInstanceInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppPickerInstanceInfo", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppInstancePickerInfo> ret = getAppPickerInstanceInfoNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppPickerInstanceInfo", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Same guard, log, call, log sequence as the other getters. The returned list object is passed
     * to the return log before it is returned.
     */
    public List<com.daltadex.scf.commonhead.models.AppExtension> getAppExtensions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppExtensions", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppExtension> ret = getAppExtensionsNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppExtensions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Looks up a single extension by appId through native code. The result is logged as an object
     * and returned as is, so a null from native code reaches the caller unchanged.
     */
    public com.daltadex.scf.commonhead.models.AppExtension getAppExtension(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppExtension", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.AppExtension ret = getAppExtensionNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppExtension", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Logs only the length of the returned string, never its content; a native result of "abc" is
     * logged as "returned string length: 3". Reading ret.length() requires a non-null string from
     * native code.
     */
    public String getGroupIdByAppId(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getGroupIdByAppId", new String[] {}, new Object[] {});
        String ret = getGroupIdByAppIdNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getGroupIdByAppId", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    /**
     * Converts the UUID to a string on the native side. As with getGroupIdByAppId, only the
     * result's length is logged, so the method expects a non-null value back.
     */
    public String getExtensionPointString(UUID uuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getExtensionPointString", new String[] {}, new Object[] {});
        String ret = getExtensionPointStringNative(uuid);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getExtensionPointString", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    /**
     * Forwards the selected appId to native code and returns nothing. The appId itself is not
     * written to the call log.
     */
    public void sendAppExtensionSelectedTelemetryEvent(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "sendAppExtensionSelectedTelemetryEvent", new String[] {}, new Object[] {});
        sendAppExtensionSelectedTelemetryEventNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "sendAppExtensionSelectedTelemetryEvent", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The boolean result is passed directly to the return log, so both true and false are recorded
     * along with the duration.
     */
    public boolean isAppExtensionGridViewEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "isAppExtensionGridViewEnabled", new String[] {}, new Object[] {});
        boolean ret = isAppExtensionGridViewEnabledNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "isAppExtensionGridViewEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Fetches an image object for the given appId from native code and returns it unchanged after
     * logging it.
     */
    public com.daltadex.scf.commonhead.models.Image getLogoImage(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getLogoImage", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.Image ret = getLogoImageNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getLogoImage", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Takes no argument and returns the extension point object from native code. initialize is the
     * only Java method here that supplies one.
     */
    public com.daltadex.scf.commonhead.models.AppExtensionPoint getExtensionPoint() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getExtensionPoint", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.AppExtensionPoint ret = getExtensionPointNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getExtensionPoint", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * The banner type enum is forwarded as is, and the native side decides which AlertBanner, if
     * any, to return.
     */
    public com.daltadex.scf.commonhead.models.AlertBanner getAlertBanner(com.daltadex.scf.commonhead.models.EmbeddedAppAlertBannerType bannerType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAlertBanner", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.AlertBanner ret = getAlertBannerNative(bannerType);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAlertBanner", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Returns nothing and gives the caller no status value from this call. It only forwards appId
     * to native code.
     */
    public void fetchAppOpenStatus(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "fetchAppOpenStatus", new String[] {}, new Object[] {});
        fetchAppOpenStatusNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "fetchAppOpenStatus", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Returns the list of tab actions native code produces for appId. Because it is logged before
     * being returned, the log sees the same object the caller gets.
     */
    public List<com.daltadex.scf.commonhead.models.EmbeddedAppTabAction> getEmbeddedAppTabActions(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getEmbeddedAppTabActions", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.EmbeddedAppTabAction> ret = getEmbeddedAppTabActionsNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getEmbeddedAppTabActions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * This and the next three methods take no arguments and differ only in which native list
     * method they call. Each returns the same element type as searchAppPickerInfo.
     */
    public List<com.daltadex.scf.commonhead.models.AppPickerInfo> getDiscoverApps() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getDiscoverApps", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppPickerInfo> ret = getDiscoverAppsNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getDiscoverApps", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Same pattern as getDiscoverApps, backed by its own native method.
     */
    public List<com.daltadex.scf.commonhead.models.AppPickerInfo> getInDevApps() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getInDevApps", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppPickerInfo> ret = getInDevAppsNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getInDevApps", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Same pattern, backed by its own native list method.
     */
    public List<com.daltadex.scf.commonhead.models.AppPickerInfo> getFavoriteApps() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getFavoriteApps", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppPickerInfo> ret = getFavoriteAppsNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getFavoriteApps", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Same pattern, backed by its own native list method.
     */
    public List<com.daltadex.scf.commonhead.models.AppPickerInfo> getSuggestionApps() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getSuggestionApps", new String[] {}, new Object[] {});
        List<com.daltadex.scf.commonhead.models.AppPickerInfo> ret = getSuggestionAppsNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getSuggestionApps", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Pushes a flow type into native state. It returns nothing, so whether the value took effect
     * can only be observed through later calls.
     */
    public void updateType(com.daltadex.scf.commonhead.models.FlowType flowType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateType", new String[] {}, new Object[] {});
        updateTypeNative(flowType);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateType", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Stores the display context on the native side. getAppDisplayContex reads one back through
     * its own native call, and this class keeps no Java copy.
     */
    public void updateDisplayContext(com.daltadex.scf.commonhead.models.AppDisplayContext displayContext) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateDisplayContext", new String[] {}, new Object[] {});
        updateDisplayContextNative(displayContext);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateDisplayContext", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Forwards a bare trigger with no arguments; the Java side keeps no record that it was called.
     */
    public void completeTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "completeTelemetry", new String[] {}, new Object[] {});
        completeTelemetryNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "completeTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * startTimer and stopTimer are separate native calls. The Java side keeps no timer state and
     * does not check how the two calls are ordered or paired.
     */
    public void startTimer() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "startTimer", new String[] {}, new Object[] {});
        startTimerNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "startTimer", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Also a bare native trigger; the Java code checks only that the handle is live.
     */
    public void stopTimer() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "stopTimer", new String[] {}, new Object[] {});
        stopTimerNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "stopTimer", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The space id string goes to native code unchanged; null and empty values are not filtered.
     */
    public void updateApdexSpaceId(String spaceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateApdexSpaceId", new String[] {}, new Object[] {});
        updateApdexSpaceIdNative(spaceId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateApdexSpaceId", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Same shape as updateApdexSpaceId, with the meeting id forwarded to its own native method.
     */
    public void updateApdexMeetingId(String meetingId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateApdexMeetingId", new String[] {}, new Object[] {});
        updateApdexMeetingIdNative(meetingId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateApdexMeetingId", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Reads the display context back from native code. The method name is spelled as declared, and
     * callers must use that spelling.
     */
    public com.daltadex.scf.commonhead.models.AppDisplayContext getAppDisplayContex() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppDisplayContex", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.AppDisplayContext ret = getAppDisplayContexNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppDisplayContex", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Forwards appId for a click usage action. It has a separate native method from
     * sendClickInMeetingAppUsageAction, so the two are not interchangeable.
     */
    public void sendClickAppUsageAction(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "sendClickAppUsageAction", new String[] {}, new Object[] {});
        sendClickAppUsageActionNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "sendClickAppUsageAction", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Same argument as sendClickAppUsageAction, routed to a different native method.
     */
    public void sendClickInMeetingAppUsageAction(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "sendClickInMeetingAppUsageAction", new String[] {}, new Object[] {});
        sendClickInMeetingAppUsageActionNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "sendClickInMeetingAppUsageAction", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Forwards the coach mark type and returns the details object native code builds for it, which
     * is logged before being returned.
     */
    public com.daltadex.scf.commonhead.models.CoachmarkDetails getCoachmark(com.daltadex.scf.commonhead.models.EmbeddedAppCoachMarkType coachMarkType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getCoachmark", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.CoachmarkDetails ret = getCoachmarkNative(coachMarkType);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getCoachmark", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Passes appId and the favourite flag to native code in that order. The Java side keeps no
     * record of favourites.
     */
    public void updateAppFavouriteState(String appId, boolean favourite) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateAppFavouriteState", new String[] {}, new Object[] {});
        updateAppFavouriteStateNative(appId,favourite);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateAppFavouriteState", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Forwards appId to native code with no return value; any change in ordering would show up
     * only through later native queries.
     */
    public void updateMostRecentOnAppOpen(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateMostRecentOnAppOpen", new String[] {}, new Object[] {});
        updateMostRecentOnAppOpenNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateMostRecentOnAppOpen", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Sends a single visibility flag to native code. Both true and false are forwarded the same
     * way.
     */
    public void updateFindFavoriteFasterNotificationToastVisibility(boolean visible) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "updateFindFavoriteFasterNotificationToastVisibility", new String[] {}, new Object[] {});
        updateFindFavoriteFasterNotificationToastVisibilityNative(visible);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "updateFindFavoriteFasterNotificationToastVisibility", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Answers through native code whether appId is disabled. getAppExtensionDisabledAlert is the
     * separate call that fetches the matching alert object.
     */
    public boolean isAppExtensionDisabled(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "isAppExtensionDisabled", new String[] {}, new Object[] {});
        boolean ret = isAppExtensionDisabledNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "isAppExtensionDisabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Returns the alert object for appId from native code. This class does not require
     * isAppExtensionDisabled to be called first.
     */
    public com.daltadex.scf.commonhead.models.MessageBoxAlert getAppExtensionDisabledAlert(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppExtensionDisabledAlert", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.MessageBoxAlert ret = getAppExtensionDisabledAlertNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppExtensionDisabledAlert", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * A separate native check from isAppExtensionDisabled. Its boolean result is logged and
     * returned unchanged.
     */
    public boolean isAppExtensionDisabledByCrossOrgPolicy(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "isAppExtensionDisabledByCrossOrgPolicy", new String[] {}, new Object[] {});
        boolean ret = isAppExtensionDisabledByCrossOrgPolicyNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "isAppExtensionDisabledByCrossOrgPolicy", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Counterpart alert lookup for the policy check above, passing appId through and returning the
     * native result as is.
     */
    public com.daltadex.scf.commonhead.models.MessageBoxAlert getAppExtensionDisabledByCrossOrgPolicyAlert(String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getAppExtensionDisabledByCrossOrgPolicyAlert", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.MessageBoxAlert ret = getAppExtensionDisabledByCrossOrgPolicyAlertNative(appId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getAppExtensionDisabledByCrossOrgPolicyAlert", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Takes an instance UUID rather than an appId. The boolean comes straight from native code.
     */
    public boolean isAppExtensionInstanceShared(UUID instanceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "isAppExtensionInstanceShared", new String[] {}, new Object[] {});
        boolean ret = isAppExtensionInstanceSharedNative(instanceId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "isAppExtensionInstanceShared", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * Forwards three arguments in declared order: instance id, entry, then open result. None of
     * them appears in the call log.
     */
    public void sendSlidoUsageTelemetry(UUID instanceId, com.daltadex.scf.commonhead.models.AppExtensionEntry entry, com.daltadex.scf.commonhead.models.AppExtensionOpenResult openResult) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "sendSlidoUsageTelemetry", new String[] {}, new Object[] {});
        sendSlidoUsageTelemetryNative(instanceId,entry,openResult);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "sendSlidoUsageTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The button enum is passed through unchanged. Any counting happens in native code, because
     * this class holds no counters.
     */
    public void incrementCountOfButtonClick(com.daltadex.scf.commonhead.models.EmbeddedButtonClicked buttonClicked) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "incrementCountOfButtonClick", new String[] {}, new Object[] {});
        incrementCountOfButtonClickNative(buttonClicked);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "incrementCountOfButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Forwards appId, app context and error type in that order. The log records only the method
     * name and duration.
     */
    public void sendAppHubAppTryEvent(String appId, com.daltadex.scf.commonhead.models.AppContext appContext, com.daltadex.scf.commonhead.models.TryInEventErrorType errorType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "sendAppHubAppTryEvent", new String[] {}, new Object[] {});
        sendAppHubAppTryEventNative(appId,appContext,errorType);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "sendAppHubAppTryEvent", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Logs only the length of the returned string, so the app id itself never appears in the log.
     * Calling ret.length() requires a non-null result.
     */
    public String getTryInEventAppId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "getTryInEventAppId", new String[] {}, new Object[] {});
        String ret = getTryInEventAppIdNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "getTryInEventAppId", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    /**
     * The last guarded wrapper. Like the other boolean getters, it logs the native result before
     * returning it.
     */
    public boolean isNativeAppHubEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "isNativeAppHubEnabled", new String[] {}, new Object[] {});
        boolean ret = isNativeAppHubEnabledNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "isNativeAppHubEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    /**
     * The first three native declarations match the unguarded lifecycle methods and are not final,
     * unlike the guarded operations' native methods below.
     */
    private native void registerNative(IAppPickerViewModelCallback listener);

    private native void unregisterNative();

    /**
     * Called only from destructor, and only while m_handle is nonzero.
     */
    private native void destructorNative();

    /**
     * The final native methods from here down each back exactly one public wrapper of similar
     * name, and only that wrapper calls each one.
     */
    private final native List<com.daltadex.scf.commonhead.models.AppExtension> getAppExtensionsNative();

    private final native com.daltadex.scf.commonhead.models.AppExtension getAppExtensionNative(String appId);

    private final native String getGroupIdByAppIdNative(String appId);

    private final native void getAppPickerInfoNative();

    private final native List<com.daltadex.scf.commonhead.models.AppInstancePickerInfo> getAppPickerInstanceInfoNative();

    private final native void sendAppExtensionSelectedTelemetryEventNative(String appId);

    private final native boolean isAppExtensionGridViewEnabledNative();

    private final native com.daltadex.scf.commonhead.models.Image getLogoImageNative(String appId);

    private final native void initializeNative(com.daltadex.scf.commonhead.models.AppExtensionPoint extensionPoint,UUID uuid);

    private final native String getExtensionPointStringNative(UUID uuid);

    private final native com.daltadex.scf.commonhead.models.AppExtensionPoint getExtensionPointNative();

    private final native com.daltadex.scf.commonhead.models.AlertBanner getAlertBannerNative(com.daltadex.scf.commonhead.models.EmbeddedAppAlertBannerType bannerType);

    private final native void fetchAppOpenStatusNative(String appId);

    private final native List<com.daltadex.scf.commonhead.models.EmbeddedAppTabAction> getEmbeddedAppTabActionsNative(String appId);

    private final native List<com.daltadex.scf.commonhead.models.AppPickerInfo> searchAppPickerInfoNative(String query);

    private final native List<com.daltadex.scf.commonhead.models.AppPickerInfo> getDiscoverAppsNative();

    private final native List<com.daltadex.scf.commonhead.models.AppPickerInfo> getInDevAppsNative();

    private final native List<com.daltadex.scf.commonhead.models.AppPickerInfo> getFavoriteAppsNative();

    private final native List<com.daltadex.scf.commonhead.models.AppPickerInfo> getSuggestionAppsNative();

    private final native void updateTypeNative(com.daltadex.scf.commonhead.models.FlowType flowType);

    private final native void updateDisplayContextNative(com.daltadex.scf.commonhead.models.AppDisplayContext displayContext);

    private final native void completeTelemetryNative();

    private final native void startTimerNative();

    private final native void stopTimerNative();

    private final native void updateApdexSpaceIdNative(String spaceId);

    private final native void updateApdexMeetingIdNative(String meetingId);

    private final native com.daltadex.scf.commonhead.models.AppDisplayContext getAppDisplayContexNative();

    private final native void sendClickAppUsageActionNative(String appId);

    private final native void sendClickInMeetingAppUsageActionNative(String appId);

    private final native com.daltadex.scf.commonhead.models.CoachmarkDetails getCoachmarkNative(com.daltadex.scf.commonhead.models.EmbeddedAppCoachMarkType coachMarkType);

    private final native void updateAppFavouriteStateNative(String appId, boolean favourite);

    private final native void updateMostRecentOnAppOpenNative(String appId);

    private final native void updateFindFavoriteFasterNotificationToastVisibilityNative(boolean visible);

    private final native boolean isAppExtensionDisabledNative(String appId);

    private final native com.daltadex.scf.commonhead.models.MessageBoxAlert getAppExtensionDisabledAlertNative(String appId);

    private final native boolean isAppExtensionDisabledByCrossOrgPolicyNative(String appId);

    private final native com.daltadex.scf.commonhead.models.MessageBoxAlert getAppExtensionDisabledByCrossOrgPolicyAlertNative(String appId);

    private final native boolean isAppExtensionInstanceSharedNative(UUID instanceId);

    private final native void sendSlidoUsageTelemetryNative(UUID instanceId, com.daltadex.scf.commonhead.models.AppExtensionEntry entry, com.daltadex.scf.commonhead.models.AppExtensionOpenResult openResult);

    private final native void incrementCountOfButtonClickNative(com.daltadex.scf.commonhead.models.EmbeddedButtonClicked buttonClicked);

    private final native void sendAppHubAppTryEventNative(String appId, com.daltadex.scf.commonhead.models.AppContext appContext, com.daltadex.scf.commonhead.models.TryInEventErrorType errorType);

    private final native String getTryInEventAppIdNative();

    private final native boolean isNativeAppHubEnabledNative();
}
