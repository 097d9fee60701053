/*
 * Holds three navigation arguments (a RecordingVideoPlayerPayload, a TranscriptInfoPayload and a
 * ParticipantsInfoPayload) in one string-keyed map that every accessor reads. An instance comes
 * from one of three places: fromBundle, fromSavedStateHandle, or a Builder followed by build. The
 * two readers demand all three keys, check them in a fixed order and reject nulls. toBundle and
 * toSavedStateHandle write the present keys back out, choosing Parcelable or Serializable storage
 * for each payload type. equals, hashCode and toString all go through the getters, so they agree
 * with what the map holds.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs, the Navigation library's interface for argument holders. Both constructors
 * are private, so instances come only from the static readers or from the Builder.
 */
public class RecordingParticipantsFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to payload, so values come back as Object and each getter casts
     * them. The key strings must match across every reader, writer, getter and the Builder. A key
     * is present only once it has been set, and every path shown rejects null before storing.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static readers, which fill the map themselves.
     */
    private RecordingParticipantsFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later setter calls on that
     * Builder do not change an instance already built.
     */
    private RecordingParticipantsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the payloads in the order video, transcript, participants and stops at the first
     * problem. For example, a bundle missing both transcriptInfoPayload and
     * participantsInfoPayload throws only about transcriptInfoPayload. A key that is absent or
     * holds null throws IllegalArgumentException, and only a bundle with all three valid values
     * returns an instance.
     */
    public static RecordingParticipantsFragmentArgs fromBundle(Bundle bundle) {
        RecordingVideoPlayerPayload recordingVideoPlayerPayload;
        TranscriptInfoPayload transcriptInfoPayload;
        ParticipantsInfoPayload participantsInfoPayload;
        RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs = new RecordingParticipantsFragmentArgs();
        // Sets the bundle's class loader to this class's loader so the payload classes can be
        // instantiated when the bundle unmarshals its values.
        bundle.setClassLoader(RecordingParticipantsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("recordingVideoPayload")) {
            // This test looks only at the declared class, never at the value, so its result is
            // fixed for a given payload type. A type that is neither Parcelable nor Serializable
            // makes every read fail with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
                recordingVideoPlayerPayload = (RecordingVideoPlayerPayload) bundle.get("recordingVideoPayload");
                // containsKey is true even when the key maps to null, so a null value is caught
                // here separately from a missing key.
                if (recordingVideoPlayerPayload == null) {
                    throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
                }
                recordingParticipantsFragmentArgs.arguments.put("recordingVideoPayload", recordingVideoPlayerPayload);
                if (bundle.containsKey("transcriptInfoPayload")) {
                    if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
                        transcriptInfoPayload = (TranscriptInfoPayload) bundle.get("transcriptInfoPayload");
                        if (transcriptInfoPayload == null) {
                            throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
                        }
                        recordingParticipantsFragmentArgs.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                        if (bundle.containsKey("participantsInfoPayload")) {
                            if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
                                participantsInfoPayload = (ParticipantsInfoPayload) bundle.get("participantsInfoPayload");
                                if (participantsInfoPayload == null) {
                                    throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
                                }
                                recordingParticipantsFragmentArgs.arguments.put("participantsInfoPayload", participantsInfoPayload);
                                // Reached only after all three payloads were found non-null and
                                // stored.
                                return recordingParticipantsFragmentArgs;
                            }
                            throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        throw new IllegalArgumentException("Required argument \"participantsInfoPayload\" is missing and does not have an android:defaultValue");
                    }
                    throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"transcriptInfoPayload\" is missing and does not have an android:defaultValue");
            } else {
                throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"recordingVideoPayload\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Keeps the same key order and null rules as fromBundle, but reads from a SavedStateHandle
     * with no Parcelable or Serializable check and no class loader. A stored value of the wrong
     * type fails at the cast with ClassCastException.
     */
    public static RecordingParticipantsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RecordingVideoPlayerPayload recordingVideoPlayerPayload;
        TranscriptInfoPayload transcriptInfoPayload;
        ParticipantsInfoPayload participantsInfoPayload;
        RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs = new RecordingParticipantsFragmentArgs();
        if (savedStateHandle.contains("recordingVideoPayload")) {
            recordingVideoPlayerPayload = (RecordingVideoPlayerPayload) savedStateHandle.get("recordingVideoPayload");
            if (recordingVideoPlayerPayload == null) {
                throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
            }
            recordingParticipantsFragmentArgs.arguments.put("recordingVideoPayload", recordingVideoPlayerPayload);
            if (savedStateHandle.contains("transcriptInfoPayload")) {
                transcriptInfoPayload = (TranscriptInfoPayload) savedStateHandle.get("transcriptInfoPayload");
                if (transcriptInfoPayload == null) {
                    throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
                }
                recordingParticipantsFragmentArgs.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                if (savedStateHandle.contains("participantsInfoPayload")) {
                    participantsInfoPayload = (ParticipantsInfoPayload) savedStateHandle.get("participantsInfoPayload");
                    if (participantsInfoPayload == null) {
                        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
                    }
                    recordingParticipantsFragmentArgs.arguments.put("participantsInfoPayload", participantsInfoPayload);
                    return recordingParticipantsFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"participantsInfoPayload\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"transcriptInfoPayload\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"recordingVideoPayload\" is missing and does not have an android:defaultValue");
    }

    /**
     * Each of the three getters returns the stored value cast to its payload type, or null if the
     * key is absent.
     */
    public RecordingVideoPlayerPayload getRecordingVideoPayload() {
        return (RecordingVideoPlayerPayload) this.arguments.get("recordingVideoPayload");
    }

    public TranscriptInfoPayload getTranscriptInfoPayload() {
        return (TranscriptInfoPayload) this.arguments.get("transcriptInfoPayload");
    }

    public ParticipantsInfoPayload getParticipantsInfoPayload() {
        return (ParticipantsInfoPayload) this.arguments.get("participantsInfoPayload");
    }

    /**
     * Writes each present key into a new Bundle and skips absent keys rather than writing them as
     * null. The result therefore passes fromBundle only when all three keys are present.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("recordingVideoPayload")) {
            RecordingVideoPlayerPayload recordingVideoPlayerPayload = (RecordingVideoPlayerPayload) this.arguments.get("recordingVideoPayload");
            // Parcelable is preferred when the type implements both interfaces. The null test also
            // sends a null value down the putParcelable path, since Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || recordingVideoPlayerPayload == null) {
                bundle.putParcelable("recordingVideoPayload", (Parcelable) Parcelable.class.cast(recordingVideoPlayerPayload));
            } else {
                // Only a type that is Serializable but not Parcelable reaches putSerializable; a
                // type implementing neither throws here.
                if (!Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
                    throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("recordingVideoPayload", (Serializable) Serializable.class.cast(recordingVideoPlayerPayload));
            }
        }
        // Same Parcelable-first choice, applied to the transcript payload.
        if (this.arguments.containsKey("transcriptInfoPayload")) {
            TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) this.arguments.get("transcriptInfoPayload");
            if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || transcriptInfoPayload == null) {
                bundle.putParcelable("transcriptInfoPayload", (Parcelable) Parcelable.class.cast(transcriptInfoPayload));
            } else {
                if (!Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
                    throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("transcriptInfoPayload", (Serializable) Serializable.class.cast(transcriptInfoPayload));
            }
        }
        // Same Parcelable-first choice, applied to the participants payload.
        if (this.arguments.containsKey("participantsInfoPayload")) {
            ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) this.arguments.get("participantsInfoPayload");
            if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || participantsInfoPayload == null) {
                bundle.putParcelable("participantsInfoPayload", (Parcelable) Parcelable.class.cast(participantsInfoPayload));
            } else {
                if (!Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
                    throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("participantsInfoPayload", (Serializable) Serializable.class.cast(participantsInfoPayload));
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle through set. The casts to Parcelable
     * or Serializable only fix the static type passed to set.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("recordingVideoPayload")) {
            RecordingVideoPlayerPayload recordingVideoPlayerPayload = (RecordingVideoPlayerPayload) this.arguments.get("recordingVideoPayload");
            if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || recordingVideoPlayerPayload == null) {
                savedStateHandle.set("recordingVideoPayload", (Parcelable) Parcelable.class.cast(recordingVideoPlayerPayload));
            } else {
                if (!Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
                    throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                savedStateHandle.set("recordingVideoPayload", (Serializable) Serializable.class.cast(recordingVideoPlayerPayload));
            }
        }
        if (this.arguments.containsKey("transcriptInfoPayload")) {
            TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) this.arguments.get("transcriptInfoPayload");
            if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || transcriptInfoPayload == null) {
                savedStateHandle.set("transcriptInfoPayload", (Parcelable) Parcelable.class.cast(transcriptInfoPayload));
            } else {
                if (!Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
                    throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                savedStateHandle.set("transcriptInfoPayload", (Serializable) Serializable.class.cast(transcriptInfoPayload));
            }
        }
        if (this.arguments.containsKey("participantsInfoPayload")) {
            ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) this.arguments.get("participantsInfoPayload");
            if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || participantsInfoPayload == null) {
                savedStateHandle.set("participantsInfoPayload", (Parcelable) Parcelable.class.cast(participantsInfoPayload));
            } else {
                if (!Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
                    throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                savedStateHandle.set("participantsInfoPayload", (Serializable) Serializable.class.cast(participantsInfoPayload));
            }
        }
        return savedStateHandle;
    }

    /**
     * Equal only to another instance of exactly this class whose three keys are present or absent
     * alike and whose payloads match by their own equals. Two instances that both lack a key
     * compare equal on it, because both getters return null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs = (RecordingParticipantsFragmentArgs) obj;
        if (this.arguments.containsKey("recordingVideoPayload") != recordingParticipantsFragmentArgs.arguments.containsKey("recordingVideoPayload")) {
            return false;
        }
        // When this side's payload is null, the other side's must be null too; otherwise the
        // payload's own equals decides.
        if (getRecordingVideoPayload() != null ? !getRecordingVideoPayload().equals(recordingParticipantsFragmentArgs.getRecordingVideoPayload()) : recordingParticipantsFragmentArgs.getRecordingVideoPayload() != null) {
            return false;
        }
        if (this.arguments.containsKey("transcriptInfoPayload") != recordingParticipantsFragmentArgs.arguments.containsKey("transcriptInfoPayload")) {
            return false;
        }
        if (getTranscriptInfoPayload() != null ? !getTranscriptInfoPayload().equals(recordingParticipantsFragmentArgs.getTranscriptInfoPayload()) : recordingParticipantsFragmentArgs.getTranscriptInfoPayload() != null) {
            return false;
        }
        if (this.arguments.containsKey("participantsInfoPayload") != recordingParticipantsFragmentArgs.arguments.containsKey("participantsInfoPayload")) {
            return false;
        }
        return getParticipantsInfoPayload() != null ? getParticipantsInfoPayload().equals(recordingParticipantsFragmentArgs.getParticipantsInfoPayload()) : recordingParticipantsFragmentArgs.getParticipantsInfoPayload() == null;
    }

    /**
     * Combines the payload hashes as ((h1 + 31) * 31 + h2) * 31 + h3, with an absent payload
     * counting as 0 and int overflow wrapping. With all three absent: (0 + 31) * 31 = 961, then
     * 961 * 31 = 29791. Equal instances give equal hashes because equals also compares the
     * payloads through their own equals.
     */
    public int hashCode() {
        return (((((getRecordingVideoPayload() != null ? getRecordingVideoPayload().hashCode() : 0) + 31) * 31) + (getTranscriptInfoPayload() != null ? getTranscriptInfoPayload().hashCode() : 0)) * 31) + (getParticipantsInfoPayload() != null ? getParticipantsInfoPayload().hashCode() : 0);
    }

    /**
     * Prints null for any absent payload, since the getters return null.
     */
    public String toString() {
        return "RecordingParticipantsFragmentArgs{recordingVideoPayload=" + getRecordingVideoPayload() + ", transcriptInfoPayload=" + getTranscriptInfoPayload() + ", participantsInfoPayload=" + getParticipantsInfoPayload() + "}";
    }

    /**
     * Mutable builder over its own map. Because build copies that map, one Builder can produce
     * several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Requires all three payloads and checks them in order, so a null video payload throws
         * before the other two are looked at. A throw leaves the partly filled builder
         * unreachable, since the constructor never returns.
         */
        public Builder(RecordingVideoPlayerPayload recordingVideoPlayerPayload, TranscriptInfoPayload transcriptInfoPayload, ParticipantsInfoPayload participantsInfoPayload) {
            if (recordingVideoPlayerPayload != null) {
                this.arguments.put("recordingVideoPayload", recordingVideoPlayerPayload);
                if (transcriptInfoPayload != null) {
                    this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                    if (participantsInfoPayload != null) {
                        this.arguments.put("participantsInfoPayload", participantsInfoPayload);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the entries of an existing instance to give a starting point for the setters.
         * Later changes to the builder do not touch the source instance's map.
         */
        public Builder(RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs) {
            this.arguments.putAll(recordingParticipantsFragmentArgs.arguments);
        }

        /**
         * Each call builds a new instance from the builder's current entries.
         */
        public RecordingParticipantsFragmentArgs build() {
            return new RecordingParticipantsFragmentArgs(this.arguments);
        }

        /**
         * Each setter replaces one entry and returns this for chaining. A null argument throws
         * IllegalArgumentException and leaves the existing entry unchanged.
         */
        public Builder setRecordingVideoPayload(RecordingVideoPlayerPayload recordingVideoPlayerPayload) {
            if (recordingVideoPlayerPayload != null) {
                this.arguments.put("recordingVideoPayload", recordingVideoPlayerPayload);
                return this;
            }
            throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
        }

        public Builder setTranscriptInfoPayload(TranscriptInfoPayload transcriptInfoPayload) {
            if (transcriptInfoPayload != null) {
                this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                return this;
            }
            throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
        }

        public Builder setParticipantsInfoPayload(ParticipantsInfoPayload participantsInfoPayload) {
            if (participantsInfoPayload != null) {
                this.arguments.put("participantsInfoPayload", participantsInfoPayload);
                return this;
            }
            throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
        }

        /**
         * These getters read the builder's current entries, so they reflect any setter calls made
         * since construction.
         */
        public RecordingVideoPlayerPayload getRecordingVideoPayload() {
            return (RecordingVideoPlayerPayload) this.arguments.get("recordingVideoPayload");
        }

        public TranscriptInfoPayload getTranscriptInfoPayload() {
            return (TranscriptInfoPayload) this.arguments.get("transcriptInfoPayload");
        }

        public ParticipantsInfoPayload getParticipantsInfoPayload() {
            return (ParticipantsInfoPayload) this.arguments.get("participantsInfoPayload");
        }
    }
}
