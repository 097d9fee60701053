/*
 * Holds three required navigation arguments, a String "title" and the UUIDs "containerId" and
 * "conversationId", and moves them between a private map and a Bundle or a SavedStateHandle.
 * Reading from either source throws IllegalArgumentException when a key is missing or maps to
 * null, checking title, then containerId, then conversationId, so the first bad one in that order
 * is reported. Writing copies only keys present in the map and adds no defaults. The Builder
 * requires all three values up front or copies an existing instance, and it rejects null in each
 * setter. It passes its map to the private constructor, which copies it.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerDescriptionFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; it is filled only by fromBundle, fromSavedStateHandle or a
   * Builder, and none of these store null for the three keys.
   */
  private final HashMap arguments = new HashMap();

  private MeetingContainerDescriptionFragmentArgs() {
  }

  private MeetingContainerDescriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeetingContainerDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingContainerDescriptionFragmentArgs __result = new MeetingContainerDescriptionFragmentArgs();
    // Uses this class's loader before any read, so deserializing the UUID values can resolve
    // classes through it.
    bundle.setClassLoader(MeetingContainerDescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        // A present key that maps to null is rejected like a missing one, because title is
        // declared non-null.
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // No default exists, so a missing title aborts construction before the other two keys are
      // read.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("containerId")) {
      UUID containerId;
      // UUID implements Serializable, so this test passes and the value is fetched with the
      // untyped get and then cast to UUID.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        containerId = (UUID) bundle.get("containerId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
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
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static MeetingContainerDescriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerDescriptionFragmentArgs __result = new MeetingContainerDescriptionFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // Unlike fromBundle, no Parcelable or Serializable test runs here; the generic get takes its
      // type from the assignment.
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("containerId")) {
      UUID containerId;
      containerId = savedStateHandle.get("containerId");
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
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

  @NonNull
  public String getTitle() {
    // Non-null holds because every creation path rejects null; HashMap.get would return null only
    // for a key that was never stored.
    return (String) arguments.get("title");
  }

  @NonNull
  public UUID getContainerId() {
    return (UUID) arguments.get("containerId");
  }

  @NonNull
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are skipped rather than given a default, so fromBundle on the
    // result would throw for any skipped key.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId = (UUID) arguments.get("containerId");
      // For a non-null UUID this test is false, because UUID is not Parcelable, so the
      // Serializable branch stores it; only a null value takes this branch, and casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId = (UUID) arguments.get("containerId");
      // Uses the same branch choice as toBundle; since set accepts any type, the cast changes only
      // the static type passed in.
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.set("containerId", (Parcelable) Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("containerId", (Serializable) Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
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
    MeetingContainerDescriptionFragmentArgs that = (MeetingContainerDescriptionFragmentArgs) object;
    // Each field is compared by key presence first and then by null-aware equals, in the same
    // field order that hashCode uses.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
      return false;
    }
    if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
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
    int result = 1;
    // Folds the three fields with multiplier 31 and counts a null field as 0. Example: with hash
    // codes t, a and c the result is (31 * (31 + t) + a) * 31 + c.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so the UUIDs print in their toString form.
    return "MeetingContainerDescriptionFragmentArgs{"
        + "title=" + getTitle()
        + ", containerId=" + getContainerId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all three values from an existing instance; the setters can then replace them one at
     * a time.
     */
    public Builder(MeetingContainerDescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the values in parameter order, so a null title throws before containerId
     * is examined.
     */
    public Builder(@NonNull String title, @NonNull UUID containerId, @NonNull UUID conversationId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MeetingContainerDescriptionFragmentArgs build() {
      // The constructor copies the map, so setter calls made after build do not reach instances
      // already returned.
      MeetingContainerDescriptionFragmentArgs result = new MeetingContainerDescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setContainerId(@NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    public Builder setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Reads the builder's own map; both public constructors leave all three keys set, so the
      // cast does not see an absent key.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
