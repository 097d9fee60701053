/*
 * Builds the navigation requests available from the voicemail container screen. One request
 * carries a voicemail id and an editing purpose to the send-voicemail screen; the other static
 * methods forward to MainNavDirections for app-wide destinations. The nested request class stores
 * its arguments in a map under the same names that getArguments writes into the Bundle, so the
 * getters, equals, hashCode and toString all read the same entries. A caller gets an instance from
 * a factory, may adjust it with the chained setters, and passes it to a NavController, which reads
 * getActionId and getArguments to navigate. No state is kept between calls.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

@SuppressWarnings("unused")
public class VoicemailContainerFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories and is never instantiated.
   */
  private VoicemailContainerFragmentDirections() {
  }

  @NonNull
  public static ActionVoicemailContainerFragmentToSendVoicemailFragment actionVoicemailContainerFragmentToSendVoicemailFragment(
      @NonNull UUID vmId, @NonNull VoicemailEditableFor purpose) {
    // The constructor checks both arguments for null, so a null here fails immediately with
    // IllegalArgumentException rather than later at navigation time.
    return new ActionVoicemailContainerFragmentToSendVoicemailFragment(vmId, purpose);
  }

  /**
   * This and each of the following static methods add no logic of their own: they pass their
   * parameters unchanged to the same-named MainNavDirections method and return its result. That
   * way, destinations reachable from anywhere in the app can also be requested through this class,
   * and no argument checks are made here.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String spaceId, @Nullable String conversationUrl) {
    // Both ids are nullable and are forwarded as given, null included.
    return MainNavDirections.whiteboardListFragment(spaceId, conversationUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String aclUrl, @Nullable String scrUrl) {
    return MainNavDirections.whiteboardWebFragment(aclUrl, scrUrl);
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
      @NonNull String recordId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(recordId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String recordId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(recordId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String phoneNumber) {
    return MainNavDirections.actionGlobalContactCardFragment(phoneNumber);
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

  /**
   * recordingTimeStamp is a primitive long, so unlike the two string parameters it can never be
   * null.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingName, @NonNull String recordingUrl, long recordingTimeStamp) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingName, recordingUrl, recordingTimeStamp);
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
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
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
      @NonNull String telephonyDeviceType) {
    return MainNavDirections.actionGlobalDialOutFullScreen(telephonyDeviceType);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are forwarded as given; there are no defaults here, so callers choose each one
   * explicitly.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean startSearch, boolean startCompose) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(startSearch, startCompose);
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
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String invitationPhrase, @NonNull UUID invitationMessageId,
      @NonNull UUID invitationRoomId) {
    return MainNavDirections.actionGlobalReminderFragment(invitationPhrase, invitationMessageId, invitationRoomId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Navigation request for the action leading to the send-voicemail screen. Both vmId and purpose
   * are required, so every instance holds both keys from construction onward; the setters only
   * replace values and reject null.
   */
  public static class ActionVoicemailContainerFragmentToSendVoicemailFragment implements NavDirections {
    /**
     * Raw map from argument name to value; only "vmId" and "purpose" are ever stored, and these
     * names must match the keys read in getArguments and the getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through the outer factory; each argument is checked just before it is stored,
     * so a null vmId throws before purpose is examined.
     */
    private ActionVoicemailContainerFragmentToSendVoicemailFragment(@NonNull UUID vmId,
        @NonNull VoicemailEditableFor purpose) {
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    /**
     * Replaces the voicemail id and returns this so calls can be chained, e.g. factory(id,
     * p).setVmId(other).setPurpose(q); rejecting null keeps vmId always present and non-null.
     */
    @NonNull
    public ActionVoicemailContainerFragmentToSendVoicemailFragment setVmId(@NonNull UUID vmId) {
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    /**
     * Same contract as setVmId, applied to the purpose value.
     */
    @NonNull
    public ActionVoicemailContainerFragmentToSendVoicemailFragment setPurpose(
        @NonNull VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    /**
     * Converts the stored map into the Bundle the navigation component hands to the destination,
     * choosing putParcelable or putSerializable for each argument by inspecting its declared
     * class.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This guard always passes for instances built through the constructor, since it stores both
      // keys.
      if (arguments.containsKey("vmId")) {
        UUID vmId = (UUID) arguments.get("vmId");
        // java.util.UUID implements Serializable but not Parcelable, and vmId is non-null here, so
        // this test is false and the id is written by the Serializable branch below.
        if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
          __result.putParcelable("vmId", Parcelable.class.cast(vmId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("vmId", Serializable.class.cast(vmId));
        } else {
          // Reached only if the declared class is neither Parcelable nor Serializable, which is
          // not the case for UUID.
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("purpose")) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
        // The branch taken depends only on whether VoicemailEditableFor implements Parcelable or
        // Serializable, because purpose is never null for instances built through the constructor.
        if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
          __result.putParcelable("purpose", Parcelable.class.cast(purpose));
        } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
          __result.putSerializable("purpose", Serializable.class.cast(purpose));
        } else {
          // Thrown while the Bundle is being built, that is, when navigation reads the arguments,
          // not when the request is created.
          throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the navigation action, used by the NavController to find the destination in
      // the graph; it also takes part in equals and hashCode.
      return R.id.action_voicemailContainerFragment_to_sendVoicemailFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getVmId() {
      // Cast from the raw map; non-null for any instance built through the constructor, because
      // the setters reject null.
      return (UUID) arguments.get("vmId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VoicemailEditableFor getPurpose() {
      return (VoicemailEditableFor) arguments.get("purpose");
    }

    /**
     * Two requests are equal when they hold the same keys, equal values for each key and the same
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVoicemailContainerFragmentToSendVoicemailFragment that = (ActionVoicemailContainerFragmentToSendVoicemailFragment) object;
      // Presence is compared separately from value so that a missing key and a key mapped to null
      // are not treated as the same.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines vmId, purpose and the action id, in that order, with a multiplier of 31 and 0 for a
     * null value. With both values null the result would be 31*(31*(31*1+0)+0)+actionId = 29791 +
     * actionId. Equal objects hash alike because the same three values feed equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + ((getVmId() != null ? getVmId().hashCode() : 0));
      result = 31 * result + ((getPurpose() != null ? getPurpose().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text showing the action id and both argument values, in the form
     * "...(actionId=<id>){vmId=<uuid>, purpose=<value>}".
     */
    @Override
    public String toString() {
      return "ActionVoicemailContainerFragmentToSendVoicemailFragment(actionId=" + getActionId() + "){"
          + "vmId=" + getVmId()
          + ", purpose=" + getPurpose()
          + "}";
    }
  }
}
