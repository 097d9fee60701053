/*
 * Builds the navigation requests for three actions, each named by a resource action id: a meeting
 * content screen, a contact card and a calling interstitial. Each static factory passes its
 * required values to a private constructor that rejects null, and returns a directions object.
 * That object keeps its values in a private map, takes optional values through chainable setters,
 * and turns the map into a Bundle only when getArguments() is called. The navigation library pairs
 * that Bundle with getActionId(), so setters must run before the object is handed over. equals,
 * hashCode and toString read the same map through the getters.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class NavMeetingsDirections {
    /**
     * No instance is ever needed, since every member callers use is static.
     */
    private NavMeetingsDirections() {
    }

    @NonNull
    public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(@NonNull UUID conversationId,
            @NonNull UUID containerId, boolean isImcClosed) {
        // A null for either id is rejected by the constructor with IllegalArgumentException, so
        // the annotations are enforced at run time and not only by static checks.
        return new ActionGlobalMeetingContentFragment(conversationId, containerId, isImcClosed);
    }

    @NonNull
    public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String participantId) {
        // The constructor throws IllegalArgumentException for a null participantId before any
        // object is returned.
        return new ActionGlobalContactCardFragment(participantId);
    }

    /**
     * Both ids are required; callOrigin defaults to "ISPage" unless set.
     */
    @NonNull
    public static ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
            @NonNull String conversationId, @NonNull String callId) {
        return new ActionMeetingsGlobalCallingInterstitialFragment(conversationId, callId);
    }

    /**
     * Request for the calling interstitial action. conversationId and callId are present from
     * construction, while callOrigin enters the map only once setCallOrigin is called.
     */
    public static class ActionMeetingsGlobalCallingInterstitialFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. The getters cast the values back to String, so only
         * Strings may be put in.
         */
        private final HashMap arguments = new HashMap();

        /**
         * conversationId is stored before callId is checked, but a throw discards the half-built
         * object, so that partial state is never seen.
         */
        private ActionMeetingsGlobalCallingInterstitialFragment(@NonNull String conversationId, @NonNull String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public ActionMeetingsGlobalCallingInterstitialFragment setCallOrigin(@NonNull String callOrigin) {
            if (callOrigin == null) {
                throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
            }
            // Overwrites any earlier origin. Returning this lets the call chain straight onto the
            // factory result.
            this.arguments.put("callOrigin", callOrigin);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Unlike the sibling classes, every key is written unconditionally. callOrigin is read
            // through its getter, so an unset origin reaches the destination as the default string
            // rather than being absent.
            Bundle __result = new Bundle();
            __result.putString("conversationId", getConversationId());
            __result.putString("callId", getCallId());
            __result.putString("callOrigin", getCallOrigin());
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_meetings_global_callingInterstitialFragment;
        }

        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) arguments.get("callId");
        }

        public String getCallOrigin() {
            // The default is supplied at read time and never stored, so containsKey("callOrigin")
            // stays false until the setter is called.
            return arguments.containsKey("callOrigin") ? (String) arguments.get("callOrigin") : "ISPage";
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMeetingsGlobalCallingInterstitialFragment that = (ActionMeetingsGlobalCallingInterstitialFragment) object;
            // Compares values as the getters return them, so an object whose callOrigin was
            // explicitly set to the default string equals one where it was never set.
            return java.util.Objects.equals(getConversationId(), that.getConversationId())
                    && java.util.Objects.equals(getCallId(), that.getCallId())
                    && java.util.Objects.equals(getCallOrigin(), that.getCallOrigin())
                    && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Folds with multiplier 31 starting from 1. For string hashes h1, h2, h3 and action id
            // a, the result is (((31 + h1) * 31 + h2) * 31 + h3) * 31 + a, and int overflow wraps.
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMeetingsGlobalCallingInterstitialFragment(actionId=" + getActionId() + "){conversationId="
                    + getConversationId() + ", callId=" + getCallId() + ", callOrigin=" + getCallOrigin() + "}";
        }
    }

    /**
     * Request for the contact card action. It carries a single participantId, set by the
     * constructor and replaceable through the setter.
     */
    public static class ActionGlobalContactCardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalContactCardFragment(@NonNull String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException(
                        "Argument \"participantId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("participantId", participantId);
            }
        }

        @NonNull
        public ActionGlobalContactCardFragment setParticipantId(@NonNull String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException(
                        "Argument \"participantId\" is marked as non-null but was passed a null value.");
            } else {
                // The same null check as the constructor applies, so the map never holds a null
                // participantId.
                this.arguments.put("participantId", participantId);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is placed by the constructor and never removed, so this branch always runs
            // and writes the id as a String extra.
            if (this.arguments.containsKey("participantId")) {
                String participantId = (String) this.arguments.get("participantId");
                bundle.putString("participantId", participantId);
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_contactCardFragment;
        }

        public String getParticipantId() {
            return (String) this.arguments.get("participantId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMeetingsDirections.ActionGlobalContactCardFragment other = (NavMeetingsDirections.ActionGlobalContactCardFragment) object;
                // Compares key presence first, then the values with null on both sides counting as
                // equal, then the action id.
                if (this.arguments.containsKey("participantId") != other.arguments.containsKey("participantId")) {
                    return false;
                } else {
                    if (this.getParticipantId() != null) {

                        if (!this.getParticipantId().equals(other.getParticipantId())) {
                            return false;
                        }
                    } else if (other.getParticipantId() != null) {
                        return false;
                    }

                    return this.getActionId() == other.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {

            int result;
            // With a null id the result is (0 + 31) * 31 + actionId = 961 + actionId. A non-null
            // id with hash h gives (h + 31) * 31 + actionId.
            if (this.getParticipantId() != null) {
                result = this.getParticipantId().hashCode();
            } else {
                result = 0;
            }

            result = (result + 31) * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalContactCardFragment(actionId=" + this.getActionId() + "){participantId=" + this
                    .getParticipantId() + "}";
        }
    }

    /**
     * Request for the meeting content action. conversationId, containerId and isImcClosed are set
     * by the constructor, while shouldHaveBackNavigation and callId enter the map only through
     * their setters.
     */
    public static class ActionGlobalMeetingContentFragment implements NavDirections {

        /**
         * Holds UUIDs and Booleans by key. getArguments() and the getters cast them back, so each
         * key must keep its type.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalMeetingContentFragment(@NonNull UUID conversationId,
                @NonNull UUID containerId, boolean isImcClosed) {
            // Checks run in argument order. A null containerId throws after conversationId is
            // stored, but the object is then discarded.
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (containerId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"containerId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("containerId", containerId);
                    // isImcClosed is always stored here, so getIsImcClosed() can unbox without a
                    // null check.
                    this.arguments.put("isImcClosed", isImcClosed);
                }
            }
        }

        @NonNull
        public NavMeetingsDirections.ActionGlobalMeetingContentFragment setConversationId(
                @NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public NavMeetingsDirections.ActionGlobalMeetingContentFragment setContainerId(
                @NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        @NonNull
        public NavMeetingsDirections.ActionGlobalMeetingContentFragment setIsImcClosed(
                boolean isImcClosed) {
            this.arguments.put("isImcClosed", isImcClosed);
            return this;
        }

        @NonNull
        public NavMeetingsDirections.ActionGlobalMeetingContentFragment setShouldHaveBackNavigation(
                boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        /**
         * Unlike the other setters, this one accepts null and stores it. That makes the key
         * present, which equals() treats differently from never calling the setter.
         */
        public NavMeetingsDirections.ActionGlobalMeetingContentFragment setCallId(
                @Nullable UUID callId) {
            this.arguments.put("callId", callId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            Object value;
            if (this.arguments.containsKey("conversationId")) {
                value = (UUID) this.arguments.get("conversationId");
                // UUID does not implement Parcelable, so a non-null id fails the first test and
                // goes in through putSerializable. Only a null value takes the putParcelable path,
                // which stores null under the key.
                if (Parcelable.class.isAssignableFrom(UUID.class) || value == null) {
                    bundle.putParcelable("conversationId",
                            (Parcelable) Parcelable.class.cast(value));
                } else {
                    // UUID implements Serializable, so this check passes and the exception is not
                    // reached for this type.
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(
                                UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("conversationId",
                            (Serializable) Serializable.class.cast(value));
                }
            }

            // Same type dispatch as conversationId: a non-null UUID is stored as a Serializable
            // extra.
            if (this.arguments.containsKey("containerId")) {
                value = (UUID) this.arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || value == null) {
                    bundle.putParcelable("containerId",
                            (Parcelable) Parcelable.class.cast(value));
                } else {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(
                                UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("containerId",
                            (Serializable) Serializable.class.cast(value));
                }
            }

            // The key is always present after construction, so this extra is always written.
            if (this.arguments.containsKey("isImcClosed")) {
                boolean isImcClosed = (Boolean) this.arguments.get("isImcClosed");
                bundle.putBoolean("isImcClosed", isImcClosed);
            }

            if (this.arguments.containsKey("shouldHaveBackNavigation")) {
                boolean shouldHaveBackNavigation = (Boolean) this.arguments.get("shouldHaveBackNavigation");
                bundle.putBoolean("shouldHaveBackNavigation", shouldHaveBackNavigation);
            } else {
                // A missing value is written as false, so the destination always finds this key.
                bundle.putBoolean("shouldHaveBackNavigation", false);
            }

            // A stored callId, including a null one passed to setCallId, takes the same UUID path.
            // When the key is absent, null is written explicitly so the key still appears in the
            // Bundle.
            if (this.arguments.containsKey("callId")) {
                value = (UUID) this.arguments.get("callId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || value == null) {
                    bundle.putParcelable("callId", (Parcelable) Parcelable.class.cast(value));
                } else {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(
                                UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("callId",
                            (Serializable) Serializable.class.cast(value));
                }
            } else {
                bundle.putSerializable("callId", null);
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_meetingContentFragment;
        }

        @NonNull
        public UUID getConversationId() {
            // The non-null annotation holds because the constructor and setter both reject null
            // for this key.
            return (UUID) this.arguments.get("conversationId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public boolean getIsImcClosed() {
            return (Boolean) this.arguments.get("isImcClosed");
        }

        public boolean getShouldHaveBackNavigation() {
            // Falls back to the same default that getArguments() uses when the value was never set
            Boolean shouldHaveBackNavigation = (Boolean) this.arguments.get("shouldHaveBackNavigation");
            return shouldHaveBackNavigation != null && shouldHaveBackNavigation;
        }

        @Nullable
        public UUID getCallId() {
            // Returns null both when setCallId was never called and when it was called with null.
            return (UUID) this.arguments.get("callId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMeetingsDirections.ActionGlobalMeetingContentFragment other = (NavMeetingsDirections.ActionGlobalMeetingContentFragment) object;
                // Each argument is compared by key presence first and by value second. Because of
                // the presence test, a callId set to null differs from one never set, although
                // both getters return null. Likewise, shouldHaveBackNavigation set to false
                // differs from one left unset.
                if (this.arguments.containsKey("conversationId")
                        != other.arguments.containsKey("conversationId")) {
                    return false;
                } else {
                    if (this.getConversationId() != null) {

                        if (!this.getConversationId().equals(other.getConversationId())) {
                            return false;
                        }
                    } else if (other.getConversationId() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("containerId")
                            != other.arguments.containsKey("containerId")) {
                        return false;
                    } else {
                        if (this.getContainerId() != null) {

                            if (!this.getContainerId().equals(other.getContainerId())) {
                                return false;
                            }
                        } else if (other.getContainerId() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("isImcClosed")
                                != other.arguments.containsKey("isImcClosed")) {
                            return false;
                        } else if (this.getIsImcClosed() != other.getIsImcClosed()) {
                            return false;
                        } else if (this.arguments.containsKey("shouldHaveBackNavigation")
                                != other.arguments.containsKey("shouldHaveBackNavigation")) {
                            return false;
                        } else if (this.getShouldHaveBackNavigation()
                                != other.getShouldHaveBackNavigation()) {
                            return false;
                        } else if (this.arguments.containsKey("callId")
                                != other.arguments.containsKey("callId")) {
                            return false;
                        } else {
                            if (this.getCallId() != null) {
                                if (!this.getCallId().equals(other.getCallId())) {
                                    return false;
                                }
                            } else if (other.getCallId() != null) {
                                return false;
                            }


                            return this.getActionId() == other.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // For conversation hash c and container hash k, starts at (c + 31) * 31 + k. It then
            // multiplies by 31 and adds, in order, the close flag and the back-navigation flag
            // (each 1 or 0), the call hash and the action id. Key presence is not part of the
            // hash, so objects that equals() separates only by presence share a hash.
            int result;
            if (this.getConversationId() != null) {
                result = this.getConversationId().hashCode();
            } else {
                result = 0;
            }

            int containerHash;
            if (this.getContainerId() != null) {
                containerHash = this.getContainerId().hashCode();
            } else {
                containerHash = 0;
            }

            int callHash;
            if (this.getCallId() != null) {
                callHash = this.getCallId().hashCode();
            } else {
                callHash = 0;
            }

            result = (result + 31) * 31 + containerHash;
            result = result * 31 + (this.getIsImcClosed() ? 1 : 0);
            result = result * 31 + (this.getShouldHaveBackNavigation() ? 1 : 0);
            result = result * 31 + callHash;
            result = result * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalMeetingContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this
                    .getConversationId() + ", containerId=" + this.getContainerId() + ", isImcClosed=" + this
                    .getIsImcClosed() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId="
                    + this.getCallId() + "}";
        }
    }

}
