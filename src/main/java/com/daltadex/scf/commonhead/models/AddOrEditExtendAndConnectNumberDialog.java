package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Labels displayed on the Add or Edit ExtendAndConnect Number Dialog Box
 */
public class AddOrEditExtendAndConnectNumberDialog implements Parcelable {

    /** Title of dialog box */
    public String title = "";
    /** Title of number text box */
    public String numberLabel = "";
    /** Displays the status of the number */
    public String statusLabel = "";
    /** Number textbox */
    public String number = "";
    /** Save button text */
    public String saveButtonLabel = "";
    /** Add button text */
    public String addButtonLabel = "";
    /** Cancel button text */
    public String cancelButtonLabel = "";
    /** Determines if the Save button is enabled or not */
    public boolean canSave;
    /** Determines if the Cancel button is enabled or not */
    public boolean canCancel;
    /** Whether or not a spinner is shown */
    public boolean showSpinner;
    /** Whether or not the error message is shown */
    public boolean showErrorMsg;
    /** Whether or not the number can be deleted */
    public boolean canDelete;

    /** Constructs an object with default values */
    public AddOrEditExtendAndConnectNumberDialog() {
        this(true);
    }

    /**
     * Constructs an object, optionally with default values
     * @param applyDefaults Set default values
     */
    public AddOrEditExtendAndConnectNumberDialog(boolean applyDefaults) {
        super();
        // These flags are set whether or not applyDefaults is true. Save and Cancel start enabled,
        // while the spinner, the error message and delete start off.
        canSave = true;
        canCancel = true;
        showSpinner = false;
        showErrorMsg = false;
        canDelete = false;
        if (applyDefaults) {
            title = "";
            numberLabel = "";
            statusLabel = "";
            number = "";
            saveButtonLabel = "";
            addButtonLabel = "";
            cancelButtonLabel = "";
        }
    }

    /**
     * Deserialize from a {@link Parcel}
     * @param source Value to deserialize
     */
    public AddOrEditExtendAndConnectNumberDialog(Parcel source) {
        // The read order must match writeToParcel field for field: seven strings, then five
        // booleans.
        ClassLoader loader = getClass().getClassLoader();
        title = (String)source.readValue(loader);
        numberLabel = (String)source.readValue(loader);
        statusLabel = (String)source.readValue(loader);
        number = (String)source.readValue(loader);
        saveButtonLabel = (String)source.readValue(loader);
        addButtonLabel = (String)source.readValue(loader);
        cancelButtonLabel = (String)source.readValue(loader);
        // Unboxing the cast value throws NullPointerException if this slot holds null. It throws
        // ClassCastException if it holds another type, as happens when the read and write orders
        // drift apart.
        canSave = (Boolean)source.readValue(loader);
        canCancel = (Boolean)source.readValue(loader);
        showSpinner = (Boolean)source.readValue(loader);
        showErrorMsg = (Boolean)source.readValue(loader);
        canDelete = (Boolean)source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back. The booleans are
        // autoboxed, so they are never written as null.
        dest.writeValue(title);
        dest.writeValue(numberLabel);
        dest.writeValue(statusLabel);
        dest.writeValue(number);
        dest.writeValue(saveButtonLabel);
        dest.writeValue(addButtonLabel);
        dest.writeValue(cancelButtonLabel);
        dest.writeValue(canSave);
        dest.writeValue(canCancel);
        dest.writeValue(showSpinner);
        dest.writeValue(showErrorMsg);
        dest.writeValue(canDelete);
    }

    /** Used by Android to create objects from a {@link Parcel} */
    public static final Creator<AddOrEditExtendAndConnectNumberDialog> CREATOR =
            new Creator<AddOrEditExtendAndConnectNumberDialog>() {
        @Override
        public AddOrEditExtendAndConnectNumberDialog createFromParcel(Parcel source) {
            return new AddOrEditExtendAndConnectNumberDialog(source);
        }

        @Override
        public AddOrEditExtendAndConnectNumberDialog[] newArray(int size) {
            return new AddOrEditExtendAndConnectNumberDialog[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddOrEditExtendAndConnectNumberDialog other = (AddOrEditExtendAndConnectNumberDialog) o;
        // Objects.equals boxes the booleans and compares their values.
        return Objects.equals(title, other.title) && Objects.equals(numberLabel, other.numberLabel)
                && Objects.equals(statusLabel, other.statusLabel) && Objects
                .equals(number, other.number) && Objects
                .equals(saveButtonLabel, other.saveButtonLabel) && Objects
                .equals(addButtonLabel, other.addButtonLabel) && Objects
                .equals(cancelButtonLabel, other.cancelButtonLabel) && Objects
                .equals(canSave, other.canSave) && Objects.equals(canCancel, other.canCancel)
                && Objects.equals(showSpinner, other.showSpinner) && Objects
                .equals(showErrorMsg, other.showErrorMsg) && Objects
                .equals(canDelete, other.canDelete);
    }

    @Override
    public int hashCode() {
        // Objects.hash on a boolean gives 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for
        // false. The flags therefore change the hash even when every string is equal.
        int factor = 31;
        int hashCode = 7;
        hashCode = factor * hashCode + Objects.hash(title);
        hashCode = factor * hashCode + Objects.hash(numberLabel);
        hashCode = factor * hashCode + Objects.hash(statusLabel);
        hashCode = factor * hashCode + Objects.hash(number);
        hashCode = factor * hashCode + Objects.hash(saveButtonLabel);
        hashCode = factor * hashCode + Objects.hash(addButtonLabel);
        hashCode = factor * hashCode + Objects.hash(cancelButtonLabel);
        hashCode = factor * hashCode + Objects.hash(canSave);
        hashCode = factor * hashCode + Objects.hash(canCancel);
        hashCode = factor * hashCode + Objects.hash(showSpinner);
        hashCode = factor * hashCode + Objects.hash(showErrorMsg);
        return factor * hashCode + Objects.hash(canDelete);
    }

    @Override
    public String toString() {
        // Only title is shown, and it goes through LogHelper.debugStringValue.
        return String.format("AddOrEditExtendAndConnectNumberDialog{title=%s}",
                LogHelper.debugStringValue("title", title));
    }
}
