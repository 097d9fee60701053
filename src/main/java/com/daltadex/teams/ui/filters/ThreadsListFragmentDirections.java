/*
 * Builds the navigation directions that the threads list screen hands to the Navigation component,
 * with one static factory per destination. Actions without arguments come back as
 * ActionOnlyNavDirections holding a generated action id, global actions are forwarded unchanged to
 * MainNavDirections, and three nested builders carry arguments for the create-space, add-people
 * and contact-person screens. Each builder stores its arguments by name in its own map through
 * chained setters. Only getArguments turns that map into a Bundle, filling in a default for every
 * key that was never set. Their equals and hashCode read the same map, so two builders match only
 * when they set the same keys to equal values for the same action id.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * The three builder factories and the four action-only factories return a new object on every
 * call, so configuring one result never changes another; the remaining methods return whatever the
 * matching MainNavDirections factory gives.
 */
public class ThreadsListFragmentDirections {
    /**
     * Private so the class is never instantiated; every entry point is static.
     */
    private ThreadsListFragmentDirections() {
    }

    /**
     * Starts with an empty argument map; arguments left unset fall back to the defaults applied in
     * getArguments, for example CreateSpaceType.CreateSpace for the space type.
     */
    @NonNull
    public static ActionThreadsFragmentToCreateSpaceFragment actionThreadsFragmentToCreateSpaceFragment() {
        return new ActionThreadsFragmentToCreateSpaceFragment();
    }

    @NonNull
    public static ActionThreadsFragmentToAddPeopleFragment actionThreadsFragmentToAddPeopleFragment() {
        return new ActionThreadsFragmentToAddPeopleFragment();
    }

    @NonNull
    public static ActionThreadsFragmentToContactPersonFragment actionThreadsFragmentToContactPersonFragment() {
        return new ActionThreadsFragmentToContactPersonFragment();
    }

    /**
     * These four destinations take no arguments, so a plain ActionOnlyNavDirections carrying only
     * the action id is enough.
     */
    @NonNull
    public static NavDirections actionThreadsFragmentToSpaceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_spaceListFragment);
    }

    @NonNull
    public static NavDirections actionThreadsFragmentToExplorePublicSpacesFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_ExplorePublicSpacesFragment);
    }

    @NonNull
    public static NavDirections actionThreadsFragmentToCreateTeamFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_createTeamFragment);
    }

    @NonNull
    public static NavDirections actionThreadsFragmentToCreateSectionAndAddSpacesFragment() {
        return new ActionOnlyNavDirections(R.id.action_threadsFragment_to_createSectionAndAddSpacesFragment);
    }

    /**
     * These wrappers forward their arguments to MainNavDirections unchanged and return its result,
     * so a caller working from this screen can reach shared destinations through one class.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String entryId,
                                                                                  @NonNull String verifiedApi) {
        return MainNavDirections.whiteboardListFragment(entryId, verifiedApi);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String entryId,
                                                                                @NonNull String verifiedApi) {
        return MainNavDirections.whiteboardWebFragment(entryId, verifiedApi);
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
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String messageId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String messageId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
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

    /**
     * Arguments are positional: session id, then recording id, then save time. Swapping the two
     * String ids would still compile but would carry the wrong values.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String sessionId, @NonNull String recordingId, long recordingSaveTime) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(sessionId, recordingId, recordingSaveTime);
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @NonNull String number) {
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

    /**
     * Both flags are primitive booleans passed by position, fromNotification first and
     * isPrimarySpaceEnabled second, so a swap compiles silently.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean fromNotification, boolean isPrimarySpaceEnabled) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromNotification, isPrimarySpaceEnabled);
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

    /**
     * The info object is handed on as is; no copy or check happens here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Only intentAction is marked non-null; either UUID may be null and is passed on without
     * checks.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String intentAction, @Nullable UUID conversationUUID, @Nullable UUID reminderUUID) {
        return MainNavDirections.actionGlobalReminderFragment(intentAction, conversationUUID, reminderUUID);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    /**
     * Builder for the create-space action. Arguments stay in the map until getArguments copies
     * them, so the getters report what was set, not the Bundle defaults.
     */
    public static class ActionThreadsFragmentToCreateSpaceFragment implements NavDirections {
        /**
         * Raw map from argument name to value. Keys must match the names getArguments reads.
         * Whether a key is present, even with a null value, counts in equals.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from actionThreadsFragmentToCreateSpaceFragment.
         */
        @SuppressWarnings("unchecked")
        private ActionThreadsFragmentToCreateSpaceFragment() {
        }

        /**
         * Stores the item even when it is null. A stored null still marks the key as set, which
         * equals distinguishes from never calling this setter.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToCreateSpaceFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
            arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
                @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            // Same rule as forwardMessageItem: a null value is stored and counts as set.
            arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToCreateSpaceFragment setCreateSpaceType(
                @NonNull CreateSpaceType createSpaceType) {
            // The @NonNull annotation is not enforced at run time, so this explicit check throws
            // IllegalArgumentException before a null can reach the map and then the Bundle.
            if (createSpaceType == null) {
                throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was "
                        + "passed a null value.");
            } else {
                arguments.put("createSpaceType", createSpaceType);
                return this;
            }
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToCreateSpaceFragment setPublicSpacesToggle(
                boolean publicSpacesToggle) {
            // The primitive is boxed into the map, so once this key is set its value is never
            // null.
            arguments.put("publicSpacesToggle", publicSpacesToggle);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call. Keys absent from the map still get an entry
            // holding their default, so the receiving screen always finds all five keys.
            Bundle __result = new Bundle();

            if (arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem)
                        arguments.get("forwardMessageItem");
                // The branch depends on the declared class, not the value. A null value also takes
                // this branch whatever the type, because Parcelable.class.cast(null) succeeds and
                // returns null.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem",
                            (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    // Reached only for a non-null value whose type is Serializable but not
                    // Parcelable.
                    __result.putSerializable("forwardMessageItem",
                            (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    // Reached only when the type is neither. Because the test looks at the class
                    // alone, every non-null value of such a type throws here, the first time
                    // getArguments runs.
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item is still written under its key with a null value, so the Bundle
                // contains the key either way.
                __result.putSerializable("forwardMessageItem", null);
            }

            if (arguments.containsKey("teamId")) {
                String teamId = (String) arguments.get("teamId");
                __result.putString("teamId", teamId);
            } else {
                // An unset teamId becomes a null string entry rather than a missing key.
                __result.putString("teamId", null);
            }

            if (arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem =
                        (ForwardRecordingContainerItem)
                                arguments.get("forwardRecordingContainerItem");
                // Same Parcelable-then-Serializable choice as for forwardMessageItem, decided by
                // the ForwardRecordingContainerItem class.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
                        || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem",
                            (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    __result.putSerializable("forwardRecordingContainerItem",
                            (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class
                            .getName() + " must implement Parcelable or Serializable or must be an "
                            + "Enum.");
                }
            } else {
                __result.putSerializable("forwardRecordingContainerItem", null);
            }

            if (arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType)
                        arguments.get("createSpaceType");
                // The null test here never matches, because setCreateSpaceType rejects null and
                // nothing else writes this key.
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType
                        == null) {
                    __result.putParcelable("createSpaceType",
                            (Parcelable) Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    __result.putSerializable("createSpaceType",
                            (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset type defaults to CreateSpaceType.CreateSpace. putSerializable accepts
                // it only because CreateSpaceType is Serializable.
                __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }

            if (arguments.containsKey("publicSpacesToggle")) {
                // Unboxing cannot fail: only setPublicSpacesToggle writes this key, and it always
                // stores a boxed primitive.
                boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
                __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
            } else {
                __result.putBoolean("publicSpacesToggle", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Generated resource id for this action; the NavController pairs it with getArguments
            // to reach the destination.
            return R.id.action_threadsFragment_to_createSpaceFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType) arguments.get("createSpaceType");
        }

        /**
         * Before setPublicSpacesToggle is called the map holds no entry and this returns false,
         * the same default that getArguments applies for an unset key.
         */
        @SuppressWarnings("unchecked")
        public boolean getPublicSpacesToggle() {
            // Boolean.TRUE.equals tolerates the missing entry, whereas casting a null to boolean
            // would throw NullPointerException.
            return Boolean.TRUE.equals(arguments.get("publicSpacesToggle"));
        }

        @Override
        public boolean equals(Object object) {
            // Each argument is compared in two steps: first whether both builders set the key,
            // then the values. For example, one builder given setTeamId(null) and one that never
            // set teamId both return null from getTeamId, but they are unequal because only one
            // holds the key.
            if (this == object) {
                return true;
            }
            // Comparing getClass rather than using instanceof keeps equality symmetric if a
            // subclass ever appears.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionThreadsFragmentToCreateSpaceFragment that =
                    (ActionThreadsFragmentToCreateSpaceFragment) object;
            if (arguments.containsKey("forwardMessageItem") != that.arguments
                    .containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem()
                    .equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId()
                    != null) {
                return false;
            }
            if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments
                    .containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem()
                    .equals(that.getForwardRecordingContainerItem()) : that
                    .getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (arguments.containsKey("createSpaceType") != that.arguments
                    .containsKey("createSpaceType")) {
                return false;
            }
            if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that
                    .getCreateSpaceType()) : that.getCreateSpaceType() != null) {
                return false;
            }
            if (arguments.containsKey("publicSpacesToggle") != that.arguments
                    .containsKey("publicSpacesToggle")) {
                return false;
            }
            // A primitive comparison is enough, since getPublicSpacesToggle never returns null.
            if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
                return false;
            }
            // Any two instances of this class pass this test, since getActionId returns one
            // constant resource id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same values that equals compares, using the 31 multiplier and counting
            // null as 0. Key presence is left out, so builders that differ only in whether a key
            // holds null share a hash, which the equals and hashCode contract allows.
            int result = 1;
            result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem()
                    .hashCode() : 0);
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + (getForwardRecordingContainerItem() != null ?
                    getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType()
                    .hashCode() : 0);
            // Booleans add 1 or 0. For example, with all four object arguments null, result is
            // 923521 before this step; with the toggle true it becomes 923521 * 31 + 1 = 28629152,
            // before the action id is folded in.
            result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the stored values as the getters return them, not the defaults getArguments
            // would fill in.
            return "ActionThreadsFragmentToCreateSpaceFragment(actionId=" + getActionId()
                    + "){" + "forwardMessageItem=" + getForwardMessageItem() + ", teamId="
                    + getTeamId() + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
                    + ", createSpaceType=" + getCreateSpaceType() + ", publicSpacesToggle="
                    + getPublicSpacesToggle() + "}";
        }
    }

    /**
     * Builder for the add-people action with a single optional flag, following the same
     * map-then-Bundle pattern as the create-space builder.
     */
    public static class ActionThreadsFragmentToAddPeopleFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionThreadsFragmentToAddPeopleFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
            // Once boxed into the map, the key counts as set in equals, even when the value is
            // false.
            arguments.put("isSendSms", isSendSms);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();

            // isSendSms is always written, falling back to false, so the receiving screen reads a
            // definite value.
            if (arguments.containsKey("isSendSms")) {
                boolean isSendSms = (boolean) arguments.get("isSendSms");
                __result.putBoolean("isSendSms", isSendSms);
            } else {
                __result.putBoolean("isSendSms", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_threadsFragment_to_addPeopleFragment;
        }

        /**
         * Same default as getPublicSpacesToggle: false until setIsSendSms is called. equals,
         * hashCode and toString all call it.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsSendSms() {
            // Boolean.TRUE.equals avoids unboxing a missing entry into a NullPointerException.
            return Boolean.TRUE.equals(arguments.get("isSendSms"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionThreadsFragmentToAddPeopleFragment that =
                    (ActionThreadsFragmentToAddPeopleFragment) object;
            // Two builders that both mean false still differ if only one called
            // setIsSendSms(false), because key presence is checked before the value.
            if (arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
                return false;
            }
            if (getIsSendSms() != that.getIsSendSms()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: with isSendSms true, result becomes 31 * 1 + 1 = 32 here, then 992
            // plus the action id. With false it is 31, then 961 plus the action id.
            result = 31 * result + (getIsSendSms() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionThreadsFragmentToAddPeopleFragment(actionId=" + getActionId()
                    + "){" + "isSendSms=" + getIsSendSms() + "}";
        }
    }

    /**
     * Builder for the contact-person action, carrying an optional forwarded message item.
     */
    public static class ActionThreadsFragmentToContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionThreadsFragmentToContactPersonFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionThreadsFragmentToContactPersonFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            // Stores the item even when it is null; as in the create-space builder, a stored null
            // still counts as set in equals.
            arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();

            if (arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem)
                        arguments.get("forwardMessageItem");
                // The item goes through putParcelable when ForwardMessageItem is Parcelable or the
                // value is null, and through putSerializable for a Serializable type. Any other
                // type makes getArguments throw.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem",
                            (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem",
                            (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item is written as a null entry under the same key, so the key is
                // always present in the Bundle.
                __result.putSerializable("forwardMessageItem", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_threadsFragment_to_contactPersonFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionThreadsFragmentToContactPersonFragment that =
                    (ActionThreadsFragmentToContactPersonFragment) object;
            // Key presence is compared before the item itself, mirroring the create-space builder.
            if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey
                    ("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem()
                    .equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same hashing scheme: 31 plus the item hash (0 when null), then 31 times that plus
            // the action id.
            int result = 1;
            result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem()
                    .hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and the stored item; the item prints as null both when it was
            // never set and when it was set to null.
            return "ActionThreadsFragmentToContactPersonFragment(actionId=" + getActionId()
                    + "){" + "forwardMessageItem=" + getForwardMessageItem() + "}";
        }
    }
}
