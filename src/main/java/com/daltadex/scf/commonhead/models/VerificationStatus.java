/*
 * Extends a call-history label with an icon string and a spam indicator type. Equality, hashing
 * and parceling all go to the parent first and then handle this class's own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VerificationStatus extends CallHistoryLabel implements Parcelable {

    /**
     * No explicit super call is made, so the parent's no-argument constructor runs before this
     * body.
     */
    public VerificationStatus(boolean setDefaults) {
        if (setDefaults) {
            this.icon = "";
            // The default type is the first declared SpamIndicatorType constant, so it depends on
            // the enum's declaration order.
            this.type = SpamIndicatorType.values()[0];
        }
    }

    public VerificationStatus() {
        this(true);
    }

    public String icon = "";
    public SpamIndicatorType type;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VerificationStatus that = (VerificationStatus) obj;
        // super.equals runs first, so differing parent fields end the comparison before icon and
        // type are checked.
        return super.equals(that)
            && Objects.equals(this.icon, that.icon)
            && Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // The parent's hash takes the place of the 7*31 seed; icon and type are then mixed in,
        // each after a multiply by 31.
        return ((super.hashCode() * 31 +
            Objects.hash(this.icon)) * 31 +
            Objects.hash(this.type));
    }

    @Override
    public String toString() {
        return String.format("VerificationStatus{" +
                "icon=%s" +
                "}",
            LogHelper.debugStringValue("icon", this.icon) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go into the parcel first, and the Parcel constructor calls super(in) first
        // for the same reason. Swapping either order would misread every later value.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.icon);
        dest.writeValue(this.type);
    }

    public VerificationStatus(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.icon = (String) in.readValue(loader);
        this.type = (SpamIndicatorType) in.readValue(loader);
    }

    public static final Parcelable.Creator<VerificationStatus> CREATOR = new Parcelable.Creator<VerificationStatus>() {
        @Override
        public VerificationStatus createFromParcel(Parcel source) {
            return new VerificationStatus(source);
        }

        @Override
        public VerificationStatus[] newArray(int size) {
            return new VerificationStatus[size];
        }
    };

}
