/*
 * Holds an integer rectangle (left, top, width, height) plus shareW and shareH values. All six
 * pass through an Android Parcel as boxed Integers. The Parcel constructor unboxes them in the
 * same order writeToParcel writes them, and equals and hashCode use all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoRect implements Parcelable {
    public int left = 0;
    public int top = 0;
    public int width = 0;
    public int height = 0;
    public int shareW = 0;
    public int shareH = 0;
    
	public VideoRect() {     
        this(true);
    }

    /**
     * The flag is ignored: field initializers already set all six values to zero, so both
     * constructors give the same all-zero rectangle.
     */
    public VideoRect(boolean initialize) { 
	}
    
    public VideoRect(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Each cast unboxes an Integer; a null in the parcel would throw here. writeToParcel
        // writes only primitive ints, which box to non-null values.
        left = (Integer)in.readValue(classLoader);
        top = (Integer)in.readValue(classLoader);
        width = (Integer)in.readValue(classLoader);
        height = (Integer)in.readValue(classLoader);
        shareW = (Integer)in.readValue(classLoader);
        shareH = (Integer)in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoRect object = (VideoRect)obj;
        if((!Objects.equals(left, object.left))
            || (!Objects.equals(top, object.top))
            || (!Objects.equals(width, object.width))
            || (!Objects.equals(height, object.height))
            || (!Objects.equals(shareW, object.shareW))
            || (!Objects.equals(shareH, object.shareH))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For an all-zero rectangle, each field adds 31 + 0, so the result runs 7, 248, 7719 and
        // so on.
        result = 31 * result + Objects.hash(left);
        result = 31 * result + Objects.hash(top);
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(height);
        result = 31 * result + Objects.hash(shareW);
        result = 31 * result + Objects.hash(shareH);

        return result;
    }

    @Override
    public String toString() {
        // Only left appears in the text; the other five values are left out.
        return String.format("VideoRect{left=%s}",
            LogHelper.debugStringValue("left", left));
    }
    
    @Override
	public void writeToParcel(Parcel out, int flags) {

    	out.writeValue(left);
    	out.writeValue(top);
    	out.writeValue(width);
    	out.writeValue(height);
    	out.writeValue(shareW);
    	out.writeValue(shareH);
    }

    @Override
	public int describeContents() {
		return 0;
	}

    /**
     * Android finds this field by name to rebuild VideoRect values and arrays of them from a
     * parcel.
     */
    public static final Parcelable.Creator<VideoRect> CREATOR = new Parcelable.Creator<VideoRect>() {
		public VideoRect createFromParcel(Parcel in) {
            return new VideoRect(in);   
        }
 
		public VideoRect[] newArray(int size) {  
			return new VideoRect[size];
	    }
    };
}
