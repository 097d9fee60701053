/*
 * Holds one navigation argument, mentionType, for a mentions list screen, and converts it between
 * a Bundle, a SavedStateHandle and this object. The value lives in a map under the key
 * "mentionType". fromBundle and fromSavedStateHandle fill that map, default it to
 * MentionListType.All when the key is absent, and reject an explicit null. toBundle and
 * toSavedStateHandle write it back, choosing Parcelable or Serializable storage from the type's
 * interfaces. The Builder starts empty or from a copy of another instance's map.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MentionListType;

import java.io.Serializable;
import java.util.HashMap;

public class MentionsListFragmentArgs implements NavArgs {
  /**
   * Argument values by name; "mentionType" is the only key this class ever writes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factory methods, which fill the map right after construction.
   */
  private MentionsListFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder edits don't reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private MentionsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MentionsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MentionsListFragmentArgs __result = new MentionsListFragmentArgs();
    // Lets the bundle load the app's MentionListType class when it unparcels the value.
    bundle.setClassLoader(MentionsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mentionType")) {
      if (Parcelable.class.isAssignableFrom(MentionListType.class) || Serializable.class.isAssignableFrom(MentionListType.class)) {
        MentionListType mentionType = (MentionListType) bundle.get("mentionType");
        // A key that is present but holds null is an error, while a missing key gets the default
        // below.
        if (mentionType == null) {
          throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mentionType", mentionType);
      } else {
        throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key falls back to All, so getMentionType on a parsed instance is non-null.
      __result.arguments.put("mentionType", MentionListType.All);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MentionsListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MentionsListFragmentArgs __result = new MentionsListFragmentArgs();
    if (savedStateHandle.contains("mentionType")) {
      // Unlike fromBundle, there is no interface check here; the stored value is simply cast.
      MentionListType mentionType = (MentionListType) savedStateHandle.get("mentionType");
      if (mentionType == null) {
        throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mentionType", mentionType);
    } else {
      __result.arguments.put("mentionType", MentionListType.All);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MentionListType getMentionType() {
    // Returns null only for a Builder-made instance where setMentionType was never called.
    return (MentionListType) arguments.get("mentionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mentionType")) {
      MentionListType mentionType = (MentionListType) arguments.get("mentionType");
      // A null value also takes the Parcelable branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionType == null) {
        __result.putParcelable("mentionType", Parcelable.class.cast(mentionType));
      } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
        __result.putSerializable("mentionType", Serializable.class.cast(mentionType));
      } else {
        throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written as All, so fromBundle on this bundle yields All.
      __result.putSerializable("mentionType", MentionListType.All);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mentionType")) {
      MentionListType mentionType = (MentionListType) arguments.get("mentionType");
      if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionType == null) {
        __result.set("mentionType", (Parcelable) Parcelable.class.cast(mentionType));
      } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
        __result.set("mentionType", (Serializable) Serializable.class.cast(mentionType));
      } else {
        throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same default as toBundle, which keeps both output forms in agreement.
      __result.set("mentionType", MentionListType.All);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MentionsListFragmentArgs that = (MentionsListFragmentArgs) object;
    // Key presence counts: an empty Builder result has no key, while fromBundle(new Bundle())
    // stores All, so the two are unequal.
    if (arguments.containsKey("mentionType") != that.arguments.containsKey("mentionType")) {
      return false;
    }
    if (getMentionType() != null ? !getMentionType().equals(that.getMentionType()) : that.getMentionType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only mentionType feeds the hash; for an empty instance the result is 1*31+0 = 31.
    result = 31 * result + (getMentionType() != null ? getMentionType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MentionsListFragmentArgs{"
        + "mentionType=" + getMentionType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, so setters here leave the original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(MentionsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MentionsListFragmentArgs build() {
      // The constructor copies this map, so later setter calls don't change the returned instance.
      MentionsListFragmentArgs result = new MentionsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMentionType(@NonNull MentionListType mentionType) {
      // Null is checked at runtime because @NonNull alone doesn't stop callers passing null.
      if (mentionType == null) {
        throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mentionType", mentionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MentionListType getMentionType() {
      // Null until set, unless the value was copied from an original instance.
      return (MentionListType) arguments.get("mentionType");
    }
  }
}
