/*
 * Holds one screen's navigation arguments in a single untyped map keyed by argument name, and
 * converts them to and from a Bundle and a SavedStateHandle. The two factory methods read nine
 * keys. They throw IllegalArgumentException when conversationId or directChatData is missing or
 * null, and store defaults (null, false or the empty string) for the other seven, so an instance
 * they return holds all nine keys. Typed getters cast values back out of the map, and toBundle and
 * toSavedStateHandle write them out again under the same names. Builder starts from an existing
 * instance or from the two required values, and copies its map into each instance it builds.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DirectChatFragmentArgs implements NavArgs {
  /**
   * Values are String, Boolean or DirectChatData under the argument-name keys. Only the factories
   * and the copying constructor write to this map, so an instance's contents do not change once it
   * has been returned.
   */
  @SuppressWarnings("NullableProblems") private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the empty map key by key before returning it.
   */
  private DirectChatFragmentArgs() {
  }

  /**
   * Copies the Builder's map instead of sharing it, so setter calls made on that Builder after
   * build() do not reach an instance it has already built.
   */
  private DirectChatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static DirectChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DirectChatFragmentArgs __result = new DirectChatFragmentArgs();
    // The bundle unparcels DirectChatData with this class's loader. Without this, a bundle
    // restored from a parcel may fail to resolve that class when directChatData is read below.
    bundle.setClassLoader(DirectChatFragmentArgs.class.getClassLoader());
    // conversationId is required. A missing key and a key mapped to null both throw
    // IllegalArgumentException, and the throw abandons the whole read, so no partly filled
    // instance escapes.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // containerId is optional and nullable. A key present with a null value is stored as null,
    // which matches the default for an absent key, so the getter cannot tell the two cases apart.
    if (bundle.containsKey("containerId")) {
      String containerId;
      containerId = bundle.getString("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      __result.arguments.put("containerId", null);
    }
    // Every optional boolean key follows this pattern: the bundle's value when the key is present,
    // otherwise false. As a result, the returned instance always holds a Boolean under each of
    // these names.
    if (bundle.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat;
      isMeetingContainerChat = bundle.getBoolean("isMeetingContainerChat");
      __result.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.arguments.put("isMeetingContainerChat", false);
    }
    if (bundle.containsKey("isWebinarChat")) {
      boolean isWebinarChat;
      isWebinarChat = bundle.getBoolean("isWebinarChat");
      __result.arguments.put("isWebinarChat", isWebinarChat);
    } else {
      __result.arguments.put("isWebinarChat", false);
    }
    if (bundle.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      isLegacyWebexChat = bundle.getBoolean("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    // The title differs from containerId: a key present with null throws, while an absent key
    // falls back to the empty string. A factory-built instance therefore never holds null here.
    if (bundle.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle;
      legacyWebexChatSpaceTitle = bundle.getString("legacyWebexChatSpaceTitle");
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.arguments.put("legacyWebexChatSpaceTitle", "");
    }
    if (bundle.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall;
      isFromGuestCall = bundle.getBoolean("isFromGuestCall");
      __result.arguments.put("isFromGuestCall", isFromGuestCall);
    } else {
      __result.arguments.put("isFromGuestCall", false);
    }
    if (bundle.containsKey("isImcClosed")) {
      boolean isImcClosed;
      isImcClosed = bundle.getBoolean("isImcClosed");
      __result.arguments.put("isImcClosed", isImcClosed);
    } else {
      __result.arguments.put("isImcClosed", false);
    }
    // directChatData is the second required key, checked the same way as conversationId: it throws
    // when absent or null.
    if (bundle.containsKey("directChatData")) {
      DirectChatData directChatData;
      // The test depends only on the DirectChatData class and not on the value, so it either
      // passes on every call or throws on every call. bundle.get returns the stored object whether
      // it was put as a Parcelable or as a Serializable.
      if (Parcelable.class.isAssignableFrom(DirectChatData.class) || Serializable.class.isAssignableFrom(DirectChatData.class)) {
        directChatData = (DirectChatData) bundle.get("directChatData");
      } else {
        throw new UnsupportedOperationException(DirectChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("directChatData", directChatData);
    } else {
      throw new IllegalArgumentException("Required argument \"directChatData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static DirectChatFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DirectChatFragmentArgs __result = new DirectChatFragmentArgs();
    // Mirrors fromBundle key for key, with the same required keys, null checks and defaults.
    // SavedStateHandle.get returns the stored object directly, so no class loader or Parcelable
    // test is needed.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("containerId")) {
      String containerId;
      containerId = savedStateHandle.get("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      __result.arguments.put("containerId", null);
    }
    if (savedStateHandle.contains("isMeetingContainerChat")) {
      boolean isMeetingContainerChat;
      isMeetingContainerChat = savedStateHandle.get("isMeetingContainerChat");
      __result.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.arguments.put("isMeetingContainerChat", false);
    }
    if (savedStateHandle.contains("isWebinarChat")) {
      boolean isWebinarChat;
      isWebinarChat = savedStateHandle.get("isWebinarChat");
      __result.arguments.put("isWebinarChat", isWebinarChat);
    } else {
      __result.arguments.put("isWebinarChat", false);
    }
    if (savedStateHandle.contains("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      isLegacyWebexChat = savedStateHandle.get("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    if (savedStateHandle.contains("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle;
      legacyWebexChatSpaceTitle = savedStateHandle.get("legacyWebexChatSpaceTitle");
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.arguments.put("legacyWebexChatSpaceTitle", "");
    }
    if (savedStateHandle.contains("isFromGuestCall")) {
      boolean isFromGuestCall;
      isFromGuestCall = savedStateHandle.get("isFromGuestCall");
      __result.arguments.put("isFromGuestCall", isFromGuestCall);
    } else {
      __result.arguments.put("isFromGuestCall", false);
    }
    if (savedStateHandle.contains("isImcClosed")) {
      boolean isImcClosed;
      isImcClosed = savedStateHandle.get("isImcClosed");
      __result.arguments.put("isImcClosed", isImcClosed);
    } else {
      __result.arguments.put("isImcClosed", false);
    }
    // Required like conversationId. Without this key the read ends in IllegalArgumentException
    // after all the optional keys have already been filled.
    if (savedStateHandle.contains("directChatData")) {
      DirectChatData directChatData;
      directChatData = savedStateHandle.get("directChatData");
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("directChatData", directChatData);
    } else {
      throw new IllegalArgumentException("Required argument \"directChatData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getConversationId() {
    // Cast from the raw map. Every writer shown (the factories, the two-argument Builder
    // constructor and setConversationId) rejects null, so a built instance holds a non-null string
    // here.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getContainerId() {
    // Returns null both when the key is stored with null and when it is absent.
    return (String) arguments.get("containerId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMeetingContainerChat() {
    // This unboxes the stored Boolean, and an unset key reads as false (its default). Both factory
    // methods fill every key. An instance built from the two-argument Builder constructor holds
    // only conversationId and directChatData until the matching setter is called.
    return arguments.containsKey("isMeetingContainerChat") && (boolean) arguments.get("isMeetingContainerChat");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsWebinarChat() {
    // Same absent-means-false read as getIsMeetingContainerChat. A factory-built instance always
    // has the key, so there the stored value is returned directly.
    return arguments.containsKey("isWebinarChat") && (boolean) arguments.get("isWebinarChat");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLegacyWebexChat() {
    return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLegacyWebexChatSpaceTitle() {
    // For an instance read by the factories from a source without a title, this returns the empty
    // string that they stored as the default.
    return (String) arguments.get("legacyWebexChatSpaceTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromGuestCall() {
    return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsImcClosed() {
    return arguments.containsKey("isImcClosed") && (boolean) arguments.get("isImcClosed");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DirectChatData getDirectChatData() {
    // Every path that stores this key checks for null first, so a built instance returns the
    // object it was given.
    return (DirectChatData) arguments.get("directChatData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes all nine keys. An optional key absent from the map is written with its default.
    // Example: Builder("c1", data).build() holds two keys, its Bundle holds nine, and fromBundle
    // on that Bundle gives the same getter values. The two instances still differ under equals,
    // because equals also compares which keys are present.
    Bundle __result = new Bundle();
    // Required keys are copied only when present and have no default branch. Factories and Builder
    // always store them.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("containerId")) {
      String containerId = (String) arguments.get("containerId");
      __result.putString("containerId", containerId);
    } else {
      __result.putString("containerId", null);
    }
    if (arguments.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
      __result.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.putBoolean("isMeetingContainerChat", false);
    }
    if (arguments.containsKey("isWebinarChat")) {
      boolean isWebinarChat = (boolean) arguments.get("isWebinarChat");
      __result.putBoolean("isWebinarChat", isWebinarChat);
    } else {
      __result.putBoolean("isWebinarChat", false);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.putBoolean("isLegacyWebexChat", false);
    }
    if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
      __result.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.putString("legacyWebexChatSpaceTitle", "");
    }
    if (arguments.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
      __result.putBoolean("isFromGuestCall", isFromGuestCall);
    } else {
      __result.putBoolean("isFromGuestCall", false);
    }
    if (arguments.containsKey("isImcClosed")) {
      boolean isImcClosed = (boolean) arguments.get("isImcClosed");
      __result.putBoolean("isImcClosed", isImcClosed);
    } else {
      __result.putBoolean("isImcClosed", false);
    }
    if (arguments.containsKey("directChatData")) {
      DirectChatData directChatData = (DirectChatData) arguments.get("directChatData");
      // The branch is fixed by the class. A null value also takes the Parcelable branch, where
      // Class.cast(null) returns null, so putParcelable stores a null entry instead of throwing.
      if (Parcelable.class.isAssignableFrom(DirectChatData.class) || directChatData == null) {
        __result.putParcelable("directChatData", (Parcelable) Parcelable.class.cast(directChatData));
      } else if (Serializable.class.isAssignableFrom(DirectChatData.class)) {
        __result.putSerializable("directChatData", (Serializable) Serializable.class.cast(directChatData));
      } else {
        throw new UnsupportedOperationException(DirectChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same nine keys, with the same defaults and the same Parcelable-then-Serializable
    // choice as toBundle. SavedStateHandle.set takes the value as an object rather than through
    // typed putters.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("containerId")) {
      String containerId = (String) arguments.get("containerId");
      __result.set("containerId", containerId);
    } else {
      __result.set("containerId", null);
    }
    if (arguments.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
      __result.set("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.set("isMeetingContainerChat", false);
    }
    if (arguments.containsKey("isWebinarChat")) {
      boolean isWebinarChat = (boolean) arguments.get("isWebinarChat");
      __result.set("isWebinarChat", isWebinarChat);
    } else {
      __result.set("isWebinarChat", false);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.set("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.set("isLegacyWebexChat", false);
    }
    if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
      __result.set("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.set("legacyWebexChatSpaceTitle", "");
    }
    if (arguments.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
      __result.set("isFromGuestCall", isFromGuestCall);
    } else {
      __result.set("isFromGuestCall", false);
    }
    if (arguments.containsKey("isImcClosed")) {
      boolean isImcClosed = (boolean) arguments.get("isImcClosed");
      __result.set("isImcClosed", isImcClosed);
    } else {
      __result.set("isImcClosed", false);
    }
    if (arguments.containsKey("directChatData")) {
      DirectChatData directChatData = (DirectChatData) arguments.get("directChatData");
      if (Parcelable.class.isAssignableFrom(DirectChatData.class) || directChatData == null) {
        // As in toBundle, a null value or a Parcelable class takes this branch. A
        // Serializable-only class uses the next branch.
        __result.set("directChatData", (Parcelable) Parcelable.class.cast(directChatData));
      } else if (Serializable.class.isAssignableFrom(DirectChatData.class)) {
        __result.set("directChatData", (Serializable) Serializable.class.cast(directChatData));
      } else {
        throw new UnsupportedOperationException(DirectChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Each key is compared first by presence and then by value. An instance that lacks an optional
    // key therefore never equals one that holds that key's default, such as false under
    // isWebinarChat, even though both getters return false.
    if (this == object) {
      return true;
    }
    // getClass rather than instanceof, so an object of any other class, a subclass included, is
    // unequal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DirectChatFragmentArgs that = (DirectChatFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
      return false;
    }
    if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
      return false;
    }
    if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey("isMeetingContainerChat")) {
      return false;
    }
    if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
      return false;
    }
    if (arguments.containsKey("isWebinarChat") != that.arguments.containsKey("isWebinarChat")) {
      return false;
    }
    if (getIsWebinarChat() != that.getIsWebinarChat()) {
      return false;
    }
    if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey("isLegacyWebexChat")) {
      return false;
    }
    if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
      return false;
    }
    if (arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
      return false;
    }
    if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
      return false;
    }
    if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey("isFromGuestCall")) {
      return false;
    }
    if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
      return false;
    }
    if (arguments.containsKey("isImcClosed") != that.arguments.containsKey("isImcClosed")) {
      return false;
    }
    if (getIsImcClosed() != that.getIsImcClosed()) {
      return false;
    }
    if (arguments.containsKey("directChatData") != that.arguments.containsKey("directChatData")) {
      return false;
    }
    // DirectChatData is compared through its own equals, so two instances carrying distinct but
    // equal data objects are equal here.
    if (getDirectChatData() != null ? !getDirectChatData().equals(that.getDirectChatData()) : that.getDirectChatData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only getter values and ignores key presence. Instances that equals separates by
    // presence alone share a hash, which still keeps equal instances on equal hashes. Each step
    // multiplies by 31 and adds the field's hash, or 1 or 0 for a boolean. Flipping only
    // isImcClosed from false to true raises the result by exactly 31, because one more
    // multiplication follows it.
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
    result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
    result = 31 * result + (getIsWebinarChat() ? 1 : 0);
    result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
    result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
    result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
    result = 31 * result + (getIsImcClosed() ? 1 : 0);
    result = 31 * result + (getDirectChatData() != null ? getDirectChatData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an absent boolean prints as false and an absent containerId
    // prints as null.
    return "DirectChatFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", containerId=" + getContainerId()
        + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
        + ", isWebinarChat=" + getIsWebinarChat()
        + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
        + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
        + ", isFromGuestCall=" + getIsFromGuestCall()
        + ", isImcClosed=" + getIsImcClosed()
        + ", directChatData=" + getDirectChatData()
        + "}";
  }

  /**
   * Mutable counterpart with its own map. Setters put into that map and return this for chaining,
   * and build copies the map into a new instance.
   */
  public static final class Builder {
    @NonNull private final HashMap arguments = new HashMap();

    public Builder(@NonNull DirectChatFragmentArgs original) {
      // putAll copies the mappings, so setters on this Builder leave original unchanged. The
      // DirectChatData object itself is not copied and stays shared between them.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the two required keys are stored here. Optional keys stay absent until their setters
     * run, which matters for equals. The boolean getters read unset keys as false (their default).
     */
    public Builder(@NonNull String conversationId, @NonNull DirectChatData directChatData) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directChatData", directChatData);
    }

    @NonNull
    public DirectChatFragmentArgs build() {
      // build may be called any number of times. Each call snapshots the current map into a new
      // instance that does not depend on this Builder afterwards.
      DirectChatFragmentArgs result = new DirectChatFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      // The null check runs before put, so a rejected call leaves the previously stored value in
      // place.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setContainerId(@Nullable String containerId) {
      // Null is accepted and stored as a present key. equals counts that as different from a
      // Builder that never called this setter, though getContainerId returns null in both cases.
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    public Builder setIsMeetingContainerChat(boolean isMeetingContainerChat) {
      // Storing false explicitly still makes the key present, so the built instance differs under
      // equals from one whose Builder never called this setter, although the getters agree.
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    @NonNull
    public Builder setIsWebinarChat(boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    @NonNull
    public Builder setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    @NonNull
    public Builder setLegacyWebexChatSpaceTitle(@NonNull String legacyWebexChatSpaceTitle) {
      // Null is rejected, but the empty string passes. The empty string is also the default that
      // the factories and toBundle use for this key.
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    @NonNull
    public Builder setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    @NonNull
    public Builder setIsImcClosed(boolean isImcClosed) {
      this.arguments.put("isImcClosed", isImcClosed);
      return this;
    }

    @NonNull
    public Builder setDirectChatData(@NonNull DirectChatData directChatData) {
      // Rejects null like the two-argument constructor, so the required key stays non-null however
      // often it is replaced.
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directChatData", directChatData);
      return this;
    }

    @NonNull
    public String getConversationId() {
      // Builder getters read the Builder's current map, so each one reflects the setters called so
      // far rather than any instance already built.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingContainerChat() {
      // Absent reads as false here too. A Builder made from the two required values reports false
      // for every boolean until the matching setter runs.
      return arguments.containsKey("isMeetingContainerChat") && (boolean) arguments.get("isMeetingContainerChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWebinarChat() {
      return arguments.containsKey("isWebinarChat") && (boolean) arguments.get("isWebinarChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLegacyWebexChat() {
      return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLegacyWebexChatSpaceTitle() {
      // Returns the empty string for a Builder copied from a factory-built instance that had no
      // title. A Builder made from the two required values returns null until
      // setLegacyWebexChatSpaceTitle runs.
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestCall() {
      return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsImcClosed() {
      return arguments.containsKey("isImcClosed") && (boolean) arguments.get("isImcClosed");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DirectChatData getDirectChatData() {
      // Returns the object passed to the constructor or to the latest setDirectChatData call, as a
      // shared reference rather than a copy.
      return (DirectChatData) arguments.get("directChatData");
    }
  }
}
