/*
 * Gathers the texts, option lists and numeric limits for a custom status dialog and passes them
 * between components as one Parcelable. Sixteen fields go out through writeToParcel and come back
 * through the Parcel constructor in the same fixed order, with lists and the preset enum carried
 * by Parcel.writeValue's generic typing. equals compares all sixteen, using list equality for the
 * three option lists, and hashCode folds in the same sixteen in declaration order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomStatusDialog
    implements Parcelable {

    public String statusLabel = "";
    public String customStatusPlaceholderText = "";
    public String customStatusListTitle = "";
    /**
     * Null until the boolean constructor runs with true; it then becomes an empty list.
     */
    public List<CustomStatusItem> customStatusList;
    public String durationTitle = "";
    public String durationDisabledTooltip = "";
    public List<CustomStatusDurationPresetItem> durationPresetOptions;
    /**
     * Set by the boolean constructor to the first declared preset, Minutes30.
     */
    public CustomStatusDurationPreset durationPresetDefaultOption;
    public List<CustomStatusDurationDayItem> durationDayOptions;
    /**
     * The four long settings here and below are never touched by the boolean constructor, so they
     * stay 0 until assigned or read from a parcel.
     */
    public long durationTimeFirstOption = 0L;
    public long durationTimeLastOption = 0L;
    public String saveButtonText = "";
    public String cancelButtonText = "";
    public String clearButtonText = "";
    public long durationDayLimit = 0L;
    public long durationTimeIntervalInMinutes = 0L;

    public CustomStatusDialog() {
        this(true);
    }

    /**
     * With setupValues false the three lists and the preset stay null; Objects.equals,
     * Objects.hash and writeValue all accept null, so such an instance still compares, hashes and
     * parcels.
     */
    public CustomStatusDialog(boolean setupValues) {
        if (setupValues) {
            statusLabel = "";
            customStatusPlaceholderText = "";
            customStatusListTitle = "";
            // A capacity of 0 reserves no element storage until the first add.
            customStatusList = new ArrayList<CustomStatusItem>(0);
            durationTitle = "";
            durationDisabledTooltip = "";
            durationPresetOptions = new ArrayList<CustomStatusDurationPresetItem>(0);
            durationPresetDefaultOption = (CustomStatusDurationPreset.values())[0];
            durationDayOptions = new ArrayList<CustomStatusDurationDayItem>(0);
            saveButtonText = "";
            cancelButtonText = "";
            clearButtonText = "";
        }
    }

    public CustomStatusDialog(Parcel parcel) {
        // The loader lets readValue resolve the classes of Parcelable list elements such as
        // CustomStatusDurationDayItem.
        ClassLoader loader = getClass().getClassLoader();
        statusLabel = (String)parcel.readValue(loader);
        customStatusPlaceholderText = (String)parcel.readValue(loader);
        customStatusListTitle = (String)parcel.readValue(loader);
        // readValue rebuilds a list as an ArrayList; the cast to a typed List is unchecked, so a
        // wrong element type would only surface when an element is used.
        customStatusList = (List<CustomStatusItem>)parcel.readValue(loader);
        durationTitle = (String)parcel.readValue(loader);
        durationDisabledTooltip = (String)parcel.readValue(loader);
        durationPresetOptions = (List<CustomStatusDurationPresetItem>)parcel.readValue(loader);
        durationPresetDefaultOption = (CustomStatusDurationPreset)parcel.readValue(loader);
        durationDayOptions = (List<CustomStatusDurationDayItem>)parcel.readValue(loader);
        // Longs were written boxed; unboxing here throws if the stream is out of step and yields a
        // value of another type or null.
        durationTimeFirstOption = (Long)parcel.readValue(loader);
        durationTimeLastOption = (Long)parcel.readValue(loader);
        saveButtonText = (String)parcel.readValue(loader);
        cancelButtonText = (String)parcel.readValue(loader);
        clearButtonText = (String)parcel.readValue(loader);
        durationDayLimit = (Long)parcel.readValue(loader);
        durationTimeIntervalInMinutes = (Long)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CustomStatusDialog otherClass = (CustomStatusDialog) other;
        // List fields compare element by element through List.equals, so the element classes'
        // equals decide the result; a day item compares option and text.
        if (Objects.equals(statusLabel, otherClass.statusLabel) &&
            Objects.equals(customStatusPlaceholderText, otherClass.customStatusPlaceholderText) &&
            Objects.equals(customStatusListTitle, otherClass.customStatusListTitle) &&
            Objects.equals(customStatusList, otherClass.customStatusList) &&
            Objects.equals(durationTitle, otherClass.durationTitle) &&
            Objects.equals(durationDisabledTooltip, otherClass.durationDisabledTooltip) &&
            Objects.equals(durationPresetOptions, otherClass.durationPresetOptions) &&
            Objects.equals(durationPresetDefaultOption, otherClass.durationPresetDefaultOption) &&
            Objects.equals(durationDayOptions, otherClass.durationDayOptions) &&
            Objects.equals(durationTimeFirstOption, otherClass.durationTimeFirstOption) &&
            Objects.equals(durationTimeLastOption, otherClass.durationTimeLastOption) &&
            Objects.equals(saveButtonText, otherClass.saveButtonText) &&
            Objects.equals(cancelButtonText, otherClass.cancelButtonText) &&
            Objects.equals(clearButtonText, otherClass.clearButtonText) &&
            Objects.equals(durationDayLimit, otherClass.durationDayLimit) &&
            Objects.equals(durationTimeIntervalInMinutes, otherClass.durationTimeIntervalInMinutes)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        int result = 7;
        // Same 31-multiplier fold as the other models, over sixteen fields; for a list,
        // Objects.hash adds 31 plus List.hashCode, which itself combines each element's hashCode.
        result = (multiplier * result) + Objects.hash(statusLabel);
        result = (multiplier * result) + Objects.hash(customStatusPlaceholderText);
        result = (multiplier * result) + Objects.hash(customStatusListTitle);
        result = (multiplier * result) + Objects.hash(customStatusList);
        result = (multiplier * result) + Objects.hash(durationTitle);
        result = (multiplier * result) + Objects.hash(durationDisabledTooltip);
        result = (multiplier * result) + Objects.hash(durationPresetOptions);
        result = (multiplier * result) + Objects.hash(durationPresetDefaultOption);
        result = (multiplier * result) + Objects.hash(durationDayOptions);
        result = (multiplier * result) + Objects.hash(durationTimeFirstOption);
        result = (multiplier * result) + Objects.hash(durationTimeLastOption);
        result = (multiplier * result) + Objects.hash(saveButtonText);
        result = (multiplier * result) + Objects.hash(cancelButtonText);
        result = (multiplier * result) + Objects.hash(clearButtonText);
        result = (multiplier * result) + Objects.hash(durationDayLimit);
        result = (multiplier * result) + Objects.hash(durationTimeIntervalInMinutes);
        return result;
    }

    @Override
    public String toString() {
        // Only statusLabel is included, passed through LogHelper.debugStringValue.
        return String.format(
            "CustomStatusDialog{statusLabel=%s}",
            LogHelper.debugStringValue("statusLabel", statusLabel)
        );
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields in declaration order, the order the Parcel constructor reads; a
     * new field needs the same slot in both methods.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(statusLabel);
        parcel.writeValue(customStatusPlaceholderText);
        parcel.writeValue(customStatusListTitle);
        parcel.writeValue(customStatusList);
        parcel.writeValue(durationTitle);
        parcel.writeValue(durationDisabledTooltip);
        parcel.writeValue(durationPresetOptions);
        parcel.writeValue(durationPresetDefaultOption);
        parcel.writeValue(durationDayOptions);
        parcel.writeValue(durationTimeFirstOption);
        parcel.writeValue(durationTimeLastOption);
        parcel.writeValue(saveButtonText);
        parcel.writeValue(cancelButtonText);
        parcel.writeValue(clearButtonText);
        parcel.writeValue(durationDayLimit);
        parcel.writeValue(durationTimeIntervalInMinutes);
    }

    /**
     * The CREATOR field lets the Android framework rebuild a dialog from a parcel.
     */
    public static final Creator<CustomStatusDialog> CREATOR = new Creator<CustomStatusDialog>() {
        public CustomStatusDialog createFromParcel(Parcel in) {
            return new CustomStatusDialog(in);
        }
        public CustomStatusDialog[] newArray(int size) {
            return new CustomStatusDialog[size];
        }
    };

}
