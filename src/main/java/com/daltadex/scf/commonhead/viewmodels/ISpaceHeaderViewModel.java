/*
 * Wraps a native space-header view-model object in a Java class. Each public operation checks that
 * the native peer is still alive, logs the call, forwards to a matching private native method, and
 * logs the result with the elapsed milliseconds. The m_handle field ties these together: any
 * nonzero value means the native side is usable, and destructor resets it to zero so later calls
 * throw IllegalStateException instead of reaching native code. Teardown runs from explicit
 * destructor calls, from ucfSignOut and from finalize, and also removes the object from the
 * UcfViewModels registry. Callback registration goes straight to native code without the handle
 * check.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.DownloadActionType;
import com.daltadex.scf.commonhead.models.DownloadContentMenuType;
import com.daltadex.scf.commonhead.models.MeetingContainerMetricsContext;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.ScreenShareAction;
import com.daltadex.scf.commonhead.models.SpaceHeader;
import com.daltadex.scf.commonhead.models.SpaceHeaderConfig;
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingContainerActionName;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;

import java.util.List;
import java.util.UUID;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook to release the native peer. The
 * public methods share one shape, and their only Java logic is the liveness check and the timing
 * log.
 */
public class ISpaceHeaderViewModel extends UcfViewModelBase {
    /**
     * Zero means the native peer is gone. destructor is the only Java code that writes it, and
     * every public wrapper except register and unregister reads it before touching native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize () {
        // Runs when the garbage collector finalizes the object. If destructor was already called,
        // m_handle is zero, so only the registry removal repeats.
        destructor();
    }

    /**
     * Declared final so subclasses cannot change the teardown order. Calling it twice is harmless
     * for the native side, because the second call finds m_handle at zero and skips
     * destructorNative.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // Native teardown runs first and the handle is cleared only afterwards. If
            // destructorNative throws, m_handle stays nonzero and the registry removal below is
            // skipped.
            destructorNative();
            m_handle = 0;
        }
        // Sits outside the if, so it runs on every call, including calls on an already destroyed
        // object. Each such call asks the registry again to drop this instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the other public methods, this does not check m_handle and does not log. It hands the
     * callback object straight to native code.
     */
    public void register(ISpaceHeaderViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also skips the m_handle check, so it reaches native code even after destructor has cleared
     * the handle.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Uses the same two steps in the same order as ucfSignOut. The callback is detached before
     * native teardown and registry removal.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    // From UcfViewModelBase
    @Override
    public void ucfSignOut() {
        // Sign-out unregisters before destroying, so destructorNative runs after the callback has
        // already been detached on the native side.
        this.unregister();
        this.destructor();
    }



    /**
     * Shows the pattern every wrapper below follows: check the handle, take a start time, log the
     * call, invoke the native method, then log the return with elapsed time. Void methods pass the
     * literal "void" as the logged result.
     */
    public void initialize(SpaceHeaderConfig config) {
        String funcName = "initialize";
        // The liveness check comes before the timestamp and the call log, so a call on a destroyed
        // object throws without leaving any log entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        // Taken before logFunctionCall, so the reported duration covers the call logging as well
        // as the native work.
        long        entryTimestamp = System.currentTimeMillis();
        // The name and value arrays are empty, so argument values such as config are never written
        // to the log.
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        initializeNative(config);
        // Elapsed time is wall-clock milliseconds. For example, a start of 1000 and a finish of
        // 1007 logs a duration of 7.
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Returns the native result unchanged. The same object is also handed to logFunctionReturn,
     * unlike getElapsedTimeString, which logs only a length.
     */
    public SpaceHeaderInfo getHeaderInfo() {
        String funcName = "getHeaderInfo";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        SpaceHeaderInfo ret_val = getHeaderInfoNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * Boolean queries like this one add no Java logic beyond the shared check and log. The answer
     * comes entirely from isSpaceActivityTabsEnabledNative.
     */
    public boolean isSpaceActivityTabsEnabled() {
        String funcName = "isSpaceActivityTabsEnabled";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = isSpaceActivityTabsEnabledNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * The new flag value is passed to native code but, because of the empty argument arrays, does
     * not appear in the call log.
     */
    public void setIsFavourite(boolean isFavourite) {
        String funcName = "setIsFavourite";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        setIsFavouriteNative(isFavourite);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * The title string goes to native code as-is. Java performs no null or empty check before the
     * call.
     */
    public void setConversationTitle(String title) {
        String funcName = "setConversationTitle";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        setConversationTitleNative(title);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * The list comes back from getLabelsForConversationNative and is returned directly. The Java
     * side does not wrap it or check it for null.
     */
    public List<Button> getLabelsForConversation() {
        String funcName = "getLabelsForConversation";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        List<Button> ret_val = getLabelsForConversationNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * The isSearchOpen flag is forwarded unchanged to native code. Metrics senders such as this
     * one return nothing, so the return log records "void".
     */
    public void sendSearchInSpaceMetrics(boolean isSearchOpen) {
        String funcName = "sendSearchInSpaceMetrics";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        sendSearchInSpaceMetricsNative(isSearchOpen);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Follows the same flag-forwarding shape as sendSearchInSpaceMetrics, with the team-view flag
     * as the only input.
     */
    public void sendGoToTeamViewMetrics(boolean isTeamView) {
        String funcName = "sendGoToTeamViewMetrics";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        sendGoToTeamViewMetricsNative(isTeamView);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Same flag-forwarding shape again, this time for the explore-public-spaces flag.
     */
    public void sendGoToExplorePublicSpacesViewMetrics(boolean isExplorePublicSpaces) {
        String funcName = "sendGoToExplorePublicSpacesViewMetrics";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        sendGoToExplorePublicSpacesViewMetricsNative(isExplorePublicSpaces);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * This is the four-argument overload, which calls onRenderedResourceChanged1Native. The three
     * overloads pick their native method by parameter count, and the numeric suffixes do not
     * follow the argument count.
     */
    public void onRenderedResourceChanged(RenderedEntity entity, UUID convId, UUID resourceId, UUID resVersionId) {
        String funcName = "onRenderedResourceChanged";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        onRenderedResourceChanged1Native(entity, convId, resourceId, resVersionId);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * This is the five-argument overload, which adds thumbnailResourceId and calls
     * onRenderedResourceChanged2Native.
     */
    public void onRenderedResourceChanged(RenderedEntity entity, UUID convId, UUID resourceId, UUID resVersionId, UUID thumbnailResourceId) {
        String funcName = "onRenderedResourceChanged";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        onRenderedResourceChanged2Native(entity, convId, resourceId, resVersionId, thumbnailResourceId);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * This is the three-argument overload, which has no version id and calls
     * onRenderedResourceChanged3Native. All three overloads log under the same function name, so
     * the log does not show which one ran.
     */
    public void onRenderedResourceChanged(RenderedEntity entity, UUID convId, UUID resourceId) {
        String funcName = "onRenderedResourceChanged";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        onRenderedResourceChanged3Native(entity, convId, resourceId);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * The result comes only from native code. The value is also passed to the return log.
     */
    public boolean isMeetingContent() {
        String funcName = "isMeetingContent";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = isMeetingContentNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    public boolean isUnifiedSpaceHeaderEnabled() {
        String funcName = "isUnifiedSpaceHeaderEnabled";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = isUnifiedSpaceHeaderEnabledNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    public boolean isNativeAppHubEnabled() {
        String funcName = "isNativeAppHubEnabled";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = isNativeAppHubEnabledNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * Returns the ScreenShareAction produced by native code without further checks. A null from
     * native would pass straight through to the caller.
     */
    public ScreenShareAction getScreenShareAction() {
        String funcName = "getScreenShareAction";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        ScreenShareAction ret_val = getScreenShareActionNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * The boolean result is whatever actionNative reports. The actionId is not logged, so only the
     * function name and result identify the call in logs.
     */
    public boolean action(UUID actionId) {
        String funcName = "action";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = actionNative(actionId);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * The spaceId is passed through unchanged. The boolean result comes from native code and is
     * also written to the return log.
     */
    public boolean tryJoinInstantMeeting(UUID spaceId) {
        String funcName = "tryJoinInstantMeeting";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = tryJoinInstantMeetingNative(spaceId);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    public boolean isForceSpaceV1AdhocMeeting() {
        String funcName = "isForceSpaceV1AdhocMeeting";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = isForceSpaceV1AdhocMeetingNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * Forwards the SpaceHeader value to featureActionNative. No result is returned to the caller.
     */
    public void featureAction(SpaceHeader feature) {
        String funcName = "featureAction";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        featureActionNative(feature);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Takes no input and returns nothing. It only checks the handle, logs, and triggers the native
     * dismissal.
     */
    public void dismissSpaceSettingsDiscovery() {
        String funcName = "dismissSpaceSettingsDiscovery";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        dismissSpaceSettingsDiscoveryNative();
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Forwards the flag unchanged, following the same shape as setIsFavourite.
     */
    public void setIsInboxSMSInteraction(boolean isInboxSMSInteraction) {
        String funcName = "setIsInboxSMSInteraction";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        setIsInboxSMSInteractionNative(isInboxSMSInteraction);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Both enum values go to native code unchanged, and its boolean answer is returned to the
     * caller and logged.
     */
    public boolean invokeActionForButtonType(DownloadContentMenuType spaceHeaderButtonType, DownloadActionType actionType) {
        String funcName = "invokeActionForButtonType";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        boolean ret_val = invokeActionForButtonTypeNative(spaceHeaderButtonType, actionType);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, ret_val);
        return ret_val;
    }

    /**
     * Passes the tab type to native code. No result comes back to the caller.
     */
    public void clickSpaceTabActivity(SpaceTabActivityType tabType) {
        String funcName = "clickSpaceTabActivity";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        clickSpaceTabActivityNative(tabType);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * Forwards the action name to native code. Like the other metric senders, it logs "void" on
     * return.
     */
    public void sendMeetingContainerActionMetric(SpaceHeaderMeetingContainerActionName actionName) {
        String funcName = "sendMeetingContainerActionMetric";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        sendMeetingContainerActionMetricNative(actionName);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }

    /**
     * The elapsed value is passed to native code unchanged, and the Java side adds no range check,
     * so negative or zero values reach native code as given.
     */
    public String getElapsedTimeString(long elapsedTime) {
        String funcName = "getElapsedTimeString";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        String ret_val = getElapsedTimeStringNative(elapsedTime);
        // The log records only the string's length, for example "returned string length: 5", not
        // its content. Calling length() requires a non-null native result, otherwise a
        // NullPointerException is raised after the native call has already completed.
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "returned string length: " + ret_val.length());
        return ret_val;
    }

    /**
     * Hands the metrics context object to native code. Nothing is returned to the caller.
     */
    public void setMetricsContext(MeetingContainerMetricsContext  metricsContext) {
        String funcName = "setMetricsContext";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceHeaderViewModel is destroyed");
        }
        long        entryTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", funcName, new String[]{}, new Object[]{});
        setMetricsContextNative(metricsContext);
        LogHelper.logFunctionReturn("ISpaceHeaderViewModel", funcName, System.currentTimeMillis() - entryTimestamp, "void");
    }


    /**
     * These native methods are private, so Java callers reach them only through the public
     * wrappers above, most of which check m_handle first. Each is bound through JNI to a native
     * symbol derived from its own name.
     */
    private native void destructorNative();
    private native void registerNative(ISpaceHeaderViewModelCallback callback);
    private native void unregisterNative();

    private native void initializeNative(SpaceHeaderConfig config);
    private native SpaceHeaderInfo getHeaderInfoNative();
    private native boolean isSpaceActivityTabsEnabledNative();
    private native void setIsFavouriteNative(boolean isFavourite);
    private native void setConversationTitleNative(String title);
    private native List<Button> getLabelsForConversationNative();
    private native void sendSearchInSpaceMetricsNative(boolean isSearchOpen);
    private native void sendGoToTeamViewMetricsNative(boolean isTeamView);
    private native void sendGoToExplorePublicSpacesViewMetricsNative(boolean isExplorePublicSpaces);
    /**
     * The numeric suffixes give each overload its own distinct native method name, so the JNI
     * binding needs no signature-based overload mangling.
     */
    private native void onRenderedResourceChanged1Native(RenderedEntity entity, UUID convId, UUID resourceId, UUID resVersionId);
    private native void onRenderedResourceChanged2Native(RenderedEntity entity, UUID convId, UUID resourceId, UUID resVersionId, UUID thumbnailResourceId);
    private native void onRenderedResourceChanged3Native(RenderedEntity entity, UUID convId, UUID resourceId);
    private native boolean isMeetingContentNative();
    private native boolean isUnifiedSpaceHeaderEnabledNative();
    private native boolean isNativeAppHubEnabledNative();
    private native ScreenShareAction getScreenShareActionNative();
    private native boolean actionNative(UUID actionId);
    private native boolean tryJoinInstantMeetingNative(UUID spaceId);
    private native boolean isForceSpaceV1AdhocMeetingNative();
    private native void featureActionNative(SpaceHeader feature);
    private native void dismissSpaceSettingsDiscoveryNative();
    private native void setIsInboxSMSInteractionNative(boolean isInboxSMSInteraction);
    private native boolean invokeActionForButtonTypeNative(DownloadContentMenuType spaceHeaderButtonType, DownloadActionType actionType);
    private native void clickSpaceTabActivityNative(SpaceTabActivityType tabType);
    private native void sendMeetingContainerActionMetricNative(SpaceHeaderMeetingContainerActionName actionName);
    /**
     * Produces the string that getElapsedTimeString returns and measures for its log entry.
     */
    private native String getElapsedTimeStringNative(long elapsedTime);
    private native void setMetricsContextNative(MeetingContainerMetricsContext  metricsContext);
}
