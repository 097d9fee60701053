/*
 * Holds a repeat label, a hidden flag and a list of QuietHoursDayButton entries as a Parcelable
 * value. Equality and hashing cover all three fields, while toString shows only the label. The
 * Parcel constructor reads label, flag and list in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuietHoursDailyRepeatInfo implements Parcelable {

    public String repeatLabel = "";

    /**
     * The flag starts true and neither constructor changes it, so new objects are hidden unless a
     * caller clears it.
     */
    public boolean isHidden = true;

    public List<QuietHoursDayButton> dayButtonList;

    public QuietHoursDailyRepeatInfo() {
        this(true);
    }

    /**
     * With populateDefaults false, dayButtonList stays null, while repeatLabel keeps "" and
     * isHidden keeps true from their initializers.
     */
    public QuietHoursDailyRepeatInfo(boolean populateDefaults) {

        if (populateDefaults) {

            repeatLabel = "";

            dayButtonList = new ArrayList<QuietHoursDayButton>(0);

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QuietHoursDailyRepeatInfo v = (QuietHoursDailyRepeatInfo) o;

        return Objects.equals(this.repeatLabel, v.repeatLabel)
                && Objects.equals(this.isHidden, v.isHidden)
                && Objects.equals(this.dayButtonList, v.dayButtonList);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.repeatLabel);
        // Objects.hash boxes the flag. Boolean.hashCode is 1231 for true and 1237 for false, so
        // this term adds 1262 or 1268.
        result = 31 * result + Objects.hash(this.isHidden);
        result = 31 * result + Objects.hash(this.dayButtonList);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "QuietHoursDailyRepeatInfo{" +
                "repeatLabel=%s" +
            "}",
            LogHelper.debugStringValue("repeatLabel", this.repeatLabel));
    }

    /** Parcelable implementation **/

    public QuietHoursDailyRepeatInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        repeatLabel = (String)in.readValue(loader);

        // writeToParcel boxes isHidden as a Boolean, and this cast unboxes it. It is read second,
        // between the label and the button list.
        isHidden = (Boolean)in.readValue(loader);

        dayButtonList = (List<QuietHoursDayButton>)in.readValue(loader);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(repeatLabel);
        dest.writeValue(isHidden);
        dest.writeValue(dayButtonList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework uses this creator to rebuild instances through the Parcel constructor
     * and to allocate arrays.
     */
    public static final Parcelable.Creator<QuietHoursDailyRepeatInfo> CREATOR = new Parcelable.Creator<QuietHoursDailyRepeatInfo>() {
        @Override
        public QuietHoursDailyRepeatInfo createFromParcel(Parcel in) {
            return new QuietHoursDailyRepeatInfo(in);
        }

        @Override
        public QuietHoursDailyRepeatInfo[] newArray(int size) {
            return new QuietHoursDailyRepeatInfo[size];
        }
    };
}
