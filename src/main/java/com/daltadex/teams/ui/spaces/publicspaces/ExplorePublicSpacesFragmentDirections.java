/*
 * Supplies the navigation actions for the explore-public-spaces screen. Nearly all static methods
 * pass their arguments straight to MainNavDirections. The one action built here, to the
 * create-space screen, collects optional arguments in a map through chained setters. Navigation
 * reads the destination from getActionId and the arguments from getArguments, which turns the map
 * into a Bundle and writes a default for each key that was never set. equals, hashCode and
 * toString read the same map, so two actions are compared by which arguments were set and by their
 * values.
 */
package com.daltadex.teams.ui.spaces.publicspaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ExplorePublicSpacesFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is static and is reached
   * through the class name.
   */
  private ExplorePublicSpacesFragmentDirections() {
  }

  /**
   * Returns a fresh action whose map is empty, so getArguments falls back to the default for all
   * five keys until the caller chains setters onto the result.
   */
  public static ActionExplorePublicSpacesFragmentToCreateSpaceFragment actionExplorePublicSpacesFragmentToCreateSpaceFragment(
      ) {
    return new ActionExplorePublicSpacesFragmentToCreateSpaceFragment();
  }

  /**
   * Each static method from here down to actionGlobalCallQueuesStatusFragment passes its arguments
   * unchanged, in the same order, to the same-named method of MainNavDirections and returns that
   * result. This lets code on this screen reach the app-wide destinations through this class
   * alone.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String roomId, String personId) {
    return MainNavDirections.whiteboardListFragment(roomId, personId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String contentId,
      String activityContentId) {
    return MainNavDirections.whiteboardWebFragment(contentId, activityContentId);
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

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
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

  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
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
      String recordId, String recordName, long recordDate) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordId, recordName, recordDate);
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

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String uri) {
    return MainNavDirections.actionGlobalDialOutFullScreen(uri);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * The two flags go through in this order, fromCall then shouldHandleRelogin, so swapping them at
   * a call site still compiles but sends each value to the other parameter.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean fromCall, boolean shouldHandleRelogin) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromCall, shouldHandleRelogin);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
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

  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String reminderName,
      UUID activityRootId, UUID activityId) {
    return MainNavDirections.actionGlobalReminderFragment(reminderName, activityRootId, activityId);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * A builder for the create-space action. Its state is a single map keyed by argument name, and
   * whether a key is present decides what getArguments writes and how equals compares two
   * instances.
   */
  public static class ActionExplorePublicSpacesFragmentToCreateSpaceFragment implements NavDirections {
    /**
     * A raw map from argument name to value. A key is present only after its setter has run, even
     * when the value stored is null, and calling a setter again replaces the earlier value.
     */
    private final HashMap arguments = new HashMap();

    private ActionExplorePublicSpacesFragmentToCreateSpaceFragment() {
    }

    /**
     * Accepts null and stores it as a present key. getArguments then writes a null under this key,
     * and equals treats this instance as different from one where the setter was never called.
     */
    public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setForwardMessageItem(
        ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * A null teamId is stored as a present key. The Bundle ends up with the same null as when the
     * setter is skipped, but equals still tells the two cases apart.
     */
    public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setTeamId(String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    /**
     * This is the only setter that rejects null. It fails at once with IllegalArgumentException,
     * so a null createSpaceType can never reach the map or the Bundle.
     */
    public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setCreateSpaceType(
        CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    /**
     * The primitive is autoboxed to a Boolean in the map. Because this is the only place that
     * writes the key, a present key always holds a non-null Boolean.
     */
    public ActionExplorePublicSpacesFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every one of the five keys is written on every call, so the receiving screen always finds
      // each key. Unset keys get null, CreateSpace or false. Each call builds a new Bundle from
      // the map as it stands at that moment.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The check is made on the declared class, not on the runtime object. A null value is let
        // through to putParcelable whatever the class is, and Parcelable takes priority over
        // Serializable when a class is both. The failure for a class that is neither surfaces
        // here, when arguments are read, and not in the setter.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes an explicit null rather than leaving the key out, so a forwardMessageItem that
        // was never set looks the same to the receiver as one set to null.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // Same selection as for forwardMessageItem: null or Parcelable goes through putParcelable,
        // otherwise Serializable, otherwise the call throws.
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        // A present value here is never null, because setCreateSpaceType refuses null. The branch
        // is therefore picked only by whether CreateSpaceType is Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        // The cast unboxes the stored Boolean. It cannot meet null, because the key is present
        // only after setPublicSpacesToggle has stored a primitive.
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the same resource id for every instance. Navigation uses it to pick the action,
      // and equals and hashCode also fold it in.
      return R.id.action_explorePublicSpacesFragment_to_createSpaceFragment;
    }

    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      // Reads the map directly, so it returns null both when the setter was never called and when
      // it was called with null. equals uses containsKey to separate those two cases.
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    public CreateSpaceType getCreateSpaceType() {
      // Returns null until setCreateSpaceType has run, even though the Bundle from getArguments
      // carries CreateSpace in that case.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    /**
     * Returns false unless setPublicSpacesToggle was called first, the same value that
     * getArguments writes when the key is absent.
     */
    public boolean getPublicSpacesToggle() {
      // The containsKey test runs first so that get is never unboxed when it would return null,
      // which would otherwise throw NullPointerException.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExplorePublicSpacesFragmentToCreateSpaceFragment that = (ActionExplorePublicSpacesFragmentToCreateSpaceFragment) object;
      // For each argument, presence is compared first and the value second. An action with teamId
      // set to null is therefore not equal to one where teamId was never set, even though both
      // produce the same Bundle.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      // Compares the primitive results directly. An absent key reads as false, but the presence
      // check just above has already separated an absent key from one explicitly set to false.
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      // Both sides return the same constant, so this test never tells two instances of this class
      // apart. It keeps equals in step with hashCode, which also includes the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value in with the multiplier 31 and leaves out key presence. Equal instances
      // still get equal hashes. For example, an action with nothing set steps 1, 31, 961, 29791,
      // 923521, 28629151, 887503681, and then adds the action id, with int overflow wrapping
      // silently.
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      // A false or absent toggle contributes 0 and a true one contributes 1, matching what
      // getPublicSpacesToggle returns in each case.
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset arguments print as null and the toggle prints as false.
      // This shows what the map holds, not the defaults that getArguments writes.
      return "ActionExplorePublicSpacesFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){forwardMessageItem=" + getForwardMessageItem() + ", teamId=" + getTeamId() + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", createSpaceType=" + getCreateSpaceType() + ", publicSpacesToggle=" + getPublicSpacesToggle() + "}";
    }
  }
}
