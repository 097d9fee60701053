/*
 * Holds the arguments for the AI assistant screen in one untyped map keyed by argument name, and
 * moves them between that map and either a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill every key: they put null, 0L or false for absent optional keys and
 * reject a missing or null actionType. toBundle and toSavedStateHandle write the map back under
 * the same names. The typed getters, equals, hashCode and toString all read that one map, which is
 * not changed once a factory or constructor returns. Builder assembles its own map, and build
 * copies it into a new instance, so later builder calls do not touch objects already built.
 */
package com.daltadex.teams.ui.aiassistant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Navigation arguments of the AI assistant screen, readable from and writable to a Bundle or a
 * SavedStateHandle.
 */
public class AiAssistantFragmentArgs implements NavArgs{
  /**
   * Maps each argument name to its boxed value. A key may be present with a null value, and equals
   * treats that differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map themselves before returning the instance.
   */
  private AiAssistantFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later changes to the Builder's
   * map do not reach this object.
   */
  @SuppressWarnings("unchecked")
  private AiAssistantFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument by name in a fixed order. Absent optional keys are stored explicitly as
   * null, 0L or false, so every key is present in the returned map and the unboxing getters always
   * find an entry.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AiAssistantFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AiAssistantFragmentArgs __args = new AiAssistantFragmentArgs();
    // Sets the class loader before any get, so values whose classes belong to the app, stored as
    // Parcelable or Serializable, can be unmarshalled from the bundle.
    bundle.setClassLoader(AiAssistantFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      UUID callId;
      // UUID implements Serializable, so for the UUID keys this test always passes and the throw
      // below does not run. The value is read with the untyped get and cast.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        callId = (UUID) bundle.get("callId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __args.arguments.put("callId", callId);
    } else {
      // Storing null explicitly keeps the key present; equals compares key presence, and getCallId
      // reads this entry as null.
      __args.arguments.put("callId", null);
    }
    // actionType is the one required argument. An absent key throws below, and a key holding null
    // throws too, so an instance returned from here always carries a non-null actionType.
    if (bundle.containsKey("actionType")) {
      AiAssistantActionType actionType;
      if (Parcelable.class.isAssignableFrom(AiAssistantActionType.class) || Serializable.class.isAssignableFrom(AiAssistantActionType.class)) {
        actionType = (AiAssistantActionType) bundle.get("actionType");
      } else {
        throw new UnsupportedOperationException(AiAssistantActionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // containsKey is true for a key mapped to null, so this null check is still needed after the
      // presence check.
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("actionType", actionType);
    } else {
      throw new IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __args.arguments.put("conversationId", conversationId);
    } else {
      __args.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("lastSeenTimestamp")) {
      long lastSeenTimestamp;
      lastSeenTimestamp = bundle.getLong("lastSeenTimestamp");
      __args.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      // 0L is the value used when no timestamp was passed; toBundle and toSavedStateHandle write
      // the same default for a missing entry.
      __args.arguments.put("lastSeenTimestamp", 0L);
    }
    if (bundle.containsKey("parentMessageId")) {
      UUID parentMessageId;
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        parentMessageId = (UUID) bundle.get("parentMessageId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __args.arguments.put("parentMessageId", parentMessageId);
    } else {
      __args.arguments.put("parentMessageId", null);
    }
    if (bundle.containsKey("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically;
      shouldStartSummaryAutomatically = bundle.getBoolean("shouldStartSummaryAutomatically");
      __args.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __args.arguments.put("shouldStartSummaryAutomatically", false);
    }
    if (bundle.containsKey("isFromThread")) {
      boolean isFromThread;
      isFromThread = bundle.getBoolean("isFromThread");
      __args.arguments.put("isFromThread", isFromThread);
    } else {
      __args.arguments.put("isFromThread", false);
    }
    return __args;
  }

  /**
   * Follows the same order and defaults as fromBundle but reads the SavedStateHandle directly,
   * with no class loader step. Values are cast straight from get, so a stored value of another
   * type throws ClassCastException, and a stored null under the long or boolean keys throws when
   * unboxed.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AiAssistantFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AiAssistantFragmentArgs __args = new AiAssistantFragmentArgs();
    // contains reports a key even when its value is null, so a stored null UUID comes through as
    // null here.
    if (savedStateHandle.contains("callId")) {
      UUID callId;
      callId = (UUID) savedStateHandle.get("callId");
      __args.arguments.put("callId", callId);
    } else {
      __args.arguments.put("callId", null);
    }
    if (savedStateHandle.contains("actionType")) {
      AiAssistantActionType actionType;
      actionType = (AiAssistantActionType) savedStateHandle.get("actionType");
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("actionType", actionType);
    } else {
      throw new IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      conversationId = (UUID) savedStateHandle.get("conversationId");
      __args.arguments.put("conversationId", conversationId);
    } else {
      __args.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("lastSeenTimestamp")) {
      long lastSeenTimestamp;
      lastSeenTimestamp = (long) savedStateHandle.get("lastSeenTimestamp");
      __args.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      __args.arguments.put("lastSeenTimestamp", 0L);
    }
    if (savedStateHandle.contains("parentMessageId")) {
      UUID parentMessageId;
      parentMessageId = (UUID) savedStateHandle.get("parentMessageId");
      __args.arguments.put("parentMessageId", parentMessageId);
    } else {
      __args.arguments.put("parentMessageId", null);
    }
    if (savedStateHandle.contains("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically;
      shouldStartSummaryAutomatically = (boolean) savedStateHandle.get("shouldStartSummaryAutomatically");
      __args.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __args.arguments.put("shouldStartSummaryAutomatically", false);
    }
    if (savedStateHandle.contains("isFromThread")) {
      boolean isFromThread;
      isFromThread = (boolean) savedStateHandle.get("isFromThread");
      __args.arguments.put("isFromThread", isFromThread);
    } else {
      __args.arguments.put("isFromThread", false);
    }
    return __args;
  }

  /**
   * Getters read the map without checking the key. On instances from the two factories every key
   * is present. Builder-built instances hold only the keys that were set, and the UUID getters
   * return null for a key that was never set.
   */
  @SuppressWarnings("unchecked")
  public UUID getCallId() {
    return (UUID) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public AiAssistantActionType getActionType() {
    return (AiAssistantActionType) arguments.get("actionType");
  }

  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  /**
   * Unboxes the stored Long, so the key must hold a non-null value, as it does after fromBundle or
   * fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  public long getLastSeenTimestamp() {
    return (long) arguments.get("lastSeenTimestamp");
  }

  @SuppressWarnings("unchecked")
  public UUID getParentMessageId() {
    return (UUID) arguments.get("parentMessageId");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldStartSummaryAutomatically() {
    return (boolean) arguments.get("shouldStartSummaryAutomatically");
  }

  /**
   * Only this getter of the outer class guards with containsKey, so an args object built without
   * setIsFromThread reads false here instead of unboxing a missing entry.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromThread() {
    return arguments.containsKey("isFromThread") && (boolean) arguments.get("isFromThread");
  }

  /**
   * Writes every argument under the same key names that fromBundle reads, walking the keys in the
   * same order. UUIDs and actionType go through the Parcelable or Serializable branch chosen by
   * their class; primitives use putLong and putBoolean.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      UUID callId = (UUID) arguments.get("callId");
      // For a non-null UUID this test fails, and the value goes through putSerializable. A null
      // value takes the putParcelable branch, which stores null under the key, so a later
      // containsKey still finds it.
      if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent callId is still written as a null entry, so the bundle always contains this key.
      __result.putSerializable("callId", null);
    }
    // actionType has no else branch. If the map lacks it, nothing is written, and fromBundle would
    // then throw on the resulting bundle.
    if (arguments.containsKey("actionType")) {
      AiAssistantActionType actionType = (AiAssistantActionType) arguments.get("actionType");
      if (Parcelable.class.isAssignableFrom(AiAssistantActionType.class) || actionType == null) {
        __result.putParcelable("actionType", (Parcelable) Parcelable.class.cast(actionType));
      } else if (Serializable.class.isAssignableFrom(AiAssistantActionType.class)) {
        __result.putSerializable("actionType", (Serializable) Serializable.class.cast(actionType));
      } else {
        throw new UnsupportedOperationException(AiAssistantActionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("conversationId", null);
    }
    // Missing primitive arguments are written as their defaults, 0L here and false for the two
    // flags, the same values fromBundle substitutes.
    if (arguments.containsKey("lastSeenTimestamp")) {
      long lastSeenTimestamp = (long) arguments.get("lastSeenTimestamp");
      __result.putLong("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      __result.putLong("lastSeenTimestamp", 0L);
    }
    if (arguments.containsKey("parentMessageId")) {
      UUID parentMessageId = (UUID) arguments.get("parentMessageId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || parentMessageId == null) {
        __result.putParcelable("parentMessageId", (Parcelable) Parcelable.class.cast(parentMessageId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("parentMessageId", (Serializable) Serializable.class.cast(parentMessageId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("parentMessageId", null);
    }
    if (arguments.containsKey("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically = (boolean) arguments.get("shouldStartSummaryAutomatically");
      __result.putBoolean("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __result.putBoolean("shouldStartSummaryAutomatically", false);
    }
    if (arguments.containsKey("isFromThread")) {
      boolean isFromThread = (boolean) arguments.get("isFromThread");
      __result.putBoolean("isFromThread", isFromThread);
    } else {
      __result.putBoolean("isFromThread", false);
    }
    return __result;
  }

  /**
   * Walks the keys in the same order as toBundle but stores into a new SavedStateHandle through
   * set. The Parcelable and Serializable casts only choose the static type passed to set, and a
   * null value is stored as a null entry.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      UUID callId = (UUID) arguments.get("callId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.set("callId", (Parcelable) Parcelable.class.cast(callId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("callId", (Serializable) Serializable.class.cast(callId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("callId", null);
    }
    // As in toBundle, no entry is set when actionType is absent from the map.
    if (arguments.containsKey("actionType")) {
      AiAssistantActionType actionType = (AiAssistantActionType) arguments.get("actionType");
      if (Parcelable.class.isAssignableFrom(AiAssistantActionType.class) || actionType == null) {
        __result.set("actionType", (Parcelable) Parcelable.class.cast(actionType));
      } else if (Serializable.class.isAssignableFrom(AiAssistantActionType.class)) {
        __result.set("actionType", (Serializable) Serializable.class.cast(actionType));
      } else {
        throw new UnsupportedOperationException(AiAssistantActionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("lastSeenTimestamp")) {
      long lastSeenTimestamp = (long) arguments.get("lastSeenTimestamp");
      __result.set("lastSeenTimestamp", lastSeenTimestamp);
    } else {
      __result.set("lastSeenTimestamp", 0L);
    }
    if (arguments.containsKey("parentMessageId")) {
      UUID parentMessageId = (UUID) arguments.get("parentMessageId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || parentMessageId == null) {
        __result.set("parentMessageId", (Parcelable) Parcelable.class.cast(parentMessageId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("parentMessageId", (Serializable) Serializable.class.cast(parentMessageId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("parentMessageId", null);
    }
    if (arguments.containsKey("shouldStartSummaryAutomatically")) {
      boolean shouldStartSummaryAutomatically = (boolean) arguments.get("shouldStartSummaryAutomatically");
      __result.set("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
    } else {
      __result.set("shouldStartSummaryAutomatically", false);
    }
    if (arguments.containsKey("isFromThread")) {
      boolean isFromThread = (boolean) arguments.get("isFromThread");
      __result.set("isFromThread", isFromThread);
    } else {
      __result.set("isFromThread", false);
    }
    return __result;
  }

  /**
   * For each argument, the presence of the key must match first, then the value. UUIDs and
   * actionType are compared with equals, where null equals only null, and the primitives with ==.
   * An instance whose callId was set to null therefore differs from one where callId was never
   * set, though getCallId returns null for both.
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
    AiAssistantFragmentArgs that = (AiAssistantFragmentArgs) object;
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("actionType") != that.arguments.containsKey("actionType")) {
      return false;
    }
    if (getActionType() != null ? !getActionType().equals(that.getActionType()) : that.getActionType() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("lastSeenTimestamp") != that.arguments.containsKey("lastSeenTimestamp")) {
      return false;
    }
    if (getLastSeenTimestamp() != that.getLastSeenTimestamp()) {
      return false;
    }
    if (arguments.containsKey("parentMessageId") != that.arguments.containsKey("parentMessageId")) {
      return false;
    }
    if (getParentMessageId() != null ? !getParentMessageId().equals(that.getParentMessageId()) : that.getParentMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("shouldStartSummaryAutomatically") != that.arguments.containsKey("shouldStartSummaryAutomatically")) {
      return false;
    }
    if (getShouldStartSummaryAutomatically() != that.getShouldStartSummaryAutomatically()) {
      return false;
    }
    if (arguments.containsKey("isFromThread") != that.arguments.containsKey("isFromThread")) {
      return false;
    }
    if (getIsFromThread() != that.getIsFromThread()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the seven argument values in the same order as equals, using the 31 multiplier, with
   * null hashing as 0 and each flag as 1 or 0. Key presence is left out, which still gives equal
   * hashes for equal objects, since equal objects have equal values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    // Folds the 64-bit timestamp into an int by XOR of its high and low halves. For example,
    // 4294967297 has high half 1 and low half 1 and contributes 0, while 5 contributes 5.
    result = 31 * result + (int) (getLastSeenTimestamp() ^ (getLastSeenTimestamp() >>> 32));
    result = 31 * result + (getParentMessageId() != null ? getParentMessageId().hashCode() : 0);
    result = 31 * result + (getShouldStartSummaryAutomatically() ? 1 : 0);
    result = 31 * result + (getIsFromThread() ? 1 : 0);
    return result;
  }

  /**
   * Builds the text from the getters, so a null UUID prints as null and the timestamp prints as a
   * decimal long.
   */
  @Override
  public String toString() {
    return "AiAssistantFragmentArgs{"
        + "callId=" + getCallId()
        + ", actionType=" + getActionType()
        + ", conversationId=" + getConversationId()
        + ", lastSeenTimestamp=" + getLastSeenTimestamp()
        + ", parentMessageId=" + getParentMessageId()
        + ", shouldStartSummaryAutomatically=" + getShouldStartSummaryAutomatically()
        + ", isFromThread=" + getIsFromThread()
        + "}";
  }

  /**
   * Collects arguments in its own map until build. The constructors make sure actionType is set,
   * while each other key is added only when its setter is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AiAssistantActionType actionType) {
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionType", actionType);
    }

    /**
     * Copies every entry of the given args into this builder's map, so setters called afterwards
     * change only the builder and leave original as it was.
     */
    public Builder(@NonNull AiAssistantFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes a new instance from a copy of the current map, so one builder can produce
     * several independent args objects.
     */
    @NonNull
    public AiAssistantFragmentArgs build() {
      AiAssistantFragmentArgs result = new AiAssistantFragmentArgs(arguments);
      return result;
    }

    /**
     * Stores the value even when it is null, which adds the key. equals then treats the result as
     * different from args where setCallId was never called.
     */
    @NonNull
    public Builder setCallId(@Nullable UUID callId) {
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Uses the same null check as the constructor, so the builder's actionType can be replaced but
     * never cleared.
     */
    @NonNull
    public Builder setActionType(@NonNull AiAssistantActionType actionType) {
      if (actionType == null) {
        throw new IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionType", actionType);
      return this;
    }

    @NonNull
    public Builder setConversationId(@Nullable UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Any long is accepted and stored as it is. The factories use 0L only when the key is absent.
     */
    @NonNull
    public Builder setLastSeenTimestamp(long lastSeenTimestamp) {
      this.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
      return this;
    }

    @NonNull
    public Builder setParentMessageId(@Nullable UUID parentMessageId) {
      this.arguments.put("parentMessageId", parentMessageId);
      return this;
    }

    @NonNull
    public Builder setShouldStartSummaryAutomatically(boolean shouldStartSummaryAutomatically) {
      this.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
      return this;
    }

    @NonNull
    public Builder setIsFromThread(boolean isFromThread) {
      this.arguments.put("isFromThread", isFromThread);
      return this;
    }

    /**
     * Like the outer getters, these read the map directly. The UUID getters return null for a key
     * that was never set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getCallId() {
      return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AiAssistantActionType getActionType() {
      return (AiAssistantActionType) arguments.get("actionType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    /**
     * Unboxes the stored value, so call it only after setLastSeenTimestamp, or on a builder copied
     * from args that hold the key. A builder made from just an actionType has no entry here.
     */
    @SuppressWarnings("unchecked")
    public long getLastSeenTimestamp() {
      return (long) arguments.get("lastSeenTimestamp");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getParentMessageId() {
      return (UUID) arguments.get("parentMessageId");
    }

    /**
     * Has the same requirement as getLastSeenTimestamp: the flag must have been set or copied in,
     * because a missing entry cannot be unboxed.
     */
    @SuppressWarnings("unchecked")
    public boolean getShouldStartSummaryAutomatically() {
      return (boolean) arguments.get("shouldStartSummaryAutomatically");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromThread() {
      // Unlike getShouldStartSummaryAutomatically, an unset flag reads as false (its default).
      return arguments.containsKey("isFromThread") && (boolean) arguments.get("isFromThread");
    }
  }
}
