/*
 * Holds a video-mode preferences tab and carries it through an Android Parcel. The tab has a
 * hardware acceleration option, a mirror-video option and a list of sub-tabs. writeToParcel writes
 * them in the order acceleration, mirror, sub-tabs, and the Parcel constructor reads them back in
 * that same order. equals and hashCode both cover all three fields, so they stay consistent with
 * each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoModeTab implements Parcelable {
    public VideoHWAccelerationOption videoHWAccelerationOption;
    public MirrorMyVideoOption mirrorMyVideoOption;
    public List<PreferencesSubTab> subTabs;

    public VideoModeTab() {     
        this(true);
    }

    /**
     * With initialize false, all three fields stay null; equals, hashCode and writeValue all
     * accept that null state. With true, the list starts empty with capacity zero.
     */
    public VideoModeTab(boolean initialize) { 
		if (initialize) {
			videoHWAccelerationOption = new VideoHWAccelerationOption();
			mirrorMyVideoOption = new MirrorMyVideoOption();
			subTabs = new ArrayList<PreferencesSubTab>(0);
		}
	}
    
    public VideoModeTab(Parcel in) {
        // The class's own loader lets readValue resolve this app's Parcelable types for each
        // nested value.
        ClassLoader classLoader = this.getClass().getClassLoader();
        videoHWAccelerationOption = (VideoHWAccelerationOption)in.readValue(classLoader);
        mirrorMyVideoOption = (MirrorMyVideoOption)in.readValue(classLoader);
        // The cast is unchecked, so the element types of the list read back are not verified here.
        subTabs = (List<PreferencesSubTab>)in.readValue(classLoader);
        
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoModeTab object = (VideoModeTab)obj;
        if((!Objects.equals(videoHWAccelerationOption, object.videoHWAccelerationOption))
            || (!Objects.equals(mirrorMyVideoOption, object.mirrorMyVideoOption))
            || (!Objects.equals(subTabs, object.subTabs))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on one value yields 31 plus that value's hash, or 31 for null. With all
        // three fields null, the result goes 7, 248, 7719, 239320.
        result = 31 * result + Objects.hash(videoHWAccelerationOption);
        result = 31 * result + Objects.hash(mirrorMyVideoOption);
        result = 31 * result + Objects.hash(subTabs);

        return result;
    }

    @Override
    public String toString() {
        // Only the hardware acceleration option appears in the text; the mirror option and
        // sub-tabs are left out.
        return String.format("VideoModeTab{videoHWAccelerationOption=%s}",
            LogHelper.debugStringValue("videoHWAccelerationOption", videoHWAccelerationOption));
    }
    
    @Override
	public void writeToParcel(Parcel out, int flags) {

    	out.writeValue(videoHWAccelerationOption);
    	out.writeValue(mirrorMyVideoOption);
        out.writeValue(subTabs);
    }

    @Override
	public int describeContents() {
		return 0;
	}

    public static final Parcelable.Creator<VideoModeTab> CREATOR = new Parcelable.Creator<VideoModeTab>() {
		public VideoModeTab createFromParcel(Parcel in) {
            return new VideoModeTab(in);   
        }
 
		public VideoModeTab[] newArray(int size) {  
			return new VideoModeTab[size];
	    }
    };
}
