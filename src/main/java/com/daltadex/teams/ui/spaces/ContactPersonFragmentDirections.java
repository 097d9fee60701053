/*
 * Builds the navigation actions that leave the contact-person screen, each as a NavDirections
 * object that a NavController reads through getActionId and getArguments. Two nested classes keep
 * their own arguments in a map keyed by argument name and turn that map into a fresh Bundle on
 * each getArguments call. The other factories either wrap a bare action id in
 * ActionOnlyNavDirections or pass their arguments unchanged to the same-named NavMessageDirections
 * factory. Callers take an object from a factory, may chain setters on it, and then navigate with
 * it. Equality and hashing of the nested classes follow both which arguments were set and their
 * values.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and the nested directions types, so it is never instantiated.
 */
public class ContactPersonFragmentDirections {
    /**
     * Private so that the class can only be used through its static members.
     */
    private ContactPersonFragmentDirections() {
    }

    /**
     * conversationId is required up front, and a null value throws IllegalArgumentException in the
     * constructor; forwardMessageItem stays unset unless the returned object's setter is called.
     */
    @NonNull
    public static ActionContactPersonFragmentToMessageFragment actionContactPersonFragmentToMessageFragment(
            @NonNull String conversationId) {
        return new ActionContactPersonFragmentToMessageFragment(conversationId);
    }

    /**
     * Takes no arguments because every argument of this action is optional; unset flags reach the
     * bundle as false.
     */
    @NonNull
    public static ActionContactPersonFragmentToAddPeopleFragment actionContactPersonFragmentToAddPeopleFragment() {
        return new ActionContactPersonFragmentToAddPeopleFragment();
    }

    /**
     * Carries only the action id, with no arguments attached.
     */
    @NonNull
    public static NavDirections actionContactPersonFragmentToSpaceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_contactPersonFragment_to_SpaceListFragment);
    }

    /**
     * This factory and every one after it up to actionGlobalMeetingContentFragment return the
     * matching NavMessageDirections result unchanged, so action ids, defaults and argument checks
     * for these routes live there rather than here.
     */
    @NonNull
    public static NavMessageDirections.SelectGroupFragment selectGroupFragment(@NonNull UUID selectedPersonId,
            @NonNull UUID updatedPersonId) {
        return NavMessageDirections.selectGroupFragment(selectedPersonId, updatedPersonId);
    }

    @NonNull
    public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(@NonNull String vteamUUID,
            @Nullable String title) {
        return NavMessageDirections.meetingSchedulerFragment(vteamUUID, title);
    }

    @NonNull
    public static NavDirections openPeopleRosterFragment() {
        return NavMessageDirections.openPeopleRosterFragment();
    }

    @NonNull
    public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
            @NonNull String conversationId) {
        return NavMessageDirections.conversationInfoFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String conversationId,
            @Nullable String conversationUrl) {
        return NavMessageDirections.whiteboardListFragment(conversationId, conversationUrl);
    }

    @NonNull
    public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
            @NonNull String spaceId) {
        return NavMessageDirections.manualMeetingInviteFragment(spaceId);
    }

    @NonNull
    public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
            @NonNull String conversationId) {
        return NavMessageDirections.conversationFilesFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.RecordingsListFragment recordingsListFragment(@NonNull String conversationId) {
        return NavMessageDirections.recordingsListFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.LinkActivityFragment linkActivityFragment(@NonNull String conversationId) {
        return NavMessageDirections.linkActivityFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
            @NonNull UUID spaceId) {
        return NavMessageDirections.unifiedSpaceMeetingsFragment(spaceId);
    }

    @NonNull
    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(@NonNull UUID conversationId) {
        return NavMessageDirections.messagePinsListFragment(conversationId);
    }

    @NonNull
    public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String conversationId,
            @Nullable String conversationUrl) {
        return NavMessageDirections.whiteboardWebFragment(conversationId, conversationUrl);
    }

    @NonNull
    public static NavMessageDirections.ContentFragment contentFragment(@Nullable String contentUrl,
            @NonNull String displayName) {
        return NavMessageDirections.contentFragment(contentUrl, displayName);
    }

    /**
     * Both booleans are passed through as given, with no default applied at this level.
     */
    @NonNull
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(@NonNull String itemId,
            @NonNull String conversationId, boolean fullScreenMode, boolean isWidget) {
        return NavMessageDirections.viewEmbeddedAppInitFragment(itemId, conversationId, fullScreenMode, isWidget);
    }

    /**
     * activity may be null while roomId, appExtension and panelItemId are marked non-null; the
     * checks on those belong to the delegated factory.
     */
    @NonNull
    public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String roomId,
            @Nullable SpaceTabActivity activity, @NonNull AppExtension appExtension, boolean isFullMode,
            @NonNull String panelItemId) {
        return NavMessageDirections.toViewEmbeddedAppFragment(roomId, activity, appExtension, isFullMode, panelItemId);
    }

    @NonNull
    public static NavDirections actionToPhotoGalleryFragment() {
        return NavMessageDirections.actionToPhotoGalleryFragment();
    }

    @NonNull
    public static NavDirections actionToCameraFragment() {
        return NavMessageDirections.actionToCameraFragment();
    }

    @NonNull
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            @NonNull UUID conversationId, @NonNull UUID remotePersonId) {
        return NavMessageDirections.actionGlobalMeetingContentFragment(conversationId, remotePersonId);
    }

    /**
     * Direction to the message screen; argument names double as the Bundle keys that the
     * destination reads.
     */
    public static class ActionContactPersonFragmentToMessageFragment implements NavDirections {
        /**
         * Presence of a key matters as well as its value: equals treats "never set" and "set to
         * null" as different for forwardMessageItem.
         */
        private final HashMap arguments = new HashMap();

        private ActionContactPersonFragmentToMessageFragment(@NonNull String conversationId) {
            // The @NonNull annotation is not enforced at runtime, so the null check is made
            // explicitly here.
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public ActionContactPersonFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToMessageFragment setForwardMessageItem(
                @Nullable ForwardMessageItem forwardMessageItem) {
            // A null item is accepted and stored, which marks the key as present with a null
            // value.
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a setter called later does not change a
            // bundle that was already returned.
            Bundle __result = new Bundle();
            // The constructor always stores conversationId, so in practice this branch always
            // runs.
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __result.putString("conversationId", conversationId);
            }

            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments
                        .get("forwardMessageItem");
                // The class-level check is made first, and a null value takes this branch whatever
                // the type is, so an explicitly set null is written with putParcelable.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
                        || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem",
                            (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the item was never set, the key is still written with a null value, so the
                // receiving side finds the key either way.
                __result.putSerializable("forwardMessageItem", null);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_contactPersonFragment_to_messageFragment;
        }

        @NonNull
        public String getConversationId() {
            // Never null for an instance built through the factory, because the constructor and
            // the setter both reject null.
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem() {
            // Returns null both when the item was never set and when it was set to null; the
            // getter cannot tell these apart.
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        /**
         * Objects are equal only if they are the same class, agree on which keys are present, hold
         * equal values, and have the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    ActionContactPersonFragmentToMessageFragment that = (ActionContactPersonFragmentToMessageFragment) object;
                    if (this.arguments.containsKey("conversationId") != that.arguments
                            .containsKey("conversationId")) {
                        return false;
                    } else if (this.getConversationId() != null
                            ? this.getConversationId().equals(that.getConversationId())
                            : that.getConversationId() == null) {
                        if (this.arguments.containsKey("forwardMessageItem") != that.arguments
                                .containsKey("forwardMessageItem")) {
                            return false;
                        } else if (this.getForwardMessageItem() != null ? this.getForwardMessageItem()
                                .equals(that.getForwardMessageItem()) : that.getForwardMessageItem() == null) {
                            return this.getActionId() == that.getActionId();
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            int result = 1;
            // Absent and null values both contribute 0. Example: with conversationId hash h and no
            // item, the result is ((31 + h) * 31 + 0) * 31 + actionId. An object whose item was
            // set to null hashes the same but is not equal, which the hashCode contract allows.
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getForwardMessageItem() != null ? this.getForwardMessageItem().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // The text is built from the getter values, so an unset item and a null item print the
            // same way.
            return "ActionContactPersonFragmentToMessageFragment(actionId=" + this
                    .getActionId() + "){conversationId=" + this.getConversationId() + ", forwardMessageItem=" + this
                    .getForwardMessageItem() + "}";
        }
    }

    /**
     * Direction to the add-people screen with four optional boolean flags and no required
     * argument.
     */
    public static class ActionContactPersonFragmentToAddPeopleFragment implements NavDirections {
        /**
         * Values are stored as boxed Booleans under their argument names; a key exists only once
         * its setter has been called.
         */
        private final HashMap arguments = new HashMap();

        private ActionContactPersonFragmentToAddPeopleFragment() {
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setIsOneOnOne(boolean isOneOnOne) {
            // The primitive argument is autoboxed to Boolean when it is put into the map.
            this.arguments.put("isOneOnOne", isOneOnOne);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setSearchToTransfer(boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", searchToTransfer);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setSearchToAddPerson(boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", searchToAddPerson);
            return this;
        }

        @NonNull
        public ActionContactPersonFragmentToAddPeopleFragment setSearchOrganizationPeople(
                boolean searchOrganizationPeople) {
            this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Every flag is written, falling back to false when it was never set, so the bundle
            // always holds all four keys.
            if (this.arguments.containsKey("isOneOnOne")) {
                // Unboxes the stored Boolean; only setters put values under this key, so the
                // stored value is never null.
                boolean isOneOnOne = (boolean) this.arguments.get("isOneOnOne");
                __result.putBoolean("isOneOnOne", isOneOnOne);
            } else {
                __result.putBoolean("isOneOnOne", false);
            }

            if (this.arguments.containsKey("searchToTransfer")) {
                boolean searchToTransfer = (boolean) this.arguments.get("searchToTransfer");
                __result.putBoolean("searchToTransfer", searchToTransfer);
            } else {
                __result.putBoolean("searchToTransfer", false);
            }

            if (this.arguments.containsKey("searchToAddPerson")) {
                boolean searchToAddPerson = (boolean) this.arguments.get("searchToAddPerson");
                __result.putBoolean("searchToAddPerson", searchToAddPerson);
            } else {
                __result.putBoolean("searchToAddPerson", false);
            }

            if (this.arguments.containsKey("searchOrganizationPeople")) {
                boolean searchOrganizationPeople = (boolean) this.arguments.get("searchOrganizationPeople");
                __result.putBoolean("searchOrganizationPeople", searchOrganizationPeople);
            } else {
                __result.putBoolean("searchOrganizationPeople", false);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_contactPersonFragment_to_addPeopleFragment;
        }

        /**
         * Boolean.TRUE.equals returns false when the key is absent, which matches the false
         * default that getArguments writes.
         */
        public boolean getIsOneOnOne() {
            return Boolean.TRUE.equals(this.arguments.get("isOneOnOne"));
        }

        public boolean getSearchToTransfer() {
            return Boolean.TRUE.equals(this.arguments.get("searchToTransfer"));
        }

        public boolean getSearchToAddPerson() {
            return Boolean.TRUE.equals(this.arguments.get("searchToAddPerson"));
        }

        public boolean getSearchOrganizationPeople() {
            return Boolean.TRUE.equals(this.arguments.get("searchOrganizationPeople"));
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    ActionContactPersonFragmentToAddPeopleFragment that = (ActionContactPersonFragmentToAddPeopleFragment) object;
                    // Key presence is compared before the values. Example: one object with
                    // setIsOneOnOne(false) and another never set give the same getter result and
                    // identical bundles, yet compare unequal here.
                    if (this.arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
                        return false;
                    } else if (this.getIsOneOnOne() != that.getIsOneOnOne()) {
                        return false;
                    } else if (this.arguments.containsKey("searchToTransfer") != that.arguments
                            .containsKey("searchToTransfer")) {
                        return false;
                    } else if (this.getSearchToTransfer() != that.getSearchToTransfer()) {
                        return false;
                    } else if (this.arguments.containsKey("searchToAddPerson") != that.arguments
                            .containsKey("searchToAddPerson")) {
                        return false;
                    } else if (this.getSearchToAddPerson() != that.getSearchToAddPerson()) {
                        return false;
                    } else if (this.arguments.containsKey("searchOrganizationPeople") != that.arguments
                            .containsKey("searchOrganizationPeople")) {
                        return false;
                    } else if (this.getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
                        return false;
                    } else {
                        // Reached only after all four flags match in both presence and value.
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            int result = 1;
            // Only getter values are hashed, so the two objects in the equals example hash the
            // same, which stays within the hashCode contract. Each flag adds 1 or 0 before the
            // multiply by 31.
            result = 31 * result + (this.getIsOneOnOne() ? 1 : 0);
            result = 31 * result + (this.getSearchToTransfer() ? 1 : 0);
            result = 31 * result + (this.getSearchToAddPerson() ? 1 : 0);
            result = 31 * result + (this.getSearchOrganizationPeople() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Unset flags print as false because the text uses the getters.
            return "ActionContactPersonFragmentToAddPeopleFragment(actionId=" + this
                    .getActionId() + "){isOneOnOne=" + this.getIsOneOnOne() + ", searchToTransfer=" + this
                    .getSearchToTransfer() + ", searchToAddPerson=" + this.getSearchToAddPerson() + ", searchOrganizationPeople=" + this
                    .getSearchOrganizationPeople() + "}";
        }
    }
}
