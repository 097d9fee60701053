/*
 * Wraps a destination's single mandatory argument, a conversation id of type UUID, and converts it
 * to and from Bundle and SavedStateHandle. Reading fails with IllegalArgumentException when the
 * key is absent or its value is null. Otherwise the id goes into a private map keyed
 * "conversationId", which getConversationId, the two writers, equals, hashCode and toString all
 * read from. The nested Builder copies or creates that map and hands a copy to each new instance.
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

public class UnifiedSpaceMeetingsFragmentArgs implements NavArgs {
  /**
   * Untyped storage keyed by argument name; since each creation path stores a non-null UUID or
   * throws, a finished instance always has the "conversationId" entry.
   */
  private final HashMap arguments = new HashMap();

  private UnifiedSpaceMeetingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnifiedSpaceMeetingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static UnifiedSpaceMeetingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnifiedSpaceMeetingsFragmentArgs __result = new UnifiedSpaceMeetingsFragmentArgs();
    // Setting this class's loader on the bundle lets unparcelling find the app's classes when it
    // reads the stored value.
    bundle.setClassLoader(UnifiedSpaceMeetingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // Always true for UUID, which is Serializable, so the UnsupportedOperationException below
      // cannot be thrown for this argument.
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
  public static UnifiedSpaceMeetingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnifiedSpaceMeetingsFragmentArgs __result = new UnifiedSpaceMeetingsFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      // No type check comes before this read: the assignment casts to UUID, so a wrong-typed value
      // throws ClassCastException instead of reaching the null check.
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
      // A non-null id always goes through putSerializable, because UUID is Serializable and not
      // Parcelable; putParcelable is picked only when the id is null.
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
    UnifiedSpaceMeetingsFragmentArgs that = (UnifiedSpaceMeetingsFragmentArgs) object;
    // Key presence is compared first, then the ids by null-safe equals.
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
    // With one field the result is 31 + id.hashCode(), or 31 for a null id, which agrees with
    // equals.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnifiedSpaceMeetingsFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UnifiedSpaceMeetingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID conversationId) {
      // The @NonNull annotation alone does not stop null at run time; this check throws
      // IllegalArgumentException before anything is stored.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public UnifiedSpaceMeetingsFragmentArgs build() {
      // Each build call gives an independent instance, since the constructor copies the builder's
      // current map.
      UnifiedSpaceMeetingsFragmentArgs result = new UnifiedSpaceMeetingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull UUID conversationId) {
      // Same null guard as the constructor; the setter returns this so calls can be chained before
      // build.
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
