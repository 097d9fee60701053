/*
 * Holds the two required string navigation arguments, conversationId and callId, in a private map
 * keyed by argument name. Instances come from three places: a Bundle through fromBundle, a
 * SavedStateHandle through fromSavedStateHandle, or the Builder. Both factories throw when a key
 * is missing or holds null. The Builder applies the same non-null rule in its constructor and
 * setters. toBundle and toSavedStateHandle write the map back under the same keys, so reading
 * either output through the matching factory yields an equal object. equals, hashCode and toString
 * all read values through the getters.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContentFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The getters cast on read, which is why the methods
   * suppress unchecked warnings. No public method writes to it, so an instance does not change
   * after a factory or build() returns it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the factories fill before returning it.
   */
  private ContentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContentFragmentArgs __result = new ContentFragmentArgs();
    // Set before any value is read, so any unparcelling of the bundle uses this class's loader.
    bundle.setClassLoader(ContentFragmentArgs.class.getClassLoader());
    // conversationId is checked first, so a bundle lacking both keys fails with the conversationId
    // message.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A present key mapped to null is rejected just like an absent one, which keeps the getters'
      // non-null contract.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContentFragmentArgs __result = new ContentFragmentArgs();
    // Runs the same presence and null checks as fromBundle, reading from the SavedStateHandle,
    // where no class loader is involved.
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
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    // Non-null for instances made by the factories or either Builder constructor, since each path
    // stores a checked value under this key.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every construction path stores both keys, so in practice both guards pass and the bundle
    // carries both strings.
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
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
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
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
    ContentFragmentArgs that = (ContentFragmentArgs) object;
    // Key presence is compared before the values. An instance missing a key therefore never equals
    // one holding it, even when both getters return null.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    // Null-tolerant comparison: two nulls match, otherwise String.equals decides.
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
        return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With conversationId "a" (hash 97) and callId "b" (hash 98), the result is 31*(31*1+97)+98 =
    // 4066.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContentFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  /**
   * Mutable builder with its own map. build() copies that map into a new args instance, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ContentFragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder never reach the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ContentFragmentArgs build() {
      ContentFragmentArgs result = new ContentFragmentArgs(arguments);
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
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
