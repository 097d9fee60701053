/*
 * Models the auto-admit option: two flags, labels for the title and descriptions, an info button
 * with an icon, and three choice buttons (join directly, wait in lobby, cannot join). It copies
 * itself through a Parcel field by field in one fixed order, and it compares and hashes on all ten
 * fields. The no-argument constructor fills every object field; the boolean constructor with false
 * leaves them null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionAutoAdmit implements Parcelable {
  public boolean showAutoAdmit = false;
  /**
   * Kept apart from showAutoAdmit: one flag controls visibility, this one gates the
   * external-invitee lobby behaviour, and both default to false.
   */
  public boolean enableExternalInvitedUsersGoToLobby = false;
  public Label mainTitle;
  public ButtonWithIcon autoAdmitInfoButton;
  public Label subDescription;
  public Label externalInviteesWaitInLobbyDescription;
  public Label actionDescription;
  public Button joinMeetingDirectlyButton;
  public Button waitInLobbyButton;
  public Button cannotJoinMeetingButton;

  public MeetingAdvancedSettingsSecurityOptionAutoAdmit() {
    this(true);
  }

  /**
   * Labels and the info button get fresh instances. The three choice buttons all point at the
   * single shared ModelConstants.EMPTY_BUTTON object, so they start out as the same reference, not
   * as separate copies.
   */
  public MeetingAdvancedSettingsSecurityOptionAutoAdmit(boolean initModel) {
    if (initModel) {
      mainTitle = new Label();
      autoAdmitInfoButton = new ButtonWithIcon();
      subDescription = new Label();
      externalInviteesWaitInLobbyDescription = new Label();
      actionDescription = new Label();
      joinMeetingDirectlyButton = ModelConstants.EMPTY_BUTTON;
      waitInLobbyButton = ModelConstants.EMPTY_BUTTON;
      cannotJoinMeetingButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  /**
   * Ten reads in the same order as the ten writes in writeToParcel. Each object field is resolved
   * through the class loader, and a field written as null reads back as null.
   */
  public MeetingAdvancedSettingsSecurityOptionAutoAdmit(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();
    // The cast unboxes the Boolean that writeValue stored; both flags are always written as
    // non-null booleans, so the unboxing cannot meet null.
    showAutoAdmit = (boolean) in.readValue(cl);
    enableExternalInvitedUsersGoToLobby = (boolean) in.readValue(cl);
    mainTitle = (Label) in.readValue(cl);
    autoAdmitInfoButton = (ButtonWithIcon) in.readValue(cl);
    subDescription = (Label) in.readValue(cl);
    externalInviteesWaitInLobbyDescription = (Label) in.readValue(cl);
    actionDescription = (Label) in.readValue(cl);
    joinMeetingDirectlyButton = (Button) in.readValue(cl);
    waitInLobbyButton = (Button) in.readValue(cl);
    cannotJoinMeetingButton = (Button) in.readValue(cl);
  }

  public static final Creator<MeetingAdvancedSettingsSecurityOptionAutoAdmit> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionAutoAdmit>(){
    @Override
    public MeetingAdvancedSettingsSecurityOptionAutoAdmit createFromParcel(Parcel in) {
      return new MeetingAdvancedSettingsSecurityOptionAutoAdmit(in);
    }

    @Override
    public MeetingAdvancedSettingsSecurityOptionAutoAdmit[] newArray(int size) {
      return new MeetingAdvancedSettingsSecurityOptionAutoAdmit[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showAutoAdmit);
    dest.writeValue(enableExternalInvitedUsersGoToLobby);
    dest.writeValue(mainTitle);
    dest.writeValue(autoAdmitInfoButton);
    dest.writeValue(subDescription);
    dest.writeValue(externalInviteesWaitInLobbyDescription);
    dest.writeValue(actionDescription);
    dest.writeValue(joinMeetingDirectlyButton);
    dest.writeValue(waitInLobbyButton);
    dest.writeValue(cannotJoinMeetingButton);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The getClass check keeps equality symmetric: subclasses never compare equal to this class.
    if ((other == null) || (this.getClass() != other.getClass())) return false;
    MeetingAdvancedSettingsSecurityOptionAutoAdmit that = (MeetingAdvancedSettingsSecurityOptionAutoAdmit) other;
    // Every field takes part, so two models with equal labels but a different lobby flag are
    // unequal. The button fields use Button.equals, not reference identity.
    return
      Objects.equals(this.showAutoAdmit, that.showAutoAdmit) &&
      Objects.equals(this.enableExternalInvitedUsersGoToLobby, that.enableExternalInvitedUsersGoToLobby) &&
      Objects.equals(this.mainTitle, that.mainTitle) &&
      Objects.equals(this.autoAdmitInfoButton, that.autoAdmitInfoButton) &&
      Objects.equals(this.subDescription, that.subDescription) &&
      Objects.equals(this.externalInviteesWaitInLobbyDescription, that.externalInviteesWaitInLobbyDescription) &&
      Objects.equals(this.actionDescription, that.actionDescription) &&
      Objects.equals(this.joinMeetingDirectlyButton, that.joinMeetingDirectlyButton) &&
      Objects.equals(this.waitInLobbyButton, that.waitInLobbyButton) &&
      Objects.equals(this.cannotJoinMeetingButton, that.cannotJoinMeetingButton);
  }

  @Override
  public int hashCode() {
    // Seeded with 7 and folded with 31 per field in equals order. A false flag adds
    // Objects.hash(false) = 31 + 1237 = 1268, so the first step gives 217 + 1268 = 1485.
    int result = 7;
    result = 31*result + Objects.hash(showAutoAdmit);
    result = 31*result + Objects.hash(enableExternalInvitedUsersGoToLobby);
    result = 31*result + Objects.hash(mainTitle);
    result = 31*result + Objects.hash(autoAdmitInfoButton);
    result = 31*result + Objects.hash(subDescription);
    result = 31*result + Objects.hash(externalInviteesWaitInLobbyDescription);
    result = 31*result + Objects.hash(actionDescription);
    result = 31*result + Objects.hash(joinMeetingDirectlyButton);
    result = 31*result + Objects.hash(waitInLobbyButton);
    result = 31*result + Objects.hash(cannotJoinMeetingButton);
    return result;
  }

  /**
   * Only showAutoAdmit appears; labels and buttons are omitted.
   */
  public String toString() {
    return String.format("MeetingAdvancedSettingsSecurityOptionAutoAdmit{" +
      "showAutoAdmit=%s" +
      "}",
      LogHelper.debugStringValue("showAutoAdmit", showAutoAdmit));
  }
}
