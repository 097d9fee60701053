/*
 * Builds the navigation requests used when leaving the create-team screen: one local action to the
 * classification-level screen, which carries up to eleven optional arguments, and a set of static
 * methods that hand back the app-wide actions from MainNavDirections. A caller gets the local
 * action from its factory method and chains setters on it, and each setter records a value in a
 * private map. The Navigation library then calls getActionId() to choose the destination and
 * getArguments() to turn the map into a Bundle. Any argument left unset is given its default only
 * at that point. equals and hashCode compare two requests by the arguments they hold.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Serves only as a holder for static factory methods; nothing in it keeps state.
 */
public class CreateTeamFragmentDirections {
  /**
   * The private constructor stops anyone from creating an instance, so callers can use only the
   * static methods.
   */
  private CreateTeamFragmentDirections() {
  }

  public static ActionCreateTeamFragmentToChooseClassificationLevelFragment actionCreateTeamFragmentToChooseClassificationLevelFragment(
      ) {
    // Each call returns a new action with an empty argument map, so setters called on one returned
    // object never affect another.
    return new ActionCreateTeamFragmentToChooseClassificationLevelFragment();
  }

  /**
   * This method and each static method after it up to the nested class return the result of the
   * MainNavDirections method of the same name, passing the arguments on unchanged, so global
   * destinations can be reached from this screen's directions.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String spaceId, @Nullable String title) {
    return MainNavDirections.whiteboardListFragment(spaceId, title);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String whiteboardId, @Nullable String title) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, title);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String personId) {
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

  /**
   * connectedTime is passed on as a primitive long, so it cannot be null and no default applies to
   * it here.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String activityId, @Nullable String containerId, long connectedTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(activityId, containerId, connectedTime);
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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String shareToDialIn) {
    // shareToDialIn has no nullability annotation, and this method passes it on without checking
    // it.
    return MainNavDirections.actionGlobalDialOutFullScreen(shareToDialIn);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment(
      ) {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean needsRefresh, boolean fromNotification) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(needsRefresh, fromNotification);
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
      @Nullable E911PromptAckRequirementInfo e911PrompInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PrompInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String message, @NonNull UUID spaceId, @NonNull UUID messageId) {
    // spaceId and messageId are marked non-null, but this method does not check them itself; they
    // go straight on to MainNavDirections.
    return MainNavDirections.actionGlobalReminderFragment(message, spaceId, messageId);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Holds the argument values chosen before navigating to the classification-level screen. It
   * implements NavDirections, so a NavController can read its destination id and argument Bundle
   * from it.
   */
  public static class ActionCreateTeamFragmentToChooseClassificationLevelFragment implements NavDirections {
    /**
     * Keys are the argument names, and getArguments() uses the same names as Bundle keys. Whether
     * a key is present tells "set, perhaps to null" apart from "never set", and equals depends on
     * that difference.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only the outer class's factory method can create an instance, so every action starts with an
     * empty map.
     */
    private ActionCreateTeamFragmentToChooseClassificationLevelFragment() {
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setIsSpaceFlow(
        boolean isSpaceFlow) {
      // The boolean is boxed to a Boolean in the map, and getArguments() and getIsSpaceFlow()
      // unbox it again. Returning this lets setters be chained in one expression.
      this.arguments.put("isSpaceFlow", isSpaceFlow);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setSpaceTitle(
        @Nullable String spaceTitle) {
      this.arguments.put("spaceTitle", spaceTitle);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setPeopleEmails(
        @Nullable String[] peopleEmails) {
      // The array is stored by reference, so changes made to its elements before getArguments()
      // runs will appear in the resulting Bundle.
      this.arguments.put("peopleEmails", peopleEmails);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setPeopleIds(
        @Nullable String[] peopleIds) {
      this.arguments.put("peopleIds", peopleIds);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setForwardMessageItem(
        @Nullable ForwardMessageItem forwardMessageItem) {
      // A null value is stored like any other, so the key counts as set even though its value is
      // null.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setTeamTitle(
        @Nullable String teamTitle) {
      this.arguments.put("teamTitle", teamTitle);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setTeamDescription(
        @Nullable String teamDescription) {
      this.arguments.put("teamDescription", teamDescription);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setIsOffice365Enabled(
        boolean isOffice365Enabled) {
      this.arguments.put("isOffice365Enabled", isOffice365Enabled);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setTeamId(
        @Nullable String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setForwardRecordingContainerItem(
        @Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @NonNull
    public ActionCreateTeamFragmentToChooseClassificationLevelFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      // This is the only setter that rejects null. Because of this check, a createSpaceType that
      // is present in the map always holds a real value.
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, and all eleven keys are written whether or not they
      // were set, so the receiving screen always finds each key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSpaceFlow")) {
        // The cast unboxes the Boolean the setter stored. The containsKey check above ensures the
        // value is never missing at this point.
        boolean isSpaceFlow = (boolean) arguments.get("isSpaceFlow");
        __result.putBoolean("isSpaceFlow", isSpaceFlow);
      } else {
        // An unset flag is sent as false.
        __result.putBoolean("isSpaceFlow", false);
      }
      if (arguments.containsKey("spaceTitle")) {
        String spaceTitle = (String) arguments.get("spaceTitle");
        __result.putString("spaceTitle", spaceTitle);
      } else {
        // An unset string is sent as an explicit null rather than being left out of the Bundle.
        __result.putString("spaceTitle", null);
      }
      if (arguments.containsKey("peopleEmails")) {
        String[] peopleEmails = (String[]) arguments.get("peopleEmails");
        __result.putStringArray("peopleEmails", peopleEmails);
      } else {
        __result.putStringArray("peopleEmails", null);
      }
      if (arguments.containsKey("peopleIds")) {
        String[] peopleIds = (String[]) arguments.get("peopleIds");
        __result.putStringArray("peopleIds", peopleIds);
      } else {
        __result.putStringArray("peopleIds", null);
      }
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The Parcelable test looks at the declared class, not at the value, so a null value also
        // takes the putParcelable branch and is stored as a key with a null value.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          // This branch is reached only when the type is not Parcelable but is Serializable and
          // the value is not null.
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // This is thrown only when the type is neither Parcelable nor Serializable and the value
          // is not null.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is stored as null, so the receiver sees the same null value it would get
        // if the item had been set to null.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamTitle")) {
        String teamTitle = (String) arguments.get("teamTitle");
        __result.putString("teamTitle", teamTitle);
      } else {
        __result.putString("teamTitle", null);
      }
      if (arguments.containsKey("teamDescription")) {
        String teamDescription = (String) arguments.get("teamDescription");
        __result.putString("teamDescription", teamDescription);
      } else {
        __result.putString("teamDescription", null);
      }
      if (arguments.containsKey("isOffice365Enabled")) {
        boolean isOffice365Enabled = (boolean) arguments.get("isOffice365Enabled");
        __result.putBoolean("isOffice365Enabled", isOffice365Enabled);
      } else {
        __result.putBoolean("isOffice365Enabled", false);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // The recording container item uses the same type-based choice between Parcelable,
        // Serializable and an exception as the forwarded message item.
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
        // The setter rejects null, so in practice this branch always writes a real value.
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When createSpaceType was never set, the Bundle gets CreateSpace. For example, an action
        // on which only setTeamTitle("X") was called produces isSpaceFlow=false,
        // isOffice365Enabled=false, teamTitle="X", createSpaceType=CreateSpace, and null for the
        // other seven keys.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The destination is a fixed resource id, so every instance of this class reports the same
      // action id.
      return R.id.action_createTeamFragment_to_ChooseClassificationLevelFragment;
    }

    /**
     * The getters read only what the setters stored; apart from the boolean getters returning
     * false for an unset key, they never see the defaults that getArguments() fills in.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSpaceFlow() {
      // The containsKey check runs first, which avoids unboxing a missing value and gives false
      // when the key is unset.
      return arguments.containsKey("isSpaceFlow") && (boolean) arguments.get("isSpaceFlow");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSpaceTitle() {
      // Returns null both when the title was never set and when it was set to null, so the result
      // alone cannot tell the two apart.
      return (String) arguments.get("spaceTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getPeopleEmails() {
      // Returns the same array reference that was passed to the setter, not a copy of it.
      return (String[]) arguments.get("peopleEmails");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getPeopleIds() {
      return (String[]) arguments.get("peopleIds");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamTitle() {
      return (String) arguments.get("teamTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamDescription() {
      return (String) arguments.get("teamDescription");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOffice365Enabled() {
      // Uses the same short-circuit as getIsSpaceFlow, so an unset flag reads as false.
      return arguments.containsKey("isOffice365Enabled") && (boolean) arguments.get("isOffice365Enabled");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      // The value comes straight from the map with no default applied. getArguments() is the only
      // place where CreateSpace is filled in.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @Override
    public boolean equals(Object object) {
      // Comparing an object with itself short-circuits to true before any argument is checked.
      if (this == object) {
          return true;
      }
      // Requires the exact same runtime class, so a subclass instance never equals an instance of
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateTeamFragmentToChooseClassificationLevelFragment that = (ActionCreateTeamFragmentToChooseClassificationLevelFragment) object;
      // For each argument, equals compares presence first and then the value. So an action that
      // called setIsSpaceFlow(false) differs from one that never set it, even though both would
      // produce the same Bundle.
      if (arguments.containsKey("isSpaceFlow") != that.arguments.containsKey("isSpaceFlow")) {
        return false;
      }
      if (getIsSpaceFlow() != that.getIsSpaceFlow()) {
        return false;
      }
      if (arguments.containsKey("spaceTitle") != that.arguments.containsKey("spaceTitle")) {
        return false;
      }
      // A null-safe String comparison: both titles null counts as equal, and one null with one
      // non-null does not.
      if (getSpaceTitle() != null ? !getSpaceTitle().equals(that.getSpaceTitle()) : that.getSpaceTitle() != null) {
        return false;
      }
      if (arguments.containsKey("peopleEmails") != that.arguments.containsKey("peopleEmails")) {
        return false;
      }
      if (getPeopleEmails() != null ? !getPeopleEmails().equals(that.getPeopleEmails()) : that.getPeopleEmails() != null) {
        return false;
      }
      if (arguments.containsKey("peopleIds") != that.arguments.containsKey("peopleIds")) {
        return false;
      }
      if (getPeopleIds() != null ? !getPeopleIds().equals(that.getPeopleIds()) : that.getPeopleIds() != null) {
        return false;
      }
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // Non-null items are compared with their own equals method, while a null on both sides
      // counts as a match.
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamTitle") != that.arguments.containsKey("teamTitle")) {
        return false;
      }
      if (getTeamTitle() != null ? !getTeamTitle().equals(that.getTeamTitle()) : that.getTeamTitle() != null) {
        return false;
      }
      if (arguments.containsKey("teamDescription") != that.arguments.containsKey("teamDescription")) {
        return false;
      }
      if (getTeamDescription() != null ? !getTeamDescription().equals(that.getTeamDescription()) : that.getTeamDescription() != null) {
        return false;
      }
      if (arguments.containsKey("isOffice365Enabled") != that.arguments.containsKey("isOffice365Enabled")) {
        return false;
      }
      // Once the presence check has passed, the two flags are compared as plain booleans.
      if (getIsOffice365Enabled() != that.getIsOffice365Enabled()) {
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
      // Compares createSpaceType by value with a null-safe equals; an unset value reads as null
      // here, not as CreateSpace.
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each getter's value into the hash in a fixed order, multiplying by 31 at each step,
      // then adds the action id. Presence is not hashed, so unset and null both add 0. With
      // nothing set, the result is 31^12 + actionId in wrapping int arithmetic.
      int result = 1;
      // A flag adds 1 when true and 0 when false or unset.
      result = 31 * result + (getIsSpaceFlow() ? 1 : 0);
      result = 31 * result + (getSpaceTitle() != null ? getSpaceTitle().hashCode() : 0);
      // Arrays.hashCode combines the element hashes and returns 0 for a null array, so an unset
      // list and a null list hash the same.
      result = 31 * result + java.util.Arrays.hashCode(getPeopleEmails());
      result = 31 * result + java.util.Arrays.hashCode(getPeopleIds());
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamTitle() != null ? getTeamTitle().hashCode() : 0);
      result = 31 * result + (getTeamDescription() != null ? getTeamDescription().hashCode() : 0);
      result = 31 * result + (getIsOffice365Enabled() ? 1 : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      // An unset createSpaceType adds 0 here, whereas getArguments() would send CreateSpace for
      // it.
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the values exactly as the getters return them, so unset flags print as false and
      // unset objects, including createSpaceType, print as null.
      return "ActionCreateTeamFragmentToChooseClassificationLevelFragment(actionId=" + getActionId() + "){"
          + "isSpaceFlow=" + getIsSpaceFlow()
          + ", spaceTitle=" + getSpaceTitle()
          + ", peopleEmails=" + getPeopleEmails()
          + ", peopleIds=" + getPeopleIds()
          + ", forwardMessageItem=" + getForwardMessageItem()
          + ", teamTitle=" + getTeamTitle()
          + ", teamDescription=" + getTeamDescription()
          + ", isOffice365Enabled=" + getIsOffice365Enabled()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + "}";
    }
  }
}
