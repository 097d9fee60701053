/*
 * A mutable value holder for one tab: a WhiteboardCategory, a title, visible and selected flags,
 * two accessibility strings and a tooltip. It is compared by value and passed through Android
 * Parcels. equals and hashCode cover all seven fields, and the Parcel constructor reads them in
 * the exact order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardTab implements Parcelable {
    // category
    public WhiteboardCategory type;
    // title
    public String title = "";
    // Visible or not
    public boolean visible = false;
    // whether tab is selected
    public boolean selected = false;
    // accessibilityLabelText
    public String accessibilityLabelText = "";
    // accessibilityHintText
    public String accessibilityHintText = "";
    // tooltip
    public String tooltip = "";

    // MARK: - Initializers
    public WhiteboardTab() {
        this(true);
    }

    /**
     * With initialize false, type stays null, and visible and selected stay false because neither
     * branch sets them.
     */
    public WhiteboardTab(boolean initialize) {
        if (initialize) {
            // Takes WhiteboardCategory's first declared constant, so reordering that enum changes
            // every default tab's type.
            type = WhiteboardCategory.values()[0];
            title = "";
            accessibilityLabelText = "";
            accessibilityHintText = "";
            tooltip = "";
        }
    }

    // MARK: - Equatable
    public boolean equals(Object that) {
        if (this == that) return true;
        // Exact class comparison, so subclasses never compare equal to this type.
        if (that == null || getClass() != that.getClass()) return false;
        WhiteboardTab it = (WhiteboardTab) that;
        // Tabs that differ only in selected or tooltip are unequal, so toggling selection changes
        // equality and the hash.
        return
                Objects.equals(type, it.type)
                        && Objects.equals(title, it.title)
                        && Objects.equals(visible, it.visible)
                        && Objects.equals(selected, it.selected)
                        && Objects.equals(accessibilityLabelText, it.accessibilityLabelText)
                        && Objects.equals(accessibilityHintText, it.accessibilityHintText)
                        && Objects.equals(tooltip, it.tooltip);
    }

    // MARK: - Hashable
    public int hashCode() {
        int hashCode = 7;
        // Starting from 7, a null type adds Objects.hash(null) = 31, giving 31 * 7 + 31 = 248
        // after the first step.
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(visible);
        hashCode = 31 * hashCode + Objects.hash(selected);
        hashCode = 31 * hashCode + Objects.hash(accessibilityLabelText);
        hashCode = 31 * hashCode + Objects.hash(accessibilityHintText);
        hashCode = 31 * hashCode + Objects.hash(tooltip);
        return hashCode;
    }

    // MARK: - CustomStringConvertible
    public String toString() {
        // Shows only the category, so two tabs with different titles can print the same.
        return String.format("WhiteboardTab{type=%s}", LogHelper.debugStringValue("type", type));
    }

    // MARK: - Parcelable
    public WhiteboardTab(Parcel in) {
        // The class loader is passed to readValue so that application types such as the category
        // enum can be resolved.
        ClassLoader cl = getClass().getClassLoader();
        type = (WhiteboardCategory) in.readValue(cl);
        title = (String) in.readValue(cl);
        // Unboxes the Boolean written by writeToParcel. If fields are read in the wrong order,
        // this cast throws ClassCastException.
        visible = (boolean) in.readValue(cl);
        selected = (boolean) in.readValue(cl);
        accessibilityLabelText = (String) in.readValue(cl);
        accessibilityHintText = (String) in.readValue(cl);
        tooltip = (String) in.readValue(cl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor. A new field needs a matching read at the
     * same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(visible);
        dest.writeValue(selected);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
        dest.writeValue(tooltip);
    }

    /**
     * Parcel finds this public static CREATOR when rebuilding tabs, both directly and when a tab
     * is nested in another parcel.
     */
    public static final Creator<WhiteboardTab> CREATOR = new Creator<WhiteboardTab>() {
        public WhiteboardTab createFromParcel(Parcel in) {
            return new WhiteboardTab(in);
        }

        public WhiteboardTab[] newArray(int size) {
            return new WhiteboardTab[size];
        }
    };
}
