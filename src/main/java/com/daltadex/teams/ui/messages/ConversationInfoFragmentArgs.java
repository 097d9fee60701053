/*
 * Holds a conversationId and an optional smsChatId, both strings that may be null. The factories
 * require the conversationId key to be present but accept a null value for it. When smsChatId is
 * absent they store an explicit null, so factory-made instances hold both keys. The Builder stores
 * conversationId without a null check and adds smsChatId only when setSmsChatId is called.
 * toBundle and toSavedStateHandle always write both keys, using null for a missing smsChatId.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversationInfoFragmentArgs implements NavArgs {
  /**
   * Raw map in which a key mapped to null and a missing key both make the getters return null, but
   * equals tells them apart.
   */
  private final HashMap arguments = new HashMap();

  private ConversationInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConversationInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConversationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConversationInfoFragmentArgs __result = new ConversationInfoFragmentArgs();
    // Set before any value is read, so any unparcelling of the bundle uses this class's loader.
    bundle.setClassLoader(ConversationInfoFragmentArgs.class.getClassLoader());
    // Only the key's presence is required; a null value is stored as is and later returned by
    // getConversationId.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("smsChatId")) {
      String smsChatId;
      smsChatId = bundle.getString("smsChatId");
      __result.arguments.put("smsChatId", smsChatId);
    } else {
      // A missing smsChatId is stored as an explicit null, so the key is present in the result.
      __result.arguments.put("smsChatId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConversationInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConversationInfoFragmentArgs __result = new ConversationInfoFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // Same rule as fromBundle: an absent smsChatId becomes a stored null.
    if (savedStateHandle.contains("smsChatId")) {
      String smsChatId;
      smsChatId = savedStateHandle.get("smsChatId");
      __result.arguments.put("smsChatId", smsChatId);
    } else {
      __result.arguments.put("smsChatId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getConversationId() {
    // Returns null when a null was stored by a factory or by the Builder.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSmsChatId() {
    return (String) arguments.get("smsChatId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    // A map lacking smsChatId, which only a Builder that never set it can produce, still writes
    // the key with a null value.
    if (arguments.containsKey("smsChatId")) {
      String smsChatId = (String) arguments.get("smsChatId");
      __result.putString("smsChatId", smsChatId);
    } else {
      __result.putString("smsChatId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("smsChatId")) {
      String smsChatId = (String) arguments.get("smsChatId");
      __result.set("smsChatId", smsChatId);
    } else {
      __result.set("smsChatId", null);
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
    ConversationInfoFragmentArgs that = (ConversationInfoFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    // An explicit null smsChatId and a missing one read the same through getSmsChatId, but make
    // equals return false here.
    if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
      return false;
    }
    if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
      return false;
    }
        return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    // Null values contribute 0. With conversationId "a" (hash 97) and no smsChatId, the result is
    // 31*(31*1+97)+0 = 3968.
    result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversationInfoFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", smsChatId=" + getSmsChatId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ConversationInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores the value without a null check, so a Builder can carry a null conversationId into
     * build().
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId) {
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ConversationInfoFragmentArgs build() {
      ConversationInfoFragmentArgs result = new ConversationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSmsChatId(@Nullable String smsChatId) {
      // Null is accepted and stored, and a stored null still counts as a present key in equals.
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
    }
  }
}
