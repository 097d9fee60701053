/*
 * Holds a files screen's navigation arguments: a required non-null conversationId string and a
 * handleToolbar flag that defaults to true. The Bundle and SavedStateHandle factories throw when
 * conversationId is missing or null, and store true when handleToolbar is absent, so instances
 * made this way hold both keys. The Builder requires conversationId up front and leaves
 * handleToolbar unset until setHandleToolbar is called. The getters and both writers treat an
 * unset flag as true, while equals compares key presence as well as values.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversationFilesFragmentArgs implements NavArgs {
  /**
   * Raw name-to-value map in which handleToolbar is stored boxed and unboxed on each read.
   */
  private final HashMap arguments = new HashMap();

  private ConversationFilesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConversationFilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConversationFilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConversationFilesFragmentArgs __result = new ConversationFilesFragmentArgs();
    // Set before any value is read, so any unparcelling of the bundle uses this class's loader.
    bundle.setClassLoader(ConversationFilesFragmentArgs.class.getClassLoader());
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
    // An absent flag becomes an explicit true in the map, so the factory result always contains
    // the key.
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
  public static ConversationFilesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConversationFilesFragmentArgs __result = new ConversationFilesFragmentArgs();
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
    // Same default rule as fromBundle: no key means true is stored.
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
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
    // Both factories always store a value under this key; a Builder without it reads true.
    return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("handleToolbar")) {
      // Unboxes the stored flag before writing it as a primitive boolean.
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      // Only a Builder that never set the flag produces a map without it. The bundle still
      // receives true, so it always carries the key.
      boolean handleToolbar = true;
      __result.putBoolean("handleToolbar", handleToolbar);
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
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.set("handleToolbar", handleToolbar);
    } else {
      boolean handleToolbar = true;
      __result.set("handleToolbar", handleToolbar);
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
    ConversationFilesFragmentArgs that = (ConversationFilesFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    // Key presence counts here. Args from a Builder that never set the flag differ from
    // factory-made args holding true, although both getters return true.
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
    // A true flag adds 1 and false adds 0. With conversationId "a" (hash 97) and true, the result
    // is 31*(31*1+97)+1 = 3969.
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversationFilesFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  public static final class Builder {
    /**
     * Builder-owned map, copied into each instance that build() creates.
     */
    private final HashMap arguments = new HashMap();

    public Builder(ConversationFilesFragmentArgs original) {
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
    public ConversationFilesFragmentArgs build() {
      ConversationFilesFragmentArgs result = new ConversationFilesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHandleToolbar(boolean handleToolbar) {
      // Any boolean is accepted. On a Builder, this setter is the only path to a false flag.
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
      // Mirrors the outer getter: an unset flag reads as true.
      return !arguments.containsKey("handleToolbar") || (boolean) arguments.get("handleToolbar");
    }
  }
}
