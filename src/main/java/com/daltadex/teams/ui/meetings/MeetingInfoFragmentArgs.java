/*
 * Carries two required String arguments, callId and meetingId, in a private map keyed by name and
 * converts them to and from an Android Bundle. fromBundle throws if either key is missing or holds
 * null, and both the Builder constructor and the setters reject null, so every instance has both
 * keys with non-null values. toBundle writes them back under the same keys, so a round trip yields
 * an equal instance. equals, hashCode and toString read the values through the getters.
 */
package com.daltadex.teams.ui.meetings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingInfoFragmentArgs implements NavArgs {
    /**
     * Holds only String values, which the getters cast back.
     */
    private final HashMap arguments = new HashMap();

    private MeetingInfoFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MeetingInfoFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries so that later setter calls on the builder leave this
        // instance unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MeetingInfoFragmentArgs fromBundle(Bundle bundle) {
        MeetingInfoFragmentArgs __result = new MeetingInfoFragmentArgs();
        // This is set before any read so that bundle values are unparcelled with this class's
        // loader.
        bundle.setClassLoader(MeetingInfoFragmentArgs.class.getClassLoader());
        // Unlike MeetingDetailsMoreInfoFragmentArgs, neither argument here has a default. Both an
        // absent key and a null value end in IllegalArgumentException.
        if (bundle.containsKey("callId")) {
            String callId;
            callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("meetingId")) {
            String meetingId;
            meetingId = bundle.getString("meetingId");
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingId", meetingId);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public String getMeetingId() {
        return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Because both keys are always present, these guards never skip, and the result always
        // holds two entries.
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        if (arguments.containsKey("meetingId")) {
            String meetingId = (String) arguments.get("meetingId");
            __result.putString("meetingId", meetingId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        MeetingInfoFragmentArgs that = (MeetingInfoFragmentArgs) object;
        // Checks key presence and then the value, with two nulls counted as equal, for callId and
        // then meetingId. The first mismatch returns false.
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
            return false;
        }
        return getMeetingId() != null ? getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() == null;
    }

    @Override
    public int hashCode() {
        // For example, callId "a" (hash 97) and meetingId "b" (hash 98) give (31*1+97)*31+98 =
        // 4066.
        int result = 1;
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MeetingInfoFragmentArgs{" +
                "callId=" + getCallId() +
                ", meetingId=" + getMeetingId() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MeetingInfoFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * callId is checked and stored before meetingId is checked. If meetingId is null the
         * constructor throws, so no builder holding only callId is ever returned.
         */
        public Builder(String callId, String meetingId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingId", meetingId);
        }

        @SuppressWarnings("unchecked")
        public MeetingInfoFragmentArgs build() {
            // Builds from a copy of the current map, so the same builder can still be changed and
            // built again.
            MeetingInfoFragmentArgs result = new MeetingInfoFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setCallId(String callId) {
            // Null is refused here so that the non-null guarantee of fromBundle also holds for
            // built args.
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setMeetingId(String meetingId) {
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        public String getMeetingId() {
            return (String) arguments.get("meetingId");
        }
    }
}
