/*
 * Carries two required navigation arguments, a session UUID and a WhiteboardHubItemID, in a
 * string-keyed map under the keys "sessionId" and "whiteboardItemId". Instances come from
 * fromBundle or fromSavedStateHandle, which read and check both keys, or from the nested Builder,
 * whose constructors and setters refuse null. toBundle and toSavedStateHandle write the same keys
 * back out. The map is the only state, and no public method of the outer class changes it once an
 * instance is returned. equals, hashCode and toString read the map through the getters.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.WhiteboardHubItemID;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class WhiteboardShareToPeopleFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The raw HashMap holds values of different types, so each getter casts
   * on the way out. Once a factory or build() returns, this map holds both keys with non-null
   * values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves before returning.
   */
  private WhiteboardShareToPeopleFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so later setter calls on that Builder
   * do not change an instance already built.
   */
  private WhiteboardShareToPeopleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static WhiteboardShareToPeopleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhiteboardShareToPeopleFragmentArgs __result = new WhiteboardShareToPeopleFragmentArgs();
    // Set before any read so that Parcelable or Serializable values in an unparcelled bundle are
    // resolved with this class's loader.
    bundle.setClassLoader(WhiteboardShareToPeopleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sessionId")) {
      UUID sessionId;
      // The test depends only on the declared type. UUID implements Serializable, so the value is
      // read with the generic get and cast. A value of another type under this key fails the cast
      // with ClassCastException.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        sessionId = (UUID) bundle.get("sessionId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected rather than treated as missing.
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionId", sessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }
    // Checked only after sessionId has been accepted, so when both are wrong the exception names
    // sessionId.
    if (bundle.containsKey("whiteboardItemId")) {
      WhiteboardHubItemID whiteboardItemId;
      if (Parcelable.class.isAssignableFrom(WhiteboardHubItemID.class) || Serializable.class.isAssignableFrom(WhiteboardHubItemID.class)) {
        whiteboardItemId = (WhiteboardHubItemID) bundle.get("whiteboardItemId");
      } else {
        throw new UnsupportedOperationException(WhiteboardHubItemID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (whiteboardItemId == null) {
        throw new IllegalArgumentException("Argument \"whiteboardItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("whiteboardItemId", whiteboardItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"whiteboardItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.O
  )
  public static WhiteboardShareToPeopleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle with the same required keys and null checks, but has no class loader step
    // or type test. get is generic, so a value of another type fails the implicit cast at the
    // assignment.
    WhiteboardShareToPeopleFragmentArgs __result = new WhiteboardShareToPeopleFragmentArgs();
    if (savedStateHandle.contains("sessionId")) {
      UUID sessionId;
      sessionId = savedStateHandle.get("sessionId");
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionId", sessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("whiteboardItemId")) {
      WhiteboardHubItemID whiteboardItemId;
      whiteboardItemId = savedStateHandle.get("whiteboardItemId");
      if (whiteboardItemId == null) {
        throw new IllegalArgumentException("Argument \"whiteboardItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("whiteboardItemId", whiteboardItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"whiteboardItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored UUID, or null when the key is absent. Every instance built by the factories
   * or the Builder holds a non-null value here.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public UUID getSessionId() {
    return (UUID) arguments.get("sessionId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public WhiteboardHubItemID getWhiteboardItemId() {
    return (WhiteboardHubItemID) arguments.get("whiteboardItemId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, which for every instance the shown code builds means
    // always.
    if (arguments.containsKey("sessionId")) {
      UUID sessionId = (UUID) arguments.get("sessionId");
      // The branch is chosen by the declared type first and then by a null value. UUID is not
      // Parcelable, so a non-null id fails this test and is stored with putSerializable. A null
      // would go through putParcelable as a null entry.
      if (Parcelable.class.isAssignableFrom(UUID.class) || sessionId == null) {
        __result.putParcelable("sessionId", (Parcelable) Parcelable.class.cast(sessionId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("sessionId", (Serializable) Serializable.class.cast(sessionId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("whiteboardItemId")) {
      WhiteboardHubItemID whiteboardItemId = (WhiteboardHubItemID) arguments.get("whiteboardItemId");
      // Same choice as for sessionId; whether putParcelable or putSerializable runs for a non-null
      // id depends on whether WhiteboardHubItemID implements Parcelable.
      if (Parcelable.class.isAssignableFrom(WhiteboardHubItemID.class) || whiteboardItemId == null) {
        __result.putParcelable("whiteboardItemId", (Parcelable) Parcelable.class.cast(whiteboardItemId));
      } else if (Serializable.class.isAssignableFrom(WhiteboardHubItemID.class)) {
        __result.putSerializable("whiteboardItemId", (Serializable) Serializable.class.cast(whiteboardItemId));
      } else {
        throw new UnsupportedOperationException(WhiteboardHubItemID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.O
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sessionId")) {
      UUID sessionId = (UUID) arguments.get("sessionId");
      // Same branch order as toBundle. Both branches call set with the same key, and the cast only
      // selects the static type of the value passed.
      if (Parcelable.class.isAssignableFrom(UUID.class) || sessionId == null) {
        __result.set("sessionId", (Parcelable) Parcelable.class.cast(sessionId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("sessionId", (Serializable) Serializable.class.cast(sessionId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("whiteboardItemId")) {
      WhiteboardHubItemID whiteboardItemId = (WhiteboardHubItemID) arguments.get("whiteboardItemId");
      if (Parcelable.class.isAssignableFrom(WhiteboardHubItemID.class) || whiteboardItemId == null) {
        __result.set("whiteboardItemId", (Parcelable) Parcelable.class.cast(whiteboardItemId));
      } else if (Serializable.class.isAssignableFrom(WhiteboardHubItemID.class)) {
        __result.set("whiteboardItemId", (Serializable) Serializable.class.cast(whiteboardItemId));
      } else {
        throw new UnsupportedOperationException(WhiteboardHubItemID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // one of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WhiteboardShareToPeopleFragmentArgs that = (WhiteboardShareToPeopleFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null count as
    // different.
    if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
      return false;
    }
    if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
      return false;
    }
    if (arguments.containsKey("whiteboardItemId") != that.arguments.containsKey("whiteboardItemId")) {
      return false;
    }
    if (getWhiteboardItemId() != null ? !getWhiteboardItemId().equals(that.getWhiteboardItemId()) : that.getWhiteboardItemId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds each value as 31 * result + hash, with null counting as 0. For hashes
    // h1 and h2 this gives 961 + 31*h1 + h2 in wrapping int arithmetic, so hashes 1 and 0 give
    // 992.
    int result = 1;
    result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
    result = 31 * result + (getWhiteboardItemId() != null ? getWhiteboardItemId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhiteboardShareToPeopleFragmentArgs{"
        + "sessionId=" + getSessionId()
        + ", whiteboardItemId=" + getWhiteboardItemId()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's own working map. build() copies it, so one Builder can produce several
     * independent instances.
     */
    private final HashMap arguments = new HashMap();

    public Builder(WhiteboardShareToPeopleFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setters here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front. sessionId is checked and stored before whiteboardItemId
     * is checked, but the constructor throws on either null, so no partly filled Builder is ever
     * returned.
     */
    public Builder(@NonNull UUID sessionId, @NonNull WhiteboardHubItemID whiteboardItemId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      if (whiteboardItemId == null) {
        throw new IllegalArgumentException("Argument \"whiteboardItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("whiteboardItemId", whiteboardItemId);
    }

    @NonNull
    public WhiteboardShareToPeopleFragmentArgs build() {
      WhiteboardShareToPeopleFragmentArgs result = new WhiteboardShareToPeopleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSessionId(@NonNull UUID sessionId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @NonNull
    public Builder setWhiteboardItemId(@NonNull WhiteboardHubItemID whiteboardItemId) {
      if (whiteboardItemId == null) {
        throw new IllegalArgumentException("Argument \"whiteboardItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("whiteboardItemId", whiteboardItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getSessionId() {
      return (UUID) arguments.get("sessionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public WhiteboardHubItemID getWhiteboardItemId() {
      return (WhiteboardHubItemID) arguments.get("whiteboardItemId");
    }
  }
}
