/*
 * Extends Control with an icon type and carries it through Android Parcels, writing the Control
 * fields first and the type after them; the Parcel constructor reads in that same order. Equality
 * and hashing combine the Control part with the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LabelIcon extends Control implements Parcelable {

    public LabelIconType type;

    public LabelIcon() {
        this(true);
    }

    /**
     * With arg true the type defaults to LabelIconType.None, the first constant; with false it
     * stays null.
     */
    public LabelIcon(boolean arg) {
        if (arg) {
            this.type = LabelIconType.values()[0];
        }
    }

    public LabelIcon(Parcel in) {
        // Reads the Control fields first so the next read lands on the type written after them.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (LabelIconType) in.readValue(classLoader);
    }

    public static final Creator<LabelIcon> CREATOR = new Creator<LabelIcon>() {
        @Override
        public LabelIcon createFromParcel(Parcel in) {
            return new LabelIcon(in);
        }

        @Override
        public LabelIcon[] newArray(int size) {
            return new LabelIcon[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Only objects of exactly this class can be equal to it here.
        if (other == null || getClass() != other.getClass())
            return false;

        LabelIcon that = (LabelIcon) other;

        return super.equals(that) &&
                Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LabelIcon{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", this.type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
    }
}
