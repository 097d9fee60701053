/*
 * Defines the listener that receives desktop settings events, together with logging wrappers
 * around each event. Each plain event method has an empty default body, so an implementer
 * overrides only the events it cares about. The matching ...Native wrapper logs the call and its
 * arguments through LogHelper, forwards the same arguments to the plain method, and then logs the
 * return with the elapsed milliseconds. The wrappers hold no state and pass each argument through
 * unchanged, including null or empty lists. Overriding a ...Native method instead of its plain
 * partner would skip that logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AccessoriesTab;
import com.daltadex.scf.commonhead.models.DevicesTab;
import com.daltadex.scf.commonhead.models.ExperimentalTab;
import com.daltadex.scf.commonhead.models.GeneralTab;
import com.daltadex.scf.commonhead.models.KeyboardShortcutsTab;
import com.daltadex.scf.commonhead.models.MeetingGeneralTab;
import com.daltadex.scf.commonhead.models.MeetingLayoutTab;
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessagingTab;
import com.daltadex.scf.commonhead.models.NotificationsTab;
import com.daltadex.scf.commonhead.models.PrivacyTab;
import com.daltadex.scf.commonhead.models.SettingInfo;
import com.daltadex.scf.commonhead.models.SettingsSearchResult;

import java.util.List;

/**
 * Every method here has a default body, so an event with no override is dropped without error and
 * the interface can be used as a lambda-free listener that handles any subset of events.
 */
public interface IDesktopSettingsViewModelCallback {
    // Callback methods for notifications
    default void onDesktopSettingsChanged(List<SettingInfo> settings) {}
    default void onDeviceSettingsChanged(DevicesTab devicesTab) {}
    default void onAccessoriesSettingsChanged(AccessoriesTab accessoriesTab) {}
    default void onWbxBtnAccAvailableChanged(boolean isAvailable) {}
    default void onMessagingSettingsChanged(MessagingTab messagingTab) {}
    default void onNotificationSettingsChanged(NotificationsTab notificationsTab) {}
    default void onPrivacyTabChanged(PrivacyTab privacyTab) {}

    // General settings callbacks
    default void onMeetingGeneralTabChanged(MeetingGeneralTab meetingGeneralTab) {}
    default void onMeetingLayoutTabChanged(MeetingLayoutTab meetingLayoutTab) {}
    default void onGeneralTabChanged(GeneralTab generalTab) {}
    default void onKeyboardShortcutsTabChanged(KeyboardShortcutsTab shortcutsTab) {}
    /**
     * The wrapper forwards the success flag and the error message together without checking one
     * against the other, so an override should read both.
     */
    default void onDefaultSiteUrlUpdateResult(boolean success, String errorMessage) {}

    default void onSyncSelfContactInfo(boolean success) {}
    /**
     * The phone number list and the audio web link arrive together from
     * onGetSavedPhoneNumbersResultNative, and the wrapper logs both.
     */
    default void onGetSavedPhoneNumbersResult(boolean success, List<MeetingPhoneNumber> meetingPhoneNumbers, String audioWebLink) {}
    default void onGetPersonalRoomHostPinResult(boolean success, String hostPin, String webEditLink) {}
    default void onPersonalRoomMeetingClaimed(boolean success, String errorMessage) {}
    default void onCallPickupCapabilityChanged(boolean shouldShowCallPickup) {}
    default void onCalendarsChanged(List<String> calendarIds) {}
    default void onDefaultVideoConnectionChanged(boolean startVideoEnabled, boolean startVideoChecked, boolean policyLabelVisible, String policyText) {}
    /**
     * This wrapper forwards to onAISearchResult, which is declared further down, and it logs under
     * that target's name rather than its own, as every wrapper here does.
     */
    default void onAISearchResultNative(String query, List<SettingsSearchResult> results) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onAISearchResult", new String[]{"query","results"}, new Object[]{query, results});
        // The start time is taken after the call entry is written, so the elapsed time in the
        // return entry covers only the override, not the logging of the call.
        final long millis = System.currentTimeMillis();
        // The finally block writes the return entry even when the override throws, and the
        // exception still propagates to whoever invoked the wrapper. The logged return value is
        // null because the method is void.
        try {
            onAISearchResult(query, results);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onAISearchResult", System.currentTimeMillis()-millis, null);
        }
    }
    /**
     * The override point for onNavigateToSearchResultNative; it is called with the single result
     * that the wrapper received.
     */
    default void onNavigateToSearchResult(SettingsSearchResult result) {}

    // Experimental settings changed callback
    default void onExperimentalSettingsChanged(ExperimentalTab experimentalTab) {}

    // Error callback
    default void onErrorHappened(MessageAlert messageAlert) {}

    // Wrapper callback methods with logging
    default void onDesktopSettingsChangedNative(List<SettingInfo> settings) {
        // The tag is the view-model name, not this interface's name. The parameter-name array and
        // the value array are paired by position, so adding an argument means extending both in
        // the same order.
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onDesktopSettingsChanged", new String[]{"settings"}, new Object[]{settings});
        final long millis = System.currentTimeMillis();
        try {
            onDesktopSettingsChanged(settings);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onDesktopSettingsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onDeviceSettingsChangedNative(DevicesTab devicesTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onDeviceSettingsChanged", new String[]{"devicesTab"}, new Object[]{devicesTab});
        final long millis = System.currentTimeMillis();
        try {
            onDeviceSettingsChanged(devicesTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onDeviceSettingsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onAccessoriesSettingsChangedNative(AccessoriesTab accessoriesTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onAccessoriesSettingsChanged", new String[]{"accessoriesTab"}, new Object[]{accessoriesTab});
        final long millis = System.currentTimeMillis();
        try {
            onAccessoriesSettingsChanged(accessoriesTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onAccessoriesSettingsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * The boolean is autoboxed into the Object array for logging, and the primitive value goes
     * unchanged to the override.
     */
    default void onWbxBtnAccAvailableChangedNative(boolean isAvailable) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onWbxBtnAccAvailableChanged", new String[]{"isAvailable"}, new Object[]{isAvailable});
        final long millis = System.currentTimeMillis();
        try {
            onWbxBtnAccAvailableChanged(isAvailable);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onWbxBtnAccAvailableChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onMessagingSettingsChangedNative(MessagingTab messagingTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onMessagingSettingsChanged", new String[]{"messagingTab"}, new Object[]{messagingTab});
        final long millis = System.currentTimeMillis();
        try {
            onMessagingSettingsChanged(messagingTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onMessagingSettingsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onNotificationSettingsChangedNative(NotificationsTab notificationsTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onNotificationSettingsChanged", new String[]{"notificationsTab"}, new Object[]{notificationsTab});
        final long millis = System.currentTimeMillis();
        try {
            onNotificationSettingsChanged(notificationsTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onNotificationSettingsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onPrivacyTabChangedNative(PrivacyTab privacyTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onPrivacyTabChanged", new String[]{"privacyTab"}, new Object[]{privacyTab});
        final long millis = System.currentTimeMillis();
        try {
            onPrivacyTabChanged(privacyTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onPrivacyTabChanged", System.currentTimeMillis()-millis, null);
        }
    }

    // General settings wrapper callbacks
    default void onMeetingGeneralTabChangedNative(MeetingGeneralTab meetingGeneralTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onMeetingGeneralTabChanged", new String[]{"meetingGeneralTab"}, new Object[]{meetingGeneralTab});
        final long millis = System.currentTimeMillis();
        try {
            onMeetingGeneralTabChanged(meetingGeneralTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onMeetingGeneralTabChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onMeetingLayoutTabChangedNative(MeetingLayoutTab meetingLayoutTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onMeetingLayoutTabChanged", new String[]{"meetingLayoutTab"}, new Object[]{meetingLayoutTab});
        final long millis = System.currentTimeMillis();
        try {
            onMeetingLayoutTabChanged(meetingLayoutTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onMeetingLayoutTabChanged", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * Same log, time and forward pattern as the other wrappers; a GeneralTab override sees exactly
     * the object the wrapper received.
     */
    default void onGeneralTabChangedNative(GeneralTab generalTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onGeneralTabChanged", new String[]{"generalTab"}, new Object[]{generalTab});
        final long millis = System.currentTimeMillis();
        try {
            onGeneralTabChanged(generalTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onGeneralTabChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onKeyboardShortcutsTabChangedNative(KeyboardShortcutsTab shortcutsTab) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onKeyboardShortcutsTabChanged", new String[]{"shortcutsTab"}, new Object[]{shortcutsTab});
        final long millis = System.currentTimeMillis();
        try {
            onKeyboardShortcutsTabChanged(shortcutsTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onKeyboardShortcutsTabChanged", System.currentTimeMillis()-millis, null);
        }
    }

    default void onDefaultSiteUrlUpdateResultNative(boolean success, String errorMessage) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onDefaultSiteUrlUpdateResult", new String[]{"success","errorMessage"}, new Object[]{success, errorMessage});
        final long millis = System.currentTimeMillis();
        try {
            onDefaultSiteUrlUpdateResult(success, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onDefaultSiteUrlUpdateResult", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * Only the success flag is carried, so the override learns whether the sync succeeded but gets
     * no error detail.
     */
    default void onSyncSelfContactInfoNative(boolean success) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onSyncSelfContactInfo", new String[]{"success"}, new Object[]{success});
        final long millis = System.currentTimeMillis();
        try {
            onSyncSelfContactInfo(success);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onSyncSelfContactInfo", System.currentTimeMillis()-millis, null);
        }
    }

    default void onGetSavedPhoneNumbersResultNative(boolean success, List<MeetingPhoneNumber> meetingPhoneNumbers, String audioWebLink) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onGetSavedPhoneNumbersResult", new String[]{"success","meetingPhoneNumbers","audioWebLink"}, new Object[]{success, meetingPhoneNumbers, audioWebLink});
        final long millis = System.currentTimeMillis();
        try {
            onGetSavedPhoneNumbersResult(success, meetingPhoneNumbers, audioWebLink);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onGetSavedPhoneNumbersResult", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * Only the PIN is masked. The success flag and web edit link are logged as given. A null PIN
     * is logged as null rather than "***", so the log still shows whether a PIN came back.
     */
    default void onGetPersonalRoomHostPinResultNative(boolean success, String hostPin, String webEditLink) {
        // The host PIN is masked so it does not end up in the logs
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onGetPersonalRoomHostPinResult", new String[]{"success","hostPin","webEditLink"}, new Object[]{success, hostPin == null ? null : "***", webEditLink});
        final long millis = System.currentTimeMillis();
        try {
            onGetPersonalRoomHostPinResult(success, hostPin, webEditLink);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onGetPersonalRoomHostPinResult", System.currentTimeMillis()-millis, null);
        }
    }

    default void onPersonalRoomMeetingClaimedNative(boolean success, String errorMessage) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onPersonalRoomMeetingClaimed", new String[]{"success","errorMessage"}, new Object[]{success, errorMessage});
        final long millis = System.currentTimeMillis();
        try {
            onPersonalRoomMeetingClaimed(success, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onPersonalRoomMeetingClaimed", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * The flag is logged as a boxed Boolean and passed unchanged to onCallPickupCapabilityChanged.
     */
    default void onCallPickupCapabilityChangedNative(boolean shouldShowCallPickup) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onCallPickupCapabilityChanged", new String[]{"shouldShowCallPickup"}, new Object[]{shouldShowCallPickup});
        final long millis = System.currentTimeMillis();
        try {
            onCallPickupCapabilityChanged(shouldShowCallPickup);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onCallPickupCapabilityChanged", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * The calendar id list is logged and forwarded as the same reference, with no copying or
     * filtering.
     */
    default void onCalendarsChangedNative(List<String> calendarIds) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onCalendarsChanged", new String[]{"calendarIds"}, new Object[]{calendarIds});
        final long millis = System.currentTimeMillis();
        try {
            onCalendarsChanged(calendarIds);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onCalendarsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * Four values are logged in declaration order, so the names array must stay in step with the
     * values array if a parameter is added or reordered.
     */
    default void onDefaultVideoConnectionChangedNative(boolean startVideoEnabled, boolean startVideoChecked, boolean policyLabelVisible, String policyText) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onDefaultVideoConnectionChanged", new String[]{"startVideoEnabled","startVideoChecked","policyLabelVisible","policyText"}, new Object[]{startVideoEnabled, startVideoChecked, policyLabelVisible, policyText});
        final long millis = System.currentTimeMillis();
        try {
            onDefaultVideoConnectionChanged(startVideoEnabled, startVideoChecked, policyLabelVisible, policyText);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onDefaultVideoConnectionChanged", System.currentTimeMillis()-millis, null);
        }
    }

    /**
     * Override this method, not onAISearchResultNative, to receive search results. The wrapper
     * above calls it with the query and results unchanged.
     */
    default void onAISearchResult(String query, List<SettingsSearchResult> results) {}

    default void onNavigateToSearchResultNative(SettingsSearchResult result) {
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onNavigateToSearchResult", new String[]{"result"}, new Object[]{result});
        final long millis = System.currentTimeMillis();
        try {
            onNavigateToSearchResult(result);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onNavigateToSearchResult", System.currentTimeMillis()-millis, null);
        }
    }

    // Experimental settings changed wrapper callback
    default void onExperimentalSettingsChangedNative(ExperimentalTab experimentalTab) {
        // Follows the same pattern: the return entry is written in finally even if the override
        // throws.
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onExperimentalSettingsChanged", new String[]{"experimentalTab"}, new Object[]{experimentalTab});
        final long millis = System.currentTimeMillis();
        try {
            onExperimentalSettingsChanged(experimentalTab);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onExperimentalSettingsChanged", System.currentTimeMillis()-millis, null);
        }
    }

    // Error callback wrapper method
    default void onErrorHappenedNative(MessageAlert messageAlert) {
        // The argument is logged under the name "alert" rather than the Java parameter name, so
        // log searches should use that key.
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onErrorHappened", new String[]{"alert"}, new Object[]{messageAlert});
        final long millis = System.currentTimeMillis();
        try {
            onErrorHappened(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onErrorHappened", System.currentTimeMillis()-millis, null);
        }
    }
}
