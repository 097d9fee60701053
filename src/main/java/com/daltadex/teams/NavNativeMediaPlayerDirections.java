/*
 * Builds navigation requests for three global actions of the media player graph: a meeting
 * recording screen that takes a container UUID and an optional recording id, and transcript and
 * participants screens that take the same three payloads. Callers start from a static factory, may
 * chain setters that replace a stored value, and pass the result to a NavController, which reads
 * getActionId and getArguments. Each action class keeps its values in a private raw map keyed by
 * argument name. On every getArguments call it copies them into a new Bundle under the same keys.
 * Equality and hashing cover the stored values plus the action id.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

@SuppressWarnings("unused")
public class NavNativeMediaPlayerDirections {
  /**
   * Only the static factories and nested action classes are meant to be used, so the private
   * constructor keeps this holder from being instantiated.
   */
  private NavNativeMediaPlayerDirections() {
  }

  /**
   * Only containerId is required here; recordingId stays unset until setRecordingId is called, and
   * getArguments still writes that key as null in that case.
   */
  @NonNull
  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID containerId) {
    return new ActionGlobalMeetingRecordingFragment(containerId);
  }

  /**
   * The transcript and participants factories take identical arguments, so the same three payload
   * objects can be handed to either screen; the two results differ only in class and action id.
   */
  @NonNull
  public static ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(
      @NonNull RecordingVideoPlayerPayload recordingVideoPayload,
      @NonNull TranscriptInfoPayload transcriptInfoPayload,
      @NonNull ParticipantsInfoPayload participantsInfoPayload) {
    return new ActionGlobalRecordingTranscriptFragment(recordingVideoPayload, transcriptInfoPayload, participantsInfoPayload);
  }

  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull RecordingVideoPlayerPayload recordingVideoPayload,
      @NonNull TranscriptInfoPayload transcriptInfoPayload,
      @NonNull ParticipantsInfoPayload participantsInfoPayload) {
    return new ActionGlobalRecordingParticipantsFragment(recordingVideoPayload, transcriptInfoPayload, participantsInfoPayload);
  }

  /**
   * Navigation request for the transcript screen; it holds all three payloads from construction
   * onward, and setters can only replace them, never clear them.
   */
  public static class ActionGlobalRecordingTranscriptFragment implements NavDirections {
    /**
     * Maps argument names to values; the constructor fills all three keys or throws, and nothing
     * removes a key, so every containsKey check in this class is true.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalRecordingTranscriptFragment(
        @NonNull RecordingVideoPlayerPayload recordingVideoPayload,
        @NonNull TranscriptInfoPayload transcriptInfoPayload,
        @NonNull ParticipantsInfoPayload participantsInfoPayload) {
      // Each argument is checked just before it is stored; a null at any position throws
      // IllegalArgumentException, and although earlier keys were already put, the half-filled
      // instance is never returned.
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

    /**
     * Replaces the stored payload and returns this so calls can be chained, e.g.
     * actionGlobalRecordingTranscriptFragment(a, b, c).setTranscriptInfoPayload(b2); null is
     * rejected exactly as in the constructor.
     */
    @NonNull
    public ActionGlobalRecordingTranscriptFragment setRecordingVideoPayload(
        @NonNull RecordingVideoPlayerPayload recordingVideoPayload) {
      if (recordingVideoPayload == null) {
        throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordingVideoPayload", recordingVideoPayload);
      return this;
    }

    @NonNull
    public ActionGlobalRecordingTranscriptFragment setTranscriptInfoPayload(
        @NonNull TranscriptInfoPayload transcriptInfoPayload) {
      if (transcriptInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
      return this;
    }

    @NonNull
    public ActionGlobalRecordingTranscriptFragment setParticipantsInfoPayload(
        @NonNull ParticipantsInfoPayload participantsInfoPayload) {
      if (participantsInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantsInfoPayload", participantsInfoPayload);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a setter used after an earlier call shows up in
      // the next Bundle, while a Bundle already returned keeps the old value.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("recordingVideoPayload")) {
        RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
        // The branch is chosen from the declared class, not the instance: putParcelable if
        // RecordingVideoPlayerPayload implements Parcelable, else putSerializable if it implements
        // Serializable, else getArguments throws UnsupportedOperationException; the null test
        // never fires because null is rejected on the way in.
        if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || recordingVideoPayload == null) {
          __outBundle.putParcelable("recordingVideoPayload", (Parcelable) Parcelable.class.cast(recordingVideoPayload));
        } else if (Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
          __outBundle.putSerializable("recordingVideoPayload", (Serializable) Serializable.class.cast(recordingVideoPayload));
        } else {
          throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("transcriptInfoPayload")) {
        TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
        // Same selection rule as above, applied to TranscriptInfoPayload's declared class.
        if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || transcriptInfoPayload == null) {
          __outBundle.putParcelable("transcriptInfoPayload", (Parcelable) Parcelable.class.cast(transcriptInfoPayload));
        } else if (Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
          __outBundle.putSerializable("transcriptInfoPayload", (Serializable) Serializable.class.cast(transcriptInfoPayload));
        } else {
          throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("participantsInfoPayload")) {
        ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
        // Same selection rule again for ParticipantsInfoPayload; all three keys end up in the
        // Bundle, since all three are always stored.
        if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || participantsInfoPayload == null) {
          __outBundle.putParcelable("participantsInfoPayload", (Parcelable) Parcelable.class.cast(participantsInfoPayload));
        } else if (Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
          __outBundle.putSerializable("participantsInfoPayload", (Serializable) Serializable.class.cast(participantsInfoPayload));
        } else {
          throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The Bundle keys match the participants action, so this id is what makes the navigation
      // graph open the transcript destination.
      return R.id.action_global_recordingTranscriptFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RecordingVideoPlayerPayload getRecordingVideoPayload() {
      // Returns the stored instance itself rather than a copy; it is non-null because the
      // constructor and setter both reject null.
      return (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TranscriptInfoPayload getTranscriptInfoPayload() {
      return (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ParticipantsInfoPayload getParticipantsInfoPayload() {
      return (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass means a transcript action never equals a participants action, even when
      // both hold the same three payloads.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRecordingTranscriptFragment that = (ActionGlobalRecordingTranscriptFragment) object;
      // Key presence is compared first and then the value with a null-tolerant check that
      // delegates to the payload class's own equals, so the result is only as precise as those
      // equals methods.
      if (arguments.containsKey("recordingVideoPayload") != that.arguments.containsKey("recordingVideoPayload")) {
        return false;
      }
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
        return false;
      }
      if (getParticipantsInfoPayload() != null ? !getParticipantsInfoPayload().equals(that.getParticipantsInfoPayload()) : that.getParticipantsInfoPayload() != null) {
        return false;
      }
      // For two instances of this class the id is the same constant, so this check cannot fail
      // here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each part in as result = 31 * result + part; with payload hashes a, b, c and action
      // id d the final value is 923521 + 29791a + 961b + 31c + d, wrapping on int overflow.
      result = 31 * result + (getRecordingVideoPayload() != null ? getRecordingVideoPayload().hashCode() : 0);
      result = 31 * result + (getTranscriptInfoPayload() != null ? getTranscriptInfoPayload().hashCode() : 0);
      result = 31 * result + (getParticipantsInfoPayload() != null ? getParticipantsInfoPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each payload's own toString, in the same order as the
      // constructor arguments.
      return "ActionGlobalRecordingTranscriptFragment(actionId=" + getActionId() + "){"
          + "recordingVideoPayload=" + getRecordingVideoPayload()
          + ", transcriptInfoPayload=" + getTranscriptInfoPayload()
          + ", participantsInfoPayload=" + getParticipantsInfoPayload()
          + "}";
    }
  }

  /**
   * Navigation request for the participants screen with the same arguments, null rules, Bundle
   * layout and equality rules as the transcript action; only the class and action id differ.
   */
  public static class ActionGlobalRecordingParticipantsFragment implements NavDirections {
    /**
     * As in the transcript action, all three keys are present from construction on, since setters
     * only overwrite them.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalRecordingParticipantsFragment(
        @NonNull RecordingVideoPlayerPayload recordingVideoPayload,
        @NonNull TranscriptInfoPayload transcriptInfoPayload,
        @NonNull ParticipantsInfoPayload participantsInfoPayload) {
      // Nulls are rejected in argument order, so a null transcript payload throws after the video
      // payload was already stored, but the instance is discarded.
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

    @NonNull
    public ActionGlobalRecordingParticipantsFragment setRecordingVideoPayload(
        @NonNull RecordingVideoPlayerPayload recordingVideoPayload) {
      // Replaces the video payload and returns this for chaining; the same null rule holds for the
      // other two setters below.
      if (recordingVideoPayload == null) {
        throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordingVideoPayload", recordingVideoPayload);
      return this;
    }

    @NonNull
    public ActionGlobalRecordingParticipantsFragment setTranscriptInfoPayload(
        @NonNull TranscriptInfoPayload transcriptInfoPayload) {
      if (transcriptInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
      return this;
    }

    @NonNull
    public ActionGlobalRecordingParticipantsFragment setParticipantsInfoPayload(
        @NonNull ParticipantsInfoPayload participantsInfoPayload) {
      if (participantsInfoPayload == null) {
        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantsInfoPayload", participantsInfoPayload);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Rebuilt on every call, so it reflects the current map contents at the moment of the call.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("recordingVideoPayload")) {
        RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
        // The Parcelable or Serializable choice depends on the payload's declared class; if it
        // implements neither, this method throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || recordingVideoPayload == null) {
          __outBundle.putParcelable("recordingVideoPayload", (Parcelable) Parcelable.class.cast(recordingVideoPayload));
        } else if (Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
          __outBundle.putSerializable("recordingVideoPayload", (Serializable) Serializable.class.cast(recordingVideoPayload));
        } else {
          throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("transcriptInfoPayload")) {
        TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
        if (Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) || transcriptInfoPayload == null) {
          __outBundle.putParcelable("transcriptInfoPayload", (Parcelable) Parcelable.class.cast(transcriptInfoPayload));
        } else if (Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
          __outBundle.putSerializable("transcriptInfoPayload", (Serializable) Serializable.class.cast(transcriptInfoPayload));
        } else {
          throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("participantsInfoPayload")) {
        ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
        if (Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) || participantsInfoPayload == null) {
          __outBundle.putParcelable("participantsInfoPayload", (Parcelable) Parcelable.class.cast(participantsInfoPayload));
        } else if (Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
          __outBundle.putSerializable("participantsInfoPayload", (Serializable) Serializable.class.cast(participantsInfoPayload));
        } else {
          throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This id, not the argument keys, is what routes to the participants destination instead of
      // the transcript one.
      return R.id.action_global_recordingParticipantsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RecordingVideoPlayerPayload getRecordingVideoPayload() {
      // Non-null for the same reason as in the transcript action: every way of storing this value
      // rejects null.
      return (RecordingVideoPlayerPayload) arguments.get("recordingVideoPayload");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TranscriptInfoPayload getTranscriptInfoPayload() {
      return (TranscriptInfoPayload) arguments.get("transcriptInfoPayload");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ParticipantsInfoPayload getParticipantsInfoPayload() {
      return (ParticipantsInfoPayload) arguments.get("participantsInfoPayload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Class equality keeps this from matching a transcript action that carries identical
      // payloads.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRecordingParticipantsFragment that = (ActionGlobalRecordingParticipantsFragment) object;
      if (arguments.containsKey("recordingVideoPayload") != that.arguments.containsKey("recordingVideoPayload")) {
        return false;
      }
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
        return false;
      }
      if (getParticipantsInfoPayload() != null ? !getParticipantsInfoPayload().equals(that.getParticipantsInfoPayload()) : that.getParticipantsInfoPayload() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-based fold as the transcript action, so two actions with equal payloads still hash
      // differently when their action ids differ.
      result = 31 * result + (getRecordingVideoPayload() != null ? getRecordingVideoPayload().hashCode() : 0);
      result = 31 * result + (getTranscriptInfoPayload() != null ? getTranscriptInfoPayload().hashCode() : 0);
      result = 31 * result + (getParticipantsInfoPayload() != null ? getParticipantsInfoPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRecordingParticipantsFragment(actionId=" + getActionId() + "){"
          + "recordingVideoPayload=" + getRecordingVideoPayload()
          + ", transcriptInfoPayload=" + getTranscriptInfoPayload()
          + ", participantsInfoPayload=" + getParticipantsInfoPayload()
          + "}";
    }
  }

  /**
   * Navigation request for the meeting recording screen, identified by a required container UUID
   * and an optional recording id.
   */
  public static class ActionGlobalMeetingRecordingFragment implements NavDirections {
    /**
     * Holds containerId from construction onward; recordingId is added only when setRecordingId is
     * called, and that call may store null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null container id before storing it, so containerId is always present and
     * non-null.
     */
    private ActionGlobalMeetingRecordingFragment(@NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
    }

    @NonNull
    public ActionGlobalMeetingRecordingFragment setRecordingId(@Nullable String recordingId) {
      this.arguments.put("recordingId", recordingId);
      return this;
    }

    @NonNull
    public ActionGlobalMeetingRecordingFragment setContainerId(@NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // recordingId is always written to the Bundle, as null when it was never set, so the
      // receiving side finds the key either way.
      if (arguments.containsKey("recordingId")) {
        String recordingId = (String) arguments.get("recordingId");
        __outBundle.putString("recordingId", recordingId);
      } else {
        __outBundle.putString("recordingId", null);
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        // UUID implements Serializable but not Parcelable, so this goes through putSerializable;
        // the key is always present because the constructor stores it.
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_meetingRecordingFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getRecordingId() {
      // Returns null both when recordingId was never set and when it was set to null; the two
      // cases can only be told apart through equals.
      return (String) arguments.get("recordingId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMeetingRecordingFragment that = (ActionGlobalMeetingRecordingFragment) object;
      // An action whose recordingId was never set is not equal to one where it was set to null,
      // although both produce the same Bundle contents and the same hashCode.
      if (arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
        return false;
      }
      // Compares recording ids with String.equals, so ids that differ only in case are different.
      if (getRecordingId() != null ? !getRecordingId().equals(that.getRecordingId()) : that.getRecordingId() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With recording id hash r (0 when null), container hash u and action id d, the result is 1
      // then 31 + r, then 961 + 31r + u, then 29791 + 961r + 31u + d.
      result = 31 * result + (getRecordingId() != null ? getRecordingId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints a null recording id as the text null, whether it was never set or set to null.
      return "ActionGlobalMeetingRecordingFragment(actionId=" + getActionId() + "){"
          + "recordingId=" + getRecordingId()
          + ", containerId=" + getContainerId()
          + "}";
    }
  }
}
