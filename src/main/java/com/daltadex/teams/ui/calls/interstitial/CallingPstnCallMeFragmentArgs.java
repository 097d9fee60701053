/*
 * Holds the two required string arguments of a screen, a call id and a conversation id, under the
 * Jetpack Navigation NavArgs contract. fromBundle checks an incoming Bundle and loads both values
 * into a private map. toBundle writes them back under the same keys, so the two methods
 * round-trip. Builder keeps its own map, starts from fresh values or from a copy of an existing
 * instance, and build snapshots that map into a new instance. equals, hashCode and toString all
 * read through the getters.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingPstnCallMeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallingPstnCallMeFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so setter calls made after build do
   * not reach an instance that was already built.
   */
  private CallingPstnCallMeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Each key must be present and non-null, or IllegalArgumentException is thrown. callId is
   * checked first, so a Bundle that lacks both keys reports callId.
   */
  @NonNull
  public static CallingPstnCallMeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingPstnCallMeFragmentArgs __result = new CallingPstnCallMeFragmentArgs();
    // Set before any value is read, so the Bundle unparcels with this app's class loader.
    bundle.setClassLoader(CallingPstnCallMeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      // Bundle.getString gives null both for a key stored as null and for a non-String value, so
      // both cases are rejected here even though containsKey passed.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, under the names fromBundle reads, so
    // fromBundle(toBundle()) yields an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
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
    CallingPstnCallMeFragmentArgs that = (CallingPstnCallMeFragmentArgs) object;
    // Key presence is compared before the value. Values are then compared with String.equals,
    // where null matches only null.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two strings in order with multiplier 31, counting null as 0 and wrapping on int
    // overflow. Example: callId "a" (hash 97) and conversationId "b" (98) give 31*1+97 = 128, then
    // 31*128+98 = 4066.
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingPstnCallMeFragmentArgs{"
        + "callId=" + getCallId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CallingPstnCallMeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front, and a null for either throws, so a builder created here
     * never holds a null.
     */
    public Builder(@NonNull String callId, @NonNull String conversationId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public CallingPstnCallMeFragmentArgs build() {
      CallingPstnCallMeFragmentArgs result = new CallingPstnCallMeFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces any earlier callId and returns this builder so calls can chain.
     */
    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
