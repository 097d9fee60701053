/*
 * Holds the text and description for a timer bar plus a header type tag, and parcels the three as
 * tagged values. The Parcel constructor reads timerBarText, then timerBarDescription, then
 * timerType, the exact order writeToParcel uses. equals and hashCode combine the same three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionTimerBar implements Parcelable {
    public String timerBarText = "";
    public String timerBarDescription = "";
    /**
     * Null with init false; otherwise BreakoutAssignmentHeaderType's first constant.
     */
    public BreakoutAssignmentHeaderType timerType;

    public BreakoutSessionTimerBar(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        timerBarText = (String) in.readValue(cl);
        timerBarDescription = (String) in.readValue(cl);
        // The enum is restored from its Serializable form; a written null reads back as null.
        timerType = (BreakoutAssignmentHeaderType) in.readValue(cl);
    }

    public BreakoutSessionTimerBar(boolean init) {
        if (init) {
            timerBarText = "";
            timerBarDescription = "";
            // values()[0] depends on the declaration order in BreakoutAssignmentHeaderType, so
            // reordering that enum changes this default.
            timerType = BreakoutAssignmentHeaderType.values()[0];
        }
    }

    public BreakoutSessionTimerBar() {
        this(true);
    }

    public static final Creator<BreakoutSessionTimerBar> CREATOR = new Creator<BreakoutSessionTimerBar>() {
        @Override
        public BreakoutSessionTimerBar createFromParcel(Parcel in) {
            return new BreakoutSessionTimerBar(in);
        }

        @Override
        public BreakoutSessionTimerBar[] newArray(int size) {
            return new BreakoutSessionTimerBar[size];
        }
    };

    @Override
    public String toString() {
        // Only timerBarText goes into the string.
        return String.format("BreakoutSessionTimerBar{timerBarText=%s}",
                LogHelper.debugStringValue("timerBarText", timerBarText));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionTimerBar that = (BreakoutSessionTimerBar) obj;
        // Objects.equals lets a null text or type on both sides compare equal.
        return Objects.equals(timerBarText, that.timerBarText) && Objects.equals(
                timerBarDescription, that.timerBarDescription) && Objects.equals(timerType,
                that.timerType);
    }

    @Override
    public int hashCode() {
        // The hash starts at 17 and multiplies by 31 at each step; each field adds 31 plus its own
        // hash, so a null field adds 31.
        int hashValue = 17;
        hashValue = 31 * hashValue + Objects.hash(timerBarText);
        hashValue = 31 * hashValue + Objects.hash(timerBarDescription);
        hashValue = 31 * hashValue + Objects.hash(timerType);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timerBarText);
        dest.writeValue(timerBarDescription);
        dest.writeValue(timerType);
    }
}
