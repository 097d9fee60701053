package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ContextMenuItem class represents a context menu item.
 */
public class ContextMenuItem implements Parcelable {

    /**
     * The type of the context menu item.
     */
    public ContextMenuItemType type;

    /**
     * The menu item display title.
     */
    public String title = "";

    /**
     * The menu item tooltip when disabled.
     */
    public String disabledTooltip = "";

    /**
     * The menu item compact display title.
     */
    public String compactTitle = "";

    /**
     * The menu item subtitle.
     */
    public String subTitle = "";

    /**
     * The menu item tooltip.
     */
    public String tooltip = "";

    /**
     * The number associated with the menu item.
     */
    public String number = "";

    /**
     * The menu item accessibility name.
     */
    public String accessibleName = "";

    /**
     * The menu item alert notification.
     */
    public MessageAlert alert;

    /**
     * True if context menu item requires confirmation, false otherwise.
     */
    public boolean requiresConfirmation = false;

    /**
     * Indicates if menu item is enabled.
     */
    public boolean isEnabled = true;

    /**
     * Indicates if menu item should be displayed.
     */
    public boolean isVisible = true;

    /**
     * Flag indicating if an item is selected or not.
     */
    public boolean isSelected = false;

    /**
     * The disabled alert.
     */
    public MessageAlert disabledAlert;

    /**
     * The phone number of the menu item.
     */
    public PhoneNumber phoneNumber;

    /**
     * The array of sub-menu items.
     */
    public List<ContextMenuItem> subMenuItems;

    /**
     * Overrides Parcelable.describeContents method.
     *
     * @return 0 by default.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Implement equals method.
     *
     * @param obj The object to compare.
     *
     * @return true if all members of two ContextMenuItem objects are equal,
     * false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        // The identity check also keeps a self-comparison from walking the whole sub-menu tree.
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContextMenuItem that = (ContextMenuItem) obj;
        // All sixteen fields are compared, including both alerts and the sub-menu list, which is
        // compared recursively. A change in isSelected or isVisible alone is enough to make two
        // items unequal.
        return Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(disabledTooltip, that.disabledTooltip) &&
                Objects.equals(compactTitle, that.compactTitle) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(tooltip, that.tooltip) &&
                Objects.equals(number, that.number) &&
                Objects.equals(accessibleName, that.accessibleName) &&
                Objects.equals(alert, that.alert) &&
                Objects.equals(requiresConfirmation, that.requiresConfirmation) &&
                Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(isSelected, that.isSelected) &&
                Objects.equals(disabledAlert, that.disabledAlert) &&
                Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(subMenuItems, that.subMenuItems);
    }

    /**
     * Implement hashCode method.
     *
     * @return The hash code value.
     */
    @Override
    public int hashCode() {
        // Field order is part of the hash, so swapping two lines changes every hash even for the
        // same values. A null field adds 31.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(disabledTooltip);
        hashCode = 31 * hashCode + Objects.hash(compactTitle);
        hashCode = 31 * hashCode + Objects.hash(subTitle);
        hashCode = 31 * hashCode + Objects.hash(tooltip);
        hashCode = 31 * hashCode + Objects.hash(number);
        hashCode = 31 * hashCode + Objects.hash(accessibleName);
        hashCode = 31 * hashCode + Objects.hash(alert);
        hashCode = 31 * hashCode + Objects.hash(requiresConfirmation);
        hashCode = 31 * hashCode + Objects.hash(isEnabled);
        hashCode = 31 * hashCode + Objects.hash(isVisible);
        hashCode = 31 * hashCode + Objects.hash(isSelected);
        hashCode = 31 * hashCode + Objects.hash(disabledAlert);
        hashCode = 31 * hashCode + Objects.hash(phoneNumber);
        hashCode = 31 * hashCode + Objects.hash(subMenuItems);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only type is logged; the titles, number, phone number and sub-items are left out.
        return String.format("ContextMenuItem{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    /**
     * Implement Parcelable.writeToParcel.
     *
     * @param dest A Parcel object.
     * @param flags Flags of parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen values in this order, which the Parcel constructor reads back by position. The
        // eight strings in a row would swap silently if reordered, while a misplaced boolean or
        // object would fail its cast instead.
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(disabledTooltip);
        dest.writeValue(compactTitle);
        dest.writeValue(subTitle);
        dest.writeValue(tooltip);
        dest.writeValue(number);
        dest.writeValue(accessibleName);
        dest.writeValue(alert);
        dest.writeValue(requiresConfirmation);
        dest.writeValue(isEnabled);
        dest.writeValue(isVisible);
        dest.writeValue(isSelected);
        dest.writeValue(disabledAlert);
        dest.writeValue(phoneNumber);
        // Sub-items are written recursively, each through its own writeToParcel. If the tree
        // contains the item itself, the recursion does not end; equals and hashCode behave the
        // same way.
        dest.writeValue(subMenuItems);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContextMenuItem> CREATOR = new Parcelable.Creator<ContextMenuItem>() {
        @Override
        public ContextMenuItem createFromParcel(Parcel in) {
            return new ContextMenuItem(in);
        }

        @Override
        public ContextMenuItem[] newArray(int size) {
            return new ContextMenuItem[size];
        }
    };

    public ContextMenuItem(Parcel in) {
        // The class loader is what lets MessageAlert, PhoneNumber and the nested ContextMenuItem
        // values resolve on read.
        ClassLoader classLoader = getClass().getClassLoader();
        type = (ContextMenuItemType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        disabledTooltip = (String) in.readValue(classLoader);
        compactTitle = (String) in.readValue(classLoader);
        subTitle = (String) in.readValue(classLoader);
        tooltip = (String) in.readValue(classLoader);
        number = (String) in.readValue(classLoader);
        accessibleName = (String) in.readValue(classLoader);
        alert = (MessageAlert) in.readValue(classLoader);
        // These four values are unboxed straight into primitives, so a null at any of these
        // positions would throw NullPointerException.
        requiresConfirmation = (Boolean) in.readValue(classLoader);
        isEnabled = (Boolean) in.readValue(classLoader);
        isVisible = (Boolean) in.readValue(classLoader);
        isSelected = (Boolean) in.readValue(classLoader);
        disabledAlert = (MessageAlert) in.readValue(classLoader);
        phoneNumber = (PhoneNumber) in.readValue(classLoader);
        // Unchecked cast: the element types of the sub-menu list are not checked here.
        subMenuItems = (List<ContextMenuItem>) in.readValue(classLoader);
    }

    public ContextMenuItem() {
        this(true);
    }

    /**
     * With needInit false, type, alert, disabledAlert, phoneNumber and subMenuItems stay null. The
     * strings keep "", and isEnabled and isVisible stay true, from their initializers.
     */
    public ContextMenuItem(boolean needInit) {
        if (needInit) {

            // This is the first declared ContextMenuItemType constant, so reordering that enum
            // changes this default.
            type = ContextMenuItemType.values()[0];
            title = "";
            disabledTooltip = "";
            compactTitle = "";
            subTitle = "";
            tooltip = "";
            number = "";
            accessibleName = "";
            alert = new MessageAlert();
            disabledAlert = new MessageAlert();
            phoneNumber = new PhoneNumber();
            // A default item starts with no sub-items, so it is a leaf.
            subMenuItems = new ArrayList<ContextMenuItem>(0);
        }
    }
}
