/*
 * Provides the navigation actions reachable from the meeting recap screen. The two global actions
 * forward their arguments to NavMeetingsDirections and return whatever it builds. The action to
 * the message screen is built here: it keeps its conversationId in a map and hands the navigation
 * library a destination action id and a Bundle of arguments through NavDirections. Its
 * conversationId is a String, while the meeting content action takes UUIDs.
 */
package com.daltadex.teams.ui.meetingrecap.screens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.util.HashMap;
import java.util.UUID;

public class MeetingRecapFragmentDirections {
    /**
     * Holds only static factories, so it is never instantiated.
     */
    private MeetingRecapFragmentDirections() {
    }

    /**
     * Delegates with the same argument; this class adds no checks of its own.
     */
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String contactId) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(contactId);
    }

    /**
     * Takes the same three required values that MeetingRecapFragmentArgs demands and passes them
     * on unchanged.
     */
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(@NonNull UUID conversationId,
            @NonNull UUID containerId, boolean isImcClosed) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(conversationId, containerId, isImcClosed);
    }

    public static ActionMeetingRecapFragmentToMessageFragment actionMeetingRecapFragmentToMessageFragment(
            @NonNull String conversationId) {
        return new ActionMeetingRecapFragmentToMessageFragment(conversationId);
    }

    /**
     * Each instance carries one argument; setConversationId changes it in place and returns this,
     * so every holder of a shared instance sees the change.
     */
    public static class ActionMeetingRecapFragmentToMessageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMeetingRecapFragmentToMessageFragment(@NonNull String conversationId) {
            // @NonNull is only an annotation, so this check is what rejects a null at runtime.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMeetingRecapFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Navigation uses this id to look up the matching action in the navigation graph.
            return R.id.action_meetingRecapFragment_to_messageFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changing it does not change this action.
            // conversationId is always present, because both writers reject null.
            Bundle __result = new Bundle();
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __result.putString("conversationId", conversationId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionMeetingRecapFragmentToMessageFragment that = (ActionMeetingRecapFragmentToMessageFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            // The action id is a constant, so for two instances of this class this check always
            // passes and equality rests on conversationId.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            // Example: the result is 31 * (31 + conversationId.hashCode()) + actionId, computed
            // with int overflow.
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMeetingRecapFragmentToMessageFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }
}
