/*
 * Builds the navigation actions that leave the breakout joinable screen. It has one local action,
 * to the calling list, which carries a call id. It also has three static methods that pass their
 * argument straight to the shared NavInCallDirections global actions, so callers can reach every
 * exit through this one class. The local action keeps its arguments in a map keyed by name and
 * rejects null as soon as a value is set. It packs the map into a Bundle only when getArguments is
 * called.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class BreakoutJoinableFragmentDirections {
    /**
     * The private constructor blocks instances; every member is used statically.
     */
    private BreakoutJoinableFragmentDirections() {}

    /**
     * A null callId throws IllegalArgumentException here, in the private constructor, not later
     * when navigation runs.
     */
    public static ActionBreakoutJoinableFragmentToCallingListFragment actionBreakoutJoinableFragmentToCallingListFragment(
        String callId) {
        return new ActionBreakoutJoinableFragmentToCallingListFragment(callId);
    }

    /**
     * The returned object comes from NavInCallDirections, so its checks and argument packing
     * apply, not those of this class.
     */
    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
        String callId) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
    }

    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
        String contactId) {
        return NavInCallDirections.actionGlobalContactCardFragment(contactId);
    }

    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
        CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }

    public static class ActionBreakoutJoinableFragmentToCallingListFragment implements NavDirections {
        /**
         * The map is raw and keyed by argument name. The constructor puts "callId" and nothing
         * removes it, so every containsKey("callId") test below is true for instances of this
         * class.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBreakoutJoinableFragmentToCallingListFragment(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionBreakoutJoinableFragmentToCallingListFragment setCallId(
            @NonNull String callId) {
            // The setter repeats the constructor's null check, so the non-null rule still holds
            // after edits. It returns this, so calls can be chained.
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The Bundle gets a new copy of the string under the same "callId" key that the
            // destination reads.
            Bundle __result = new Bundle();
            if (arguments.containsKey("callId")) {
                String callId = (String) arguments.get("callId");
                __result.putString("callId", callId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id comes from R. It takes part in equals and hashCode, so two actions with the
            // same callId but different ids would differ.
            return R.id.action_breakoutJoinableFragment_to_callingListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBreakoutJoinableFragmentToCallingListFragment that =
                (ActionBreakoutJoinableFragmentToCallingListFragment) object;
            if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            // The null-safe form also covers a null callId, although the setters never store one.
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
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
            // The hash is built with multiplier 31. With callId hash h and action id a, the result
            // is 31 * (31 * 1 + h) + a, which is 961 + 31h + a.
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBreakoutJoinableFragmentToCallingListFragment(actionId=" + getActionId() + "){"
                +"callId="
                + getCallId()
                +"}";
        }
    }
}
