/*
 * Typed arguments for the whiteboard list screen, implementing Navigation's NavArgs: required
 * non-null strings conversationId and callId, and an optional boolean handleToolbar that reads as
 * true when absent. Values live in an untyped map keyed by argument name; fromBundle and
 * fromSavedStateHandle read and check them, toBundle and toSavedStateHandle write them back, and
 * Builder creates new instances or copies existing ones. A missing or null required value throws
 * IllegalArgumentException when reading or building.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhiteboardListFragmentArgs implements NavArgs {
    /**
     * Keys are argument names, values String or Boolean; getters cast, so a value of the wrong
     * type fails at the cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the from* factories, which fill the map directly.
     */
    private WhiteboardListFragmentArgs() {
    }

    /**
     * Copies the map, so later Builder changes do not reach the built instance.
     */
    private WhiteboardListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static WhiteboardListFragmentArgs fromBundle(Bundle bundle) {
        WhiteboardListFragmentArgs __result = new WhiteboardListFragmentArgs();
        // Lets the Bundle unparcel its values with this app's class loader before any read.
        bundle.setClassLoader(WhiteboardListFragmentArgs.class.getClassLoader());
        // An absent key and a present key holding null both throw.
        if (bundle.containsKey("conversationId")) {
            String conversationId;
            conversationId = bundle.getString("conversationId");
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
        if (bundle.containsKey("handleToolbar")) {
            boolean handleToolbar;
            handleToolbar = bundle.getBoolean("handleToolbar");
            __result.arguments.put("handleToolbar", handleToolbar);
        } else {
            // The default is stored explicitly, so the map holds handleToolbar after every
            // successful read.
            __result.arguments.put("handleToolbar", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static WhiteboardListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        WhiteboardListFragmentArgs __result = new WhiteboardListFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            String conversationId;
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
        if (savedStateHandle.contains("handleToolbar")) {
            boolean handleToolbar;
            // The value is unboxed, so it must be a non-null Boolean.
            handleToolbar = savedStateHandle.get("handleToolbar");
            __result.arguments.put("handleToolbar", handleToolbar);
        } else {
            __result.arguments.put("handleToolbar", true);
        }
        return __result;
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
    public boolean getHandleToolbar() {
        // True when the key is absent, otherwise the stored value.
        return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Required keys are written only if present; handleToolbar is written in every case,
        // falling back to true.
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        if (arguments.containsKey("handleToolbar")) {
            boolean handleToolbar = (boolean) arguments.get("handleToolbar");
            __result.putBoolean("handleToolbar", handleToolbar);
        } else {
            __result.putBoolean("handleToolbar", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Same mapping as toBundle, targeting a SavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.set("conversationId", conversationId);
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.set("callId", callId);
        }
        if (arguments.containsKey("handleToolbar")) {
            boolean handleToolbar = (boolean) arguments.get("handleToolbar");
            __result.set("handleToolbar", handleToolbar);
        } else {
            __result.set("handleToolbar", true);
        }
        return __result;
    }

    /**
     * Presence of each key is compared as well as its value: an instance with handleToolbar set to
     * true differs from one without the key, although both getters return true.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WhiteboardListFragmentArgs that = (WhiteboardListFragmentArgs) object;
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
        if (arguments.containsKey("handleToolbar") != that.arguments.containsKey("handleToolbar")) {
            return false;
        }
        if (getHandleToolbar() != that.getHandleToolbar()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from getter values, so two instances that are equal by equals also hash alike.
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getHandleToolbar() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WhiteboardListFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", callId=" + getCallId()
                + ", handleToolbar=" + getHandleToolbar()
                + "}";
    }

    /**
     * Builds or edits arguments before they are turned into an instance with build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries; the original is not changed by later setters.
         */
        public Builder(WhiteboardListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Both values are checked for null before the builder can be used.
         */
        @SuppressWarnings("unchecked")
        public Builder(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        /**
         * No further check runs here; the constructors and setters already reject nulls.
         */
        public WhiteboardListFragmentArgs build() {
            WhiteboardListFragmentArgs result = new WhiteboardListFragmentArgs(arguments);
            return result;
        }

        public Builder setConversationId(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public Builder setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Accepts false as well as true; no null check is needed for a primitive.
         */
        public Builder setHandleToolbar(boolean handleToolbar) {
            this.arguments.put("handleToolbar", handleToolbar);
            return this;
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
        public boolean getHandleToolbar() {
            // True when never set, matching the default used elsewhere.
            return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
        }
    }
}
