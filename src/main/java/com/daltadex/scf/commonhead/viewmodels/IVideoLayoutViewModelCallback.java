/*
 * Declares a callback interface whose events come in pairs: a *Native entry point that wraps the
 * call in logging and timing, and a same-named handler that an implementer overrides to react.
 * Every method has a default body, so an implementing class overrides only the handlers it needs;
 * the others do nothing while their *Native wrappers still log. Control runs one way, from the
 * caller of a *Native method into its handler and back, and the interface keeps no state of its
 * own. Each wrapper tags both log entries with the component name "IVideoLayoutViewModel" and the
 * handler's name, so a call entry can be matched with its return entry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LayoutZoomControlInfo;

import java.util.List;

// Each *Native method logs the call and its duration around the matching handler.
public interface IVideoLayoutViewModelCallback {

    /**
     * Arguments pass through unchanged to the handler. The call log records them against the
     * labels in the String array, which pair with the Object array index by index, so both arrays
     * must keep the same length and order.
     */
    default void onLayoutChangedNative(com.daltadex.scf.commonhead.models.VideoLayoutType layoutType) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLayoutChanged", new String[]{"layoutType"}, new Object[]{layoutType});
        // The start time is taken after the call is logged, so the logged duration covers only the
        // handler. If this reads 1000 and the handler returns at 1012, the return entry shows 12.
        // A handler that runs in under a millisecond can log 0.
        long startTime = System.currentTimeMillis();
        // There is no catch here. An exception from the handler goes on to the caller once the
        // finally block has run.
        try {
            onLayoutChanged(layoutType);
        } finally {
            // Because this sits in finally, the return entry is written even when the handler
            // throws. The last argument is null because the handler returns void and has no result
            // to log.
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLayoutChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Empty by default. An implementer that does not override this sees the event only as a pair
     * of log entries.
     */
    default void onLayoutChanged(final com.daltadex.scf.commonhead.models.VideoLayoutType layoutType) {
    }

    /**
     * Takes the same layout type as onLayoutChangedNative but goes to a separate handler, so the
     * two events can be handled independently.
     */
    default void onLayoutIconChangedNative(com.daltadex.scf.commonhead.models.VideoLayoutType layoutType) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLayoutIconChanged", new String[]{"layoutType"}, new Object[]{layoutType});
        long startTime = System.currentTimeMillis();
        try {
            onLayoutIconChanged(layoutType);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLayoutIconChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLayoutIconChanged(final com.daltadex.scf.commonhead.models.VideoLayoutType layoutType) {
    }

    default void onDeviceSelfViewToggledNative(final boolean isEnabled) {
        // The logged label is "toggled" while the parameter is isEnabled. Log searches have to use
        // the label given here, and the same holds for every wrapper whose labels differ from its
        // parameter names.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onDeviceSelfViewToggled", new String[]{"toggled"}, new Object[]{isEnabled});
        long startTime = System.currentTimeMillis();
        try {
            onDeviceSelfViewToggled(isEnabled);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onDeviceSelfViewToggled", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDeviceSelfViewToggled(final boolean isEnabled) {
    }

    default void onShareLayoutChangedNative(boolean shouldAnimation) {
        // Logged under the label "checkToggle", not shouldAnimation. The primitive boolean is
        // boxed to a Boolean to fit in the Object array.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onShareLayoutChanged", new String[]{"checkToggle"}, new Object[]{shouldAnimation});
        long startTime = System.currentTimeMillis();
        try {
            onShareLayoutChanged(shouldAnimation);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onShareLayoutChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShareLayoutChanged(boolean shouldAnimation) {
    }

    /**
     * The menu object goes into the log as it is under the label "menu". How it is printed depends
     * on LogHelper.
     */
    default void onLayoutMenuChangedNative(final com.daltadex.scf.commonhead.models.VideoLayoutMenu layoutMenu) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLayoutMenuChanged", new String[]{"menu"}, new Object[]{layoutMenu});
        long startTime = System.currentTimeMillis();
        try {
            onLayoutMenuChanged(layoutMenu);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLayoutMenuChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLayoutMenuChanged(final com.daltadex.scf.commonhead.models.VideoLayoutMenu layoutMenu) {
    }

    default void onFullScreenChangedNative(final boolean isFullScreen) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onFullScreenChanged", new String[]{"isFullScreen"}, new Object[]{isFullScreen});
        long startTime = System.currentTimeMillis();
        try {
            onFullScreenChanged(isFullScreen);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onFullScreenChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFullScreenChanged(final boolean isFullScreen) {
    }

    /**
     * The state object is handed to the handler as the same reference the wrapper received.
     */
    default void onShowNameLabelsChangedNative(final com.daltadex.scf.commonhead.models.NamesInVideosState state) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onShowNameLabelsChanged", new String[]{"state"}, new Object[]{state});
        long startTime = System.currentTimeMillis();
        try {
            onShowNameLabelsChanged(state);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onShowNameLabelsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShowNameLabelsChanged(final com.daltadex.scf.commonhead.models.NamesInVideosState state) {
    }

    /**
     * The flag is boxed only for the log array and reaches the handler as a primitive boolean.
     */
    default void onPeopleFocusEnabledChangedNative(final boolean enabled) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onPeopleFocusEnabledChanged", new String[]{"enabled"}, new Object[]{enabled});
        long startTime = System.currentTimeMillis();
        try {
            onPeopleFocusEnabledChanged(enabled);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onPeopleFocusEnabledChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPeopleFocusEnabledChanged(final boolean enabled) {
    }

    /**
     * The wrapper's parameter is named isLocalSharing and the handler's is named isSharing. The
     * value passed is the same.
     */
    default void onLocalShareStateChangedNative(final boolean isLocalSharing) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLocalShareStateChanged", new String[]{"isLocalSharing"}, new Object[]{isLocalSharing});
        long startTime = System.currentTimeMillis();
        try {
            onLocalShareStateChanged(isLocalSharing);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLocalShareStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLocalShareStateChanged(boolean isSharing) {
    }

    /**
     * The label "visible" is logged for isEnabled, and the handler names the same value isEnable.
     */
    default void onLayoutButtonVisibilityChangedNative(final boolean isEnabled) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLayoutButtonVisibilityChanged", new String[]{"visible"}, new Object[]{isEnabled});
        long startTime = System.currentTimeMillis();
        try {
            onLayoutButtonVisibilityChanged(isEnabled);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLayoutButtonVisibilityChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLayoutButtonVisibilityChanged(boolean isEnable) {
    }

    default void updateVideoSubscriptionNative() {
        // For events with no arguments, empty name and value arrays are logged, which keeps the
        // two arrays the same length.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "updateVideoSubscription", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            updateVideoSubscription();
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "updateVideoSubscription", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Empty default, like the other handlers. An override here is the only way this event has any
     * effect beyond logging.
     */
    default void updateVideoSubscription() {

    }

    default void onMultitaskingSettingChangedNative(final boolean isOn) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onMultitaskingSettingChanged", new String[]{"isOn"}, new Object[]{isOn});
        long startTime = System.currentTimeMillis();
        try {
            onMultitaskingSettingChanged(isOn);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onMultitaskingSettingChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onMultitaskingSettingChanged(final boolean isOn) {
    }

    /**
     * A null title passes through to the handler unchanged because the wrapper does no check.
     */
    default void onLayoutButtonTitleChangedNative(String title) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLayoutButtonTitleChanged", new String[]{"title"}, new Object[]{title});
        long startTime = System.currentTimeMillis();
        try {
            onLayoutButtonTitleChanged(title);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLayoutButtonTitleChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLayoutButtonTitleChanged(final String title) {
    }

    /**
     * The dialog model is passed by reference, so any change the handler makes to it is seen by
     * whoever passed it in.
     */
    default void onShowStageSyncDialogNative(com.daltadex.scf.commonhead.models.MessageAlertWithOption stageSyncDialog) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onShowStageSyncDialog", new String[]{"stageSyncDialog"}, new Object[]{stageSyncDialog});
        long startTime = System.currentTimeMillis();
        try {
            onShowStageSyncDialog(stageSyncDialog);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onShowStageSyncDialog", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShowStageSyncDialog(final com.daltadex.scf.commonhead.models.MessageAlertWithOption stageSyncDialog) {
    }

    /**
     * This pair is spelled onStageControlInfoChange, without the "d" used elsewhere. An override
     * must match that spelling exactly, or it declares a new method and the empty default still
     * runs.
     */
    default void onStageControlInfoChangeNative(com.daltadex.scf.commonhead.models.StageControlInfo stageInfo) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onStageControlInfoChange", new String[]{"info"}, new Object[]{stageInfo});
        long startTime = System.currentTimeMillis();
        try {
            onStageControlInfoChange(stageInfo);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onStageControlInfoChange", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onStageControlInfoChange(final com.daltadex.scf.commonhead.models.StageControlInfo stageInfo) {
    }

    /**
     * Logged under the label "state".
     */
    default void onStageSyncStateChangedNative(final com.daltadex.scf.commonhead.models.StageState stageState) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onStageSyncStateChanged", new String[]{"state"}, new Object[]{stageState});
        long startTime = System.currentTimeMillis();
        try {
            onStageSyncStateChanged(stageState);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onStageSyncStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onStageSyncStateChanged(final com.daltadex.scf.commonhead.models.StageState stageState) {
    }

    default void onVideoStreamInUseChangedNative(final com.daltadex.scf.commonhead.models.MediaStreamType streamType, final boolean isEnabled) {
        // Two arguments are logged in order, "type" and then "inUse", which pair with streamType
        // and isEnabled by index.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onVideoStreamInUseChanged", new String[]{"type", "inUse"}, new Object[]{streamType, isEnabled});
        long startTime = System.currentTimeMillis();
        try {
            onVideoStreamInUseChanged(streamType, isEnabled);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onVideoStreamInUseChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Receives both values in the same order the wrapper logged them.
     */
    default void onVideoStreamInUseChanged(final com.daltadex.scf.commonhead.models.MediaStreamType streamType, final boolean isEnabled) {
    }

    /**
     * Start and stop of remote sharing arrive as two separate no-argument calls. An implementer
     * that tracks whether sharing is active has to override both handlers.
     */
    default void onRemoteSharingStartedNative() {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onRemoteSharingStarted", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onRemoteSharingStarted();
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onRemoteSharingStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onRemoteSharingStarted() {
    }

    /**
     * The counterpart of onRemoteSharingStartedNative, with the same empty argument arrays in the
     * log.
     */
    default void onRemoteSharingStoppedNative() {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onRemoteSharingStopped", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onRemoteSharingStopped();
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onRemoteSharingStopped", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onRemoteSharingStopped() {
    }

    /**
     * Logged under "collapsed" rather than the parameter name isCollapsed.
     */
    default void onFilmstripCollapseChangedNative(final boolean isCollapsed) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onFilmstripCollapseChanged", new String[]{"collapsed"}, new Object[]{isCollapsed});
        long startTime = System.currentTimeMillis();
        try {
            onFilmstripCollapseChanged(isCollapsed);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onFilmstripCollapseChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFilmstripCollapseChanged(final boolean isCollapsed) {
    }

    /**
     * The wrapper spells out the model type in full.
     */
    default void onLayoutZoomControlInfoChangedNative(com.daltadex.scf.commonhead.models.LayoutZoomControlInfo info) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onLayoutZoomControlInfoChanged", new String[]{"info"}, new Object[]{info});
        long startTime = System.currentTimeMillis();
        try {
            onLayoutZoomControlInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onLayoutZoomControlInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * This handler uses the imported simple name. Both spellings refer to the same class, so an
     * override written with either one matches.
     */
    default void onLayoutZoomControlInfoChanged(LayoutZoomControlInfo info) {
    }

    /**
     * The coachmark details are logged under "item" and forwarded as the same reference.
     */
    default void onShowLayoutZoomFTENative(com.daltadex.scf.commonhead.models.CoachmarkDetails item) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onShowLayoutZoomFTE", new String[]{"item"}, new Object[]{item});
        long startTime = System.currentTimeMillis();
        try {
            onShowLayoutZoomFTE(item);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onShowLayoutZoomFTE", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShowLayoutZoomFTE(final com.daltadex.scf.commonhead.models.CoachmarkDetails item) {
    }

    /**
     * The list is logged and handed over as the same reference. The wrapper neither copies it nor
     * checks it for null or emptiness.
     */
    default void onShowStageFTENative(final java.util.List<com.daltadex.scf.commonhead.models.StageFTEItem> items) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onShowStageFTE", new String[]{"items"}, new Object[]{items});
        long startTime = System.currentTimeMillis();
        try {
            onShowStageFTE(items);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onShowStageFTE", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShowStageFTE(final java.util.List<com.daltadex.scf.commonhead.models.StageFTEItem> items) {
    }

    /**
     * The call carries no data, so the log shows an empty argument list and the handler takes no
     * parameters.
     */
    default void onSpatialAudioEnabledNative() {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onSpatialAudioEnabled", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onSpatialAudioEnabled();
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onSpatialAudioEnabled", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSpatialAudioEnabled() {
    }

    default void onReceivedPeopleInSightsUrlNative(String uuid, String url) {
        // The uuid and url parameters are logged under "contactId" and "peopleInsightsUrl".
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onReceivedPeopleInSightsUrl", new String[]{"contactId", "peopleInsightsUrl"}, new Object[]{uuid, url});
        long startTime = System.currentTimeMillis();
        try {
            onReceivedPeopleInSightsUrl(uuid, url);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onReceivedPeopleInSightsUrl", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Both strings reach an override exactly as the wrapper received them.
     */
    default void onReceivedPeopleInSightsUrl(String uuid, String url) {
    }

    /**
     * Like the other no-argument events, the log records only the call, its duration and a null
     * result.
     */
    default void onDebugInfoConfigChangedNative() {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onDebugInfoConfigChanged", new String[]{}, new Object[]{});
        long startTime = System.currentTimeMillis();
        try {
            onDebugInfoConfigChanged();
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onDebugInfoConfigChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDebugInfoConfigChanged() {
    }


    default void onVideoPortMenuContentUpdatedNative(final List<String> contactUUIDs, boolean isSelfRoleChanged) {
        // contactUUIDs is logged under "contactIds". The flag is logged after it, matching the
        // order of the parameters.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onVideoPortMenuContentUpdated", new String[]{"contactIds", "isSelfRoleChanged"}, new Object[]{contactUUIDs, isSelfRoleChanged});
        long startTime = System.currentTimeMillis();
        try {
            onVideoPortMenuContentUpdated(contactUUIDs, isSelfRoleChanged);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onVideoPortMenuContentUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The list and the flag arrive together in one call, so an override sees both in the same
     * update.
     */
    default void onVideoPortMenuContentUpdated(List<String> contactUUIDs, boolean isSelfRoleChanged) {
    }

    default void onNotificationArrivedNative(final com.daltadex.scf.commonhead.models.CallNotification notification, final boolean inInCallView) {
        // The boolean is logged as "showInCallView", while its parameter is named inInCallView.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onNotificationArrived", new String[]{"notification", "showInCallView"}, new Object[]{notification, inInCallView});
        long startTime = System.currentTimeMillis();
        try {
            onNotificationArrived(notification, inInCallView);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onNotificationArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The flag reaches this handler unchanged from the wrapper, next to the notification it was
     * logged with.
     */
    default void onNotificationArrived(final com.daltadex.scf.commonhead.models.CallNotification notification, final boolean inInCallView) {
    }

    /**
     * The alert model is logged under "messageAlert" and forwarded as is.
     */
    default void onConfirmationAlertRequestedNative(final com.daltadex.scf.commonhead.models.MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onConfirmationAlertRequested", new String[]{"messageAlert"}, new Object[]{messageAlert});
        long startTime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConfirmationAlertRequested(final com.daltadex.scf.commonhead.models.MessageBoxAlert messageAlert) {
    }

    default void onShowMuteButtonClickedPopoverNative(String participantUUID, String privilegeString) {
        // participantUUID is logged as "contactId" and privilegeString as "notification". Log
        // entries use these labels, not the parameter names.
        LogHelper.logFunctionCall("IVideoLayoutViewModel", "onShowMuteButtonClickedPopover", new String[]{"contactId", "notification"}, new Object[]{participantUUID, privilegeString});
        long startTime = System.currentTimeMillis();
        try {
            onShowMuteButtonClickedPopover(participantUUID, privilegeString);
        } finally {
            LogHelper.logFunctionReturn("IVideoLayoutViewModel", "onShowMuteButtonClickedPopover", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Empty default, like the rest. Both strings reach it exactly as the wrapper received them,
     * nulls included.
     */
    default void onShowMuteButtonClickedPopover(String participantUUID, String privilegeString) {
    }

}
