/*
 * Extends Button with a list of menu items and parcels that list after Button's own data. The
 * Parcel constructor lets super(source) read Button's part first, and writeToParcel calls
 * super.writeToParcel first, so the list always follows it in the parcel. The defaults constructor
 * gives an empty list. equals and hashCode add the list to Button's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduledMessageMoreButton extends Button implements Parcelable{
    public ScheduledMessageMoreButton(){
        this(true);
    }

    /**
     * With no explicit super call, Button's no-argument constructor runs; with useDefaults false,
     * menuItems stays null.
     */
    public ScheduledMessageMoreButton(boolean useDefaults) {
        if(useDefaults) {
            menuItems = new ArrayList<ScheduledMessageMenuItem>(0);
        }

    }
    public ScheduledMessageMoreButton(Parcel source){
        super(source);
        ClassLoader loader = getClass().getClassLoader();
        // readValue rebuilds each item and finds ScheduledMessageMenuItem's CREATOR through this
        // loader.
        menuItems = (List)source.readValue(loader);
    }

    public List<ScheduledMessageMenuItem> menuItems;

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The list's hash depends on item order, so reordering menu items changes the result.
        result = (31 * result) + Objects.hash(menuItems);
        return result;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ScheduledMessageMoreButton o = (ScheduledMessageMoreButton) other;
        return Objects.equals(this.menuItems, o.menuItems)
                ;
    }
    @Override
    public String toString() {
        // The whole menuItems list goes to LogHelper.debugStringValue, not a single key.
        return String.format("ScheduledMessageMoreButton{menuItems=%s}", LogHelper.debugStringValue("menuItems", this.menuItems));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(menuItems);
    }

    public static final Creator<ScheduledMessageMoreButton> CREATOR = new Creator() {
        public ScheduledMessageMoreButton createFromParcel(Parcel source) {
            return new ScheduledMessageMoreButton(source);
        }

        public ScheduledMessageMoreButton[] newArray(int size) {
            return new ScheduledMessageMoreButton[size];
        }
    };

}
