/*
 * Gathers the navigation actions that can start from the contacts tab as static factories
 * returning NavDirections, the type NavController.navigate reads through getActionId and
 * getArguments. Four actions belong to this screen. Three of them (free calling tips, call pickup
 * and call retrieve) are bare ActionOnlyNavDirections. The fourth, dial-out, uses the nested class
 * so it can carry an optional number to call. Every other method passes its arguments unchanged,
 * in the same order, to the MainNavDirections factory of the same name, so callers can reach
 * screen and global actions through one class.
 */
package com.daltadex.teams.ui.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class ContactsTabFragmentDirections {
  /**
   * The private constructor stops instances from being created; the class only holds static
   * factories.
   */
  private ContactsTabFragmentDirections() {
  }

  /**
   * Returns a new instance with no number set, so each caller gets its own argument map; callers
   * may chain setNumberToCall on it.
   */
  public static ActionContactsTabFragmentToDialoutFullScreenFragment actionContactsTabFragmentToDialoutFullScreenFragment(
      ) {
    return new ActionContactsTabFragmentToDialoutFullScreenFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
   */
  public static NavDirections actionContactsTabFragmentToFreeCallingUserTipsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_contactsTabFragment_to_freeCallingUserTipsFragment);
  }

  public static NavDirections actionContactsTabFragmentToCallPickupFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_contactsTabFragment_to_callPickupFragment);
  }

  public static NavDirections actionContactsTabFragmentToCallRetrieveFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_contactsTabFragment_to_callRetrieveFragment);
  }

  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String whiteboardListDestination,
      String spaceName) {
    return MainNavDirections.whiteboardListFragment(whiteboardListDestination, spaceName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardWebDestinationUrl,
      String spaceName) {
    return MainNavDirections.whiteboardWebFragment(whiteboardWebDestinationUrl, spaceName);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment(
      ) {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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

  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String name, long time) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, name, time);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment(
      ) {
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
   * Unlike the screen-level dial-out action, this global one requires the number as a parameter
   * rather than through a setter.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String numberToCall) {
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment(
      ) {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment(
      ) {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are booleans, so swapping them still compiles; keep the order isFromNotification,
   * isFromShortcut.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFromNotification, boolean isFromShortcut) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromNotification, isFromShortcut);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment(
      ) {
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

  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Both ids are UUIDs and reach MainNavDirections in the order given, so passing them swapped
   * compiles and goes unnoticed.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String name, UUID uuid, UUID uuid2) {
    return MainNavDirections.actionGlobalReminderFragment(name, uuid, uuid2);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Dial-out action whose one argument, numberToCall, is optional and defaults to null. Because of
   * that default it can be navigated without calling the setter.
   */
  public static class ActionContactsTabFragmentToDialoutFullScreenFragment implements NavDirections {
    /**
     * The map is keyed by argument name. Whether a key is present records whether the setter was
     * called, which equals compares separately from the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionContactsTabFragmentToDialoutFullScreenFragment() {
    }

    @NonNull
    public ActionContactsTabFragmentToDialoutFullScreenFragment setNumberToCall(
        @Nullable String numberToCall) {
      // Null is stored as a real entry, so after setNumberToCall(null) the key counts as present
      // even though the value is null.
      arguments.put("numberToCall", numberToCall);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes made to a returned bundle never reach
      // this object.
      Bundle __result = new Bundle();
      // Both branches write the key, so the destination always finds numberToCall. An unset number
      // and an explicit null give identical bundles.
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __result.putString("numberToCall", numberToCall);
      } else {
        __result.putString("numberToCall", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactsTabFragment_to_dialoutFullScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNumberToCall() {
      // Returns null both when the number was never set and when it was set to null; use the map's
      // containsKey to tell these apart.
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
      ActionContactsTabFragmentToDialoutFullScreenFragment that = (ActionContactsTabFragmentToDialoutFullScreenFragment) object;
      // Setter use is compared before the value. A fresh instance and one given
      // setNumberToCall(null) are therefore unequal, although their bundles match.
      if (arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
        return false;
      }
      // Null-aware value comparison: two nulls match, and null against any string does not.
      if (getNumberToCall() != null ? !getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check cannot fail between two
      // instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Key presence is left out of the hash. Equal objects still get equal hashes, and the unset
      // and explicit-null cases simply collide, which is allowed.
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like
      // ActionContactsTabFragmentToDialoutFullScreenFragment(actionId=<id>){numberToCall=null},
      // with the number shown as null when it is unset.
      return "ActionContactsTabFragmentToDialoutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }
  }
}
