/*
 * Holds four strings for a stop-streaming confirmation: a title, a message and two choice labels.
 * writeToParcel and the Parcel constructor handle title, message, continueLiveStreaming and stop
 * in that same order, and equals and hashCode use all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingStopConfirmInfo implements Parcelable {
	public String title = "";
	public String message = "";
	public String continueLiveStreaming = "";
	public String stop = "";
	
	/**
	 * Like the field initializers, the true branch sets every field empty, so both constructor
	 * paths produce equal objects.
	 */
	public LiveStreamingStopConfirmInfo(boolean createDefaultObject) {
		if (createDefaultObject) {
			title = "";
			message = "";
			continueLiveStreaming = "";
			stop = "";
		}
	}

	public LiveStreamingStopConfirmInfo() {
		this(true);
	}

	public LiveStreamingStopConfirmInfo(Parcel in) {
		// Each cast expects a String or null; a value of another type at this position would make
		// the cast throw ClassCastException.
		ClassLoader classLoader = getClass().getClassLoader();
		title = (String)in.readValue(classLoader);
		message = (String)in.readValue(classLoader);
		continueLiveStreaming = (String)in.readValue(classLoader);
		stop = (String)in.readValue(classLoader);
	}

	/**
	 * The Parcelable framework looks up this static CREATOR field by name to rebuild instances and
	 * arrays.
	 */
	public static final Creator<LiveStreamingStopConfirmInfo> CREATOR = new Creator<LiveStreamingStopConfirmInfo>() {
		@Override
		public LiveStreamingStopConfirmInfo createFromParcel(Parcel in) {
			return new LiveStreamingStopConfirmInfo(in);
		}

		@Override
		public LiveStreamingStopConfirmInfo[] newArray(int size) {
			return new LiveStreamingStopConfirmInfo[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LiveStreamingStopConfirmInfo obj = (LiveStreamingStopConfirmInfo) o;
        return Objects.equals(title, obj.title)
            && Objects.equals(message, obj.message)
            && Objects.equals(continueLiveStreaming, obj.continueLiveStreaming)
            && Objects.equals(stop, obj.stop);
	}
	
	@Override
	public int hashCode() {
		// With all four fields empty each step adds 31, giving 248, 7719, 239320 and finally
		// 7418951.
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(title);
		hashCode = 31 * hashCode + Objects.hash(message);
		hashCode = 31 * hashCode + Objects.hash(continueLiveStreaming);
		hashCode = 31 * hashCode + Objects.hash(stop);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LiveStreamingStopConfirmInfo{%s}";
		// Only the title is rendered.
		String val = "title=" + LogHelper.debugStringValue("title", title);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(title);
		dest.writeValue(message);
		dest.writeValue(continueLiveStreaming);
		dest.writeValue(stop);
	}
}
