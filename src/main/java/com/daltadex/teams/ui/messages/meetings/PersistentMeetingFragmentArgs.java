/*
 * Carries one required navigation argument, a conversation UUID, between a Bundle or
 * SavedStateHandle and typed access. The two static readers reject a missing or null value with
 * IllegalArgumentException and store it in a private map under "conversationId". The two writers
 * put it back under that same key. The nested Builder makes new instances from a UUID or an
 * existing instance, and equals, hashCode and toString depend only on that value.
 */
package com.daltadex.teams.ui.messages.meetings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class PersistentMeetingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every creation path either puts a non-null UUID under
   * "conversationId" or throws, so the key is always present once construction returns.
   */
  private final HashMap arguments = new HashMap();

  private PersistentMeetingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PersistentMeetingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PersistentMeetingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersistentMeetingFragmentArgs __result = new PersistentMeetingFragmentArgs();
    // Sets this class's loader before reading, so unparcelling can resolve app classes when the
    // bundle is unpacked.
    bundle.setClassLoader(PersistentMeetingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // UUID implements Serializable, so this test is always true and the exception branch is
      // never reached.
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

  @SuppressWarnings("unchecked")
  public static PersistentMeetingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PersistentMeetingFragmentArgs __result = new PersistentMeetingFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      // The generic get is cast to UUID on assignment, so a value of another type under this key
      // fails with ClassCastException rather than IllegalArgumentException.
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
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      // UUID is not Parcelable, so a non-null id takes the putSerializable branch; the Parcelable
      // branch is chosen only for a null value, which the readers and Builder never store.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    PersistentMeetingFragmentArgs that = (PersistentMeetingFragmentArgs) object;
    // Two instances are equal when both hold the key and their ids match by UUID.equals; a null id
    // only equals another null id.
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
    // Starts from 1, so the hash is 31 plus the id's hash, or 31 when the id is null.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersistentMeetingFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PersistentMeetingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID conversationId) {
      // @NonNull is not enforced at run time, so this explicit check is what turns a null id into
      // IllegalArgumentException.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public PersistentMeetingFragmentArgs build() {
      // The constructor copies the map, so later setConversationId calls on this builder do not
      // change instances already built.
      PersistentMeetingFragmentArgs result = new PersistentMeetingFragmentArgs(arguments);
      return result;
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
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
