/*
 * Holds the arguments for a link screen: a required conversation UUID and a handleToolbar flag
 * that defaults to true. Values come in through fromBundle or fromSavedStateHandle, which reject a
 * missing or null conversationId, or through Builder. They are written back out by toBundle and
 * toSavedStateHandle under the same string keys. Accessors, equality and serialization all read
 * one key-to-value map, so an absent handleToolbar entry reads as true in each of them.
 */
package com.daltadex.teams.ui.links;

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

public class LinkActivityFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; a missing handleToolbar key means the default,
   * true.
   */
  private final HashMap arguments = new HashMap();

  private LinkActivityFragmentArgs() {
  }

  private LinkActivityFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static LinkActivityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkActivityFragmentArgs __result = new LinkActivityFragmentArgs();
    // Sets this class's loader on the bundle before reading, so stored values are rebuilt with it.
    bundle.setClassLoader(LinkActivityFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      // UUID implements Serializable, so this test passes and the value is read with get and cast.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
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
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      // No flag in the bundle stores true explicitly, so instances built here always contain the
      // key.
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  public static LinkActivityFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LinkActivityFragmentArgs __result = new LinkActivityFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId = (UUID) savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("handleToolbar")) {
      // Auto-unboxes the stored Boolean; a key present with a null value would throw
      // NullPointerException here.
      boolean handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @NonNull
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    // Absent key gives true; otherwise the stored Boolean is unboxed, so an explicit false is the
    // only way to get false.
    return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID is Serializable, so a non-null id is written with putSerializable under the key that
      // fromBundle reads.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      // Always writes the flag, so fromBundle reads back the same value instead of relying on the
      // default.
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.set("handleToolbar", handleToolbar);
    } else {
      __result.set("handleToolbar", true);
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
    LinkActivityFragmentArgs that = (LinkActivityFragmentArgs) object;
    // Compares key presence first, so an instance with handleToolbar explicitly true differs from
    // one where the key is absent, even though both getters return true.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("handleToolbar") != that.arguments.containsKey("handleToolbar")) {
      return false;
    }
    if (getHandleToolbar() != that.getHandleToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the getters, so two instances that differ only in key presence still hash alike; for an
    // id hashing to h with the flag true, the result is 31 * (31 + h) + 1.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LinkActivityFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries into the builder's own map, so setters here leave the original args
     * unchanged.
     */
    public Builder(LinkActivityFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null up front, so every builder starts with a conversationId present.
     */
    public Builder(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public LinkActivityFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this builder do not
      // alter the built instance.
      LinkActivityFragmentArgs result = new LinkActivityFragmentArgs(arguments);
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

    @NonNull
    public Builder setHandleToolbar(boolean handleToolbar) {
      // Stores the flag as an explicit entry, which equals treats differently from leaving it
      // absent.
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      // Same default rule as the outer getter: absent reads as true.
      return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
    }
  }
}
