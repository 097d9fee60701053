package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ContactContextMenuItem class represents contact context menu item.
 */
public class ContactContextMenuItem implements Parcelable {

    /**
     * The type of the context menu item.
     */
    public ContactContextMenuItemType itemType;

    /**
     * The context menu item display text.
     */
    public String text = "";

    /**
     * The array of SubMenuItem objects describing sub menu items (if any).
     */
    public List<SubMenuItem> subMenuItems;

    /**
     * True if context menu item requires confirmation, false otherwise.
     */
    public boolean isConfirmationRequired = false;

    /**
     * The confirmation message alert.
     */
    public MessageAlert confirmationAlert;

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
     * @return true if all members of two ContactContextMenuItem objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContactContextMenuItem that = (ContactContextMenuItem) obj;
        // Sub-menu lists compare element by element in order, so the same items in another order
        // are not equal.
        return Objects.equals(itemType, that.itemType) &&
                Objects.equals(text, that.text) &&
                Objects.equals(subMenuItems, that.subMenuItems) &&
                Objects.equals(isConfirmationRequired, that.isConfirmationRequired) &&
                Objects.equals(confirmationAlert, that.confirmationAlert);
    }

    /**
     * Implement hashCode method.
     *
     * @return The hash code value.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(itemType);
        hashCode = 31 * hashCode + Objects.hash(text);
        hashCode = 31 * hashCode + Objects.hash(subMenuItems);
        hashCode = 31 * hashCode + Objects.hash(isConfirmationRequired);
        hashCode = 31 * hashCode + Objects.hash(confirmationAlert);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only itemType is logged; the text, sub-items and alert are left out.
        return String.format("ContactContextMenuItem{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    /**
     * Implement Parcelable.writeToParcel.
     *
     * @param dest A Parcel object.
     * @param flags Flags of parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five values in this order. The Parcel constructor must read them in the same order and
        // with the same types, or each later field is cast from the wrong value.
        dest.writeValue(itemType);
        dest.writeValue(text);
        dest.writeValue(subMenuItems);
        dest.writeValue(isConfirmationRequired);
        dest.writeValue(confirmationAlert);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContactContextMenuItem> CREATOR = new Parcelable.Creator<ContactContextMenuItem>() {
        @Override
        public ContactContextMenuItem createFromParcel(Parcel in) {
            return new ContactContextMenuItem(in);
        }

        @Override
        public ContactContextMenuItem[] newArray(int size) {
            return new ContactContextMenuItem[size];
        }
    };

    public ContactContextMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (ContactContextMenuItemType) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        subMenuItems = (List<SubMenuItem>) in.readValue(classLoader);
        // Unboxed straight into the primitive, so a null at this position would throw
        // NullPointerException. The write side always boxes a primitive.
        isConfirmationRequired = (Boolean) in.readValue(classLoader);
        confirmationAlert = (MessageAlert) in.readValue(classLoader);
    }

    public ContactContextMenuItem() {
        this(true);
    }

    /**
     * With needInit false, itemType, subMenuItems and confirmationAlert stay null. text keeps ""
     * and isConfirmationRequired keeps false from their initializers.
     */
    public ContactContextMenuItem(boolean needInit) {
        if (needInit) {

            // This is the first declared constant, CopyToGroup; inserting a constant before it
            // changes this default.
            itemType = ContactContextMenuItemType.values()[0];
            text = "";
            subMenuItems = new ArrayList<SubMenuItem>(0);
            // A default item always carries a MessageAlert, even though no confirmation is
            // required.
            confirmationAlert = new MessageAlert();
        }
    }
}
