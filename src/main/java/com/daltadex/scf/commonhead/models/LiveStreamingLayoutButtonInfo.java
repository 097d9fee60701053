/*
 * Holds one live streaming layout option: a layout type with a display text and an accessibility
 * hint, passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same three fields in the same order, and equals and hashCode use all
 * three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingLayoutButtonInfo implements Parcelable {
	public LiveStreamingLayoutType type;
	public String text = "";
	public String accHint = "";
	
	/**
	 * With false, type stays null while text and accHint keep their empty-string initializers;
	 * with true, type becomes ContentStage, the first LiveStreamingLayoutType constant.
	 */
	public LiveStreamingLayoutButtonInfo(boolean createDefaultObject) {
		if (createDefaultObject) {
			type = LiveStreamingLayoutType.values()[0];
			text = "";
			accHint = "";
		}
	}

	public LiveStreamingLayoutButtonInfo() {
		this(true);
	}

	public LiveStreamingLayoutButtonInfo(Parcel in) {
		// Passing the class's own loader lets readValue resolve application types such as the
		// enum.
		ClassLoader classLoader = getClass().getClassLoader();
		type = (LiveStreamingLayoutType)in.readValue(classLoader);
		text = (String)in.readValue(classLoader);
		accHint = (String)in.readValue(classLoader);
	}

	public static final Creator<LiveStreamingLayoutButtonInfo> CREATOR = new Creator<LiveStreamingLayoutButtonInfo>() {
		@Override
		public LiveStreamingLayoutButtonInfo createFromParcel(Parcel in) {
			return new LiveStreamingLayoutButtonInfo(in);
		}

		@Override
		public LiveStreamingLayoutButtonInfo[] newArray(int size) {
			return new LiveStreamingLayoutButtonInfo[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LiveStreamingLayoutButtonInfo obj = (LiveStreamingLayoutButtonInfo) o;
        return Objects.equals(type, obj.type)
            && Objects.equals(text, obj.text)
            && Objects.equals(accHint, obj.accHint);
	}
	
	@Override
	public int hashCode() {
		// Objects.hash of a single value is 31 plus that value's hash, so a null type adds 31 at
		// its step and an empty string also adds 31.
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(type);
		hashCode = 31 * hashCode + Objects.hash(text);
		hashCode = 31 * hashCode + Objects.hash(accHint);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LiveStreamingLayoutButtonInfo{%s}";
		// Only type is rendered, so buttons that differ in text or hint print the same.
		String val = "type=" + LogHelper.debugStringValue("type", type);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(text);
		dest.writeValue(accHint);
	}
}
