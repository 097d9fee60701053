/*
 * Builds the navigation requests that leave the call participant list screen, with one static
 * factory per destination. Destinations without arguments get a plain ActionOnlyNavDirections that
 * holds only the action id. The others get a nested NavDirections class that keeps its arguments
 * in a private HashMap keyed by argument name. A caller gets an instance from the factory, may
 * chain setters, and passes it to the navigation framework, which reads getActionId and
 * getArguments; getArguments copies the map into a new Bundle and fills in defaults for optional
 * arguments that were never set. Each class's equals and hashCode take in the action id and every
 * argument it stores.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate;
import com.daltadex.teams.NavCallParticipantsDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor below blocks instantiation, so every
 * route is reached through one of the static methods.
 */
public class CallParticipantListFragmentDirections {
    private CallParticipantListFragmentDirections() {
    }

    /**
     * A route with no arguments: the returned object carries only the action id, so the
     * destination receives an empty argument Bundle.
     */
    public static NavDirections actionCallParticipantListFragmentToMessageFragment() {
        return new ActionOnlyNavDirections(R.id.action_callParticipantListFragment_to_messageFragment);
    }

    /**
     * The result starts with no arguments stored, and all three flags fall back to false in
     * getArguments until a setter runs, e.g.
     * actionCallParticipantListFragmentToAddMemberFragment().setIsOneOnOne(true) sends
     * isOneOnOne=true and the other two as false.
     */
    public static ActionCallParticipantListFragmentToAddMemberFragment actionCallParticipantListFragmentToAddMemberFragment() {
        return new ActionCallParticipantListFragmentToAddMemberFragment();
    }

    /**
     * Like the message route, this carries no arguments and needs no builder class.
     */
    public static NavDirections actionCallParticipantListFragmentToAddGuestFragment() {
        return new ActionOnlyNavDirections(R.id.action_callParticipantListFragment_to_addGuestFragment);
    }

    public static ActionCallParticipantListFragmentToDirectChatFragment actionCallParticipantListFragmentToDirectChatFragment(
        @NonNull String conversationId, @NonNull DirectChatData directChatData) {
        return new ActionCallParticipantListFragmentToDirectChatFragment(conversationId, directChatData);
    }

    /**
     * Another route without arguments, resolved only by its action id.
     */
    public static NavDirections actionCallParticipantListFragmentToInviteAndRemindFragment() {
        return new ActionOnlyNavDirections(R.id.action_callParticipantListFragment_to_inviteAndRemindFragment);
    }

    /**
     * The array is required and rejected if null. The map holds this same array reference, not a
     * copy, so changes made to its elements before getArguments runs appear in the Bundle it
     * builds.
     */
    public static ActionCallParticipantListFragmentToCallParticipantCertificatesFragment actionCallParticipantListFragmentToCallParticipantCertificatesFragment(
        @NonNull ParticipantListItemCertificate[] certificates) {
        return new ActionCallParticipantListFragmentToCallParticipantCertificatesFragment(certificates);
    }

    /**
     * callId is required, and the constructor rejects null with IllegalArgumentException before
     * anything is stored.
     */
    public static ActionCallParticipantListFragmentToLobbyParticipantListFragment actionCallParticipantListFragmentToLobbyParticipantListFragment(
        @NonNull String callId) {
        return new ActionCallParticipantListFragmentToLobbyParticipantListFragment(callId);
    }

    /**
     * Takes the same required callId as the lobby route. The optional searchText can be chained
     * onto the result afterwards.
     */
    public static ActionCallParticipantListFragmentToAttendeeListFragment actionCallParticipantListFragmentToAttendeeListFragment(
        @NonNull String callId) {
        return new ActionCallParticipantListFragmentToAttendeeListFragment(callId);
    }

    /**
     * Delegates to the graph-wide factory in NavCallParticipantsDirections instead of building a
     * local object. Its return type is that class's nested action, not
     * ActionCallParticipantListFragmentToDirectChatFragment, even though the two take the same
     * arguments.
     */
    @NonNull
    public static NavCallParticipantsDirections.ActionGlobalDirectChatFragment actionGlobalDirectChatFragment(
        @NonNull String conversationId, @NonNull DirectChatData directChatData) {
        return NavCallParticipantsDirections.actionGlobalDirectChatFragment(conversationId,
            directChatData);
    }

    /**
     * Route to the add-member screen with three optional boolean flags. A key exists in the map
     * only after its setter has run, and equals treats that missing, unset state as different from
     * an explicit false.
     */
    public static class ActionCallParticipantListFragmentToAddMemberFragment implements NavDirections {
        /**
         * Maps argument names to boxed values. Every key here must match the strings used in
         * getArguments, the getters and equals, or a value would be stored but never read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factory method, which starts with an
         * empty map.
         */
        private ActionCallParticipantListFragmentToAddMemberFragment() {
        }

        /**
         * Returns this so calls can be chained. A second call overwrites the earlier value under
         * the same key.
         */
        @NonNull
        public ActionCallParticipantListFragmentToAddMemberFragment setIsOneOnOne(
            boolean isOneOnOne) {
            this.arguments.put("isOneOnOne", isOneOnOne);
            return this;
        }

        /**
         * Same pattern as setIsOneOnOne: it stores the boxed flag and returns this.
         */
        @NonNull
        public ActionCallParticipantListFragmentToAddMemberFragment setSearchToTransfer(
            boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", searchToTransfer);
            return this;
        }

        /**
         * Same pattern again. None of the three flags is checked against the others, so any mix of
         * true values is accepted.
         */
        @NonNull
        public ActionCallParticipantListFragmentToAddMemberFragment setSearchToAddPerson(
            boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", searchToAddPerson);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setter calls made after one call show up in
            // the next.
            Bundle __outBundle = new Bundle();
            // Each flag is written in both branches, the stored value if present and false
            // otherwise, so the destination always finds all three keys.
            if (this.arguments.containsKey("isOneOnOne")) {
                // The cast unboxes the Boolean that setIsOneOnOne stored. That setter is the only
                // code here that writes this key.
                boolean isOneOnOne = (boolean) this.arguments.get("isOneOnOne");
                __outBundle.putBoolean("isOneOnOne", isOneOnOne);
            } else {
                __outBundle.putBoolean("isOneOnOne", false);
            }
            // Same present-or-false rule as isOneOnOne.
            if (this.arguments.containsKey("searchToTransfer")) {
                boolean searchToTransfer = (boolean) this.arguments.get("searchToTransfer");
                __outBundle.putBoolean("searchToTransfer", searchToTransfer);
            } else {
                __outBundle.putBoolean("searchToTransfer", false);
            }
            // Same present-or-false rule for the third flag.
            if (this.arguments.containsKey("searchToAddPerson")) {
                boolean searchToAddPerson = (boolean) this.arguments.get("searchToAddPerson");
                __outBundle.putBoolean("searchToAddPerson", searchToAddPerson);
            } else {
                __outBundle.putBoolean("searchToAddPerson", false);
            }
            return __outBundle;
        }

        /**
         * Resource id of this action in the navigation graph. It is fixed per class and also feeds
         * into equals and hashCode.
         */
        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callParticipantListFragment_to_addMemberFragment;
        }

        /**
         * The containsKey check short-circuits to false for an unset flag before the cast, so get
         * returning null is never unboxed.
         */
        public boolean getIsOneOnOne() {
            return this.arguments.containsKey("isOneOnOne") && (boolean) this.arguments.get("isOneOnOne");
        }

        /**
         * Same short-circuit guard as getIsOneOnOne.
         */
        public boolean getSearchToTransfer() {
            return this.arguments.containsKey("searchToTransfer") && (boolean) this.arguments.get("searchToTransfer");
        }

        /**
         * Same short-circuit guard for the third flag.
         */
        public boolean getSearchToAddPerson() {
            return this.arguments.containsKey("searchToAddPerson") && (boolean) this.arguments.get("searchToAddPerson");
        }

        /**
         * For each flag it checks presence first, then value. A fresh instance and one given
         * setIsOneOnOne(false) are therefore unequal, even though both report false and produce
         * identical Bundles.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallParticipantListFragmentToAddMemberFragment that = (ActionCallParticipantListFragmentToAddMemberFragment) object;
            if (this.arguments.containsKey("isOneOnOne") != that.arguments.containsKey(
                "isOneOnOne")) {
                return false;
            }
            if (getIsOneOnOne() != that.getIsOneOnOne()) {
                return false;
            }
            if (this.arguments.containsKey("searchToTransfer")
                != that.arguments.containsKey("searchToTransfer")) {
                return false;
            }
            if (getSearchToTransfer() != that.getSearchToTransfer()) {
                return false;
            }
            if (this.arguments.containsKey("searchToAddPerson")
                != that.arguments.containsKey("searchToAddPerson")) {
                return false;
            }
            if (getSearchToAddPerson() != that.getSearchToAddPerson()) {
                return false;
            }
            // The action id is a constant of the class, and the getClass check above already
            // guarantees both sides are this class, so this test only repeats that rule.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes only the getter values, not presence, so instances that differ only in set
            // versus unset flags share a hash; unequal objects may collide. With every flag false
            // the result goes 1 → 31 → 961 → 29791, then 31*29791 + actionId = 923521 + actionId,
            // and int overflow wraps silently.
            result = 31 * result + (getIsOneOnOne() ? 1 : 0);
            result = 31 * result + (getSearchToTransfer() ? 1 : 0);
            result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getter values, so a flag that was never set shows as false here, just as
            // it does in the Bundle.
            return "ActionCallParticipantListFragmentToAddMemberFragment(actionId=" + getActionId()
                + "){"
                + "isOneOnOne=" + getIsOneOnOne()
                + ", searchToTransfer=" + getSearchToTransfer()
                + ", searchToAddPerson=" + getSearchToAddPerson()
                + "}";
        }
    }

    /**
     * Route to the direct chat screen. The constructor fills two required arguments, and six
     * optional ones can be chained on afterwards.
     */
    public static class ActionCallParticipantListFragmentToDirectChatFragment implements NavDirections {
        /**
         * Same name-to-value map as the other route classes. conversationId and directChatData are
         * present from construction on, and the other keys appear only once their setters run.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks each argument just before storing it. If conversationId is null, the exception is
         * thrown before anything is put into the map.
         */
        @SuppressWarnings("unchecked")
        private ActionCallParticipantListFragmentToDirectChatFragment(
            @NonNull String conversationId, @NonNull DirectChatData directChatData) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                    "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (directChatData == null) {
                throw new IllegalArgumentException(
                    "Argument \"directChatData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("directChatData", directChatData);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setConversationId(
            @NonNull String conversationId) {
            // Repeats the constructor's null check, so the public API can never leave this
            // required key holding null.
            if (conversationId == null) {
                throw new IllegalArgumentException(
                    "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setContainerId(
            String containerId) {
            // There is no null check here. Null is accepted and reaches the Bundle as a null
            // string under containerId.
            this.arguments.put("containerId", containerId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setIsMeetingContainerChat(
            boolean isMeetingContainerChat) {
            // Stores a boxed boolean. It defaults to false in getArguments when never called.
            this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setIsWebinarChat(
            boolean isWebinarChat) {
            // Same boxed-flag pattern, with the same false default.
            this.arguments.put("isWebinarChat", isWebinarChat);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setIsLegacyWebexChat(
            boolean isLegacyWebexChat) {
            // Same boxed-flag pattern. Nothing ties this flag to the title set below, so either
            // can be set without the other.
            this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setLegacyWebexChatSpaceTitle(
            @NonNull String legacyWebexChatSpaceTitle) {
            // Unlike containerId, null is rejected here. When the setter is never called,
            // getArguments supplies an empty string instead.
            if (legacyWebexChatSpaceTitle == null) {
                throw new IllegalArgumentException(
                    "Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setIsFromGuestCall(
            boolean isFromGuestCall) {
            // Boxed flag with a false default, like the other optional booleans.
            this.arguments.put("isFromGuestCall", isFromGuestCall);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToDirectChatFragment setDirectChatData(
            @NonNull DirectChatData directChatData) {
            // Same null rule as the constructor, keeping directChatData present and non-null for
            // the instance's whole life.
            if (directChatData == null) {
                throw new IllegalArgumentException(
                    "Argument \"directChatData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("directChatData", directChatData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // There is no else branch, because the constructor always stores conversationId and
            // the key is present in every instance.
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            // An unset containerId is written explicitly as null, so the destination finds the key
            // with a null value rather than no key at all.
            if (this.arguments.containsKey("containerId")) {
                String containerId = (String) this.arguments.get("containerId");
                __outBundle.putString("containerId", containerId);
            } else {
                __outBundle.putString("containerId", null);
            }
            // The four boolean flags below each follow the present-or-false rule, so all of them
            // are always in the Bundle.
            if (this.arguments.containsKey("isMeetingContainerChat")) {
                boolean isMeetingContainerChat = (boolean) this.arguments.get("isMeetingContainerChat");
                __outBundle.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
            } else {
                __outBundle.putBoolean("isMeetingContainerChat", false);
            }
            if (this.arguments.containsKey("isWebinarChat")) {
                boolean isWebinarChat = (boolean) this.arguments.get("isWebinarChat");
                __outBundle.putBoolean("isWebinarChat", isWebinarChat);
            } else {
                __outBundle.putBoolean("isWebinarChat", false);
            }
            if (this.arguments.containsKey("isLegacyWebexChat")) {
                boolean isLegacyWebexChat = (boolean) this.arguments.get("isLegacyWebexChat");
                __outBundle.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
            } else {
                __outBundle.putBoolean("isLegacyWebexChat", false);
            }
            // An unset title becomes an empty string, so the destination never gets a missing key
            // for it.
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                String legacyWebexChatSpaceTitle = (String) this.arguments.get(
                    "legacyWebexChatSpaceTitle");
                __outBundle.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
            } else {
                __outBundle.putString("legacyWebexChatSpaceTitle", "");
            }
            if (this.arguments.containsKey("isFromGuestCall")) {
                boolean isFromGuestCall = (boolean) this.arguments.get("isFromGuestCall");
                __outBundle.putBoolean("isFromGuestCall", isFromGuestCall);
            } else {
                __outBundle.putBoolean("isFromGuestCall", false);
            }
            // Picks the Bundle method by checking the DirectChatData class through reflection:
            // putParcelable if the class implements Parcelable or the value is null, else
            // putSerializable if it implements Serializable, else UnsupportedOperationException.
            // For a non-null value the choice depends only on the class, so every call takes the
            // same branch.
            if (this.arguments.containsKey("directChatData")) {
                DirectChatData directChatData = (DirectChatData) this.arguments.get(
                    "directChatData");
                if (Parcelable.class.isAssignableFrom(DirectChatData.class)
                    || directChatData == null) {
                    __outBundle.putParcelable("directChatData", Parcelable.class.cast(directChatData));
                } else if (Serializable.class.isAssignableFrom(DirectChatData.class)) {
                    __outBundle.putSerializable("directChatData",
                        Serializable.class.cast(directChatData));
                } else {
                    throw new UnsupportedOperationException(DirectChatData.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callParticipantListFragment_to_directChatFragment;
        }

        /**
         * Reads the map directly with no default. The constructor guarantees the key exists.
         */
        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        /**
         * Returns null both when the value was never set and when it was set to null. equals tells
         * those two apart with containsKey, but this getter cannot.
         */
        @SuppressWarnings("unchecked")
        public String getContainerId() {
            return (String) this.arguments.get("containerId");
        }

        /**
         * The containsKey guard turns an unset flag into false before the unboxing cast.
         */
        public boolean getIsMeetingContainerChat() {
            return this.arguments.containsKey("isMeetingContainerChat") && (boolean) this.arguments.get("isMeetingContainerChat");
        }

        public boolean getIsWebinarChat() {
            return this.arguments.containsKey("isWebinarChat") && (boolean) this.arguments.get("isWebinarChat");
        }

        public boolean getIsLegacyWebexChat() {
            return this.arguments.containsKey("isLegacyWebexChat") && (boolean) this.arguments.get("isLegacyWebexChat");
        }

        /**
         * The empty-string default exists only in getArguments. This getter returns whatever the
         * map holds for the key.
         */
        @NonNull
        public String getLegacyWebexChatSpaceTitle() {
            return (String) this.arguments.get("legacyWebexChatSpaceTitle");
        }

        /**
         * Same guarded read as the other boolean getters.
         */
        public boolean getIsFromGuestCall() {
            return this.arguments.containsKey("isFromGuestCall") && (boolean) this.arguments.get("isFromGuestCall");
        }

        /**
         * Always holds a value, because the constructor and setDirectChatData both reject null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public DirectChatData getDirectChatData() {
            return (DirectChatData) this.arguments.get("directChatData");
        }

        /**
         * Compares argument by argument, presence first and then value, using null-aware equals
         * for the string and DirectChatData arguments. An unset containerId and one set to null
         * therefore differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallParticipantListFragmentToDirectChatFragment that = (ActionCallParticipantListFragmentToDirectChatFragment) object;
            if (this.arguments.containsKey("conversationId")
                != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(
                that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("containerId")
                != that.arguments.containsKey("containerId")) {
                return false;
            }
            if (getContainerId() != null ? !getContainerId().equals(that.getContainerId())
                : that.getContainerId() != null) {
                return false;
            }
            if (this.arguments.containsKey("isMeetingContainerChat")
                != that.arguments.containsKey("isMeetingContainerChat")) {
                return false;
            }
            if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
                return false;
            }
            if (this.arguments.containsKey("isWebinarChat")
                != that.arguments.containsKey("isWebinarChat")) {
                return false;
            }
            if (getIsWebinarChat() != that.getIsWebinarChat()) {
                return false;
            }
            if (this.arguments.containsKey("isLegacyWebexChat")
                != that.arguments.containsKey("isLegacyWebexChat")) {
                return false;
            }
            if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
                return false;
            }
            if (this.arguments.containsKey("legacyWebexChatSpaceTitle")
                != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
                return false;
            }
            if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(
                that.getLegacyWebexChatSpaceTitle())
                : that.getLegacyWebexChatSpaceTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("isFromGuestCall")
                != that.arguments.containsKey("isFromGuestCall")) {
                return false;
            }
            if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
                return false;
            }
            if (this.arguments.containsKey("directChatData")
                != that.arguments.containsKey("directChatData")) {
                return false;
            }
            // DirectChatData is compared through its own equals, so the meaning of equality here
            // depends on that class.
            if (getDirectChatData() != null ? !getDirectChatData().equals(that.getDirectChatData())
                : that.getDirectChatData() != null) {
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
            // Null-aware throughout: a null object argument adds 0. The 31-multiplier chain runs
            // over the arguments in declaration order and ends with the action id.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode()
                : 0);
            result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
            result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
            result = 31 * result + (getIsWebinarChat() ? 1 : 0);
            result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
            result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode()
                : 0);
            result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
            result = 31 * result + (getDirectChatData() != null ? getDirectChatData().hashCode()
                : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // directChatData is shown through its own toString, and unset booleans print as false.
            return "ActionCallParticipantListFragmentToDirectChatFragment(actionId=" + getActionId()
                + "){"
                + "conversationId=" + getConversationId()
                + ", containerId=" + getContainerId()
                + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
                + ", isWebinarChat=" + getIsWebinarChat()
                + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
                + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
                + ", isFromGuestCall=" + getIsFromGuestCall()
                + ", directChatData=" + getDirectChatData()
                + "}";
        }
    }

    /**
     * Route that carries one required array of certificates, which goes into the Bundle as a
     * Parcelable array.
     */
    public static class ActionCallParticipantListFragmentToCallParticipantCertificatesFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null array. An empty array is accepted and passed on as is.
         */
        @SuppressWarnings("unchecked")
        private ActionCallParticipantListFragmentToCallParticipantCertificatesFragment(
            @NonNull ParticipantListItemCertificate[] certificates) {
            if (certificates == null) {
                throw new IllegalArgumentException(
                    "Argument \"certificates\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("certificates", certificates);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToCallParticipantCertificatesFragment setCertificates(
            @NonNull ParticipantListItemCertificate[] certificates) {
            // Same null rule as the constructor, so the certificates key always holds an array.
            if (certificates == null) {
                throw new IllegalArgumentException(
                    "Argument \"certificates\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("certificates", certificates);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("certificates")) {
                ParticipantListItemCertificate[] certificates = (ParticipantListItemCertificate[]) this.arguments.get(
                    "certificates");
                // putParcelableArray accepts this array only because
                // ParticipantListItemCertificate is a Parcelable type, so the array goes in
                // without converting each element.
                __outBundle.putParcelableArray("certificates", certificates);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callParticipantListFragment_to_callParticipantCertificatesFragment;
        }

        /**
         * Returns the very array held in the map, so writes to its elements change what later
         * getArguments calls put into the Bundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ParticipantListItemCertificate[] getCertificates() {
            return (ParticipantListItemCertificate[]) this.arguments.get("certificates");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallParticipantListFragmentToCallParticipantCertificatesFragment that = (ActionCallParticipantListFragmentToCallParticipantCertificatesFragment) object;
            if (this.arguments.containsKey("certificates")
                != that.arguments.containsKey("certificates")) {
                return false;
            }
            // Array equals is the one inherited from Object, which compares identity. Two distinct
            // arrays with identical contents therefore compare unequal, and only the same array
            // instance matches.
            if (getCertificates() != null ? !getCertificates().equals(that.getCertificates())
                : that.getCertificates() != null) {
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
            // Arrays.hashCode hashes by content and gives 0 for null. Since equals accepts only
            // the same array instance, equal objects always get equal hashes.
            result = 31 * result + Arrays.hashCode(getCertificates());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Concatenating an array prints its type and identity hash, not its elements.
            return "ActionCallParticipantListFragmentToCallParticipantCertificatesFragment(actionId=" + getActionId()
                + "){"
                + "certificates=" + getCertificates()
                + "}";
        }
    }

    /**
     * Route with a single required callId string.
     */
    public static class ActionCallParticipantListFragmentToLobbyParticipantListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null callId with IllegalArgumentException before storing it.
         */
        @SuppressWarnings("unchecked")
        private ActionCallParticipantListFragmentToLobbyParticipantListFragment(
            @NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                    "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToLobbyParticipantListFragment setCallId(
            @NonNull String callId) {
            // Same null rule as the constructor, so callId stays present and non-null.
            if (callId == null) {
                throw new IllegalArgumentException(
                    "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores callId, so no default branch is needed.
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callParticipantListFragment_to_lobbyParticipantListFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallParticipantListFragmentToLobbyParticipantListFragment that = (ActionCallParticipantListFragmentToLobbyParticipantListFragment) object;
            // Presence then value, as in the other classes. Since callId is always present, only
            // the value check can actually differ.
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId())
                : that.getCallId() != null) {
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
            // For a given callId the result is 31*(31*1 + callId.hashCode()) + actionId, wrapping
            // on int overflow.
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and callId only.
            return "ActionCallParticipantListFragmentToLobbyParticipantListFragment(actionId=" + getActionId()
                + "){"
                + "callId=" + getCallId()
                + "}";
        }
    }

    /**
     * Route with a required callId and an optional searchText.
     */
    public static class ActionCallParticipantListFragmentToAttendeeListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null callId before storing it, just as the lobby route does.
         */
        @SuppressWarnings("unchecked")
        private ActionCallParticipantListFragmentToAttendeeListFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                    "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToAttendeeListFragment setCallId(
            @NonNull String callId) {
            // Keeps callId non-null, as the constructor does.
            if (callId == null) {
                throw new IllegalArgumentException(
                    "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionCallParticipantListFragmentToAttendeeListFragment setSearchText(
            @NonNull String searchText) {
            // Rejects null. When this setter is never called, getArguments supplies an empty
            // string.
            if (searchText == null) {
                throw new IllegalArgumentException(
                    "Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchText", searchText);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always present once constructed, so there is no default branch.
            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __outBundle.putString("callId", callId);
            }
            // An unset searchText is written as an empty string, so the destination always finds
            // the key.
            if (this.arguments.containsKey("searchText")) {
                String searchText = (String) this.arguments.get("searchText");
                __outBundle.putString("searchText", searchText);
            } else {
                __outBundle.putString("searchText", "");
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callParticipantListFragment_to_attendeeListFragment;
        }

        /**
         * Reads the map directly. The constructor ensures the key is there.
         */
        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Reads the map without the empty-string default, so before setSearchText is called this
         * returns null while the Bundle holds an empty string.
         */
        @NonNull
        public String getSearchText() {
            return (String) this.arguments.get("searchText");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallParticipantListFragmentToAttendeeListFragment that = (ActionCallParticipantListFragmentToAttendeeListFragment) object;
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId())
                : that.getCallId() != null) {
                return false;
            }
            // An unset searchText and one set to an empty string differ here through the presence
            // check, even though both give the destination the same empty string.
            if (this.arguments.containsKey("searchText")
                != that.arguments.containsKey("searchText")) {
                return false;
            }
            if (getSearchText() != null ? !getSearchText().equals(that.getSearchText())
                : that.getSearchText() != null) {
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
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            // A missing searchText adds 0, just as a null value would.
            result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getters, so an unset searchText shows as null here rather than as the
            // empty string the Bundle carries.
            return "ActionCallParticipantListFragmentToAttendeeListFragment(actionId=" + getActionId()
                + "){"
                + "callId=" + getCallId()
                + ", searchText=" + getSearchText()
                + "}";
        }
    }
}
