/*
 * Carries one required, non-null String argument, recordId, in a HashMap and converts it to and
 * from a Bundle or a SavedStateHandle for AndroidX Navigation. Both constructors are private, so
 * instances only come from the two factories or the Builder. Each of these rejects a missing or
 * null recordId with IllegalArgumentException, so every instance holds one. The Builder copies
 * maps on construction and build, so editing a Builder never changes instances already built.
 * equals and hashCode look only at recordId.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewVoicemailDetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; only "recordId" is ever stored, and always as a String.
     */
    private final HashMap arguments;

    private NewVoicemailDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the builder's map, so later setRecordId calls on that Builder leave this instance
     * unchanged.
     */
    private NewVoicemailDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static NewVoicemailDetailFragmentArgs fromBundle(Bundle bundle) {
        NewVoicemailDetailFragmentArgs newVoicemailDetailFragmentArgs = new NewVoicemailDetailFragmentArgs();
        // The class loader is set before any read because Bundle uses it to unparcel stored
        // values.
        bundle.setClassLoader(NewVoicemailDetailFragmentArgs.class.getClassLoader());
        // Presence is checked before the value, so a missing key and a key mapped to null give
        // different messages. For example, recordId mapped to null reaches the null check and
        // throws the non-null message.
        if (bundle.containsKey("recordId")) {
            String recordId = bundle.getString("recordId");
            if (recordId != null) {
                newVoicemailDetailFragmentArgs.arguments.put("recordId", recordId);
                return newVoicemailDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
    }

    public static NewVoicemailDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        NewVoicemailDetailFragmentArgs newVoicemailDetailFragmentArgs = new NewVoicemailDetailFragmentArgs();
        // Applies the same presence-then-null checks as fromBundle, but to a SavedStateHandle.
        if (savedStateHandle.contains("recordId")) {
            String recordId = (String) savedStateHandle.get("recordId");
            if (recordId != null) {
                newVoicemailDetailFragmentArgs.arguments.put("recordId", recordId);
                return newVoicemailDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
    }

    public String getRecordId() {
        return (String) this.arguments.get("recordId");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The guard omits an absent argument rather than writing it as null.
        if (this.arguments.containsKey("recordId")) {
            __result.putString("recordId", (String) this.arguments.get("recordId"));
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("recordId")) {
            __result.set("recordId", (String) this.arguments.get("recordId"));
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewVoicemailDetailFragmentArgs that = (NewVoicemailDetailFragmentArgs) object;
        // Presence must match before values are compared, so an instance without the key never
        // equals one that has it.
        if (this.arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
            return false;
        }
        if (getRecordId() != null) {
            return getRecordId().equals(that.getRecordId());
        }
        if (that.getRecordId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses only recordId, consistent with equals; a null recordId hashes to 31 * 1 + 0 = 31.
        return (31 * 1) + (getRecordId() != null ? getRecordId().hashCode() : 0);
    }

    public String toString() {
        return "NewVoicemailDetailFragmentArgs{recordId=" + getRecordId() + "}";
    }

    /**
     * Every constructor and setter here rejects a null recordId, so build always receives a map
     * that contains it.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(NewVoicemailDetailFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies the original's map rather than sharing it, so edits here leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(String recordId) {
            this.arguments = new HashMap();
            if (recordId != null) {
                this.arguments.put("recordId", recordId);
                return;
            }
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }

        public NewVoicemailDetailFragmentArgs build() {
            // The private constructor copies this map again, so repeated builds give independent
            // instances.
            return new NewVoicemailDetailFragmentArgs(this.arguments);
        }

        public Builder setRecordId(String recordId) {
            if (recordId != null) {
                this.arguments.put("recordId", recordId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }

        public String getRecordId() {
            return (String) this.arguments.get("recordId");
        }
    }
}
