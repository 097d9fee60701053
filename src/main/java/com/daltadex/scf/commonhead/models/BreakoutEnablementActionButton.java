/*
 * An action button for breakout enablement that extends BreakoutActionButton with a
 * BreakoutEnablementActionButtonType. It compares, hashes and parcels its inherited state first,
 * then its own type field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Breakout enablement action button model definitions.
 */
public class BreakoutEnablementActionButton extends BreakoutActionButton implements Parcelable {
    public BreakoutEnablementActionButtonType type;

    public BreakoutEnablementActionButton() {
        this(true);
    }

    /**
     * type defaults to Unknown, the first declared constant, or stays null when withDefaults is
     * false.
     */
    public BreakoutEnablementActionButton(boolean withDefaults) {
        super();
        if (withDefaults) {
            this.type = BreakoutEnablementActionButtonType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Inherited state is compared first; a mismatch there decides the result before type is
        // looked at.
        if (!super.equals(o)) return false;
        BreakoutEnablementActionButton that = (BreakoutEnablementActionButton) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Seeding with the superclass hash keeps the inherited fields in the hash, which matches
        // equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutEnablementActionButton{type=%s}"
                , LogHelper.debugStringValue("type", type));
    }

    //region for Parcelable
    public BreakoutEnablementActionButton(Parcel in) {
        // The superclass reads its fields first, so this read must come after super(in). This
        // mirrors writeToParcel, which writes the superclass fields before type.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        type = (BreakoutEnablementActionButtonType) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutEnablementActionButton> CREATOR = new Creator<BreakoutEnablementActionButton>() {
        @Override
        public BreakoutEnablementActionButton createFromParcel(Parcel in) {
            return new BreakoutEnablementActionButton(in);
        }

        @Override
        public BreakoutEnablementActionButton[] newArray(int size) {
            return new BreakoutEnablementActionButton[size];
        }
    };
    //endregion
}
