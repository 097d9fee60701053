/*
 * Holds the display state of one participant-list entry. That state covers a breakout state,
 * session and resource-link texts, a copy-link control, joined contacts, labels and visibility
 * flags for several buttons, warning and timer flags, display text with bold positions, and a
 * countdown. It crosses Android Parcels as twenty-five values written by writeToParcel and read
 * back by the Parcel constructor in the same order. equals and hashCode cover the same twenty-five
 * fields, so a new field must be handled in all four places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListEntryStatus implements Parcelable {

  /**
   * With false, the string fields keep their "" initializers and countDownSeconds keeps 1, but
   * state, copyResourceLinkButton, joinedParticipants and boldContentPositions stay null.
   */
  public ParticipantListEntryStatus(boolean createDefaults) {
    if (createDefaults) {
      // Takes the first ParticipantBreakoutState constant, so this default follows that enum's
      // declaration order.
      this.state = ParticipantBreakoutState.values()[0];
      this.sessionName = "";
      this.resourceLinkLabel = "";
      this.resourceLink = "";
      // Assigns the ModelConstants.EMPTY_BUTTON reference itself, so every defaulted entry holds
      // that same object.
      this.copyResourceLinkButton = ModelConstants.EMPTY_BUTTON;
      // Each entry gets its own empty lists here and below, so adding to one entry's contacts or
      // positions does not touch another's.
      this.joinedParticipants = new ArrayList<Contact>(0);
      this.askForHelpbuttonLabel = "";
      this.allSessionsbuttonLabel = "";
      this.otherSessionsbuttonLabel = "";
      this.managebuttonLabel = "";
      this.displayContent = "";
      this.displayContentDescription = "";
      this.boldContentPositions = new ArrayList<HitPosition>(0);
    }
  }

  public ParticipantListEntryStatus() {
    this(true);
  }

  public ParticipantBreakoutState state;
  public String sessionName = "";
  public String resourceLinkLabel = "";
  public String resourceLink = "";
  public Control copyResourceLinkButton;
  public List<Contact> joinedParticipants;
  public boolean enableAskForHelp = false;
  public String askForHelpbuttonLabel = "";
  public boolean showAskForHelp = false;
  public boolean showJoinButton = false;
  public boolean showEntryView = false;
  public String allSessionsbuttonLabel = "";
  public boolean showClickAllSessionsButon = false;
  public String otherSessionsbuttonLabel = "";
  public boolean showOtherSessionsButton = false;
  public String managebuttonLabel = "";
  public boolean showManageButton = false;
  public boolean showWarningIcon = false;
  public boolean showWarningColor = false;
  public boolean periodic = false;
  public boolean needUpdateTimer = false;
  public String displayContent = "";
  public String displayContentDescription = "";
  /**
   * Starts at 1 rather than 0 whenever the object is not built from a Parcel.
   */
  public int countDownSeconds = 1;
  public List<HitPosition> boldContentPositions;

  /**
   * Reads run in writeToParcel's exact order; a skipped or swapped read shifts every later value
   * and can fail at the next cast or land in the wrong field.
   */
  public ParticipantListEntryStatus(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    state = (ParticipantBreakoutState) in.readValue(cl);
    sessionName = (String) in.readValue(cl);
    resourceLinkLabel = (String) in.readValue(cl);
    resourceLink = (String) in.readValue(cl);
    // Control, Contact and HitPosition values must be types Parcel.writeValue can write; readValue
    // rebuilds them with this class's loader.
    copyResourceLinkButton = (Control) in.readValue(cl);
    joinedParticipants = (List<Contact>) in.readValue(cl);
    // Each boolean cast unboxes a Boolean that writeToParcel boxed from a primitive, so a matching
    // parcel never yields null here.
    enableAskForHelp = (boolean) in.readValue(cl);
    askForHelpbuttonLabel = (String) in.readValue(cl);
    showAskForHelp = (boolean) in.readValue(cl);
    showJoinButton = (boolean) in.readValue(cl);
    showEntryView = (boolean) in.readValue(cl);
    allSessionsbuttonLabel = (String) in.readValue(cl);
    showClickAllSessionsButon = (boolean) in.readValue(cl);
    otherSessionsbuttonLabel = (String) in.readValue(cl);
    showOtherSessionsButton = (boolean) in.readValue(cl);
    managebuttonLabel = (String) in.readValue(cl);
    showManageButton = (boolean) in.readValue(cl);
    showWarningIcon = (boolean) in.readValue(cl);
    showWarningColor = (boolean) in.readValue(cl);
    periodic = (boolean) in.readValue(cl);
    needUpdateTimer = (boolean) in.readValue(cl);
    displayContent = (String) in.readValue(cl);
    displayContentDescription = (String) in.readValue(cl);
    // Read as an Integer and then unboxed; writeToParcel boxes the primitive int, so a matching
    // parcel holds a non-null Integer.
    countDownSeconds = (Integer) in.readValue(cl);
    boldContentPositions = (List<HitPosition>) in.readValue(cl);
  }

  public static final Parcelable.Creator<ParticipantListEntryStatus> CREATOR
      = new Parcelable.Creator<ParticipantListEntryStatus>() {
    @Override
    public ParticipantListEntryStatus createFromParcel(Parcel in) {
      return new ParticipantListEntryStatus(in);
    }

    @Override
    public ParticipantListEntryStatus[] newArray(int size) {
      return new ParticipantListEntryStatus[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    ParticipantListEntryStatus myClass = (ParticipantListEntryStatus) other;

    // Objects.equals boxes each boolean and int, which gives the same answer as ==; the two list
    // fields compare element by element through List.equals.
    return Objects.equals(state, myClass.state) 
        && Objects.equals(sessionName, myClass.sessionName)
        && Objects.equals(resourceLinkLabel, myClass.resourceLinkLabel)
        && Objects.equals(resourceLink, myClass.resourceLink)
        && Objects.equals(copyResourceLinkButton, myClass.copyResourceLinkButton)
        && Objects.equals(joinedParticipants, myClass.joinedParticipants)
        && Objects.equals(enableAskForHelp, myClass.enableAskForHelp)
        && Objects.equals(askForHelpbuttonLabel, myClass.askForHelpbuttonLabel)
        && Objects.equals(showAskForHelp, myClass.showAskForHelp)
        && Objects.equals(showJoinButton, myClass.showJoinButton)
        && Objects.equals(showEntryView, myClass.showEntryView)
        && Objects.equals(allSessionsbuttonLabel, myClass.allSessionsbuttonLabel)
        && Objects.equals(showClickAllSessionsButon, myClass.showClickAllSessionsButon)
        && Objects.equals(otherSessionsbuttonLabel, myClass.otherSessionsbuttonLabel)
        && Objects.equals(showOtherSessionsButton, myClass.showOtherSessionsButton)
        && Objects.equals(managebuttonLabel, myClass.managebuttonLabel)
        && Objects.equals(showManageButton, myClass.showManageButton)
        && Objects.equals(showWarningIcon, myClass.showWarningIcon)
        && Objects.equals(showWarningColor, myClass.showWarningColor)
        && Objects.equals(periodic, myClass.periodic)
        && Objects.equals(needUpdateTimer, myClass.needUpdateTimer)
        && Objects.equals(displayContent, myClass.displayContent)
        && Objects.equals(displayContentDescription, myClass.displayContentDescription)
        && Objects.equals(countDownSeconds, myClass.countDownSeconds)
        && Objects.equals(boldContentPositions, myClass.boldContentPositions);
  }

  @Override
  public int hashCode() {
    // The running value starts at 7 and each step is 31*result + Objects.hash(field), with int
    // overflow wrapping; e.g. an empty sessionName adds 31+0 = 31 and countDownSeconds 1 adds 31+1
    // = 32.
    final int offset = 31;
    int result = 7;
    result = offset * result + Objects.hash(state);
    result = offset * result + Objects.hash(sessionName);
    result = offset * result + Objects.hash(resourceLinkLabel);
    result = offset * result + Objects.hash(resourceLink);
    result = offset * result + Objects.hash(copyResourceLinkButton);
    result = offset * result + Objects.hash(joinedParticipants);
    result = offset * result + Objects.hash(enableAskForHelp);
    result = offset * result + Objects.hash(askForHelpbuttonLabel);
    result = offset * result + Objects.hash(showAskForHelp);
    result = offset * result + Objects.hash(showJoinButton);
    result = offset * result + Objects.hash(showEntryView);
    result = offset * result + Objects.hash(allSessionsbuttonLabel);
    result = offset * result + Objects.hash(showClickAllSessionsButon);
    result = offset * result + Objects.hash(otherSessionsbuttonLabel);
    result = offset * result + Objects.hash(showOtherSessionsButton);
    result = offset * result + Objects.hash(managebuttonLabel);
    result = offset * result + Objects.hash(showManageButton);
    result = offset * result + Objects.hash(showWarningIcon);
    result = offset * result + Objects.hash(showWarningColor);
    result = offset * result + Objects.hash(periodic);
    result = offset * result + Objects.hash(needUpdateTimer);
    result = offset * result + Objects.hash(displayContent);
    result = offset * result + Objects.hash(displayContentDescription);
    result = offset * result + Objects.hash(countDownSeconds);
    result = offset * result + Objects.hash(boldContentPositions);

    return result;
  }

  @Override
  public String toString() {
    // Only state is printed; the texts, lists and flags are left out.
    return String.format("ParticipantListEntryStatus{state=%s}", LogHelper.debugStringValue("state", state));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Twenty-five writes in this order form the layout the Parcel constructor reads back.
    out.writeValue(state);
    out.writeValue(sessionName);
    out.writeValue(resourceLinkLabel);
    out.writeValue(resourceLink);
    out.writeValue(copyResourceLinkButton);
    out.writeValue(joinedParticipants);
    out.writeValue(enableAskForHelp);
    out.writeValue(askForHelpbuttonLabel);
    out.writeValue(showAskForHelp);
    out.writeValue(showJoinButton);
    out.writeValue(showEntryView);
    out.writeValue(allSessionsbuttonLabel);
    out.writeValue(showClickAllSessionsButon);
    out.writeValue(otherSessionsbuttonLabel);
    out.writeValue(showOtherSessionsButton);
    out.writeValue(managebuttonLabel);
    out.writeValue(showManageButton);
    out.writeValue(showWarningIcon);
    out.writeValue(showWarningColor);
    out.writeValue(periodic);
    out.writeValue(needUpdateTimer);
    out.writeValue(displayContent);
    out.writeValue(displayContentDescription);
    // The int goes out boxed as an Integer, matching the Integer cast on read.
    out.writeValue(countDownSeconds);
    out.writeValue(boldContentPositions);
  }
}
