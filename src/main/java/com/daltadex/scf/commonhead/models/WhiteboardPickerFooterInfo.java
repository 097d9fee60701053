/*
 * Pairs two action buttons and passes them through Android Parcels, writing and reading them in
 * the same order. equals and hashCode compare both buttons; toString reports only
 * openForAllButton.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardPickerFooterInfo implements Parcelable {
    //
    // Fields
    //
    public WhiteboardPickerActionButton openForAllButton;
    public WhiteboardPickerActionButton cancelButton;

    /**
     * Reads the buttons in the order writeToParcel wrote them; the class loader lets readValue
     * resolve the button class.
     */
    public WhiteboardPickerFooterInfo(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.openForAllButton = (WhiteboardPickerActionButton) inParcel.readValue(classLoader);
        this.cancelButton = (WhiteboardPickerActionButton) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardPickerFooterInfo(boolean empty) {
        // With empty false both buttons stay null; with true each one is a new default button.
        if (empty) {
            this.openForAllButton = new WhiteboardPickerActionButton();
            this.cancelButton = new WhiteboardPickerActionButton();
        }
    }

    public WhiteboardPickerFooterInfo() {
        this(true);
    }

    //
    // Overrides / Interface method implements
    //
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WhiteboardPickerFooterInfo other = (WhiteboardPickerFooterInfo) obj;
        return Objects.equals(this.openForAllButton, other.openForAllButton)
                && Objects.equals(this.cancelButton, other.cancelButton);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // The fold starts at 7 and adds 31 * hash + Objects.hash(button) for each field; any field
        // added to equals must also be folded in here.
        hash = 31 * hash + Objects.hash(this.openForAllButton);
        hash = 31 * hash + Objects.hash(this.cancelButton);

        return hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardPickerFooterInfo{openForAllButton=%s}",
                LogHelper.debugStringValue("openForAllButton", this.openForAllButton)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(this.openForAllButton);
        outParcel.writeValue(this.cancelButton);
    }

    /**
     * Android uses this CREATOR to rebuild the object, including when a parent's readValue meets
     * this class inside a Parcel.
     */
    public static final Creator<WhiteboardPickerFooterInfo> CREATOR = new Creator<WhiteboardPickerFooterInfo>() {
        @Override
        public WhiteboardPickerFooterInfo createFromParcel(Parcel in) {
            return new WhiteboardPickerFooterInfo(in);
        }

        @Override
        public WhiteboardPickerFooterInfo[] newArray(int size) {
            return new WhiteboardPickerFooterInfo[size];
        }
    };
}
