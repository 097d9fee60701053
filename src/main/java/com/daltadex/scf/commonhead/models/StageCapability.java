/*
 * Holds seven boolean flags and carries them through a Parcel in one fixed order. Defaults differ:
 * canSyncToAttendee and canToggleActiveSpeaker start false and the other five start true. The
 * non-Parcel constructors keep those defaults, and the Parcel constructor overwrites all seven
 * with the values it reads.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageCapability implements Parcelable {

    /**
     * The seven reads mirror writeToParcel's order exactly. Because every value is a boolean,
     * swapping two lines on only one side does not fail; it silently exchanges those two flags.
     */
    public StageCapability(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.canSyncToAttendee = (boolean)in.readValue(classLoader);
        this.canViewFilmStrip = (boolean)in.readValue(classLoader);
        this.canSwitchLayout = (boolean)in.readValue(classLoader);
        this.canToggleActiveSpeaker = (boolean)in.readValue(classLoader);
        this.canModifyStage = (boolean)in.readValue(classLoader);
        this.canLeftStageAutoFit = (boolean)in.readValue(classLoader);
        this.canFreelyArrangeRightStage = (boolean)in.readValue(classLoader);
    }

    /**
     * The flag has no effect because no field is touched here, so every instance not built from a
     * Parcel starts with the mixed declared defaults.
     */
    public StageCapability(boolean initialize) {
    }

    public StageCapability() {
        this(true);
    }

    public boolean canSyncToAttendee = false;
    public boolean canViewFilmStrip = true;
    public boolean canSwitchLayout = true;
    public boolean canToggleActiveSpeaker = false;
    public boolean canModifyStage = true;
    public boolean canLeftStageAutoFit = true;
    public boolean canFreelyArrangeRightStage = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StageCapability that = (StageCapability) o;
        // All seven flags must match; the order of the checks only decides where comparison stops
        // early.
        return  Objects.equals(this.canSyncToAttendee, that.canSyncToAttendee) &&
                Objects.equals(this.canViewFilmStrip, that.canViewFilmStrip) &&
                Objects.equals(this.canSwitchLayout, that.canSwitchLayout) &&
                Objects.equals(this.canToggleActiveSpeaker, that.canToggleActiveSpeaker) &&
                Objects.equals(this.canModifyStage, that.canModifyStage) &&
                Objects.equals(this.canLeftStageAutoFit, that.canLeftStageAutoFit) &&
                Objects.equals(this.canFreelyArrangeRightStage, that.canFreelyArrangeRightStage) &&
                true;
    }

    /**
     * For a default instance, canSyncToAttendee false gives 31+1237=1268 and hash 31*7+1268=1485;
     * canViewFilmStrip true gives 31+1231=1262 and hash 31*1485+1262=47297. Later steps continue
     * the same way and may wrap past the int range, which Java allows without error.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.canSyncToAttendee);
        hash = 31 * hash + Objects.hash(this.canViewFilmStrip);
        hash = 31 * hash + Objects.hash(this.canSwitchLayout);
        hash = 31 * hash + Objects.hash(this.canToggleActiveSpeaker);
        hash = 31 * hash + Objects.hash(this.canModifyStage);
        hash = 31 * hash + Objects.hash(this.canLeftStageAutoFit);
        hash = 31 * hash + Objects.hash(this.canFreelyArrangeRightStage);
        return hash;
    }

    @Override
    public String toString() {
        // Only canSyncToAttendee is shown; the other six flags are left out.
        return String.format("StageCapability{" +
                        "canSyncToAttendee=%s}",
                LogHelper.debugStringValue("canSyncToAttendee", this.canSyncToAttendee)
        );
    }

    /**
     * Each boolean is boxed and tagged, which the unboxing casts in the Parcel constructor depend
     * on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.canSyncToAttendee);
        dest.writeValue(this.canViewFilmStrip);
        dest.writeValue(this.canSwitchLayout);
        dest.writeValue(this.canToggleActiveSpeaker);
        dest.writeValue(this.canModifyStage);
        dest.writeValue(this.canLeftStageAutoFit);
        dest.writeValue(this.canFreelyArrangeRightStage);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StageCapability> CREATOR = new Creator<StageCapability>() {
        @Override
        public StageCapability createFromParcel(Parcel source) {
            return new StageCapability(source);
        }

        @Override
        public StageCapability[] newArray(int size) {
            return new StageCapability[size];
        }
    };
}
