/*
 * Carries the single required navigation argument of the pins list screen, a conversation UUID,
 * and converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read the value into a private map and throw if the value is absent or null.
 * toBundle and toSavedStateHandle write the map back out. Builder seeds or copies the same kind of
 * map, and build passes it to the private constructor, which copies it again, so later builder
 * changes do not reach a built instance.
 */
package com.daltadex.teams.ui.messages.pins;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MessagePinsListFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from* factories, which fill the map themselves after construction.
   */
  private MessagePinsListFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so the new instance and the builder never share one map.
   */
  private MessagePinsListFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MessagePinsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessagePinsListFragmentArgs __result = new MessagePinsListFragmentArgs();
    // Gives the bundle this class's loader so that stored values are resolved with the
    // application's classes when they are read.
    bundle.setClassLoader(MessagePinsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // java.util.UUID implements Serializable, so this check passes and the value is read with an
      // untyped get and then cast to UUID.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so every
      // instance made here returns a non-null getConversationId.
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
  public static MessagePinsListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MessagePinsListFragmentArgs __result = new MessagePinsListFragmentArgs();
    // Same rules as fromBundle, but SavedStateHandle.get returns the stored object directly, so no
    // class loader or type check is involved.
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
  public UUID getConversationId() {
    // Returns whatever the map holds. After either factory or the UUID Builder constructor, that
    // value is a non-null UUID.
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID is not Parcelable, so a non-null id goes to the putSerializable branch; only a null
      // id would take the putParcelable branch and store null.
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
      // Mirrors toBundle, placing the same value under the same key in a new SavedStateHandle.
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
    MessagePinsListFragmentArgs that = (MessagePinsListFragmentArgs) object;
    // Presence of the key is compared before the values, so an instance without the id never
    // equals one that holds it.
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
    // Starts at 1 and folds in the id's hash with multiplier 31. A null id contributes 0, which
    // gives a result of 31.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessagePinsListFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through this builder leave the original
     * unchanged.
     */
    public Builder(MessagePinsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MessagePinsListFragmentArgs build() {
      MessagePinsListFragmentArgs result = new MessagePinsListFragmentArgs(arguments);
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
