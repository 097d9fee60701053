/*
 * Builds navigation requests that lead away from the meeting interstitial screen to six
 * destinations, each carrying the string arguments its destination needs. A caller gets an object
 * from one of the static factory methods, may change its values through chained setters, and hands
 * it to the navigation library, which takes the route from getActionId and the values from
 * getArguments. Each nested class keeps its values in its own private map, which the constructor
 * and setters fill and which never accepts null. equals and hashCode look at the held values and
 * the action id, so two requests built with the same arguments are interchangeable as map keys or
 * in comparisons.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class MeetingInterstitialFragmentDirections {
  /**
   * The private constructor means the class is only a holder for the static factories and nested
   * types and cannot be created.
   */
  private MeetingInterstitialFragmentDirections() {
  }

  /**
   * Each factory takes every required argument of its destination, so a request can never be built
   * without them. The nested constructors are private, so these methods are the only way to obtain
   * a request.
   */
  public static ActionMeetingInterstitialFragmentToVideoBackgroundFragment actionMeetingInterstitialFragmentToVideoBackgroundFragment(
      @NonNull String callId) {
    return new ActionMeetingInterstitialFragmentToVideoBackgroundFragment(callId);
  }

  /**
   * Needs both the call id and the origin; the argument order here matches the constructor's, so
   * swapping the two strings at a call site would compile but send the wrong values.
   */
  public static ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment actionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
      @NonNull String callId, @NonNull String origin) {
    return new ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(callId, origin);
  }

  public static ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment actionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(
      @NonNull String callId) {
    return new ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(callId);
  }

  public static ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment actionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(
      @NonNull String callId, @NonNull String origin) {
    return new ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(callId, origin);
  }

  public static ActionMeetingInterstitialFragmentToCallMeSettingsFragment actionMeetingInterstitialFragmentToCallMeSettingsFragment(
      @NonNull String callId, @NonNull String origin) {
    return new ActionMeetingInterstitialFragmentToCallMeSettingsFragment(callId, origin);
  }

  /**
   * Unlike the other five factories, this one takes no call id, because its destination is only
   * given an origin.
   */
  public static ActionMeetingInterstitialFragmentToDeviceRouterFragment actionMeetingInterstitialFragmentToDeviceRouterFragment(
      @NonNull String origin) {
    return new ActionMeetingInterstitialFragmentToDeviceRouterFragment(origin);
  }

  /**
   * Request for the video background destination, holding a single call id under the key "callId".
   * The other nested classes follow the same pattern with different keys and action ids.
   */
  public static class ActionMeetingInterstitialFragmentToVideoBackgroundFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Only the constructor and setters write to it, and they
     * never remove a key, so every key set at construction stays present for the object's whole
     * life.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, which is what lets getCallId be marked non-null even though it
     * reads from an untyped map.
     */
    private ActionMeetingInterstitialFragmentToVideoBackgroundFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
    }

    /**
     * Overwrites the stored call id and returns this, so calls can be chained, for example
     * directions.setCallId(newId) before passing the result to navigation. A null value throws and
     * leaves the old value in place.
     */
    @NonNull
    public ActionMeetingInterstitialFragmentToVideoBackgroundFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Creates a new Bundle on every call, so changing the returned Bundle never alters this
     * request. The Bundle key is the same string used in the map, so the receiving screen must
     * read "callId" to get the value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      // The presence check copies only keys that were stored; since the constructor always stores
      // the call id, the Bundle here always contains it.
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }

      return __outBundle;
    }

    /**
     * Fixed per class, identifying the navigation action to run; it does not depend on the held
     * arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_meetingInterstitialFragment_to_VideoBackgroundFragment;
    }

    /**
     * Casts the untyped map value back to String; this cannot fail because only Strings are ever
     * stored under this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    /**
     * Two requests are equal only when they are the same nested class and hold the same argument
     * values; an instance of a different destination class is never equal, even with the same call
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionMeetingInterstitialFragmentToVideoBackgroundFragment that = (ActionMeetingInterstitialFragmentToVideoBackgroundFragment) object;

      // Compares whether each side has the key before comparing values, so a missing key and a key
      // mapped to null are told apart. Because the constructor stores every key, both sides report
      // true here and the value check below decides.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      // Null-tolerant comparison: two nulls match and one null against a value does not, though
      // the null checks on input keep the value from being null in practice.
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // Both objects are of the same class at this point, and the action id is a per-class
      // constant, so this test never fails after the class check.
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    /**
     * Combines the same fields equals compares, so equal requests always produce equal hashes.
     * Starting from 1, with callId "a" (hash 97) the result is 31 * (31 + 97) + actionId, that is
     * 3968 + actionId, wrapping on int overflow for long strings.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Gives a readable form such as
     * ActionMeetingInterstitialFragmentToVideoBackgroundFragment(actionId=<id>){callId=abc},
     * useful for logs; it is not parsed anywhere.
     */
    @Override
    public String toString() {
      return "ActionMeetingInterstitialFragmentToVideoBackgroundFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Request for the simultaneous interpretation destination; it carries only the call id and
   * behaves exactly like the video background request apart from its action id.
   */
  public static class ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingInterstitialFragment_to_simultaneousInterpretationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment that = (ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment) object;

      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Request for the call-me number selection destination, holding both a call id and an origin, so
   * its equals, hashCode and Bundle each cover the two keys.
   */
  public static class ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the call id first, then the origin. If the origin is null the exception
     * aborts construction, so the map that already holds the call id is never reachable and no
     * half-filled request escapes.
     */
    private ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
        @NonNull String callId, @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Replaces only the origin and leaves the call id unchanged; like setCallId it returns this
     * for chaining and throws on null without touching the map.
     */
    @NonNull
    public ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment setOrigin(
        @NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
      return this;
    }

    /**
     * The two keys are copied independently, so the Bundle holds "callId" and "origin" as separate
     * string entries in the same names the receiving screen reads.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }

      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outBundle.putString("origin", origin);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingInterstitialFragment_to_pstnCallMeNumberSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    /**
     * Checks the call id first and then the origin, each with the presence test followed by the
     * value test; the first mismatch returns false, so the origin is not examined when the call
     * ids already differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment that = (ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment) object;

      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    /**
     * Folds call id, origin and action id in that order: 29791 + 961 * hash(callId) + 31 *
     * hash(origin) + actionId. With callId "a" and origin "b" (hashes 97 and 98) that gives 29791
     * + 93217 + 3038 = 126046, plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists both arguments after the action id, for example {callId=abc, origin=xyz}.
     */
    @Override
    public String toString() {
      return "ActionMeetingInterstitialFragmentToPstnCallMeNumberSelectionFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }

  /**
   * Request for the number input destination. It has the same two arguments, setters and
   * comparison rules as the number selection request and differs only in its action id, so the two
   * are never equal to each other even with identical values.
   */
  public static class ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validation order matches the other two-argument constructors: the call id is checked and
     * stored before the origin is checked.
     */
    private ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(
        @NonNull String callId, @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment setOrigin(
        @NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
      return this;
    }

    /**
     * Builds a fresh Bundle from whichever of the two keys are present; with the constructor
     * always storing both, it always holds two entries.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }

      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outBundle.putString("origin", origin);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingInterstitialFragment_to_PSTNCallMeNumberInputFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    /**
     * Requires the same class, equal call ids, equal origins and the same action id; swapping the
     * call id and origin values produces a request that is not equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment that = (ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment) object;

      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    /**
     * The order of the terms matters: because each earlier hash is multiplied by 31 again, two
     * requests with their call id and origin swapped usually hash differently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInterstitialFragmentToPSTNCallMeNumberInputFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }

  /**
   * Request for the call-me settings destination, carrying both the call id and the origin in the
   * same way as the two PSTN requests.
   */
  public static class ActionMeetingInterstitialFragmentToCallMeSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both values must be non-null; a null origin throws after the call id is stored, but the
     * object is discarded with the exception.
     */
    private ActionMeetingInterstitialFragmentToCallMeSettingsFragment(@NonNull String callId,
        @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionMeetingInterstitialFragmentToCallMeSettingsFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * The only way to change the origin after construction; the call id is left as it was.
     */
    @NonNull
    public ActionMeetingInterstitialFragmentToCallMeSettingsFragment setOrigin(
        @NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
      return this;
    }

    /**
     * Each value goes into the Bundle as a string under its own key name, so renaming a key here
     * without also changing the receiving screen would drop that value on arrival.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }

      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outBundle.putString("origin", origin);
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingInterstitialFragment_to_callMeSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    /**
     * Equality needs both the call id and the origin to match as well as the class, so requests
     * that share a call id but differ in origin stay distinct.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionMeetingInterstitialFragmentToCallMeSettingsFragment that = (ActionMeetingInterstitialFragmentToCallMeSettingsFragment) object;

      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    /**
     * Uses the same three-term formula as the other two-argument requests, so it stays consistent
     * with equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInterstitialFragmentToCallMeSettingsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }

  /**
   * Request for the device router destination; unlike the others it carries only an origin and no
   * call id.
   */
  public static class ActionMeetingInterstitialFragmentToDeviceRouterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null origin throws at once, so every reachable instance holds a non-null origin under the
     * key "origin".
     */
    private ActionMeetingInterstitialFragmentToDeviceRouterFragment(@NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionMeetingInterstitialFragmentToDeviceRouterFragment setOrigin(@NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("origin", origin);
      return this;
    }

    /**
     * The returned Bundle holds a single "origin" entry and no call id, so a destination expecting
     * a call id would not find one here.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();

      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __outBundle.putString("origin", origin);
      }

      return __outBundle;
    }

    /**
     * The action id is the only thing besides the origin that equals and hashCode take into
     * account.
     */
    @Override
    public int getActionId() {
      return R.id.action_meetingInterstitialFragment_to_deviceRouterFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    /**
     * Compares only the origin after the class check, since this request stores nothing else.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionMeetingInterstitialFragmentToDeviceRouterFragment that = (ActionMeetingInterstitialFragmentToDeviceRouterFragment) object;

      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    /**
     * With one argument the hash is 31 * (31 + hash(origin)) + actionId; for origin "b" (hash 98)
     * that is 3999 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows just the action id and the origin, for example (actionId=<id>){origin=xyz}.
     */
    @Override
    public String toString() {
      return "ActionMeetingInterstitialFragmentToDeviceRouterFragment(actionId=" + getActionId() + "){"
          + "origin=" + getOrigin()
          + "}";
    }
  }
}
