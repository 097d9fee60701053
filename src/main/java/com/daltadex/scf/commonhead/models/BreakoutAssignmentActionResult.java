/*
 * Holds the outcome shown after a breakout action runs: a success flag, title and information
 * text, bold positions within the information, and a button that closes the view. The parcel
 * constructor reads the five fields in the same order writeToParcel writes them, and equals and
 * hashCode both cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The text information when an action is carried out.
 */
public class BreakoutAssignmentActionResult implements Parcelable {
    /**
     * The result of an action, true（successful）
     */
    public boolean result = true;

    /**
     * The title of an action result.
     */
    public String title = "";

    /**
     * The information of an action result.
     */
    public String information = "";

    /**
     * Button use for closing the action result view.
     */
    public BreakoutActionButton confirmButton;

    /**
     * A list of the indexes in the information that should be highlighted/bolded.
     */
    public List<HitPosition> boldContentPositions;

    /**
     * result is true from its initializer whatever the flag, so a default-built result reads as
     * successful. With initializeDefaults false, confirmButton and boldContentPositions stay null,
     * while title and information keep their empty strings.
     */
    public BreakoutAssignmentActionResult(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.title = "";
            this.information = "";
            this.confirmButton = new BreakoutActionButton();
            this.boldContentPositions = new ArrayList<>(0);
        }
    }

    public BreakoutAssignmentActionResult() {
        this(true);
    }

    public BreakoutAssignmentActionResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The Boolean written by writeValue is unboxed here, so this read must stay first to match
        // the first write in writeToParcel.
        this.result = (boolean) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.information = (String) in.readValue(loader);
        this.confirmButton = (BreakoutActionButton) in.readValue(loader);
        this.boldContentPositions = (List<HitPosition>) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakoutAssignmentActionResult that = (BreakoutAssignmentActionResult) o;

        return Objects.equals(result, that.result)
                && Objects.equals(title, that.title)
                && Objects.equals(information, that.information)
                && Objects.equals(confirmButton, that.confirmButton)
                && Objects.equals(boldContentPositions, that.boldContentPositions);
    }

    @Override
    public int hashCode() {
        // The accumulator is named result1 because result is the success field hashed below.
        // Starting at 7, a true result gives 31 * 7 + Objects.hash(true) = 217 + 1262 = 1479
        // before the strings are folded in.
        int result1 = 7;
        result1 = 31 * result1 + Objects.hash(result);
        result1 = 31 * result1 + Objects.hash(title);
        result1 = 31 * result1 + Objects.hash(information);
        result1 = 31 * result1 + Objects.hash(confirmButton);
        result1 = 31 * result1 + Objects.hash(boldContentPositions);
        return result1;
    }

    @Override
    public String toString() {
        // Only the success flag is shown, passed through LogHelper.debugStringValue with its field
        // name; the texts and the button are left out.
        return String.format("BreakoutAssignmentActionResult{result=%s}", LogHelper.debugStringValue("result", result));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.result);
        out.writeValue(this.title);
        out.writeValue(this.information);
        out.writeValue(this.confirmButton);
        out.writeValue(this.boldContentPositions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this creator to rebuild instances through the parcel constructor and to allocate
     * typed arrays.
     */
    public static final Creator<BreakoutAssignmentActionResult> CREATOR = new Creator<BreakoutAssignmentActionResult>() {
        @Override
        public BreakoutAssignmentActionResult createFromParcel(Parcel in) {
            return new BreakoutAssignmentActionResult(in);
        }

        @Override
        public BreakoutAssignmentActionResult[] newArray(int size) {
            return new BreakoutAssignmentActionResult[size];
        }
    };
}
