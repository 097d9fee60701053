/*
 * Holds a thumbnail's download state, tooltip and GIF auto-play duration, plus an image reference,
 * and carries them across Android Parcels. writeToParcel writes state, tooltip and duration in
 * that order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. equals and hashCode use those same three fields, so
 * equal thumbnails get equal hashes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagesListThumbnail implements Parcelable {
	@Nullable public Image image;
	

	@NonNull public MessagesListThumbnailState state;
	

	@NonNull public String tooltip = "";
	

	public long gifAutoPlaybackDuration = 0;
	
	/**
	 * Each readValue takes the next written value in turn. The Long cast unboxes the duration,
	 * which writeToParcel always writes as a boxed long.
	 */
	public MessagesListThumbnail(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		state = (MessagesListThumbnailState)in.readValue(loader);
		tooltip = (String)in.readValue(loader);
		gifAutoPlaybackDuration = (Long)in.readValue(loader);
		
	}

	/**
	 * With false, state and image stay null and tooltip keeps its empty-string field default.
	 */
	public MessagesListThumbnail(boolean inittialize) {
		if(inittialize){
			image = null;
			// Defaults to Available, the first constant declared in MessagesListThumbnailState.
			state = MessagesListThumbnailState.values()[0];
			tooltip = "";
			
		}
	}

	public MessagesListThumbnail() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListThumbnail that = (MessagesListThumbnail) o;
		return Objects.equals(state, that.state)&&Objects.equals(tooltip, that.tooltip)&&Objects.equals(gifAutoPlaybackDuration, that.gifAutoPlaybackDuration);
		
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(state);
		result = 31 * result + Objects.hash(tooltip);
		result = 31 * result + Objects.hash(gifAutoPlaybackDuration);
		return result;
		
	}

	@Override
	public String toString() {
		return String.format(
			"MessagesListThumbnail{image=%s}",
			LogHelper.debugStringValue("image", image)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(state);
		out.writeValue(tooltip);
		out.writeValue(gifAutoPlaybackDuration);
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListThumbnail> CREATOR = new Creator<MessagesListThumbnail>() {
		@Override
		public MessagesListThumbnail createFromParcel(Parcel in) {
			return new MessagesListThumbnail(in);
		}
		@Override
		public MessagesListThumbnail[] newArray(int size) {
			return new MessagesListThumbnail[size];
		}
	};

}
