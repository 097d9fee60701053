/*
 * Holds the confirmation shown for a breakout action: its kind, title and content text, the
 * positions in the content to bold, whether a dialog should be shown, and confirm and cancel
 * buttons. Instances are built with defaults, or rebuilt from a Parcel in the exact order
 * writeToParcel writes them, which differs from the field declaration order. equals and hashCode
 * cover all seven fields, while toString shows only displayContent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The confirmation data in the prompt information.
 */
public class BreakoutAssignmentActionConfirmation implements Parcelable {
    /**
     * Kind of confirmation.
     */
    public BreakoutConfirmationType confirmationType;

    /**
     * Content of the confirmation.
     */
    public String displayContent = "";
    /**
     * Title of the confirmation.
     */
    public String displayTitle = "";

    /**
     * A list of the indexes in the displayContent that should be highlighted/bolded.
     */
    public List<HitPosition> boldContentPositions;

    /**
     * Whether show confirm dialog.
     */
    public boolean showConfirmationDialog = false;

    public BreakoutActionButton confirmButton;

    public BreakoutActionButton cancelButton;

    /**
     * With initializeDefaults true, every reference field gets a non-null value: the first
     * declared BreakoutConfirmationType, two fresh BreakoutActionButton objects and an empty list.
     * With false, only the two strings keep their empty-string initializers and the other
     * references stay null.
     */
    public BreakoutAssignmentActionConfirmation(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.displayContent = "";
            this.displayTitle = "";
            this.confirmationType = BreakoutConfirmationType.values()[0];
            this.confirmButton = new BreakoutActionButton();
            this.cancelButton = new BreakoutActionButton();
            this.boldContentPositions = new ArrayList<>(0);
        }
    }

    public BreakoutAssignmentActionConfirmation() {
        this(true);
    }

    /**
     * Field initializers run before this body, and then every field is overwritten from the parcel
     * in the order displayContent, displayTitle, showConfirmationDialog, confirmationType,
     * confirmButton, cancelButton, boldContentPositions. Reordering this or writeToParcel alone
     * would put values into the wrong fields or fail the casts.
     */
    public BreakoutAssignmentActionConfirmation(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.displayContent = (String) in.readValue(loader);
        this.displayTitle = (String) in.readValue(loader);
        this.showConfirmationDialog = (boolean) in.readValue(loader);
        this.confirmationType = (BreakoutConfirmationType) in.readValue(loader);
        this.confirmButton = (BreakoutActionButton) in.readValue(loader);
        this.cancelButton = (BreakoutActionButton) in.readValue(loader);
        // The list comes back as whatever list Parcel.readValue builds, and the cast to
        // List<HitPosition> is unchecked, so element types are not verified here.
        this.boldContentPositions = (List<HitPosition>) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakoutAssignmentActionConfirmation that = (BreakoutAssignmentActionConfirmation) o;

        return Objects.equals(displayContent, that.displayContent)
                && Objects.equals(displayTitle, that.displayTitle)
                && Objects.equals(showConfirmationDialog, that.showConfirmationDialog)
                && Objects.equals(confirmationType, that.confirmationType)
                && Objects.equals(confirmButton, that.confirmButton)
                && Objects.equals(cancelButton, that.cancelButton)
                && Objects.equals(boldContentPositions, that.boldContentPositions);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field); for example, a
        // false showConfirmationDialog contributes Objects.hash(false) = 31 + 1237 = 1268 at its
        // step.
        int result = 7;
        result = 31 * result + Objects.hash(displayContent);
        result = 31 * result + Objects.hash(displayTitle);
        result = 31 * result + Objects.hash(showConfirmationDialog);
        result = 31 * result + Objects.hash(confirmationType);
        result = 31 * result + Objects.hash(confirmButton);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(boldContentPositions);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentActionConfirmation{displayContent=%s}", LogHelper.debugStringValue("displayContent", displayContent));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.displayContent);
        out.writeValue(this.displayTitle);
        out.writeValue(this.showConfirmationDialog);
        out.writeValue(this.confirmationType);
        out.writeValue(this.confirmButton);
        out.writeValue(this.cancelButton);
        out.writeValue(this.boldContentPositions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutAssignmentActionConfirmation> CREATOR = new Creator<BreakoutAssignmentActionConfirmation>() {
        @Override
        public BreakoutAssignmentActionConfirmation createFromParcel(Parcel in) {
            return new BreakoutAssignmentActionConfirmation(in);
        }

        @Override
        public BreakoutAssignmentActionConfirmation[] newArray(int size) {
            return new BreakoutAssignmentActionConfirmation[size];
        }
    };
}
