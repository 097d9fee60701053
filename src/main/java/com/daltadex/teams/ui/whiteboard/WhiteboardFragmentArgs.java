/*
 * Carries the whiteboard screen's arguments: three required, non-null strings (sessionId,
 * conversationId, callId) and an int launchMode that defaults to 0. fromBundle reads and validates
 * them from a navigation Bundle, toBundle writes them back under the same string keys, and Builder
 * assembles a fresh set that build copies into a new instance. All values sit in one map keyed by
 * argument name, which the getters cast back to their types. equals, hashCode and toString all
 * read through those getters.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhiteboardFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to a String for the three ids or an Integer for launchMode. The keys
     * double as the Bundle keys in fromBundle and toBundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle, which fills the map itself.
     */
    private WhiteboardFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later builder calls do not change an instance already
     * built.
     */
    private WhiteboardFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static WhiteboardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WhiteboardFragmentArgs __result = new WhiteboardFragmentArgs();
        // Set before any read so bundle values are unparcelled with this app's class loader.
        bundle.setClassLoader(WhiteboardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sessionId")) {
            String sessionId;
            sessionId = bundle.getString("sessionId");
            // A key present with a null value is rejected just like a missing key, which is what
            // lets the id getters be marked non-null.
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("sessionId", sessionId);
        } else {
            throw new IllegalArgumentException("Required argument \"sessionId\" is missing and "
                    + "does not have an android:defaultValue");
        }
        if (bundle.containsKey("conversationId")) {
            String conversationId;
            conversationId = bundle.getString("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as "
                        + "non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing "
                    + "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("callId")) {
            String callId;
            callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but"
                        + " was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does"
                    + " not have an android:defaultValue");
        }
        // launchMode is optional. When it is absent, 0 is stored explicitly, so an instance from
        // fromBundle always has the key.
        if (bundle.containsKey("launchMode")) {
            int launchMode;
            launchMode = bundle.getInt("launchMode");
            __result.arguments.put("launchMode", launchMode);
        } else {
            __result.arguments.put("launchMode", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSessionId() {
        return (String) arguments.get("sessionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public int getLaunchMode() {
        // Falls back to the default of 0 if the map has no "launchMode" entry.
        Object launchMode = arguments.get("launchMode");
        return launchMode != null ? (int) launchMode : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. Instances from fromBundle or from the three-id
        // Builder always hold all three ids, so their bundles pass fromBundle again.
        if (arguments.containsKey("sessionId")) {
            String sessionId = (String) arguments.get("sessionId");
            __result.putString("sessionId", sessionId);
        }
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        if (arguments.containsKey("launchMode")) {
            // Unboxes the stored Integer. Together with the else branch, every bundle produced
            // here carries launchMode, so reading it back never relies on the default.
            int launchMode = (int) arguments.get("launchMode");
            __result.putInt("launchMode", launchMode);
        } else {
            __result.putInt("launchMode", 0);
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
        WhiteboardFragmentArgs that = (WhiteboardFragmentArgs) object;
        if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
            return false;
        }
        if (getSessionId() != null
                ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
            return false;
        }
        if (arguments.containsKey("conversationId")
                != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId())
                : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null
                ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        // Key presence is compared along with the value. Args built without setLaunchMode
        // therefore differ from args parsed by fromBundle, which always stores the key, even
        // though both report 0.
        return arguments.containsKey("launchMode") == that.arguments.containsKey("launchMode")
                && getLaunchMode() == that.getLaunchMode();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the same fields equals compares using the usual 31 multiplier. For example,
        // with launchMode 2 the final step adds 2 to 31 times the running total. Key presence is
        // not hashed, so equal instances still hash alike.
        result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + getLaunchMode();
        return result;
    }

    @Override
    public String toString() {
        return "WhiteboardFragmentArgs{"
                + "sessionId=" + getSessionId()
                + ", conversationId=" + getConversationId()
                + ", callId=" + getCallId()
                + ", launchMode=" + getLaunchMode()
                + "}";
    }

    /**
     * Starts either from an existing instance or from the three required ids. launchMode stays
     * unset until setLaunchMode is called.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the given instance's entries, so editing the builder leaves that instance
         * untouched.
         */
        public Builder(WhiteboardFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String sessionId,
                    @NonNull String conversationId, @NonNull String callId) {
            // Each id is checked just before it is stored. A null aborts the constructor, so no
            // builder missing an id is handed out by this constructor.
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("sessionId", sessionId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but"
                        + " was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public WhiteboardFragmentArgs build() {
            // The private constructor copies the map, so this builder can keep being changed and
            // build further, independent instances.
            WhiteboardFragmentArgs result = new WhiteboardFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSessionId(@NonNull String sessionId) {
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("sessionId", sessionId);
            return this;
        }

        @NonNull
        public Builder setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public Builder setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but"
                        + " was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public Builder setLaunchMode(int launchMode) {
            // Any int is accepted; no range is checked.
            this.arguments.put("launchMode", launchMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSessionId() {
            return (String) arguments.get("sessionId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        public int getLaunchMode() {
            Object launchMode = arguments.get("launchMode");
            // Reads back 0 until setLaunchMode is called, matching the value toBundle writes for
            // the built args in that case.
            return launchMode != null ? (int) launchMode : 0;
        }
    }
}
