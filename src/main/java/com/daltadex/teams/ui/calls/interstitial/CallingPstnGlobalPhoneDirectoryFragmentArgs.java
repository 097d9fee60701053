/*
 * Reads and holds the two required string arguments of a screen, a conversation id and a call id,
 * under the Jetpack Navigation NavArgs contract. fromBundle expects the keys "conversationId" and
 * "callId", the same keys the directions action in this package writes in getArguments. It rejects
 * either one if missing or null. Instances are read-only after creation; to change a value, a
 * caller copies an instance into a Builder, edits it and calls build. Equality and hashing compare
 * both strings, conversationId first and callId second.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingPstnGlobalPhoneDirectoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, and every read casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private CallingPstnGlobalPhoneDirectoryFragmentArgs() {
  }

  private CallingPstnGlobalPhoneDirectoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CallingPstnGlobalPhoneDirectoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingPstnGlobalPhoneDirectoryFragmentArgs __result = new CallingPstnGlobalPhoneDirectoryFragmentArgs();
    // Set before the first read, so any unparceling done by the Bundle uses this app's class
    // loader.
    bundle.setClassLoader(CallingPstnGlobalPhoneDirectoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      // A missing key throws because this argument has no default, so a caller must always supply
      // it.
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      // Catches a key that is present but holds null, or a value that Bundle.getString cannot
      // return as a String.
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
    Bundle __result = new Bundle();
    // Each key is written only if present, but every creation path stores both, so the result
    // always carries two strings.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CallingPstnGlobalPhoneDirectoryFragmentArgs that = (CallingPstnGlobalPhoneDirectoryFragmentArgs) object;
    // Once presence matches on both sides, the String.equals check below decides equality.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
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
    // Example: conversationId "a" and callId "b" hash to 31*(31*1+97)+98 = 4066. Equal instances
    // hold equal strings and so share a hash.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingPstnGlobalPhoneDirectoryFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Shallow copy of the original's entries; the original is read but never written.
     */
    public Builder(CallingPstnGlobalPhoneDirectoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conversationId, @NonNull String callId) {
      // Checked before put, so a rejected null never enters the map.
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
    public CallingPstnGlobalPhoneDirectoryFragmentArgs build() {
      // Each call creates a fresh instance that copies the map, so repeated build calls return
      // equal but separate objects.
      CallingPstnGlobalPhoneDirectoryFragmentArgs result = new CallingPstnGlobalPhoneDirectoryFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites any previous conversationId, including one copied from an original instance.
     */
    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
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
