/*
 * Adds a meeting option type to the inherited button and carries both through a Parcel, with the
 * superclass always handled before the type field in reading, writing, equality and hashing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOption extends Button implements Parcelable {

    public MeetingOptionType type;

    /**
     * super(in) consumes the button fields first, which leaves the type as the next value in the
     * parcel.
     */
    public MeetingOption(Parcel in) {
        super(in);
        this.type = (MeetingOptionType)in.readValue(this.getClass().getClassLoader());
    }

    /**
     * With false, type stays null.
     */
    public MeetingOption(boolean setDefaultVal) {
        super();
        if(setDefaultVal) {
            // Defaults to the first declared MeetingOptionType constant.
            this.type = MeetingOptionType.values()[0];
        }
    }

    public MeetingOption() { this(true); }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingOption other = (MeetingOption)object;

        return super.equals(other) &&
                Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Example: with a null type, Objects.hash(type) is 31, so the result is 31 *
        // super.hashCode() + 31.
        return 31 * super.hashCode() + Objects.hash(
                type
        );
    }

    @Override public String toString() {
            return String.format("MeetingOption{type=%s}",
                LogHelper.debugStringValue("type", type)
            );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields must precede type to match the Parcel constructor's read order.
        super.writeToParcel(out, flags);
        out.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

            public static final Creator<MeetingOption> CREATOR = new Creator<MeetingOption>() {
                    @Override
                    public MeetingOption createFromParcel(Parcel in) {
                            return new MeetingOption(in);
                    }

                    @Override
                    public MeetingOption[] newArray(int size) {
                            return new MeetingOption[size];
                    }
            };

}
