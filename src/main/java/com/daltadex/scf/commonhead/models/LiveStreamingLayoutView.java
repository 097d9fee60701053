/*
 * Holds the lists of layout types offered for video and for content, parceled as two whole lists
 * in a fixed order. Equality and hashing compare list contents element by element, so order within
 * each list matters.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveStreamingLayoutView implements Parcelable {
	public List<LiveStreamingLayoutType> videoLayoutTypes;
	public List<LiveStreamingLayoutType> contentLayoutTypes;
	
	/**
	 * False leaves both lists null, which equals, hashCode and writeValue all accept; true gives
	 * two empty lists.
	 */
	public LiveStreamingLayoutView(boolean createDefaultObject) {
		if (createDefaultObject) {
			videoLayoutTypes = new ArrayList<>(0);
			contentLayoutTypes = new ArrayList<>(0);
		}
	}

	public LiveStreamingLayoutView() {
		this(true);
	}

	public LiveStreamingLayoutView(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		// readValue rebuilds a list from the parcel, and the cast is unchecked, so element types
		// are not checked at this point.
		videoLayoutTypes = (List<LiveStreamingLayoutType>)in.readValue(classLoader);
		contentLayoutTypes = (List<LiveStreamingLayoutType>)in.readValue(classLoader);
	}

	public static final Creator<LiveStreamingLayoutView> CREATOR = new Creator<LiveStreamingLayoutView>() {
		@Override
		public LiveStreamingLayoutView createFromParcel(Parcel in) {
			return new LiveStreamingLayoutView(in);
		}

		@Override
		public LiveStreamingLayoutView[] newArray(int size) {
			return new LiveStreamingLayoutView[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LiveStreamingLayoutView obj = (LiveStreamingLayoutView) o;
        return Objects.equals(videoLayoutTypes, obj.videoLayoutTypes)
            && Objects.equals(contentLayoutTypes, obj.contentLayoutTypes);
	}
	
	@Override
	public int hashCode() {
		// For two empty lists each list hashes to 1, so each step adds 32: 31*7+32 = 249, then
		// 31*249+32 = 7751.
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(videoLayoutTypes);
		hashCode = 31 * hashCode + Objects.hash(contentLayoutTypes);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LiveStreamingLayoutView{%s}";
		// Only videoLayoutTypes appears in the output, not contentLayoutTypes.
		String val = "videoLayoutTypes=" + LogHelper.debugStringValue("videoLayoutTypes", videoLayoutTypes);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(videoLayoutTypes);
		dest.writeValue(contentLayoutTypes);
	}
}
