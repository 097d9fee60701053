/*
 * An option choice for breakout enablement, built on BreakoutActionButton, carrying a checked
 * flag, an option type and a nested list of BreakoutEnablementActionCheckBox entries. In equals,
 * hashCode and parceling, the inherited state is handled first. The list is compared by contents,
 * folded into the hash and parceled element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Breakout enablement option button model definitions.
 */
public class BreakoutEnablementOptionButton extends BreakoutActionButton implements Parcelable {
    public boolean checked = false;
    public List<BreakoutEnablementActionCheckBox> checkBoxs;
    public BreakoutEnablementOptionType type;

    public BreakoutEnablementOptionButton() {
        this(true);
    }

    /**
     * With withDefaults true, the checkbox list starts empty and type is Unknown. With false, both
     * stay null; equals, hashCode and writeValue all accept null.
     */
    public BreakoutEnablementOptionButton(boolean withDefaults) {
        super();
        if (withDefaults) {
            this.checkBoxs = new ArrayList<>(0);
            this.type = BreakoutEnablementOptionType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        BreakoutEnablementOptionButton that = (BreakoutEnablementOptionButton) o;
        // List equality compares elements in order through each checkbox's equals, so the same
        // checkboxes in a different order make the buttons unequal.
        return Objects.equals(checked, that.checked) &&
                Objects.equals(checkBoxs, that.checkBoxs) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Seeds with the superclass hash, then folds in checked, the list and type, matching the
        // fields in equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(checkBoxs);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutEnablementOptionButton{checked=%s}"
                , LogHelper.debugStringValue("checked", checked));
    }

    //region for Parcelable
    public BreakoutEnablementOptionButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        checked = (Boolean) in.readValue(classLoader);
        // readValue rebuilds the list element by element, and each checkbox comes back through its
        // own CREATOR. The cast is unchecked, so the element type depends on what writeToParcel
        // wrote.
        checkBoxs = (List<BreakoutEnablementActionCheckBox>) in.readValue(classLoader);
        type = (BreakoutEnablementOptionType) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(checked);
        dest.writeValue(checkBoxs);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutEnablementOptionButton> CREATOR = new Creator<BreakoutEnablementOptionButton>() {
        @Override
        public BreakoutEnablementOptionButton createFromParcel(Parcel in) {
            return new BreakoutEnablementOptionButton(in);
        }

        @Override
        public BreakoutEnablementOptionButton[] newArray(int size) {
            return new BreakoutEnablementOptionButton[size];
        }
    };
    //endregion
}
