/*
 * Builds the navigation requests that leave the feedback screen. Two nested action classes keep
 * their arguments in a private map and report a fixed action id. A caller hands an instance to a
 * NavController, which reads getActionId and getArguments; optional arguments receive their
 * defaults only while that Bundle is being built. Every other static method forwards its
 * parameters unchanged to the matching MainNavDirections method and returns that result, so code
 * in this screen can reach the shared actions through this one class.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.util.HashMap;

public class FeedbackFragmentDirections {
    /**
     * The private constructor means no instances can be made; only the static factories and the
     * nested action classes are meant to be used.
     */
    private FeedbackFragmentDirections() {
    }

    @NonNull
    public static ActionFeedbackFragmentToCustomTabsFragment actionFeedbackFragmentToCustomTabsFragment(
            int returnFragmentId, @NonNull String packageName, @NonNull String url) {
        // Both strings are null-checked inside the action's constructor. The returned object can
        // still be adjusted with setIsFeedback or setIsLogout before it is passed to navigation.
        return new ActionFeedbackFragmentToCustomTabsFragment(returnFragmentId, packageName, url);
    }

    @NonNull
    public static ActionFeedbackFragmentToFeedbackWebViewFragment actionFeedbackFragmentToFeedbackWebViewFragment(
            @NonNull String url, @NonNull String feedbackId) {
        return new ActionFeedbackFragmentToFeedbackWebViewFragment(url, feedbackId);
    }

    @NonNull
    public static MainNavDirections.MessageFragment messageFragment(@Nullable String roomId) {
        // roomId is marked @Nullable here, and it is passed on as given, including null.
        return MainNavDirections.messageFragment(roomId);
    }

    /**
     * Actions that take no arguments are typed as plain NavDirections, so a caller has nothing to
     * set on them.
     */
    @NonNull
    public static NavDirections callingRosterFragment() {
        return MainNavDirections.callingRosterFragment();
    }

    @NonNull
    public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(
            @NonNull String roomId) {
        return MainNavDirections.conversationInfoFragment(roomId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @NonNull String roomId, @Nullable String title) {
        return MainNavDirections.whiteboardListFragment(roomId, title);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String roomId,
            @NonNull String path, @Nullable String title) {
        return MainNavDirections.whiteboardFragment(roomId, path, title);
    }

    @NonNull
    public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
            @NonNull String meetingId) {
        return MainNavDirections.manualMeetingInviteFragment(meetingId);
    }

    @NonNull
    public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(
            @NonNull String roomId) {
        return MainNavDirections.conversationFilesFragment(roomId);
    }

    @NonNull
    public static MainNavDirections.ContentFragment contentFragment(@NonNull String roomId,
            @NonNull String url) {
        return MainNavDirections.contentFragment(roomId, url);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
            @NonNull CallHistoryRecord callHistoryRecord) {
        return MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryRecord);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String itemId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(itemId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String userId) {
        return MainNavDirections.actionGlobalContactCardFragment(userId);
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
            @Nullable CallSettingType callSettingType) {
        // callSettingType is marked @Nullable and is forwarded unchanged.
        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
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
            @Nullable ForwardRecordingContainerItem item) {
        // item is marked @Nullable and is forwarded as given.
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
            @Nullable String number) {
        // number is marked @Nullable and is forwarded unchanged.
        return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
            @NonNull String destination, @Nullable String displayName) {
        // destination must not be null, while displayName may be null; both go through as given.
        return MainNavDirections.actionGlobalCallingInterstitialFragment(destination, displayName);
    }

    /**
     * Describes the action to the custom tabs screen. returnFragmentId, packageName and url are
     * set in the constructor. isFeedback and isLogout are optional, and they default to true and
     * false in both getArguments and their getters.
     */
    public static class ActionFeedbackFragmentToCustomTabsFragment implements NavDirections {
        /**
         * Each key is an argument name and each value is a boxed Integer, String or Boolean.
         * Whether a key is present records if the value was set explicitly, and equals depends on
         * that.
         */
        private final HashMap arguments = new HashMap();

        private ActionFeedbackFragmentToCustomTabsFragment(int returnFragmentId,
                @NonNull String packageName, @NonNull String url) {
            // returnFragmentId is stored before the null checks. If a later check throws, the
            // constructor fails and the half-filled map is never reachable.
            this.arguments.put("returnFragmentId", Integer.valueOf(returnFragmentId));
            if (packageName == null) {
                throw new IllegalArgumentException(
                        "Argument \"packageName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("packageName", packageName);
                if (url == null) {
                    throw new IllegalArgumentException(
                            "Argument \"url\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("url", url);
                }
            }
        }

        @NonNull
        public ActionFeedbackFragmentToCustomTabsFragment setIsFeedback(boolean isFeedback) {
            // If this setter is never called, the key stays absent and the argument reads as true.
            this.arguments.put("isFeedback", Boolean.valueOf(isFeedback));
            return this;
        }

        @NonNull
        public ActionFeedbackFragmentToCustomTabsFragment setReturnFragmentId(int returnFragmentId) {
            // Overwrites the value the constructor stored, so this key is always present.
            this.arguments.put("returnFragmentId", Integer.valueOf(returnFragmentId));
            return this;
        }

        @NonNull
        public ActionFeedbackFragmentToCustomTabsFragment setPackageName(
                @NonNull String packageName) {
            // This rejects null in the same way the constructor does, so packageName can never be
            // stored as null.
            if (packageName == null) {
                throw new IllegalArgumentException(
                        "Argument \"packageName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("packageName", packageName);
                return this;
            }
        }

        @NonNull
        public ActionFeedbackFragmentToCustomTabsFragment setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                return this;
            }
        }

        @NonNull
        public ActionFeedbackFragmentToCustomTabsFragment setIsLogout(boolean isLogout) {
            // If this setter is never called, the key stays absent and the argument reads as
            // false.
            this.arguments.put("isLogout", Boolean.valueOf(isLogout));
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call. For example, an instance created with (5, "p",
            // "u") and no setters gives isFeedback=true, returnFragmentId=5, packageName="p",
            // url="u" and isLogout=false.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isFeedback")) {
                __result.putBoolean("isFeedback", ((Boolean) this.arguments.get("isFeedback")));
            } else {
                // This default matches the one getIsFeedback returns, so the receiving screen sees
                // the same value the getter reports.
                __result.putBoolean("isFeedback", true);
            }

            // The constructor always stores this key, so in practice this branch always runs.
            if (this.arguments.containsKey("returnFragmentId")) {
                __result.putInt("returnFragmentId",
                        ((Integer) this.arguments.get("returnFragmentId")));
            }

            if (this.arguments.containsKey("packageName")) {
                __result.putString("packageName", ((String) this.arguments.get("packageName")));
            }

            if (this.arguments.containsKey("url")) {
                __result.putString("url", ((String) this.arguments.get("url")));
            }

            if (this.arguments.containsKey("isLogout")) {
                __result.putBoolean("isLogout", ((Boolean) this.arguments.get("isLogout")));
            } else {
                // When isLogout was never set, false is still written, so the receiver always
                // finds the key.
                __result.putBoolean("isLogout", false);
            }

            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // A fixed resource id that names this action in the navigation graph; navigation pairs
            // it with the Bundle from getArguments.
            return R.id.action_feedbackFragment_to_customTabsFragment;
        }

        public boolean getIsFeedback() {
            return this.arguments.containsKey("isFeedback")
                    ? ((Boolean) this.arguments.get("isFeedback")) : true;
        }

        public int getReturnFragmentId() {
            // Unboxing here would fail if the key were missing, but the constructor always stores
            // it.
            return ((Integer) this.arguments.get("returnFragmentId"));
        }

        @Nullable
        public String getPackageName() {
            return ((String) this.arguments.get("packageName"));
        }

        @Nullable
        public String getUrl() {
            return ((String) this.arguments.get("url"));
        }

        public boolean getIsLogout() {
            return this.arguments.containsKey("isLogout")
                    ? ((Boolean) this.arguments.get("isLogout")) : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionFeedbackFragmentToCustomTabsFragment that =
                        (ActionFeedbackFragmentToCustomTabsFragment)object;
                // Key presence is compared before values. An instance given setIsFeedback(true) is
                // therefore not equal to one left at the default, even though both produce the
                // same Bundle.
                if (this.arguments.containsKey("isFeedback")
                        != that.arguments.containsKey("isFeedback")) {
                    return false;
                } else if (this.getIsFeedback() != that.getIsFeedback()) {
                    return false;
                } else if (this.arguments.containsKey("returnFragmentId")
                        != that.arguments.containsKey("returnFragmentId")) {
                    return false;
                } else if (this.getReturnFragmentId() != that.getReturnFragmentId()) {
                    return false;
                } else if (this.arguments.containsKey("packageName")
                        != that.arguments.containsKey("packageName")) {
                    return false;
                } else {
                    // This is a null-safe string comparison: two nulls count as equal, and a null
                    // on only one side counts as different.
                    if (this.getPackageName() != null) {
                        if (!this.getPackageName().equals(that.getPackageName())) {
                            return false;
                        }
                    } else if (that.getPackageName() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                        return false;
                    } else {
                        if (this.getUrl() != null) {
                            if (!this.getUrl().equals(that.getUrl())) {
                                return false;
                            }
                        } else if (that.getUrl() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("isLogout")
                                != that.arguments.containsKey("isLogout")) {
                            return false;
                        } else if (this.getIsLogout() != that.getIsLogout()) {
                            return false;
                        } else {
                            // This is reached only when both objects have the same class, and the
                            // id is a constant, so it decides nothing new.
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Only the getter values are hashed, not key presence. Objects that are equal have
            // equal getter values, so their hashes still match. For example, with isFeedback true
            // the result is 31 + 1 = 32 after the first step, and 31 * 32 + returnFragmentId = 992
            // + returnFragmentId after the second.
            int result = 1;
            result =
                    31 * result + (this.getIsFeedback() ? 1 : 0);
            result = 31 * result + this.getReturnFragmentId();
            result = 31 * result + (this.getPackageName() != null
                    ? this.getPackageName().hashCode()
                    : 0);
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getIsLogout() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints resolved values, so unset booleans show their defaults.
            return "ActionFeedbackFragmentToCustomTabsFragment(actionId=" + this.getActionId() + "){"
                    + "isFeedback=" + this.getIsFeedback() + ", returnFragmentId="
                    + this.getReturnFragmentId() + ", packageName=" + this.getPackageName() + ", url="
                    + this.getUrl() + ", isLogout=" + this.getIsLogout() + "}";
        }
    }

    /**
     * Describes the action to the feedback web view. url and feedbackId are required and
     * null-checked. loadUrlTimeout is optional and defaults to 25000 in getArguments and
     * getLoadUrlTimeout.
     */
    public static class ActionFeedbackFragmentToFeedbackWebViewFragment implements NavDirections {
        /**
         * Maps each argument name to a boxed String or Long; an absent loadUrlTimeout key means
         * the default applies.
         */
        private final HashMap arguments = new HashMap();

        private ActionFeedbackFragmentToFeedbackWebViewFragment(@NonNull String url,
                @NonNull String feedbackId) {
            // url is stored before feedbackId is checked. A null feedbackId still makes the
            // constructor throw, so no instance escapes with only url set.
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                if (feedbackId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"feedbackId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("feedbackId", feedbackId);
                }
            }
        }

        @NonNull
        public ActionFeedbackFragmentToFeedbackWebViewFragment setLoadUrlTimeout(
                long loadUrlTimeout) {
            // The value is boxed as Long, which matches the cast in getArguments,
            // getLoadUrlTimeout and the Args reader.
            this.arguments.put("loadUrlTimeout", Long.valueOf(loadUrlTimeout));
            return this;
        }

        @NonNull
        public ActionFeedbackFragmentToFeedbackWebViewFragment setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                return this;
            }
        }

        @NonNull
        public ActionFeedbackFragmentToFeedbackWebViewFragment setFeedbackId(
                @NonNull String feedbackId) {
            // Rejects null just as the constructor does, so feedbackId is never stored as null.
            if (feedbackId == null) {
                throw new IllegalArgumentException(
                        "Argument \"feedbackId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("feedbackId", feedbackId);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("loadUrlTimeout")) {
                __result.putLong("loadUrlTimeout",
                        ((Long) this.arguments.get("loadUrlTimeout")));
            } else {
                // The default is written whenever the timeout was never set. The Bundle therefore
                // always holds all three keys, which FeedbackWebViewFragmentArgs.fromBundle
                // requires, because it throws when loadUrlTimeout is missing.
                __result.putLong("loadUrlTimeout", 25000L);
            }

            if (this.arguments.containsKey("url")) {
                __result.putString("url", ((String) this.arguments.get("url")));
            }

            if (this.arguments.containsKey("feedbackId")) {
                __result.putString("feedbackId", ((String) this.arguments.get("feedbackId")));
            }

            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // A constant id for this action; equals compares it last.
            return R.id.action_feedbackFragment_to_feedbackWebViewFragment;
        }

        public long getLoadUrlTimeout() {
            // Returns the same default as getArguments, so reading the value here and reading it
            // from the Bundle always agree.
            return this.arguments.containsKey("loadUrlTimeout")
                    ? ((Long) this.arguments.get("loadUrlTimeout")) : 25000L;
        }

        @Nullable
        public String getUrl() {
            return ((String) this.arguments.get("url"));
        }

        @Nullable
        public String getFeedbackId() {
            return ((String) this.arguments.get("feedbackId"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionFeedbackFragmentToFeedbackWebViewFragment that =
                        (ActionFeedbackFragmentToFeedbackWebViewFragment)object;
                // As in the other action, an explicit setLoadUrlTimeout(25000) does not count as
                // equal to an unset timeout.
                if (this.arguments.containsKey("loadUrlTimeout")
                        != that.arguments.containsKey("loadUrlTimeout")) {
                    return false;
                } else if (this.getLoadUrlTimeout() != that.getLoadUrlTimeout()) {
                    return false;
                } else if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else {
                    if (this.getUrl() != null) {
                        if (!this.getUrl().equals(that.getUrl())) {
                            return false;
                        }
                    } else if (that.getUrl() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("feedbackId")
                            != that.arguments.containsKey("feedbackId")) {
                        return false;
                    } else {
                        if (this.getFeedbackId() != null) {
                            if (!this.getFeedbackId().equals(that.getFeedbackId())) {
                                return false;
                            }
                        } else if (that.getFeedbackId() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the long into an int as x ^ (x >>> 32), because >>> binds more tightly than ^.
            // With the default 25000 the high half is 0, so the step yields 31 * 1 + 25000 =
            // 25031.
            result =
                    31 * result + (int)(this.getLoadUrlTimeout() ^ this.getLoadUrlTimeout() >>> 32);
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getFeedbackId() != null ? this.getFeedbackId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the resolved timeout, including the default when it was never set.
            return "ActionFeedbackFragmentToFeedbackWebViewFragment(actionId=" + this.getActionId() + "){"
                    + "loadUrlTimeout=" + this.getLoadUrlTimeout() + ", url=" + this.getUrl()
                    + ", feedbackId=" + this.getFeedbackId() + "}";
        }
    }
}
