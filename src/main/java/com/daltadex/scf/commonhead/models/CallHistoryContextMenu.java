package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Defines the behavior and display of History item context menu.
 */
public class CallHistoryContextMenu implements Parcelable {

    /** List of items in the menu. */
    public List<CallHistoryContextMenuItem> items;

    /** List of items in the audio call submenu. */
    public List<CallHistoryContextMenuItem> audioSubMenuItems;

    /** List of items in the video call submenu. */
    public List<CallHistoryContextMenuItem> videoSubMenuItems;

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return String.format("CallHistoryContextMenu{items=%s}", LogHelper.debugStringValue("items", this.items));
    }

    /**
     * Parcelable support.
     */
    public static final Creator<CallHistoryContextMenu> CREATOR = new Creator<CallHistoryContextMenu>() {
        @Override
        public CallHistoryContextMenu createFromParcel(Parcel source) {
            return new CallHistoryContextMenu(source);
        }

        @Override
        public CallHistoryContextMenu[] newArray(int size) {
            return new CallHistoryContextMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written element by element. A null list is written as null, so lists from
        // the false constructor come back null.
        dest.writeValue(items);
        dest.writeValue(audioSubMenuItems);
        dest.writeValue(videoSubMenuItems);
    }

    public CallHistoryContextMenu(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The list comes back as an ArrayList. The cast is unchecked, so the element types rest on
        // what writeToParcel put in.
        items = (List<CallHistoryContextMenuItem>) in.readValue(loader);
        audioSubMenuItems = (List<CallHistoryContextMenuItem>) in.readValue(loader);
        videoSubMenuItems = (List<CallHistoryContextMenuItem>) in.readValue(loader);
    }
    
    /**
     * Initializes a new instance from the parameters.
     * 
     * @param initMembers   if set to <c>true</c>, initializes members to default values.
     */
    public CallHistoryContextMenu(boolean initMembers) {
        // With false, all three lists stay null.
        if (initMembers) {
            // A zero capacity means an empty menu holds no backing storage until items are added.
            this.items = new ArrayList<>(0);
            this.audioSubMenuItems = new ArrayList<>(0);
            this.videoSubMenuItems = new ArrayList<>(0);
        }
    }

    /** Initializes a new instance. */
    public CallHistoryContextMenu() {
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
        CallHistoryContextMenu other = (CallHistoryContextMenu) o;

        // List equality is order-sensitive and compares items with
        // CallHistoryContextMenuItem.equals, so the same items in another order are unequal.
        return Objects.equals(this.items, other.items)
                && Objects.equals(this.audioSubMenuItems, other.audioSubMenuItems)
                && Objects.equals(this.videoSubMenuItems, other.videoSubMenuItems);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.items);
        hash = 31 * hash + Objects.hash(this.audioSubMenuItems);
        hash = 31 * hash + Objects.hash(this.videoSubMenuItems);
        return hash;
    }
}
