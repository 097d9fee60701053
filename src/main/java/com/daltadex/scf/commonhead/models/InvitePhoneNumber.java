/*
 * Pairs a phone number string with an internal flag and moves both through a Parcel, number first.
 * equals and hashCode use both fields; toString shows only the number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InvitePhoneNumber implements Parcelable {

    public String number = "";
    public boolean isInternal = false;

    /**
     * Reads number and then isInternal, the order writeToParcel uses; swapping either side makes
     * the casts fail on read.
     */
    public InvitePhoneNumber(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        number = (String) in.readValue(cl);
        isInternal = (boolean) in.readValue(cl);
    }

    /**
     * With true, number is reassigned its declared "", so both paths start the same; isInternal
     * stays false.
     */
    public InvitePhoneNumber(boolean initialize) {
        if (initialize) {
            number = "";
        }
    }

    public InvitePhoneNumber() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvitePhoneNumber that = (InvitePhoneNumber) o;
        return Objects.equals(number, that.number) &&
                Objects.equals(isInternal, that.isInternal);
    }

    @Override
    public int hashCode() {
        // Trace for isInternal false with number hash n: 7 becomes 217 + 31 + n = 248 + n, then
        // 31*(248 + n) + 1268.
        int result = 7;
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(isInternal);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InvitePhoneNumber{number=%s}", LogHelper.debugStringValue("number", number));
    }

    public static final Parcelable.Creator<InvitePhoneNumber> CREATOR =
            new Parcelable.Creator<InvitePhoneNumber>() {
                @Override
                public InvitePhoneNumber createFromParcel(Parcel source) {
                    return new InvitePhoneNumber(source);
                }

                @Override
                public InvitePhoneNumber[] newArray(int size) {
                    return new InvitePhoneNumber[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(number);
        dest.writeValue(isInternal);
    }
}
