/*
 * Describes one sort menu entry, with its WhiteboardHubSortMenuItemType, title, checked flag and
 * accessibility texts, carried between components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the five fields in the same order, and equals and hashCode compare and
 * combine that same set.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubSortMenuItem implements Parcelable {

    /**
     * With true, type becomes the first enum constant, None; with false it stays null. In both
     * cases the strings keep their empty initial values and checked stays false.
     */
    public WhiteboardHubSortMenuItem(boolean fillAllProperties) {
        if (fillAllProperties) {
            this.type = WhiteboardHubSortMenuItemType.values()[0];
            this.title = "";
            this.accessibilityLabelText = "";
            this.accessibilityHintText = "";
        }
    }

    public WhiteboardHubSortMenuItem() {
        this(true);
    }

    /**
     * Mirrors writeToParcel's order. The checked cast unboxes the Boolean stored by writeValue,
     * which is never null because it came from a primitive.
     */
    public WhiteboardHubSortMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (WhiteboardHubSortMenuItemType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        checked = (boolean) in.readValue(classLoader);
        accessibilityLabelText = (String) in.readValue(classLoader);
        accessibilityHintText = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(checked);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardHubSortMenuItem that = (WhiteboardHubSortMenuItem) o;
        return Objects.equals(this.type, that.type)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.checked, that.checked)
                && Objects.equals(this.accessibilityLabelText, that.accessibilityLabelText)
                && Objects.equals(this.accessibilityHintText, that.accessibilityHintText);
    }

    /**
     * Example: for a checked item, the checked term is Objects.hash(true) = 31 + 1231 = 1262. It
     * is added to 31 times the running result from type and title.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        return result;
    }

    @Override
    public String toString() {
        // Only the type, passed with its name through LogHelper.debugStringValue, appears in the
        // output.
        return String.format("WhiteboardHubSortMenuItem{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    public static final Creator<WhiteboardHubSortMenuItem> CREATOR = new Creator<WhiteboardHubSortMenuItem>() {
        @Override
        public WhiteboardHubSortMenuItem createFromParcel(Parcel in) {
            return new WhiteboardHubSortMenuItem(in);
        }

        @Override
        public WhiteboardHubSortMenuItem[] newArray(int size) {
            return new WhiteboardHubSortMenuItem[size];
        }
    };

    public WhiteboardHubSortMenuItemType type;

    public String title = "";

    public boolean checked = false;

    public String accessibilityLabelText = "";

    public String accessibilityHintText = "";
}
