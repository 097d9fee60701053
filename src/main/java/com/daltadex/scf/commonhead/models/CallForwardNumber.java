/*
 * Represents one forwarding target: its type, the number string, and the isFromHydra flag for
 * where the number was set. The three values are parcelled in the order type, number, flag, and
 * the Parcel constructor reads them back in that order. equals and hashCode use all three, so the
 * same number with a different type or flag is a different entry.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Describes call forwarding number model
 */
public class CallForwardNumber implements Parcelable {
    /**
     * Selected call forwarding type.
     */
    public CallForwardType type;

    /**
     * Number set as call forwarding number
     */
    public String number = "";

    /**
     * Boolean indicate whether the user has set the phone number on Hydra (instead of set on the app)
     */
    public boolean isFromHydra = false;

    public CallForwardNumber(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (CallForwardType) in.readValue(cl);
        number = (String) in.readValue(cl);
        isFromHydra = (boolean) in.readValue(cl);
    }

    public CallForwardNumber() {
        this(true);
    }

    public CallForwardNumber(boolean applyDefaults) {
        if (applyDefaults) {
            // values()[0] is the first declared constant, so the default type is
            // CallForwardType.None.
            type = CallForwardType.values()[0];
            number = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallForwardNumber that = (CallForwardNumber) o;
        // Enum constants compare by identity through Objects.equals, and the boolean is boxed for
        // the comparison.
        return Objects.equals(type, that.type)
                && Objects.equals(number, that.number)
                && Objects.equals(isFromHydra, that.isFromHydra);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(number);
        // Objects.hash(false) is 31 + 1237 = 1268 and Objects.hash(true) is 31 + 1231 = 1262, so
        // the flag alone changes the hash.
        result = 31 * result + Objects.hash(isFromHydra);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is shown; the number itself is left out of the text.
        return String.format("CallForwardNumber{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(number);
        out.writeValue(isFromHydra);
    }

    public static final Parcelable.Creator<CallForwardNumber> CREATOR = new Parcelable.Creator<CallForwardNumber>() {
        public CallForwardNumber createFromParcel(Parcel in) {
            return new CallForwardNumber(in);
        }

        public CallForwardNumber[] newArray(int size) {
            return new CallForwardNumber[size];
        }
    };
}
