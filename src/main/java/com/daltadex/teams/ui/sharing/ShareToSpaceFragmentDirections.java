/*
 * Provides the share-to-space screen's navigation actions. One action to the search list is built
 * here with optional arguments; the rest are global actions that pass their parameters unchanged
 * to MainNavDirections. The local action keeps only the arguments that were set, in a private map.
 * getArguments still writes all three keys, using 0, null or false for any that were not set, so
 * the receiving screen always finds them. Setters return the same object, so calls can be chained
 * before the action is given to a navigator.
 */
package com.daltadex.teams.ui.sharing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class ShareToSpaceFragmentDirections {
    /**
     * Has only static members and a private constructor, so it is never instantiated.
     */
    private ShareToSpaceFragmentDirections() {
    }

    @NonNull
    public static ActionShareToSpaceFragmentToSearchListFragment actionShareToSpaceFragmentToSearchListFragment() {
        // Starts with no arguments set; callers chain the setters, and anything left unset goes
        // out as its default from getArguments.
        return new ActionShareToSpaceFragmentToSearchListFragment();
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String trigger, @Nullable String defaultBoard) {
        // Both strings may be null and are passed on as given; what a null means is decided in
        // MainNavDirections.
        return MainNavDirections.whiteboardListFragment(trigger, defaultBoard);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String userCom, @Nullable String fileId) {
        return MainNavDirections.whiteboardWebFragment(userCom, fileId);
    }

    @NonNull
    public static NavDirections actionGlobalWhiteboardHubFragment() {
        return MainNavDirections.actionGlobalWhiteboardHubFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@Nullable String userId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(userId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(@Nullable String userId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(userId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@Nullable String personId) {
        return MainNavDirections.actionGlobalContactCardFragment(personId);
    }

    @NonNull
    public static NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesFragment() {
        return MainNavDirections.actionGlobalCallQueuesFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAccountUpgradeFragment() {
        return MainNavDirections.actionGlobalAccountUpgradeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWhatsNewFragment() {
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    @NonNull
    public static NavDirections actionGlobalSignOutFragment() {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
        return MainNavDirections.actionGlobalCallForwardSettingFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCallForwardDetailFragment() {
        return MainNavDirections.actionGlobalCallForwardDetailFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
        return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
    }

    @NonNull
    public static NavDirections actionPreferredDialingModeFragment() {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    @NonNull
    public static NavDirections actionCallingModeFragment() {
        return MainNavDirections.actionCallingModeFragment();
    }

    @NonNull
    public static NavDirections actionMultiLineMenuFragment() {
        return MainNavDirections.actionMultiLineMenuFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@Nullable String recordingKey, @Nullable String fileId, long startTime) {
        // startTime is a primitive long, so unlike the two strings it always carries a value, 0
        // included.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingKey, fileId, startTime);
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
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
    public static NavDirections actionGlobalUcHelpFragment() {
        return MainNavDirections.actionGlobalUcHelpFragment();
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String phoneNumberName) {
        return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumberName);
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
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean openSearch, boolean openHistory) {
        // Both flags are primitive booleans, so the caller must choose each one explicitly; there
        // is no unset case.
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(openSearch, openHistory);
    }

    @NonNull
    public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
        return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
        return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAppsShortcutsFragment() {
        return MainNavDirections.actionGlobalAppsShortcutsFragment();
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
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@Nullable E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String activityId, @Nullable UUID reminderId, @Nullable UUID roomUuid) {
        // Any of the three identifiers may be null and is forwarded without checks.
        return MainNavDirections.actionGlobalReminderFragment(activityId, reminderId, roomUuid);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    public static class ActionShareToSpaceFragmentToSearchListFragment implements NavDirections {
        /**
         * Holds only the arguments whose setters were called, so containsKey tells an argument
         * that was set to its default apart from one that was never set, and equals relies on that
         * difference.
         */
        private final HashMap arguments;

        /**
         * Private, so an instance can be made only through
         * actionShareToSpaceFragmentToSearchListFragment.
         */
        private ActionShareToSpaceFragmentToSearchListFragment() {
            this.arguments = new HashMap();
        }

        @NonNull
        public ActionShareToSpaceFragmentToSearchListFragment setSEARCHACTION(int sEARCHACTION) {
            // Boxes the int; a second call replaces the first value, and the stored Integer is
            // never null, so the later unboxing cannot fail.
            this.arguments.put("SEARCH_ACTION", Integer.valueOf(sEARCHACTION));
            return this;
        }

        @NonNull
        public ActionShareToSpaceFragmentToSearchListFragment setSearchString(@Nullable String searchString) {
            // A null argument is stored as an explicit entry, so the key counts as set even though
            // its value is null.
            this.arguments.put("searchString", searchString);
            return this;
        }

        @NonNull
        public ActionShareToSpaceFragmentToSearchListFragment setIsSearchAndJoin(boolean isSearchAndJoin) {
            this.arguments.put("isSearchAndJoin", Boolean.valueOf(isSearchAndJoin));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("SEARCH_ACTION")) {
                // The cast and unbox are sound because only setSEARCHACTION writes this key, and
                // it always stores a boxed int.
                __result.putInt("SEARCH_ACTION", ((Integer) this.arguments.get("SEARCH_ACTION")).intValue());
            } else {
                __result.putInt("SEARCH_ACTION", 0);
            }
            if (this.arguments.containsKey("searchString")) {
                __result.putString("searchString", (String) this.arguments.get("searchString"));
            } else {
                // A null string is still written under the key, so a reader sees the key as
                // present with no value.
                __result.putString("searchString", null);
            }
            if (this.arguments.containsKey("isSearchAndJoin")) {
                __result.putBoolean("isSearchAndJoin", ((Boolean) this.arguments.get("isSearchAndJoin")).booleanValue());
            } else {
                __result.putBoolean("isSearchAndJoin", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed for the class, so all instances report the same id, and the id check in equals
            // always passes once the classes match.
            return R.id.action_shareToSpaceFragment_to_searchListFragment;
        }

        /**
         * Reads the map. If setSEARCHACTION was never called, this returns 0, the default that
         * getArguments writes.
         */
        public int getSEARCHACTION() {
            return this.arguments.containsKey("SEARCH_ACTION") ? ((Integer) this.arguments.get("SEARCH_ACTION")).intValue() : 0;
        }

        @Nullable
        public String getSearchString() {
            // Returns null both when no string was set and when null was set explicitly; only the
            // map's keys tell these cases apart.
            return (String) this.arguments.get("searchString");
        }

        /**
         * Same rule as getSEARCHACTION: unset reads as false.
         */
        public boolean getIsSearchAndJoin() {
            // Comparing against TRUE, rather than unboxing, makes a missing entry read as false
            // without a NullPointerException.
            return Boolean.TRUE.equals(this.arguments.get("isSearchAndJoin"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShareToSpaceFragmentToSearchListFragment that = (ActionShareToSpaceFragmentToSearchListFragment) object;
            // Presence counts as well as value: an action with setSEARCHACTION(0) and one where it
            // was never called both read 0, but containsKey differs, so they are not equal.
            if (this.arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION") || getSEARCHACTION() != that.getSEARCHACTION() || this.arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
                return false;
            }
            // A null-safe comparison, so two null strings match and a null never equals a non-null
            // string.
            if (getSearchString() != null) {
                if (!getSearchString().equals(that.getSearchString())) {
                    return false;
                }
            } else if (that.getSearchString() != null) {
                return false;
            }
            // The boolean follows the same rule as SEARCH_ACTION: both presence and value must
            // match, and the action id is compared last.
            if (this.arguments.containsKey("isSearchAndJoin") == that.arguments.containsKey("isSearchAndJoin") && getIsSearchAndJoin() == that.getIsSearchAndJoin() && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each argument and the action id in with multiplier 31, unset ones as their
            // defaults. With 0, a null string and false, the result is 923521 plus the action id,
            // wrapping on int overflow.
            return (((((((1 * 31) + getSEARCHACTION()) * 31) + (getSearchString() != null ? getSearchString().hashCode() : 0)) * 31) + (getIsSearchAndJoin() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints the values read through the getters, so unset arguments show as 0, null or
            // false and cannot be told apart from ones set to those values.
            return "ActionShareToSpaceFragmentToSearchListFragment(actionId=" + getActionId() + "){SEARCHACTION=" + getSEARCHACTION() + ", searchString=" + getSearchString() + ", isSearchAndJoin=" + getIsSearchAndJoin() + "}";
        }
    }
}
