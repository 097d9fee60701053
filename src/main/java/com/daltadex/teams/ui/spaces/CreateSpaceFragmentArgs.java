/*
 * Holds the five navigation arguments of the create-space screen in a name-to-value map and
 * converts them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * put every key, using a default for each one that is absent. The Builder puts only the keys its
 * setters or copy constructor supply. The getters, toBundle, toSavedStateHandle, equals, hashCode
 * and toString all read that same map, so the key strings must match across every method.
 * createSpaceType is the only value checked for null when it is read or set; the other object
 * values may be null.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;

public class CreateSpaceFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. Whether a key is present matters, because equals
   * compares key presence and the conversions write defaults for absent keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which then put all five keys themselves.
   */
  private CreateSpaceFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later setter calls on the Builder
   * that supplied the map leave already built args unchanged.
   */
  private CreateSpaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument from the bundle, and an absent key gets a default, so the result always
   * holds all five keys. For example, an empty bundle gives a null item, a null teamId, a null
   * recording item, CreateSpaceType.CreateSpace and false.
   */
  @SuppressWarnings("unchecked")
  public static CreateSpaceFragmentArgs fromBundle(Bundle bundle) {
    CreateSpaceFragmentArgs __result = new CreateSpaceFragmentArgs();
    // Sets the loader the bundle uses to rebuild parcelled values, so that app classes such as
    // ForwardMessageItem can be recreated. This must come before the first get.
    bundle.setClassLoader(CreateSpaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("forwardMessageItem")) {
      // The item type must be Parcelable or Serializable to be read from a bundle; otherwise the
      // method throws UnsupportedOperationException instead of returning args.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class)
          || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        // A value under this key that is not a ForwardMessageItem makes this cast throw
        // ClassCastException.
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
        __result.arguments.put("forwardMessageItem", forwardMessageItem);
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (bundle.containsKey("teamId")) {
      String teamId;
      teamId = bundle.getString("teamId");
      // A key that is present but holds null stays null, because teamId has no non-null rule.
      __result.arguments.put("teamId", teamId);
    } else {
      __result.arguments.put("teamId", null);
    }
    if (bundle.containsKey("forwardRecordingContainerItem")) {
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
          || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) bundle.get("forwardRecordingContainerItem");
        __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
    }
    if (bundle.containsKey("createSpaceType")) {
      if (Parcelable.class.isAssignableFrom(CreateSpaceType.class)
          || Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
        CreateSpaceType createSpaceType = (CreateSpaceType) bundle.get("createSpaceType");
        // A key that is present but holds null is rejected here, unlike a missing key, which gets
        // the default below.
        if (createSpaceType == null) {
          throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("createSpaceType", createSpaceType);
      } else {
        throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing type falls back to CreateSpace, so args read from a bundle never lack a type.
      __result.arguments.put("createSpaceType", CreateSpaceType.CreateSpace);
    }
    if (bundle.containsKey("publicSpacesToggle")) {
      boolean publicSpacesToggle;
      publicSpacesToggle = bundle.getBoolean("publicSpacesToggle");
      __result.arguments.put("publicSpacesToggle", publicSpacesToggle);
    } else {
      // A missing toggle reads as off.
      __result.arguments.put("publicSpacesToggle", false);
    }
    return __result;
  }

  /**
   * Uses the same keys, defaults and null check on createSpaceType as fromBundle, but reads from a
   * SavedStateHandle and casts the stored objects without the Parcelable or Serializable class
   * checks.
   */
  @SuppressWarnings("unchecked")
  public static CreateSpaceFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CreateSpaceFragmentArgs __result = new CreateSpaceFragmentArgs();
    if (savedStateHandle.contains("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (savedStateHandle.contains("teamId")) {
      String teamId;
      teamId = savedStateHandle.get("teamId");
      __result.arguments.put("teamId", teamId);
    } else {
      __result.arguments.put("teamId", null);
    }
    if (savedStateHandle.contains("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      __result.arguments.put("forwardRecordingContainerItem", null);
    }
    if (savedStateHandle.contains("createSpaceType")) {
      CreateSpaceType createSpaceType = (CreateSpaceType) savedStateHandle.get("createSpaceType");
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("createSpaceType", createSpaceType);
    } else {
      __result.arguments.put("createSpaceType", CreateSpaceType.CreateSpace);
    }
    if (savedStateHandle.contains("publicSpacesToggle")) {
      boolean publicSpacesToggle;
      // The stored value is unboxed into a primitive, so a key that is present but holds null
      // throws NullPointerException here instead of falling back to false.
      publicSpacesToggle = savedStateHandle.get("publicSpacesToggle");
      __result.arguments.put("publicSpacesToggle", publicSpacesToggle);
    } else {
      __result.arguments.put("publicSpacesToggle", false);
    }
    return __result;
  }

  /**
   * Returns null both when the key holds null and when it is absent.
   */
  @SuppressWarnings("unchecked")
  public ForwardMessageItem getForwardMessageItem() {
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @SuppressWarnings("unchecked")
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
    return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
  }

  /**
   * The value is non-null for args from fromBundle or fromSavedStateHandle. Args from a Builder on
   * which setCreateSpaceType was never called have no such key, so this returns null.
   */
  @SuppressWarnings("unchecked")
  public CreateSpaceType getCreateSpaceType() {
    return (CreateSpaceType) arguments.get("createSpaceType");
  }

  /**
   * Checks the key first because unboxing the null that a missing key yields would throw. A
   * missing key reads as false.
   */
  @SuppressWarnings("unchecked")
  public boolean getPublicSpacesToggle() {
    return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
  }

  /**
   * Writes all five keys into a new Bundle and uses the same defaults as fromBundle for keys the
   * map lacks, so the bundle always contains every key.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // Parcelable takes priority over Serializable. A null value also takes the putParcelable
      // branch, which stores null under the key, so the key is still present when read back.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written, with null, so fromBundle later finds the key present
      // rather than absent.
      __result.putSerializable("forwardMessageItem", null);
    }
    if (arguments.containsKey("teamId")) {
      String teamId;
      teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    } else {
      __result.putString("teamId", null);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
        __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
      } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("forwardRecordingContainerItem", null);
    }
    if (arguments.containsKey("createSpaceType")) {
      CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
      if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
        __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
      } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
        __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
      } else {
        throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing type is written as CreateSpace, matching the default fromBundle would apply.
      __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
    }
    if (arguments.containsKey("publicSpacesToggle")) {
      boolean publicSpacesToggle;
      publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
      __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
    } else {
      // A missing toggle is written as false.
      __result.putBoolean("publicSpacesToggle", false);
    }
    return __result;
  }

  /**
   * Makes the same key-by-key choices and uses the same defaults as toBundle, but sets each value
   * on a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.set("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.set("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("forwardMessageItem", null);
    }
    if (arguments.containsKey("teamId")) {
      String teamId;
      teamId = (String) arguments.get("teamId");
      __result.set("teamId", teamId);
    } else {
      __result.set("teamId", null);
    }
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
        __result.set("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
      } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        __result.set("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("forwardRecordingContainerItem", null);
    }
    if (arguments.containsKey("createSpaceType")) {
      CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
      if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
        __result.set("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
      } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
        __result.set("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
      } else {
        throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("createSpaceType", CreateSpaceType.CreateSpace);
    }
    if (arguments.containsKey("publicSpacesToggle")) {
      boolean publicSpacesToggle;
      publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
      __result.set("publicSpacesToggle", publicSpacesToggle);
    } else {
      __result.set("publicSpacesToggle", false);
    }
    return __result;
  }

  /**
   * Two args are equal only when, for each key, both maps contain it or both lack it, and the
   * getter values match. For example, a Builder given setTeamId(null) and one without that call
   * build unequal args, although getTeamId returns null for both.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateSpaceFragmentArgs that = (CreateSpaceFragmentArgs) object;
    if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
      return false;
    }
    if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
      return false;
    }
    if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
      return false;
    }
    if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
      return false;
    }
    if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
      return false;
    }
    if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
      return false;
    }
    if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
      return false;
    }
    if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
      return false;
    }
    if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
      return false;
    }
    // Compared as primitives, so a missing toggle and false match here once key presence has
    // already agreed.
    if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the five getter values with the multiply-by-31 scheme. Key presence is not hashed,
   * which stays consistent with equals because equal args have equal getter values. If every
   * getter returned null or false, the result would be 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
    result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
    result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
    result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
    result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
    return result;
  }

  /**
   * Reads values through the getters, so a missing key prints the same as null, or as false for
   * the toggle.
   */
  @Override
  public String toString() {
    return "CreateSpaceFragmentArgs{"
        + "forwardMessageItem=" + getForwardMessageItem()
        + ", teamId=" + getTeamId()
        + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
        + ", createSpaceType=" + getCreateSpaceType()
        + ", publicSpacesToggle=" + getPublicSpacesToggle()
        + "}";
  }

  /**
   * Collects argument values in its own map before build. Unlike fromBundle it adds no defaults,
   * so keys that are never set stay absent.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so changes made here do not affect
     * that instance.
     */
    public Builder(CreateSpaceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty, and createSpaceType stays absent until its setter is called.
     */
    public Builder() {
    }

    @NonNull
    public CreateSpaceFragmentArgs build() {
      // Each call copies the current map, so one Builder can produce several independent
      // instances.
      CreateSpaceFragmentArgs result = new CreateSpaceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setForwardMessageItem(@Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    public Builder setTeamId(@Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    public Builder setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    public Builder setCreateSpaceType(@NonNull CreateSpaceType createSpaceType) {
      // Rejects null up front, the same non-null rule that fromBundle and fromSavedStateHandle
      // enforce.
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @NonNull
    public Builder setPublicSpacesToggle(boolean publicSpacesToggle) {
      // The boolean is autoboxed into the map, and getPublicSpacesToggle unboxes it after checking
      // the key.
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    /**
     * Returns null both when the item was set to null and when it was never set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    /**
     * Returns null when the key was never put, either by setCreateSpaceType or by the copy
     * constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    /**
     * Returns false when the toggle was never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }
  }
}
