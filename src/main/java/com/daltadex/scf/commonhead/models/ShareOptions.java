/*
 * Holds a titled group of two buttons, immersive share and share audio, plus a visibility flag,
 * and passes them through an Android Parcel in the fixed order title, immersive, audio, flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareOptions implements android.os.Parcelable {
	
	public String title;
	public Button immersiveShare;
	public Button shareAudio;
	public boolean isVisible;
	
	public ShareOptions() {
		this(true);
	}
	
	public ShareOptions(boolean isDefault) {
		// title is always "", both buttons point at the one shared ModelConstants.EMPTY_BUTTON
		// object when isDefault is true and stay null otherwise, and isVisible starts false.
		this.title = "";
		if (isDefault) {
			this.immersiveShare = ModelConstants.EMPTY_BUTTON;
			this.shareAudio = ModelConstants.EMPTY_BUTTON;
		}
	}
	
	public ShareOptions(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		this.title = (String)in.readValue(classLoader);
		this.immersiveShare = (Button)in.readValue(classLoader);
		this.shareAudio = (Button)in.readValue(classLoader);
		// Unboxed into a boolean, so the parcel must hold a non-null Boolean in this slot.
		this.isVisible = (Boolean)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass rather than using instanceof keeps equals symmetric with any
		// subclass.
		if (o == null || getClass() != o.getClass())
			return false;
		ShareOptions m = (ShareOptions) o;
		return Objects.equals(this.title, m.title)
				&& Objects.equals(this.immersiveShare, m.immersiveShare)
				&& Objects.equals(this.shareAudio, m.shareAudio)
				&& Objects.equals(this.isVisible, m.isVisible);
	}
    @Override
    public int hashCode() {
       // Example: with title "", both buttons null and isVisible false, the steps give 248, 7719,
       // 239320 and finally 31*239320+1268=7420188.
       int hash = 7;
       hash = 31 * hash + Objects.hash(this.title);
       hash = 31 * hash + Objects.hash(this.immersiveShare);
       hash = 31 * hash + Objects.hash(this.shareAudio);
       hash = 31 * hash + Objects.hash(this.isVisible);
       return hash;
    }
	
	@Override
	public String toString() {
		return String.format("ShareOptions{title=" +
				"%s}", LogHelper.debugStringValue("title", title));
	}
		
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.title);
		dest.writeValue(this.immersiveShare);
		dest.writeValue(this.shareAudio);
		dest.writeValue(this.isVisible);
	}
	
	public static final android.os.Parcelable.Creator<ShareOptions> CREATOR = new android.os.Parcelable.Creator<ShareOptions>() {
		@Override
		public ShareOptions createFromParcel(Parcel source) {
			return new ShareOptions(source);
		}
		
		@Override
		public ShareOptions[] newArray(int size) {
			return new ShareOptions[size];
		}
	};
}
