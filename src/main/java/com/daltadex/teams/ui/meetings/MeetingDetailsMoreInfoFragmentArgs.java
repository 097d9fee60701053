/*
 * Holds three String navigation arguments in a private map keyed by argument name and moves them
 * to and from an Android Bundle. fromBundle requires meetingId and falls back to "f" for
 * meetingMoreInfo and "anything" for title when those keys are absent, and toBundle writes the
 * same defaults for missing keys. Builder collects values behind null checks, and build copies its
 * map into a new instance. equals compares both key presence and value, while hashCode uses values
 * only.
 */
package com.daltadex.teams.ui.meetings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingDetailsMoreInfoFragmentArgs implements NavArgs {
    /**
     * A key is absent, not mapped to null, when its value was never set. The getters then report
     * null, and toBundle substitutes a default.
     */
    private final HashMap arguments = new HashMap();

    private MeetingDetailsMoreInfoFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MeetingDetailsMoreInfoFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so this instance's map stays separate from the builder's map
        // it came from.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MeetingDetailsMoreInfoFragmentArgs fromBundle(Bundle bundle) {
        MeetingDetailsMoreInfoFragmentArgs __result = new MeetingDetailsMoreInfoFragmentArgs();
        // This is set before any read so that bundle values are unparcelled with this class's
        // loader.
        bundle.setClassLoader(MeetingDetailsMoreInfoFragmentArgs.class.getClassLoader());
        // containsKey is checked first so that a missing key and a null value are handled
        // differently. A missing key takes a default or throws if the argument is required, while
        // a null value always throws.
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
        if (bundle.containsKey("meetingMoreInfo")) {
            String meetingMoreInfo;
            meetingMoreInfo = bundle.getString("meetingMoreInfo");
            if (meetingMoreInfo == null) {
                throw new IllegalArgumentException("Argument \"meetingMoreInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingMoreInfo", meetingMoreInfo);
        } else {
            // This default literal is repeated in toBundle, and the two must stay in step.
            __result.arguments.put("meetingMoreInfo", "f");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            __result.arguments.put("title", "anything");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMeetingId() {
        return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    public String getMeetingMoreInfo() {
        return (String) arguments.get("meetingMoreInfo");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // meetingId has no default, so nothing is written when it is absent. Every instance made
        // through fromBundle or the Builder constructors has it, though.
        if (arguments.containsKey("meetingId")) {
            String meetingId = (String) arguments.get("meetingId");
            __result.putString("meetingId", meetingId);
        }
        if (arguments.containsKey("meetingMoreInfo")) {
            String meetingMoreInfo = (String) arguments.get("meetingMoreInfo");
            __result.putString("meetingMoreInfo", meetingMoreInfo);
        } else {
            __result.putString("meetingMoreInfo", "f");
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        } else {
            __result.putString("title", "anything");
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

        MeetingDetailsMoreInfoFragmentArgs that = (MeetingDetailsMoreInfoFragmentArgs) object;
        // Each argument is compared first by whether its key is present and then by value, with
        // two nulls counted as equal.
        if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
            return false;
        }
        if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
            return false;
        }
        if (arguments.containsKey("meetingMoreInfo") != that.arguments.containsKey("meetingMoreInfo")) {
            return false;
        }
        if (getMeetingMoreInfo() != null ? !getMeetingMoreInfo().equals(that.getMeetingMoreInfo()) : that.getMeetingMoreInfo() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        return getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null;
    }

    @Override
    public int hashCode() {
        // Uses values only, which is enough because objects that are equal under equals have equal
        // values. With all three values null, the result is ((1*31+0)*31+0)*31+0 = 29791.
        int result = 1;
        result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
        result = 31 * result + (getMeetingMoreInfo() != null ? getMeetingMoreInfo().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MeetingDetailsMoreInfoFragmentArgs{" +
                "meetingId=" + getMeetingId() +
                ", meetingMoreInfo=" + getMeetingMoreInfo() +
                ", title=" + getTitle() +
                "}";
    }

    /**
     * The constructor taking meetingId enforces the one required argument. The two optional
     * arguments stay absent until their setters are called.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MeetingDetailsMoreInfoFragmentArgs original) {
            // Copies an existing instance's entries so that one argument can be changed without
            // touching the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(String meetingId) {
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingId", meetingId);
        }

        @SuppressWarnings("unchecked")
        public MeetingDetailsMoreInfoFragmentArgs build() {
            // Each call makes a new instance from a copy of the current map, so one builder can
            // produce several independent args.
            MeetingDetailsMoreInfoFragmentArgs result = new MeetingDetailsMoreInfoFragmentArgs(arguments);
            return result;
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
        public Builder setMeetingMoreInfo(String meetingMoreInfo) {
            // Null is refused rather than stored, which keeps null values out of the map. An
            // absent argument is expressed by never calling the setter.
            if (meetingMoreInfo == null) {
                throw new IllegalArgumentException("Argument \"meetingMoreInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingMoreInfo", meetingMoreInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getMeetingId() {
            return (String) arguments.get("meetingId");
        }

        @SuppressWarnings("unchecked")
        public String getMeetingMoreInfo() {
            return (String) arguments.get("meetingMoreInfo");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
