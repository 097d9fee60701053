/*
 * Represents a titled dropdown menu for a voicemail call as a list of item objects, with value
 * equality and Parcel support. The no-argument path starts with an empty title and an empty
 * ArrayList; the false path leaves both null. The list crosses a Parcel through writeValue, and
 * the Parcel constructor casts the value it reads back to a typed list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Menu of call number.
 *
 */
public class VoicemailCallDropdownMenu implements Parcelable {
    
    /**
     * Name of call menu.
     */
    public String title;

    /**
     * Menu items of call menu.
     */
    public List<VoicemailCallDropdownMenuItem> items;

    /**
     * Menu of call number.
     */
    public VoicemailCallDropdownMenu() {
        this(true);
    }

    /**
     * Menu of call number.
     *
     * @param isCall Whether to call default initializer.
     */
    public VoicemailCallDropdownMenu(boolean isCall) {

        if (isCall) {
            this.title = "";
            this.items = new ArrayList<VoicemailCallDropdownMenuItem>(0);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VoicemailCallDropdownMenu that = (VoicemailCallDropdownMenu)object;
        // List.equals compares items pairwise in order, so menus holding the same items in a
        // different order are unequal.
        return (
            Objects.equals(this.title, that.title) &&
            Objects.equals(this.items, that.items)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.items);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailCallDropdownMenu{title=%s}",
            LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.title);
        // Each list element goes through the generic value path, so every item must be a type that
        // writeValue accepts.
        out.writeValue(this.items);
    }

    public VoicemailCallDropdownMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        // readValue returns an ArrayList, and this cast does not check its element types. A wrong
        // element type only shows up when an item is used.
        this.items = (List<VoicemailCallDropdownMenuItem>)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<VoicemailCallDropdownMenu> CREATOR = new Parcelable.Creator<VoicemailCallDropdownMenu>() {
        public VoicemailCallDropdownMenu createFromParcel(Parcel in) {
            return new VoicemailCallDropdownMenu(in);
        }

        public VoicemailCallDropdownMenu[] newArray(int size) {
            return new VoicemailCallDropdownMenu[size];
        }
    };

}
