/*
 * Wraps a single ContextMenuItemType so it can be passed between Android components as a
 * Parcelable and compared by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AllowedAction implements Parcelable {

    /**
     * The allowed context menu action.
     */
    public ContextMenuItemType allowedAction;

    /**
     * Without defaults, allowedAction stays null; with defaults, it is the first declared
     * ContextMenuItemType constant.
     */
    public AllowedAction(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            allowedAction = ContextMenuItemType.values()[0];
        }
    }

    public AllowedAction() {
        this(true);
    }

    public AllowedAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The class loader lets readValue resolve the enum type. This single read must mirror the
        // single write in writeToParcel.
        allowedAction = (com.daltadex.scf.commonhead.models.ContextMenuItemType) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(allowedAction);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray supplies typed arrays when arrays of this class are parcelled.
     */
    public static final Creator<AllowedAction> CREATOR = new Creator<AllowedAction>() {
        @Override
        public AllowedAction createFromParcel(Parcel in) {
            return new AllowedAction(in);
        }

        @Override
        public AllowedAction[] newArray(int size) {
            return new AllowedAction[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means a subclass instance never equals an instance of this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        AllowedAction other = (AllowedAction)obj;
        return Objects.equals(this.allowedAction, other.allowedAction);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash wraps the value in a one-element array, so a null action gives 31*7 + 31 =
        // 248.
        result = prime * result + Objects.hash(allowedAction);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "AllowedAction{allowedAction=%s}",
            LogHelper.debugStringValue("allowedAction", allowedAction));
    }
}
