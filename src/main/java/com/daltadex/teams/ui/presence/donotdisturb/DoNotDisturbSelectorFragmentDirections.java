/*
 * Creates the navigation directions that lead away from the do-not-disturb selector screen, in the
 * AndroidX Navigation NavDirections form that pairs an action id with an argument Bundle. One
 * action is defined here, to the call settings web view, and it is the only one that holds state:
 * an optional isCallQueue flag kept in a map until getArguments turns it into a Bundle with a
 * false default. Every other static method forwards unchanged to the same-named factory in
 * MainNavDirections, so this screen reaches the app-wide destinations through the objects that
 * class builds. A caller gets a directions object, may chain setters on it, and then passes it to
 * the navigation controller, which reads getActionId and getArguments.
 */
package com.daltadex.teams.ui.presence.donotdisturb;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.util.HashMap;

public class DoNotDisturbSelectorFragmentDirections {
    /**
     * Private so the class is never instantiated; it only groups static factory methods.
     */
    private DoNotDisturbSelectorFragmentDirections() {
    }

    /**
     * The returned object starts with no arguments set, so unless setIsCallQueue is called the
     * Bundle later carries isCallQueue as false.
     */
    @NonNull
    public static ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment actionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment() {
        return new ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment();
    }

    @NonNull
    public static MainNavDirections.MessageFragment messageFragment(
            String mConversationId) {
        // The conversation id is passed straight through with no check at this layer, so a null id
        // reaches MainNavDirections as it is.
        return MainNavDirections.messageFragment(mConversationId);
    }

    @NonNull
    public static NavDirections callingRosterFragment() {
        return MainNavDirections.callingRosterFragment();
    }

    @NonNull
    public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(
            String mConversationId) {
        return MainNavDirections.conversationInfoFragment(mConversationId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            String spaceId, String title) {
        // Both parameters are Strings, so swapping spaceId and title would still compile; callers
        // must keep this order.
        return MainNavDirections.whiteboardListFragment(spaceId, title);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(
            String url, String title,
            String conversationId) {
        // Forwarded in the order url, title, conversationId; all three are Strings, so a mix-up is
        // not caught at compile time.
        return MainNavDirections.whiteboardFragment(url, title, conversationId);
    }

    @NonNull
    public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
            String mConversationId) {
        return MainNavDirections.manualMeetingInviteFragment(mConversationId);
    }

    @NonNull
    public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(
            String mConversationId) {
        return MainNavDirections.conversationFilesFragment(mConversationId);
    }

    @NonNull
    public static MainNavDirections.ContentFragment contentFragment(String mTitle,
            String mTargetUrl) {
        // The title comes before the target URL here, the reverse of whiteboardFragment, where the
        // URL comes first.
        return MainNavDirections.contentFragment(mTitle, mTargetUrl);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
            CallHistoryRecord mCallHistoryRecord) {
        return MainNavDirections.actionGlobalCallHistoryDetailsFragment(mCallHistoryRecord);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            String mVoicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(mVoicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            String mPersonId) {
        return MainNavDirections.actionGlobalContactCardFragment(mPersonId);
    }

    @NonNull
    public static NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
        // Takes no parameters yet returns the MainNavDirections nested type rather than plain
        // NavDirections, so callers get that type without a cast.
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    @NonNull
    public static NavDirections actionGlobalSignOutFragment() {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcPreferencesFragment() {
        return MainNavDirections.actionGlobalUcPreferencesFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDevelopersConsoleFragment() {
        return MainNavDirections.actionGlobalDevelopersConsoleFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDevicesSettingsFragment() {
        return MainNavDirections.actionGlobalDevicesSettingsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
            CallSettingType settingType) {
        // The CallSettingType value is forwarded as is; no default is supplied at this layer.
        return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
    }

    @NonNull
    public static NavDirections actionGlobalAdvancedSettingsFragment() {
        return MainNavDirections.actionGlobalAdvancedSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalFeedbackFragment() {
        return MainNavDirections.actionGlobalFeedbackFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
        return MainNavDirections.actionGlobalMeetingRecordingFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
            ForwardRecordingContainerItem item) {
        // The item is forwarded by reference; this method neither copies nor inspects it.
        return MainNavDirections.actionGlobalForwardRecordingContainerFragment(item);
    }

    @NonNull
    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalProductModeFragment() {
        return MainNavDirections.actionGlobalProductModeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
        return MainNavDirections.actionGlobalContactPersonFragment();
    }

    @NonNull
    public static NavDirections actionGlobalGeneralSettingsFragment() {
        return MainNavDirections.actionGlobalGeneralSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcHelpFragment() {
        return MainNavDirections.actionGlobalUcHelpFragment();
    }

    @NonNull
    public static NavDirections actionGlobalMessagingSettingsFragment() {
        return MainNavDirections.actionGlobalMessagingSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalArchivedTeamsFragment() {
        return MainNavDirections.actionGlobalArchivedTeamsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalVoiceClipSettingsFragment() {
        return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalNotificationSettingsFragment() {
        return MainNavDirections.actionGlobalNotificationSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalHealthCheckerFragment() {
        return MainNavDirections.actionGlobalHealthCheckerFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPrivacySettingsFragment() {
        return MainNavDirections.actionGlobalPrivacySettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalBlockPresenceSearchFragment() {
        return MainNavDirections.actionGlobalBlockPresenceSearchFragment();
    }

    @NonNull
    public static NavDirections actionGlobalBlockPresenceListFragment() {
        return MainNavDirections.actionGlobalBlockPresenceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            String dialNumber) {
        // The dial number is forwarded as given, with no formatting or validation here.
        return MainNavDirections.actionGlobalDialOutFullScreen(dialNumber);
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    @NonNull
    public static NavDirections actionGlobalShareToSpaceFragment() {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCropAvatar() {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
            String address,
            String callType) {
        // address and callType are both Strings and are forwarded in this order, so callers must
        // not swap them.
        return MainNavDirections.actionGlobalCallingInterstitialFragment(address, callType);
    }

    /**
     * Directions object for the one local action; its argument map has a single possible key,
     * isCallQueue, and whether that key is present matters to equals.
     */
    public static class ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; an absent key means the setter was never
         * called, which getArguments reads as false but equals treats as different from an
         * explicit false.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from the static factory above, which starts each one with
         * an empty map.
         */
        private ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment() {
        }

        @NonNull
        public ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment setIsCallQueue(
                boolean isCallQueue) {
            // Boxes the flag under the key read back by getArguments, getIsCallQueue and equals; a
            // second call overwrites the first value.
            this.arguments.put("isCallQueue", Boolean.valueOf(isCallQueue));
            // Returning this allows chaining, e.g.
            // actionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment().setIsCallQueue(true).
            return this;
        }

        @SuppressLint({"ResourceType"})
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so setter calls made afterwards do not change a
            // Bundle already returned.
            Bundle __result = new Bundle();
            // The key is always written: the stored value when set, false otherwise, so the
            // destination always finds isCallQueue in the Bundle.
            if (this.arguments.containsKey("isCallQueue")) {
                // The cast holds because setIsCallQueue is the only writer to the map and always
                // stores a Boolean.
                boolean isCallQueue = ((Boolean) this.arguments.get("isCallQueue")).booleanValue();
                __result.putBoolean("isCallQueue", isCallQueue);
            } else {
                __result.putBoolean("isCallQueue", false);
            }
            return __result;
        }

        public boolean getIsCallQueue() {
            Object isCallQueue = this.arguments.get("isCallQueue");
            // A missing entry yields null, which reads as false, matching the default that
            // getArguments writes.
            return isCallQueue != null && ((Boolean) isCallQueue).booleanValue();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Fixed action id from the app's R class; navigation uses it to look up this action in
            // the graph.
            return R.id.action_doNotDisturbSelectorFragment_to_callSettingsWebViewFragment;
        }

        /**
         * Two instances are equal when both have or both lack the isCallQueue key, their flag
         * values agree, and their action ids match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment that = (ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment) object;
            // Presence is compared before value: a fresh instance and one given
            // setIsCallQueue(false) both read false but are not equal here.
            if (this.arguments.containsKey("isCallQueue") != that.arguments.containsKey(
                    "isCallQueue")) {
                return false;
            }
            if (getIsCallQueue() != that.getIsCallQueue()) {
                return false;
            }
            // The action id is the same constant for every instance of this class, so this check
            // cannot fail once the class check has passed.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Starts at 31, then folds in the flag and the action id: with isCallQueue true the
            // result is (31 + 1) * 31 + actionId = 992 + actionId, with false it is 961 +
            // actionId.
            int result = 1 * 31;
            // Key presence is left out of the hash, so an unset instance and one set to false
            // share a hash while being unequal, which the hashCode contract allows.
            return ((result + (getIsCallQueue() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        // java.lang.Object
        public String toString() {
            // Gives text such as
            // ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(actionId=<id>){isCallQueue=false},
            // with the flag shown as false when it was never set.
            return "ActionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment(actionId=" + getActionId() + "){isCallQueue=" + getIsCallQueue() + "}";
        }
    }
}
