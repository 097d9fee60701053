/*
 * Carries one optional string argument, pending_message_id, between a Bundle or SavedStateHandle
 * and typed code. fromBundle and fromSavedStateHandle fill a private map, getPendingMessageId
 * reads it, and toBundle or toSavedStateHandle write it back out. The Builder fills the same kind
 * of map for outgoing navigation but leaves the key out until setPendingMessageId is called, while
 * the readers always store it.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessageTranslationLanguageSettingsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its only key is pending_message_id, and every put stores a
   * String or null.
   */
  private final HashMap arguments = new HashMap();

  private MessageTranslationLanguageSettingsFragmentArgs() {
  }

  /**
   * Copies the given map, so changing a Builder afterwards does not alter an instance it already
   * built.
   */
  private MessageTranslationLanguageSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MessageTranslationLanguageSettingsFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    MessageTranslationLanguageSettingsFragmentArgs __result = new MessageTranslationLanguageSettingsFragmentArgs();
    // Set before any read so values in the bundle are unparcelled with this class's loader.
    bundle.setClassLoader(MessageTranslationLanguageSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pending_message_id")) {
      String pendingMessageId;
      pendingMessageId = bundle.getString("pending_message_id");
      __result.arguments.put("pending_message_id", pendingMessageId);
    } else {
      // An absent key is stored as an explicit null, so after fromBundle the map always contains
      // the key and getPendingMessageId returns null for both an absent and a null input.
      __result.arguments.put("pending_message_id", null);
    }
    return __result;
  }

  @NonNull
  public static MessageTranslationLanguageSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MessageTranslationLanguageSettingsFragmentArgs __result = new MessageTranslationLanguageSettingsFragmentArgs();
    if (savedStateHandle.contains("pending_message_id")) {
      String pendingMessageId;
      // The generic get is assigned to a String, so a non-String value stored under this key
      // throws ClassCastException here.
      pendingMessageId = savedStateHandle.get("pending_message_id");
      __result.arguments.put("pending_message_id", pendingMessageId);
    } else {
      __result.arguments.put("pending_message_id", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getPendingMessageId() {
    return (String) arguments.get("pending_message_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pending_message_id")) {
      String pendingMessageId = (String) arguments.get("pending_message_id");
      __result.putString("pending_message_id", pendingMessageId);
    } else {
      // Writes null when the key is missing, so the returned Bundle always holds
      // pending_message_id; a built instance with no id set and one with a null id give the same
      // Bundle.
      __result.putString("pending_message_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pending_message_id")) {
      String pendingMessageId = (String) arguments.get("pending_message_id");
      __result.set("pending_message_id", pendingMessageId);
    } else {
      __result.set("pending_message_id", null);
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
    MessageTranslationLanguageSettingsFragmentArgs that = (MessageTranslationLanguageSettingsFragmentArgs) object;
    // Key presence counts here, so new Builder().build() is not equal to fromBundle of an empty
    // Bundle, although both return null from getPendingMessageId.
    if (arguments.containsKey("pending_message_id") != that.arguments.containsKey("pending_message_id")) {
      return false;
    }
    if (getPendingMessageId() != null ? !getPendingMessageId().equals(that.getPendingMessageId()) : that.getPendingMessageId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, not key presence: a null id gives 31 * 1 + 0 = 31 for both of the
    // unequal instances above, so equal objects still share a hash.
    result = 31 * result + (getPendingMessageId() != null ? getPendingMessageId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessageTranslationLanguageSettingsFragmentArgs{"
        + "pendingMessageId=" + getPendingMessageId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's map, including whether the key is present, so setters
     * here leave the original unchanged.
     */
    public Builder(@NonNull MessageTranslationLanguageSettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MessageTranslationLanguageSettingsFragmentArgs build() {
      MessageTranslationLanguageSettingsFragmentArgs result = new MessageTranslationLanguageSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPendingMessageId(@Nullable String pendingMessageId) {
      this.arguments.put("pending_message_id", pendingMessageId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPendingMessageId() {
      return (String) arguments.get("pending_message_id");
    }
  }
}
