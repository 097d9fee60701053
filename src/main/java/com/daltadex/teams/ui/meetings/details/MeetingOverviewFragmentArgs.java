/*
 * Holds the overview tab's two required navigation arguments, a meeting UUID and a space UUID, in
 * one string-keyed map. fromBundle and fromSavedStateHandle check meetingId first and then
 * conversationId, throwing at the first one that is missing or null. The Builder creates or edits
 * a set, and toBundle and toSavedStateHandle write both keys back. equals, hashCode and toString
 * all cover both ids in the same order.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.UUID;

/**
 * Arguments of the meeting overview tab: the meeting and the space it belongs to, both required.
 */
public class MeetingOverviewFragmentArgs implements NavArgs {
  /**
   * Maps argument names to UUID values; every public way to obtain an instance leaves both keys
   * set.
   */
  private final HashMap arguments = new HashMap();

  private MeetingOverviewFragmentArgs() {
  }

  /**
   * Takes a copy, so the Builder's map stays separate from each built instance.
   */
  @SuppressWarnings("unchecked")
  private MeetingOverviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingOverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingOverviewFragmentArgs __result = new MeetingOverviewFragmentArgs();
    // Lets the Bundle unmarshal its values with this app's class loader before any get call.
    bundle.setClassLoader(MeetingOverviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingId")) {
      UUID meetingId;
      // True for UUID, which is Serializable, so the stored value is read and cast; a different
      // stored type ends in ClassCastException.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        meetingId = (UUID) bundle.get("meetingId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      // Example: a Bundle holding only conversationId stops here with this message, before
      // conversationId is even examined.
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    // The same checks as above, applied to the space id once the meeting id has passed.
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingOverviewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingOverviewFragmentArgs __result = new MeetingOverviewFragmentArgs();
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId;
      // Reads the raw stored object; a value that is not a UUID fails the implicit cast.
      meetingId = savedStateHandle.get("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    // Runs only after meetingId has passed, so a handle missing both ids reports meetingId.
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getConversationId() {
    // Not null on an instance from the readers or the Builder, since both keys are required there.
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      // A non-null UUID is not Parcelable, so it is stored with putSerializable in the next
      // branch.
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Both keys are written independently, so the Bundle holds exactly the entries present in the
    // map.
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores into a fresh SavedStateHandle, the shape that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.set("meetingId", Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingId", Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    MeetingOverviewFragmentArgs that = (MeetingOverviewFragmentArgs) object;
    // Compares key presence and then value for meetingId, then does the same for conversationId;
    // any difference returns false at once.
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with both ids null the hash is (31 * 1 + 0) * 31 + 0 = 961; otherwise the
    // meeting id's hash is weighted by 31 and the space id's hash by 1, in that fixed order.
    int result = 1;
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null ids print as the word null, because string concatenation renders them that way.
    return "MeetingOverviewFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Builds an args instance in code for navigation, either from two ids or by copying an existing
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingOverviewFragmentArgs original) {
      // Copies every entry, so setters called afterwards leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID meetingId, @NonNull UUID conversationId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      // If only conversationId is null, meetingId has already been stored, but the throw discards
      // the half-filled builder.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MeetingOverviewFragmentArgs build() {
      // The constructor copies the map, so built instances do not change when the builder is
      // reused.
      MeetingOverviewFragmentArgs result = new MeetingOverviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeetingId(@NonNull UUID meetingId) {
      // Rejects null at run time for Java callers despite @NonNull, which keeps null ids out of
      // the map.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull UUID conversationId) {
      // The same null guard for the space id; returns the builder for chaining.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UUID getConversationId() {
      // Returns the space id currently staged in this builder.
      return (UUID) arguments.get("conversationId");
    }
  }
}
