/*
 * Holds the meeting recap screen's arguments in a raw key-value map and moves them between that
 * map, an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each
 * known key. They throw IllegalArgumentException when conversationId, containerId or isImcClosed
 * is missing or a required UUID is null, and fill defaults for shouldHaveBackNavigation, callId,
 * isAINotes and gotoTab. toBundle and toSavedStateHandle write the map back under the same string
 * keys, again supplying the optional defaults. The nested Builder keeps its own map, which build
 * copies into a new instance, so the two never share state afterwards.
 */
package com.daltadex.teams.ui.meetingrecap.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * No setter exists on this class; the map is written only by the two private constructors and by
 * the static factories while they fill a fresh instance.
 */
public class MeetingRecapFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value (UUID, Boolean or String). A key present with a
     * null value, as callId can be, is distinct from an absent key for the containsKey checks in
     * equals and in the writers.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle and fromSavedStateHandle, which then fill the map key by key.
     */
    private MeetingRecapFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the entries, so later builder setters do not change the
     * built instance.
     */
    @SuppressWarnings("unchecked")
    private MeetingRecapFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MeetingRecapFragmentArgs fromBundle(Bundle bundle) {
        MeetingRecapFragmentArgs __result = new MeetingRecapFragmentArgs();
        // Set before any bundle.get so that deserializing the stored UUID values resolves classes
        // through this class's loader.
        bundle.setClassLoader(MeetingRecapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            // UUID implements Serializable, so this condition holds and the
            // UnsupportedOperationException branch is not reached; the same check repeats for
            // containerId and callId.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                // A key present with a null value is rejected below, so containsKey alone does not
                // satisfy a required argument.
                UUID conversationId = (UUID) bundle.get("conversationId");
                if (conversationId == null) {
                    throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("conversationId", conversationId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("containerId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID containerId = (UUID) bundle.get("containerId");
                if (containerId == null) {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("containerId", containerId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        // Presence is checked first because getBoolean returns false for a missing key, which
        // would hide the absence of a required flag.
        if (bundle.containsKey("isImcClosed")) {
            boolean isImcClosed = bundle.getBoolean("isImcClosed");
            __result.arguments.put("isImcClosed", isImcClosed);
        } else {
            throw new IllegalArgumentException("Required argument \"isImcClosed\" is missing and does not have an android:defaultValue");
        }
        // Optional flag: an absent key becomes false, so the map always holds this key after
        // fromBundle.
        if (bundle.containsKey("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = bundle.getBoolean("shouldHaveBackNavigation");
            __result.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.arguments.put("shouldHaveBackNavigation", false);
        }
        // callId is nullable: a present key with a null value is stored as null without complaint,
        // and an absent key also stores an explicit null, so both cases produce the same map
        // entry.
        if (bundle.containsKey("callId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID callId = (UUID) bundle.get("callId");
                __result.arguments.put("callId", callId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("callId", null);
        }
        if (bundle.containsKey("isAINotes")) {
            boolean isAINotes = bundle.getBoolean("isAINotes");
            __result.arguments.put("isAINotes", isAINotes);
        } else {
            __result.arguments.put("isAINotes", false);
        }
        // getString yields null for a key present with a null or non-string value; that null is
        // kept, since the default applies only when the key is absent.
        if (bundle.containsKey("gotoTab")) {
            String gotoTab = bundle.getString("gotoTab");
            __result.arguments.put("gotoTab", gotoTab);
        } else {
            // The default is a fixed string, which getGotoTab returns unchanged when no gotoTab
            // was passed.
            __result.arguments.put("gotoTab", "com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapFragment.MeetingRecapTab.SummariesTab.tab");
        }
        return __result;
    }

    /**
     * Same keys, required checks and defaults as fromBundle, but values come straight from the
     * SavedStateHandle, so no class loader step or Serializable check is needed; a value of the
     * wrong type fails its cast with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static MeetingRecapFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MeetingRecapFragmentArgs __result = new MeetingRecapFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId = (UUID) savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("containerId")) {
            UUID containerId = (UUID) savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isImcClosed")) {
            boolean isImcClosed = savedStateHandle.get("isImcClosed");
            __result.arguments.put("isImcClosed", isImcClosed);
        } else {
            throw new IllegalArgumentException("Required argument \"isImcClosed\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = savedStateHandle.get("shouldHaveBackNavigation");
            __result.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.arguments.put("shouldHaveBackNavigation", false);
        }
        if (savedStateHandle.contains("callId")) {
            // Unlike the two required UUIDs, a null here is accepted and stored.
            UUID callId = (UUID) savedStateHandle.get("callId");
            __result.arguments.put("callId", callId);
        } else {
            __result.arguments.put("callId", null);
        }
        if (savedStateHandle.contains("isAINotes")) {
            boolean isAINotes = savedStateHandle.get("isAINotes");
            __result.arguments.put("isAINotes", isAINotes);
        } else {
            __result.arguments.put("isAINotes", false);
        }
        if (savedStateHandle.contains("gotoTab")) {
            // A non-String value throws ClassCastException here rather than falling back to the
            // default.
            String gotoTab = (String) savedStateHandle.get("gotoTab");
            __result.arguments.put("gotoTab", gotoTab);
        } else {
            __result.arguments.put("gotoTab", "com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapFragment.MeetingRecapTab.SummariesTab.tab");
        }
        return __result;
    }

    /**
     * Non-null for every instance made by the factories or a Builder, since each path rejects a
     * null conversationId before storing it.
     */
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
        return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
        return (UUID) arguments.get("containerId");
    }

    /**
     * Unboxes the stored Boolean; both factories and both Builder constructors leave this key in
     * the map.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsImcClosed() {
        return (boolean) arguments.get("isImcClosed");
    }

    /**
     * Unboxes the stored value directly, without the containsKey guard that getIsAINotes uses.
     */
    @SuppressWarnings("unchecked")
    public boolean getShouldHaveBackNavigation() {
        return (boolean) arguments.get("shouldHaveBackNavigation");
    }

    /**
     * Null means no call id was given; both factories store an explicit null in that case.
     */
    @SuppressWarnings("unchecked")
    public UUID getCallId() {
        return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAINotes() {
        // Treats an absent key as false, so an instance from a Builder that never called
        // setIsAINotes still reports false.
        return arguments.containsKey("isAINotes") && (boolean) arguments.get("isAINotes");
    }

    @SuppressWarnings("unchecked")
    public String getGotoTab() {
        // Returns null when the map has no gotoTab entry, as for a Builder that never called
        // setGotoTab, or when null was stored; the factories store the fixed default when the key
        // is absent.
        return (String) arguments.get("gotoTab");
    }

    /**
     * Writes the map into a fresh Bundle under the keys fromBundle reads. Required keys are
     * written only when present, while missing optional keys get their defaults.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            // UUID is not Parcelable, so a non-null id takes the putSerializable branch; only a
            // null reaches putParcelable, where Parcelable.class.cast(null) returns null and the
            // key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.putParcelable("conversationId", Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("conversationId", Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.putParcelable("containerId", Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("containerId", Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // No default is written for isImcClosed, so a map without it yields a Bundle that
        // fromBundle rejects with IllegalArgumentException.
        if (arguments.containsKey("isImcClosed")) {
            boolean isImcClosed = (boolean) arguments.get("isImcClosed");
            __result.putBoolean("isImcClosed", isImcClosed);
        }
        if (arguments.containsKey("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = (boolean) arguments.get("shouldHaveBackNavigation");
            __result.putBoolean("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.putBoolean("shouldHaveBackNavigation", false);
        }
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.putParcelable("callId", Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("callId", Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent callId is still written as a key with a null value, matching the null
            // entry fromBundle stores for a missing callId.
            __result.putSerializable("callId", null);
        }
        if (arguments.containsKey("isAINotes")) {
            boolean isAINotes = (boolean) arguments.get("isAINotes");
            __result.putBoolean("isAINotes", isAINotes);
        } else {
            __result.putBoolean("isAINotes", false);
        }
        // An absent gotoTab is written as the fixed default, while a present null is written as a
        // null string.
        if (arguments.containsKey("gotoTab")) {
            String gotoTab = (String) arguments.get("gotoTab");
            __result.putString("gotoTab", gotoTab);
        } else {
            __result.putString("gotoTab", "com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapFragment.MeetingRecapTab.SummariesTab.tab");
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, but SavedStateHandle.set takes the value object directly, so
     * the Parcelable and Serializable branches only choose which cast to apply, not a storage
     * method.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.set("conversationId", Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("conversationId", Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.set("containerId", Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("containerId", Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isImcClosed")) {
            boolean isImcClosed = (boolean) arguments.get("isImcClosed");
            __result.set("isImcClosed", isImcClosed);
        }
        if (arguments.containsKey("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = (boolean) arguments.get("shouldHaveBackNavigation");
            __result.set("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.set("shouldHaveBackNavigation", false);
        }
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.set("callId", Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("callId", Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("callId", null);
        }
        if (arguments.containsKey("isAINotes")) {
            boolean isAINotes = (boolean) arguments.get("isAINotes");
            __result.set("isAINotes", isAINotes);
        } else {
            __result.set("isAINotes", false);
        }
        if (arguments.containsKey("gotoTab")) {
            String gotoTab = (String) arguments.get("gotoTab");
            __result.set("gotoTab", gotoTab);
        } else {
            __result.set("gotoTab", "com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapFragment.MeetingRecapTab.SummariesTab.tab");
        }
        return __result;
    }

    /**
     * Two instances are equal only when each key is present in both or in neither and the getter
     * values match. The presence check matters where a getter hides absence: for isAINotes, absent
     * and false read the same.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        MeetingRecapFragmentArgs that = (MeetingRecapFragmentArgs) object;
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        // Null-safe comparison: two nulls match, while a null and a non-null do not.
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
            return false;
        }
        if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
            return false;
        }
        if (arguments.containsKey("isImcClosed") != that.arguments.containsKey("isImcClosed")) {
            return false;
        }
        if (getIsImcClosed() != that.getIsImcClosed()) {
            return false;
        }
        if (arguments.containsKey("shouldHaveBackNavigation") != that.arguments.containsKey("shouldHaveBackNavigation")) {
            return false;
        }
        if (getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
            return false;
        }
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("isAINotes") != that.arguments.containsKey("isAINotes")) {
            return false;
        }
        if (getIsAINotes() != that.getIsAINotes()) {
            return false;
        }
        if (arguments.containsKey("gotoTab") != that.arguments.containsKey("gotoTab")) {
            return false;
        }
        if (getGotoTab() != null ? !getGotoTab().equals(that.getGotoTab()) : that.getGotoTab() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the getter values with a multiply-by-31 chain and ignores key presence; equal
     * instances still hash alike because equals also requires equal getter values. Each term is
     * multiplied by 31 once per later term, so flipping isImcClosed from false to true changes the
     * result by 31^4 = 923521 before int overflow wraps it.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        result = 31 * result + (getIsImcClosed() ? 1 : 0);
        result = 31 * result + (getShouldHaveBackNavigation() ? 1 : 0);
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getIsAINotes() ? 1 : 0);
        result = 31 * result + (getGotoTab() != null ? getGotoTab().hashCode() : 0);
        return result;
    }

    /**
     * Built from the getters, so an absent isAINotes prints false and an absent gotoTab prints
     * null.
     */
    @Override
    public String toString() {
        return "MeetingRecapFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", containerId=" + getContainerId()
                + ", isImcClosed=" + getIsImcClosed()
                + ", shouldHaveBackNavigation=" + getShouldHaveBackNavigation()
                + ", callId=" + getCallId()
                + ", isAINotes=" + getIsAINotes()
                + ", gotoTab=" + getGotoTab()
                + "}";
    }

    /**
     * Collects arguments in its own map; the three-argument constructor sets only the required
     * keys. Because build copies the map, one Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MeetingRecapFragmentArgs original) {
            // Copies the entries, so setters on this Builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(UUID conversationId, UUID containerId, boolean isImcClosed) {
            // Each check runs before its put; a null containerId throws after conversationId is
            // stored, but the partly filled Builder is never returned.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            this.arguments.put("isImcClosed", isImcClosed);
        }

        public MeetingRecapFragmentArgs build() {
            MeetingRecapFragmentArgs result = new MeetingRecapFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsImcClosed(boolean isImcClosed) {
            this.arguments.put("isImcClosed", isImcClosed);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setShouldHaveBackNavigation(boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCallId(@Nullable UUID callId) {
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsAINotes(boolean isAINotes) {
            this.arguments.put("isAINotes", isAINotes);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setGotoTab(String gotoTab) {
            this.arguments.put("gotoTab", gotoTab);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public UUID getConversationId() {
            return (UUID) arguments.get("conversationId");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public boolean getIsImcClosed() {
            return (boolean) arguments.get("isImcClosed");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public boolean getShouldHaveBackNavigation() {
            return (boolean) arguments.get("shouldHaveBackNavigation");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @Nullable
        public UUID getCallId() {
            return (UUID) arguments.get("callId");
        }

        /**
         * Same absent-as-false rule as the outer getIsAINotes.
         */
        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public boolean getIsAINotes() {
            return arguments.containsKey("isAINotes") && (boolean) arguments.get("isAINotes");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public String getGotoTab() {
            return (String) arguments.get("gotoTab");
        }
    }
}
