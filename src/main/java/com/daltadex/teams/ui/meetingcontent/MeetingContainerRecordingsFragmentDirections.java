/*
 * Builds the navigation actions that lead away from the meeting-container recordings destination,
 * each as a NavDirections object that pairs an action id with an argument bundle. The two global
 * actions are handed straight to NavMeetingsDirections, while the action to the meeting content
 * destination is built here. That action collects its arguments in a HashMap through its
 * constructor and chained setters. getArguments turns the map into a Bundle at navigation time and
 * fills in defaults for any optional argument that was never set. equals, hashCode and toString
 * all read the same map, so two actions match only when their ids and stored arguments match.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerRecordingsFragmentDirections {
    /**
     * Private so the class is used only through its static factories.
     */
    private MeetingContainerRecordingsFragmentDirections() {
    }

    /**
     * Passes the same three arguments to NavMeetingsDirections and returns its action type
     * unchanged.
     */
    @NonNull
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId, boolean isImcClosed) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(conversationId, containerId, isImcClosed);
    }

    /**
     * Only the two required UUIDs are taken here; isImcClosed, shouldHaveBackNavigation and callId
     * stay unset until their setters are called on the returned object, and otherwise getArguments
     * writes false, false and null for them.
     */
    @NonNull
    public static MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment actionMeetingContainerRecordingsFragmentToMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId) {
        return new MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment(conversationId, containerId);
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String participantEmailAddr) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(participantEmailAddr);
    }

    /**
     * Mutable action: each setter writes into the shared map and returns this, so calls can be
     * chained before the object is given to navigation.
     */
    public static class ActionMeetingContainerRecordingsFragmentToMeetingContentFragment implements NavDirections {
        /**
         * Keyed by argument name. Whether a key is present is tracked separately from its value,
         * and equals below depends on that.
         */
        private final HashMap arguments;

        /**
         * Null is rejected here as well as in the constructor, so both UUIDs stay non-null for the
         * life of the object.
         */
        @NonNull
        public MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        @NonNull
        public MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setIsImcClosed(boolean isImcClosed) {
            this.arguments.put("isImcClosed", isImcClosed);
            return this;
        }

        @NonNull
        public MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setShouldHaveBackNavigation(boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        @NonNull
        public MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setCallId(@Nullable UUID callId) {
            // Null is accepted and stored as a real entry, so the key becomes present even though
            // its value is null.
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Reached only through the static factory. It throws before storing anything if
         * conversationId is null, and after storing conversationId if containerId is null; in that
         * case the half-filled object is never returned.
         */
        private ActionMeetingContainerRecordingsFragmentToMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId) {
            this.arguments = new HashMap();
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (containerId == null) {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("containerId", containerId);
                }
            }
        }

        /**
         * Converts the map into the Bundle the navigation library reads; conversationId and
         * containerId are always present because the constructor stores them.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) this.arguments.get("conversationId");
                // java.util.UUID is Serializable but not Parcelable, so this branch runs only for
                // a null value, which the cast passes through unchanged; a non-null UUID goes to
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
                } else {
                    // This check cannot throw for UUID, since UUID implements Serializable.
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    // The UUID is stored as a Serializable, so the reader must fetch it with a
                    // serializable or generic getter and cast it.
                    __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
                }
            }

            if (this.arguments.containsKey("containerId")) {
                UUID containerId = (UUID) this.arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                    __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
                } else {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
                }
            }

            // Absent flags are written as false, so the receiving side always finds both boolean
            // keys.
            if (this.arguments.containsKey("isImcClosed")) {
                __result.putBoolean("isImcClosed", (Boolean) this.arguments.get("isImcClosed"));
            } else {
                __result.putBoolean("isImcClosed", false);
            }

            if (this.arguments.containsKey("shouldHaveBackNavigation")) {
                __result.putBoolean("shouldHaveBackNavigation", (Boolean) this.arguments.get("shouldHaveBackNavigation"));
            } else {
                __result.putBoolean("shouldHaveBackNavigation", false);
            }

            if (this.arguments.containsKey("callId")) {
                UUID callId = (UUID) this.arguments.get("callId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                    __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
                } else {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
                }
            } else {
                // An unset callId is still written with a null value, so the key exists in every
                // bundle this method returns.
                __result.putSerializable("callId", null);
            }

            return __result;
        }

        @IdRes
        public int getActionId() {
            // Resource id of this action in the navigation graph; equals and hashCode both use it.
            return R.id.action_meetingContainerRecordingsFragment_to_meetingContentFragment;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        /**
         * Boolean.TRUE.equals returns false both when the key is missing and when the value is
         * false, which matches the default getArguments writes.
         */
        public boolean getIsImcClosed() {
            return Boolean.TRUE.equals(this.arguments.get("isImcClosed"));
        }

        public boolean getShouldHaveBackNavigation() {
            return Boolean.TRUE.equals(this.arguments.get("shouldHaveBackNavigation"));
        }

        @Nullable
        public UUID getCallId() {
            // Returns null both when callId was never set and after setCallId(null); only equals
            // tells these two cases apart.
            return (UUID) this.arguments.get("callId");
        }

        /**
         * Key presence is compared before values. An action with setIsImcClosed(false) called
         * therefore differs from one where it was never called, even though both produce the same
         * bundle. The nullable UUIDs are compared with null-aware checks.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment that = (MeetingContainerRecordingsFragmentDirections.ActionMeetingContainerRecordingsFragmentToMeetingContentFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null) {
                    if (!this.getConversationId().equals(that.getConversationId())) {
                        return false;
                    }
                } else if (that.getConversationId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                    return false;
                } else if (this.getContainerId() != null) {
                    if (!this.getContainerId().equals(that.getContainerId())) {
                        return false;
                    }
                } else if (that.getContainerId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isImcClosed") != that.arguments.containsKey("isImcClosed")) {
                    return false;
                } else if (this.getIsImcClosed() != that.getIsImcClosed()) {
                    return false;
                } else if (this.arguments.containsKey("shouldHaveBackNavigation") != that.arguments.containsKey("shouldHaveBackNavigation")) {
                    return false;
                } else if (this.getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null) {
                    if (!this.getCallId().equals(that.getCallId())) {
                        return false;
                    }
                } else if (that.getCallId() != null) {
                    return false;
                }

                // The action ids are compared last; two instances of this class always return the
                // same resource id.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            // 31-based polynomial hash over the fields equals reads. For example, with both flags
            // false and callId null, each of those three steps only multiplies the running value
            // by 31 and adds 0. The result then varies only with the two UUID hashes and the
            // action id.
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            result = 31 * result + (this.getIsImcClosed() ? 1 : 0);
            result = 31 * result + (this.getShouldHaveBackNavigation() ? 1 : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Lists the action id and every argument as read through the getters, so unset flags
            // show as false and an unset callId as null.
            return "ActionMeetingContainerRecordingsFragmentToMeetingContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", containerId=" + this.getContainerId() + ", isImcClosed=" + this.getIsImcClosed() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId=" + this.getCallId() + "}";
        }
    }
}
