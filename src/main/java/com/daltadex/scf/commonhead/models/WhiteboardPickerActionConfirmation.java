/*
 * Holds the data for a confirmation step in a whiteboard picker (two flags, three texts, a list of
 * access options, identity data and two buttons) and carries it across Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same nine-field order, because each
 * readValue takes the next value written. CREATOR hooks the constructor into Android's
 * unparcelling. equals and hashCode cover all nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardPickerActionConfirmation implements Parcelable {
    //
    // Fields
    //
    public boolean showConfirmationDialog = false;
    public boolean isDismiss = false;
    public String caption = "";
    public String content = "";
    public String accessibilityLabelHint = "";
    public List<WhiteboardAccessOptionInfo> accessOptions;
    public WhiteboardIdentityData identityData;
    public WhiteboardPickerActionButton okButton;
    public WhiteboardPickerActionButton cancelButton;

    /**
     * Rebuilds an instance from a Parcel; the class loader lets readValue find the nested classes.
     * The Boolean casts unbox safely because writeToParcel always writes the flags boxed and
     * non-null. A string or object written as null reads back as null, replacing the field
     * initializer.
     */
    public WhiteboardPickerActionConfirmation(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.showConfirmationDialog = (Boolean) inParcel.readValue(classLoader);
        this.isDismiss = (Boolean) inParcel.readValue(classLoader);
        this.caption = (String) inParcel.readValue(classLoader);
        this.content = (String) inParcel.readValue(classLoader);
        this.accessibilityLabelHint = (String) inParcel.readValue(classLoader);
        // The generic cast is unchecked, so the element types are not verified here.
        this.accessOptions = (List<WhiteboardAccessOptionInfo>) inParcel.readValue(classLoader);
        this.identityData = (WhiteboardIdentityData) inParcel.readValue(classLoader);
        this.okButton = (WhiteboardPickerActionButton) inParcel.readValue(classLoader);
        this.cancelButton = (WhiteboardPickerActionButton) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardPickerActionConfirmation(boolean empty) {
        // With empty true every reference field gets a non-null default. With false the flags stay
        // false and the strings keep their "" initializers, but accessOptions, identityData and
        // both buttons stay null.
        if (empty) {
            this.showConfirmationDialog = false;
            this.isDismiss = false;
            this.caption = "";
            this.content = "";
            this.accessibilityLabelHint = "";
            this.accessOptions = new ArrayList<>(0);
            this.identityData = new WhiteboardIdentityData();
            this.okButton = new WhiteboardPickerActionButton();
            this.cancelButton = new WhiteboardPickerActionButton();
        }
    }

    public WhiteboardPickerActionConfirmation() {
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
        WhiteboardPickerActionConfirmation other = (WhiteboardPickerActionConfirmation) obj;
        // Objects.equals boxes the two flags and compares their values; the lists compare element
        // by element, in order.
        return Objects.equals(this.showConfirmationDialog, other.showConfirmationDialog)
                && Objects.equals(this.isDismiss, other.isDismiss)
                && Objects.equals(this.caption, other.caption)
                && Objects.equals(this.content, other.content)
                && Objects.equals(this.accessibilityLabelHint, other.accessibilityLabelHint)
                && Objects.equals(this.accessOptions, other.accessOptions)
                && Objects.equals(this.identityData, other.identityData)
                && Objects.equals(this.okButton, other.okButton)
                && Objects.equals(this.cancelButton, other.cancelButton);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * hash + Objects.hash(field), and Objects.hash of one value is
        // 31 + its hashCode. With showConfirmationDialog false (hashCode 1237), the first step
        // gives 31 * 7 + 1268 = 1485.
        int hash = 7;

        hash = 31 * hash + Objects.hash(this.showConfirmationDialog);
        hash = 31 * hash + Objects.hash(this.isDismiss);
        hash = 31 * hash + Objects.hash(this.caption);
        hash = 31 * hash + Objects.hash(this.content);
        hash = 31 * hash + Objects.hash(this.accessibilityLabelHint);
        hash = 31 * hash + Objects.hash(this.accessOptions);
        hash = 31 * hash + Objects.hash(this.identityData);
        hash = 31 * hash + Objects.hash(this.okButton);
        hash = 31 * hash + Objects.hash(this.cancelButton);

        return hash;
    }

    @Override
    public String toString() {
        // Only showConfirmationDialog appears in the text.
        return String.format(
                "WhiteboardPickerActionConfirmation{showConfirmationDialog=%s}",
                LogHelper.debugStringValue("showConfirmationDialog", this.showConfirmationDialog)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // Changing the order here without the same change in the Parcel constructor shifts every
        // later value and breaks its casts.
        outParcel.writeValue(this.showConfirmationDialog);
        outParcel.writeValue(this.isDismiss);
        outParcel.writeValue(this.caption);
        outParcel.writeValue(this.content);
        outParcel.writeValue(this.accessibilityLabelHint);
        outParcel.writeValue(this.accessOptions);
        outParcel.writeValue(this.identityData);
        outParcel.writeValue(this.okButton);
        outParcel.writeValue(this.cancelButton);
    }

    public static final Creator<WhiteboardPickerActionConfirmation> CREATOR = new Creator<WhiteboardPickerActionConfirmation>() {
        @Override
        public WhiteboardPickerActionConfirmation createFromParcel(Parcel in) {
            return new WhiteboardPickerActionConfirmation(in);
        }

        @Override
        public WhiteboardPickerActionConfirmation[] newArray(int size) {
            return new WhiteboardPickerActionConfirmation[size];
        }
    };
}
