/*
 * Holds direct-calls option settings as a Parcelable: two visibility flags, a title and caption, a
 * mute checkbox with its label, a list of mute options and the selected option type. writeToParcel
 * and the Parcel constructor handle the same nine values in one fixed order, and equals and
 * hashCode compare and hash all nine. toString reports only isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DirectCallsOptions implements Parcelable {
    public boolean isVisible = false;
    /**
     * Starts as true while isVisible starts as false, so the two visibility flags differ on a
     * freshly built instance.
     */
    public boolean isVisibleFromService = true;
    public String title = "";
    public String caption = "";
    public boolean shouldShowMuteCheckBox = false;
    public boolean shouldCheckMuteCheckBox = false;
    public String muteNotificationsLabel = "";
    /**
     * options and selected are null when initDefaults is false, and also after reading a parcel
     * that held null for them.
     */
    public List<MuteCallNotificationOption> options;
    public MuteCallNotificationOptionType selected;

    public DirectCallsOptions(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            caption = "";
            muteNotificationsLabel = "";
            options = new ArrayList<>(0);
            // Takes the first declared constant of MuteCallNotificationOptionType, so reordering
            // that enum's constants changes this default. An enum with no constants would throw
            // here.
            selected = MuteCallNotificationOptionType.values()[0];
        }
    }

    public DirectCallsOptions() {
        this(true);
    }

    /**
     * Reads the nine values in writeToParcel's order. Each boolean cast unboxes the Boolean
     * written at the same position, which writeToParcel always supplies.
     */
    public DirectCallsOptions(Parcel in) {
        isVisible = (boolean) in.readValue(DirectCallsOptions.class.getClassLoader());
        isVisibleFromService = (boolean) in.readValue(DirectCallsOptions.class.getClassLoader());
        title = (String) in.readValue(DirectCallsOptions.class.getClassLoader());
        caption = (String) in.readValue(DirectCallsOptions.class.getClassLoader());
        shouldShowMuteCheckBox = (boolean) in.readValue(DirectCallsOptions.class.getClassLoader());
        shouldCheckMuteCheckBox = (boolean) in.readValue(DirectCallsOptions.class.getClassLoader());
        muteNotificationsLabel = (String) in.readValue(DirectCallsOptions.class.getClassLoader());
        // The list cast is unchecked, so element types are not verified, and the list is null if
        // null was written.
        options = (List<MuteCallNotificationOption>) in.readValue(DirectCallsOptions.class.getClassLoader());
        // The enum value must come back as the same MuteCallNotificationOptionType constant that
        // was written, or this cast fails.
        selected = (MuteCallNotificationOptionType) in.readValue(DirectCallsOptions.class.getClassLoader());
    }

    public static final Creator<DirectCallsOptions> CREATOR = new Creator<DirectCallsOptions>() {
        @Override
        public DirectCallsOptions createFromParcel(Parcel in) {
            return new DirectCallsOptions(in);
        }

        @Override
        public DirectCallsOptions[] newArray(int size) {
            return new DirectCallsOptions[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DirectCallsOptions that = (DirectCallsOptions) o;
        // options compares element by element in order, so the same options in a different order
        // make two instances unequal.
        return 
                Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(isVisibleFromService, that.isVisibleFromService) &&
                Objects.equals(title, that.title) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(shouldShowMuteCheckBox, that.shouldShowMuteCheckBox) &&
                Objects.equals(shouldCheckMuteCheckBox, that.shouldCheckMuteCheckBox) &&
                Objects.equals(muteNotificationsLabel, that.muteNotificationsLabel) &&
                Objects.equals(options, that.options) &&
                Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Starts at 7, then for each of the nine fields multiplies by 31 and adds 31 plus the
        // field's hash. For a default isVisible of false, the first step gives 31 * 7 + 1268 =
        // 1485.
        hash = 31 * hash + Objects.hash(isVisible);hash = 31 * hash + Objects.hash(isVisibleFromService);hash = 31 * hash + Objects.hash(title);hash = 31 * hash + Objects.hash(caption);hash = 31 * hash + Objects.hash(shouldShowMuteCheckBox);hash = 31 * hash + Objects.hash(shouldCheckMuteCheckBox);hash = 31 * hash + Objects.hash(muteNotificationsLabel);hash = 31 * hash + Objects.hash(options);hash = 31 * hash + Objects.hash(selected);
        return hash;
    }

    @Override
    public String toString() {
        // Only isVisible is reported; the labels, options and selection are omitted from the text.
        return String.format("DirectCallsOptions{isVisible=%s}",LogHelper.debugStringValue("isVisible", Boolean.valueOf(isVisible)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the layout the Parcel constructor reads, so both must
        // change together.
        dest.writeValue(isVisible);
        dest.writeValue(isVisibleFromService);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(shouldShowMuteCheckBox);
        dest.writeValue(shouldCheckMuteCheckBox);
        dest.writeValue(muteNotificationsLabel);
        dest.writeValue(options);
        dest.writeValue(selected);
    }
}
