/*
 * Defines the one navigation action from the signed-in registration screen to the webinar
 * user-info entry screen. The static factory builds an action object that checks the session id,
 * original email and change-user info and stores them in a raw map; setters can replace them
 * afterwards. getArguments turns the map into a Bundle, and getActionId supplies the fixed action
 * resource id. Equality and hashing cover all three values plus the action id.
 */
package com.daltadex.teams.ui.calls.premeeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.WebinarChangeUserInfo;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

public class SignedInUserRegistrationRequiredFragmentDirections {
  private SignedInUserRegistrationRequiredFragmentDirections() {
  }

  @NonNull
  public static ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment actionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment(
      @NonNull String joinSessionId, @NonNull String originalEmail,
      @NonNull WebinarChangeUserInfo webinarChangeUserInfo) {
    // Forwards all three values unchanged; every null check happens in the private constructor it
    // calls.
    return new ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment(joinSessionId, originalEmail, webinarChangeUserInfo);
  }

  public static class ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment implements NavDirections {
    /**
     * Raw map from argument name to value; each key string is written by the constructor and
     * setters and read back by getArguments and the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment(
        @NonNull String joinSessionId, @NonNull String originalEmail,
        @NonNull WebinarChangeUserInfo webinarChangeUserInfo) {
      // Checks run in declaration order, so when several arguments are null the exception names
      // the first one, joinSessionId.
      if (joinSessionId == null) {
        throw new IllegalArgumentException("Argument \"joinSessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinSessionId", joinSessionId);
      if (originalEmail == null) {
        throw new IllegalArgumentException("Argument \"originalEmail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalEmail", originalEmail);
      if (webinarChangeUserInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarChangeUserInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarChangeUserInfo", webinarChangeUserInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment setJoinSessionId(
        @NonNull String joinSessionId) {
      // Each setter replaces only its own entry and returns this, so calls can be chained before
      // the action is used.
      if (joinSessionId == null) {
        throw new IllegalArgumentException("Argument \"joinSessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinSessionId", joinSessionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment setOriginalEmail(
        @NonNull String originalEmail) {
      if (originalEmail == null) {
        throw new IllegalArgumentException("Argument \"originalEmail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalEmail", originalEmail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment setWebinarChangeUserInfo(
        @NonNull WebinarChangeUserInfo webinarChangeUserInfo) {
      if (webinarChangeUserInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarChangeUserInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarChangeUserInfo", webinarChangeUserInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to it later do not reach this action's
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("joinSessionId")) {
        String joinSessionId = (String) arguments.get("joinSessionId");
        // Strings go in with putString under the same key names the map uses.
        __result.putString("joinSessionId", joinSessionId);
      }
      if (arguments.containsKey("originalEmail")) {
        String originalEmail = (String) arguments.get("originalEmail");
        __result.putString("originalEmail", originalEmail);
      }
      if (arguments.containsKey("webinarChangeUserInfo")) {
        WebinarChangeUserInfo webinarChangeUserInfo = (WebinarChangeUserInfo) arguments.get("webinarChangeUserInfo");
        // Parcelable is preferred over Serializable; the class test is on the declared type, so
        // for a given model the same branch is taken on every call, and a type implementing
        // neither throws.
        if (Parcelable.class.isAssignableFrom(WebinarChangeUserInfo.class) || webinarChangeUserInfo == null) {
          __result.putParcelable("webinarChangeUserInfo", (Parcelable) Parcelable.class.cast(webinarChangeUserInfo));
        } else if (Serializable.class.isAssignableFrom(WebinarChangeUserInfo.class)) {
          __result.putSerializable("webinarChangeUserInfo", (Serializable) Serializable.class.cast(webinarChangeUserInfo));
        } else {
          throw new UnsupportedOperationException(WebinarChangeUserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed generated resource id, the same for every instance, that identifies this action in
      // the navigation graph.
      return R.id.action_signedInUserRegistrationRequiredFragment_to_JoinWebinarEnterUserInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getJoinSessionId() {
      // Not null for instances made by the factory, since the constructor and setters reject null
      // before storing.
      return (String) arguments.get("joinSessionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOriginalEmail() {
      return (String) arguments.get("originalEmail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebinarChangeUserInfo getWebinarChangeUserInfo() {
      return (WebinarChangeUserInfo) arguments.get("webinarChangeUserInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment that = (ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment) object;
      // Presence of each key is compared before its value, field by field in declaration order,
      // and the action id is compared last.
      if (arguments.containsKey("joinSessionId") != that.arguments.containsKey("joinSessionId")) {
        return false;
      }
      if (getJoinSessionId() != null ? !getJoinSessionId().equals(that.getJoinSessionId()) : that.getJoinSessionId() != null) {
        return false;
      }
      if (arguments.containsKey("originalEmail") != that.arguments.containsKey("originalEmail")) {
        return false;
      }
      if (getOriginalEmail() != null ? !getOriginalEmail().equals(that.getOriginalEmail()) : that.getOriginalEmail() != null) {
        return false;
      }
      if (arguments.containsKey("webinarChangeUserInfo") != that.arguments.containsKey("webinarChangeUserInfo")) {
        return false;
      }
      if (getWebinarChangeUserInfo() != null ? !getWebinarChangeUserInfo().equals(that.getWebinarChangeUserInfo()) : that.getWebinarChangeUserInfo() != null) {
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
      result = 31 * result + (getJoinSessionId() != null ? getJoinSessionId().hashCode() : 0);
      result = 31 * result + (getOriginalEmail() != null ? getOriginalEmail().hashCode() : 0);
      result = 31 * result + (getWebinarChangeUserInfo() != null ? getWebinarChangeUserInfo().hashCode() : 0);
      // With field hashes a, b, c and action id d, the result is (((31 + a) * 31 + b) * 31 + c) *
      // 31 + d; null fields add 0 and overflow wraps as int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by all three values, each through its own toString.
      return "ActionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment(actionId=" + getActionId() + "){"
          + "joinSessionId=" + getJoinSessionId()
          + ", originalEmail=" + getOriginalEmail()
          + ", webinarChangeUserInfo=" + getWebinarChangeUserInfo()
          + "}";
    }
  }
}
