/*
 * Describes one selectable access choice for a whiteboard and carries it through Android parcels:
 * its access type, a primary and a secondary label, and whether it is selected. The four values
 * are written and read back in the same fixed order. equals and hashCode use all four, so toggling
 * isSelected changes both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardAccessOption
        implements
        Parcelable {
    public WhiteboardAccessType accessType;
    public String primaryLabel = "";
    public String secondaryLabel = "";
    public boolean isSelected = false;

    public WhiteboardAccessOption() {
        this(true);
    }

    /**
     * Reads in the order writeToParcel writes. isSelected arrives as the Boolean that writeValue
     * boxed, and the cast unboxes it.
     */
    public WhiteboardAccessOption(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        accessType = (WhiteboardAccessType) parcel.readValue(classLoader);
        primaryLabel = (String) parcel.readValue(classLoader);
        secondaryLabel = (String) parcel.readValue(classLoader);
        isSelected = (boolean) parcel.readValue(classLoader);
    }

    /**
     * With true, accessType is the first declared WhiteboardAccessType constant and both labels
     * are empty. isSelected stays false either way, and with false accessType stays null.
     */
    public WhiteboardAccessOption(boolean values) {
        if (values) {
            WhiteboardAccessType types[] = WhiteboardAccessType.values();
            accessType = types[0];
            primaryLabel = "";
            secondaryLabel = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardAccessOption that = (WhiteboardAccessOption) o;
        return Objects.equals(accessType, that.accessType) &&
                Objects.equals(primaryLabel, that.primaryLabel) &&
                Objects.equals(secondaryLabel, that.secondaryLabel) &&
                Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(accessType); // accessType
        result = prime * result + Objects.hash(primaryLabel); // primaryLabel
        result = prime * result + Objects.hash(secondaryLabel); // secondaryLabel
        // isSelected contributes Objects.hash(false) = 31 + 1237 = 1268, or Objects.hash(true) =
        // 31 + 1231 = 1262, so selection alone changes the hash.
        result = prime * result + Objects.hash(isSelected); // isSelected
        return result;
    }

    @Override
    public String toString() {
        // Only accessType is printed; the labels and the selection are left out.
        return String.format(
                "WhiteboardAccessOption{" +
                        "accessType=%s" +
                        "}",
                LogHelper.debugStringValue("accessType", accessType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor depends on this exact order; changing one side without the other
        // shifts every later value.
        parcel.writeValue(accessType);
        parcel.writeValue(primaryLabel);
        parcel.writeValue(secondaryLabel);
        parcel.writeValue(isSelected);
    }

    public static final Creator<WhiteboardAccessOption> CREATOR = new Creator<WhiteboardAccessOption>() {
        @Override
        public WhiteboardAccessOption createFromParcel(Parcel parcel) {
            return new WhiteboardAccessOption(parcel);
        }

        @Override
        public WhiteboardAccessOption[] newArray(int size) {
            return new WhiteboardAccessOption[size];
        }
    };
}
