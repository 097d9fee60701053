/*
 * Builds the navigation targets reachable from the space-groups management screen, as
 * NavDirections objects that pair a destination action id with an argument Bundle. One action,
 * opening the create-section-and-add-spaces screen, is defined here with its own class. It holds
 * its two arguments in a map that setters can change before navigation reads them. Every other
 * static method forwards unchanged to the matching factory on MainNavDirections, so those app-wide
 * actions can be reached through this class too. The flow is: call a factory, optionally chain
 * setters, then hand the object to a navigation controller, which reads getActionId and
 * getArguments.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and the one nested directions class; it keeps no state of its own.
 */
public class SpaceGroupsManagementFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers use the static methods only.
   */
  private SpaceGroupsManagementFragmentDirections() {
  }

  /**
   * The one action local to this screen. The use case is required and the id may be null; the
   * nested constructor rejects a null use case at once with IllegalArgumentException.
   */
  @NonNull
  public static ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment actionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment(
      @NonNull SectionUseCase sectionUseCase,
      @Nullable ParcelUuid sectionOrConversationId) {
    return new ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment(sectionUseCase, sectionOrConversationId);
  }

  /**
   * From here on, each method passes its arguments straight to the MainNavDirections method of the
   * same name and returns its result. Argument checks and Bundle building for these happen there,
   * not in this class.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId, String spaceName) {
    return com.daltadex.teams.MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceId, String spaceName) {
    return com.daltadex.teams.MainNavDirections.whiteboardWebFragment(spaceId, spaceName);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return com.daltadex.teams.MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return com.daltadex.teams.MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment() {
    return com.daltadex.teams.MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * The three values are handed over in this order: recording id, bookmarked-by, then the time as
   * a long.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String bookMarkedBy, long recordingTime) {
    return com.daltadex.teams.MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, bookMarkedBy, recordingTime);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String dialString) {
    return com.daltadex.teams.MainNavDirections.actionGlobalDialOutFullScreen(dialString);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isCallShortcut, boolean isOneonOne) {
    return com.daltadex.teams.MainNavDirections.actionGlobalMessageLandingScreenFragment(isCallShortcut, isOneonOne);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The info object is required here; any null check is left to the MainNavDirections factory.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return com.daltadex.teams.MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * The space and message ids are plain UUIDs here, unlike the ParcelUuid used by the local
   * action.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String requestAction,
      UUID spaceId, UUID messageId) {
    return com.daltadex.teams.MainNavDirections.actionGlobalReminderFragment(requestAction, spaceId, messageId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return com.daltadex.teams.MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Navigation calls getActionId for the destination and getArguments for the Bundle. The typed
   * getters, equals, hashCode and toString all read the same argument map.
   */
  public static class ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment implements NavDirections {
    /**
     * Raw map from argument name to value, read back through casts in the getters. Because the
     * constructor puts both keys, both are always present, even when a value is null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method, which passes its two
     * arguments through unchanged.
     */
    private ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment(
        @NonNull SectionUseCase sectionUseCase,
        @Nullable ParcelUuid sectionOrConversationId) {
      // Rejects a null use case right away, so the failure shows where the object is built, not
      // later when the Bundle is read or the destination starts.
      if (sectionUseCase == null) {
        throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionUseCase", sectionUseCase);
      // Stored even when null, so getArguments still writes this key, and the destination sees a
      // null value rather than a missing key.
      this.arguments.put("sectionOrConversationId", sectionOrConversationId);
    }

    /**
     * Returns this so calls can be chained. It keeps the same non-null rule as the constructor, so
     * getSectionUseCase never returns null.
     */
    @NonNull
    public ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment setSectionUseCase(
        @NonNull SectionUseCase sectionUseCase) {
      if (sectionUseCase == null) {
        throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionUseCase", sectionUseCase);
      return this;
    }

    /**
     * No null check here: null is an allowed value and replaces any earlier id.
     */
    @NonNull
    public ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment setSectionOrConversationId(
        @Nullable ParcelUuid sectionOrConversationId) {
      this.arguments.put("sectionOrConversationId", sectionOrConversationId);
      return this;
    }

    /**
     * Copies each map entry into a new Bundle under the same key. The type test uses the declared
     * class, not the runtime value, so the branch taken is fixed for each type. A null value
     * always goes through putParcelable.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sectionUseCase")) {
        SectionUseCase sectionUseCase = (SectionUseCase) arguments.get("sectionUseCase");
        // If SectionUseCase is Parcelable it is stored as a parcelable. Otherwise, if it is
        // Serializable, which every enum is, it is stored as a serializable. If it is neither and
        // the value is non-null, building the Bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SectionUseCase.class) || sectionUseCase == null) {
          __outBundle.putParcelable("sectionUseCase", (Parcelable) Parcelable.class.cast(sectionUseCase));
        } else if (Serializable.class.isAssignableFrom(SectionUseCase.class)) {
          __outBundle.putSerializable("sectionUseCase", (Serializable) Serializable.class.cast(sectionUseCase));
        } else {
          throw new UnsupportedOperationException(SectionUseCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sectionOrConversationId")) {
        ParcelUuid sectionOrConversationId = (ParcelUuid) arguments.get("sectionOrConversationId");
        // ParcelUuid implements Parcelable, so the id, whether set or null, is always stored with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(ParcelUuid.class) || sectionOrConversationId == null) {
          __outBundle.putParcelable("sectionOrConversationId", (Parcelable) Parcelable.class.cast(sectionOrConversationId));
        } else if (Serializable.class.isAssignableFrom(ParcelUuid.class)) {
          __outBundle.putSerializable("sectionOrConversationId", (Serializable) Serializable.class.cast(sectionOrConversationId));
        } else {
          throw new UnsupportedOperationException(ParcelUuid.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * The action id from the app resources; navigation uses it to find the target destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_spaceGroupsManagementFragment_to_createSectionAndAddSpacesFragment;
    }

    /**
     * Casts the stored map value back to its type. The constructor and setter both reject null, so
     * this returns non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SectionUseCase getSectionUseCase() {
      return (SectionUseCase) arguments.get("sectionUseCase");
    }

    /**
     * May return null, when no id was given or the setter was passed null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ParcelUuid getSectionOrConversationId() {
      return (ParcelUuid) arguments.get("sectionOrConversationId");
    }

    /**
     * Two objects are equal when they have the same class, the same keys present, equal values
     * (two nulls count as equal) and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment that = (ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment) object;
      // Key presence is compared before the values, so a missing key and a key stored with null
      // stay different cases.
      if (arguments.containsKey("sectionUseCase") != that.arguments.containsKey("sectionUseCase")) {
        return false;
      }
      if (getSectionUseCase() != null ? !getSectionUseCase().equals(that.getSectionUseCase()) : that.getSectionUseCase() != null) {
        return false;
      }
      if (arguments.containsKey("sectionOrConversationId") != that.arguments.containsKey("sectionOrConversationId")) {
        return false;
      }
      if (getSectionOrConversationId() != null ? !getSectionOrConversationId().equals(that.getSectionOrConversationId()) : that.getSectionOrConversationId() != null) {
        return false;
      }
      // Compared last; all instances of this class return the same resource id, so this check
      // matches whenever the earlier ones do.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes the two values and the action id with the usual multiply-by-31 scheme, with a null
     * value counting as 0, so objects that are equal give the same hash. For example, with both
     * hashes taken as 0: 31*1 = 31, then 31*31 = 961, then 31*961 + actionId = 29791 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSectionUseCase() != null ? getSectionUseCase().hashCode() : 0);
      result = 31 * result + (getSectionOrConversationId() != null ? getSectionOrConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and both argument values through their own toString; a null id prints as
     * "null".
     */
    @Override
    public String toString() {
      return "ActionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment(actionId=" + getActionId() + "){"
          + "sectionUseCase=" + getSectionUseCase()
          + ", sectionOrConversationId=" + getSectionOrConversationId()
          + "}";
    }
  }
}
