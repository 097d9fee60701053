/*
 * Holds one titled group of keyboard-shortcut list items, with a group type, a collapsed flag and
 * two buttons, and moves it across Android Parcels. writeToParcel writes the six fields with
 * writeValue in a fixed order, and the Parcel constructor reads them back in that same order, so
 * adding or moving a field means changing both together. equals and hashCode cover all six fields,
 * while toString prints only the group type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyboardShortcutsTabGroup implements Parcelable {

    public KeyboardShortcutsTabGroupType groupType;

    public String title;

    public List<KeyboardShortcutListItem> items;

    public boolean isCollapsed;

    public Button infoButton;

    public Button hyperlinkButton;

    /**
     * When arg is true every field gets a non-null default: the first group type constant (None),
     * an empty title and list, not collapsed, and both buttons referring to the one object held in
     * ModelConstants.EMPTY_BUTTON. When false, title and isCollapsed are still set, but groupType,
     * items and both buttons stay null.
     */
    public KeyboardShortcutsTabGroup(boolean arg) {
        this.title = "";
        this.isCollapsed = false;
        if (arg) {
            this.groupType = KeyboardShortcutsTabGroupType.values()[0];
            this.title = "";
            this.items = new ArrayList<>(0);
            this.infoButton = ModelConstants.EMPTY_BUTTON;
            this.hyperlinkButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public KeyboardShortcutsTabGroup() {
        this(true);
    }

    public KeyboardShortcutsTabGroup(Parcel in) {
        this.title = "";
        this.isCollapsed = false;
        ClassLoader classLoader = getClass().getClassLoader();
        this.groupType = (KeyboardShortcutsTabGroupType) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.items = (List<KeyboardShortcutListItem>) in.readValue(classLoader);
        // The read value is unboxed, so this position must hold the Boolean that writeToParcel
        // wrote there.
        this.isCollapsed = (Boolean) in.readValue(classLoader);
        this.infoButton = (Button) in.readValue(classLoader);
        this.hyperlinkButton = (Button) in.readValue(classLoader);
    }

    public static final Creator<KeyboardShortcutsTabGroup> CREATOR = new Creator<KeyboardShortcutsTabGroup>() {
        @Override
        public KeyboardShortcutsTabGroup createFromParcel(Parcel in) {
            return new KeyboardShortcutsTabGroup(in);
        }

        @Override
        public KeyboardShortcutsTabGroup[] newArray(int size) {
            return new KeyboardShortcutsTabGroup[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        KeyboardShortcutsTabGroup that = (KeyboardShortcutsTabGroup) other;

        return  Objects.equals(this.groupType, that.groupType) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.items, that.items) &&
                Objects.equals(this.isCollapsed, that.isCollapsed) &&
                Objects.equals(this.infoButton, that.infoButton) &&
                Objects.equals(this.hyperlinkButton, that.hyperlinkButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step folds in Objects.hash of one field, which is 31 plus that field's hash, or 31
        // for null; for example a null groupType gives 31*7+31 = 248 after this first step.
        result = 31 * result + Objects.hash(this.groupType);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.items);
        result = 31 * result + Objects.hash(this.isCollapsed);
        result = 31 * result + Objects.hash(this.infoButton);
        result = 31 * result + Objects.hash(this.hyperlinkButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("KeyboardShortcutsTabGroup{" +
                        "groupType=%s" +
                        "}",
                LogHelper.debugStringValue("groupType", this.groupType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupType);
        dest.writeValue(this.title);
        dest.writeValue(this.items);
        dest.writeValue(this.isCollapsed);
        dest.writeValue(this.infoButton);
        dest.writeValue(this.hyperlinkButton);
    }
}
