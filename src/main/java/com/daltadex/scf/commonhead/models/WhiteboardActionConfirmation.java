/*
 * Describes a confirmation dialog for a whiteboard action: whether to show it, a title and body
 * text, three WhiteboardActionButton entries (save-PDF, OK, cancel), a WhiteboardLinkHitPosition
 * and an isE2EEWhiteboard flag. The nested objects are Parcelables written inline by writeValue
 * and rebuilt through their own CREATORs, so equals, hashCode and parceling all recurse into them.
 * Field order in writeToParcel and the Parcel constructor must stay identical.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class WhiteboardActionConfirmation
 */
public class WhiteboardActionConfirmation implements Parcelable {

    public boolean showConfirmationDialog = false;
    public String displayTitle = "";
    public String displayContent = "";
    public WhiteboardActionButton savePDFButton;
    public WhiteboardLinkHitPosition linkHitPosition;
    public WhiteboardActionButton okButton;
    public WhiteboardActionButton cancelButton;
    public boolean isE2EEWhiteboard = false;

    public WhiteboardActionConfirmation() {
        this(true);
    }

    /**
     * The default path builds each nested object with its no-argument constructor, so none is
     * null; with false all four stay null, and writeValue then parcels a null that reads back as
     * null.
     */
    public WhiteboardActionConfirmation(boolean initDefaults) {
        if (initDefaults) {
            this.displayTitle = "";
            this.displayContent = "";
            this.savePDFButton = new WhiteboardActionButton();
            this.linkHitPosition = new WhiteboardLinkHitPosition();
            this.okButton = new WhiteboardActionButton();
            this.cancelButton = new WhiteboardActionButton();
        }
    }

    /**
     * Passing this class's loader lets readValue locate the nested Parcelable classes; the two
     * Boolean casts, first and last, unbox values that writeToParcel always writes as boxed
     * primitives.
     */
    public WhiteboardActionConfirmation(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.showConfirmationDialog = (Boolean) in.readValue(classLoader);
        this.displayTitle = (String) in.readValue(classLoader);
        this.displayContent = (String) in.readValue(classLoader);
        this.savePDFButton = (WhiteboardActionButton) in.readValue(classLoader);
        this.linkHitPosition = (WhiteboardLinkHitPosition) in.readValue(classLoader);
        this.okButton = (WhiteboardActionButton) in.readValue(classLoader);
        this.cancelButton = (WhiteboardActionButton) in.readValue(classLoader);
        this.isE2EEWhiteboard = (Boolean) in.readValue(classLoader);
    }

    /**
     * Button and position comparisons delegate to those classes' equals, so two confirmations
     * match only when every nested field matches too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardActionConfirmation that = (WhiteboardActionConfirmation)obj;

        return Objects.equals(this.showConfirmationDialog, that.showConfirmationDialog) &&
               Objects.equals(this.displayTitle, that.displayTitle) &&
               Objects.equals(this.displayContent, that.displayContent) &&
               Objects.equals(this.savePDFButton, that.savePDFButton) &&
               Objects.equals(this.linkHitPosition, that.linkHitPosition) &&
               Objects.equals(this.okButton, that.okButton) &&
               Objects.equals(this.cancelButton, that.cancelButton) &&
               Objects.equals(this.isE2EEWhiteboard, that.isE2EEWhiteboard);
    }

    /**
     * Eight fields are folded in turn; nested objects contribute their own hashCode, and a null
     * nested field adds just 31 at its step.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.showConfirmationDialog);
        _hash = 31 * _hash + Objects.hash(this.displayTitle);
        _hash = 31 * _hash + Objects.hash(this.displayContent);
        _hash = 31 * _hash + Objects.hash(this.savePDFButton);
        _hash = 31 * _hash + Objects.hash(this.linkHitPosition);
        _hash = 31 * _hash + Objects.hash(this.okButton);
        _hash = 31 * _hash + Objects.hash(this.cancelButton);
        _hash = 31 * _hash + Objects.hash(this.isE2EEWhiteboard);
        return _hash;
    }

    /**
     * Only showConfirmationDialog is shown; titles, content and nested buttons are left out.
     */
    @Override
    public String toString() {
        return String.format(
                "WhiteboardActionConfirmation{showConfirmationDialog=%s}",
                LogHelper.debugStringValue("showConfirmationDialog", this.showConfirmationDialog));
    }

    /**
     * This order is the layout the Parcel constructor depends on: flag, title, content, save-PDF
     * button, link position, OK, cancel, isE2EEWhiteboard.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showConfirmationDialog);
        dest.writeValue(this.displayTitle);
        dest.writeValue(this.displayContent);
        dest.writeValue(this.savePDFButton);
        dest.writeValue(this.linkHitPosition);
        dest.writeValue(this.okButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.isE2EEWhiteboard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardActionConfirmation> CREATOR = new Creator<WhiteboardActionConfirmation>() {
        @Override
        public WhiteboardActionConfirmation createFromParcel(Parcel in) {
            return new WhiteboardActionConfirmation(in);
        }

        @Override
        public WhiteboardActionConfirmation[] newArray(int size) {
            return new WhiteboardActionConfirmation[size];
        }
    };
}
