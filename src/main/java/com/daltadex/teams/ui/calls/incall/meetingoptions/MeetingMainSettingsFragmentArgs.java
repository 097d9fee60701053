/*
 * Reads the arguments of the meeting settings screen from a navigation Bundle or a
 * SavedStateHandle, checks them, and writes them back the same way, with a Builder for creating
 * them in code. Every path goes through the one arguments map. The two factory methods and the
 * Builder fill it, the getters read it, and toBundle and toSavedStateHandle turn it back into
 * platform containers. The factories always leave all three keys in the map, while a Builder
 * leaves out any key whose setter was never called. The write methods then fill in the defaults
 * for those keys.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingOptionTabType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the meeting settings screen (MeetingMainSettingsFragment), the same as the meeting options screen takes. callId is required and non-null. optionTabType
 * defaults to General and isFromAiAssistant defaults to false. Values sit in an untyped map keyed
 * by argument name, and the getters cast on read.
 */
public class MeetingMainSettingsFragmentArgs implements NavArgs {
    /**
     * Keys are "callId", "optionTabType" and "isFromAiAssistant". Every reader and writer below
     * uses these exact strings, so renaming one means changing it in each method.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which fill the map themselves.
     */
    private MeetingMainSettingsFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later setter calls on the Builder
     * do not change args that were already built.
     */
    private MeetingMainSettingsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static MeetingMainSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingMainSettingsFragmentArgs meetingMainSettingsFragmentArgs = new MeetingMainSettingsFragmentArgs();
        // Sets the class loader before any value is read, so the bundle can rebuild the tab type
        // from its saved form with this app's classes.
        bundle.setClassLoader(MeetingMainSettingsFragmentArgs.class.getClassLoader());
        // Every other read sits inside this branch, so a bundle without callId skips to the
        // exception at the end and no defaults are applied.
        if (bundle.containsKey("callId")) {
            String string = bundle.getString("callId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            meetingMainSettingsFragmentArgs.arguments.put("callId", string);
            if (bundle.containsKey("optionTabType")) {
                // The check is on the declared class, not on the value. If the type is neither
                // Parcelable nor Serializable, this throws even when the key is present.
                if (Parcelable.class.isAssignableFrom(MeetingOptionTabType.class) || Serializable.class.isAssignableFrom(MeetingOptionTabType.class)) {
                    // A key that is present but holds null is rejected. An absent key instead
                    // falls back to General.
                    MeetingOptionTabType meetingOptionTabType2 = (MeetingOptionTabType) bundle.get("optionTabType");
                    if (meetingOptionTabType2 == null) {
                        throw new IllegalArgumentException("Argument \"optionTabType\" is marked as non-null but was passed a null value.");
                    }
                    meetingMainSettingsFragmentArgs.arguments.put("optionTabType", meetingOptionTabType2);
                } else {
                    throw new UnsupportedOperationException(MeetingOptionTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                meetingMainSettingsFragmentArgs.arguments.put("optionTabType", MeetingOptionTabType.General);
            }
            if (bundle.containsKey("isFromAiAssistant")) {
                // Kept boxed in the map; the getter unboxes it on read.
                meetingMainSettingsFragmentArgs.arguments.put("isFromAiAssistant", Boolean.valueOf(bundle.getBoolean("isFromAiAssistant")));
            } else {
                meetingMainSettingsFragmentArgs.arguments.put("isFromAiAssistant", false);
            }
            return meetingMainSettingsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Follows the same rules as fromBundle, but callId is checked up front and there is no
     * Parcelable or Serializable check before the cast.
     */
    @NonNull
    public static MeetingMainSettingsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MeetingOptionTabType meetingOptionTabType;
        MeetingMainSettingsFragmentArgs meetingMainSettingsFragmentArgs = new MeetingMainSettingsFragmentArgs();
        if (savedStateHandle.contains("callId")) {
            String str = (String) savedStateHandle.get("callId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            meetingMainSettingsFragmentArgs.arguments.put("callId", str);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("optionTabType")) {
            meetingOptionTabType = (MeetingOptionTabType) savedStateHandle.get("optionTabType");
            if (meetingOptionTabType == null) {
                throw new IllegalArgumentException("Argument \"optionTabType\" is marked as non-null but was passed a null value.");
            }
        } else {
            meetingOptionTabType = MeetingOptionTabType.General;
        }
        meetingMainSettingsFragmentArgs.arguments.put("optionTabType", meetingOptionTabType);
        if (savedStateHandle.contains("isFromAiAssistant")) {
            // If the key is present but null, unboxing throws NullPointerException here instead of
            // the IllegalArgumentException used for the other arguments.
            meetingMainSettingsFragmentArgs.arguments.put("isFromAiAssistant", ((Boolean) savedStateHandle.get("isFromAiAssistant")).booleanValue());
        } else {
            meetingMainSettingsFragmentArgs.arguments.put("isFromAiAssistant", false);
        }
        return meetingMainSettingsFragmentArgs;
    }

    /**
     * The getters cast whatever the map holds. getCallId and getOptionTabType return null for an
     * absent key, while getIsFromAiAssistant unboxes and so needs the key to be present.
     */
    @SuppressWarnings("unchecked")
    public String getCallId() {
        return (String) this.arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public MeetingOptionTabType getOptionTabType() {
        return (MeetingOptionTabType) this.arguments.get("optionTabType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromAiAssistant() {
        return ((Boolean) this.arguments.get("isFromAiAssistant")).booleanValue();
    }

    /**
     * Undoes fromBundle. callId is written only when present, while the tab type and the flag are
     * always written, using General and false when their keys are absent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("callId")) {
            bundle.putString("callId", (String) this.arguments.get("callId"));
        }
        if (this.arguments.containsKey("optionTabType")) {
            MeetingOptionTabType meetingOptionTabType = (MeetingOptionTabType) this.arguments.get("optionTabType");
            // Parcelable is tried first. A null value also takes this branch because casting null
            // succeeds, so the key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(MeetingOptionTabType.class) || meetingOptionTabType == null) {
                bundle.putParcelable("optionTabType", (Parcelable) Parcelable.class.cast(meetingOptionTabType));
            } else if (Serializable.class.isAssignableFrom(MeetingOptionTabType.class)) {
                // For a type that is Serializable but not Parcelable, a value such as General is
                // stored through putSerializable.
                bundle.putSerializable("optionTabType", (Serializable) Serializable.class.cast(meetingOptionTabType));
            } else {
                throw new UnsupportedOperationException(MeetingOptionTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default goes straight in as Serializable, without the class check used above.
            bundle.putSerializable("optionTabType", MeetingOptionTabType.General);
        }
        if (this.arguments.containsKey("isFromAiAssistant")) {
            bundle.putBoolean("isFromAiAssistant", ((Boolean) this.arguments.get("isFromAiAssistant")).booleanValue());
        } else {
            bundle.putBoolean("isFromAiAssistant", false);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("callId")) {
            savedStateHandle.set("callId", (String) this.arguments.get("callId"));
        }
        if (this.arguments.containsKey("optionTabType")) {
            MeetingOptionTabType meetingOptionTabType = (MeetingOptionTabType) this.arguments.get("optionTabType");
            if (Parcelable.class.isAssignableFrom(MeetingOptionTabType.class) || meetingOptionTabType == null) {
                savedStateHandle.set("optionTabType", (Parcelable) Parcelable.class.cast(meetingOptionTabType));
            } else if (Serializable.class.isAssignableFrom(MeetingOptionTabType.class)) {
                savedStateHandle.set("optionTabType", (Serializable) Serializable.class.cast(meetingOptionTabType));
            } else {
                throw new UnsupportedOperationException(MeetingOptionTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("optionTabType", MeetingOptionTabType.General);
        }
        if (this.arguments.containsKey("isFromAiAssistant")) {
            savedStateHandle.set("isFromAiAssistant", ((Boolean) this.arguments.get("isFromAiAssistant")).booleanValue());
        } else {
            savedStateHandle.set("isFromAiAssistant", false);
        }
        return savedStateHandle;
    }

    /**
     * Compares both whether each key is present and what it holds, so args missing the flag are
     * not equal to args holding false, even though the write methods would output the same values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MeetingMainSettingsFragmentArgs meetingMainSettingsFragmentArgs = (MeetingMainSettingsFragmentArgs) obj;
        if (this.arguments.containsKey("callId") != meetingMainSettingsFragmentArgs.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(meetingMainSettingsFragmentArgs.getCallId()) : meetingMainSettingsFragmentArgs.getCallId() != null) {
            return false;
        }
        if (this.arguments.containsKey("optionTabType") != meetingMainSettingsFragmentArgs.arguments.containsKey("optionTabType")) {
            return false;
        }
        if (getOptionTabType() != null ? !getOptionTabType().equals(meetingMainSettingsFragmentArgs.getOptionTabType()) : meetingMainSettingsFragmentArgs.getOptionTabType() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromAiAssistant") != meetingMainSettingsFragmentArgs.arguments.containsKey("isFromAiAssistant")) {
            return false;
        }
        return getIsFromAiAssistant() == meetingMainSettingsFragmentArgs.getIsFromAiAssistant();
    }

    /**
     * Seeds with 1, then multiplies by 31 before adding each field. For example, callId null, tab
     * null and flag true gives ((0+31)*31+0)*31+1 = 29792.
     */
    @Override
    public int hashCode() {
        return (((((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + (getOptionTabType() != null ? getOptionTabType().hashCode() : 0)) * 31) + (getIsFromAiAssistant() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MeetingMainSettingsFragmentArgs{callId=" + getCallId() + ", optionTabType=" + getOptionTabType() + ", isFromAiAssistant=" + getIsFromAiAssistant() + "}";
    }

    /**
     * Starts from either an existing args object or a callId. The setters replace single keys and
     * return this so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies only the keys that are present, so an args object built without a tab type still
         * has none here.
         */
        public Builder(@NonNull MeetingMainSettingsFragmentArgs meetingMainSettingsFragmentArgs) {
            this.arguments.putAll(meetingMainSettingsFragmentArgs.arguments);
        }

        public Builder(@NonNull String str) {
            // The check runs even with @NonNull, because Java callers can still pass null and the
            // annotation alone does not stop it.
            if (str != null) {
                this.arguments.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MeetingMainSettingsFragmentArgs build() {
            return new MeetingMainSettingsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setCallId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setOptionTabType(@NonNull MeetingOptionTabType meetingOptionTabType) {
            if (meetingOptionTabType != null) {
                this.arguments.put("optionTabType", meetingOptionTabType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"optionTabType\" is marked as non-null but was passed a null value.");
        }

        /**
         * A primitive cannot be null, so unlike the other setters this one has no check.
         */
        @NonNull
        public Builder setIsFromAiAssistant(boolean z) {
            this.arguments.put("isFromAiAssistant", Boolean.valueOf(z));
            return this;
        }

        /**
         * Read back whatever has been set so far. A key never set or copied gives null, or for the
         * boolean getter an unboxing failure.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MeetingOptionTabType getOptionTabType() {
            return (MeetingOptionTabType) this.arguments.get("optionTabType");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromAiAssistant() {
            return ((Boolean) this.arguments.get("isFromAiAssistant")).booleanValue();
        }
    }
}
