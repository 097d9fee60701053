/*
 * Builds the navigation actions that leave the calling interstitial screen, each pairing a
 * resource action id with the arguments the target screen reads. Static factory methods create the
 * action objects, and each nested action class keeps its string arguments in a map, rejects null
 * on construction and turns the map into a Bundle in getArguments. Two factories share one class
 * that takes its action id as a parameter, and the meeting-info action carries an id with no
 * arguments. The four other classes return a fixed action id and also offer setters, plus equals,
 * hashCode and toString over their arguments and action id.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingInterstitialFragmentDirections {
    /**
     * Only the static members are meant for use; the private constructor prevents instances.
     */
    private CallingInterstitialFragmentDirections() {
    }

    /**
     * The first argument is stored as conversationId and the second as callId, matching the
     * constructor; a null in either throws IllegalArgumentException.
     */
    public static ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment(String str, String str2) {
        return new ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment(str, str2);
    }

    /**
     * Same argument order and null checks as the collect factory above; the two differ only in
     * action id and class.
     */
    public static ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment(String str, String str2) {
        return new ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment(str, str2);
    }

    /**
     * The order is reversed here: the first argument is callId and the second conversationId.
     * Passing arguments in the collect factories' order would store each id under the other's key.
     */
    public static ActionCallingInterstitialFragmentToCallingPstnCallMeFragment actionCallingInterstitialFragmentToCallingPstnCallMeFragment(String str, String str2) {
        return new ActionCallingInterstitialFragmentToCallingPstnCallMeFragment(str, str2);
    }

    /**
     * Takes only callId, which must be non-null.
     */
    public static ActionCallingInterstitialFragmentToVideoBackgroundFragment actionCallingInterstitialFragmentToVideoBackgroundFragment(String str) {
        return new ActionCallingInterstitialFragmentToVideoBackgroundFragment(str);
    }

    public static ActionCallingInterstitialFragmentToCallMeNumber actionCallingInterstitialFragmentToPSTNCallMeNumberInputFragment(String callId, String origin) {
        // This factory and the next return the same class and differ only in the action id they
        // pass. Both store the second argument under the key "origin", not "callOrigin".
        return new ActionCallingInterstitialFragmentToCallMeNumber(R.id.action_callingInterstitialFragment_to_PSTNCallMeNumberInputFragment, callId, origin);
    }

    /**
     * The shared class does not override equals, so two instances built with the same id and
     * arguments are still unequal unless they are the same object.
     */
    public static ActionCallingInterstitialFragmentToCallMeNumber actionCallingInterstitialFragmentToPstnCallMeNumberSelectionFragment(String callId, String origin) {
        return new ActionCallingInterstitialFragmentToCallMeNumber(R.id.action_callingInterstitialFragment_to_pstnCallMeNumberSelectionFragment, callId, origin);
    }

    /**
     * Action to the call-me number input or selection destination, carrying a non-null callId
     * and origin.
     */
    public static class ActionCallingInterstitialFragmentToCallMeNumber implements NavDirections {
        /**
         * Set per instance by the factory, unlike the sibling classes, whose getActionId returns a
         * fixed resource id.
         */
        private final int actionId;
        private final HashMap arguments = new HashMap();

        /**
         * callId is checked and stored before origin is checked. An instance is returned only if
         * both checks pass, so a failed construction leaves nothing behind.
         */
        private ActionCallingInterstitialFragmentToCallMeNumber(int actionId, String callId, String origin) {
            this.actionId = actionId;
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("origin", origin);
        }

        public int getActionId() {
            return actionId;
        }

        public Bundle getArguments() {
            // Writes both keys without presence checks; the constructor guarantees both are
            // present and non-null, and this class has no setter to change them.
            Bundle bundle = new Bundle();
            bundle.putString("callId", (String) this.arguments.get("callId"));
            bundle.putString("origin", (String) this.arguments.get("origin"));
            return bundle;
        }
    }

    public static NavDirections actionCallingInterstitialFragmentToMeetingInfoFragment() {
        // ActionOnlyNavDirections carries just the action id, so the meeting-info destination gets
        // an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_callingInterstitialFragment_to_meetingInfoFragment);
    }

    public static class ActionCallingInterstitialFragmentToCallingPstnCallMeFragment implements NavDirections {
        /**
         * Holds non-null strings under "callId" and "conversationId". The reference is final, but
         * the setters change the map's contents.
         */
        private final HashMap arguments;

        public int getActionId() {
            // A fixed resource id, which equals and hashCode also fold in.
            return R.id.action_callingInterstitialFragment_to_callingPstnCallMeFragment;
        }

        /**
         * callId is checked before conversationId, so a null callId is reported even when both are
         * null.
         */
        private ActionCallingInterstitialFragmentToCallingPstnCallMeFragment(String str, String str2) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("callId", str);
                if (str2 != null) {
                    this.arguments.put("conversationId", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Overwrites the stored callId and returns this, so changes can be chained before the
         * action is used.
         */
        public ActionCallingInterstitialFragmentToCallingPstnCallMeFragment setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        public ActionCallingInterstitialFragmentToCallingPstnCallMeFragment setConversationId(String str) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * The containsKey guards keep absent keys out of the bundle. The constructor stores both
         * keys, so both are written in practice.
         */
        public Bundle getArguments() {
            String str = "callId";
            String str2 = "conversationId";
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey(str)) {
                bundle.putString(str, (String) this.arguments.get(str));
            }
            if (this.arguments.containsKey(str2)) {
                bundle.putString(str2, (String) this.arguments.get(str2));
            }
            return bundle;
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        /**
         * Equal when the other object has the same class, matches the presence and null-safe value
         * of each argument, and has the same action id. The action id is a constant here, so that
         * last check passes once the class matches.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCallingInterstitialFragmentToCallingPstnCallMeFragment actionCallingInterstitialFragmentToCallingPstnCallMeFragment = (ActionCallingInterstitialFragmentToCallingPstnCallMeFragment) obj;
            // Presence is compared before values, as in the args class, so an absent key never
            // matches a present one.
            if (this.arguments.containsKey("callId") != actionCallingInterstitialFragmentToCallingPstnCallMeFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionCallingInterstitialFragmentToCallingPstnCallMeFragment.getCallId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToCallingPstnCallMeFragment.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != actionCallingInterstitialFragmentToCallingPstnCallMeFragment.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(actionCallingInterstitialFragmentToCallingPstnCallMeFragment.getConversationId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToCallingPstnCallMeFragment.getConversationId() != null) {
                return false;
            }
            if (getActionId() == actionCallingInterstitialFragmentToCallingPstnCallMeFragment.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Folds callId, then conversationId, then the action id with multiplier 31. Example: with
         * string hashes 1 and 2, (1+31)*31 = 992, (992+2)*31 = 30814, and the action id is added
         * to that.
         */
        public int hashCode() {
            return (((((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Produces the class name, the numeric action id, then callId and conversationId in
         * braces, with null printed as "null".
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionCallingInterstitialFragmentToCallingPstnCallMeFragment(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){");
            stringBuilder.append("callId=");
            stringBuilder.append(getCallId());
            stringBuilder.append(", conversationId=");
            stringBuilder.append(getConversationId());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Action to the collect call-me number screen, carrying conversationId and callId.
     */
    public static class ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment implements NavDirections {
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_callingInterstitialFragment_to_callingPstnCollectCallMeNumberFragment;
        }

        /**
         * conversationId is checked first, the reverse of the call-me action's constructor, so
         * each factory's argument order must match its own constructor.
         */
        private ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment(String str, String str2) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("conversationId", str);
                if (str2 != null) {
                    this.arguments.put("callId", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same null rule and chaining as the constructor; repeated calls overwrite the stored
         * value.
         */
        public ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment setConversationId(String str) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        public ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Writes conversationId and callId under the same key names the arguments map uses,
         * skipping any key that is absent.
         */
        public Bundle getArguments() {
            String str = "callId";
            String str2 = "conversationId";
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey(str2)) {
                bundle.putString(str2, (String) this.arguments.get(str2));
            }
            if (this.arguments.containsKey(str)) {
                bundle.putString(str, (String) this.arguments.get(str));
            }
            return bundle;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Compares the same class, presence and null-safe values of conversationId and callId,
         * then the constant action id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment = (ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment) obj;
            if (this.arguments.containsKey("conversationId") != actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.getConversationId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("callId") != actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.getCallId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Folds conversationId before callId, the reverse of the call-me action, so the same two
         * ids hash differently across these classes. Example: hashes 1 and 2 give ((1+31)*31+2)*31
         * = 30814 plus this action id.
         */
        public int hashCode() {
            return (((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getCallId() != null ? getCallId().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Lists conversationId before callId, following the map order used by equals and hashCode.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){");
            stringBuilder.append("conversationId=");
            stringBuilder.append(getConversationId());
            stringBuilder.append(", callId=");
            stringBuilder.append(getCallId());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Same arguments, argument order, null checks and equality rules as the collect action above;
     * only the class and the fixed action id differ.
     */
    public static class ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment implements NavDirections {
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_callingInterstitialFragment_to_callingPstnNewCollectCallMeNumberFragment;
        }

        /**
         * conversationId is checked and stored first, then callId; either null throws with the
         * argument's name in the message.
         */
        private ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment(String str, String str2) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("conversationId", str);
                if (str2 != null) {
                    this.arguments.put("callId", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces conversationId and returns this for chaining; null is rejected, as in the
         * constructor.
         */
        public ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment setConversationId(String str) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        public ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Omits any absent key. The constructor stores both, so the bundle normally holds
         * conversationId and callId.
         */
        public Bundle getArguments() {
            String str = "callId";
            String str2 = "conversationId";
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey(str2)) {
                bundle.putString(str2, (String) this.arguments.get(str2));
            }
            if (this.arguments.containsKey(str)) {
                bundle.putString(str, (String) this.arguments.get(str));
            }
            return bundle;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Instances are equal when both ids match with the same presence and the constant action
         * ids agree, which they always do within this class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment = (ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment) obj;
            if (this.arguments.containsKey("conversationId") != actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.getConversationId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("callId") != actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.getCallId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Same fold as the collect action; the two classes differ only by the action id added
         * last. Example: conversationId hash 1 and callId hash 2 give 30814 plus this action id.
         */
        public int hashCode() {
            return (((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getCallId() != null ? getCallId().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Output starts with this class's own name, so log lines can tell it apart from the
         * collect action carrying the same ids.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){");
            stringBuilder.append("conversationId=");
            stringBuilder.append(getConversationId());
            stringBuilder.append(", callId=");
            stringBuilder.append(getCallId());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    /**
     * Action to the video background screen, carrying only a callId.
     */
    public static class ActionCallingInterstitialFragmentToVideoBackgroundFragment implements NavDirections {
        private final HashMap arguments;

        public int getActionId() {
            return R.id.action_callingInterstitialFragment_to_VideoBackgroundFragment;
        }

        /**
         * Stores callId only after the null check; null throws IllegalArgumentException and no
         * instance is returned.
         */
        private ActionCallingInterstitialFragmentToVideoBackgroundFragment(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces callId and returns this; null is rejected, as in the constructor.
         */
        public ActionCallingInterstitialFragmentToVideoBackgroundFragment setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Holds at most the callId key, because that is the only argument this class stores.
         */
        public Bundle getArguments() {
            String str = "callId";
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey(str)) {
                bundle.putString(str, (String) this.arguments.get(str));
            }
            return bundle;
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Compares the same class, presence and null-safe value of callId, then the constant
         * action id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCallingInterstitialFragmentToVideoBackgroundFragment actionCallingInterstitialFragmentToVideoBackgroundFragment = (ActionCallingInterstitialFragmentToVideoBackgroundFragment) obj;
            if (this.arguments.containsKey("callId") != actionCallingInterstitialFragmentToVideoBackgroundFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionCallingInterstitialFragmentToVideoBackgroundFragment.getCallId())) {
                    return false;
                }
            } else if (actionCallingInterstitialFragmentToVideoBackgroundFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionCallingInterstitialFragmentToVideoBackgroundFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Single fold: (hash + 31) * 31 + action id, with a null callId counted as 0. Example:
            // a callId hash of 1 gives 32*31 = 992 plus the action id.
            return (((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Prints the class name, the action id and callId; a null callId prints as "null".
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionCallingInterstitialFragmentToVideoBackgroundFragment(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){");
            stringBuilder.append("callId=");
            stringBuilder.append(getCallId());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }
}
