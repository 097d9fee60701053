/*
 * Wraps a list of video tile menu items so it can cross an Android Parcel as a single value. That
 * one list is the whole state used by equals, hashCode, toString and the parcel code.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoPipMenu implements Parcelable {
    public List<VideoPipMenuItem> items;

	public VideoPipMenu() {     
        this(true);
    }

    /**
     * With initialize false, items stays null rather than empty, and hashCode tells the two apart:
     * null gives 7*31+31 = 248, while an empty list gives 249.
     */
    public VideoPipMenu(boolean initialize) { 
		if (initialize) {
			items = new ArrayList<VideoPipMenuItem>(0);
		}
	}
    
    public VideoPipMenu(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // readValue rebuilds the list that writeToParcel wrote; the cast to the element type is
        // unchecked.
        items = (List<VideoPipMenuItem>)in.readValue(classLoader);        
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoPipMenu object = (VideoPipMenu)obj;
        if((!Objects.equals(items, object.items))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(items);

        return result;
    }

    @Override
    public String toString() {
        return String.format("VideoPipMenu{items=%s}",
            LogHelper.debugStringValue("items", items));
    }
    
    @Override
	public void writeToParcel(Parcel out, int flags) {

    	// Each list element is written with writeValue in turn, so every element must be a type
    	// that Parcel supports.
    	out.writeValue(items);

    }

    @Override
	public int describeContents() {
		return 0;
	}

    public static final Parcelable.Creator<VideoPipMenu> CREATOR = new Parcelable.Creator<VideoPipMenu>() {
		public VideoPipMenu createFromParcel(Parcel in) {
            return new VideoPipMenu(in);   
        }
 
		public VideoPipMenu[] newArray(int size) {  
			return new VideoPipMenu[size];
	    }
    };
}
