/*
 * Holds the navigation arguments for the AI assistant feedback screen in one string-keyed map and
 * converts them to and from a Bundle or a SavedStateHandle. The two required values, entityId and
 * featureType, must be present and non-null, or reading them throws. The optional values default
 * to false for the two flags and to an empty string for callId. The nested Builder creates or
 * changes a set of arguments, and build() copies its map so the result is independent of the
 * builder.
 */
package com.daltadex.teams.ui.aiassistant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.SummarizerFeatureType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AiAssistantFeedbackFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value, with the booleans boxed. A key can be absent when the
     * object comes from a Builder whose optional setters were never called.
     */
    private final HashMap arguments = new HashMap();

    private AiAssistantFeedbackFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so a Builder that is changed after
     * build() does not change objects it has already produced.
     */
    private AiAssistantFeedbackFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each key in a fixed order. The first missing or null required value throws
     * IllegalArgumentException, so a Bundle that lacks both entityId and featureType reports only
     * entityId. Any absent optional key is filled with its default, so every key is present in the
     * result.
     */
    public static AiAssistantFeedbackFragmentArgs fromBundle(Bundle bundle) {
        AiAssistantFeedbackFragmentArgs __result = new AiAssistantFeedbackFragmentArgs();
        // Sets the class loader so that Serializable or Parcelable values of application classes,
        // such as the feature type, can be read back from the Bundle.
        bundle.setClassLoader(AiAssistantFeedbackFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("entityId")) {
            // UUID implements Serializable, so this branch is taken and the value is read with a
            // cast. The else branch is reached only for a type that is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID entityId = (UUID) bundle.get("entityId");
                if (entityId == null) {
                    throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("entityId", entityId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("featureType")) {
            if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
                SummarizerFeatureType featureType = (SummarizerFeatureType) bundle.get("featureType");
                if (featureType == null) {
                    throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("featureType", featureType);
            } else {
                throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isRegeneratedSummary")) {
            // A key that is present is read as stored. A missing key takes the default of false in
            // the else branch.
            boolean isRegeneratedSummary = bundle.getBoolean("isRegeneratedSummary");
            __result.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
        } else {
            __result.arguments.put("isRegeneratedSummary", false);
        }
        if (bundle.containsKey("keepPreviousInput")) {
            boolean keepPreviousInput = bundle.getBoolean("keepPreviousInput");
            __result.arguments.put("keepPreviousInput", keepPreviousInput);
        } else {
            __result.arguments.put("keepPreviousInput", false);
        }
        if (bundle.containsKey("callId")) {
            // getString yields null when the key maps to null, and that case is rejected here. An
            // absent key instead falls through to the empty-string default below.
            String callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            __result.arguments.put("callId", "");
        }
        return __result;
    }

    /**
     * Follows the same rules as fromBundle but casts stored values directly, with no Parcelable or
     * Serializable check. A value of the wrong type therefore fails with ClassCastException.
     */
    public static AiAssistantFeedbackFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AiAssistantFeedbackFragmentArgs __result = new AiAssistantFeedbackFragmentArgs();
        if (savedStateHandle.contains("entityId")) {
            UUID entityId = (UUID) savedStateHandle.get("entityId");
            if (entityId == null) {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("entityId", entityId);
        } else {
            throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("featureType")) {
            SummarizerFeatureType featureType = (SummarizerFeatureType) savedStateHandle.get("featureType");
            if (featureType == null) {
                throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("featureType", featureType);
        } else {
            throw new IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isRegeneratedSummary")) {
            // The flag is unboxed straight from the handle, so a key present with a null value
            // throws NullPointerException instead of falling back to false.
            boolean isRegeneratedSummary = ((Boolean) savedStateHandle.get("isRegeneratedSummary")).booleanValue();
            __result.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
        } else {
            __result.arguments.put("isRegeneratedSummary", false);
        }
        if (savedStateHandle.contains("keepPreviousInput")) {
            boolean keepPreviousInput = ((Boolean) savedStateHandle.get("keepPreviousInput")).booleanValue();
            __result.arguments.put("keepPreviousInput", keepPreviousInput);
        } else {
            __result.arguments.put("keepPreviousInput", false);
        }
        if (savedStateHandle.contains("callId")) {
            String callId = (String) savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            __result.arguments.put("callId", "");
        }
        return __result;
    }

    /**
     * These getters only read the map. The object values come back as stored, which is null when
     * the key is absent.
     */
    public UUID getEntityId() {
        return (UUID) this.arguments.get("entityId");
    }

    public SummarizerFeatureType getFeatureType() {
        return (SummarizerFeatureType) this.arguments.get("featureType");
    }

    /**
     * Unboxing needs the key to be present. That holds after fromBundle and fromSavedStateHandle,
     * which fill in every default, but not after a Builder that never set this flag.
     */
    public boolean getIsRegeneratedSummary() {
        return ((Boolean) this.arguments.get("isRegeneratedSummary")).booleanValue();
    }

    public boolean getKeepPreviousInput() {
        return ((Boolean) this.arguments.get("keepPreviousInput")).booleanValue();
    }

    public String getCallId() {
        return (String) this.arguments.get("callId");
    }

    /**
     * Writes the required keys only when they are present. The optional keys are always written,
     * using their defaults when absent, so reading the result with fromBundle gives back equal
     * values for the required keys and defaults for the rest.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("entityId")) {
            UUID entityId = (UUID) this.arguments.get("entityId");
            // A null value passes through Class.cast as null and is stored with putParcelable. A
            // non-null UUID is not Parcelable, so it is stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || entityId == null) {
                __result.putParcelable("entityId", (Parcelable) Parcelable.class.cast(entityId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("entityId", (Serializable) Serializable.class.cast(entityId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("featureType")) {
            SummarizerFeatureType featureType = (SummarizerFeatureType) this.arguments.get("featureType");
            if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || featureType == null) {
                __result.putParcelable("featureType", (Parcelable) Parcelable.class.cast(featureType));
            } else if (Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
                __result.putSerializable("featureType", (Serializable) Serializable.class.cast(featureType));
            } else {
                throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isRegeneratedSummary")) {
            boolean isRegeneratedSummary = ((Boolean) this.arguments.get("isRegeneratedSummary")).booleanValue();
            __result.putBoolean("isRegeneratedSummary", isRegeneratedSummary);
        } else {
            __result.putBoolean("isRegeneratedSummary", false);
        }
        if (this.arguments.containsKey("keepPreviousInput")) {
            boolean keepPreviousInput = ((Boolean) this.arguments.get("keepPreviousInput")).booleanValue();
            __result.putBoolean("keepPreviousInput", keepPreviousInput);
        } else {
            __result.putBoolean("keepPreviousInput", false);
        }
        if (this.arguments.containsKey("callId")) {
            String callId = (String) this.arguments.get("callId");
            // The stored callId is written as-is. It is never null here, because every path that
            // puts callId into the map rejects null.
            __result.putString("callId", callId);
        } else {
            __result.putString("callId", "");
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key. Required keys are skipped when absent and optional keys get
     * their defaults, so fromSavedStateHandle can rebuild an equal object.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("entityId")) {
            UUID entityId = (UUID) this.arguments.get("entityId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || entityId == null) {
                __result.set("entityId", (Parcelable) Parcelable.class.cast(entityId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("entityId", (Serializable) Serializable.class.cast(entityId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("featureType")) {
            SummarizerFeatureType featureType = (SummarizerFeatureType) this.arguments.get("featureType");
            if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || featureType == null) {
                __result.set("featureType", (Parcelable) Parcelable.class.cast(featureType));
            } else if (Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
                __result.set("featureType", (Serializable) Serializable.class.cast(featureType));
            } else {
                throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isRegeneratedSummary")) {
            boolean isRegeneratedSummary = ((Boolean) this.arguments.get("isRegeneratedSummary")).booleanValue();
            __result.set("isRegeneratedSummary", isRegeneratedSummary);
        } else {
            __result.set("isRegeneratedSummary", false);
        }
        if (this.arguments.containsKey("keepPreviousInput")) {
            boolean keepPreviousInput = ((Boolean) this.arguments.get("keepPreviousInput")).booleanValue();
            __result.set("keepPreviousInput", keepPreviousInput);
        } else {
            __result.set("keepPreviousInput", false);
        }
        if (this.arguments.containsKey("callId")) {
            String callId = (String) this.arguments.get("callId");
            __result.set("callId", callId);
        } else {
            __result.set("callId", "");
        }
        return __result;
    }

    /**
     * Two objects are equal only if each key is present in both or in neither, and the values
     * match. An object from fromBundle holds isRegeneratedSummary=false explicitly, so it differs
     * from a built object that lacks that key, even though both write the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AiAssistantFeedbackFragmentArgs that = (AiAssistantFeedbackFragmentArgs) object;
        if (this.arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
            return false;
        }
        if (getEntityId() != null ? !getEntityId().equals(that.getEntityId()) : that.getEntityId() != null) {
            return false;
        }
        if (this.arguments.containsKey("featureType") != that.arguments.containsKey("featureType")) {
            return false;
        }
        if (getFeatureType() != null ? !getFeatureType().equals(that.getFeatureType()) : that.getFeatureType() != null) {
            return false;
        }
        if (this.arguments.containsKey("isRegeneratedSummary") != that.arguments.containsKey("isRegeneratedSummary")) {
            return false;
        }
        if (getIsRegeneratedSummary() != that.getIsRegeneratedSummary()) {
            return false;
        }
        if (this.arguments.containsKey("keepPreviousInput") != that.arguments.containsKey("keepPreviousInput")) {
            return false;
        }
        if (getKeepPreviousInput() != that.getKeepPreviousInput()) {
            return false;
        }
        if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual 31 multiplier, giving h =
        // 31*(31*(31*(31*(31+e)+f)+r)+k)+c with int overflow wrapping. The flag
        // isRegeneratedSummary is weighted 961 and keepPreviousInput 31. For example, turning only
        // keepPreviousInput on raises the hash by exactly 31.
        int result = (31 * 1) + (getEntityId() != null ? getEntityId().hashCode() : 0);
        return (31 * ((31 * ((31 * ((31 * result) + (getFeatureType() != null ? getFeatureType().hashCode() : 0))) + (getIsRegeneratedSummary() ? 1 : 0))) + (getKeepPreviousInput() ? 1 : 0))) + (getCallId() != null ? getCallId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AiAssistantFeedbackFragmentArgs{entityId=" + getEntityId() + ", featureType=" + getFeatureType() + ", isRegeneratedSummary=" + getIsRegeneratedSummary() + ", keepPreviousInput=" + getKeepPreviousInput() + ", callId=" + getCallId() + "}";
    }

    /**
     * Collects argument values in its own map before producing an immutable args object. Setters
     * return the builder so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing object's map, so later setter calls leave that object
         * unchanged.
         */
        public Builder(AiAssistantFeedbackFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        /**
         * Requires both mandatory values up front and rejects null for either. The optional keys
         * stay absent until their setters are called.
         */
        public Builder(UUID entityId, SummarizerFeatureType featureType) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (entityId == null) {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("entityId", entityId);
            if (featureType == null) {
                throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("featureType", featureType);
        }

        /**
         * The constructor copies this map, so further setter calls on the builder do not affect
         * the returned object.
         */
        public AiAssistantFeedbackFragmentArgs build() {
            AiAssistantFeedbackFragmentArgs result = new AiAssistantFeedbackFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Null is rejected for the same reason as in fromBundle. Replacing the value keeps the
         * other entries as they are.
         */
        public Builder setEntityId(UUID entityId) {
            if (entityId == null) {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityId", entityId);
            return this;
        }

        public Builder setFeatureType(SummarizerFeatureType featureType) {
            if (featureType == null) {
                throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("featureType", featureType);
            return this;
        }

        public Builder setIsRegeneratedSummary(boolean isRegeneratedSummary) {
            // The flag is boxed into the map. Calling this once is enough to make
            // getIsRegeneratedSummary safe on both the builder and the built object.
            this.arguments.put("isRegeneratedSummary", Boolean.valueOf(isRegeneratedSummary));
            return this;
        }

        public Builder setKeepPreviousInput(boolean keepPreviousInput) {
            this.arguments.put("keepPreviousInput", Boolean.valueOf(keepPreviousInput));
            return this;
        }

        /**
         * Accepts an empty string but not null, which keeps callId non-null on every path into the
         * map.
         */
        public Builder setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        public UUID getEntityId() {
            return (UUID) this.arguments.get("entityId");
        }

        public SummarizerFeatureType getFeatureType() {
            return (SummarizerFeatureType) this.arguments.get("featureType");
        }

        /**
         * Throws NullPointerException on unboxing if this flag was never set, either here or in
         * the object the builder was copied from.
         */
        public boolean getIsRegeneratedSummary() {
            return ((Boolean) this.arguments.get("isRegeneratedSummary")).booleanValue();
        }

        public boolean getKeepPreviousInput() {
            return ((Boolean) this.arguments.get("keepPreviousInput")).booleanValue();
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }
    }
}
