/*
 * A checkbox for breakout enablement built on BreakoutActionButton, adding a checked flag and a
 * BreakoutEnablementActionCheckBoxType. In equals, hashCode and the Parcel stream, inherited state
 * comes first, followed by checked and then type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Breakout enablement action checkbox model definitions.
 */
public class BreakoutEnablementActionCheckBox extends BreakoutActionButton implements Parcelable {
    public boolean checked = false;
    public BreakoutEnablementActionCheckBoxType type;

    public BreakoutEnablementActionCheckBox() {
        this(true);
    }

    /**
     * checked is false either way; type becomes Unknown only when withDefaults is true and is null
     * otherwise.
     */
    public BreakoutEnablementActionCheckBox(boolean withDefaults) {
        super();
        if (withDefaults) {
            this.type = BreakoutEnablementActionCheckBoxType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because super is checked first, two checkboxes with equal checked and type still differ
        // if their inherited fields differ.
        if (!super.equals(o)) return false;
        BreakoutEnablementActionCheckBox that = (BreakoutEnablementActionCheckBox) o;
        return Objects.equals(checked, that.checked) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Seeds with the superclass hash, then folds in checked and type in the same order as
        // equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only checked is printed; type and the inherited fields are left out.
        return String.format("BreakoutEnablementActionCheckBox{checked=%s}"
                , LogHelper.debugStringValue("checked", checked));
    }

    //region for Parcelable
    public BreakoutEnablementActionCheckBox(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // This read comes after super(in) has consumed the inherited fields, in the same order
        // writeToParcel writes them: checked, then type.
        checked = (Boolean) in.readValue(classLoader);
        type = (BreakoutEnablementActionCheckBoxType) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(checked);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutEnablementActionCheckBox> CREATOR = new Creator<BreakoutEnablementActionCheckBox>() {
        @Override
        public BreakoutEnablementActionCheckBox createFromParcel(Parcel in) {
            return new BreakoutEnablementActionCheckBox(in);
        }

        @Override
        public BreakoutEnablementActionCheckBox[] newArray(int size) {
            return new BreakoutEnablementActionCheckBox[size];
        }
    };
    //endregion
}
