/*
 * Holds an action button that adds an action type and a warning flag to the fields of
 * BreakoutActionButton, and carries both across Android Parcels. The parcel constructor reads the
 * parent's fields through super(in) before its own two, which matches writeToParcel writing the
 * parent first. equals, hashCode and writeToParcel each handle the parent's part before adding
 * type and showWarning.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The function button in the prompt information.
 */
public class BreakoutAssignmentActionButton extends BreakoutActionButton implements Parcelable {
    /**
     * Action Type
     */
    public BreakoutAssignmentActionType type;
    /**
     * Show warning.
     */
    public boolean showWarning = false;

    /**
     * With initializeDefaults true, type becomes Unknown, the first constant of
     * BreakoutAssignmentActionType; with false it stays null, and showWarning is false either way.
     */
    public BreakoutAssignmentActionButton(boolean initializeDefaults) {
        if (initializeDefaults) {
            type = BreakoutAssignmentActionType.values()[0];
        }
    }

    public BreakoutAssignmentActionButton() {
        this(true);
    }

    public BreakoutAssignmentActionButton(Parcel in) {
        super(in);

        ClassLoader loader = getClass().getClassLoader();

        this.type = (BreakoutAssignmentActionType) in.readValue(loader);
        // The read order must mirror writeToParcel exactly, and showWarning is unboxed from the
        // Boolean that writeValue stored at this position.
        this.showWarning = (boolean) in.readValue(loader);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakoutAssignmentActionButton that = (BreakoutAssignmentActionButton) o;

        return super.equals(that)
                && Objects.equals(type, that.type)
                && Objects.equals(showWarning, that.showWarning);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        // Objects.hash of a single value is 31 plus that value's hash, so a true showWarning adds
        // 31 + 1231 = 1262 at this step.
        result = 31 * result + Objects.hash(showWarning);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentActionButton{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeValue(this.type);
        out.writeValue(this.showWarning);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutAssignmentActionButton> CREATOR = new Creator<BreakoutAssignmentActionButton>() {
        @Override
        public BreakoutAssignmentActionButton createFromParcel(Parcel in) {
            return new BreakoutAssignmentActionButton(in);
        }

        @Override
        public BreakoutAssignmentActionButton[] newArray(int size) {
            return new BreakoutAssignmentActionButton[size];
        }
    };
}
