/*
 * Carries the data behind an informational message button as a mutable Parcelable value: its text
 * and icon flag, a participation change kind, a collapsed summary, detail titles and subtitles,
 * contact-list and name-change details, an action with its button title, and conversation, meeting
 * and event ids. The boolean constructor chooses whether nested objects and enums are created, and
 * equals and hashCode fold in all sixteen fields. writeToParcel and the Parcel constructor must
 * handle those sixteen fields in one shared order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InfoMessageButton implements Parcelable {

  public boolean showIcon;

  public String infoText;

  public ParticipationChangeType participationChangeType;

  /**
   * Null when built without defaults; otherwise a fresh InfoMessageButtonCollapsedDetails with an
   * empty actorId and zero times.
   */
  public InfoMessageButtonCollapsedDetails collapsedDetails;

  public String detailsTitle;

  public String detailsSubtitle1;

  public String detailsSubtitle2;

  public InfoMessageButtonDetailsType detailsType;

  public boolean showContactsTimestamps;

  /**
   * Null without defaults, otherwise a new empty list created for this object; equals compares it
   * element by element in order.
   */
  public List<InfoMessageButtonDetailsContact> contacts;

  public InfoMessageButtonDetailsNameChange nameChange;

  public InfoMessageButtonDetailsActionType actionType;

  public String buttonTitle;

  public String conversationId;

  public String meetingId;

  public String eventId;


  /**.
   * Class constructor specifying whether to initialize class properties to their default values.
   *
   * @param initializeToDefaults initializeToDefaults
   */
  public InfoMessageButton(boolean initializeToDefaults) {
    // Strings and booleans are always set, so with defaults off only the three enums and the three
    // nested values (collapsedDetails, contacts, nameChange) stay null. Each enum default is the
    // first declared constant, for example detailsType becomes ContactList and actionType becomes
    // None.
    this.showIcon = false;
    this.infoText = "";
    this.detailsTitle = "";
    this.detailsSubtitle1 = "";
    this.detailsSubtitle2 = "";
    this.showContactsTimestamps = false;
    this.buttonTitle = "";
    this.conversationId = "";
    this.meetingId = "";
    this.eventId = "";
    if (initializeToDefaults) {
      this.infoText = "";
      this.participationChangeType
          = ParticipationChangeType.values()[0];
      this.collapsedDetails
          = new InfoMessageButtonCollapsedDetails();
      this.detailsTitle = "";
      this.detailsSubtitle1 = "";
      this.detailsSubtitle2 = "";
      this.detailsType
          = InfoMessageButtonDetailsType.values()[0];
      // Capacity 0 starts the list with no room reserved; it grows when the first contact is
      // added.
      this.contacts = new ArrayList<>(0);
      this.nameChange = new InfoMessageButtonDetailsNameChange();
      this.actionType
          = InfoMessageButtonDetailsActionType.values()[0];
      this.buttonTitle = "";
      this.conversationId = "";
      this.meetingId = "";
      this.eventId = "";
    }
  }

  /** Class default constructor. */
  public InfoMessageButton() {
    this(true);
  }

  /**
   * Check if this object is equal to the given object.
   *
   * @param other object to compare to.
   * @return true if equal; false if not.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    InfoMessageButton otherObject = (InfoMessageButton) other;
    // contacts is compared with List.equals, so the same contacts in another order make two
    // buttons unequal; the nested objects compare through their own equals, which check all of
    // their fields.
    return (Objects.equals(this.showIcon, otherObject.showIcon) &&
        Objects.equals(this.infoText, otherObject.infoText) &&
        Objects.equals(this.participationChangeType, otherObject.participationChangeType) &&
        Objects.equals(this.collapsedDetails, otherObject.collapsedDetails) &&
        Objects.equals(this.detailsTitle, otherObject.detailsTitle) &&
        Objects.equals(this.detailsSubtitle1, otherObject.detailsSubtitle1) &&
        Objects.equals(this.detailsSubtitle2, otherObject.detailsSubtitle2) &&
        Objects.equals(this.detailsType, otherObject.detailsType) &&
        Objects.equals(this.showContactsTimestamps, otherObject.showContactsTimestamps) &&
        Objects.equals(this.contacts, otherObject.contacts) &&
        Objects.equals(this.nameChange, otherObject.nameChange) &&
        Objects.equals(this.actionType, otherObject.actionType) &&
        Objects.equals(this.buttonTitle, otherObject.buttonTitle) &&
        Objects.equals(this.conversationId, otherObject.conversationId) &&
        Objects.equals(this.meetingId, otherObject.meetingId) &&
        Objects.equals(this.eventId, otherObject.eventId));
  }

  /**
   * Return the hash code for this object.
   *
   * @return hash code.
   */
  @Override
  public int hashCode() {
    // Folds the same sixteen fields that equals checks, so equal objects hash equally; the list's
    // hash depends on element order and on InfoMessageButtonDetailsContact.hashCode.
    int result = 7;
    result = 31 * result + Objects.hash(this.showIcon);
    result = 31 * result + Objects.hash(this.infoText);
    result = 31 * result + Objects.hash(this.participationChangeType);
    result = 31 * result + Objects.hash(this.collapsedDetails);
    result = 31 * result + Objects.hash(this.detailsTitle);
    result = 31 * result + Objects.hash(this.detailsSubtitle1);
    result = 31 * result + Objects.hash(this.detailsSubtitle2);
    result = 31 * result + Objects.hash(this.detailsType);
    result = 31 * result + Objects.hash(this.showContactsTimestamps);
    result = 31 * result + Objects.hash(this.contacts);
    result = 31 * result + Objects.hash(this.nameChange);
    result = 31 * result + Objects.hash(this.actionType);
    result = 31 * result + Objects.hash(this.buttonTitle);
    result = 31 * result + Objects.hash(this.conversationId);
    result = 31 * result + Objects.hash(this.meetingId);
    result = 31 * result + Objects.hash(this.eventId);
    return result;
  }

  /**
   * Return this object as a string.
   *
   * @return this object as a string.
   */
  @Override
  public String toString() {
    // Only showIcon is rendered, so the ids and texts never appear in this string.
    return String.format("InfoMessageButton{showIcon=%s}",
        LogHelper.debugStringValue("showIcon", this.showIcon));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * .
   * Constructor InfoMessageButton
   *
   * @param in in
   */
  public InfoMessageButton(Parcel in) {
    // Reads in the exact order writeToParcel writes; the class loader lets readValue rebuild
    // nested Parcelables such as InfoMessageButtonCollapsedDetails and each contact through their
    // CREATOR fields.
    ClassLoader currentClassLoader = getClass().getClassLoader();
    this.showIcon = (Boolean) in.readValue(currentClassLoader);
    this.infoText = (String) in.readValue(currentClassLoader);
    this.participationChangeType
        = ((ParticipationChangeType) in.readValue(currentClassLoader));
    this.collapsedDetails
        = ((InfoMessageButtonCollapsedDetails) in.readValue(currentClassLoader));
    this.detailsTitle = (String) in.readValue(currentClassLoader);
    this.detailsSubtitle1 = (String) in.readValue(currentClassLoader);
    this.detailsSubtitle2 = (String) in.readValue(currentClassLoader);
    this.detailsType
        = ((InfoMessageButtonDetailsType) in.readValue(currentClassLoader));
    this.showContactsTimestamps = (Boolean) in.readValue(currentClassLoader);
    // Unchecked cast: the element type is not verified on reading, so a wrong element type would
    // only surface as a ClassCastException when an element is used.
    this.contacts
        = ((List<InfoMessageButtonDetailsContact>) in.readValue(currentClassLoader));
    this.nameChange
        = ((InfoMessageButtonDetailsNameChange) in.readValue(currentClassLoader));
    this.actionType
        = ((InfoMessageButtonDetailsActionType) in.readValue(currentClassLoader));
    this.buttonTitle = (String) in.readValue(currentClassLoader);
    this.conversationId = (String) in.readValue(currentClassLoader);
    this.meetingId = (String) in.readValue(currentClassLoader);
    this.eventId = (String) in.readValue(currentClassLoader);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // These sixteen writeValue calls define the parcel layout; inserting a field anywhere means
    // inserting its read at the same spot in the Parcel constructor, or every later field is read
    // as the wrong type.
    out.writeValue(this.showIcon);
    out.writeValue(this.infoText);
    out.writeValue(this.participationChangeType);
    out.writeValue(this.collapsedDetails);
    out.writeValue(this.detailsTitle);
    out.writeValue(this.detailsSubtitle1);
    out.writeValue(this.detailsSubtitle2);
    out.writeValue(this.detailsType);
    out.writeValue(this.showContactsTimestamps);
    out.writeValue(this.contacts);
    out.writeValue(this.nameChange);
    out.writeValue(this.actionType);
    out.writeValue(this.buttonTitle);
    out.writeValue(this.conversationId);
    out.writeValue(this.meetingId);
    out.writeValue(this.eventId);
  }

  /**
   * Public static field through which Parcel rebuilds InfoMessageButton instances, including when
   * one is nested inside another Parcelable.
   */
  public static final Creator<InfoMessageButton> CREATOR
      = new Creator<InfoMessageButton>() {

    @Override
    public InfoMessageButton createFromParcel(Parcel in) {
      return new InfoMessageButton(in);
    }

    @Override
    public InfoMessageButton[] newArray(int size) {
      return new InfoMessageButton[size];
    }
  };
}
