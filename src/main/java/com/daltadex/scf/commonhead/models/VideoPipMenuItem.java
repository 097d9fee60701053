/*
 * Describes one video tile menu entry and moves it through an Android Parcel. The entry has an
 * action type, text, a tooltip, enabled and checked flags, and a confirmation alert with its
 * required flag. The parcel order is type, text, toolTip, enabled, checked, confirmationAlert,
 * isConfirmationRequired, which differs from declaration order for the last two. writeToParcel and
 * the Parcel constructor must keep that order matched.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoPipMenuItem implements Parcelable {
        public VideoPipMenuItemType type;
        public String text = "";
        public String toolTip = "";
        public boolean enabled = false;
        public boolean checked = false;
        public boolean isConfirmationRequired = false;
        public MessageAlert confirmationAlert;
    

	public VideoPipMenuItem() {     
        this(true);
    }

    /**
     * Field initializers already set the strings and flags, so with initialize false only type and
     * confirmationAlert stay null. With true, type becomes None, the first VideoPipMenuItemType
     * constant.
     */
    public VideoPipMenuItem(boolean initialize) { 
		if (initialize) {
            type = VideoPipMenuItemType.values()[0];
			text = "";
			toolTip = "";
			confirmationAlert = new MessageAlert();
		}
	}
    
    /**
     * Field initializers run first, then every field is overwritten from the parcel. The Boolean
     * reads unbox, so they depend on writeToParcel having stored booleans in those positions.
     */
    public VideoPipMenuItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (VideoPipMenuItemType)in.readValue(classLoader);
        text = (String)in.readValue(classLoader);
        toolTip = (String)in.readValue(classLoader);
        enabled = (Boolean)in.readValue(classLoader);
        checked = (Boolean)in.readValue(classLoader);
        // confirmationAlert is read before isConfirmationRequired, following writeToParcel rather
        // than the field declaration order.
        confirmationAlert = (MessageAlert)in.readValue(classLoader);
        isConfirmationRequired = (Boolean)in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        VideoPipMenuItem object = (VideoPipMenuItem)obj;
        // Objects.equals boxes the boolean fields, which gives the same result as a plain ==
        // comparison.
        if((!Objects.equals(type, object.type))
            || (!Objects.equals(text, object.text))
            || (!Objects.equals(toolTip, object.toolTip))
            || (!Objects.equals(enabled, object.enabled))
            || (!Objects.equals(checked, object.checked))
            || (!Objects.equals(confirmationAlert, object.confirmationAlert))
            || (!Objects.equals(isConfirmationRequired, object.isConfirmationRequired))) {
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
        // Boolean hashes are 1231 for true and 1237 for false, so Objects.hash(enabled) adds 1262
        // or 1268 here.
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(confirmationAlert);
        result = 31 * result + Objects.hash(isConfirmationRequired);

        return result;
    }

    @Override
    public String toString() {
        return String.format("VideoPipMenuItem{type=%s}",
            LogHelper.debugStringValue("type", type));
    }
    
    @Override
	public void writeToParcel(Parcel out, int flags) {

    	out.writeValue(type);
        out.writeValue(text);
        out.writeValue(toolTip);
        out.writeValue(enabled);
        out.writeValue(checked);
    	out.writeValue(confirmationAlert);
    	out.writeValue(isConfirmationRequired);
    }

    @Override
	public int describeContents() {
		return 0;
	}

    public static final Parcelable.Creator<VideoPipMenuItem> CREATOR = new Parcelable.Creator<VideoPipMenuItem>() {
		public VideoPipMenuItem createFromParcel(Parcel in) {
            return new VideoPipMenuItem(in);   
        }
 
		public VideoPipMenuItem[] newArray(int size) {  
			return new VideoPipMenuItem[size];
	    }
    };
}
