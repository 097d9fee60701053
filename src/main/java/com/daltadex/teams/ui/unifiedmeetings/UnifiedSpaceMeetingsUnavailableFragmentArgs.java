/*
 * Holds the arguments of a meetings-unavailable destination: a required UUID conversationId and an
 * optional boolean handleToolbar whose default is true. fromBundle and fromSavedStateHandle fail
 * when the id is missing or null, and they store true when handleToolbar is absent. Builder starts
 * either from an id or from a copy of an existing instance. toBundle and toSavedStateHandle write
 * the flag in every case, filling in true when it is absent. getHandleToolbar also reads an absent
 * flag as true, so the default is the same on every path.
 */
package com.daltadex.teams.ui.unifiedmeetings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class UnifiedSpaceMeetingsUnavailableFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UnifiedSpaceMeetingsUnavailableFragmentArgs() {
  }

  private UnifiedSpaceMeetingsUnavailableFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static UnifiedSpaceMeetingsUnavailableFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnifiedSpaceMeetingsUnavailableFragmentArgs __result = new UnifiedSpaceMeetingsUnavailableFragmentArgs();
    // Sets the loader that the Bundle uses when unparceling the stored UUID, before any value is
    // read.
    bundle.setClassLoader(UnifiedSpaceMeetingsUnavailableFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // UUID implements Serializable, so this check passes; the value is read with the untyped
      // Bundle.get and then cast.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected just like a missing key, so a
      // successful result always holds an id.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar;
      handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      // An absent flag is stored explicitly as true, so objects from fromBundle always contain
      // this key, unlike objects built with Builder(UUID).
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static UnifiedSpaceMeetingsUnavailableFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnifiedSpaceMeetingsUnavailableFragmentArgs __result = new UnifiedSpaceMeetingsUnavailableFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      // The handle's get is generic, so the stored value is cast to UUID on assignment, and a
      // value of another type fails with ClassCastException.
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
      // The value is cast to Boolean and then unboxed, so a key stored with a null value throws
      // NullPointerException here rather than the IllegalArgumentException used for the id.
      handleToolbar = (Boolean) savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unused")
  public boolean getHandleToolbar() {
    // An absent key reads as true, and a present key returns its stored value; for example, after
    // setHandleToolbar(false) this returns false.
    return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID does not implement Parcelable, so a non-null id goes to the Serializable branch
      // below; only a null id reaches putParcelable, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      // Writing true for an absent flag means that fromBundle, reading this bundle back, gives the
      // same getHandleToolbar result.
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // Uses the same branch choice as toBundle: a non-null UUID is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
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
    UnifiedSpaceMeetingsUnavailableFragmentArgs that = (UnifiedSpaceMeetingsUnavailableFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    // Presence of the flag key is compared on its own, so an object whose flag was never set
    // differs from one set explicitly to true, even though both report true.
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
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    // For example, an id hash of 5 with the flag true gives (31 + 5) * 31 + 1 = 1117; an absent
    // flag hashes the same as true.
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnifiedSpaceMeetingsUnavailableFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull UnifiedSpaceMeetingsUnavailableFragmentArgs original) {
      // Copies the original's entries, including whether the flag key is present, so the built
      // object keeps the same equality behaviour.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public UnifiedSpaceMeetingsUnavailableFragmentArgs build() {
      UnifiedSpaceMeetingsUnavailableFragmentArgs result = new UnifiedSpaceMeetingsUnavailableFragmentArgs(arguments);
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
      // The boolean is autoboxed into the map. Once it is set the key is present, and
      // getHandleToolbar returns this value instead of the default.
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      // Applies the same default as the args getter: with no entry for the flag, this returns
      // true.
      return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
    }
  }
}
