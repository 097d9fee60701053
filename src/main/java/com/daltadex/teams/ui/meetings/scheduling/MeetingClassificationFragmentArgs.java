/*
 * Holds the arguments for the meeting classification destination and converts them between a
 * Bundle, a SavedStateHandle and a private map. fromBundle and fromSavedStateHandle fill the map
 * and set null for any optional ID that is missing. Both throw IllegalArgumentException when the
 * classification info is absent or null. toBundle and toSavedStateHandle write the map back out.
 * The Builder creates a new argument set, which requires the classification info up front, or
 * copies an existing one. equals, hashCode and toString all read the map through the getters.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingClassificationInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingClassificationFragmentArgs implements NavArgs {
    /**
     * The map is keyed by argument name. Whether a key is present matters as well as its value,
     * because equals compares presence first.
     */
    private final HashMap arguments;

    /**
     * Starts empty so that fromBundle and fromSavedStateHandle can fill it key by key.
     */
    private MeetingClassificationFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * The builder's entries are copied into a fresh map, so later calls on the builder do not
     * change the built args. The values themselves are shared, not copied.
     */
    private MeetingClassificationFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }

    public static MeetingClassificationFragmentArgs fromBundle(Bundle bundle) {
        MeetingClassificationFragmentArgs __result = new MeetingClassificationFragmentArgs();
        // Setting this class's loader lets the Bundle unmarshal values whose classes belong to
        // this app, such as MeetingClassificationInfo.
        bundle.setClassLoader(MeetingClassificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            UUID conversationId;
            // UUID is Serializable, so this check always passes and the throw is never reached for
            // this type.
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The raw value is cast to UUID. A value of a different type stored under this key
            // throws ClassCastException here.
            conversationId = (UUID) bundle.get("conversationId");
            __result.arguments.put("conversationId", conversationId);
        } else {
            // A missing ID is stored as null, so the getter returns null and equals treats the key
            // as present.
            __result.arguments.put("conversationId", null);
        }
        if (bundle.containsKey("meetingId")) {
            UUID meetingId;
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            meetingId = (UUID) bundle.get("meetingId");
            __result.arguments.put("meetingId", meetingId);
        } else {
            __result.arguments.put("meetingId", null);
        }
        if (bundle.containsKey("eventId")) {
            String eventId = bundle.getString("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            __result.arguments.put("eventId", null);
        }
        // The classification info is the only required argument. A missing key throws the
        // exception at the end of this block, and a key holding null throws inside it; either way
        // no args object is returned.
        if (bundle.containsKey("meetingClassificationInfo")) {
            MeetingClassificationInfo meetingClassificationInfo;
            if (Parcelable.class.isAssignableFrom(MeetingClassificationInfo.class) || Serializable.class.isAssignableFrom(MeetingClassificationInfo.class)) {
                meetingClassificationInfo = (MeetingClassificationInfo) bundle.get("meetingClassificationInfo");
                if (meetingClassificationInfo == null) {
                    throw new IllegalArgumentException("Argument \"meetingClassificationInfo\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("meetingClassificationInfo", meetingClassificationInfo);
            } else {
                throw new UnsupportedOperationException(MeetingClassificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"meetingClassificationInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * SavedStateHandle already holds plain objects, so no class loader or interface check is
     * needed; the values are simply cast.
     */
    public static MeetingClassificationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MeetingClassificationFragmentArgs __result = new MeetingClassificationFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId = (UUID) savedStateHandle.get("conversationId");
            __result.arguments.put("conversationId", conversationId);
        } else {
            __result.arguments.put("conversationId", null);
        }
        if (savedStateHandle.contains("meetingId")) {
            UUID meetingId = (UUID) savedStateHandle.get("meetingId");
            __result.arguments.put("meetingId", meetingId);
        } else {
            __result.arguments.put("meetingId", null);
        }
        if (savedStateHandle.contains("eventId")) {
            String eventId = (String) savedStateHandle.get("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            __result.arguments.put("eventId", null);
        }
        // The same required-argument rules as fromBundle apply: both a missing key and a null
        // value throw IllegalArgumentException.
        if (savedStateHandle.contains("meetingClassificationInfo")) {
            MeetingClassificationInfo meetingClassificationInfo = (MeetingClassificationInfo) savedStateHandle.get("meetingClassificationInfo");
            if (meetingClassificationInfo == null) {
                throw new IllegalArgumentException("Argument \"meetingClassificationInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingClassificationInfo", meetingClassificationInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingClassificationInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public UUID getConversationId() {
        return (UUID) this.arguments.get("conversationId");
    }

    public UUID getMeetingId() {
        return (UUID) this.arguments.get("meetingId");
    }

    public String getEventId() {
        return (String) this.arguments.get("eventId");
    }

    public MeetingClassificationInfo getMeetingClassificationInfo() {
        return (MeetingClassificationInfo) this.arguments.get("meetingClassificationInfo");
    }

    /**
     * Writes the map back in the same shape fromBundle reads. For example, a conversation ID that
     * was never set still comes out as a key holding null.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            // UUID is not Parcelable, so putParcelable runs only for null. Non-null IDs always go
            // through putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("conversationId", null);
        }
        if (this.arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) this.arguments.get("meetingId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                bundle.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("meetingId", null);
        }
        if (this.arguments.containsKey("eventId")) {
            bundle.putString("eventId", (String) this.arguments.get("eventId"));
        } else {
            bundle.putString("eventId", null);
        }
        // Every instance produced by fromBundle, fromSavedStateHandle or the Builder holds this
        // key with a non-null value, so on those paths the guard always passes.
        if (this.arguments.containsKey("meetingClassificationInfo")) {
            MeetingClassificationInfo meetingClassificationInfo = (MeetingClassificationInfo) this.arguments.get("meetingClassificationInfo");
            if (Parcelable.class.isAssignableFrom(MeetingClassificationInfo.class) || meetingClassificationInfo == null) {
                bundle.putParcelable("meetingClassificationInfo", (Parcelable) Parcelable.class.cast(meetingClassificationInfo));
            } else if (Serializable.class.isAssignableFrom(MeetingClassificationInfo.class)) {
                bundle.putSerializable("meetingClassificationInfo", (Serializable) Serializable.class.cast(meetingClassificationInfo));
            } else {
                throw new UnsupportedOperationException(MeetingClassificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, but every entry goes through SavedStateHandle.set. The casts only choose
     * the declared type; the stored object is unchanged.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("conversationId", null);
        }
        if (this.arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) this.arguments.get("meetingId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                __result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("meetingId", null);
        }
        if (this.arguments.containsKey("eventId")) {
            __result.set("eventId", (String) this.arguments.get("eventId"));
        } else {
            __result.set("eventId", null);
        }
        if (this.arguments.containsKey("meetingClassificationInfo")) {
            MeetingClassificationInfo meetingClassificationInfo = (MeetingClassificationInfo) this.arguments.get("meetingClassificationInfo");
            if (Parcelable.class.isAssignableFrom(MeetingClassificationInfo.class) || meetingClassificationInfo == null) {
                __result.set("meetingClassificationInfo", (Parcelable) Parcelable.class.cast(meetingClassificationInfo));
            } else if (Serializable.class.isAssignableFrom(MeetingClassificationInfo.class)) {
                __result.set("meetingClassificationInfo", (Serializable) Serializable.class.cast(meetingClassificationInfo));
            } else {
                throw new UnsupportedOperationException(MeetingClassificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        MeetingClassificationFragmentArgs that = (MeetingClassificationFragmentArgs) object;
        if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(that.getConversationId())) {
                return false;
            }
        } else {
            if (that.getConversationId() != null) {
                return false;
            }
        }
        if (this.arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
            return false;
        }
        if (getMeetingId() != null) {
            if (!getMeetingId().equals(that.getMeetingId())) {
                return false;
            }
        } else {
            if (that.getMeetingId() != null) {
                return false;
            }
        }
        if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() != null) {
            if (!getEventId().equals(that.getEventId())) {
                return false;
            }
        } else {
            if (that.getEventId() != null) {
                return false;
            }
        }
        if (this.arguments.containsKey("meetingClassificationInfo") != that.arguments.containsKey("meetingClassificationInfo")) {
            return false;
        }
        if (getMeetingClassificationInfo() != null) {
            if (!getMeetingClassificationInfo().equals(that.getMeetingClassificationInfo())) {
                return false;
            }
        } else {
            if (that.getMeetingClassificationInfo() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold starting from 1. For example, if all three IDs are
        // null, the result is (0 + 31) * 31 * 31 * 31 plus the info's hash, which is 923521 plus
        // that hash.
        return (((((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getMeetingId() != null ? getMeetingId().hashCode() : 0)) * 31) + (getEventId() != null ? getEventId().hashCode() : 0)) * 31) + (getMeetingClassificationInfo() != null ? getMeetingClassificationInfo().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MeetingClassificationFragmentArgs{conversationId=" + getConversationId() + ", meetingId=" + getMeetingId() + ", eventId=" + getEventId() + ", meetingClassificationInfo=" + getMeetingClassificationInfo() + "}";
    }

    /**
     * Builds args either from scratch, where the classification info must be supplied, or from a
     * copy of existing args. Every key is stored in the builder's own map until build is called.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The required value is checked here, so every args object built from this constructor
         * holds a non-null classification info.
         */
        public Builder(MeetingClassificationInfo meetingClassificationInfo) {
            if (meetingClassificationInfo == null) {
                throw new IllegalArgumentException("Argument \"meetingClassificationInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingClassificationInfo", meetingClassificationInfo);
        }

        /**
         * Copies the other instance's entries, so setters called on this builder never change the
         * original args.
         */
        public Builder(MeetingClassificationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Because the constructor copies the map again, the builder can keep being changed and
         * reused after build without affecting earlier results.
         */
        public MeetingClassificationFragmentArgs build() {
            MeetingClassificationFragmentArgs result = new MeetingClassificationFragmentArgs(this.arguments);
            return result;
        }

        /**
         * The ID setters accept null, which ends up in the map as a present key holding null.
         */
        public Builder setConversationId(UUID conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public Builder setMeetingId(UUID meetingId) {
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        public Builder setEventId(String eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        /**
         * Rejects null, so the required value can never be cleared through the builder.
         */
        public Builder setMeetingClassificationInfo(MeetingClassificationInfo meetingClassificationInfo) {
            if (meetingClassificationInfo == null) {
                throw new IllegalArgumentException("Argument \"meetingClassificationInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingClassificationInfo", meetingClassificationInfo);
            return this;
        }

        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        public UUID getMeetingId() {
            return (UUID) this.arguments.get("meetingId");
        }

        public String getEventId() {
            return (String) this.arguments.get("eventId");
        }

        public MeetingClassificationInfo getMeetingClassificationInfo() {
            return (MeetingClassificationInfo) this.arguments.get("meetingClassificationInfo");
        }
    }
}
