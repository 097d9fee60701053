/*
 * Holds the settings for one participant list (call and chat container ids, several show and
 * refresh flags, and a context type) and passes them through Android Parcels. The Parcel
 * constructor reads the nine fields in the exact order writeToParcel writes them. Adding or moving
 * a field therefore means editing both methods, plus equals and hashCode, which cover the same
 * nine fields. The no-argument constructor leaves every field non-null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListConfig implements Parcelable {

  /**
   * Passing false leaves participantListContextType null, while the two ids still get "" from
   * their initializers and the flags keep their declared values.
   */
  public ParticipantListConfig(boolean createDefaults) {
    if (createDefaults) {
      this.callId = "";
      this.chatContainerId = "";
      // values()[0] is Default, so reordering ParticipantListContextType changes this default.
      this.participantListContextType = ParticipantListContextType.values()[0];
    }
  }

  public ParticipantListConfig() {
    this(true);
  }

  public String callId = "";
  public String chatContainerId = "";
  public boolean showRaiseHandButton = false;
  /**
   * This is the one flag that starts true, so a config not built from a Parcel has it set unless a
   * caller clears it.
   */
  public boolean needRefreshActiveSpeaker = true;
  public boolean needUpdatePairedParticipants = false;
  public boolean showStartMeetingButton = false;

  public boolean useDummyDataForMeetingContainer = false;
  public boolean isMobilePlatform = false;
  public ParticipantListContextType participantListContextType;

  public ParticipantListConfig(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // Each read must mirror writeToParcel step for step; a shifted order hands a String to a
    // boolean cast or assigns values to the wrong fields.
    callId = (String) in.readValue(cl);
    chatContainerId = (String) in.readValue(cl);
    // Booleans arrive boxed and the cast unboxes them; writeToParcel boxes primitives, so a
    // matching parcel holds no null here.
    showRaiseHandButton = (boolean) in.readValue(cl);
    needRefreshActiveSpeaker = (boolean) in.readValue(cl);
    needUpdatePairedParticipants = (boolean) in.readValue(cl);
    showStartMeetingButton = (boolean) in.readValue(cl);
    useDummyDataForMeetingContainer = (boolean) in.readValue(cl);
    isMobilePlatform = (boolean) in.readValue(cl);
    // An enum goes through Parcel's Serializable path, which resolves constants by name, so
    // reordering the enum changes the default above but not what a parcel decodes to.
    participantListContextType = (ParticipantListContextType) in.readValue(cl);
  }

  public static final Parcelable.Creator<ParticipantListConfig> CREATOR
      = new Parcelable.Creator<ParticipantListConfig>() {
    @Override
    public ParticipantListConfig createFromParcel(Parcel in) {
      return new ParticipantListConfig(in);
    }

    @Override
    public ParticipantListConfig[] newArray(int size) {
      return new ParticipantListConfig[size];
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
    ParticipantListConfig myClass = (ParticipantListConfig) other;

    // Objects.equals boxes each boolean before comparing, which gives the same result as ==.
    return Objects.equals(callId, myClass.callId) 
        && Objects.equals(chatContainerId, myClass.chatContainerId)
        && Objects.equals(showRaiseHandButton, myClass.showRaiseHandButton)
        && Objects.equals(needRefreshActiveSpeaker, myClass.needRefreshActiveSpeaker)
        && Objects.equals(needUpdatePairedParticipants, myClass.needUpdatePairedParticipants)
        && Objects.equals(showStartMeetingButton, myClass.showStartMeetingButton)
        && Objects.equals(useDummyDataForMeetingContainer, myClass.useDummyDataForMeetingContainer)
        && Objects.equals(isMobilePlatform, myClass.isMobilePlatform)
        && Objects.equals(participantListContextType, myClass.participantListContextType);
  }

  @Override
  public int hashCode() {
    final int offset = 31;
    int result = 7;
    // Objects.hash on one value is 31 plus its hash; callId "" hashes to 0, so the first step
    // gives 31*7+31 = 248.
    result = offset * result + Objects.hash(callId);
    result = offset * result + Objects.hash(chatContainerId);
    // Boolean hashes are 1231 for true and 1237 for false, before Objects.hash adds 31.
    result = offset * result + Objects.hash(showRaiseHandButton);
    result = offset * result + Objects.hash(needRefreshActiveSpeaker);
    result = offset * result + Objects.hash(needUpdatePairedParticipants);
    result = offset * result + Objects.hash(showStartMeetingButton);
    result = offset * result + Objects.hash(useDummyDataForMeetingContainer);
    result = offset * result + Objects.hash(isMobilePlatform);
    result = offset * result + Objects.hash(participantListContextType);

    return result;
  }

  @Override
  public String toString() {
    // Only callId appears in the text.
    return String.format("ParticipantListConfig{callId=%s}", LogHelper.debugStringValue("callId", callId));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Nine writes; this order is the format the Parcel constructor expects.
    out.writeValue(callId);
    out.writeValue(chatContainerId);
    out.writeValue(showRaiseHandButton);
    out.writeValue(needRefreshActiveSpeaker);
    out.writeValue(needUpdatePairedParticipants);
    out.writeValue(showStartMeetingButton);
    out.writeValue(useDummyDataForMeetingContainer);
    out.writeValue(isMobilePlatform);
    out.writeValue(participantListContextType);
  }
}
