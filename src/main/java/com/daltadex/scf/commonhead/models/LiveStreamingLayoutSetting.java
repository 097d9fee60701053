/*
 * Holds the chosen video and content layouts plus a flag for syncing the stage layout, and passes
 * them between components as a Parcelable. The declared order differs from the parcel order:
 * writeToParcel and the Parcel constructor both use videoLayout, contentLayout, then
 * syncStageLayout, and any change must keep the two in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingLayoutSetting implements Parcelable {
	public boolean syncStageLayout = false;
	public LiveStreamingLayoutType videoLayout;
	public LiveStreamingLayoutType contentLayout;
	
	/**
	 * False leaves both layouts null and syncStageLayout false; true sets both layouts to
	 * ContentStage.
	 */
	public LiveStreamingLayoutSetting(boolean createDefaultObject) {
		if (createDefaultObject) {
			videoLayout = LiveStreamingLayoutType.values()[0];
			contentLayout = LiveStreamingLayoutType.values()[0];
		}
	}

	public LiveStreamingLayoutSetting() {
		this(true);
	}

	public LiveStreamingLayoutSetting(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		videoLayout = (LiveStreamingLayoutType)in.readValue(classLoader);
		contentLayout = (LiveStreamingLayoutType)in.readValue(classLoader);
		// The stored value must be a non-null Boolean, because it is unboxed into the primitive
		// field.
		syncStageLayout = (Boolean)in.readValue(classLoader);
	}

	public static final Creator<LiveStreamingLayoutSetting> CREATOR = new Creator<LiveStreamingLayoutSetting>() {
		@Override
		public LiveStreamingLayoutSetting createFromParcel(Parcel in) {
			return new LiveStreamingLayoutSetting(in);
		}

		@Override
		public LiveStreamingLayoutSetting[] newArray(int size) {
			return new LiveStreamingLayoutSetting[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LiveStreamingLayoutSetting obj = (LiveStreamingLayoutSetting) o;
        return Objects.equals(videoLayout, obj.videoLayout)
            && Objects.equals(contentLayout, obj.contentLayout)
            && Objects.equals(syncStageLayout, obj.syncStageLayout);
	}
	
	@Override
	public int hashCode() {
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(videoLayout);
		hashCode = 31 * hashCode + Objects.hash(contentLayout);
		// The flag is boxed here, and Boolean hashes to 1231 for true and 1237 for false, so this
		// step adds 1262 or 1268.
		hashCode = 31 * hashCode + Objects.hash(syncStageLayout);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LiveStreamingLayoutSetting{%s}";
		// Only videoLayout is rendered, so unequal settings can print alike.
		String val = "videoLayout=" + LogHelper.debugStringValue("videoLayout", videoLayout);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(videoLayout);
		dest.writeValue(contentLayout);
		dest.writeValue(syncStageLayout);
	}
}
