/*
 * Groups a title with three buttons for automatic, text and video optimization plus a visibility
 * flag, and moves them through an Android Parcel. The Parcel constructor, writeToParcel, equals
 * and hashCode all handle the five fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareOptimizeOption implements android.os.Parcelable {
	
	public String title;
	public Button autoDetect;
	public Button optimizeForText;
	public Button optimizeForVideo;
	public boolean isVisible;
	
	public ShareOptimizeOption() {
		this(true);
	}
	
	/**
	 * title is set to "" either way; isDefault only decides whether the buttons are filled, and
	 * isVisible starts false.
	 */
	public ShareOptimizeOption(boolean isDefault) {
		this.title = "";
		if (isDefault) {
			// All three buttons point at the same ModelConstants.EMPTY_BUTTON object, not copies;
			// after a parcel round trip they are separate objects, so equality then rests on
			// Button's own equals.
			this.autoDetect = ModelConstants.EMPTY_BUTTON;
			this.optimizeForText = ModelConstants.EMPTY_BUTTON;
			this.optimizeForVideo = ModelConstants.EMPTY_BUTTON;
		}
	}
	
	public ShareOptimizeOption(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		this.title = (String)in.readValue(classLoader);
		this.autoDetect = (Button)in.readValue(classLoader);
		this.optimizeForText = (Button)in.readValue(classLoader);
		this.optimizeForVideo = (Button)in.readValue(classLoader);
		// Unboxed into a primitive, so a null in this slot throws NullPointerException.
		this.isVisible = (Boolean)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ShareOptimizeOption m = (ShareOptimizeOption) o;
		return Objects.equals(this.title, m.title)
				&& Objects.equals(this.autoDetect, m.autoDetect)
				&& Objects.equals(this.optimizeForText, m.optimizeForText)
				&& Objects.equals(this.optimizeForVideo, m.optimizeForVideo)
				&& Objects.equals(this.isVisible, m.isVisible);
	}
    @Override
    public int hashCode() {
       // Each step adds 31 plus the field's hashCode, 0 for null; for example, title "" turns 7
       // into 31*7+31=248 before the button fields are folded in.
       int hash = 7;
       hash = 31 * hash + Objects.hash(this.title);
       hash = 31 * hash + Objects.hash(this.autoDetect);
       hash = 31 * hash + Objects.hash(this.optimizeForText);
       hash = 31 * hash + Objects.hash(this.optimizeForVideo);
       hash = 31 * hash + Objects.hash(this.isVisible);
       return hash;
    }
	
	@Override
	public String toString() {
		return String.format("ShareOptimizeOption{title=" +
				"%s}", LogHelper.debugStringValue("title", title));
	}
		
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.title);
		dest.writeValue(this.autoDetect);
		dest.writeValue(this.optimizeForText);
		dest.writeValue(this.optimizeForVideo);
		dest.writeValue(this.isVisible);
	}
	
	public static final android.os.Parcelable.Creator<ShareOptimizeOption> CREATOR = new android.os.Parcelable.Creator<ShareOptimizeOption>() {
		@Override
		public ShareOptimizeOption createFromParcel(Parcel source) {
			return new ShareOptimizeOption(source);
		}
		
		@Override
		public ShareOptimizeOption[] newArray(int size) {
			return new ShareOptimizeOption[size];
		}
	};
}
