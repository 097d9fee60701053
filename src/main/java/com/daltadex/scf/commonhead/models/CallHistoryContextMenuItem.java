package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Defines the behavior and display of History item context menu item.
 */
public class CallHistoryContextMenuItem implements Parcelable {

    /** The item type. */
    public CallHistoryContextMenuItemType itemType;

    /**
     * A descriptive label for the menu item.
     */
    public String text = "";

    /**
     * The phone number associated with this menu item.
     */
    public PhoneNumber phoneNumber;

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // Only itemType appears, so text and phoneNumber stay out of the string.
        return String.format("CallHistoryContextMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }

    /**
     * Parcelable support.
     */
    public static final Creator<CallHistoryContextMenuItem> CREATOR = new Creator<CallHistoryContextMenuItem>() {
        @Override
        public CallHistoryContextMenuItem createFromParcel(Parcel source) {
            return new CallHistoryContextMenuItem(source);
        }

        @Override
        public CallHistoryContextMenuItem[] newArray(int size) {
            return new CallHistoryContextMenuItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the read order in the Parcel constructor. phoneNumber may be null when
        // the false constructor was used.
        dest.writeValue(itemType);
        dest.writeValue(text);
        dest.writeValue(phoneNumber);
    }

    public CallHistoryContextMenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        itemType = (CallHistoryContextMenuItemType) in.readValue(loader);
        text = (String) in.readValue(loader);
        phoneNumber = (PhoneNumber) in.readValue(loader);
    }
    
    /**
     * Initializes a new instance from the parameters.
     * 
     * @param initMembers   if set to <c>true</c>, initializes members to default values.
     */
    public CallHistoryContextMenuItem(boolean initMembers) {
        // With false, itemType and phoneNumber stay null while text keeps its "" initializer.
        if (initMembers) {
            // values()[0] is CallWithEdit here, not a neutral value, because that enum has no
            // Unknown. Reordering the enum changes this default.
            this.itemType = CallHistoryContextMenuItemType.values()[0];
            this.text = "";
            // Each item gets its own PhoneNumber, so editing one item's number leaves the others
            // alone.
            this.phoneNumber = new PhoneNumber();
        }
    }

    /** Initializes a new instance. */
    public CallHistoryContextMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallHistoryContextMenuItem other = (CallHistoryContextMenuItem) o;

        return Objects.equals(this.itemType, other.itemType)
                && Objects.equals(this.text, other.text)
                && Objects.equals(this.phoneNumber, other.phoneNumber);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.itemType);
        hash = 31 * hash + Objects.hash(this.text);
        hash = 31 * hash + Objects.hash(this.phoneNumber);
        return hash;
    }
}
