/*
 * Navigation directions from the whiteboard list to the whiteboard web screen. The static factory
 * builds an action holding required conversationId and callId, and setters add luanchFromMeeting
 * and channelUrl, each returning the action for chaining. getArguments turns the map into the
 * Bundle passed with the action id, filling luanchFromMeeting with true and channelUrl with ""
 * when they were not set. Null strings are rejected with IllegalArgumentException at construction
 * and in setters.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class WhiteboardListFragmentDirections {
    /**
     * Only the static members are used; no instance of the outer class is made.
     */
    private WhiteboardListFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException if either id is null.
     */
    public static ActionWhiteboardListFragmentToWhiteboardWebFragment actionWhiteboardListFragmentToWhiteboardWebFragment(String conversationId, String callId) {
        return new ActionWhiteboardListFragmentToWhiteboardWebFragment(conversationId, callId);
    }

    public static class ActionWhiteboardListFragmentToWhiteboardWebFragment implements NavDirections {
        /**
         * Holds only the values set so far; defaults are applied when reading.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionWhiteboardListFragmentToWhiteboardWebFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @SuppressWarnings("unchecked")
        public ActionWhiteboardListFragmentToWhiteboardWebFragment setConversationId(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionWhiteboardListFragmentToWhiteboardWebFragment setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionWhiteboardListFragmentToWhiteboardWebFragment setLuanchFromMeeting(boolean luanchFromMeeting) {
            // The key string is spelled exactly as in the map and the Bundle, so both must change
            // together.
            this.arguments.put("luanchFromMeeting", luanchFromMeeting);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionWhiteboardListFragmentToWhiteboardWebFragment setChannelUrl(String channelUrl) {
            // Null is rejected; leaving it unset yields "" in getArguments.
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channelUrl", channelUrl);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // The constructor puts both required ids, so this Bundle carries all four keys.
            Bundle __result = new Bundle();
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __result.putString("conversationId", conversationId);
            }
            if (arguments.containsKey("callId")) {
                String callId = (String) arguments.get("callId");
                __result.putString("callId", callId);
            }
            if (arguments.containsKey("luanchFromMeeting")) {
                boolean luanchFromMeeting = (boolean) arguments.get("luanchFromMeeting");
                __result.putBoolean("luanchFromMeeting", luanchFromMeeting);
            } else {
                // Unset luanchFromMeeting is written as true.
                __result.putBoolean("luanchFromMeeting", true);
            }
            if (arguments.containsKey("channelUrl")) {
                String channelUrl = (String) arguments.get("channelUrl");
                __result.putString("channelUrl", channelUrl);
            } else {
                // Unset channelUrl is written as an empty string.
                __result.putString("channelUrl", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id identifies which navigation action these arguments go with.
            return R.id.action_whiteboardListFragment_to_whiteboardWebFragment;
        }

        @SuppressWarnings("unchecked")
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        public boolean getLuanchFromMeeting() {
            // True when never set, matching the Bundle default.
            if (!arguments.containsKey("luanchFromMeeting")) {
                return true;
            }
            return (boolean) arguments.get("luanchFromMeeting");
        }

        @SuppressWarnings("unchecked")
        public String getChannelUrl() {
            // Returns null when never set, although getArguments writes "" for that case.
            return (String) arguments.get("channelUrl");
        }

        /**
         * Key presence and value are compared for each argument, plus the action id, so an action
         * with luanchFromMeeting explicitly true differs from one where it was never set.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWhiteboardListFragmentToWhiteboardWebFragment that = (ActionWhiteboardListFragmentToWhiteboardWebFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
                return false;
            }
            if (getLuanchFromMeeting() != that.getLuanchFromMeeting()) {
                return false;
            }
            if (arguments.containsKey("channelUrl") != that.arguments.containsKey("channelUrl")) {
                return false;
            }
            if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses getter values and the action id, so actions equal by equals hash alike.
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
            result = 31 * result + (getLuanchFromMeeting() ? 1 : 0);
            result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id followed by each argument's getter value.
            return "ActionWhiteboardListFragmentToWhiteboardWebFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", callId=" + getCallId()
                    + ", luanchFromMeeting=" + getLuanchFromMeeting()
                    + ", channelUrl=" + getChannelUrl()
                    + "}";
        }
    }
}
