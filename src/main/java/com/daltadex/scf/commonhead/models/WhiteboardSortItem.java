/*
 * A mutable value holder for one sort option: a title, a checked flag, two accessibility strings
 * and a WhiteboardSortType. It is compared by value over all five fields and passed through
 * Android Parcels. The Parcel constructor reads fields in the same order writeToParcel writes
 * them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSortItem implements Parcelable {
    // title
    public String title = "";
    // true: checkmark is set on this item
    public boolean checked = false;
    // accessibilityLabelText
    public String accessibilityLabelText = "";
    // accessibilityHintText
    public String accessibilityHintText = "";
    // type
    public WhiteboardSortType type;

    // MARK: - Initializers
    public WhiteboardSortItem() {
        this(true);
    }

    /**
     * With initialize false, type stays null, and checked is false either way because this
     * constructor never sets it.
     */
    public WhiteboardSortItem(boolean initialize) {
        if (initialize) {
            title = "";
            accessibilityLabelText = "";
            accessibilityHintText = "";
            // values()[0] of WhiteboardSortType is its first declared constant, Unknown. A default
            // item therefore reports Unknown until type is set, for example to Alphabetical.
            type = WhiteboardSortType.values()[0];
        }
    }

    // MARK: - Equatable
    public boolean equals(Object that) {
        if (this == that) return true;
        // Exact class comparison, so subclasses never compare equal to this type.
        if (that == null || getClass() != that.getClass()) return false;
        WhiteboardSortItem it = (WhiteboardSortItem) that;
        // Every field counts, so two items with the same title but different checked state are
        // unequal. The list equality in WhiteboardSortGroup depends on this.
        return
                Objects.equals(title, it.title)
                        && Objects.equals(checked, it.checked)
                        && Objects.equals(accessibilityLabelText, it.accessibilityLabelText)
                        && Objects.equals(accessibilityHintText, it.accessibilityHintText)
                        && Objects.equals(type, it.type);
    }

    // MARK: - Hashable
    public int hashCode() {
        int hashCode = 7;
        // Starting from 7, an empty title adds Objects.hash("") = 31 + 0, giving 31 * 7 + 31 = 248
        // after the first step.
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(checked);
        hashCode = 31 * hashCode + Objects.hash(accessibilityLabelText);
        hashCode = 31 * hashCode + Objects.hash(accessibilityHintText);
        hashCode = 31 * hashCode + Objects.hash(type);
        return hashCode;
    }

    // MARK: - CustomStringConvertible
    public String toString() {
        // Shows only title, so the checked state and type are not visible in this output.
        return String.format("WhiteboardSortItem{title=%s}", LogHelper.debugStringValue("title", title));
    }

    // MARK: - Parcelable
    public WhiteboardSortItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String) in.readValue(cl);
        // Unboxes the Boolean that writeToParcel wrote. The value is never null, because the field
        // is a primitive.
        checked = (boolean) in.readValue(cl);
        accessibilityLabelText = (String) in.readValue(cl);
        accessibilityHintText = (String) in.readValue(cl);
        type = (WhiteboardSortType) in.readValue(cl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor field for field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(checked);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
        dest.writeValue(type);
    }

    public static final Creator<WhiteboardSortItem> CREATOR = new Creator<WhiteboardSortItem>() {
        public WhiteboardSortItem createFromParcel(Parcel in) {
            return new WhiteboardSortItem(in);
        }

        public WhiteboardSortItem[] newArray(int size) {
            return new WhiteboardSortItem[size];
        }
    };
}
