/*
 * Carries one mute status entry for a video tile through an Android Parcel. The entry has a type,
 * label text, a tooltip and an enabled flag, written and read in that order. equals and hashCode
 * cover the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoPipMuteStatusItem implements Parcelable {
    public VideoPipMuteStatusType type;
    public String text = "";
    public String toolTip = "";
    public boolean enabled = false;

    public VideoPipMuteStatusItem() {
        this(true);
    }

    /**
     * The strings and the flag already have defaults from their initializers. With initialize
     * true, type becomes None, the first VideoPipMuteStatusType constant; with false, type stays
     * null.
     */
    public VideoPipMuteStatusItem(boolean initialize) {
        if (initialize) {
            type = VideoPipMuteStatusType.values()[0];
            text = "";
            toolTip = "";
        }
    }

    public VideoPipMuteStatusItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (VideoPipMuteStatusType)in.readValue(classLoader);
        text = (String)in.readValue(classLoader);
        toolTip = (String)in.readValue(classLoader);
        // The Boolean cast unboxes into the primitive field, so it expects the boolean that
        // writeToParcel stores last.
        enabled = (Boolean)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoPipMuteStatusItem object = (VideoPipMuteStatusItem)obj;
        if((!Objects.equals(type, object.type))
            || (!Objects.equals(text, object.text))
            || (!Objects.equals(toolTip, object.toolTip))
            || (!Objects.equals(enabled, object.enabled))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(toolTip);
        // For enabled false, Objects.hash gives 31 + 1237 = 1268 before it is added.
        result = 31 * result + Objects.hash(enabled);

        return result;
    }

    @Override
    public String toString() {
        // Only type goes into the text; text, toolTip and enabled do not appear.
        return String.format("VideoPipMuteStatusItem{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeValue(type);
        out.writeValue(text);
        out.writeValue(toolTip);
        out.writeValue(enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator here is Parcelable.Creator, reachable unqualified because the class implements
     * Parcelable.
     */
    public static final Creator<VideoPipMuteStatusItem> CREATOR = new Creator<VideoPipMuteStatusItem>() {
		public VideoPipMuteStatusItem createFromParcel(Parcel in) {
            return new VideoPipMuteStatusItem(in);   
        }
 
		public VideoPipMuteStatusItem[] newArray(int size) {  
			return new VideoPipMuteStatusItem[size];
	    }
    };
}
