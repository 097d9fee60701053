/*
 * A mutable value holder for a sort menu: display and accessibility strings, visible and enable
 * flags, and nested WhiteboardSortGroup and WhiteboardOrderGroup objects. It is compared by value
 * and passed through Android Parcels. equals and hashCode reach into both nested groups, and the
 * Parcel constructor reads the eight fields in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSortMenu implements Parcelable {
    // displayTitle
    public String displayTitle = "";
    // descriptionLabel
    public String descriptionLabel = "";
    // Visible or not
    public boolean visible = false;
    // Enable or disable
    public boolean enable = false;
    // SortGroup
    public WhiteboardSortGroup sortGroup;
    // OrderGroup
    public WhiteboardOrderGroup orderGroup;
    // accessibilityLabelText
    public String accessibilityLabelText = "";
    // accessibilityHintText
    public String accessibilityHintText = "";

    // MARK: - Initializers
    public WhiteboardSortMenu() {
        this(true);
    }

    /**
     * With initialize false, sortGroup and orderGroup stay null, while the strings keep "".
     * visible and enable are not set by either branch, so they start false.
     */
    public WhiteboardSortMenu(boolean initialize) {
        if (initialize) {
            displayTitle = "";
            descriptionLabel = "";
            // Each menu gets its own nested group. A default WhiteboardSortGroup starts with a ""
            // header and an empty item list.
            sortGroup = new WhiteboardSortGroup();
            orderGroup = new WhiteboardOrderGroup();
            accessibilityLabelText = "";
            accessibilityHintText = "";
        }
    }

    // MARK: - Equatable
    public boolean equals(Object that) {
        if (this == that) return true;
        // Exact class comparison, so a subclass instance never equals this type.
        if (that == null || getClass() != that.getClass()) return false;
        WhiteboardSortMenu it = (WhiteboardSortMenu) that;
        // Compares the nested groups deeply. A single changed item inside sortGroup, such as a
        // different checked flag, makes two menus unequal.
        return
                Objects.equals(displayTitle, it.displayTitle)
                        && Objects.equals(descriptionLabel, it.descriptionLabel)
                        && Objects.equals(visible, it.visible)
                        && Objects.equals(enable, it.enable)
                        && Objects.equals(sortGroup, it.sortGroup)
                        && Objects.equals(orderGroup, it.orderGroup)
                        && Objects.equals(accessibilityLabelText, it.accessibilityLabelText)
                        && Objects.equals(accessibilityHintText, it.accessibilityHintText);
    }

    // MARK: - Hashable
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(displayTitle);
        hashCode = 31 * hashCode + Objects.hash(descriptionLabel);
        hashCode = 31 * hashCode + Objects.hash(visible);
        hashCode = 31 * hashCode + Objects.hash(enable);
        // Uses sortGroup's own hashCode, which includes its item list, so the hash stays
        // consistent with the deep equals above.
        hashCode = 31 * hashCode + Objects.hash(sortGroup);
        hashCode = 31 * hashCode + Objects.hash(orderGroup);
        hashCode = 31 * hashCode + Objects.hash(accessibilityLabelText);
        hashCode = 31 * hashCode + Objects.hash(accessibilityHintText);
        return hashCode;
    }

    // MARK: - CustomStringConvertible
    public String toString() {
        // Shows only displayTitle, not the nested groups.
        return String.format("WhiteboardSortMenu{displayTitle=%s}", LogHelper.debugStringValue("displayTitle", displayTitle));
    }

    // MARK: - Parcelable
    public WhiteboardSortMenu(Parcel in) {
        // The class loader lets readValue locate the CREATOR of the nested groups and of the items
        // inside them.
        ClassLoader cl = getClass().getClassLoader();
        displayTitle = (String) in.readValue(cl);
        descriptionLabel = (String) in.readValue(cl);
        visible = (boolean) in.readValue(cl);
        enable = (boolean) in.readValue(cl);
        // The nested group is rebuilt as a new object through its CREATOR, so it is not the same
        // reference as the sender's.
        sortGroup = (WhiteboardSortGroup) in.readValue(cl);
        orderGroup = (WhiteboardOrderGroup) in.readValue(cl);
        accessibilityLabelText = (String) in.readValue(cl);
        accessibilityHintText = (String) in.readValue(cl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor. The nested groups are written in place as
     * tagged Parcelable values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayTitle);
        dest.writeValue(descriptionLabel);
        dest.writeValue(visible);
        dest.writeValue(enable);
        dest.writeValue(sortGroup);
        dest.writeValue(orderGroup);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
    }

    public static final Creator<WhiteboardSortMenu> CREATOR = new Creator<WhiteboardSortMenu>() {
        public WhiteboardSortMenu createFromParcel(Parcel in) {
            return new WhiteboardSortMenu(in);
        }

        public WhiteboardSortMenu[] newArray(int size) {
            return new WhiteboardSortMenu[size];
        }
    };
}
