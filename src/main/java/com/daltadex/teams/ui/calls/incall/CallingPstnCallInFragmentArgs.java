/*
 * Carries two required strings, callId and conversationId, for the PSTN call-in screen between a
 * Bundle and a typed object. fromBundle validates and loads both values from a Bundle, and
 * toBundle writes them back. The nested Builder creates or copies an instance. All three go
 * through a HashMap keyed by argument name. Every entry point that accepts a value rejects a
 * missing key or a null value with IllegalArgumentException, so a finished instance holds both
 * strings.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public class CallingPstnCallInFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, read back through getters that cast to String.
   */
  private final HashMap arguments = new HashMap();

  private CallingPstnCallInFragmentArgs() {
  }

  /**
   * Copies the Builder's entries so the built object does not follow later changes to that
   * Builder.
   */
  private CallingPstnCallInFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallingPstnCallInFragmentArgs fromBundle(Bundle bundle) {
    CallingPstnCallInFragmentArgs __result = new CallingPstnCallInFragmentArgs();
    // Sets the class loader before any read so that values in the Bundle can be unpacked with this
    // app's classes.
    bundle.setClassLoader(CallingPstnCallInFragmentArgs.class.getClassLoader());
    // callId is checked first, so when both arguments are bad, the error reported names callId.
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
    // An absent or null conversationId also throws, but only after callId has passed, and the
    // partly filled __result is then discarded.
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
  @NotNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances from fromBundle or Builder always hold both keys, so both are written; the
    // containsKey checks only skip keys that were never stored.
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
    CallingPstnCallInFragmentArgs that = (CallingPstnCallInFragmentArgs) object;
    // Each argument is compared first for key presence and then for value, in declaration order.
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
    int result = 1;
    // For example, callId hash a and conversationId hash b give (31 + a) * 31 + b, with int
    // overflow wrapping.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingPstnCallInFragmentArgs{" +
        "callId=" + getCallId() +
        ", conversationId=" + getConversationId() +
        "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so calling build() right away returns an instance equal to the
     * original.
     */
    public Builder(CallingPstnCallInFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    /**
     * Checks run in parameter order, so a null callId throws before conversationId is looked at,
     * even if that is null too.
     */
    public Builder(@NotNull String callId, @NotNull String conversationId) {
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
    public CallingPstnCallInFragmentArgs build() {
      CallingPstnCallInFragmentArgs result = new CallingPstnCallInFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter validates the same way the constructor does and returns this, so calls can be
     * chained before build().
     */
    @NonNull
    public Builder setCallId(@NotNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setConversationId(@NotNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
