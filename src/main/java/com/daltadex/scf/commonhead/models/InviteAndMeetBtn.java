/*
 * Extends Button with a spinner flag and parcels it after Button's fields. super(in) and
 * super.writeToParcel keep the parent's data first in the stream, and equals and hashCode add
 * hasSpinner to Button's versions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InviteAndMeetBtn extends Button implements Parcelable {

    public boolean hasSpinner = false;

    /**
     * hasSpinner is the value right after Button's fields and is unboxed from the stream.
     */
    public InviteAndMeetBtn(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        hasSpinner = (boolean) in.readValue(cl);
    }

    /**
     * Either flag value leaves hasSpinner false, since only Button's no-argument constructor runs.
     */
    public InviteAndMeetBtn(boolean initialize) {
        super();
    }

    public InviteAndMeetBtn() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InviteAndMeetBtn that = (InviteAndMeetBtn) o;
        return Objects.equals(hasSpinner, that.hasSpinner);
    }

    @Override
    public int hashCode() {
        // Parent hash h becomes 31*h + 1262 when hasSpinner is true, or 31*h + 1268 when it is
        // false.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(hasSpinner);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InviteAndMeetBtn{hasSpinner=%s}",
                LogHelper.debugStringValue("hasSpinner", hasSpinner));
    }

    public static final Parcelable.Creator<InviteAndMeetBtn> CREATOR =
            new Parcelable.Creator<InviteAndMeetBtn>() {
                @Override
                public InviteAndMeetBtn createFromParcel(Parcel source) {
                    return new InviteAndMeetBtn(source);
                }

                @Override
                public InviteAndMeetBtn[] newArray(int size) {
                    return new InviteAndMeetBtn[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(hasSpinner);
    }
}
