/*
 * Bundles three values (a UI action, a CreateSpaceSteps step and an invite count) and parcels them
 * in a fixed order. equals and hashCode cover all three values, while toString shows only the
 * action.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class UserGuidanceTelemetryArgs implements Parcelable {
  public UserGuidanceUIAction actionInvoked;

  public CreateSpaceSteps messageJourneyStep;

  /**
   * Is 0 after either non-Parcel constructor, whatever the flag, because the initializer runs
   * before the constructor body.
   */
  public int inviteCount = 0;

  public UserGuidanceTelemetryArgs(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      // values()[0] is None in UserGuidanceUIAction as declared. The step default is whichever
      // CreateSpaceSteps constant is declared first.
      actionInvoked = UserGuidanceUIAction.values()[0];
      messageJourneyStep = CreateSpaceSteps.values()[0];
    }
  }

  public UserGuidanceTelemetryArgs() {
    this(true);
  }

  public UserGuidanceTelemetryArgs(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.actionInvoked = (UserGuidanceUIAction) in.readValue(classLoader);
    this.messageJourneyStep = (CreateSpaceSteps) in.readValue(classLoader);
    // Unboxes the Integer read back into the int field; writeToParcel boxes a primitive in that
    // slot, so a matching parcel never holds null there.
    this.inviteCount = (Integer) in.readValue(classLoader);
  }

  public static final Creator<UserGuidanceTelemetryArgs> CREATOR =
      new Creator<UserGuidanceTelemetryArgs>() {
        @Override
        public UserGuidanceTelemetryArgs createFromParcel(Parcel source) {
          return new UserGuidanceTelemetryArgs(source);
        }

        @Override
        public UserGuidanceTelemetryArgs[] newArray(int size) {
          return new UserGuidanceTelemetryArgs[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    UserGuidanceTelemetryArgs that = (UserGuidanceTelemetryArgs) o;

    // Objects.equals boxes inviteCount, and for two ints this compares their values just as ==
    // would.
    return java.util.Objects.equals(this.actionInvoked, that.actionInvoked)
        && java.util.Objects.equals(this.messageJourneyStep, that.messageJourneyStep)
        && java.util.Objects.equals(this.inviteCount, that.inviteCount);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + java.util.Objects.hash(this.actionInvoked);
    result = 31 * result + java.util.Objects.hash(this.messageJourneyStep);
    // Integer's hash is the value itself, so inviteCount 0 and 1 give final results that differ by
    // exactly 1.
    result = 31 * result + java.util.Objects.hash(this.inviteCount);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "UserGuidanceTelemetryArgs{actionInvoked=%s}",
        LogHelper.debugStringValue("actionInvoked", this.actionInvoked));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.actionInvoked);
    dest.writeValue(this.messageJourneyStep);
    dest.writeValue(this.inviteCount);
  }
}
