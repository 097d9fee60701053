/*
 * Holds whether a spam warning should show for the current call and which SpamIndicatorType
 * applies, and passes both through a Parcel, the flag first and then the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Reflects the current detected status of the spam indicator
 */
public class SpamIndicatorStatus implements Parcelable {

    // Whether the Spam Indicator should be shown to the user for the current call.
    public boolean shouldShowSpamIndication = false;

    /**
     * Default setup picks Unknown, the first SpamIndicatorType; with initDefaults false it stays
     * null.
     */
    public SpamIndicatorType type;

    public SpamIndicatorStatus(boolean initDefaults) {
        super();

        if (initDefaults) {
            type = SpamIndicatorType.values()[0];
        }
    }

    public SpamIndicatorStatus() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpamIndicatorStatus that = (SpamIndicatorStatus) o;

        if (!Objects.equals(shouldShowSpamIndication, that.shouldShowSpamIndication)) return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // For new SpamIndicatorStatus(false), with a false flag and a null type: 217 + (31 + 1237)
        // = 1485, then 31 * 1485 + 31 = 46066.
        int result = 217 + Objects.hash(shouldShowSpamIndication);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // The type is not printed, only the show flag.
        return String.format("SpamIndicatorStatus{shouldShowSpamIndication=%s}", LogHelper.debugStringValue(
                "shouldShowSpamIndication", shouldShowSpamIndication));
    }

    public SpamIndicatorStatus(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // The reads must follow writeToParcel's order; swapping them would cast a
        // SpamIndicatorType to Boolean and throw ClassCastException.
        shouldShowSpamIndication = (Boolean) in.readValue(loader);
        type = (SpamIndicatorType) in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shouldShowSpamIndication);
        dest.writeValue(type);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this creator.
     */
    public static final Parcelable.Creator<SpamIndicatorStatus> CREATOR = new Parcelable.Creator<SpamIndicatorStatus>() {
        public SpamIndicatorStatus createFromParcel(Parcel in) {
            return new SpamIndicatorStatus(in);
        }

        public SpamIndicatorStatus[] newArray(int size) {
            return new SpamIndicatorStatus[size];
        }
    };
}
