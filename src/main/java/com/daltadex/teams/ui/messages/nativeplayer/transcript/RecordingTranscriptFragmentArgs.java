/*
 * Carries the three required payloads for the recording transcript screen (recording video,
 * transcript info and participants info) and converts them between a Bundle, a SavedStateHandle
 * and typed getters. fromBundle and fromSavedStateHandle read the arguments on the receiving side,
 * while Builder assembles them on the caller's side. Each path checks the three values in a fixed
 * order and throws on the first one that is missing or null. toBundle and toSavedStateHandle write
 * them back under the same key strings, and equals, hashCode and toString cover the same three
 * entries, so a new argument needs a matching change in every method.
 */
package com.daltadex.teams.ui.messages.nativeplayer.transcript;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.io.Serializable;
import java.util.HashMap;

public class RecordingTranscriptFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by name, in one raw map shared by all three entries. Each getter casts
   * to its own type, and a wrong key string would return null instead of failing.
   */
  private final HashMap arguments = new HashMap();

  private RecordingTranscriptFragmentArgs() {
  }

  private RecordingTranscriptFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the Builder's map, so later setter calls on that Builder do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecordingTranscriptFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecordingTranscriptFragmentArgs __result = new RecordingTranscriptFragmentArgs();
    // Setting the class loader first lets the bundle resolve the three payload classes with this
    // app's loader when it unparcels, before any get call below.
    bundle.setClassLoader(RecordingTranscriptFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recordingVideoPayload")) {
      // The first check is on the declared type rather than the value. A type implementing neither
      // Parcelable nor Serializable makes every call fail here, before the key is read.
      if (!Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) && !Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload) bundle.get("recordingVideoPayload");
      if (recordingVideoPayload == null) {
        throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recordingVideoPayload", recordingVideoPayload);
    } else {
      // Missing keys stop the method at the first one checked, so a bundle lacking both the video
      // and transcript payloads reports only the video payload.
      throw new IllegalArgumentException("Required argument \"recordingVideoPayload\" is missing and does not have an android:defaultValue");
    }
    // The transcript payload goes through the same type check, read, null check and store as the
    // video payload.
    if (bundle.containsKey("transcriptInfoPayload")) {
      if (!Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) && !Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
        throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) bundle.get("transcriptInfoPayload");
      if (transcriptInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"transcriptInfoPayload\" is missing and does not have an android:defaultValue");
    }
    // Participants info is read last, so reaching the return means all three keys were present and
    // non-null.
    if (bundle.containsKey("participantsInfoPayload")) {
      if (!Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) && !Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
        throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) bundle.get("participantsInfoPayload");
      if (participantsInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("participantsInfoPayload", participantsInfoPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"participantsInfoPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecordingTranscriptFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecordingTranscriptFragmentArgs __result = new RecordingTranscriptFragmentArgs();
    // Values come straight from the handle, so no class loader is set and no type check runs. The
    // order and the missing and null rules match fromBundle.
    if (savedStateHandle.contains("recordingVideoPayload")) {
      RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload) savedStateHandle.get("recordingVideoPayload");
      if (recordingVideoPayload == null) {
        throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recordingVideoPayload", recordingVideoPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"recordingVideoPayload\" is missing and does not have an android:defaultValue");
    }
    // Transcript and participants entries repeat the same contains, get and null checks in that
    // order.
    if (savedStateHandle.contains("transcriptInfoPayload")) {
      TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) savedStateHandle.get("transcriptInfoPayload");
      if (transcriptInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"transcriptInfoPayload\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("participantsInfoPayload")) {
      ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) savedStateHandle.get("participantsInfoPayload");
      if (participantsInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("participantsInfoPayload", participantsInfoPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"participantsInfoPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecordingVideoPlayerPayload getRecordingVideoPayload() {
    // Like the other two getters, this returns null only if the map lacks the key, which none of
    // the constructing paths allow.
    return (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TranscriptInfoPayload getTranscriptInfoPayload() {
    return (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ParticipantsInfoPayload getParticipantsInfoPayload() {
    return (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each entry is written only if its key is present. putParcelable is chosen when the type is
    // Parcelable and putSerializable otherwise, and a type implementing neither throws.
    if (arguments.containsKey("recordingVideoPayload")) {
      RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
      // A null value also takes the Parcelable branch and is stored as null under the key.
      if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || recordingVideoPayload == null) {
        __result.putParcelable("recordingVideoPayload", Parcelable.class.cast(recordingVideoPayload));
      } else if (Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
        __result.putSerializable("recordingVideoPayload", Serializable.class.cast(recordingVideoPayload));
      } else {
        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The transcript payload follows the same rule as the video payload above, so the three keys
    // may be written as different storage kinds if their types differ.
    if (arguments.containsKey("transcriptInfoPayload")) {
      TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
      if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || transcriptInfoPayload == null) {
        __result.putParcelable("transcriptInfoPayload", Parcelable.class.cast(transcriptInfoPayload));
      } else if (Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
        __result.putSerializable("transcriptInfoPayload", Serializable.class.cast(transcriptInfoPayload));
      } else {
        throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("participantsInfoPayload")) {
      ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
      if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || participantsInfoPayload == null) {
        __result.putParcelable("participantsInfoPayload", Parcelable.class.cast(participantsInfoPayload));
      } else if (Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
        __result.putSerializable("participantsInfoPayload", Serializable.class.cast(participantsInfoPayload));
      } else {
        throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows toBundle entry by entry with the same keys and branches. set takes either form, so
    // each cast only narrows the static type.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recordingVideoPayload")) {
      RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
      if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || recordingVideoPayload == null) {
        __result.set("recordingVideoPayload", Parcelable.class.cast(recordingVideoPayload));
      } else if (Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
        __result.set("recordingVideoPayload", Serializable.class.cast(recordingVideoPayload));
      } else {
        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("transcriptInfoPayload")) {
      TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
      if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || transcriptInfoPayload == null) {
        __result.set("transcriptInfoPayload", Parcelable.class.cast(transcriptInfoPayload));
      } else if (Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
        __result.set("transcriptInfoPayload", Serializable.class.cast(transcriptInfoPayload));
      } else {
        throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Participants info is written last, and the handle ends up with one entry per key present in
    // the map.
    if (arguments.containsKey("participantsInfoPayload")) {
      ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
      if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || participantsInfoPayload == null) {
        __result.set("participantsInfoPayload", Parcelable.class.cast(participantsInfoPayload));
      } else if (Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
        __result.set("participantsInfoPayload", Serializable.class.cast(participantsInfoPayload));
      } else {
        throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals this
    // one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecordingTranscriptFragmentArgs that = (RecordingTranscriptFragmentArgs) object;
    // Each entry is compared first by key presence and then by value. The first difference returns
    // false and the remaining entries are not checked.
    if (arguments.containsKey("recordingVideoPayload") != that.arguments.containsKey("recordingVideoPayload")) {
      return false;
    }
    // The null-aware comparison treats two null values as equal and otherwise defers to the
    // payload's own equals.
    if (getRecordingVideoPayload() != null ? !getRecordingVideoPayload().equals(that.getRecordingVideoPayload()) : that.getRecordingVideoPayload() != null) {
      return false;
    }
    if (arguments.containsKey("transcriptInfoPayload") != that.arguments.containsKey("transcriptInfoPayload")) {
      return false;
    }
    if (getTranscriptInfoPayload() != null ? !getTranscriptInfoPayload().equals(that.getTranscriptInfoPayload()) : that.getTranscriptInfoPayload() != null) {
      return false;
    }
    if (arguments.containsKey("participantsInfoPayload") != that.arguments.containsKey("participantsInfoPayload")) {
      // Participants info is compared last, and only when the first two entries matched.
      return false;
    }
    if (getParticipantsInfoPayload() != null ? !getParticipantsInfoPayload().equals(that.getParticipantsInfoPayload()) : that.getParticipantsInfoPayload() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three hashes in the same order equals compares them, using 0 for null. Hashes 1, 2
    // and 3 give 31 + 1 = 32, then 32 * 31 + 2 = 994, then 994 * 31 + 3 = 30817; larger hashes
    // wrap around in int arithmetic.
    int result = 1;
    result = 31 * result + (getRecordingVideoPayload() != null ? getRecordingVideoPayload().hashCode() : 0);
    result = 31 * result + (getTranscriptInfoPayload() != null ? getTranscriptInfoPayload().hashCode() : 0);
    result = 31 * result + (getParticipantsInfoPayload() != null ? getParticipantsInfoPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all three entries through their getters, so a missing entry prints as null.
    return "RecordingTranscriptFragmentArgs{"
        + "recordingVideoPayload=" + getRecordingVideoPayload()
        + ", transcriptInfoPayload=" + getTranscriptInfoPayload()
        + ", participantsInfoPayload=" + getParticipantsInfoPayload()
        + "}";
  }

  /**
   * Builder keeps its own map, filled by a constructor and the setters and copied on build, so one
   * Builder can produce several separate instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecordingVideoPlayerPayload recordingVideoPayload,
        @NonNull TranscriptInfoPayload transcriptInfoPayload,
        @NonNull ParticipantsInfoPayload participantsInfoPayload) {
      // Checks and stores each payload in turn. A null later argument throws after earlier ones
      // were stored, but the Builder is never returned in that case.
      if (recordingVideoPayload == null) {
        throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordingVideoPayload", recordingVideoPayload);
      if (transcriptInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
      if (participantsInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantsInfoPayload", participantsInfoPayload);
    }

    public Builder(@NonNull RecordingTranscriptFragmentArgs original) {
      // Copies the original's entries, so setters here never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RecordingTranscriptFragmentArgs build() {
      // The constructor copies the map, so setters called after build only affect later builds.
      RecordingTranscriptFragmentArgs result = new RecordingTranscriptFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecordingVideoPayload(@NonNull RecordingVideoPlayerPayload recordingVideoPayload) {
      // Setters reject null with the same message as the constructor and return this for chaining.
      if (recordingVideoPayload == null) {
        throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordingVideoPayload", recordingVideoPayload);
      return this;
    }

    @NonNull
    public Builder setTranscriptInfoPayload(@NonNull TranscriptInfoPayload transcriptInfoPayload) {
      if (transcriptInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
      return this;
    }

    /**
     * Replacing a payload keeps the other two entries, since put overwrites only this key.
     */
    @NonNull
    public Builder setParticipantsInfoPayload(
        @NonNull ParticipantsInfoPayload participantsInfoPayload) {
      if (participantsInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantsInfoPayload", participantsInfoPayload);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecordingVideoPlayerPayload getRecordingVideoPayload() {
      // Reads the Builder's current value, which both constructors set, so it reflects the latest
      // setter call.
      return (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TranscriptInfoPayload getTranscriptInfoPayload() {
      return (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ParticipantsInfoPayload getParticipantsInfoPayload() {
      return (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
    }
  }
}
