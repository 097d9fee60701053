/*
 * Builds the navigation actions available from the call pages screen. Some are built locally from
 * resource action ids, and the rest are passed straight through to MainNavDirections. Three nested
 * classes keep their arguments in a private map keyed by argument name. Setters update that map,
 * getArguments copies the entries that are present into a Bundle for the navigation library, and
 * equals, hashCode and toString read the same map through the getters. Actions without arguments
 * use ActionOnlyNavDirections, and each local factory returns a new object, so changing one with
 * its setters leaves the others untouched.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

@SuppressWarnings("unchecked")
public class CallPagesFragmentDirections {
  /**
   * Private so that the class serves only as a holder of static factories.
   */
  private CallPagesFragmentDirections() {
  }

  /**
   * Takes no argument because numberToCall is optional here; callers set it afterwards with
   * setNumberToCall, and an unset number still reaches the destination as a null string.
   */
  public static ActionCallPagesFragmentToDialoutFullScreenFragment actionCallPagesFragmentToDialoutFullScreenFragment(
      ) {
    return new ActionCallPagesFragmentToDialoutFullScreenFragment();
  }

  /**
   * ActionOnlyNavDirections carries only this action id, so the destination receives no arguments
   * from this action.
   */
  public static NavDirections actionCallPagesFragmentToFreeCallingUserTipsFragment() {
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_freeCallingUserTipsFragment);
  }

  /**
   * The constructor requires both flags, so the resulting bundle always contains journeyLanding
   * and softLanding.
   */
  public static ActionCallPagesFragmentToCallingLandingScreenFragment actionCallPagesFragmentToCallingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionCallPagesFragmentToCallingLandingScreenFragment(journeyLanding, softLanding);
  }

  public static NavDirections actionCallPagesFragmentToPreferredDialingModeFragment() {
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_preferredDialingModeFragment);
  }

  public static NavDirections actionCallPagesFragmentToCallPickupFragment() {
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_callPickupFragment);
  }

  public static NavDirections actionCallPagesFragmentToCallRetrieveFragment() {
    return new ActionOnlyNavDirections(R.id.action_callPagesFragment_to_callRetrieveFragment);
  }

  /**
   * The action id used here is the one from the voicemail container to the send-voicemail screen.
   * The constructor throws IllegalArgumentException when either vmId or purpose is null, before
   * any directions object reaches the caller.
   */
  public static ActionVoicemailContainerFragmentToSendVoicemailFragment actionVoicemailContainerFragmentToSendVoicemailFragment(
      UUID vmId, VoicemailEditableFor purpose) {
    return new ActionVoicemailContainerFragmentToSendVoicemailFragment(vmId, purpose);
  }

  /**
   * From here on, each factory delegates to MainNavDirections with its arguments unchanged, which
   * gives this screen the actions defined there without local copies.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      String sourceId, String whiteboardPageId) {
    return MainNavDirections.whiteboardListFragment(sourceId, whiteboardPageId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      String sourceId,
      String whiteboardPageId) {
    return MainNavDirections.whiteboardWebFragment(sourceId, whiteboardPageId);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String accountId) {
    return MainNavDirections.actionGlobalContactCardFragment(accountId);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * The long parameter exist is forwarded as is, after recordingUrl and algoOC. The three are
   * positional, so the two strings cannot be told apart by type at a call site.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingUrl, String algoOC, long exist) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingUrl, algoOC, exist);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * Unlike the local dialout action, which takes its number through a setter, this one receives
   * numberToCall directly as a factory argument.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String numberToCall) {
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment(
      ) {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The E911PromptAckRequirementInfo object is passed through without a null check in this method.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * The title comes first, then the space and message UUIDs; swapping the two UUIDs compiles but
   * passes each id to the other argument.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String title, UUID spaceId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(title, spaceId, messageId);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Directions to the full-screen dialout with an optional numberToCall string; instances come
   * only from the outer factory because the constructor is private.
   */
  public static class ActionCallPagesFragmentToDialoutFullScreenFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present, not only its value, affects
     * getArguments and equals, so setters must put values under the exact key strings used there.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallPagesFragmentToDialoutFullScreenFragment() {
    }

    /**
     * Accepts null and stores it as a present key, then returns this so calls can be chained onto
     * the factory result.
     */
    public ActionCallPagesFragmentToDialoutFullScreenFragment setNumberToCall(String numberToCall) {
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The bundle always gets a numberToCall entry: the stored string when one was set, otherwise
      // null, so the destination finds the key either way.
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __outBundle.putString("numberToCall", numberToCall);
      } else {
        __outBundle.putString("numberToCall", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, which also takes part in equals and hashCode.
      return R.id.action_callPagesFragment_to_dialoutFullScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public String getNumberToCall() {
      // Returns null both when the number was never set and when it was set to null; equals tells
      // those two cases apart by key presence.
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
      ActionCallPagesFragmentToDialoutFullScreenFragment that = (ActionCallPagesFragmentToDialoutFullScreenFragment) object;
      // Two objects are equal only when both have the key or both lack it, their strings match by
      // equals (two nulls match), and their action ids agree. For example, an object given
      // setNumberToCall(null) and an untouched one are unequal, though both getters return null.
      if (arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
        return false;
      }
      if (getNumberToCall() != null ? !getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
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
      // Starts from 1 and folds in the number, then the action id. With no number set, result
      // becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId. The set-to-null and
      // unset cases share this hash.
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getter, so an unset number prints as numberToCall=null.
      return "ActionCallPagesFragmentToDialoutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }
  }

  /**
   * Directions to the calling landing screen, carrying two boolean flags that are both supplied at
   * construction.
   */
  public static class ActionCallPagesFragmentToCallingLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Putting both flags here guarantees that both keys exist, which lets the getters unbox the
     * stored values without meeting a missing key.
     */
    private ActionCallPagesFragmentToCallingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    /**
     * Replaces the stored flag and returns this for chaining; the primitive parameter means the
     * stored value is never null.
     */
    public ActionCallPagesFragmentToCallingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    public ActionCallPagesFragmentToCallingLandingScreenFragment setSoftLanding(boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both containsKey checks hold for every instance, since the constructor puts both keys; the
      // values go into the bundle as booleans.
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __outBundle.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __outBundle.putBoolean("softLanding", softLanding);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_callPagesFragment_to_callingLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Casting the stored Object to boolean unboxes it, which relies on the key being present,
      // and the constructor ensures it is.
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallPagesFragmentToCallingLandingScreenFragment that = (ActionCallPagesFragmentToCallingLandingScreenFragment) object;
      // Compares key presence and then value for each flag in turn, and finally the action id; any
      // single difference makes the objects unequal.
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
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
      // Each flag adds 1 or 0 after the running result is multiplied by 31. For journeyLanding
      // true and softLanding false, 1 becomes 31 + 1 = 32, then 32 * 31 + 0 = 992, then 992 * 31 +
      // actionId = 30752 + actionId.
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallPagesFragmentToCallingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Directions to the send-voicemail screen, with a required voicemail UUID and a
   * VoicemailEditableFor purpose, neither of which is ever stored as null.
   */
  public static class ActionVoicemailContainerFragmentToSendVoicemailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * vmId is checked and stored before purpose is checked, so a null purpose throws after vmId
     * has been put, but the half-built object is never returned.
     */
    private ActionVoicemailContainerFragmentToSendVoicemailFragment(UUID vmId,
        VoicemailEditableFor purpose) {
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
     * The setters repeat the constructor's null checks, so after construction both keys stay
     * present and non-null for the life of the object.
     */
    public ActionVoicemailContainerFragmentToSendVoicemailFragment setVmId(UUID vmId) {
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    public ActionVoicemailContainerFragmentToSendVoicemailFragment setPurpose(
        VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vmId")) {
        UUID vmId = (UUID) arguments.get("vmId");
        // Picks the Bundle method from the declared type. UUID does not implement Parcelable but
        // does implement Serializable, and vmId is never null here, so a stored id takes the
        // putSerializable branch; the null arm and the final exception are not reached for UUID
        // values from this class.
        if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
          __outBundle.putParcelable("vmId", (Parcelable) Parcelable.class.cast(vmId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("vmId", (Serializable) Serializable.class.cast(vmId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
        }
      }
      if (arguments.containsKey("purpose")) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
        // The same rule applies to purpose: whichever of Parcelable or Serializable
        // VoicemailEditableFor implements chooses the put method, and if it implements neither,
        // getArguments throws UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
          __outBundle.putParcelable("purpose", (Parcelable) Parcelable.class.cast(purpose));
        } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
          __outBundle.putSerializable("purpose", (Serializable) Serializable.class.cast(purpose));
        } else {
          throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_voicemailContainerFragment_to_sendVoicemailFragment;
    }

    @SuppressWarnings("unchecked")
    public UUID getVmId() {
      // Never null once constructed, since both the constructor and the setter reject null; the
      // same holds for getPurpose.
      return (UUID) arguments.get("vmId");
    }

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
      if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
        return false;
      }
      // UUIDs compare by value through equals, so two directions built from separate but equal
      // UUID instances are equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds in vmId, then purpose, then the action id, multiplying the running result by 31
      // before each step; the null-to-0 arms do not come into play here, because neither getter
      // returns null.
      result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
      result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so the output shows the standard string form of the UUID and whatever
      // toString VoicemailEditableFor provides.
      return "ActionVoicemailContainerFragmentToSendVoicemailFragment(actionId=" + getActionId() + "){"
          + "vmId=" + getVmId()
          + ", purpose=" + getPurpose()
          + "}";
    }
  }
}
