/*
 * Supplies the navigation directions used to leave the voicemail pages screen. Most factories
 * either wrap a bare action id in ActionOnlyNavDirections or forward unchanged to the same-named
 * method in MainNavDirections for app-wide global actions. The two nested classes carry arguments
 * in a private map keyed by argument name. Their setters update that map, and getArguments()
 * copies it into a Bundle when a NavController performs the action. equals and hashCode combine
 * the argument values with the action id, so directions with equal arguments but different actions
 * never compare equal.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class VoicemailPagesFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static factories.
   */
  private VoicemailPagesFragmentDirections() {
  }

  /**
   * The returned object starts with no numberToCall entry; callers chain setNumberToCall before
   * navigating, otherwise the destination reads a null number.
   */
  @NonNull
  public static ActionVoicemailPagesFragmentToDialoutFullScreenFragment actionVoicemailPagesFragmentToDialoutFullScreenFragment(
      ) {
    return new ActionVoicemailPagesFragmentToDialoutFullScreenFragment();
  }

  @NonNull
  public static NavDirections actionVoicemailPagesFragmentToFreeCallingUserTipsFragment() {
    // ActionOnlyNavDirections holds only the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_voicemailPagesFragment_to_freeCallingUserTipsFragment);
  }

  @NonNull
  public static NavDirections actionVoicemailPagesFragmentToCallPickupFragment() {
    return new ActionOnlyNavDirections(R.id.action_voicemailPagesFragment_to_callPickupFragment);
  }

  @NonNull
  public static NavDirections actionVoicemailPagesFragmentToCallRetrieveFragment() {
    return new ActionOnlyNavDirections(R.id.action_voicemailPagesFragment_to_callRetrieveFragment);
  }

  /**
   * Both arguments are required, and the constructor throws IllegalArgumentException on a null
   * value, so a bad call fails here rather than later when navigating.
   */
  @NonNull
  public static ActionVoicemailContainerFragmentToSendVoicemailFragment actionVoicemailContainerFragmentToSendVoicemailFragment(
      @NonNull UUID vmId, @NonNull VoicemailEditableFor purpose) {
    return new ActionVoicemailContainerFragmentToSendVoicemailFragment(vmId, purpose);
  }

  /**
   * This and every factory below forward their arguments unchanged to MainNavDirections, so global
   * actions are reachable from this screen without repeating their argument handling here.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String roomId, @NonNull String roomName) {
    return MainNavDirections.whiteboardListFragment( roomId, roomName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String whiteboardUrl, @NonNull String whiteboardTitle) {
    return MainNavDirections.whiteboardWebFragment( whiteboardUrl, whiteboardTitle);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String recordId) {
    // recordId is nullable and is handed through as is, without any check in this class.
    return MainNavDirections.actionGlobalVoicemailDetailFragment( recordId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String recordId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment( recordId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment( contactId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String callId, @NonNull String recordingId, long callStartTime) {
    // callStartTime is a primitive long, so unlike the two string identifiers it can never be
    // null.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment( callId, recordingId, callStartTime);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String numberToCall) {
    return MainNavDirections.actionGlobalDialOutFullScreen( numberToCall);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean fromNotification, boolean fromSearch) {
    // Both flags are primitives and must always be given explicitly; there is no overload that
    // omits them.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment( fromNotification, fromSearch);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment( info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageText, @NonNull UUID targetRoomId, @NonNull UUID localId) {
    return MainNavDirections.actionGlobalReminderFragment( messageText, targetRoomId, localId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Directions for the dial-out action, whose one optional string argument is set after
   * construction.
   */
  public static class ActionVoicemailPagesFragmentToDialoutFullScreenFragment implements NavDirections {
    /**
     * A key that is absent and a key mapped to null are different states here: equals tells them
     * apart, while getArguments and the getter treat both as null.
     */
    private final HashMap arguments = new HashMap();

    private ActionVoicemailPagesFragmentToDialoutFullScreenFragment() {
    }

    @NonNull
    public ActionVoicemailPagesFragmentToDialoutFullScreenFragment setNumberToCall(
        @Nullable String numberToCall) {
      // Passing null still stores the key, so setNumberToCall(null) makes the object unequal to a
      // fresh instance whose setter was never called.
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both branches write the key, so the destination bundle always contains "numberToCall",
      // holding null when the number was never set or was set to null.
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __outBundle.putString("numberToCall", numberToCall);
      } else {
        __outBundle.putString("numberToCall", null);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_voicemailPagesFragment_to_dialoutFullScreenFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getNumberToCall() {
      // Returns null both when the key was never set and when it was set to null; use the map's
      // containsKey to tell them apart.
      return (String) arguments.get("numberToCall");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionVoicemailPagesFragmentToDialoutFullScreenFragment that = (ActionVoicemailPagesFragmentToDialoutFullScreenFragment) object;
      // Example: a fresh instance and one after setNumberToCall(null) both return null from the
      // getter, but containsKey differs, so equals returns false here.
      if (arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
        return false;
      }
      if (getNumberToCall() != null ? !getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses only the value and the action id, so the two null cases above hash alike,
      // which is allowed for unequal objects.
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVoicemailPagesFragmentToDialoutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }
  }

  /**
   * Directions toward the send-voicemail screen, carrying a required voicemail id and a required
   * purpose.
   */
  public static class ActionVoicemailContainerFragmentToSendVoicemailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVoicemailContainerFragmentToSendVoicemailFragment(@NonNull UUID vmId,
        @NonNull VoicemailEditableFor purpose) {
      // Each argument is checked before it is stored, in the order vmId then purpose; a failing
      // check throws before the object is returned.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    @NonNull
    public ActionVoicemailContainerFragmentToSendVoicemailFragment setVmId(@NonNull UUID vmId) {
      // Like the constructor, the setters reject null, so once an instance exists both keys are
      // present with non-null values.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    @NonNull
    public ActionVoicemailContainerFragmentToSendVoicemailFragment setPurpose(
        @NonNull VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vmId")) {
        UUID vmId = (UUID) arguments.get("vmId");
        // UUID implements Serializable but not Parcelable, so a non-null vmId takes the
        // putSerializable branch; the Parcelable branch is reached only for a null value.
        if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
          __outBundle.putParcelable("vmId", (Parcelable) Parcelable.class.cast(vmId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("vmId", (Serializable) Serializable.class.cast(vmId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("purpose")) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
        // Same choice, decided by VoicemailEditableFor's own type; if it implements neither
        // interface the else branch throws when getArguments is called, not at construction.
        if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
          __outBundle.putParcelable("purpose", (Parcelable) Parcelable.class.cast(purpose));
        } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
          __outBundle.putSerializable("purpose", (Serializable) Serializable.class.cast(purpose));
        } else {
          throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_voicemailContainerFragment_to_sendVoicemailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getVmId() {
      // Marked nullable, but because the constructor and setters reject null, this returns a
      // non-null value for any instance of this class.
      return (UUID) arguments.get("vmId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public VoicemailEditableFor getPurpose() {
      return (VoicemailEditableFor) arguments.get("purpose");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionVoicemailContainerFragmentToSendVoicemailFragment that = (ActionVoicemailContainerFragmentToSendVoicemailFragment) object;
      // Both objects always hold both keys, so in practice these containsKey checks pass and the
      // result is decided by the values and the action id.
      if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
        return false;
      }
      if (getVmId() != null ? !getVmId().equals(that.getVmId()) : that.getVmId() != null) {
        return false;
      }
      if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
        return false;
      }
      if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines vmId, purpose and action id with the usual 31 multiplier; a null value
      // contributes 0.
      result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
      result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text includes the action id and both argument values.
      return "ActionVoicemailContainerFragmentToSendVoicemailFragment(actionId=" + getActionId() + "){"
          + "vmId=" + getVmId()
          + ", purpose=" + getPurpose()
          + "}";
    }
  }
}
