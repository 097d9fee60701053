/*
 * Extends PreferenceSection with a video item type, a selected flag and footer text, passing each
 * operation to the parent first. The parcel carries the parent's data before these three fields,
 * so super(in) and super.writeToParcel must stay the first steps. equals and hashCode likewise
 * build on the parent's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoPreferenceSection extends PreferenceSection implements Parcelable {
    public VideoPreferenceItemType itemType;
    public boolean selected = false;
    public String footerText = "";

    public VideoPreferenceSection() {    
        this(true);
    }

    /**
     * No super call is written, so PreferenceSection's no-argument constructor runs first. With
     * initialize true, itemType becomes Unknown, the first constant.
     */
    public VideoPreferenceSection(boolean initialize) { 
		if (initialize) {
            itemType = VideoPreferenceItemType.values()[0];
			footerText = "";
		}
	}
    
    public VideoPreferenceSection(Parcel in) {
        // Parent fields sit at the front of the parcel, so this read must come before the three
        // below.
        super(in);

        ClassLoader classLoader = this.getClass().getClassLoader();
        itemType = (VideoPreferenceItemType)in.readValue(classLoader);
        selected = (Boolean)in.readValue(classLoader);
        footerText = (String)in.readValue(classLoader);
        
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoPreferenceSection object = (VideoPreferenceSection)obj;
        // The getClass check above has already ruled out other classes before super.equals
        // compares the parent's state.
        if((!super.equals(object))
            || (!Objects.equals(itemType, object.itemType))
            || (!Objects.equals(selected, object.selected))
            || (!Objects.equals(footerText, object.footerText))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from super.hashCode instead of 7 folds the parent's state into the result.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(footerText);

        return result;
    }

    @Override
    public String toString() {
        return String.format("VideoPreferenceSection{itemType=%s}",
            LogHelper.debugStringValue("itemType", itemType));
    }
    
    @Override
	public void writeToParcel(Parcel out, int flags) {

        // This must come first, to match super(in) in the Parcel constructor.
        super.writeToParcel(out, flags);

        out.writeValue(itemType);
        out.writeValue(selected);
    	out.writeValue(footerText);
    }

    @Override
	public int describeContents() {
		return 0;
	}

    public static final Parcelable.Creator<VideoPreferenceSection> CREATOR = new Parcelable.Creator<VideoPreferenceSection>() {
		public VideoPreferenceSection createFromParcel(Parcel in) {
            return new VideoPreferenceSection(in);   
        }
 
		public VideoPreferenceSection[] newArray(int size) {  
			return new VideoPreferenceSection[size];
	    }
    };
}
