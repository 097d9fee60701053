/*
 * Groups seven display strings for a live streaming popup, covering a provider, destination and
 * streaming-link title and content pairs, and two tooltips. Every field starts as an empty string.
 * The Parcel constructor reads the seven values back in exactly the order writeToParcel writes
 * them, and equals and hashCode use all seven.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingPopupInfo implements Parcelable {
	public String provider = "";
	public String destinationTitle = "";
	public String destinationContent = "";
	public String streamingLinkTitle = "";
	public String streamingLinkContent = "";
	public String copyToolTip = "";
	public String statusToolTip = "";
	
	/**
	 * Both branches end with every field empty, since the true branch reassigns the values the
	 * initializers already set; new LiveStreamingPopupInfo(false) therefore equals new
	 * LiveStreamingPopupInfo().
	 */
	public LiveStreamingPopupInfo(boolean createDefaultObject) {
		if (createDefaultObject) {
			provider = "";
			destinationTitle = "";
			destinationContent = "";
			streamingLinkTitle = "";
			streamingLinkContent = "";
			copyToolTip = "";
			statusToolTip = "";
		}
	}

	public LiveStreamingPopupInfo() {
		this(true);
	}

	public LiveStreamingPopupInfo(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		// Fields can come back null if null was written, because writeValue and readValue carry
		// null through; the empty-string defaults then no longer hold.
		provider = (String)in.readValue(classLoader);
		destinationTitle = (String)in.readValue(classLoader);
		destinationContent = (String)in.readValue(classLoader);
		streamingLinkTitle = (String)in.readValue(classLoader);
		streamingLinkContent = (String)in.readValue(classLoader);
		copyToolTip = (String)in.readValue(classLoader);
		statusToolTip = (String)in.readValue(classLoader);
	}

	public static final Creator<LiveStreamingPopupInfo> CREATOR = new Creator<LiveStreamingPopupInfo>() {
		@Override
		public LiveStreamingPopupInfo createFromParcel(Parcel in) {
			return new LiveStreamingPopupInfo(in);
		}

		@Override
		public LiveStreamingPopupInfo[] newArray(int size) {
			return new LiveStreamingPopupInfo[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LiveStreamingPopupInfo obj = (LiveStreamingPopupInfo) o;
        return Objects.equals(provider, obj.provider)
            && Objects.equals(destinationTitle, obj.destinationTitle)
            && Objects.equals(destinationContent, obj.destinationContent)
            && Objects.equals(streamingLinkTitle, obj.streamingLinkTitle)
            && Objects.equals(streamingLinkContent, obj.streamingLinkContent)
            && Objects.equals(copyToolTip, obj.copyToolTip)
            && Objects.equals(statusToolTip, obj.statusToolTip);
	}
	
	@Override
	public int hashCode() {
		// With all seven fields empty each step adds 31: 7 becomes 248, 7719, 239320, 7418951,
		// 229987512, and the sixth step passes the int range and wraps, which hashCode tolerates.
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(provider);
		hashCode = 31 * hashCode + Objects.hash(destinationTitle);
		hashCode = 31 * hashCode + Objects.hash(destinationContent);
		hashCode = 31 * hashCode + Objects.hash(streamingLinkTitle);
		hashCode = 31 * hashCode + Objects.hash(streamingLinkContent);
		hashCode = 31 * hashCode + Objects.hash(copyToolTip);
		hashCode = 31 * hashCode + Objects.hash(statusToolTip);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LiveStreamingPopupInfo{%s}";
		// Only provider is included, so popups that differ in other fields print the same.
		String val = "provider=" + LogHelper.debugStringValue("provider", provider);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(provider);
		dest.writeValue(destinationTitle);
		dest.writeValue(destinationContent);
		dest.writeValue(streamingLinkTitle);
		dest.writeValue(streamingLinkContent);
		dest.writeValue(copyToolTip);
		dest.writeValue(statusToolTip);
	}
}
