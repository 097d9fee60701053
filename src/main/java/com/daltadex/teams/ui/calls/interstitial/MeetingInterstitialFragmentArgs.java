/*
 * Holds the nine arguments of one navigation destination in a single map keyed by argument name,
 * which every getter, converter and comparison reads. fromBundle and fromSavedStateHandle fill
 * that map. They reject a missing or null conversationId or callId, and they put a default for
 * each of the seven optional keys that is absent. The nested Builder fills its own map from the
 * two ids plus optional setters, then hands it to the private copying constructor. toBundle and
 * toSavedStateHandle write the map back out, and they supply the same defaults for any optional
 * key the map lacks.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are read-only once built: the map is filled only by the constructors and the two
 * factories, and to change a value you build a new instance through Builder.
 */
public class MeetingInterstitialFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a String, a Boolean or a possibly null MeetingJoinSuggestion, so
   * every read needs a cast. Whether a key is present counts as well as its value, because equals
   * compares presence key by key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which then put entries straight into the map.
   */
  private MeetingInterstitialFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on that
   * Builder leave this instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private MeetingInterstitialFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Every one of the nine keys ends up in the map, either read from the bundle or defaulted, so an
   * instance made here always holds all nine entries. A failed check throws before anything is
   * returned.
   */
  @NonNull
  public static MeetingInterstitialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingInterstitialFragmentArgs __result = new MeetingInterstitialFragmentArgs();
    // Lets the bundle find the MeetingJoinSuggestion class when it unparcels that value further
    // down.
    bundle.setClassLoader(MeetingInterstitialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // Bundle.getString also returns null when the key holds a value that is not a String, so a
      // wrongly typed conversationId fails here too.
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
    // Optional, unlike the two ids: an absent key gives "ISPage", but a key that is present with a
    // null value still throws.
    if (bundle.containsKey("callOrigin")) {
      String callOrigin;
      callOrigin = bundle.getString("callOrigin");
      if (callOrigin == null) {
        throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callOrigin", callOrigin);
    } else {
      __result.arguments.put("callOrigin", "ISPage");
    }
    if (bundle.containsKey("correlationId")) {
      String correlationId;
      correlationId = bundle.getString("correlationId");
      if (correlationId == null) {
        throw new IllegalArgumentException("Argument \"correlationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("correlationId", correlationId);
    } else {
      // The default for an absent correlationId is an empty string, not null, so getCorrelationId
      // gives a non-null value for any instance made here.
      __result.arguments.put("correlationId", "");
    }
    if (bundle.containsKey("isCrossLaunch")) {
      boolean isCrossLaunch;
      // Bundle.getBoolean yields false for a value that is not a boolean, so a wrongly typed flag
      // reads as false rather than throwing.
      isCrossLaunch = bundle.getBoolean("isCrossLaunch");
      __result.arguments.put("isCrossLaunch", isCrossLaunch);
    } else {
      __result.arguments.put("isCrossLaunch", false);
    }
    if (bundle.containsKey("isGoogleAssistant")) {
      boolean isGoogleAssistant;
      isGoogleAssistant = bundle.getBoolean("isGoogleAssistant");
      __result.arguments.put("isGoogleAssistant", isGoogleAssistant);
    } else {
      __result.arguments.put("isGoogleAssistant", false);
    }
    if (bundle.containsKey("isWebexLoginHost")) {
      boolean isWebexLoginHost;
      isWebexLoginHost = bundle.getBoolean("isWebexLoginHost");
      __result.arguments.put("isWebexLoginHost", isWebexLoginHost);
    } else {
      __result.arguments.put("isWebexLoginHost", false);
    }
    if (bundle.containsKey("isVideoAllowed")) {
      boolean isVideoAllowed;
      isVideoAllowed = bundle.getBoolean("isVideoAllowed");
      __result.arguments.put("isVideoAllowed", isVideoAllowed);
    } else {
      __result.arguments.put("isVideoAllowed", false);
    }
    if (bundle.containsKey("MeetingJoinSuggestion")) {
      MeetingJoinSuggestion MeetingJoinSuggestion;
      // The test is on the class, not on the value, so every call takes the same branch. The cast
      // from Bundle.get still throws ClassCastException if the key holds some other type.
      if (Parcelable.class.isAssignableFrom(MeetingJoinSuggestion.class) || Serializable.class.isAssignableFrom(MeetingJoinSuggestion.class)) {
        MeetingJoinSuggestion = (MeetingJoinSuggestion) bundle.get("MeetingJoinSuggestion");
      } else {
        throw new UnsupportedOperationException(MeetingJoinSuggestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("MeetingJoinSuggestion", MeetingJoinSuggestion);
    } else {
      // An absent suggestion is stored as an explicit null entry, so the key counts as present in
      // equals.
      __result.arguments.put("MeetingJoinSuggestion", null);
    }
    return __result;
  }

  /**
   * Same required keys and defaults as fromBundle, but values come from the handle's untyped get.
   * There is no class loader step and no Parcelable or Serializable check before the suggestion is
   * stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static MeetingInterstitialFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingInterstitialFragmentArgs __result = new MeetingInterstitialFragmentArgs();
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
    if (savedStateHandle.contains("callOrigin")) {
      String callOrigin;
      callOrigin = savedStateHandle.get("callOrigin");
      if (callOrigin == null) {
        throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callOrigin", callOrigin);
    } else {
      __result.arguments.put("callOrigin", "ISPage");
    }
    if (savedStateHandle.contains("correlationId")) {
      String correlationId;
      correlationId = savedStateHandle.get("correlationId");
      if (correlationId == null) {
        throw new IllegalArgumentException("Argument \"correlationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("correlationId", correlationId);
    } else {
      __result.arguments.put("correlationId", "");
    }
    if (savedStateHandle.contains("isCrossLaunch")) {
      boolean isCrossLaunch;
      // Assigning to a primitive unboxes the stored value. A key present with a null value
      // therefore throws NullPointerException here, whereas fromBundle would read false.
      isCrossLaunch = savedStateHandle.get("isCrossLaunch");
      __result.arguments.put("isCrossLaunch", isCrossLaunch);
    } else {
      __result.arguments.put("isCrossLaunch", false);
    }
    if (savedStateHandle.contains("isGoogleAssistant")) {
      boolean isGoogleAssistant;
      isGoogleAssistant = savedStateHandle.get("isGoogleAssistant");
      __result.arguments.put("isGoogleAssistant", isGoogleAssistant);
    } else {
      __result.arguments.put("isGoogleAssistant", false);
    }
    if (savedStateHandle.contains("isWebexLoginHost")) {
      boolean isWebexLoginHost;
      isWebexLoginHost = savedStateHandle.get("isWebexLoginHost");
      __result.arguments.put("isWebexLoginHost", isWebexLoginHost);
    } else {
      __result.arguments.put("isWebexLoginHost", false);
    }
    if (savedStateHandle.contains("isVideoAllowed")) {
      boolean isVideoAllowed;
      isVideoAllowed = savedStateHandle.get("isVideoAllowed");
      __result.arguments.put("isVideoAllowed", isVideoAllowed);
    } else {
      __result.arguments.put("isVideoAllowed", false);
    }
    if (savedStateHandle.contains("MeetingJoinSuggestion")) {
      MeetingJoinSuggestion MeetingJoinSuggestion;
      // A key present with a null value gives a null entry, the same as the absent case.
      MeetingJoinSuggestion = savedStateHandle.get("MeetingJoinSuggestion");
      __result.arguments.put("MeetingJoinSuggestion", MeetingJoinSuggestion);
    } else {
      __result.arguments.put("MeetingJoinSuggestion", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    // Instances from either factory or from Builder always hold this key with a non-null value,
    // because every path that sets it rejects null.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallOrigin() {
    return (String) arguments.get("callOrigin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCorrelationId() {
    return (String) arguments.get("correlationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCrossLaunch() {
    // An instance built from a Builder whose setter for this flag was never called holds no entry
    // for it, and then this returns the default false.
    return Boolean.TRUE.equals(arguments.get("isCrossLaunch"));
  }

  /**
   * Same absent-means-false rule as getIsCrossLaunch. A stored false and a missing entry both
   * return false here, although equals still tells them apart by key presence.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsGoogleAssistant() {
    return Boolean.TRUE.equals(arguments.get("isGoogleAssistant"));
  }

  @SuppressWarnings("unchecked")
  public boolean getIsWebexLoginHost() {
    return Boolean.TRUE.equals(arguments.get("isWebexLoginHost"));
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVideoAllowed() {
    return Boolean.TRUE.equals(arguments.get("isVideoAllowed"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MeetingJoinSuggestion getMeetingJoinSuggestion() {
    // Returns null both when the entry holds null and when there is no entry at all.
    return (MeetingJoinSuggestion) arguments.get("MeetingJoinSuggestion");
  }

  /**
   * The two ids are written only if present, and every path that builds an instance puts them.
   * Each optional key absent from the map gets its default. For example, new Builder("c1",
   * "k1").build().toBundle() holds "c1", "k1", callOrigin "ISPage", correlationId "", four false
   * flags and a null suggestion, and fromBundle on that bundle yields a full nine-entry map.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("callOrigin")) {
      String callOrigin = (String) arguments.get("callOrigin");
      __result.putString("callOrigin", callOrigin);
    } else {
      __result.putString("callOrigin", "ISPage");
    }
    if (arguments.containsKey("correlationId")) {
      String correlationId = (String) arguments.get("correlationId");
      __result.putString("correlationId", correlationId);
    } else {
      __result.putString("correlationId", "");
    }
    if (arguments.containsKey("isCrossLaunch")) {
      // Unboxing is safe here: every path that puts a flag stores a non-null Boolean, boxed from a
      // primitive.
      boolean isCrossLaunch = (boolean) arguments.get("isCrossLaunch");
      __result.putBoolean("isCrossLaunch", isCrossLaunch);
    } else {
      __result.putBoolean("isCrossLaunch", false);
    }
    if (arguments.containsKey("isGoogleAssistant")) {
      boolean isGoogleAssistant = (boolean) arguments.get("isGoogleAssistant");
      __result.putBoolean("isGoogleAssistant", isGoogleAssistant);
    } else {
      __result.putBoolean("isGoogleAssistant", false);
    }
    if (arguments.containsKey("isWebexLoginHost")) {
      boolean isWebexLoginHost = (boolean) arguments.get("isWebexLoginHost");
      __result.putBoolean("isWebexLoginHost", isWebexLoginHost);
    } else {
      __result.putBoolean("isWebexLoginHost", false);
    }
    if (arguments.containsKey("isVideoAllowed")) {
      boolean isVideoAllowed = (boolean) arguments.get("isVideoAllowed");
      __result.putBoolean("isVideoAllowed", isVideoAllowed);
    } else {
      __result.putBoolean("isVideoAllowed", false);
    }
    if (arguments.containsKey("MeetingJoinSuggestion")) {
      MeetingJoinSuggestion MeetingJoinSuggestion = (MeetingJoinSuggestion) arguments.get("MeetingJoinSuggestion");
      // A null value takes this branch whatever the class implements, because
      // Parcelable.class.cast(null) returns null. The bundle then holds an explicit null under the
      // key.
      if (Parcelable.class.isAssignableFrom(MeetingJoinSuggestion.class) || MeetingJoinSuggestion == null) {
        __result.putParcelable("MeetingJoinSuggestion", Parcelable.class.cast(MeetingJoinSuggestion));
      } else if (Serializable.class.isAssignableFrom(MeetingJoinSuggestion.class)) {
        __result.putSerializable("MeetingJoinSuggestion", Serializable.class.cast(MeetingJoinSuggestion));
      } else {
        throw new UnsupportedOperationException(MeetingJoinSuggestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing and null suggestions both end up as a null under the key, so fromBundle on the
      // result sees the key as present and reads null.
      __result.putSerializable("MeetingJoinSuggestion", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, with the same defaults, but stores values with set on a fresh
   * handle, so fromSavedStateHandle on the result rebuilds a full map.
   */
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
    if (arguments.containsKey("callOrigin")) {
      String callOrigin = (String) arguments.get("callOrigin");
      __result.set("callOrigin", callOrigin);
    } else {
      __result.set("callOrigin", "ISPage");
    }
    if (arguments.containsKey("correlationId")) {
      String correlationId = (String) arguments.get("correlationId");
      __result.set("correlationId", correlationId);
    } else {
      __result.set("correlationId", "");
    }
    if (arguments.containsKey("isCrossLaunch")) {
      boolean isCrossLaunch = (boolean) arguments.get("isCrossLaunch");
      __result.set("isCrossLaunch", isCrossLaunch);
    } else {
      __result.set("isCrossLaunch", false);
    }
    if (arguments.containsKey("isGoogleAssistant")) {
      boolean isGoogleAssistant = (boolean) arguments.get("isGoogleAssistant");
      __result.set("isGoogleAssistant", isGoogleAssistant);
    } else {
      __result.set("isGoogleAssistant", false);
    }
    if (arguments.containsKey("isWebexLoginHost")) {
      boolean isWebexLoginHost = (boolean) arguments.get("isWebexLoginHost");
      __result.set("isWebexLoginHost", isWebexLoginHost);
    } else {
      __result.set("isWebexLoginHost", false);
    }
    if (arguments.containsKey("isVideoAllowed")) {
      boolean isVideoAllowed = (boolean) arguments.get("isVideoAllowed");
      __result.set("isVideoAllowed", isVideoAllowed);
    } else {
      __result.set("isVideoAllowed", false);
    }
    if (arguments.containsKey("MeetingJoinSuggestion")) {
      MeetingJoinSuggestion MeetingJoinSuggestion = (MeetingJoinSuggestion) arguments.get("MeetingJoinSuggestion");
      if (Parcelable.class.isAssignableFrom(MeetingJoinSuggestion.class) || MeetingJoinSuggestion == null) {
        __result.set("MeetingJoinSuggestion", Parcelable.class.cast(MeetingJoinSuggestion));
      } else if (Serializable.class.isAssignableFrom(MeetingJoinSuggestion.class)) {
        __result.set("MeetingJoinSuggestion", Serializable.class.cast(MeetingJoinSuggestion));
      } else {
        throw new UnsupportedOperationException(MeetingJoinSuggestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("MeetingJoinSuggestion", null);
    }
    return __result;
  }

  /**
   * For each key, presence is compared before the value. An instance from fromBundle with
   * isCrossLaunch stored as false is therefore not equal to a Builder instance that never called
   * setIsCrossLaunch, even though both getters return false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MeetingInterstitialFragmentArgs that = (MeetingInterstitialFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    // Null-safe comparison through the getters. The values of the two id keys are always non-null
    // for built instances, but the same pattern is used for every key.
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("callOrigin") != that.arguments.containsKey("callOrigin")) {
      return false;
    }
    if (getCallOrigin() != null ? !getCallOrigin().equals(that.getCallOrigin()) : that.getCallOrigin() != null) {
      return false;
    }
    if (arguments.containsKey("correlationId") != that.arguments.containsKey("correlationId")) {
      return false;
    }
    if (getCorrelationId() != null ? !getCorrelationId().equals(that.getCorrelationId()) : that.getCorrelationId() != null) {
      return false;
    }
    if (arguments.containsKey("isCrossLaunch") != that.arguments.containsKey("isCrossLaunch")) {
      return false;
    }
    if (getIsCrossLaunch() != that.getIsCrossLaunch()) {
      return false;
    }
    if (arguments.containsKey("isGoogleAssistant") != that.arguments.containsKey("isGoogleAssistant")) {
      return false;
    }
    if (getIsGoogleAssistant() != that.getIsGoogleAssistant()) {
      return false;
    }
    if (arguments.containsKey("isWebexLoginHost") != that.arguments.containsKey("isWebexLoginHost")) {
      return false;
    }
    if (getIsWebexLoginHost() != that.getIsWebexLoginHost()) {
      return false;
    }
    if (arguments.containsKey("isVideoAllowed") != that.arguments.containsKey("isVideoAllowed")) {
      return false;
    }
    if (getIsVideoAllowed() != that.getIsVideoAllowed()) {
      return false;
    }
    if (arguments.containsKey("MeetingJoinSuggestion") != that.arguments.containsKey("MeetingJoinSuggestion")) {
      return false;
    }
    if (getMeetingJoinSuggestion() != null ? !getMeetingJoinSuggestion().equals(that.getMeetingJoinSuggestion()) : that.getMeetingJoinSuggestion() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each getter result into result with result = 31 * result + h, starting from 1, wrapping
   * on int overflow. Each flag adds 1 or 0. Key presence is not hashed, so the two unequal
   * instances described at equals can share a hash, which the hashCode contract allows.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getCallOrigin() != null ? getCallOrigin().hashCode() : 0);
    result = 31 * result + (getCorrelationId() != null ? getCorrelationId().hashCode() : 0);
    result = 31 * result + (getIsCrossLaunch() ? 1 : 0);
    result = 31 * result + (getIsGoogleAssistant() ? 1 : 0);
    result = 31 * result + (getIsWebexLoginHost() ? 1 : 0);
    result = 31 * result + (getIsVideoAllowed() ? 1 : 0);
    result = 31 * result + (getMeetingJoinSuggestion() != null ? getMeetingJoinSuggestion().hashCode() : 0);
    return result;
  }

  /**
   * Prints getter values, so an absent flag shows as false and an absent suggestion as null. The
   * output cannot tell those cases from stored values.
   */
  @Override
  public String toString() {
    return "MeetingInterstitialFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + ", callOrigin=" + getCallOrigin()
        + ", correlationId=" + getCorrelationId()
        + ", isCrossLaunch=" + getIsCrossLaunch()
        + ", isGoogleAssistant=" + getIsGoogleAssistant()
        + ", isWebexLoginHost=" + getIsWebexLoginHost()
        + ", isVideoAllowed=" + getIsVideoAllowed()
        + ", MeetingJoinSuggestion=" + getMeetingJoinSuggestion()
        + "}";
  }

  /**
   * Has its own map, started either from a full copy of an existing instance or from the two
   * required ids. Setters overwrite single entries, and build can be called any number of times.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes every entry of the original, including optional keys it holds, so an instance from a
     * factory keeps all nine keys unless a setter replaces one. A null original throws
     * NullPointerException on the field access.
     */
    public Builder(MeetingInterstitialFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The only other way to start a Builder, so every built instance holds both ids. The explicit
     * null checks throw even though the parameters are annotated non-null.
     */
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
    public MeetingInterstitialFragmentArgs build() {
      // The constructor copies this map, so each build returns an independent instance and later
      // setter calls do not reach earlier results.
      MeetingInterstitialFragmentArgs result = new MeetingInterstitialFragmentArgs(arguments);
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
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Rejects null, as setCorrelationId and the id setters do. setMeetingJoinSuggestion is the
     * only setter that accepts null.
     */
    @NonNull
    public Builder setCallOrigin(@NonNull String callOrigin) {
      if (callOrigin == null) {
        throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callOrigin", callOrigin);
      return this;
    }

    @NonNull
    public Builder setCorrelationId(@NonNull String correlationId) {
      if (correlationId == null) {
        throw new IllegalArgumentException("Argument \"correlationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("correlationId", correlationId);
      return this;
    }

    @NonNull
    public Builder setIsCrossLaunch(boolean isCrossLaunch) {
      // After this call the key is present even when the value is false, which changes the equals
      // result against an instance with no entry for it.
      this.arguments.put("isCrossLaunch", isCrossLaunch);
      return this;
    }

    @NonNull
    public Builder setIsGoogleAssistant(boolean isGoogleAssistant) {
      this.arguments.put("isGoogleAssistant", isGoogleAssistant);
      return this;
    }

    @NonNull
    public Builder setIsWebexLoginHost(boolean isWebexLoginHost) {
      this.arguments.put("isWebexLoginHost", isWebexLoginHost);
      return this;
    }

    @NonNull
    public Builder setIsVideoAllowed(boolean isVideoAllowed) {
      this.arguments.put("isVideoAllowed", isVideoAllowed);
      return this;
    }

    @NonNull
    public Builder setMeetingJoinSuggestion(@Nullable MeetingJoinSuggestion MeetingJoinSuggestion) {
      // Storing null still creates the entry, so equals treats this differently from never calling
      // the setter. toBundle writes null in both cases.
      this.arguments.put("MeetingJoinSuggestion", MeetingJoinSuggestion);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // Reads the Builder's current map, so it reflects setter calls made so far, before build.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallOrigin() {
      return (String) arguments.get("callOrigin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCorrelationId() {
      return (String) arguments.get("correlationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCrossLaunch() {
      // The containsKey check comes first and && short-circuits, so a missing key returns false
      // instead of unboxing null. Stored values are only ever non-null Booleans from
      // setIsCrossLaunch or the copied instance.
      return arguments.containsKey("isCrossLaunch") && (boolean) arguments.get("isCrossLaunch");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGoogleAssistant() {
      return arguments.containsKey("isGoogleAssistant") && (boolean) arguments.get("isGoogleAssistant");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWebexLoginHost() {
      return arguments.containsKey("isWebexLoginHost") && (boolean) arguments.get("isWebexLoginHost");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideoAllowed() {
      return arguments.containsKey("isVideoAllowed") && (boolean) arguments.get("isVideoAllowed");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MeetingJoinSuggestion getMeetingJoinSuggestion() {
      // Returns null both when the setter was never called and when it was called with null.
      return (MeetingJoinSuggestion) arguments.get("MeetingJoinSuggestion");
    }
  }
}
