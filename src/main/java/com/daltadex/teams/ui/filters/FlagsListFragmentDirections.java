/*
 * Builds the navigation requests (NavDirections objects) used to leave the flags list screen. Each
 * static factory does one of three things: it returns a new builder for one of three local
 * actions, it returns an ActionOnlyNavDirections that carries only an action ID, or it returns the
 * result of the matching MainNavDirections factory for an app-wide action. The three builder
 * classes keep their optional arguments in a private HashMap that chained setters fill.
 * getArguments() turns that map into a Bundle and writes a default for every key that was never
 * set. equals(), hashCode() and toString() read the same map through the getters. A caller creates
 * a builder, calls the setters it needs and then passes the object wherever a NavDirections is
 * expected.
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

public class FlagsListFragmentDirections {

    /**
     * The private constructor means nothing can create an instance, so callers can only use the
     * static factories.
     */
    private FlagsListFragmentDirections() {
    }

    /**
     * Each call returns a new builder with an empty argument map, so setters on one result never
     * affect another. Any argument left unset receives its default in getArguments().
     */
    @NonNull
    public static ActionFlagsFragmentToCreateSpaceFragment actionFlagsFragmentToCreateSpaceFragment() {
        return new ActionFlagsFragmentToCreateSpaceFragment();
    }

    @NonNull
    public static ActionFlagsFragmentToAddPeopleFragment actionFlagsFragmentToAddPeopleFragment() {
        return new ActionFlagsFragmentToAddPeopleFragment();
    }

    @NonNull
    public static ActionFlagsFragmentToContactPersonFragment actionFlagsFragmentToContactPersonFragment() {
        return new ActionFlagsFragmentToContactPersonFragment();
    }

    /**
     * ActionOnlyNavDirections wraps just the action ID. These four local actions take no
     * arguments, so there is nothing to set before the result is used.
     */
    @NonNull
    public static NavDirections actionFlagsFragmentToSpaceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_spaceListFragment);
    }

    @NonNull
    public static NavDirections actionFlagsFragmentToExplorePublicSpacesFragment() {
        return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_ExplorePublicSpacesFragment);
    }

    @NonNull
    public static NavDirections actionFlagsFragmentToCreateTeamFragment() {
        return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_createTeamFragment);
    }

    @NonNull
    public static NavDirections actionFlagsFragmentToCreateSectionAndAddSpacesFragment() {
        return new ActionOnlyNavDirections(R.id.action_flagsFragment_to_createSectionAndAddSpacesFragment);
    }

    /**
     * From here to the end of the factories, each method passes its parameters unchanged to the
     * MainNavDirections factory of the same name and returns that result. This class adds no
     * defaults or checks of its own.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String callId,
                                                                                  @NonNull String spaceId) {
        return MainNavDirections.whiteboardListFragment(callId, spaceId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String callId,
                                                                                @NonNull String spaceId) {
        return MainNavDirections.whiteboardWebFragment(callId, spaceId);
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
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@NonNull String email) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(email);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String messageId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String email) {
        return MainNavDirections.actionGlobalContactCardFragment(email);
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
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String participantId, @NonNull String callId, long callInSeconds) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(participantId, callId, callInSeconds);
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@NonNull String token) {
        return MainNavDirections.actionGlobalDialOutFullScreen(token);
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
     * Both flags are primitives and are passed through exactly as given; no default is chosen at
     * this level.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean showSpaceListFragment, boolean showBadgeCount) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(showSpaceListFragment, showBadgeCount);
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
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo ackRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * The arguments are forwarded in the same order they arrive. Swapping teamId and spaceId would
     * still compile, because both are UUIDs, but the two IDs would end up in each other's places.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String spaceUrl,
            @NonNull UUID teamId, @NonNull UUID spaceId) {
        return MainNavDirections.actionGlobalReminderFragment(spaceUrl, teamId, spaceId);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    /**
     * Builder for the create-space action with five optional arguments. Only createSpaceType
     * refuses a null value.
     */
    public static class ActionFlagsFragmentToCreateSpaceFragment implements NavDirections {
        /**
         * A raw map keyed by argument name. A key is present only after its setter has run, even
         * if that setter stored null. This presence decides which defaults getArguments() writes,
         * and it is the first thing equals() compares for each argument.
         */
        private final HashMap arguments = new HashMap();

        private ActionFlagsFragmentToCreateSpaceFragment() {
        }

        /**
         * Accepts null and still records the key. equals() treats a key stored with null as
         * different from a setter that was never called.
         */
        @NonNull
        public ActionFlagsFragmentToCreateSpaceFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionFlagsFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public ActionFlagsFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
                @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionFlagsFragmentToCreateSpaceFragment setCreateSpaceType(@Nullable CreateSpaceType createSpaceType) {
            if (createSpaceType == null) {
                throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("createSpaceType", createSpaceType);
            return this;
        }

        @NonNull
        public ActionFlagsFragmentToCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
            // The boolean is boxed on put. getArguments() unboxes it later, and that cannot fail
            // because only this setter writes the key, and it never writes null.
            this.arguments.put("publicSpacesToggle", publicSpacesToggle);
            return this;
        }

        /**
         * Builds a new Bundle on every call. Every one of the five keys is written whether or not
         * it was set, so the receiving side always finds all of them.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // The storage method is chosen by the declared class, not by the runtime value. A
                // null value also goes to putParcelable, where Class.cast(null) returns null. The
                // exception for a class that is neither Parcelable nor Serializable is thrown only
                // when this key was set.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item is written as a null entry, so the receiver reads null for it, the
                // same as for an item set to null.
                __result.putSerializable("forwardMessageItem", (Serializable) null);
            }
            if (this.arguments.containsKey("teamId")) {
                __result.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                // An unset teamId is written as a null String.
                __result.putString("teamId", (String) null);
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                // Same storage choice as for forwardMessageItem above, made by the declared class
                // of the item.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("forwardRecordingContainerItem", (Serializable) null);
            }
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get("createSpaceType");
                // A present key always holds a value here, because setCreateSpaceType rejects
                // null. Whether the value goes to putParcelable or putSerializable therefore
                // depends only on what CreateSpaceType implements.
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
                    __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the setter was never called, the Bundle gets CreateSpaceType.CreateSpace
                // through putSerializable, which accepts it only because the type is Serializable.
                // getCreateSpaceType() still returns null in this case.
                __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            if (this.arguments.containsKey("publicSpacesToggle")) {
                __result.putBoolean("publicSpacesToggle", ((Boolean) this.arguments.get("publicSpacesToggle")).booleanValue());
            } else {
                // An unset toggle is written as false, which matches what getPublicSpacesToggle()
                // returns.
                __result.putBoolean("publicSpacesToggle", false);
            }
            return __result;
        }

        /**
         * The ID is a constant, so two instances of this class can differ only in their arguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_flagsFragment_to_createSpaceFragment;
        }

        /**
         * Returns null both when the item was never set and when it was set to null. Only the
         * map's key presence tells these two cases apart.
         */
        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        @Nullable
        public String getTeamId() {
            return (String) this.arguments.get("teamId");
        }

        @Nullable
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        /**
         * Unlike getArguments(), this returns null, not CreateSpace, when the setter was never
         * called.
         */
        @Nullable
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType) this.arguments.get("createSpaceType");
        }

        /**
         * Returns false until setPublicSpacesToggle has been called, the same default that
         * getArguments() applies. equals(), hashCode() and toString() all call it.
         */
        public boolean getPublicSpacesToggle() {
            return Boolean.TRUE.equals(this.arguments.get("publicSpacesToggle"));
        }

        /**
         * Two instances are equal only if, for each argument, both set it or both left it unset,
         * and the values also match. For example, setTeamId(null) on one instance and no call on
         * the other makes them unequal, even though both Bundles would hold a null teamId.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFlagsFragmentToCreateSpaceFragment that = (ActionFlagsFragmentToCreateSpaceFragment) object;
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            // A null-safe comparison: equals() is called only on a non-null value. Otherwise the
            // other side must also be null.
            if (getForwardMessageItem() != null) {
                if (!getForwardMessageItem().equals(that.getForwardMessageItem())) {
                    return false;
                }
            } else if (that.getForwardMessageItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null) {
                if (!getTeamId().equals(that.getTeamId())) {
                    return false;
                }
            } else if (that.getTeamId() != null) {
                return false;
            }
            if (this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null) {
                if (!getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem())) {
                    return false;
                }
            } else if (that.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
                return false;
            }
            if (getCreateSpaceType() != null) {
                if (!getCreateSpaceType().equals(that.getCreateSpaceType())) {
                    return false;
                }
            } else if (that.getCreateSpaceType() != null) {
                return false;
            }
            if (this.arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
                return false;
            }
            // setPublicSpacesToggle(false) on one instance and no call on the other has already
            // failed the presence check above, even though both getters return false.
            if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the four object arguments in declaration order with a multiplier of 31, then adds
         * the toggle, then adds the action ID, wrapping on int overflow. With all four objects
         * null, result5 is 31^4 = 923521, so a set toggle gives 31*(31*923521+1) = 887503712 plus
         * the action ID. Key presence is ignored here, so instances that differ only by presence
         * share a hash.
         */
        public int hashCode() {
            int result = 1;
            int result2 = (31 * 1) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
            int result3 = (31 * result2) + (getTeamId() != null ? getTeamId().hashCode() : 0);
            int result4 = (31 * result3) + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
            int result5 = (31 * result4) + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
            // result starts at 1 and drops to 0 when the toggle is false or unset, so the boolean
            // adds either 1 or 0 before the final multiply.
            if (!getPublicSpacesToggle()) {
                result = 0;
            }
            return (31 * ((31 * result5) + result)) + getActionId();
        }

        /**
         * Prints the getter values, so unset arguments appear as null or false. createSpaceType
         * prints null rather than the CreateSpace that getArguments() would send.
         */
        public String toString() {
            return "ActionFlagsFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){forwardMessageItem=" + getForwardMessageItem() + ", teamId=" + getTeamId() + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", createSpaceType=" + getCreateSpaceType() + ", publicSpacesToggle=" + getPublicSpacesToggle() + "}";
        }
    }

    /**
     * Builder for the add-people action. Its single argument, isSendSms, is false unless the
     * setter is called.
     */
    public static class ActionFlagsFragmentToAddPeopleFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFlagsFragmentToAddPeopleFragment() {
        }

        @NonNull
        public ActionFlagsFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
            // Boolean.valueOf never yields null, so the unboxing in getArguments() is safe.
            // Setting false still records the key, which equals() tells apart from never calling
            // the setter.
            this.arguments.put("isSendSms", Boolean.valueOf(isSendSms));
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Always writes isSendSms, using false when the key is absent, so the receiver never
            // finds it missing.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isSendSms")) {
                __result.putBoolean("isSendSms", ((Boolean) this.arguments.get("isSendSms")).booleanValue());
            } else {
                __result.putBoolean("isSendSms", false);
            }
            return __result;
        }

        /**
         * A fixed ID, so equality between two instances depends only on isSendSms and whether it
         * was set.
         */
        @Override
        public int getActionId() {
            return R.id.action_flagsFragment_to_addPeopleFragment;
        }

        /**
         * Returns false until setIsSendSms has been called, the same default that getArguments()
         * applies. equals(), hashCode() and toString() depend on it.
         */
        public boolean getIsSendSms() {
            return Boolean.TRUE.equals(this.arguments.get("isSendSms"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFlagsFragmentToAddPeopleFragment that = (ActionFlagsFragmentToAddPeopleFragment) object;
            // Presence is compared before the value, so an explicit false does not equal an unset
            // flag.
            if (this.arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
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

        /**
         * result2 is always 31, and result is 1 or 0. For example, isSendSms true gives 31*(31+1)
         * = 992 plus the action ID, while false or unset gives 961 plus the action ID, before any
         * int wrap.
         */
        public int hashCode() {
            int result = 1;
            int result2 = 31 * 1;
            if (!getIsSendSms()) {
                result = 0;
            }
            return (31 * (result2 + result)) + getActionId();
        }

        /**
         * Prints false for an unset flag, the same as for an explicit false.
         */
        public String toString() {
            return "ActionFlagsFragmentToAddPeopleFragment(actionId=" + getActionId() + "){isSendSms=" + getIsSendSms() + "}";
        }
    }

    /**
     * Builder for the contact-person action with a single optional forwardMessageItem. The item is
     * stored as Parcelable or Serializable according to its declared class.
     */
    public static class ActionFlagsFragmentToContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFlagsFragmentToContactPersonFragment() {
        }

        @NonNull
        public ActionFlagsFragmentToContactPersonFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            // Null is accepted and still marks the key as set.
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The same branches as in the create-space builder. The declared class chooses
            // putParcelable or putSerializable, and a null value goes to putParcelable as null.
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item becomes a null entry, so the Bundle always contains the
                // forwardMessageItem key.
                __result.putSerializable("forwardMessageItem", (Serializable) null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A fixed ID for the flags-to-contact-person action. The last check in equals()
            // compares two copies of this constant.
            return R.id.action_flagsFragment_to_contactPersonFragment;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        /**
         * Equal only when both instances agree on whether the item was set and on its value. An
         * item set to null is unequal to an item never set.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFlagsFragmentToContactPersonFragment that = (ActionFlagsFragmentToContactPersonFragment) object;
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null) {
                if (!getForwardMessageItem().equals(that.getForwardMessageItem())) {
                    return false;
                }
            } else if (that.getForwardMessageItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With a null item the result is 31*31 = 961 plus the action ID. A non-null item adds 31
         * times its own hash, and the sum wraps on int overflow.
         */
        public int hashCode() {
            return (31 * ((31 * 1) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0))) + getActionId();
        }

        /**
         * Prints null for an unset item, the same value getArguments() would send.
         */
        public String toString() {
            return "ActionFlagsFragmentToContactPersonFragment(actionId=" + getActionId() + "){forwardMessageItem=" + getForwardMessageItem() + "}";
        }
    }
}
