/*
 * Holds and converts the three navigation arguments a meeting-information screen needs: a non-null
 * title string and two non-null UUIDs. The values live in a string-keyed map. fromBundle and
 * fromSavedStateHandle fill it from incoming state and reject a missing key or a null value, while
 * the Builder fills it from direct calls. The getters, toBundle and toSavedStateHandle all read
 * the same map with the same key strings, so renaming a key means renaming it everywhere,
 * including wherever the arguments are supplied. equals and hashCode compare instances by their
 * stored values.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerInformationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Both factories and the Builder put all three keys before an instance
   * is handed out, so the getters do not return null for an instance created through them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factories or the Builder; the factories create an
   * empty instance and fill its map themselves.
   */
  private MeetingContainerInformationFragmentArgs() {
  }

  /**
   * Copies the Builder's entries instead of sharing its map, so setter calls on the Builder after
   * build() leave the built instance unchanged.
   */
  private MeetingContainerInformationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerInformationFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    MeetingContainerInformationFragmentArgs __result = new MeetingContainerInformationFragmentArgs();
    // Sets this class's loader on the Bundle before any read, so the UUID values stored as
    // Serializable can be resolved when the Bundle unparcels its contents.
    bundle.setClassLoader(MeetingContainerInformationFragmentArgs.class.getClassLoader());
    // Arguments are read in a fixed order: title, then conversation id, then container id. The
    // first one that is missing or null throws, so later ones are not examined. An absent key and
    // a present key holding null produce different messages.
    if (bundle.containsKey("meetingTitle")) {
      String meetingTitle;
      meetingTitle = bundle.getString("meetingTitle");
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // UUID implements Serializable, so this condition is always true and the else branch is not
      // reached; the value is read with the untyped get and cast.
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
    if (bundle.containsKey("meetingContainerId")) {
      UUID meetingContainerId;
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        meetingContainerId = (UUID) bundle.get("meetingContainerId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (meetingContainerId == null) {
        throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingContainerId", meetingContainerId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingContainerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerInformationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerInformationFragmentArgs __result = new MeetingContainerInformationFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no Parcelable/Serializable check; the
    // stored object is assigned directly. The same order and null rules apply.
    if (savedStateHandle.contains("meetingTitle")) {
      String meetingTitle;
      meetingTitle = savedStateHandle.get("meetingTitle");
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingTitle", meetingTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("meetingContainerId")) {
      UUID meetingContainerId;
      meetingContainerId = savedStateHandle.get("meetingContainerId");
      if (meetingContainerId == null) {
        throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingContainerId", meetingContainerId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingContainerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMeetingTitle() {
    return (String) arguments.get("meetingTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getMeetingContainerId() {
    return (UUID) arguments.get("meetingContainerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys present in the map. Because every creation path fills all three, the Bundle
    // gets all three under the names fromBundle reads, so fromBundle(toBundle()) gives an equal
    // instance.
    if (arguments.containsKey("meetingTitle")) {
      String meetingTitle = (String) arguments.get("meetingTitle");
      __result.putString("meetingTitle", meetingTitle);
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID implements Serializable but not Parcelable, so a non-null id goes through
      // putSerializable; the Parcelable branch is reached only when the stored value is null.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("meetingContainerId")) {
      UUID meetingContainerId = (UUID) arguments.get("meetingContainerId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingContainerId == null) {
        __result.putParcelable("meetingContainerId", (Parcelable) Parcelable.class.cast(meetingContainerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingContainerId", (Serializable) Serializable.class.cast(meetingContainerId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle can read
    // the values back under the same keys.
    if (arguments.containsKey("meetingTitle")) {
      String meetingTitle = (String) arguments.get("meetingTitle");
      __result.set("meetingTitle", meetingTitle);
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // Same type dispatch as in toBundle: a non-null UUID is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("meetingContainerId")) {
      UUID meetingContainerId = (UUID) arguments.get("meetingContainerId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingContainerId == null) {
        __result.set("meetingContainerId", (Parcelable) Parcelable.class.cast(meetingContainerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingContainerId", (Serializable) Serializable.class.cast(meetingContainerId));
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
    MeetingContainerInformationFragmentArgs that = (MeetingContainerInformationFragmentArgs) object;
    // Each argument is checked first for key presence and then for value with a null-tolerant
    // equals. An instance missing a key therefore never equals one that has it, even if the stored
    // value there is null.
    if (arguments.containsKey("meetingTitle") != that.arguments.containsKey("meetingTitle")) {
      return false;
    }
    if (getMeetingTitle() != null ? !getMeetingTitle().equals(that.getMeetingTitle()) : that.getMeetingTitle() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("meetingContainerId") != that.arguments.containsKey("meetingContainerId")) {
      return false;
    }
    return getMeetingContainerId() != null ? getMeetingContainerId().equals(that.getMeetingContainerId()) : that.getMeetingContainerId() == null;
  }

  @Override
  public int hashCode() {
    // Folds the three values in with the multiplier 31, using 0 for null; with all three null the
    // result goes 1, 31, 961, 29791. Key presence is not hashed, which stays consistent with
    // equals because equal instances hold equal values.
    int result = 1;
    result = 31 * result + (getMeetingTitle() != null ? getMeetingTitle().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getMeetingContainerId() != null ? getMeetingContainerId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an absent key prints as null.
    return "MeetingContainerInformationFragmentArgs{"
        + "meetingTitle=" + getMeetingTitle()
        + ", conversationId=" + getConversationId()
        + ", meetingContainerId=" + getMeetingContainerId()
        + "}";
  }

  /**
   * Mutable way to create or copy arguments; its map is separate from any instance's map, and the
   * setters change only the Builder.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through the setters leave the original
     * unchanged.
     */
    public Builder(MeetingContainerInformationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validates and stores each argument in order; a null argument throws before the later ones
     * are stored, so no partly filled Builder is returned.
     */
    public Builder(@NonNull String meetingTitle, @NonNull UUID conversationId,
        @NonNull UUID meetingContainerId) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (meetingContainerId == null) {
        throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingContainerId", meetingContainerId);
    }

    @NonNull
    public MeetingContainerInformationFragmentArgs build() {
      MeetingContainerInformationFragmentArgs result = new MeetingContainerInformationFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null with the same message the factories use and returns this, so calls
     * can be chained before build().
     */
    @NonNull
    public Builder setMeetingTitle(@NonNull String meetingTitle) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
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

    @NonNull
    public Builder setMeetingContainerId(@NonNull UUID meetingContainerId) {
      if (meetingContainerId == null) {
        throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingContainerId", meetingContainerId);
      return this;
    }

    /**
     * Returns the Builder's current value, including any setter calls made so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingTitle() {
      return (String) arguments.get("meetingTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getMeetingContainerId() {
      return (UUID) arguments.get("meetingContainerId");
    }
  }
}
