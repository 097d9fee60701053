/*
 * Describes one navigation action, R.id.meeting_whiteboards_to_whiteboardWebFragment, together
 * with the arguments passed to its destination. conversationId and callId are required and
 * non-null, while the boolean luanchFromMeeting is optional and counts as true when unset. The
 * static factory creates the action and the setters adjust it. getArguments turns the map into the
 * Bundle that the navigation library passes along, and equals and hashCode let two actions with
 * the same values compare equal.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Holds only static factories and cannot be instantiated.
 */
public class MeetingWhiteboardsFragmentDirections {
    private MeetingWhiteboardsFragmentDirections() {
    }

    /**
     * The argument order is conversationId first and callId second, the reverse of the Args
     * Builder's order. Swapping them still compiles but stores each id under the other's key.
     */
    public static MeetingWhiteboardsToWhiteboardWebFragment meetingWhiteboardsToWhiteboardWebFragment(String str, String str2) {
        return new MeetingWhiteboardsToWhiteboardWebFragment(str, str2);
    }

    public static class MeetingWhiteboardsToWhiteboardWebFragment implements NavDirections {
        /**
         * Argument values by name: Strings for the two ids, and a Boolean for luanchFromMeeting
         * that is present only after its setter has been called.
         */
        private final HashMap arguments;

        /**
         * Resource id of the navigation action, which NavController uses to look up the action and
         * its destination.
         */
        public int getActionId() {
            return R.id.meeting_whiteboards_to_whiteboardWebFragment;
        }

        private MeetingWhiteboardsToWhiteboardWebFragment(String str, String str2) {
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

        public MeetingWhiteboardsToWhiteboardWebFragment setConversationId(String str) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        public MeetingWhiteboardsToWhiteboardWebFragment setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        public MeetingWhiteboardsToWhiteboardWebFragment setLuanchFromMeeting(boolean z) {
            // Stores the flag explicitly even when it is true, and equals then treats this as
            // different from leaving it unset.
            this.arguments.put("luanchFromMeeting", Boolean.valueOf(z));
            return this;
        }

        /**
         * Builds a fresh Bundle on each call. The two ids are always present because the
         * constructor requires them. luanchFromMeeting falls back to true, so the destination
         * always receives the flag.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                bundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            if (this.arguments.containsKey("callId")) {
                bundle.putString("callId", (String) this.arguments.get("callId"));
            }
            if (this.arguments.containsKey("luanchFromMeeting")) {
                bundle.putBoolean("luanchFromMeeting", ((Boolean) this.arguments.get("luanchFromMeeting")).booleanValue());
            } else {
                bundle.putBoolean("luanchFromMeeting", true);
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
         * An unset flag reads as true, matching the default that getArguments writes.
         */
        public boolean getLuanchFromMeeting() {
            if (!this.arguments.containsKey("luanchFromMeeting")) {
                return true;
            }
            return ((Boolean) this.arguments.get("luanchFromMeeting")).booleanValue();
        }

        /**
         * Compares key presence before values, so an action whose flag was explicitly set to true
         * is not equal to one that left it unset, even though both report true. The action id is
         * compared last.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MeetingWhiteboardsToWhiteboardWebFragment meetingWhiteboardsToWhiteboardWebFragment = (MeetingWhiteboardsToWhiteboardWebFragment) obj;
            if (this.arguments.containsKey("conversationId") != meetingWhiteboardsToWhiteboardWebFragment.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(meetingWhiteboardsToWhiteboardWebFragment.getConversationId())) {
                    return false;
                }
            } else if (meetingWhiteboardsToWhiteboardWebFragment.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("callId") != meetingWhiteboardsToWhiteboardWebFragment.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null) {
                if (!getCallId().equals(meetingWhiteboardsToWhiteboardWebFragment.getCallId())) {
                    return false;
                }
            } else if (meetingWhiteboardsToWhiteboardWebFragment.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("luanchFromMeeting") != meetingWhiteboardsToWhiteboardWebFragment.arguments.containsKey("luanchFromMeeting") || getLuanchFromMeeting() != meetingWhiteboardsToWhiteboardWebFragment.getLuanchFromMeeting() || getActionId() != meetingWhiteboardsToWhiteboardWebFragment.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds in conversationId, callId, the flag as 1 or 0, and the action id, with multiplier
         * 31 and a null id counting as 0. With both id hashes 0 and the flag true, the result is
         * ((29791 + 1) * 31) + actionId = 923552 + actionId. Key presence is not hashed, so the
         * explicit-true and unset cases share a hash, which equals allows.
         */
        public int hashCode() {
            int i;
            int i2 = 0;
            int i3 = 1;
            if (getConversationId() != null) {
                i = getConversationId().hashCode();
            } else {
                i = 0;
            }
            int i4 = ((i + 31) * 31) + (getCallId() != null ? getCallId().hashCode() : 0);
            if (!getLuanchFromMeeting()) {
                i3 = 0;
            }
            int i5 = (i4 * 31) + i3;
            if (getActionId() != 0) {
                i2 = getActionId();
            }
            return (i5 * 31) + i2;
        }

        public String toString() {
            return "MeetingWhiteboardsToWhiteboardWebFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", callId=" + getCallId() + ", luanchFromMeeting=" + getLuanchFromMeeting() + "}";
        }
    }
}
