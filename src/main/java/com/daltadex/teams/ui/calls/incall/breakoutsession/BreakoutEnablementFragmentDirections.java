/*
 * Builds the navigation action that carries a required non-null callId from this screen to the
 * breakout assignment destination. It also offers three static helpers that return the in-call
 * graph's global actions straight from NavInCallDirections. The nested action stores callId in a
 * map, exposes it as a Bundle through getArguments and pairs it with a fixed id from R.id. Code
 * that navigates with a NavDirections reads both of these.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class BreakoutEnablementFragmentDirections {
    /**
     * Private, because only the static members are meant to be used.
     */
    private BreakoutEnablementFragmentDirections() {
    }

    /**
     * The only way to get the local action, since its constructor is private. A null callId throws
     * IllegalArgumentException.
     */
    public static BreakoutEnablementFragmentDirections.ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment actionBreakoutEnablementFragmentToBreakoutAssignmentFragment(String callId) {
        return new BreakoutEnablementFragmentDirections.ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment(callId);
    }

    /**
     * Each global helper forwards unchanged, so the returned object and its action id come from
     * NavInCallDirections.
     */
    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }

    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String userId) {
        return NavInCallDirections.actionGlobalContactCardFragment(userId);
    }

    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String callId) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
    }

    public static class ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment implements NavDirections {
        /**
         * Mutable: setCallId replaces the entry after construction, and later getArguments calls
         * show the new value.
         */
        private final HashMap arguments;

        /**
         * Enforces the non-null invariant from the start, so every instance holds a String under
         * "callId".
         */
        private ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment(String callId) {
            this.arguments = new HashMap();
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
            }
        }

        /**
         * Lets the value be changed in a chain before navigating, and refuses null to keep the
         * invariant the constructor sets.
         */
        public BreakoutEnablementFragmentDirections.ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        /**
         * A new Bundle per call, so edits to the returned Bundle do not reach this action's map.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("callId")) {
                String callId = (String)this.arguments.get("callId");
                result.putString("callId", callId);
            }

            return result;
        }

        /**
         * The same constant for every instance; equals and hashCode both fold it in.
         */
        public int getActionId() {
            return R.id.action_breakoutEnablementFragment_to_breakoutAssignmentFragment;
        }

        public String getCallId() {
            return (String)this.arguments.get("callId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                BreakoutEnablementFragmentDirections.ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment that = (BreakoutEnablementFragmentDirections.ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment)object;
                // The callId comparison comes before the action id check, and a mismatch in key
                // presence ends it at once.
                if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else {
                    if (this.getCallId() != null) {
                        if (!this.getCallId().equals(that.getCallId())) {
                            return false;
                        }
                    } else if (that.getCallId() != null) {
                        return false;
                    }

                    // Reached only when both callIds are equal or both are null.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            // For callId "a" (hashCode 97): first 31 * 1 + 97 = 128, then 31 * 128 + actionId =
            // 3968 + actionId.
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Shows the resource id as an integer, not as a name.
            return "ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment(actionId=" + this.getActionId() + "){callId=" + this.getCallId() + "}";
        }
    }
}
