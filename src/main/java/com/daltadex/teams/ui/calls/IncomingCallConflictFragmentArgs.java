/*
 * Holds the four arguments of the incoming-call conflict screen, namely conversation id, call id,
 * call title and join-without-video flag, in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle read them in and reject any missing key or null string with
 * IllegalArgumentException. toBundle and toSavedStateHandle write them out under the same keys.
 * The nested Builder applies the same null checks and hands a copy of its map to build, while
 * equals, hashCode and toString all read through the getters. Every instance made by the shown
 * factories and builders carries all four keys, so the getters never meet an absent entry.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IncomingCallConflictFragmentArgs implements NavArgs {
    /**
     * Raw map read by every accessor; keys are argument names and values are String or Boolean.
     * Entries are copied in with putAll, never shared with a caller's map.
     */
    private final HashMap arguments = new HashMap<>();

    /**
     * Used only by the two static readers, which fill the map before returning, so an empty
     * instance never escapes.
     */
    private IncomingCallConflictFragmentArgs() {
    }

    private IncomingCallConflictFragmentArgs(@NonNull HashMap<String, Object> hashMap) {
        // putAll copies the entries, so changing the builder after build leaves this instance
        // untouched.
        arguments.putAll(hashMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static IncomingCallConflictFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IncomingCallConflictFragmentArgs __result = new IncomingCallConflictFragmentArgs();
        // Sets the class loader on the bundle before any value is read, so values are unparcelled
        // with this class's loader.
        bundle.setClassLoader(IncomingCallConflictFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order, so when several are bad the error reported is about
        // the first of conversationId, callId, callTitle and joinWithoutVideo.
        if (bundle.containsKey("conversationId")) {
            String conversationId;
            conversationId = bundle.getString("conversationId");
            // containsKey is true even for a key mapped to null, which is why presence and null
            // are tested separately.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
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
        if (bundle.containsKey("callTitle")) {
            String callTitle;
            callTitle = bundle.getString("callTitle");
            if (callTitle == null) {
                throw new IllegalArgumentException("Argument \"callTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callTitle", callTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"callTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("joinWithoutVideo")) {
            boolean joinWithoutVideo;
            // The flag has no null check: getBoolean returns false when the stored value is not a
            // boolean.
            joinWithoutVideo = bundle.getBoolean("joinWithoutVideo");
            __result.arguments.put("joinWithoutVideo", joinWithoutVideo);
        } else {
            throw new IllegalArgumentException("Required argument \"joinWithoutVideo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static IncomingCallConflictFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        IncomingCallConflictFragmentArgs __result = new IncomingCallConflictFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            String conversationId;
            // get is generic, so the assignment casts the value to String; a value of another type
            // fails here with ClassCastException.
            conversationId = savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("callId")) {
            String callId;
            callId = savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("callTitle")) {
            String callTitle;
            callTitle = savedStateHandle.get("callTitle");
            if (callTitle == null) {
                throw new IllegalArgumentException("Argument \"callTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callTitle", callTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"callTitle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("joinWithoutVideo")) {
            boolean joinWithoutVideo;
            // The Boolean from the handle is unboxed here, so a key that is present but holds null
            // throws NullPointerException instead of the IllegalArgumentException used for the
            // strings.
            joinWithoutVideo = savedStateHandle.get("joinWithoutVideo");
            __result.arguments.put("joinWithoutVideo", joinWithoutVideo);
        } else {
            throw new IllegalArgumentException("Required argument \"joinWithoutVideo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
        // Would return null only if the key were absent, which the shown factories do not allow.
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallTitle() {
        return (String) arguments.get("callTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getJoinWithoutVideo() {
        // Unboxes the stored Boolean; an instance without the key would throw NullPointerException
        // here.
        return (boolean) arguments.get("joinWithoutVideo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. Since every instance holds all four, the bundle
        // always gets four entries that fromBundle accepts.
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        if (arguments.containsKey("callTitle")) {
            String callTitle = (String) arguments.get("callTitle");
            __result.putString("callTitle", callTitle);
        }
        if (arguments.containsKey("joinWithoutVideo")) {
            boolean joinWithoutVideo = (boolean) arguments.get("joinWithoutVideo");
            __result.putBoolean("joinWithoutVideo", joinWithoutVideo);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Fills a new handle under the same keys fromSavedStateHandle reads, so the two methods
        // round-trip.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.set("conversationId", conversationId);
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.set("callId", callId);
        }
        if (arguments.containsKey("callTitle")) {
            String callTitle = (String) arguments.get("callTitle");
            __result.set("callTitle", callTitle);
        }
        if (arguments.containsKey("joinWithoutVideo")) {
            boolean joinWithoutVideo = (boolean) arguments.get("joinWithoutVideo");
            __result.set("joinWithoutVideo", joinWithoutVideo);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // base instance.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IncomingCallConflictFragmentArgs that = (IncomingCallConflictFragmentArgs) object;
        // For each argument, both key presence and value must match. With all four keys always
        // present, the presence checks pass and the value checks decide.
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
        if (arguments.containsKey("callTitle") != that.arguments.containsKey("callTitle")) {
            return false;
        }
        if (getCallTitle() != null ? !getCallTitle().equals(that.getCallTitle()) : that.getCallTitle() != null) {
            return false;
        }
        if (arguments.containsKey("joinWithoutVideo") != that.arguments.containsKey("joinWithoutVideo")) {
            return false;
        }
        // Compared with != because the flag is a primitive after unboxing.
        if (getJoinWithoutVideo() != that.getJoinWithoutVideo()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares with the usual factor of 31, so equal
        // objects get equal hashes. The flag adds 1 or 0 last, so two argument sets that differ
        // only in the flag have hashes one apart.
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getCallTitle() != null ? getCallTitle().hashCode() : 0);
        result = 31 * result + (getJoinWithoutVideo() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IncomingCallConflictFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", callId=" + getCallId()
                + ", callTitle=" + getCallTitle()
                + ", joinWithoutVideo=" + getJoinWithoutVideo()
                + "}";
    }

    /**
     * Mutable counterpart used to assemble or edit arguments; each setter returns the builder so
     * calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap<>();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull IncomingCallConflictFragmentArgs args) {
            // Starts from a copy of an existing instance's map, so edits here never reach that
            // instance.
            this.arguments.putAll(args.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String conversationId, @NonNull String callId,
                @NonNull String callTitle, boolean joinWithoutVideo) {
            // Checked at run time as well, because @NonNull is only an annotation and does not
            // stop a caller from passing null.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (callTitle == null) {
                throw new IllegalArgumentException("Argument \"callTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callTitle", callTitle);
            // The primitive parameter cannot be null, so it is stored without a check.
            this.arguments.put("joinWithoutVideo", joinWithoutVideo);
        }

        @NonNull
        public IncomingCallConflictFragmentArgs build() {
            // Each call makes a new instance with its own copy of the map, so one builder can
            // produce several variants.
            IncomingCallConflictFragmentArgs result = new IncomingCallConflictFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setConversationId(@NonNull String conversationId) {
            // The check runs before put, so a rejected null leaves the previous value in place.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setCallTitle(@NonNull String callTitle) {
            if (callTitle == null) {
                throw new IllegalArgumentException("Argument \"callTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callTitle", callTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setJoinWithoutVideo(boolean joinWithoutVideo) {
            this.arguments.put("joinWithoutVideo", joinWithoutVideo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            // Reads the builder's current value, including any change a setter made since
            // construction.
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallTitle() {
            return (String) arguments.get("callTitle");
        }

        @SuppressWarnings("unchecked")
        public boolean getJoinWithoutVideo() {
            // Unboxing is safe here because both constructors always store the flag.
            return (boolean) arguments.get("joinWithoutVideo");
        }
    }
}
