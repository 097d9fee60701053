/*
 * Holds one scheduled time span as a Parcelable value: display text, accessibility text, an
 * availability type, drag and meeting flags, and start and end times. writeToParcel and the Parcel
 * constructor handle the nine fields in the same order. equals and hashCode cover those same nine
 * fields, so the two stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScheduleItem implements Parcelable {
    public ScheduleItemType scheduleItemType;
    public String displayValue = "";
    public String accStringValue = "";
    public boolean canDrag = false;
    public boolean isSingleMeeting = false;
    public boolean isSchedulingItem = false;
    public boolean isTentative = false;
    public long startTime = 0;
    public long endTime = 0;

    public ScheduleItem() {
        this(true);
    }

    /**
     * With init false, scheduleItemType stays null and the strings keep the empty values from
     * their field initializers. With init true, scheduleItemType becomes the first declared
     * constant, InviteesBusy.
     */
    public ScheduleItem(boolean init) {
        if (init) {
            displayValue = "";
            accStringValue = "";
            scheduleItemType = ScheduleItemType.values()[0];
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each readValue returns a boxed
     * value that the casts unbox, so a reordered field throws ClassCastException and a null where
     * a primitive belongs throws NullPointerException.
     */
    public ScheduleItem(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        displayValue = (String) in.readValue(cl);
        accStringValue = (String) in.readValue(cl);
        scheduleItemType = (ScheduleItemType) in.readValue(cl);
        canDrag = (boolean) in.readValue(cl);
        isSingleMeeting = (boolean) in.readValue(cl);
        isSchedulingItem = (boolean) in.readValue(cl);
        isTentative = (boolean) in.readValue(cl);
        startTime = (long) in.readValue(cl);
        endTime = (long) in.readValue(cl);
    }

    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel in) {
            return new ScheduleItem(in);
        }

        @Override
        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };

    @Override
    public String toString() {
        // Only displayValue appears, passed through LogHelper.debugStringValue with its field
        // name; the other eight fields are left out of the text.
        return String.format("ScheduleItem{displayValue=%s}", LogHelper.debugStringValue("displayValue", displayValue));
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as result = 31 * result + Objects.hash(field), where
        // Objects.hash of one value is 31 + its hash code. For an empty displayValue the first
        // step gives 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(displayValue);
        result = 31 * result + Objects.hash(accStringValue);
        result = 31 * result + Objects.hash(scheduleItemType);
        result = 31 * result + Objects.hash(canDrag);
        result = 31 * result + Objects.hash(isSingleMeeting);
        result = 31 * result + Objects.hash(isSchedulingItem);
        result = 31 * result + Objects.hash(isTentative);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(endTime);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a ScheduleItem, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduleItem otherObj= (ScheduleItem) o;
        // Objects.equals on primitives boxes both sides and compares by value, so for the booleans
        // and longs it gives the same result as ==.
        if (Objects.equals(this.displayValue, otherObj.displayValue)
                && Objects.equals(this.accStringValue, otherObj.accStringValue)
                && Objects.equals(this.scheduleItemType, otherObj.scheduleItemType)
                && Objects.equals(this.canDrag, otherObj.canDrag)
                && Objects.equals(this.isSingleMeeting, otherObj.isSingleMeeting)
                && Objects.equals(this.isSchedulingItem, otherObj.isSchedulingItem)
                && Objects.equals(this.isTentative, otherObj.isTentative)
                && Objects.equals(this.startTime, otherObj.startTime)
                && Objects.equals(this.endTime, otherObj.endTime)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so readValue can read it back. The order of
        // these writes is the contract the Parcel constructor follows.
        dest.writeValue(displayValue);
        dest.writeValue(accStringValue);
        dest.writeValue(scheduleItemType);
        dest.writeValue(canDrag);
        dest.writeValue(isSingleMeeting);
        dest.writeValue(isSchedulingItem);
        dest.writeValue(isTentative);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }
}
