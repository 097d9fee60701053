/*
 * Holds three optional String arguments for the space list screen: conversationId,
 * bindingOpenSpace and bindingConversationId. Unlike the single-argument classes, both read paths
 * fill each missing key with null instead of throwing, so any instance from fromBundle or
 * fromSavedStateHandle has all three keys. toBundle and toSavedStateHandle likewise write all
 * three keys, using null for any absent entry. The no-argument Builder starts empty and adds only
 * the keys whose setters are called, so its instances can lack keys, which equals treats as
 * different from a key mapped to null.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpaceListFragmentArgs implements NavArgs {
  /**
   * Can hold fewer than three keys when built from a Builder whose setters were not all called;
   * the getters return null either way.
   */
  private final HashMap arguments = new HashMap();

  private SpaceListFragmentArgs() {
  }

  private SpaceListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SpaceListFragmentArgs fromBundle(Bundle bundle) {
    SpaceListFragmentArgs __result = new SpaceListFragmentArgs();
    // Set before reading, as in the other argument classes, though the values read here are plain
    // strings.
    bundle.setClassLoader(SpaceListFragmentArgs.class.getClassLoader());
    // Absence and an explicit null both end as a stored null, so the getter cannot tell them apart
    // afterwards.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      // Storing null instead of skipping keeps the key present, which the presence check in equals
      // depends on.
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("bindingOpenSpace")) {
      String bindingOpenSpace;
      bindingOpenSpace = bundle.getString("bindingOpenSpace");
      __result.arguments.put("bindingOpenSpace", bindingOpenSpace);
    } else {
      __result.arguments.put("bindingOpenSpace", null);
    }
    if (bundle.containsKey("bindingConversationId")) {
      String bindingConversationId;
      bindingConversationId = bundle.getString("bindingConversationId");
      __result.arguments.put("bindingConversationId", bindingConversationId);
    } else {
      __result.arguments.put("bindingConversationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SpaceListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SpaceListFragmentArgs __result = new SpaceListFragmentArgs();
    // Same defaulting as fromBundle, so an empty handle yields three null entries.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("bindingOpenSpace")) {
      String bindingOpenSpace;
      bindingOpenSpace = savedStateHandle.get("bindingOpenSpace");
      __result.arguments.put("bindingOpenSpace", bindingOpenSpace);
    } else {
      __result.arguments.put("bindingOpenSpace", null);
    }
    if (savedStateHandle.contains("bindingConversationId")) {
      String bindingConversationId;
      bindingConversationId = savedStateHandle.get("bindingConversationId");
      __result.arguments.put("bindingConversationId", bindingConversationId);
    } else {
      __result.arguments.put("bindingConversationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public String getBindingOpenSpace() {
    return (String) arguments.get("bindingOpenSpace");
  }

  @SuppressWarnings("unchecked")
  public String getBindingConversationId() {
    return (String) arguments.get("bindingConversationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch means a Builder-made instance missing a key still produces a Bundle holding
    // that key as null, so fromBundle on the result recreates all three keys.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    } else {
      __result.putString("conversationId", null);
    }
    if (arguments.containsKey("bindingOpenSpace")) {
      String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
      __result.putString("bindingOpenSpace", bindingOpenSpace);
    } else {
      __result.putString("bindingOpenSpace", null);
    }
    if (arguments.containsKey("bindingConversationId")) {
      String bindingConversationId = (String) arguments.get("bindingConversationId");
      __result.putString("bindingConversationId", bindingConversationId);
    } else {
      __result.putString("bindingConversationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes null for absent keys, mirroring toBundle, so a round trip through either container
    // restores all three keys.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    } else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("bindingOpenSpace")) {
      String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
      __result.set("bindingOpenSpace", bindingOpenSpace);
    } else {
      __result.set("bindingOpenSpace", null);
    }
    if (arguments.containsKey("bindingConversationId")) {
      String bindingConversationId = (String) arguments.get("bindingConversationId");
      __result.set("bindingConversationId", bindingConversationId);
    } else {
      __result.set("bindingConversationId", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SpaceListFragmentArgs that = (SpaceListFragmentArgs) object;
    // Because of this presence check, new Builder().build() is not equal to fromBundle(new
    // Bundle()): the first has no keys and the second has three null entries, though every getter
    // returns null for both.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
      return false;
    }
    if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
      return false;
    }
    if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
      return false;
    }
    if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // All three null gives 31, then 961, then 29791; instances that differ only in key presence
    // share this hash while equals still separates them.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
    result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpaceListFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", bindingOpenSpace=" + getBindingOpenSpace()
        + ", bindingConversationId=" + getBindingConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of the original, null entries included, so built instances keep the same
     * key set unless setters add more.
     */
    public Builder(SpaceListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys; each setter adds its key, even when passed null.
     */
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SpaceListFragmentArgs build() {
      SpaceListFragmentArgs result = new SpaceListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@Nullable String conversationId) {
      // Null is stored as a present key, not removed, so it still counts as set under equals.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setBindingOpenSpace(@Nullable String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @NonNull
    public Builder setBindingConversationId(@Nullable String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }
  }
}
