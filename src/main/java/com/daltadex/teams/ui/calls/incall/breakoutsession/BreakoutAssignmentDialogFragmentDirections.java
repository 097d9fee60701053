/*
 * Builds the navigation actions that leave the breakout assignment dialog, and each action carries
 * the call id to the next screen. Five static factories each create an action object for one
 * destination. Every such object stores the id in its own map, rejects null ids, gives the id to
 * the navigator as a Bundle through getArguments and names its route by a resource id through
 * getActionId. The remaining factories forward to the shared in-call global actions in
 * NavInCallDirections. Each action is a NavDirections, the type a navigation controller accepts to
 * perform a move, and its id can be replaced with setCallId before use.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Exposes only static factories. The private constructor keeps the class from being instantiated.
 */
public class BreakoutAssignmentDialogFragmentDirections {
    private BreakoutAssignmentDialogFragmentDirections() {
    }

    /**
     * Passes the id to the action's private constructor, which throws IllegalArgumentException on
     * null. A null id therefore fails here, before any navigation starts.
     */
    @NonNull
    public static ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment actionBreakoutAssignmentFragmentToBreakoutEnablementFragment(@NonNull String str) {
        return new ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment(str);
    }

    @NonNull
    public static ActionBreakoutAssignmentFragmentToBreakoutSettingFragment actionBreakoutAssignmentFragmentToBreakoutSettingFragment(@NonNull String str) {
        return new ActionBreakoutAssignmentFragmentToBreakoutSettingFragment(str);
    }

    /**
     * The action returned here carries the id under "callId", which is the key
     * BreakoutBroadcastFragmentArgs.fromBundle requires on the receiving side.
     */
    @NonNull
    public static ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(@NonNull String str) {
        return new ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(str);
    }

    @NonNull
    public static ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(@NonNull String str) {
        return new ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(str);
    }

    @NonNull
    public static ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(@NonNull String str) {
        return new ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(str);
    }

    /**
     * Delegates to the shared in-call actions. The returned type is nested in NavInCallDirections,
     * not in this class, so any null checks are those of that class.
     */
    @NonNull
    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(@NonNull String str) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(str);
    }

    @NonNull
    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String str) {
        return NavInCallDirections.actionGlobalContactCardFragment(str);
    }

    /**
     * Unlike the other factories, this one takes a CaptionItem instead of a call id.
     */
    @NonNull
    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(@NonNull CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }

    /**
     * Moves to the breakout broadcast screen with one string argument, kept in a map under the key
     * "callId".
     */
    public static class ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factory. The null check means a new
         * action always starts with an id.
         */
        private ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Changes this action in place and returns it for chaining. A null id throws and leaves
         * the old id stored.
         */
        @NonNull
        public ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment setCallId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call. Editing the returned bundle does not affect this
            // action, and a later setCallId shows up only in the next call.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                bundle.putString("callId", (String) this.arguments.get("callId"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Names the route in the navigation graph that the navigator follows. The value also
            // takes part in equals and hashCode.
            return R.id.action_breakoutAssignmentFragment_to_breakoutBroadcastFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment = (ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment) obj;
            // Key presence and the id value must both match before the action ids are compared.
            // Actions of different classes have already failed the class check above.
            if (this.arguments.containsKey("callId") != actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment.getCallId())) {
                    return false;
                }
            } else if (actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Adds 31 to the id's hash, multiplies by 31 and adds the action id. With a null id
            // this gives 31 * 31 = 961 plus the action id, so an action id of 5 gives 966.
            return (((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(actionId=" + getActionId() + "){callId=" + getCallId() + "}";
        }
    }

    /**
     * Moves to the breakout setting screen. It has the same shape as the broadcast action but is a
     * different class, so the two never compare equal even with the same id.
     */
    public static class ActionBreakoutAssignmentFragmentToBreakoutSettingFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBreakoutAssignmentFragmentToBreakoutSettingFragment(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Changes the existing action rather than returning a copy, so any holder of this object
         * sees the new id.
         */
        @NonNull
        public ActionBreakoutAssignmentFragmentToBreakoutSettingFragment setCallId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Copies only the "callId" entry. The key check keeps a missing entry out of the
            // bundle instead of storing null.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                bundle.putString("callId", (String) this.arguments.get("callId"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_breakoutAssignmentFragment_to_breakoutSettingFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBreakoutAssignmentFragmentToBreakoutSettingFragment actionBreakoutAssignmentFragmentToBreakoutSettingFragment = (ActionBreakoutAssignmentFragmentToBreakoutSettingFragment) obj;
            // Compares key presence first and then the value, with null handled on both sides so
            // no method is called on a null id. The action ids are checked last.
            if (this.arguments.containsKey("callId") != actionBreakoutAssignmentFragmentToBreakoutSettingFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionBreakoutAssignmentFragmentToBreakoutSettingFragment.getCallId())) {
                    return false;
                }
            } else if (actionBreakoutAssignmentFragmentToBreakoutSettingFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionBreakoutAssignmentFragmentToBreakoutSettingFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Uses the same formula as the other actions. Equal actions share both the id and the
            // action id, so they hash alike.
            return (((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionBreakoutAssignmentFragmentToBreakoutSettingFragment(actionId=" + getActionId() + "){callId=" + getCallId() + "}";
        }
    }

    /**
     * Moves to the breakout enablement screen, with the call id as its only argument.
     */
    public static class ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null id throws IllegalArgumentException before the map is touched, so a half-built
         * action is never returned.
         */
        private ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Mutates and returns this action. The constructor's null rule applies again here.
         */
        @NonNull
        public ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment setCallId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // The bundle holds at most one string, under "callId".
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                bundle.putString("callId", (String) this.arguments.get("callId"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_breakoutAssignmentFragment_to_breakoutEnablementFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment actionBreakoutAssignmentFragmentToBreakoutEnablementFragment = (ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment) obj;
            // Compares key presence, then the id value, then the action id. Two enablement actions
            // with equal ids are therefore equal.
            if (this.arguments.containsKey("callId") != actionBreakoutAssignmentFragmentToBreakoutEnablementFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionBreakoutAssignmentFragmentToBreakoutEnablementFragment.getCallId())) {
                    return false;
                }
            } else if (actionBreakoutAssignmentFragmentToBreakoutEnablementFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionBreakoutAssignmentFragmentToBreakoutEnablementFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For example, an id whose hash is 1 gives (1 + 31) * 31 = 992, and then the action id
            // is added.
            return (((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment(actionId=" + getActionId() + "){callId=" + getCallId() + "}";
        }
    }

    /**
     * Moves to the dialog for exchanging an assigned user, carrying the call id.
     */
    public static class ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null id so getArguments never builds a bundle without one.
         */
        private ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment setCallId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // The navigator reads this when the action is performed. The string sits under
            // "callId", the key that this package's fromBundle readers look up.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                bundle.putString("callId", (String) this.arguments.get("callId"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_breakoutAssignmentFragment_to_breakoutExchangeAssignedUserDialogFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment = (ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment) obj;
            // If one action has the key and the other does not, they are unequal before their
            // values are compared.
            if (this.arguments.containsKey("callId") != actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment.getCallId())) {
                    return false;
                }
            } else if (actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The multiply wraps around under Java int arithmetic when it overflows, and equal
            // actions still produce equal hashes.
            return (((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(actionId=" + getActionId() + "){callId=" + getCallId() + "}";
        }
    }

    /**
     * Moves to the dialog for editing a user who is not assigned, carrying the call id.
     */
    public static class ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Same null rule as the sibling actions: a null id throws instead of producing an action
         * with no id.
         */
        private ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment setCallId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh bundle each time, holding the current id under "callId".
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("callId")) {
                bundle.putString("callId", (String) this.arguments.get("callId"));
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Unique to this class among the five actions here. equals compares it after the id
            // has matched.
            return R.id.action_breakoutAssignmentFragment_to_breakoutEditNotAssignedUserDialogFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment = (ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment) obj;
            // Compares key presence, then the id, then the action id. The class check above
            // already separates this action from its siblings.
            if (this.arguments.containsKey("callId") != actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment.getCallId())) {
                    return false;
                }
            } else if (actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment.getCallId() != null) {
                return false;
            }
            if (getActionId() == actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return (((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            // Shows both the route id and the call id, so two actions with the same id can be told
            // apart.
            return "ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(actionId=" + getActionId() + "){callId=" + getCallId() + "}";
        }
    }
}
