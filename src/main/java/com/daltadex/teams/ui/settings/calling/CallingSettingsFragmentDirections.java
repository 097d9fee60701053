/*
 * Builds the navigation requests that lead away from the calling-settings screen, with one static
 * factory per destination. Destinations that need no arguments get an ActionOnlyNavDirections
 * holding just the action id. The three nested action classes instead keep their arguments in a
 * private map, which getArguments copies into a fresh Bundle whenever the navigator asks for it.
 * Their constructors are private, so callers obtain them only through the factories and may chain
 * setters before navigating. Each nested class bases equals and hashCode on the action id plus its
 * argument values.
 */
package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType;

import java.io.Serializable;
import java.util.HashMap;

public class CallingSettingsFragmentDirections {
  /**
   * Only the static factories are meant to be used; the private constructor prevents instances.
   */
  private CallingSettingsFragmentDirections() {}

  /**
   * No arguments travel with this action, so the result carries only the action id and an empty
   * argument bundle.
   */
  public static NavDirections actionCallingSettingsFragmentToPhoneServiceFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_phoneServiceFragment);
  }

  /**
   * The webview type is required up front; the nested constructor rejects null with
   * IllegalArgumentException before any navigation happens.
   */
  public static ActionCallingSettingsFragmentToCallSettingsWebViewFragment actionCallingSettingsFragmentToCallSettingsWebViewFragment(
      @NonNull CallSettingsWebviewType callSettingsWebviewType) {
    return new ActionCallingSettingsFragmentToCallSettingsWebViewFragment(callSettingsWebviewType);
  }

  /**
   * Takes no parameters because both arguments have defaults, lineId 1 and an empty title, which
   * are applied when getArguments builds the bundle unless setLineId or setTitle was chained
   * first.
   */
  public static ActionCallingSettingsFragmentToCallForwardSettingFragment actionCallingSettingsFragmentToCallForwardSettingFragment(
      ) {
    return new ActionCallingSettingsFragmentToCallForwardSettingFragment();
  }

  /**
   * isUCM has no default, so it must be given here; setIsUCM can still overwrite it before
   * navigating.
   */
  public static ActionCallingSettingsFragmentToCallSNRSettingFragment actionCallingSettingsFragmentToCallSNRSettingFragment(
      boolean isUCM) {
    return new ActionCallingSettingsFragmentToCallSNRSettingFragment(isUCM);
  }

  public static NavDirections actionCallingSettingsFragmentToCallDvoSettingFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_callingSettingsFragment_to_callDvoSettingFragment);
  }

  /**
   * Like the other argument-free factories, this differs only in the resource id, which alone
   * decides the destination.
   */
  public static NavDirections actionCallingSettingsFragmentToE911RedSkyFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_e911RedSkyFragment);
  }

  public static NavDirections actionCallingSettingsFragmentToPreferredDialingModeFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_callingSettingsFragment_to_PreferredDialingModeFragment);
  }

  public static NavDirections actionCallingSettingsFragmentToBlockListSettingFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_callingSettingsFragment_to_blockListSettingFragment);
  }

  public static NavDirections actionCallingSettingsFragmentToCallForwardDetailFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_callingSettingsFragment_to_callForwardDetailFragment);
  }

  public static NavDirections actionCallingSettingsFragmentToCallAutoAnswerSettingFragment() {
    return new ActionOnlyNavDirections(
        R.id.action_callingSettingsFragment_to_callAutoAnswerSettingFragment);
  }

  /**
   * Carries the webview type under the string key callSettingsWebviewType, the same literal used
   * by every method in this class.
   */
  public static class ActionCallingSettingsFragmentToCallSettingsWebViewFragment implements NavDirections {
    /**
     * Untyped map from argument name to value, so every getter casts; getters, equals, hashCode
     * and getArguments all read from it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingSettingsFragmentToCallSettingsWebViewFragment(
        @NonNull CallSettingsWebviewType callSettingsWebviewType) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
      // fail here instead of when the bundle is built or read.
      if (callSettingsWebviewType == null) {
        throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingSettingsFragmentToCallSettingsWebViewFragment setCallSettingsWebviewType(
        @NonNull CallSettingsWebviewType callSettingsWebviewType) {
      if (callSettingsWebviewType == null) {
        throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
      // Returning this lets the setter be chained onto the factory result.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes the caller makes to it never reach the
      // stored map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("callSettingsWebviewType")) {
        CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
        // The type test runs first and also accepts a null value, because putParcelable takes
        // null. A type that is not Parcelable falls through to the Serializable test for non-null
        // values, and a type that is neither makes this call throw UnsupportedOperationException.
        // The branch depends on the declared class, not the value, so every non-null value takes
        // the same path.
        if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
          __outBundle.putParcelable("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
        } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
          __outBundle.putSerializable("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
        } else {
          throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_callingSettingsFragment_to_callSettingsWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallSettingsWebviewType getCallSettingsWebviewType() {
      // Both the constructor and the setter refuse null, so this cast always returns a stored
      // non-null value.
      return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingSettingsFragmentToCallSettingsWebViewFragment that = (ActionCallingSettingsFragmentToCallSettingsWebViewFragment) object;
      if (arguments.containsKey("callSettingsWebviewType") != that.arguments.containsKey("callSettingsWebviewType")) {
        return false;
      }
      // The key is always present in this class, so this value comparison is the test that
      // actually decides equality.
      if (getCallSettingsWebviewType() != null ? !getCallSettingsWebviewType().equals(that.getCallSettingsWebviewType()) : that.getCallSettingsWebviewType() != null) {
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
      // Uses the same fields as equals, so equal actions hash equal: result is 31 * (31 +
      // typeHash) + actionId.
      result = 31 * result + (getCallSettingsWebviewType() != null ? getCallSettingsWebviewType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingSettingsFragmentToCallSettingsWebViewFragment(actionId=" + getActionId() + "){"
          + "callSettingsWebviewType=" + getCallSettingsWebviewType()
          + "}";
    }
  }

  /**
   * Carries a single required boolean to the SNR settings destination.
   */
  public static class ActionCallingSettingsFragmentToCallSNRSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingSettingsFragmentToCallSNRSettingFragment(boolean isUCM) {
      // The boolean is autoboxed into the map; getIsUCM and getArguments unbox it, which works
      // because the constructor always stores a value.
      this.arguments.put("isUCM", isUCM);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingSettingsFragmentToCallSNRSettingFragment setIsUCM(boolean isUCM) {
      this.arguments.put("isUCM", isUCM);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isUCM")) {
        boolean isUCM = (boolean) arguments.get("isUCM");
        __outBundle.putBoolean("isUCM", isUCM);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_callingSettingsFragment_to_callSNRSettingFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUCM() {
      return (boolean) arguments.get("isUCM");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingSettingsFragmentToCallSNRSettingFragment that = (ActionCallingSettingsFragmentToCallSNRSettingFragment) object;
      if (arguments.containsKey("isUCM") != that.arguments.containsKey("isUCM")) {
        return false;
      }
      if (getIsUCM() != that.getIsUCM()) {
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
      // Worked example: with isUCM true, 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 +
      // actionId; false gives 961 + actionId.
      result = 31 * result + (getIsUCM() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingSettingsFragmentToCallSNRSettingFragment(actionId=" + getActionId() + "){"
          + "isUCM=" + getIsUCM()
          + "}";
    }
  }

  /**
   * Both arguments are optional. The map starts empty and defaults are supplied on read, not
   * stored.
   */
  public static class ActionCallingSettingsFragmentToCallForwardSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingSettingsFragmentToCallForwardSettingFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingSettingsFragmentToCallForwardSettingFragment setLineId(int lineId) {
      this.arguments.put("lineId", lineId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingSettingsFragmentToCallForwardSettingFragment setTitle(
        @NonNull String title) {
      // Same runtime null guard as the webview action, applied only when a title is actually set.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("lineId")) {
        int lineId = (int) arguments.get("lineId");
        __outBundle.putInt("lineId", lineId);
      } else {
        // A missing lineId is written as 1, so the destination always receives an int; a fresh
        // action yields lineId=1 and title="" in the bundle.
        __outBundle.putInt("lineId", 1);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_callingSettingsFragment_to_callForwardSettingFragment;
    }

    @SuppressWarnings("unchecked")
    public int getLineId() {
      // Mirrors the bundle default, so getLineId and getArguments agree when setLineId was never
      // called.
      if (!arguments.containsKey("lineId")) {
        return 1;
      }
      return (int) arguments.get("lineId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Reads the map directly, so before setTitle it returns null while getArguments writes an
      // empty string; equals, hashCode and toString therefore see null for an unset title.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingSettingsFragmentToCallForwardSettingFragment that = (ActionCallingSettingsFragmentToCallForwardSettingFragment) object;
      // Key presence is compared before the value, so an action given setLineId(1) is not equal to
      // a fresh one, even though both report lineId 1.
      if (arguments.containsKey("lineId") != that.arguments.containsKey("lineId")) {
        return false;
      }
      if (getLineId() != that.getLineId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Worked example for a fresh action: 31 + 1 = 32, then 31 * 32 + 0 = 992 for the null title,
      // then 31 * 992 + actionId = 30752 + actionId.
      result = 31 * result + getLineId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingSettingsFragmentToCallForwardSettingFragment(actionId=" + getActionId() + "){"
          + "lineId=" + getLineId()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
