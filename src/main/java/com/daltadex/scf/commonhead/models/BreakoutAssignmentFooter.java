/*
 * Groups the footer buttons of the breakout assignment view: five plain BreakoutActionButton
 * entries and one BreakoutAssignmentActionButton that also carries an action type and a warning
 * flag. The no-argument constructor fills all six with fresh button objects, while the parcel
 * constructor restores them one by one in the order writeToParcel wrote them. equals and hashCode
 * delegate to each button's own equals and hashCode, so two footers match only when all six
 * buttons match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Footer button
 */
public class BreakoutAssignmentFooter implements Parcelable {
    /**
     * "Breakout Settings"
     */
    public BreakoutActionButton settingsButton;
    /**
     * "Reset" button
     */
    public BreakoutActionButton resetButton;
    /**
     * "More" button
     */
    public BreakoutActionButton moreButton;
    /**
     * "Import from CSV" button
     */
    public BreakoutActionButton importCSVButton;
    /**
     * "Cancel" button
     */
    public BreakoutActionButton cancelButton;
    /**
     * Action button.
     */
    public BreakoutAssignmentActionButton actionButton;

    /**
     * With initializeDefaults false, all six buttons stay null; with true, actionButton gets type
     * Unknown through its own no-argument constructor.
     */
    public BreakoutAssignmentFooter(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.settingsButton = new BreakoutActionButton();
            this.resetButton = new BreakoutActionButton();
            this.moreButton = new BreakoutActionButton();
            this.importCSVButton = new BreakoutActionButton();
            this.cancelButton = new BreakoutActionButton();
            this.actionButton = new BreakoutAssignmentActionButton();
        }
    }

    public BreakoutAssignmentFooter() {
        this(true);
    }

    /**
     * Each nested button was written with writeValue, so readValue uses this class loader to find
     * that button's CREATOR and rebuild it, including the parent fields of actionButton.
     */
    public BreakoutAssignmentFooter(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.settingsButton = (BreakoutActionButton) in.readValue(loader);
        this.resetButton = (BreakoutActionButton) in.readValue(loader);
        this.moreButton = (BreakoutActionButton) in.readValue(loader);
        this.importCSVButton = (BreakoutActionButton) in.readValue(loader);
        this.cancelButton = (BreakoutActionButton) in.readValue(loader);
        this.actionButton = (BreakoutAssignmentActionButton) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakoutAssignmentFooter that = (BreakoutAssignmentFooter) o;

        return Objects.equals(settingsButton, that.settingsButton)
                && Objects.equals(resetButton, that.resetButton)
                && Objects.equals(moreButton, that.moreButton)
                && Objects.equals(importCSVButton, that.importCSVButton)
                && Objects.equals(cancelButton, that.cancelButton)
                && Objects.equals(actionButton, that.actionButton);
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * result + Objects.hash(button), so a null button still adds 31,
        // and the position of each button in the sequence affects the total.
        int result = 7;
        result = 31 * result + Objects.hash(settingsButton);
        result = 31 * result + Objects.hash(resetButton);
        result = 31 * result + Objects.hash(moreButton);
        result = 31 * result + Objects.hash(importCSVButton);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(actionButton);
        return result;
    }

    @Override
    public String toString() {
        // Only settingsButton is formatted, through LogHelper.debugStringValue; the other five
        // buttons do not appear.
        return String.format("BreakoutAssignmentFooter{settingsButton=%s}", LogHelper.debugStringValue("settingsButton", settingsButton));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order settings, reset, more, import CSV, cancel, action must stay identical to
        // the reads in the parcel constructor.
        out.writeValue(this.settingsButton);
        out.writeValue(this.resetButton);
        out.writeValue(this.moreButton);
        out.writeValue(this.importCSVButton);
        out.writeValue(this.cancelButton);
        out.writeValue(this.actionButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutAssignmentFooter> CREATOR = new Creator<BreakoutAssignmentFooter>() {
        @Override
        public BreakoutAssignmentFooter createFromParcel(Parcel in) {
            return new BreakoutAssignmentFooter(in);
        }

        @Override
        public BreakoutAssignmentFooter[] newArray(int size) {
            return new BreakoutAssignmentFooter[size];
        }
    };
}
