/*
 * Holds the state for offering suggested time slots: a display flag, a label, a list of slots and
 * a start button, all public and mutable. An instance is built with defaults (the no-arg
 * constructor or true gives an empty label, empty list and empty button), bare, or from a Parcel.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order, because
 * Parcel values are read back by position. equals and hashCode cover all four fields, so they
 * agree, while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class contains freeform fields for storing whatever values necessary to communicate suggestion time slot options.
 */
public class SuggestionTimeSlotsOption implements Parcelable {

    /**
     * Whether to display the suggestion time slots option.
     */
    public boolean displaySuggestionTimeSlotsOption = false;

    public Label suggestionTimeSlotsLabel;

    public List<SuggestionTimeSlot> suggestionTimeSlots;

    public ButtonWithIcon startSchedulingPoolButton;

    /**
     * With initializeFields false, the label, slot list and button stay null while the display
     * flag keeps its false initializer, so callers choosing false must fill or null-check them.
     */
    public SuggestionTimeSlotsOption(boolean initializeFields) {
        if (initializeFields) {
            this.suggestionTimeSlotsLabel = new Label();
            this.suggestionTimeSlots = new ArrayList<>(0);
            this.startSchedulingPoolButton = new ButtonWithIcon();
        }
    }

    public SuggestionTimeSlotsOption() {
        this(true);
    }

    @Override
    public boolean equals(Object el) {
        if (this == el) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain SuggestionTimeSlotsOption, which keeps equals symmetric.
        if (el == null || getClass() != el.getClass()) {
            return false;
        }
        SuggestionTimeSlotsOption that = (SuggestionTimeSlotsOption) el;
        return Objects.equals(
                this.displaySuggestionTimeSlotsOption,
                that.displaySuggestionTimeSlotsOption
        ) && Objects.equals(
                this.suggestionTimeSlotsLabel,
                that.suggestionTimeSlotsLabel
        ) && Objects.equals(
                this.suggestionTimeSlots,
                that.suggestionTimeSlots
        ) && Objects.equals(
                this.startSchedulingPoolButton,
                that.startSchedulingPoolButton
        );
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31 * result + Objects.hash(field), and Objects.hash of a
        // single value is 31 plus that value's hash. For a false flag that is 31 + 1237 = 1268, so
        // the first step gives 31 * 7 + 1268 = 1485. A null field contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.displaySuggestionTimeSlotsOption);
        result = 31 * result + Objects.hash(this.suggestionTimeSlotsLabel);
        result = 31 * result + Objects.hash(this.suggestionTimeSlots);
        result = 31 * result + Objects.hash(this.startSchedulingPoolButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the display flag is rendered; the label, slots and button never appear in the
        // string.
        return String.format(
                "SuggestionTimeSlotsOption{displaySuggestionTimeSlotsOption=%s}",
                LogHelper.debugStringValue(
                        "displaySuggestionTimeSlotsOption",
                        this.displaySuggestionTimeSlotsOption
                )
        );
    }

    public SuggestionTimeSlotsOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // These reads must follow writeToParcel's order exactly. The class's own loader is passed
        // so the nested model types can be resolved.
        this.displaySuggestionTimeSlotsOption = (boolean) in.readValue(classLoader);
        this.suggestionTimeSlotsLabel = (Label) in.readValue(classLoader);
        this.suggestionTimeSlots = (List<SuggestionTimeSlot>) in.readValue(classLoader);
        this.startSchedulingPoolButton = (ButtonWithIcon) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displaySuggestionTimeSlotsOption);
        dest.writeValue(this.suggestionTimeSlotsLabel);
        dest.writeValue(this.suggestionTimeSlots);
        dest.writeValue(this.startSchedulingPoolButton);
    }

    public static final Creator<SuggestionTimeSlotsOption> CREATOR =
            new Creator<SuggestionTimeSlotsOption>() {
        @Override
        public SuggestionTimeSlotsOption createFromParcel(Parcel parcel) {
            return new SuggestionTimeSlotsOption(parcel);
        }

        @Override
        public SuggestionTimeSlotsOption[] newArray(int i) {
            return new SuggestionTimeSlotsOption[i];
        }
    };
}
