/*
 * Describes a panel that offers alert sound choices: its visibility, header text, combo box label,
 * the list of AlertSoundOption entries and the currently selected AlertSound. It is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the five
 * fields in one fixed order. The list travels whole, and each entry is rebuilt through
 * AlertSoundOption.CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlertSoundsOptions implements Parcelable {

    /**
     * Whether the panel is visible.
     */
    public boolean isVisible = false;

    /**
     * Panel header text.
     */
    public String headerTitle = "";

    /**
     * AlertSound Combo box label.
     */
    public String comboBoxLabel = "";

    /**
     * AlertSound option list.
     */
    public List<AlertSoundOption> options;

    /**
     * Current alert selection.
     */
    public AlertSound selected;

    /**
     * Without defaults, options and selected stay null. With defaults, options is an empty
     * ArrayList and selected is the first declared AlertSound constant. isVisible is false either
     * way.
     */
    public AlertSoundsOptions(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            headerTitle = "";
            comboBoxLabel = "";
            options = new ArrayList<>(0);
            selected = AlertSound.values()[0];
        }
    }

    public AlertSoundsOptions() {
        this(true);
    }

    public AlertSoundsOptions(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // writeToParcel boxes isVisible into a Boolean, so for parcels this class wrote, the
        // unboxing cast here receives a non-null value.
        isVisible = (boolean)in.readValue(loader);
        headerTitle = (String)in.readValue(loader);
        comboBoxLabel = (String)in.readValue(loader);
        // readValue rebuilds the list as an ArrayList. The cast is unchecked, so a wrong element
        // type would only surface when an element is used.
        options = (List<AlertSoundOption>)in.readValue(loader);
        selected = (com.daltadex.scf.commonhead.models.AlertSound) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(isVisible);
        out.writeValue(headerTitle);
        out.writeValue(comboBoxLabel);
        out.writeValue(options);
        out.writeValue(selected);
    }

    public static final Creator<AlertSoundsOptions> CREATOR = new Creator<AlertSoundsOptions>() {
        @Override
        public AlertSoundsOptions createFromParcel(Parcel in) {
            return new AlertSoundsOptions(in);
        }

        @Override
        public AlertSoundsOptions[] newArray(int size) {
            return new AlertSoundsOptions[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AlertSoundsOptions other = (AlertSoundsOptions)obj;
        // Lists are compared element by element through AlertSoundOption.equals, so two panels are
        // equal only if their options are equal and in the same order.
        return Objects.equals(this.isVisible, other.isVisible)
            && Objects.equals(this.headerTitle, other.headerTitle)
            && Objects.equals(this.comboBoxLabel, other.comboBoxLabel)
            && Objects.equals(this.options, other.options)
            && Objects.equals(this.selected, other.selected);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // isVisible contributes 31 plus Boolean's hash, which is 1231 for true or 1237 for false,
        // so a hidden panel reaches 31*7 + 1268 = 1485 at this step.
        result = prime * result + Objects.hash(isVisible);
        result = prime * result + Objects.hash(headerTitle);
        result = prime * result + Objects.hash(comboBoxLabel);
        result = prime * result + Objects.hash(options);
        result = prime * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        // Only isVisible is rendered; the header, label, options and selection are left out.
        return String.format("AlertSoundsOptions{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }
}
