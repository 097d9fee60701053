/*
 * Holds the recordings screen's navigation arguments: a required String conversation id and an
 * optional handleToolbar flag that defaults to true. The from* factories read both values from a
 * Bundle or a SavedStateHandle into a private map. They reject a missing or null id and store true
 * when the flag is absent. The to* methods write both values back and always emit the flag.
 * Builder seeds or copies that map, and build hands it to the private constructor, which copies
 * it.
 */
package com.daltadex.teams.ui.messages.recordings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessagesRecordingsFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private MessagesRecordingsFragmentArgs() {
  }

  private MessagesRecordingsFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MessagesRecordingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessagesRecordingsFragmentArgs __result = new MessagesRecordingsFragmentArgs();
    bundle.setClassLoader(MessagesRecordingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A null id is rejected here, which keeps getConversationId non-null for every instance
      // produced by this method.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // The flag is optional. When its key is absent the map receives true, so after this method the
    // flag is always present in the map.
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar;
      handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MessagesRecordingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MessagesRecordingsFragmentArgs __result = new MessagesRecordingsFragmentArgs();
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
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
      // The stored Boolean is unboxed here, so a key that is present but holds null throws
      // NullPointerException instead of falling back to true.
      handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    // An absent key reads as true, matching the default used on input. For example, a Builder
    // created from only an id and never given the flag returns true.
    return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the id only when the key is present. Instances from the factories and the String
    // Builder constructor always have it.
    if (arguments.containsKey("conversationId")) {
      __result.putString("conversationId", (String) arguments.get("conversationId"));
    }
    // The flag is written even when missing, as true, so a bundle from toBundle always carries it
    // and fromBundle reads it back without needing the default.
    if (arguments.containsKey("handleToolbar")) {
      __result.putBoolean("handleToolbar", (boolean) arguments.get("handleToolbar"));
    } else {
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      __result.set("conversationId", (String) arguments.get("conversationId"));
    }
    // Same output as toBundle, but written into a new SavedStateHandle.
    if (arguments.containsKey("handleToolbar")) {
      __result.set("handleToolbar", (boolean) arguments.get("handleToolbar"));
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
    MessagesRecordingsFragmentArgs that = (MessagesRecordingsFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    // Key presence is compared before the values. An instance that holds handleToolbar=true
    // explicitly therefore does not equal one that only defaults to true, although both getters
    // return true.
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
    // The flag adds 1 or 0 after the id's term. For example, a null id with the flag true hashes
    // to 31*(31*1+0)+1 = 962.
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessagesRecordingsFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, including whether handleToolbar was set, so the difference
     * between an explicit value and the default carries over.
     */
    public Builder(MessagesRecordingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MessagesRecordingsFragmentArgs build() {
      MessagesRecordingsFragmentArgs result = new MessagesRecordingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setHandleToolbar(boolean handleToolbar) {
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
    }
  }
}
