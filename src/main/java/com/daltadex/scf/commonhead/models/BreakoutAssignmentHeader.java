/*
 * Holds the header of the breakout assignment view: flags for showing breakout info and for
 * periodic updates, a header type, info text and description, a countdown in seconds, and edit and
 * info buttons. Defaults come from the field initializers plus the flagged constructor, and the
 * parcel constructor restores all eight fields in writeToParcel's order. equals and hashCode cover
 * every field, while toString shows only showBreakoutInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Header of the breakout assignment.
 */
public class BreakoutAssignmentHeader implements Parcelable {
    /**
     * Whether the breakout info is shown.
     */
    public boolean showBreakoutInfo = false;

    /**
     * Periodic update flag.
     */
    public boolean periodic = false;

    /**
     * Header type.
     */
    public BreakoutAssignmentHeaderType headerType;

    /**
     * breakout info text
     */
    public String breakoutInfoText = "";

    /**
     * breakout description
     */
    public String breakoutInfoDescription = "";

    /**
     * Countdown in seconds.
     */
    public int countDownSeconds = 1;

    /**
     * Edit button.
     */
    public BreakoutActionButton editButton;

    /**
     * Info button.
     */
    public Button infoButton;

    /**
     * headerType defaults to None, the first constant of BreakoutAssignmentHeaderType. editButton
     * gets a new object, but infoButton takes the shared ModelConstants.EMPTY_BUTTON reference.
     * With initializeDefaults false, both buttons and headerType stay null, while countDownSeconds
     * is still 1 from its initializer.
     */
    public BreakoutAssignmentHeader(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.headerType = BreakoutAssignmentHeaderType.values()[0];
            this.breakoutInfoText = "";
            this.breakoutInfoDescription = "";
            this.editButton = new BreakoutActionButton();
            this.infoButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public BreakoutAssignmentHeader() {
        this(true);
    }

    public BreakoutAssignmentHeader(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.showBreakoutInfo = (boolean) in.readValue(loader);
        this.periodic = (boolean) in.readValue(loader);
        this.headerType = (BreakoutAssignmentHeaderType) in.readValue(loader);
        this.breakoutInfoText = (String) in.readValue(loader);
        this.breakoutInfoDescription = (String) in.readValue(loader);
        // The int comes back boxed as an Integer and is unboxed by this cast, which works only
        // because writeToParcel writes it at this same position.
        this.countDownSeconds = (int) in.readValue(loader);
        this.editButton = (BreakoutActionButton) in.readValue(loader);
        this.infoButton = (Button) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakoutAssignmentHeader that = (BreakoutAssignmentHeader) o;

        // Primitive fields are boxed for Objects.equals, so they compare by value, and the two
        // buttons compare through their own equals.
        return Objects.equals(showBreakoutInfo, that.showBreakoutInfo)
                && Objects.equals(periodic, that.periodic)
                && Objects.equals(headerType, that.headerType)
                && Objects.equals(breakoutInfoText, that.breakoutInfoText)
                && Objects.equals(breakoutInfoDescription, that.breakoutInfoDescription)
                && Objects.equals(countDownSeconds, that.countDownSeconds)
                && Objects.equals(editButton, that.editButton)
                && Objects.equals(infoButton, that.infoButton);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds 31 * result + Objects.hash(field); with
        // countDownSeconds at 1, its step adds Objects.hash(1) = 31 + 1 = 32.
        int result = 7;
        result = 31 * result + Objects.hash(showBreakoutInfo);
        result = 31 * result + Objects.hash(periodic);
        result = 31 * result + Objects.hash(headerType);
        result = 31 * result + Objects.hash(breakoutInfoText);
        result = 31 * result + Objects.hash(breakoutInfoDescription);
        result = 31 * result + Objects.hash(countDownSeconds);
        result = 31 * result + Objects.hash(editButton);
        result = 31 * result + Objects.hash(infoButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentHeader{showBreakoutInfo=%s}", LogHelper.debugStringValue("showBreakoutInfo", showBreakoutInfo));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes showBreakoutInfo, periodic, headerType, breakoutInfoText,
        // breakoutInfoDescription, countDownSeconds, editButton and infoButton in that order; a
        // new field must be added at the same position here and in the parcel constructor.
        out.writeValue(this.showBreakoutInfo);
        out.writeValue(this.periodic);
        out.writeValue(this.headerType);
        out.writeValue(this.breakoutInfoText);
        out.writeValue(this.breakoutInfoDescription);
        out.writeValue(this.countDownSeconds);
        out.writeValue(this.editButton);
        out.writeValue(this.infoButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutAssignmentHeader> CREATOR = new Creator<BreakoutAssignmentHeader>() {
        @Override
        public BreakoutAssignmentHeader createFromParcel(Parcel in) {
            return new BreakoutAssignmentHeader(in);
        }

        @Override
        public BreakoutAssignmentHeader[] newArray(int size) {
            return new BreakoutAssignmentHeader[size];
        }
    };
}
