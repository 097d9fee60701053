/*
 * Defines the callback contract for a settings screen: one handler per settings event, each with
 * an empty default body, plus one logging wrapper per handler. A wrapper records the event name
 * and its arguments through LogHelper under the IMobileSettingsViewModel tag and starts a
 * millisecond clock. It then dispatches to the handler through this, so an implementer's override
 * runs, and in a finally block it logs the elapsed time with a null result. The interface keeps no
 * state between calls, so nothing in it constrains the order in which wrappers are invoked or how
 * often.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AppsAndShortcutsSection;
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo;
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber;
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection;
import com.daltadex.scf.commonhead.models.NotificationPreferences;
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SpaceNotifications;
import com.daltadex.scf.commonhead.models.WebexGoAlwaysAlertSettingValue;

import java.util.List;

/**
 * Settings view model callbacks. Each *Native method logs the call, forwards it
 * to the matching handler and logs the elapsed time on return.
 */
public interface IMobileSettingsViewModelCallback {

	/**
	 * No argument is passed, so the override receives no new value from this call.
	 */
	default void onShareStatusPreferenceChanged() {

	}

	/**
	 * Receives the whole preferences object rather than a single changed field. The wrapper hands
	 * over the same reference it logged.
	 */
	default void onNotificationPreferencesChanged(NotificationPreferences settings) {

	}

	default void onCallingNotificationPreferencesChanged() {

	}

	/**
	 * Uses the same SpaceNotifications type as the custom variant below, but the two events reach
	 * separate handlers, so overriding one does not cover the other.
	 */
	default void onSpaceNotificationPreferencesChanged(SpaceNotifications settings) {

	}

	default void onCustomSpaceNotificationPreferencesChanged(SpaceNotifications settings) {

	}

	/**
	 * The state arrives as a String that nothing here validates or maps. Any value, including
	 * null, reaches the override exactly as sent.
	 */
	default void onHuntGroupStateChanged(String logState) {

	}

	/**
	 * Gets a full List of SettingItem. The wrapper neither copies nor filters it, and an empty or
	 * null list is forwarded unchanged.
	 */
	default void onSettingsListUpdated(List<SettingItem> settingsList) {

	}

	default void onEmbeddedAppsDidSync(boolean supportsEmbeddedApps) {

	}

	default void onVoicePushCapabilityChanged() {

	}

	default void onBnrMusicModeChanged() {

	}

	default void onPresenceBlockedContactsChanged(PresenceBlockedContactsSection blockedContacts) {

	}

	default void onJoinOptionSectionsUpdated(List<MeetingPreferenceSection> sections) {

	}

	/**
	 * The success flag and the results arrive together, and no branch here checks success. The
	 * list and the link are forwarded whatever the flag's value, so the override decides what they
	 * mean on failure.
	 */
	default void onGetSavedPhoneNumbersResult(boolean success, List<MeetingPhoneNumber> meetingPhoneNumbers,
			String audioWebLink) {

	}

	/**
	 * errorMessage is forwarded alongside success without inspection, for both outcomes.
	 */
	default void onDefaultSiteUrlUpdateResult(boolean success, String errorMessage) {

	}

	default void onSyncSelfContactInfo(boolean success) {

	}

	/**
	 * The same pairing applies here: errorAlert is forwarded whether success is true or false.
	 */
	default void onSelfUserDeleted(boolean success, MessageAlert errorAlert) {

	}

	/**
	 * Takes the same List of SettingItem type as onSettingsListUpdated, yet it is a separate event
	 * with its own wrapper and log name.
	 */
	default void onSitePreferenceChanged(List<SettingItem> settings) {

	}

	default void onDevicePreferenceInfoChanged(DevicePreferenceInfo info) {

	}

	default void onUltrasoundStatusChanged(boolean enable) {

	}

	default void onShowSpeechEnhancementsFeedbackDialog() {

	}

	default void onLogoImageChanged(String shortcutId, Image image) {

	}

	default void onShortcutsUpdated(AppsAndShortcutsSection appsAndShortcutsInfo) {

	}

	default void onWebexGoAlwaysAlertSettingChanged(WebexGoAlwaysAlertSettingValue webexGoAlwaysAlertSettingValue) {

	}

	default void onMessagingSettingsChanged(List<MessagingPreferenceSection> messagingPreferences) {

	}

	default void onGeneralSettingsChanged(List<GeneralPreferenceSection> generalPreferences) {

	}

	/**
	 * Reports a MessageAlert through its own handler, separate from the success flags carried by
	 * the result callbacks above.
	 */
	default void onErrorHappened(MessageAlert alert) {

	}

	default void onShareStatusPreferenceChangedNative() {
		// Empty name and value arrays are passed for an event with no arguments, so the call is
		// still logged with zero parameters.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onShareStatusPreferenceChanged",
				new String[] {}, new Object[] {});
		// Sampled after the call entry is written and just before dispatch, so the logged duration
		// excludes the first log write. At millisecond resolution a fast handler reports 0.
		long stime = System.currentTimeMillis();
		try {
			// If the override throws, finally still writes the return entry, and the exception
			// then propagates to whoever called this wrapper.
			this.onShareStatusPreferenceChanged();
		} finally {
			// The fourth argument is null because the handlers return void. The elapsed value is
			// computed before the return log runs.
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onShareStatusPreferenceChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onNotificationPreferencesChangedNative(NotificationPreferences settings) {
		// The single argument goes into a one-element Object array beside its name, in matching
		// order.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onNotificationPreferencesChanged",
				new String[] { "settings" }, new Object[] { settings });
		long stime = System.currentTimeMillis();
		try {
			this.onNotificationPreferencesChanged(settings);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onNotificationPreferencesChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onCallingNotificationPreferencesChangedNative() {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onCallingNotificationPreferencesChanged",
				new String[] {}, new Object[] {});
		long stime = System.currentTimeMillis();
		try {
			this.onCallingNotificationPreferencesChanged();
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onCallingNotificationPreferencesChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onSpaceNotificationPreferencesChangedNative(SpaceNotifications settings) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onSpaceNotificationPreferencesChanged",
				new String[] { "settings" }, new Object[] { settings });
		long stime = System.currentTimeMillis();
		try {
			// Dispatch through this resolves to the implementer's override, or to the empty
			// default if there is none.
			this.onSpaceNotificationPreferencesChanged(settings);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel",
					"onSpaceNotificationPreferencesChanged", System.currentTimeMillis() - stime, null);
		}
	}

	default void onCustomSpaceNotificationPreferencesChangedNative(SpaceNotifications settings) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel",
				"onCustomSpaceNotificationPreferencesChanged", new String[] { "settings" }, new Object[] { settings });
		long stime = System.currentTimeMillis();
		try {
			this.onCustomSpaceNotificationPreferencesChanged(settings);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel",
					"onCustomSpaceNotificationPreferencesChanged", System.currentTimeMillis() - stime, null);
		}
	}

	default void onHuntGroupStateChangedNative(String logState) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onHuntGroupStateChanged",
				new String[] { "logState" }, new Object[] { logState });
		long stime = System.currentTimeMillis();
		try {
			this.onHuntGroupStateChanged(logState);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onHuntGroupStateChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onSettingsListUpdatedNative(List<SettingItem> settingsList) {
		// The logged parameter name is settings, not settingsList, so log entries for this event
		// carry that key.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onSettingsListUpdated",
				new String[] { "settings" }, new Object[] { settingsList });
		long stime = System.currentTimeMillis();
		try {
			this.onSettingsListUpdated(settingsList);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onSettingsListUpdated",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onEmbeddedAppsDidSyncNative(boolean supportsEmbeddedApps) {
		// The boolean is autoboxed to Boolean so it fits the Object array.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onEmbeddedAppsDidSync",
				new String[] { "supportsEmbeddedApps" }, new Object[] { supportsEmbeddedApps });
		long stime = System.currentTimeMillis();
		try {
			this.onEmbeddedAppsDidSync(supportsEmbeddedApps);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onEmbeddedAppsDidSync",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onVoicePushCapabilityChangedNative() {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onVoicePushCapabilityChanged",
				new String[] {}, new Object[] {});
		long stime = System.currentTimeMillis();
		try {
			this.onVoicePushCapabilityChanged();
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onVoicePushCapabilityChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onBnrMusicModeChangedNative() {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onBnrMusicModeChanged", new String[] {},
				new Object[] {});
		long stime = System.currentTimeMillis();
		try {
			this.onBnrMusicModeChanged();
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onBnrMusicModeChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onPresenceBlockedContactsChangedNative(PresenceBlockedContactsSection blockedContacts) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onPresenceBlockedContactsChanged",
				new String[] { "blockedContacts" }, new Object[] { blockedContacts });
		long stime = System.currentTimeMillis();
		try {
			this.onPresenceBlockedContactsChanged(blockedContacts);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onPresenceBlockedContactsChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onJoinOptionSectionsUpdatedNative(List<MeetingPreferenceSection> sections) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onJoinOptionSectionsUpdated",
				new String[] { "sections" }, new Object[] { sections });
		long stime = System.currentTimeMillis();
		try {
			this.onJoinOptionSectionsUpdated(sections);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onJoinOptionSectionsUpdated",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onGetSavedPhoneNumbersResultNative(boolean success, List<MeetingPhoneNumber> meetingPhoneNumbers,
			String audioWebLink) {
		// Three names and three values are listed in the handler's parameter order. Both arrays
		// must grow together when a parameter is added, or the logged labels shift.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onGetSavedPhoneNumbersResult",
				new String[] { "success", "meetingPhoneNumbers", "audioWebLink" },
				new Object[] { success, meetingPhoneNumbers, audioWebLink });
		long stime = System.currentTimeMillis();
		try {
			this.onGetSavedPhoneNumbersResult(success, meetingPhoneNumbers, audioWebLink);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onGetSavedPhoneNumbersResult",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onDefaultSiteUrlUpdateResultNative(boolean success, String errorMessage) {
		// Both values are logged before dispatch, so the error text appears in the log even if the
		// override throws.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onDefaultSiteUrlUpdateResult",
				new String[] { "success", "errorMessage" }, new Object[] { success, errorMessage });
		long stime = System.currentTimeMillis();
		try {
			this.onDefaultSiteUrlUpdateResult(success, errorMessage);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onDefaultSiteUrlUpdateResult",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onSyncSelfContactInfoNative(boolean success) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onSyncSelfContactInfo",
				new String[] { "success" }, new Object[] { success });
		long stime = System.currentTimeMillis();
		try {
			this.onSyncSelfContactInfo(success);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onSyncSelfContactInfo",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onSelfUserDeletedNative(boolean success, MessageAlert errorAlert) {
		// errorAlert is logged exactly as received, whether it is null or not, alongside the flag.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onSelfUserDeleted",
				new String[] { "success", "errorAlert" }, new Object[] { success, errorAlert });
		long stime = System.currentTimeMillis();
		try {
			this.onSelfUserDeleted(success, errorAlert);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onSelfUserDeleted",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onSitePreferenceChangedNative(List<SettingItem> settings) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onSitePreferenceChanged",
				new String[] { "settings" }, new Object[] { settings });
		long stime = System.currentTimeMillis();
		try {
			this.onSitePreferenceChanged(settings);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onSitePreferenceChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onDevicePreferenceInfoChangedNative(DevicePreferenceInfo info) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onDevicePreferenceInfoChanged",
				new String[] { "info" }, new Object[] { info });
		long stime = System.currentTimeMillis();
		try {
			this.onDevicePreferenceInfoChanged(info);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onDevicePreferenceInfoChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onUltrasoundStatusChangedNative(boolean enable) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onUltrasoundStatusChanged",
				new String[] { "enable" }, new Object[] { enable });
		long stime = System.currentTimeMillis();
		try {
			// This runs on the calling thread, since nothing here switches threads. Any move to
			// another thread is up to the override.
			this.onUltrasoundStatusChanged(enable);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onUltrasoundStatusChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onShowSpeechEnhancementsFeedbackDialogNative() {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onShowSpeechEnhancementsFeedbackDialog",
				new String[] {}, new Object[] {});
		long stime = System.currentTimeMillis();
		try {
			this.onShowSpeechEnhancementsFeedbackDialog();
		} finally {
			// The event name sits on its own line only for width. It is the same string passed to
			// logFunctionCall above, and a new wrapper should keep the two identical.
			LogHelper.logFunctionReturn("IMobileSettingsViewModel",
					"onShowSpeechEnhancementsFeedbackDialog", System.currentTimeMillis() - stime, null);
		}
	}

	default void onLogoImageChangedNative(String shortcutId, Image image) {
		// The name order, shortcutId then image, mirrors the value order. Swapping one array
		// without the other would mislabel the logged values.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onLogoImageChanged",
				new String[] { "shortcutId", "image" }, new Object[] { shortcutId, image });
		long stime = System.currentTimeMillis();
		try {
			this.onLogoImageChanged(shortcutId, image);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onLogoImageChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onShortcutsUpdatedNative(AppsAndShortcutsSection appsAndShortcutsInfo) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onShortcutsUpdated",
				new String[] { "appsAndShortcutsInfo" }, new Object[] { appsAndShortcutsInfo });
		long stime = System.currentTimeMillis();
		try {
			this.onShortcutsUpdated(appsAndShortcutsInfo);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onShortcutsUpdated",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onWebexGoAlwaysAlertSettingChangedNative(
			WebexGoAlwaysAlertSettingValue webexGoAlwaysAlertSettingValue) {
		// The parameter name is logged in full, exactly as declared in the handler.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onWebexGoAlwaysAlertSettingChanged",
				new String[] { "webexGoAlwaysAlertSettingValue" }, new Object[] { webexGoAlwaysAlertSettingValue });
		long stime = System.currentTimeMillis();
		try {
			this.onWebexGoAlwaysAlertSettingChanged(webexGoAlwaysAlertSettingValue);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel",
					"onWebexGoAlwaysAlertSettingChanged", System.currentTimeMillis() - stime, null);
		}
	}

	default void onMessagingSettingsChangedNative(List<MessagingPreferenceSection> messagingPreferences) {
		// The whole list is logged as one value in a one-element array, not element by element.
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onMessagingSettingsChanged",
				new String[] { "messagingPreferences" }, new Object[] { messagingPreferences });
		long stime = System.currentTimeMillis();
		try {
			this.onMessagingSettingsChanged(messagingPreferences);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onMessagingSettingsChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onGeneralSettingsChangedNative(List<GeneralPreferenceSection> generalPreferences) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onGeneralSettingsChanged",
				new String[] { "generalPreferences" }, new Object[] { generalPreferences });
		long stime = System.currentTimeMillis();
		try {
			// Dispatch happens only after the call entry is written, so the log shows the event
			// even if the override never returns normally.
			this.onGeneralSettingsChanged(generalPreferences);
		} finally {
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onGeneralSettingsChanged",
					System.currentTimeMillis() - stime, null);
		}
	}

	default void onErrorHappenedNative(MessageAlert alert) {
		LogHelper.logFunctionCall("IMobileSettingsViewModel", "onErrorHappened", new String[] { "alert" },
				new Object[] { alert });
		long stime = System.currentTimeMillis();
		try {
			// The alert is forwarded unchanged, and any display of it is left to the override.
			this.onErrorHappened(alert);
		} finally {
			// As in every wrapper in this interface, the tag and event name here match the ones
			// used in the call entry above.
			LogHelper.logFunctionReturn("IMobileSettingsViewModel", "onErrorHappened",
					System.currentTimeMillis() - stime, null);
		}
	}

}
